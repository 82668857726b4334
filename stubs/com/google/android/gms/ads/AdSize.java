// Stand-in for the ad service's banner sizes: no ad network is reached here.
package com.google.android.gms.ads;

/**
 * A banner size; only the one the screens ask for.
 */
public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
