// Stand-in for the ad service's request: no ad network is reached here.
package com.google.android.gms.ads;

/**
 * One ad request; it carries nothing, since there is no network to send it to.
 */
public class AdRequest {

	/** The error code given to a listener when no ad could be fetched. */
	static final int ERROR_CODE_NETWORK_ERROR = 2;

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
