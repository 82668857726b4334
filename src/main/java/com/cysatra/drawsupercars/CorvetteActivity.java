/*
 * Acts as the intro screen for the Corvette drawing. It loads an interstitial and a banner in
 * onCreate, and its start button leads to Corvette2Activity. If the interstitial has loaded, it is
 * shown first and navigation happens when it is closed. Otherwise navigation is immediate, and in
 * both cases this activity finishes.
 */
package com.cysatra.drawsupercars;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CorvetteActivity extends Activity {
	
// Intersticial
	private InterstitialAd intersticial;
	
	 // The AdMob ad view
    private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_corvette);
		
		// AD MOB
	    
		 // Create an ad.
		adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adView.setAdSize(AdSize.SMART_BANNER);

// Intersticial		
		
		// Create the interstitial.
		intersticial = new InterstitialAd(this);
		intersticial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		intersticial.setAdListener(new AdListener() {
		  @Override
		  public void onAdLoaded() {
		  }
		  
		  @Override
              public void onAdClosed() {
            
		  // Runs when the interstitial is dismissed. Finishing here keeps this intro screen out of
		  // the back stack behind the tutorial.
		  Intent intent = new Intent(CorvetteActivity.this, Corvette2Activity.class);
			startActivity(intent);
			CorvetteActivity.this.finish();
          }
		  
		});
		
		// Begin loading your interstitial.
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		intersticial.loadAd(interstitialRequest);
	    
	    
	    LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout);
	    // The banner created earlier is attached only now, after the interstitial listener and
	    // request are set up.
	    layout.addView(adView);

	    AdRequest adRequest  = new AdRequest.Builder().build();
	    adView.setAdListener(new AdListener() {
	    	@Override
	    	public void onAdFailedToLoad(int errorCode) {
	    	// On failure the banner is collapsed with GONE and not requested again.
	    	adView.setVisibility(View.GONE);
	    	}
	    });
		adView.loadAd(adRequest);
		

		
		findViewById(R.id.btCorvetteempezar).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// isLoaded decides the path. Showing the ad defers navigation to onAdClosed, while
				// the else branch starts Corvette2Activity and finishes at once.
				if (intersticial.isLoaded()) {
					intersticial.show();
				} else {
					  Intent intent = new Intent(CorvetteActivity.this, Corvette2Activity.class);
						startActivity(intent);
						CorvetteActivity.this.finish();
				}		
			}

		});		
	}

	@Override
	protected void onDestroy() {
		// The banner is released before super.onDestroy runs.
		adView.destroy();
		super.onDestroy();
	}
}
