/*
 * Shows a 16-image drawing sequence step by step, with next and previous buttons, a "n/16"
 * counter, pinch zoom, a banner ad and analytics. onCreate looks up the views, adds the banner and
 * gets the tracker. Each button press in onClick moves imageIndex by one and updates the drawable,
 * the counter text and which buttons are visible in the same branch. onResume reports the screen
 * name to the tracker. imageIndex is zero-based, so index k corresponds to image k+1.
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

public class Veyron2Activity extends Activity implements OnClickListener {

	private Button nextButton, prevButton;
	private TextView textview;
	private ImageView image;
	private int totalImage;
	private int currentImage = 0;
	private AdView adView;
	PhotoViewAttacher mAttacher;
	private Tracker mTracker;
	/**
	 * Current zero-based step, which onClick keeps in the range 0 to 15; starting at 0 means image
	 * 1 is taken to be on screen at launch.
	 */
	int imageIndex = 0;
	/**
	 * Screen name reported by sendScreenName.
	 */
	private final String NOMBRE = "Veyron";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_veyron2);

		// The cast only works when the application class is AnalyticsApplication; any other class
		// throws ClassCastException here.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		mTracker = application.getDefaultTracker();

		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");

		adView.setAdSize(AdSize.SMART_BANNER);

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);

		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Hides the banner with GONE when a load fails, so the empty ad slot takes up no room.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
				// Gone value on every failed.

			}
		});

		adView.loadAd(adRequest);

		// Stops the screen from timing out while this activity is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		textview = (TextView) findViewById(R.id.textview);
		image = (ImageView) findViewById(R.id.idImageViewPic);

		nextButton = (Button) findViewById(R.id.bnext);
		prevButton = (Button) findViewById(R.id.bprev);

		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);

		// Wraps the picture so it can be zoomed and panned; update() is called after every image
		// change in onClick.
		mAttacher = new PhotoViewAttacher(image);

	}

	@Override
	public void onClick(View v) {

		// Every branch shows the new step's drawable and counter, then changes imageIndex, so the
		// counter text equals the new index plus one. Example: next at index 13 shows veyron15
		// with "15/16" and sets the index to 14.
		switch (v.getId()) {

		case R.id.bprev:

			// Going back from the last step (index 15) makes next visible again, because the final
			// step hid it. At index 0 no branch matches, so prev changes nothing there.
			if (imageIndex == 15) {
				image.setImageResource(R.drawable.veyron15);
				textview.setText("15/16");
				nextButton.setVisibility(View.VISIBLE);
				imageIndex = 14;

			} else if (imageIndex == 14) {
				image.setImageResource(R.drawable.veyron14);
				textview.setText("14/16");
				imageIndex = 13;

			} else if (imageIndex == 13) {
				image.setImageResource(R.drawable.veyron13);
				textview.setText("13/16");
				imageIndex = 12;

			} else if (imageIndex == 12) {
				image.setImageResource(R.drawable.veyron12);
				textview.setText("12/16");
				imageIndex = 11;

			} else if (imageIndex == 11) {
				image.setImageResource(R.drawable.veyron11);
				textview.setText("11/16");
				imageIndex = 10;

			} else if (imageIndex == 10) {
				image.setImageResource(R.drawable.veyron10);
				textview.setText("10/16");
				imageIndex = 9;

			} else if (imageIndex == 9) {
				image.setImageResource(R.drawable.veyron9);
				textview.setText("9/16");
				imageIndex = 8;
			} else if (imageIndex == 8) {
				image.setImageResource(R.drawable.veyron8);
				textview.setText("8/16");
				imageIndex = 7;

			} else if (imageIndex == 7) {
				image.setImageResource(R.drawable.veyron7);
				textview.setText("7/16");
				imageIndex = 6;

			} else if (imageIndex == 6) {
				image.setImageResource(R.drawable.veyron6);
				textview.setText("6/16");
				imageIndex = 5;

			} else if (imageIndex == 5) {
				image.setImageResource(R.drawable.veyron5);
				textview.setText("5/16");
				imageIndex = 4;

			} else if (imageIndex == 4) {
				image.setImageResource(R.drawable.veyron4);
				textview.setText("4/16");
				imageIndex = 3;

			} else if (imageIndex == 3) {
				image.setImageResource(R.drawable.veyron3);
				textview.setText("3/16");
				imageIndex = 2;
			} else if (imageIndex == 2) {
				image.setImageResource(R.drawable.veyron2);
				textview.setText("2/16");
				imageIndex = 1;

			} else if (imageIndex == 1) {
				image.setImageResource(R.drawable.veyron1);
				textview.setText("1/16");
				// Hidden on the first image because there is no earlier step; INVISIBLE keeps the
				// button's space so the layout stays put.
				prevButton.setVisibility(View.INVISIBLE);

				imageIndex = 0;
			}

			break;

		case R.id.bnext:

			if (imageIndex == 0) {
				image.setImageResource(R.drawable.veyron2);
				textview.setText("2/16");
				// Moving past the first image makes prev usable again.
				prevButton.setVisibility(View.VISIBLE);

				imageIndex = 1;

			} else if (imageIndex == 1) {
				image.setImageResource(R.drawable.veyron3);
				textview.setText("3/16");
				imageIndex = 2;

			} else if (imageIndex == 2) {
				image.setImageResource(R.drawable.veyron4);
				textview.setText("4/16");
				imageIndex = 3;

			} else if (imageIndex == 3) {
				image.setImageResource(R.drawable.veyron5);
				textview.setText("5/16");
				imageIndex = 4;

			} else if (imageIndex == 4) {
				image.setImageResource(R.drawable.veyron6);
				textview.setText("6/16");
				imageIndex = 5;

			} else if (imageIndex == 5) {
				image.setImageResource(R.drawable.veyron7);
				textview.setText("7/16");
				imageIndex = 6;

			} else if (imageIndex == 6) {
				image.setImageResource(R.drawable.veyron8);
				textview.setText("8/16");
				imageIndex = 7;

			} else if (imageIndex == 7) {
				image.setImageResource(R.drawable.veyron9);
				textview.setText("9/16");
				imageIndex = 8;
			} else if (imageIndex == 8) {
				image.setImageResource(R.drawable.veyron10);
				textview.setText("10/16");
				imageIndex = 9;

			} else if (imageIndex == 9) {
				image.setImageResource(R.drawable.veyron11);
				textview.setText("11/16");
				imageIndex = 10;

			} else if (imageIndex == 10) {
				image.setImageResource(R.drawable.veyron12);
				textview.setText("12/16");
				imageIndex = 11;

			} else if (imageIndex == 11) {
				image.setImageResource(R.drawable.veyron13);
				textview.setText("13/16");
				imageIndex = 12;

			} else if (imageIndex == 12) {
				image.setImageResource(R.drawable.veyron14);
				textview.setText("14/16");
				imageIndex = 13;
			} else if (imageIndex == 13) {
				image.setImageResource(R.drawable.veyron15);
				textview.setText("15/16");
				imageIndex = 14;
			} else if (imageIndex == 14) {

				// Send an event when the last step is reached.
				mTracker.send(new HitBuilders.EventBuilder()
						.setCategory("Dibujos")
						.setAction("Veyron")
						.build());

				image.setImageResource(R.drawable.veyron16);
				textview.setText("16/16");
				// With next hidden and no forward branch for index 15, the sequence stops at 16.
				nextButton.setVisibility(View.INVISIBLE);
				imageIndex = 15;

			}

			break;
		}

		// Called after either button, so the attacher recalculates its zoom for the newly set
		// drawable.
		mAttacher.update();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume follows onCreate as well, so a new launch records the screen once.
		sendScreenName();
	}

	/**
	 * The tracker keeps this screen name for later hits, including the completion event sent from
	 * onClick.
	 */
	private void sendScreenName() {
		mTracker.setScreenName(NOMBRE);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void onDestroy() {
		// Destroys the banner before the base class finishes teardown.
		adView.destroy();
		super.onDestroy();
	}
}
