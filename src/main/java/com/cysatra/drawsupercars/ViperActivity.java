/*
 * Entry screen for the Viper drawing: it shows a banner, preloads an interstitial, and its start
 * button leads to Viper2Activity. If the interstitial has loaded, it is shown first and the move
 * happens when it closes; otherwise the move is immediate. Either path finishes this activity, so
 * Back from the steps does not return here.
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

public class ViperActivity extends Activity{
	private AdView adView;
	private InterstitialAd intersticial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viper);
        
        adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
	    adView.setAdSize(AdSize.SMART_BANNER);
	    
	    intersticial = new InterstitialAd(this);
	    intersticial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
	    
	    
	    // onAdLoaded does nothing, and readiness is checked with isLoaded at click time instead.
	    intersticial.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded() {
				
			}
			
			@Override
			public void onAdClosed() {
				// Navigation waits until the ad is closed, so the user sees it before the steps.
				Intent entrar=new Intent(ViperActivity.this, Viper2Activity.class);
                startActivity(entrar);
                finish();
			}
		});
	    
	    AdRequest interstitialRequest = new AdRequest.Builder().build();
	    intersticial.loadAd(interstitialRequest);
	    
	    LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
	    layout.addView(adView);
	    
	    AdRequest adRequest = new AdRequest.Builder().build();

	    adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});
	    
	    adView.loadAd(adRequest);
	    
	    findViewById(R.id.btViperempezar).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A click before loading completes, or after a failed load, skips the ad entirely.
				if(intersticial.isLoaded()){
					intersticial.show();
				}else{
					Intent entrar=new Intent(ViperActivity.this, Viper2Activity.class);
	                startActivity(entrar);
	                finish();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
