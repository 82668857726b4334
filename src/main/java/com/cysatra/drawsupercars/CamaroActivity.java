/*
 * Shows the Camaro start screen with a banner ad and preloads an interstitial. The start button
 * shows the interstitial if it is ready, and closing it opens Camaro2Activity. If it is not ready,
 * the button opens Camaro2Activity directly. Both paths finish this screen so it leaves the back
 * stack.
 */
package com.cysatra.drawsupercars;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CamaroActivity extends Activity {
	
private AdView adView;
private InterstitialAd intersticial;
	
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_camaro);
	        
	        
	        adView = new AdView(this);

			// These two settings have to come before adView.loadAd below.
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			adView.setAdSize(AdSize.SMART_BANNER);
			
			
			
			
			//CARGAR PANTALLA COMPLETA
						
			intersticial = new InterstitialAd(this);
			intersticial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			
			
			// Registering before loadAd guarantees the close callback exists whenever the ad can
			// be shown.
			intersticial.setAdListener(new AdListener() {
				
				 @Override
			        public void onAdLoaded() {
			        }
				 @Override
			        public void onAdClosed() {
			   		
				    	// Closing the interstitial takes the user on to the drawing steps, the
				    	// same destination as the button's fallback.
				    	Intent inte = new Intent(CamaroActivity.this, Camaro2Activity.class); 
				        startActivity(inte);
				        
				        
				        // Without finish, Back from the steps would return to this start screen.
				        finish();
			        }
			});
			
				
			
			// Create ad request.
			AdRequest adRequest2 = new AdRequest.Builder().build();
			
			// Begin loading your interstitial.
			intersticial.loadAd(adRequest2);
			
			
			
			
			
	        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);

			layout.addView(adView);
			// create ad request
			AdRequest adRequest = new AdRequest.Builder().build();

			adView.setAdListener(new AdListener() {
				public void onAdFailedToLoad(int errorCode) {
					// A failed banner is removed from the layout instead of leaving an empty slot.
					adView.setVisibility(View.GONE);
				}
			});

			
			adView.loadAd(adRequest);
			
			
	        findViewById(R.id.btCamaroempezar).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
					 // If the interstitial is still loading or failed to load, the user goes
					 // straight on instead of being blocked.
					 if (intersticial.isLoaded()) {
						 intersticial.show();
				        }
					 
					 else
					 {
				    	Intent inte = new Intent(CamaroActivity.this, Camaro2Activity.class); 
				        startActivity(inte);
				        
				        
				        finish();
			        
			        }
				}
			});
	}

	@Override
	protected void onDestroy() {
		// The banner is released before the base class tears the activity down.
		adView.destroy();
		super.onDestroy();
	}
}
