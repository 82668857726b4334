// Stand-in for the analytics service's entry point: hits go to the log, not to a server.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Makes trackers. There is one for the whole process.
 */
public class GoogleAnalytics {

	private static GoogleAnalytics instance;

	/**
	 * The context is ignored here, while the real instance is built from it.
	 */
	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}
