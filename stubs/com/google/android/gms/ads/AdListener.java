// Stand-in for the ad service's listener: no ad network is reached here.
package com.google.android.gms.ads;

/**
 * Told how an ad request ended. The screens override the calls they care about.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
