/*
 * Shows the Aventador start screen with a banner ad and preloads a full-screen interstitial. The
 * start button shows the interstitial if it has loaded, and closing the interstitial opens
 * Aventador2Activity. If no interstitial is ready, the button opens that activity directly. Either
 * way this screen finishes, so Back from the drawing steps does not return to it.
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

public class AventadorActivity extends Activity {
	
private AdView adView;
private InterstitialAd intersticial;
	
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_aventador);
	        
//CARGAR ANUNCIO DE BANNER
	        
	        
	        adView = new AdView(this);

			// The id and size must be set before adView.loadAd, which runs further down.
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			adView.setAdSize(AdSize.SMART_BANNER);
			
			
			
			
			//CARGAR PANTALLA COMPLETA
						
			intersticial = new InterstitialAd(this);
			intersticial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			
			
			// The listener is registered before loadAd so that the close callback is in place
			// before the ad can be shown.
			intersticial.setAdListener(new AdListener() {
				
				 @Override
			        public void onAdLoaded() {
			        }
				 @Override
			        public void onAdClosed() {
			   		
				    	// Closing the ad leads to the same navigation as the button's fallback
				    	// branch, so the user reaches the steps either way.
				    	Intent inte = new Intent(AventadorActivity.this, Aventador2Activity.class); 
				        startActivity(inte);
				        
				        
				        // finish removes this screen from the back stack.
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
					adView.setVisibility(View.GONE);
				}
			});

			
			adView.loadAd(adRequest);
			
			
	        findViewById(R.id.btAventadorempezar).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					
					 // isLoaded is false while the ad is still loading or after it failed; the
					 // else branch keeps the button working in both cases.
					 if (intersticial.isLoaded()) {
						 intersticial.show();
				        }
					 
					 else
					 {
				    	Intent inte = new Intent(AventadorActivity.this, Aventador2Activity.class); 
				        startActivity(inte);
				        
				        
				        finish();
			        
			        }
				}
			});
	}

	@Override
	protected void onDestroy() {
		// The banner is released before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}
}
