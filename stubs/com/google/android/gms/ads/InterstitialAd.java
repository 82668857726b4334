// Stand-in for the ad service's full-screen ad: no ad network is reached here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads, as with no network; show() closes it at once.
 */
public class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
		}
	}

	public boolean isLoaded() {
		return false;
	}

	/**
	 * This stub reports a close at once, while the real ad shows nothing before it has loaded.
	 */
	public void show() {
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
