/*
 * Hands out one analytics tracker for the whole process: the first caller of getDefaultTracker
 * creates it, and later callers get the same object.
 */
package com.cysatra.drawsupercars;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application class: it holds the one analytics tracker that every drawing screen
 * shares.
 */
public class AnalyticsApplication extends Application {

	private Tracker mTracker;

	/**
	 * The tracker is made on the first call, and that same one is handed back afterwards.
	 */
	public synchronized Tracker getDefaultTracker() {
		// The check and the assignment both run under the method's lock, so two first calls at
		// once still make only one tracker.
		if (mTracker == null) {
			mTracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_TRACKING_ID");
		}
		return mTracker;
	}
}
