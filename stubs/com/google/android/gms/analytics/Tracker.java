// Stand-in for the analytics service's tracker: hits go to the log, not to a server.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends hits with the screen name last set, each as one line under the tag "Analytics".
 */
public class Tracker {

	private static final String TAG = "Analytics";

	private final String trackingId;
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * This stub only writes the hit to the log, while the real tracker queues it to be sent to the
	 * service.
	 */
	public void send(Map<String, String> params) {
		Map<String, String> hit = new LinkedHashMap<String, String>(params);
		hit.put("screen", screenName);
		Log.i(TAG, trackingId + " " + hit);
	}
}
