/*
 * Intro screen for the Porsche 911 tutorial. It loads a banner and an interstitial on creation,
 * and its start button opens Porsche9112Activity, via the interstitial when one is ready. Both
 * paths finish this activity, so pressing back from the tutorial skips it.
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

public class Porsche911Activity extends Activity {

	private AdView adView;
	private InterstitialAd intersticial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_porsche911);
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_AD_UNIT_ID_1");
		adView.setAdSize(AdSize.SMART_BANNER);
		
		intersticial = new InterstitialAd(this);
		intersticial.setAdUnitId("YOUR_AD_UNIT_ID_2");
		AdRequest adRequest =new AdRequest.Builder().build();
		intersticial.setAdListener(new AdListener(){
			public void onAdLoaded(){
				
			}
			// On the ad path, navigation waits until the user closes the interstitial rather than
			// happening when it is shown.
			public void onAdClosed(){
				Intent i = new Intent(Porsche911Activity.this,
						Porsche9112Activity.class);
				startActivity(i);
				finish();
			}
		});
		intersticial.loadAd(adRequest);
		LinearLayout ly = (LinearLayout) findViewById(R.id.linearLayout);

		ly.addView(adView);
		AdRequest mAdRequest = new AdRequest.Builder().build();
		
		adView.setAdListener(new AdListener() {
			// An empty banner is removed from the layout by GONE.
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});

		adView.loadAd(mAdRequest);

		
		findViewById(R.id.btPorsche911empezar).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When no interstitial has loaded yet, or it failed, the tutorial opens straight
				// away instead of waiting.
				if(intersticial.isLoaded()){
					intersticial.show();
				}else{

			Intent i = new Intent(Porsche911Activity.this,
					Porsche9112Activity.class);
			startActivity(i);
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
