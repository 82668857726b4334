/*
 * Shows a 14-image drawing sequence one step at a time, with next and previous buttons, a "n/14"
 * counter, pinch zoom on the picture, a banner ad and analytics. onCreate wires up the views, the
 * banner and the tracker. onClick moves imageIndex one step and changes the drawable, counter text
 * and button visibility together. onResume reports the screen name. imageIndex is the only
 * navigation state and is zero-based, so index k means image k+1 is on screen.
 */
package com.cysatra.drawsupercars;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Vanquish2Activity extends Activity implements OnClickListener {

	private Button nextButton, prevButton;
	private TextView textview;
	private ImageView image;
	private int totalImage;
	private int currentImage = 0;
	private AdView adView;
	PhotoViewAttacher mAttacher;
	private Tracker mTracker;
	/**
	 * Zero-based position in the sequence, which onClick keeps between 0 and 13; starting at 0
	 * means image 1 is taken to be showing when the screen opens.
	 */
	int imageIndex = 0;
	/**
	 * Screen name that sendScreenName gives to analytics.
	 */
	private final String NOMBRE = "Vanquish";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_vanquish2);

		// The cast needs the app's application class to be AnalyticsApplication; with any other
		// class this throws ClassCastException.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();

		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");

		adView.setAdSize(AdSize.SMART_BANNER);

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);

		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// On a failed load the banner is set to GONE, so it takes up no space in the layout.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);

			}
		});

		adView.loadAd(adRequest);

		// Keeps the display awake while this screen is in front, so it does not time out while the
		// user copies a step.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		textview = (TextView) findViewById(R.id.textview);
		image = (ImageView) findViewById(R.id.idImageViewPic);

		nextButton = (Button) findViewById(R.id.bnext);
		prevButton = (Button) findViewById(R.id.bprev);

		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);

		// Adds zoom and pan handling to the picture; onClick calls update() after each image
		// change.
		mAttacher = new PhotoViewAttacher(image);

	}

	@Override
	public void onClick(View v) {

		// Each branch sets the drawable and counter for the new step before it changes imageIndex,
		// so the counter always reads one more than the new index. Example: pressing next at index
		// 0 shows vanquish2 with "2/14", shows prev again and sets the index to 1.
		switch (v.getId()) {

		case R.id.bprev:

			// Pressing prev at index 13 shows the next button again, which the last step hid. At
			// index 0 no branch matches, so the press changes nothing apart from the update call
			// below.
			if (imageIndex == 13) {
				image.setImageResource(R.drawable.vanquish13);
				textview.setText("13/14");
				nextButton.setVisibility(View.VISIBLE);
				imageIndex = 12;

			} else if (imageIndex == 12) {
				image.setImageResource(R.drawable.vanquish12);
				textview.setText("12/14");
				imageIndex = 11;

			} else if (imageIndex == 11) {
				image.setImageResource(R.drawable.vanquish11);
				textview.setText("11/14");
				imageIndex = 10;

			} else if (imageIndex == 10) {
				image.setImageResource(R.drawable.vanquish10);
				textview.setText("10/14");
				imageIndex = 9;

			} else if (imageIndex == 9) {
				image.setImageResource(R.drawable.vanquish9);
				textview.setText("9/14");
				imageIndex = 8;
			} else if (imageIndex == 8) {
				image.setImageResource(R.drawable.vanquish8);
				textview.setText("8/14");
				imageIndex = 7;

			} else if (imageIndex == 7) {
				image.setImageResource(R.drawable.vanquish7);
				textview.setText("7/14");
				imageIndex = 6;

			} else if (imageIndex == 6) {
				image.setImageResource(R.drawable.vanquish6);
				textview.setText("6/14");
				imageIndex = 5;

			} else if (imageIndex == 5) {
				image.setImageResource(R.drawable.vanquish5);
				textview.setText("5/14");
				imageIndex = 4;

			} else if (imageIndex == 4) {
				image.setImageResource(R.drawable.vanquish4);
				textview.setText("4/14");
				imageIndex = 3;

			} else if (imageIndex == 3) {
				image.setImageResource(R.drawable.vanquish3);
				textview.setText("3/14");
				imageIndex = 2;
			} else if (imageIndex == 2) {
				image.setImageResource(R.drawable.vanquish2);
				textview.setText("2/14");
				imageIndex = 1;

			} else if (imageIndex == 1) {
				image.setImageResource(R.drawable.vanquish1);
				textview.setText("1/14");
				// On the first image there is nothing to go back to, so prev is hidden; INVISIBLE
				// keeps its space, so the layout does not shift.
				prevButton.setVisibility(View.INVISIBLE);

				imageIndex = 0;
			}

			break;

		case R.id.bnext:

			if (imageIndex == 0) {
				image.setImageResource(R.drawable.vanquish2);
				textview.setText("2/14");
				// Leaving the first image makes prev usable again.
				prevButton.setVisibility(View.VISIBLE);

				imageIndex = 1;

			} else if (imageIndex == 1) {
				image.setImageResource(R.drawable.vanquish3);
				textview.setText("3/14");
				imageIndex = 2;

			} else if (imageIndex == 2) {
				image.setImageResource(R.drawable.vanquish4);
				textview.setText("4/14");
				imageIndex = 3;

			} else if (imageIndex == 3) {
				image.setImageResource(R.drawable.vanquish5);
				textview.setText("5/14");
				imageIndex = 4;

			} else if (imageIndex == 4) {
				image.setImageResource(R.drawable.vanquish6);
				textview.setText("6/14");
				imageIndex = 5;

			} else if (imageIndex == 5) {
				image.setImageResource(R.drawable.vanquish7);
				textview.setText("7/14");
				imageIndex = 6;

			} else if (imageIndex == 6) {
				image.setImageResource(R.drawable.vanquish8);
				textview.setText("8/14");
				imageIndex = 7;

			} else if (imageIndex == 7) {
				image.setImageResource(R.drawable.vanquish9);
				textview.setText("9/14");
				imageIndex = 8;
			} else if (imageIndex == 8) {
				image.setImageResource(R.drawable.vanquish10);
				textview.setText("10/14");
				imageIndex = 9;

			} else if (imageIndex == 9) {
				image.setImageResource(R.drawable.vanquish11);
				textview.setText("11/14");
				imageIndex = 10;

			} else if (imageIndex == 10) {
				image.setImageResource(R.drawable.vanquish12);
				textview.setText("12/14");
				imageIndex = 11;

			} else if (imageIndex == 11) {
				image.setImageResource(R.drawable.vanquish13);
				textview.setText("13/14");
				imageIndex = 12;

			} else if (imageIndex == 12) {

				// Send an event when the last step is reached.
				mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("Dibujos")
						.setAction("Vanquish")
						.build());

				image.setImageResource(R.drawable.vanquish14);
				textview.setText("14/14");
				// Next is hidden on the last image, and index 13 has no forward branch, so the
				// sequence cannot run past 14.
				nextButton.setVisibility(View.INVISIBLE);
				imageIndex = 13;

			}

			break;
		}

		// Runs after every click, so the attacher recalculates its zoom for the drawable just set.
		mAttacher.update();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so a fresh launch sends this screen view once.
		sendScreenName();
	}

	/**
	 * The screen name stays set on the tracker, so later hits such as the completion event in
	 * onClick carry it too.
	 */
	private void sendScreenName() {
		mTracker.setScreenName(NOMBRE);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void onDestroy() {
		// Releases the banner before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}
}
