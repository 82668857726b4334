/*
 * Shows the Corvette drawing tutorial as 16 step images, one at a time, with next and previous
 * buttons and a "n/16" counter. onCreate gets the shared analytics Tracker, adds a banner ad,
 * keeps the screen on, routes both buttons to this activity's onClick and attaches PhotoView
 * zooming to the image. onClick changes imageIndex by one, swaps the drawable and counter text,
 * and toggles button visibility at the first and last steps. A screen view is sent on every
 * onResume, and an event is sent when the final step is reached.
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

public class Corvette2Activity extends Activity implements OnClickListener {
	
	private int currentImage = 0;
	private int totalImage;
	private ImageView image;
	private Button nextButton, prevButton;
	private TextView textview;
	/**
	 * Zero-based step position and the only state onClick branches on. Drawable and counter
	 * numbers are one higher, so index 9 shows corvette10 and "10/16". Valid range is 0 to 15.
	 */
	int imageIndex = 0;
	
	private Tracker mTracker;
	/**
	 * Used as the analytics screen name and as the action of the last-step event.
	 */
	private final String NOMBRE = "Corvette";
	
	/**
	 * Built at the end of onCreate around image and refreshed after each click, so it must exist
	 * before any button tap is handled.
	 */
	PhotoViewAttacher mAttacher;
	
	
	// The AdMob ad view
    private AdView adView;
    
    /**
     * setContentView comes first so the following findViewById calls find the views, and image is
     * looked up before the attacher wraps it.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_corvette2);
		
// Obtain the shared Tracker instance.
	    AnalyticsApplication application = (AnalyticsApplication) getApplication();
	    mTracker = application.getDefaultTracker();

// AD MOB

	    // Create an ad.
		adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adView.setAdSize(AdSize.SMART_BANNER);

	    LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout);
	    // The layout must contain a LinearLayout with the id linearLayout, because the banner is
	    // inserted into it in code.
	    layout.addView(adView);

	    AdRequest adRequest  = new AdRequest.Builder().build();
	    adView.setAdListener(new AdListener() {
	    	@Override
	    	public void onAdFailedToLoad(int errorCode) {
	    	// Hiding with GONE removes the banner's space when it fails to load, and no retry is
	    	// made.
	    	adView.setVisibility(View.GONE);
	    	}
	    });
		adView.loadAd(adRequest);
		
// Waek Lock
		// Con esto conseguimos que la app no se atontole durante el dibujo
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
// Inicializar Textview		
		textview = (TextView) findViewById(R.id.textview);
		
// Inicializar imagenes
		image = (ImageView) findViewById(R.id.idImageViewPic);
		nextButton = (Button) findViewById(R.id.bnext);
		prevButton = (Button) findViewById(R.id.bprev);
		
// Hacer click sobre los botones next y prev	
		nextButton.setOnClickListener(this);
		// One listener serves both buttons, and onClick switches on the clicked view's id.
		prevButton.setOnClickListener(this);
			
// PhotoView, para poder hacer zoom en las imagenes
        mAttacher = new PhotoViewAttacher(image);    	

	}
    

	/**
	 * Only one branch of the chain runs per tap. It sets the next or previous drawable and text,
	 * then writes the new index. Next at 15 or previous at 0 matches no branch, and the tap only
	 * refreshes the attacher.
	 */
	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		
		case R.id.bnext:
			if (imageIndex == 0) {
				image.setImageResource(R.drawable.corvette2);
				textview.setText("2/16");
				// Moving off the first step shows the previous button that the backward branch for
				// index 1 hides.
				prevButton.setVisibility(View.VISIBLE);
				imageIndex = 1;
			}else if (imageIndex == 1) {
				image.setImageResource(R.drawable.corvette3);
				textview.setText("3/16");
				imageIndex = 2;
			}else if (imageIndex == 2) {
				image.setImageResource(R.drawable.corvette4);
				textview.setText("4/16");
				imageIndex = 3;
			}else if (imageIndex == 3) {
				image.setImageResource(R.drawable.corvette5);
				textview.setText("5/16");
				imageIndex = 4;
			}else if (imageIndex == 4) {
				image.setImageResource(R.drawable.corvette6);
				textview.setText("6/16");
				imageIndex = 5;
			}else if (imageIndex == 5) {
				image.setImageResource(R.drawable.corvette7);
				textview.setText("7/16");
				imageIndex = 6;
			}else if (imageIndex == 6) {
				image.setImageResource(R.drawable.corvette8);
				textview.setText("8/16");
				imageIndex = 7;
			}else if (imageIndex == 7) {
				image.setImageResource(R.drawable.corvette9);
				textview.setText("9/16");
				imageIndex = 8;
			}else if (imageIndex == 8) {
				image.setImageResource(R.drawable.corvette10);
				textview.setText("10/16");
				imageIndex = 9;
			}else if (imageIndex == 9) {
				image.setImageResource(R.drawable.corvette11);
				textview.setText("11/16");
				imageIndex = 10;
			}else if (imageIndex == 10) {
				image.setImageResource(R.drawable.corvette12);
				textview.setText("12/16");
				imageIndex = 11;
			}else if (imageIndex == 11) {
				image.setImageResource(R.drawable.corvette13);
				textview.setText("13/16");
				imageIndex = 12;
			}else if (imageIndex == 12) {
				image.setImageResource(R.drawable.corvette14);
				textview.setText("14/16");
				imageIndex = 13;
			}else if (imageIndex == 13) {
				image.setImageResource(R.drawable.corvette15);
				textview.setText("15/16");
				imageIndex = 14;
			}else if (imageIndex == 14) {
				// Report that the last step of the drawing was reached
			     mTracker.send(new HitBuilders.EventBuilder()
			    				.setCategory("Dibujos")
			    				.setAction(NOMBRE)
			    				.build());
				// The event above is sent on each move from 14 to 15, including after stepping
				// back and forward again. The next button is then hidden because no forward step
				// exists past index 15.
				image.setImageResource(R.drawable.corvette16);
				textview.setText("16/16");
				nextButton.setVisibility(View.INVISIBLE);
				imageIndex = 15;
			}
			break;
			
			
	case R.id.bprev:
			
			if (imageIndex == 15) {
				image.setImageResource(R.drawable.corvette15);
				textview.setText("15/16");
				// Stepping back from the last step makes the next button visible again.
				nextButton.setVisibility(View.VISIBLE);
				imageIndex = 14;
			}else if (imageIndex == 14) {
				image.setImageResource(R.drawable.corvette14);
				textview.setText("14/16");
				imageIndex = 13;
			}else if (imageIndex == 13) {
				image.setImageResource(R.drawable.corvette13);
				textview.setText("13/16");
				imageIndex = 12;
			}else if (imageIndex == 12) {
				image.setImageResource(R.drawable.corvette12);
				textview.setText("12/16");
				imageIndex = 11;
			}else if (imageIndex == 11) {
				image.setImageResource(R.drawable.corvette11);
				textview.setText("11/16");
				imageIndex = 10;
			}else if (imageIndex == 10) {
				image.setImageResource(R.drawable.corvette10);
				textview.setText("10/16");
				imageIndex = 9;
			}else if (imageIndex == 9) {
				image.setImageResource(R.drawable.corvette9);
				textview.setText("9/16");
				imageIndex = 8;
			}else if (imageIndex == 8) {
				image.setImageResource(R.drawable.corvette8);
				textview.setText("8/16");
				imageIndex = 7;
			}else if (imageIndex == 7) {
				image.setImageResource(R.drawable.corvette7);
				textview.setText("7/16");
				imageIndex = 6;
			}else if (imageIndex == 6) {
				image.setImageResource(R.drawable.corvette6);
				textview.setText("6/16");
				imageIndex = 5;
			}else if (imageIndex == 5) {
				image.setImageResource(R.drawable.corvette5);
				textview.setText("5/16");
				imageIndex = 4;
			}else if (imageIndex == 4) {
				image.setImageResource(R.drawable.corvette4);
				textview.setText("4/16");
				imageIndex = 3;
			}else if (imageIndex == 3) {
				image.setImageResource(R.drawable.corvette3);
				textview.setText("3/16");
				imageIndex = 2;
			}else if (imageIndex == 2) {
				image.setImageResource(R.drawable.corvette2);
				textview.setText("2/16");
				imageIndex = 1;
			}else if (imageIndex == 1) {
				image.setImageResource(R.drawable.corvette1);
				textview.setText("1/16");
				// At the first step the previous button is hidden, mirroring the hidden next
				// button at the last step.
				prevButton.setVisibility(View.INVISIBLE);
				imageIndex = 0;
			}

			break;
		
		}
		// Tells the zoom attacher the drawable changed so its scale and bounds match the new image
		// rather than the old one.
		mAttacher.update();
	}
	
	@Override
		protected void onResume() {
			super.onResume();
			// This also runs right after onCreate, so a fresh launch reports the screen once.
			// Every return to the foreground reports it again.
			sendScreenName();
		}
	
	 /**
	  * Setting the screen name on the shared tracker makes this screen view and later hits from
	  * the same tracker carry NOMBRE.
	  */
	 private void sendScreenName() {
		mTracker.setScreenName(NOMBRE);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
	
	@Override
	protected void onDestroy() {
		// The banner is destroyed before the activity itself is destroyed by super.onDestroy.
		adView.destroy();
		super.onDestroy();
	}
}
