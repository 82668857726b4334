/*
 * Shows a sixteen-step Laferrari drawing guide one picture at a time, with a page counter, a
 * zoomable picture and a banner ad. onCreate loads the banner, finds the views and attaches the
 * zoom helper. onClick steps through the pictures with imageIndex as the only position state,
 * hiding the previous or next button at each end. Reaching the last picture sends an analytics
 * event, and onResume reports the screen name whenever the activity comes to the front.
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

public class Laferrari2Activity extends Activity implements View.OnClickListener{
	private int currentImage = 0;
	private int totalImage;
	/**
	 * Zero-based position, from 0 to 15. After any press the picture shown and the counter are
	 * imageIndex + 1 out of 16, so index 9 means "10/16" and drawable laferrari10. Only onClick
	 * changes it.
	 */
	int imageIndex = 0; 
	private Button nextButton;
	private Button prevButton;
	private ImageView image;
	private TextView textview;
	private AdView adView;
	/**
	 * Zoom and pan helper around the picture view; refreshed after every picture change.
	 */
	PhotoViewAttacher mAttacher;
	private Tracker mTracker;
	/**
	 * Serves as the analytics screen name and as the action of the completion event.
	 */
	private final String NOMBRE="Laferrari";
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_laferrari2);	
		
		AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
		
		// Built in code and appended with addView, so the banner sits after the views already in
		// linearLayout.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
		adView.setAdSize(AdSize.SMART_BANNER);
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
		
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdListener(new AdListener()
		{
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// GONE, not INVISIBLE, so a failed banner stops taking layout space.
				adView.setVisibility(View.GONE);
			}
		});
		adView.loadAd(adRequest);
		
		// Keeps the display awake while this window is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		textview = (TextView) findViewById(R.id.textview);
		image = (ImageView) findViewById(R.id.idImageViewPic);
		nextButton = (Button) findViewById(R.id.bnext);
		prevButton = (Button) findViewById(R.id.bprev);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		
		
		// Needs the image view found just above; onClick calls update() after each drawable swap
		// so zoom bounds fit the new picture.
		mAttacher = new PhotoViewAttacher(image);

	}

	@Override 
	public void onClick(View v) {
		// Both buttons share this listener and are told apart by view id. Each press moves
		// imageIndex by one; previous at 0 or next at 15 matches no branch and changes nothing.
		switch(v.getId()) {
		case R.id.bprev:
			// Leaving the last picture (index 15) re-shows the next button that was hidden on
			// arrival there.
			if(imageIndex == 15) {
				image.setImageResource(R.drawable.laferrari15);
				textview.setText("15/16");
				nextButton.setVisibility(View.VISIBLE);
				imageIndex = 14;
			}else if(imageIndex==14) {
				image.setImageResource(R.drawable.laferrari14);
				textview.setText("14/16");
				imageIndex = 13;
			} 
			else if(imageIndex==13) {
				image.setImageResource(R.drawable.laferrari13);
				textview.setText("13/16");
				imageIndex = 12;
			} 
			else if(imageIndex==12) {
				image.setImageResource(R.drawable.laferrari12);
				textview.setText("12/16");
				imageIndex = 11;
			} 
			else if(imageIndex==11) {
				image.setImageResource(R.drawable.laferrari11);
				textview.setText("11/16");
				imageIndex = 10;
			} 
			else if(imageIndex==10) {
				image.setImageResource(R.drawable.laferrari10);
				textview.setText("10/16");
				imageIndex = 9;
			}
			else if(imageIndex==9) {
				image.setImageResource(R.drawable.laferrari9);
				textview.setText("9/16");
				imageIndex = 8;
			}
			else if(imageIndex==8) {
				image.setImageResource(R.drawable.laferrari8);
				textview.setText("8/16");
				imageIndex = 7;
			}
			else if(imageIndex==7) {
				image.setImageResource(R.drawable.laferrari7);
				textview.setText("7/16");
				imageIndex = 6;
			}
			else if(imageIndex==6) {
				image.setImageResource(R.drawable.laferrari6);
				textview.setText("6/16");
				imageIndex = 5;
			}
			else if(imageIndex==5) {
				image.setImageResource(R.drawable.laferrari5);
				textview.setText("5/16");
				imageIndex = 4;
			}
			else if(imageIndex==4) {
				image.setImageResource(R.drawable.laferrari4);
				textview.setText("4/16");
				imageIndex = 3;
			}
			else if(imageIndex==3) {
				image.setImageResource(R.drawable.laferrari3);
				textview.setText("3/16");
				imageIndex = 2;
			}
			else if(imageIndex==2) {
				image.setImageResource(R.drawable.laferrari2);
				textview.setText("2/16");
				imageIndex = 1;
			}
			else if(imageIndex==1) {
				image.setImageResource(R.drawable.laferrari1);
				textview.setText("1/16");
				// At the first picture the previous button is hidden; the next press from index 0
				// makes it visible again.
				prevButton.setVisibility(View.INVISIBLE);
				imageIndex = 0;
			}
			break;
		case R.id.bnext:
			
			// Example: at index 0, next shows laferrari2 with "2/16", shows the previous button
			// and sets index 1.
			if(imageIndex == 0) {
				image.setImageResource(R.drawable.laferrari2);
				textview.setText("2/16");
				prevButton.setVisibility(View.VISIBLE);
				imageIndex = 1;
			}else if(imageIndex==1) {
				image.setImageResource(R.drawable.laferrari3);
				textview.setText("3/16");
				imageIndex = 2;
			} 
			else if(imageIndex==2) {
				image.setImageResource(R.drawable.laferrari4);
				textview.setText("4/16");
				imageIndex = 3;
			} 
			else if(imageIndex==3) {
				image.setImageResource(R.drawable.laferrari5);
				textview.setText("5/16");
				imageIndex = 4;
			} 
			else if(imageIndex==4) {
				image.setImageResource(R.drawable.laferrari6);
				textview.setText("6/16");
				imageIndex = 5;
			} 
			else if(imageIndex==5) {
				image.setImageResource(R.drawable.laferrari7);
				textview.setText("7/16");
				imageIndex = 6;
			}
			else if(imageIndex==6) {
				image.setImageResource(R.drawable.laferrari8);
				textview.setText("8/16");
				imageIndex = 7;
			}
			else if(imageIndex==7) {
				image.setImageResource(R.drawable.laferrari9);
				textview.setText("9/16");
				imageIndex = 8;
			}
			else if(imageIndex==8) {
				image.setImageResource(R.drawable.laferrari10);
				textview.setText("10/16");
				imageIndex = 9;
			}
			else if(imageIndex==9) {
				image.setImageResource(R.drawable.laferrari11);
				textview.setText("11/16");
				imageIndex = 10;
			}
			else if(imageIndex==10) {
				image.setImageResource(R.drawable.laferrari12);
				textview.setText("12/16");
				imageIndex = 11;
			}
			else if(imageIndex==11) {
				image.setImageResource(R.drawable.laferrari13);
				textview.setText("13/16");
				imageIndex = 12;
			}
			else if(imageIndex==12) {
				image.setImageResource(R.drawable.laferrari14);
				textview.setText("14/16");
				imageIndex = 13;
			}
			else if(imageIndex==13) {
				image.setImageResource(R.drawable.laferrari15);
				textview.setText("15/16");
				imageIndex = 14;
			}
			//Last image: record that the drawing was completed
			else if(imageIndex==14) {
				// Sent on every step from index 14 to 15, so stepping back and forward again sends
				// another event.
				mTracker.send(new HitBuilders.EventBuilder()
			    .setCategory("Dibujos")
			    .setAction(NOMBRE)
			    .build());
				image.setImageResource(R.drawable.laferrari16);
				textview.setText("16/16");
				nextButton.setVisibility(View.INVISIBLE);
				imageIndex = 15;
			}
			break;
		}
		// Runs after every press, even one that changed nothing.
		mAttacher.update();
	}
	/**
	 * mTracker is assigned in onCreate, which runs before onResume, so the tracker is set when
	 * sendScreenName runs.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on the first start and on every return to the foreground.
		sendScreenName();
	}
	
	/**
	 * The screen name is set before the screen view is built, so this hit carries NOMBRE.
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
