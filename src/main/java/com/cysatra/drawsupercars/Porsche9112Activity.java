/*
 * Shows a 15-step Porsche 911 drawing tutorial one picture at a time, with a zoomable image, a
 * banner ad and analytics. onCreate wires the views, the banner and the PhotoViewAttacher, and
 * registers this activity as the click listener for both arrow buttons. onClick uses imageIndex,
 * which runs from 0 to 14 and is one less than the picture number shown, to choose the drawable,
 * the "n/15" label and the button visibility. It then refreshes the attacher. A screen view is
 * sent on each resume, and an event is sent on reaching the final picture.
 */
package com.cysatra.drawsupercars;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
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

public class Porsche9112Activity extends Activity implements View.OnClickListener{

	private ImageView image;
	/**
	 * Gives image pinch zoom and pan; update() must follow every drawable change, which onClick
	 * does.
	 */
	PhotoViewAttacher mAttacher;

	private Button nextButton, prevButton;
	private AdView adView;
	
	private Tracker mTracker;
	private TextView textview;
	private int totalImage, currentImage = 0;
	/**
	 * Picture n+1 of 15 is on screen when this holds n, so its range is 0 to 14. Each press moves
	 * it by exactly one.
	 */
	int imageIndex = 0;

	/**
	 * Screen name on resume and event action on completion share this value.
	 */
	private final String NOMBRE = "Porsche 911";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_porsche9112);
		// Obtiene el objeto Tracker.
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
		// The cast requires the app's application class to be AnalyticsApplication, or onCreate
		// throws ClassCastException.
		mTracker = application.getDefaultTracker();
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_AD_UNIT_ID_1");
		adView.setAdSize(AdSize.SMART_BANNER);

		LinearLayout ly = (LinearLayout) findViewById(R.id.linearLayout);

		ly.addView(adView);
		AdRequest mAdRequest = new AdRequest.Builder().build();
		
		// Registered before loadAd so a load failure reaches it; GONE removes the empty banner
		// from the layout instead of leaving a blank gap.
		adView.setAdListener(new AdListener() {
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});

		adView.loadAd(mAdRequest);

		// Stops the screen from sleeping while this tutorial is open.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		textview = (TextView) findViewById(R.id.textview);
		image = (ImageView) findViewById(R.id.idImageViewPic);
		nextButton = (Button) findViewById(R.id.bnext);
		prevButton = (Button) findViewById(R.id.bprev);
		
		// Both arrows share the onClick below, which tells them apart by view id.
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
	//****************** accion en la imagen*****************//
		mAttacher = new PhotoViewAttacher(image); 
	}

	/**
	 * Steps one picture back or forward. A branch matches the current imageIndex, sets the
	 * adjacent drawable, writes its number over 15 and stores the new index; an unmatched index
	 * leaves everything as it is. Example: from index 9 a back press shows porsche9119, labels it
	 * 9/15 and stores 8.
	 */
	public void onClick(View v) {
	
		switch (v.getId()) {
		// ********************* BOTON HACIA ATRAS**********************//
		case R.id.bprev:
			// Stepping back from the last picture restores the next button hidden when it was
			// reached.
			if (imageIndex == 14) {
				image.setImageResource(R.drawable.porsche91114);
				textview.setText("14/15");
				nextButton.setVisibility(View.VISIBLE);
				imageIndex = 13;
			} else
			if (imageIndex == 13) {
				image.setImageResource(R.drawable.porsche91113);
				textview.setText("13/15");

				imageIndex = 12;
			} else if (imageIndex == 12) {
				image.setImageResource(R.drawable.porsche91112);
				textview.setText("12/15");

				imageIndex = 11;
			} else if (imageIndex == 11) {
				image.setImageResource(R.drawable.porsche91111);
				textview.setText("11/15");

				imageIndex = 10;
			} else if (imageIndex == 10) {
				image.setImageResource(R.drawable.porsche91110);
				textview.setText("10/15");

				imageIndex = 9;
			} else if (imageIndex == 9) {
				image.setImageResource(R.drawable.porsche9119);
				textview.setText("9/15");

				imageIndex = 8;
			} else if (imageIndex == 8) {
				image.setImageResource(R.drawable.porsche9118);
				textview.setText("8/15");

				imageIndex = 7;
			} else if (imageIndex == 7) {
				image.setImageResource(R.drawable.porsche9117);
				textview.setText("7/15");

				imageIndex = 6;
			} else if (imageIndex == 6) {
				image.setImageResource(R.drawable.porsche9116);
				textview.setText("6/15");

				imageIndex = 5;
			} else if (imageIndex == 5) {
				image.setImageResource(R.drawable.porsche9115);
				textview.setText("5/15");

				imageIndex = 4;
			} else if (imageIndex == 4) {
				image.setImageResource(R.drawable.porsche9114);
				textview.setText("4/15");

				imageIndex = 3;

			} else if (imageIndex == 3) {
				image.setImageResource(R.drawable.porsche9113);
				textview.setText("3/15");

				imageIndex = 2;

			} else if (imageIndex == 2) {
				image.setImageResource(R.drawable.porsche9112);
				textview.setText("2/15");

				imageIndex = 1;

			} else if (imageIndex == 1) {
				image.setImageResource(R.drawable.porsche9111);
				textview.setText("1/15");

				// No earlier picture exists, so back is hidden until a next press leaves index 0.
				prevButton.setVisibility(View.INVISIBLE);
				imageIndex = 0;

			}
			break;
		// ********************* BOTON HACIA DELANTE**********************//

		case R.id.bnext:
			if (imageIndex == 0) {
				image.setImageResource(R.drawable.porsche9112);
				textview.setText("2/15");

				// Restores the back button hidden when index 0 was reached.
				prevButton.setVisibility(View.VISIBLE);
				imageIndex = 1;
			} else if (imageIndex == 1) {
				image.setImageResource(R.drawable.porsche9113);
				textview.setText("3/15");

				imageIndex = 2;
			} else if (imageIndex == 2) {
				image.setImageResource(R.drawable.porsche9114);
				textview.setText("4/15");

				imageIndex = 3;
			} else if (imageIndex == 3) {
				image.setImageResource(R.drawable.porsche9115);
				textview.setText("5/15");

				imageIndex = 4;
			} else if (imageIndex == 4) {
				image.setImageResource(R.drawable.porsche9116);
				textview.setText("6/15");

				imageIndex = 5;
			} else if (imageIndex == 5) {
				image.setImageResource(R.drawable.porsche9117);
				textview.setText("7/15");

				imageIndex = 6;
			} else if (imageIndex == 6) {
				image.setImageResource(R.drawable.porsche9118);
				textview.setText("8/15");

				imageIndex = 7;
			} else if (imageIndex == 7) {
				image.setImageResource(R.drawable.porsche9119);
				textview.setText("9/15");

				imageIndex = 8;
			} else if (imageIndex == 8) {
				image.setImageResource(R.drawable.porsche91110);
				textview.setText("10/15");

				imageIndex = 9;
			} else if (imageIndex == 9) {
				image.setImageResource(R.drawable.porsche91111);
				textview.setText("11/15");

				imageIndex = 10;
			} else if (imageIndex == 10) {
				image.setImageResource(R.drawable.porsche91112);
				textview.setText("12/15");

				imageIndex = 11;

			} else if (imageIndex == 11) {
				image.setImageResource(R.drawable.porsche91113);
				textview.setText("13/15");

				imageIndex = 12;

			} else if (imageIndex == 12) {
				image.setImageResource(R.drawable.porsche91114);
				textview.setText("14/15");

				imageIndex = 13;

			}else if (imageIndex == 13) {
				// Fires each time picture 15 is reached from 14, so revisiting the end sends
				// another event.
				mTracker.send(new HitBuilders.EventBuilder().setCategory("Dibujos").setAction(NOMBRE).build());
				image.setImageResource(R.drawable.porsche91115);
				textview.setText("15/15");

				// Hidden at the last picture; the back branch for index 14 shows it again.
				nextButton.setVisibility(View.INVISIBLE);
				imageIndex = 14;

			}
			break;
		}
		// Runs after either direction so the zoom state matches the new drawable's size.
		mAttacher.update();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Every resume, including a return from the background, sends another screen view.
		sendScreenName();
	}

	private void sendScreenName() {
		mTracker.setScreenName(NOMBRE);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void onDestroy() {
		// The banner is released before the superclass tears down the activity.
		adView.destroy();
		super.onDestroy();
	}
}
