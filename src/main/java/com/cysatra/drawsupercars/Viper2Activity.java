/*
 * Steps through a fourteen-image drawing sequence for one car in a zoomable ImageView with an
 * "N/14" counter, alongside a banner ad and analytics. The field position, from 0 to 13, is the
 * only navigation state: when it equals N-1 the screen shows viperN and "N/14". onClick moves it
 * one step either way, hiding the previous button at 0 and the next button at 13, and ends with a
 * PhotoViewAttacher update. onResume reports a screen view named NOMBRE, and reaching the last
 * image sends an event.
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

public class Viper2Activity extends Activity implements View.OnClickListener{

	private Button prevButton, nextButton;
	private int currentImage = 0, totalImage;
	private ImageView image;
	/**
	 * Wraps image for pinch zoom and must be updated after each setImageResource, which the end of
	 * onClick does.
	 */
	PhotoViewAttacher mAttacher;
	/**
	 * Zero-based step index from 0 to 13, where the shown step is position+1, so position 4 means
	 * viper5 and "5/14".
	 */
	int position=0;
	private TextView textview;
	private AdView adView;
	/**
	 * Default tracker from AnalyticsApplication, used for screen views in onResume and for the
	 * completion event in onClick.
	 */
	private Tracker mTracker;
	
	/**
	 * Used both as the analytics screen name and as the action of the completion event.
	 */
	private final String NOMBRE = "Viper";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viper2);
        
        // The cast throws ClassCastException unless the app's application class is
        // AnalyticsApplication.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        
        // The banner is built in code and added last to the layout's LinearLayout, after whatever
        // views it already holds.
        adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
	    adView.setAdSize(AdSize.SMART_BANNER);
	    
	    LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
	    layout.addView(adView);
	    
	    AdRequest adRequest = new AdRequest.Builder().build();

	    // On a failed load the banner becomes GONE, so it takes no space instead of leaving an
	    // empty strip.
	    adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});
	    
	    // The listener is set before loadAd, so a failure of this request reaches it.
	    adView.loadAd(adRequest);
	    
	    // Keeps the display from dimming or locking while this activity's window is visible.
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    
        //Get the views from layout to object variables
        textview = (TextView)findViewById(R.id.textview);
        image = (ImageView)findViewById(R.id.idImageViewPic);
        nextButton = (Button)findViewById(R.id.bnext);
        prevButton = (Button)findViewById(R.id.bprev);
        
        //Set Onclick event(through this class) on buttons
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        
        mAttacher = new PhotoViewAttacher(image);
	}
	
    @Override
	public void onClick(View v) {
    	// Both buttons share this listener and are told apart by id, and each branch sets the
    	// image and counter for the new step before moving position.
    	switch(v.getId()){
		case R.id.bprev:
	            // Previous from position p shows viper p and sets p-1, so position 5 shows viper5
	            // and "5/14" and becomes 4. At position 0 no branch matches and the click changes
	            // nothing.
	            if(position==13){
	            	image.setImageResource(R.drawable.viper13);
	            	textview.setText("13/14");
					// Leaving the last step makes next usable again.
					nextButton.setVisibility(Button.VISIBLE);
					position=12;
	            }else if(position==12){
	            	image.setImageResource(R.drawable.viper12);
	            	textview.setText("12/14");
	            	position=11;
	            }else if(position==11){
	            	image.setImageResource(R.drawable.viper11);
	            	textview.setText("11/14");	
	            	position=10;
	            }else if(position==10){
	            	image.setImageResource(R.drawable.viper10);
	            	textview.setText("10/14");	
	            	position=9;
	            }else if(position==9){
	            	image.setImageResource(R.drawable.viper9);
	            	textview.setText("9/14");	
	            	position=8;
	            }else if(position==8){
	            	image.setImageResource(R.drawable.viper8);
	            	textview.setText("8/14");	
	            	position=7;
	            }else if(position==7){
	            	image.setImageResource(R.drawable.viper7);
	            	textview.setText("7/14");	
	            	position=6;
	            }else if(position==6){
	            	image.setImageResource(R.drawable.viper6);
	            	textview.setText("6/14");	
	            	position=5;
	            }else if(position==5){
	            	image.setImageResource(R.drawable.viper5);
	            	textview.setText("5/14");	
	            	position=4;
	            }else if(position==4){
	            	image.setImageResource(R.drawable.viper4);
	            	textview.setText("4/14");	
	            	position=3;
	            }else if(position==3){
	            	image.setImageResource(R.drawable.viper3);
	            	textview.setText("3/14");	
	            	position=2;
	            }else if(position==2){
	            	image.setImageResource(R.drawable.viper2);
	            	textview.setText("2/14");	
	            	position=1;
	            }else if(position==1){
	            	image.setImageResource(R.drawable.viper1);
	            	textview.setText("1/14");	
	            	// INVISIBLE hides the button at the first step but keeps its space in the
	            	// layout.
	            	prevButton.setVisibility(Button.INVISIBLE);
	            	position=0;
	            }
			break;
		case R.id.bnext:
			// Next from position p shows viper(p+2) and sets p+1, so position 0 shows viper2 and
			// "2/14" and becomes 1. At position 13 no branch matches.
			if(position==0){
            	image.setImageResource(R.drawable.viper2);
            	textview.setText("2/14");
            	// Leaving the first step makes previous usable again.
            	prevButton.setVisibility(Button.VISIBLE);
            	position=1;
			}else if(position==1){
            	image.setImageResource(R.drawable.viper3);
            	textview.setText("3/14");
				position=2;
			}else if(position==2){
            	image.setImageResource(R.drawable.viper4);
            	textview.setText("4/14");	
            	position=3;
			}else if(position==3){
            	image.setImageResource(R.drawable.viper5);
            	textview.setText("5/14");	
            	position=4;
			}else if(position==4){
            	image.setImageResource(R.drawable.viper6);
            	textview.setText("6/14");
            	position=5;	
			}else if(position==5){
            	image.setImageResource(R.drawable.viper7);
            	textview.setText("7/14");
            	position=6;	
			}else if(position==6){
            	image.setImageResource(R.drawable.viper8);
            	textview.setText("8/14");	
            	position=7;
			}else if(position==7){
            	image.setImageResource(R.drawable.viper9);
            	textview.setText("9/14");
            	position=8;	
			}else if(position==8){
            	image.setImageResource(R.drawable.viper10);
            	textview.setText("10/14");
            	position=9;	
			}else if(position==9){
            	image.setImageResource(R.drawable.viper11);
            	textview.setText("11/14");	
            	position=10;
			}else if(position==10){
            	image.setImageResource(R.drawable.viper12);
            	textview.setText("12/14");
            	position=11;	
			}else if(position==11){
            	image.setImageResource(R.drawable.viper13);
            	textview.setText("13/14");
            	position=12;	
			}else if(position==12){
    		// Sent only on the move from 12 to 13, so going back and forward to the last image
    		// sends it again.
    		mTracker.send(new HitBuilders.EventBuilder()
    	    	.setCategory("Dibujos")
    	    	.setAction(NOMBRE)
    	    	.build());
				image.setImageResource(R.drawable.viper14);
				textview.setText("14/14");
				// The last image has no successor, so next is hidden while previous stays visible.
				nextButton.setVisibility(Button.INVISIBLE);
				position=13;
			}
		// Execution from the bnext case runs on into this break, which has no further effect.
		default:
			break;
    	}
    	
    	// Runs after every click, even one that matched no branch, so the zoom matrix is
    	// recomputed for the drawable now in the view.
    	mAttacher.update();
	}
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after creation, so each return counts
        // as another screen view.
        sendScreenName();
    }
    
    private void sendScreenName() {
        mTracker.setScreenName(NOMBRE);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onDestroy() {
        // The banner is released before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }
}
