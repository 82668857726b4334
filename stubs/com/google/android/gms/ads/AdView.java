// Stand-in for the ad service's banner view: no ad network is reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * An empty banner. Every load fails, as it would with no network, and the listener is told so.
 */
public class AdView extends View {

	private AdListener listener;

	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * This stub fails at once and on the caller's thread, unlike the real AdView, which requests
	 * an ad in the background.
	 */
	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
		}
	}

	/** Drops the listener, so a destroyed banner tells its screen nothing more. */
	public void destroy() {
		listener = null;
	}
}
