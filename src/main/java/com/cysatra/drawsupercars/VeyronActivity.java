/*
 * Entry screen for the Veyron drawing: it shows a banner, starts loading an interstitial, and its
 * start button opens Veyron2Activity. When the interstitial is ready the button shows it, and
 * onAdClosed opens the step screen; otherwise the step screen opens right away. Both paths finish
 * this activity, so back does not lead here from the steps.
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

public class VeyronActivity extends Activity {

	private AdView adView;
	private InterstitialAd intersticial;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_veyron);

	

		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");

		adView.setAdSize(AdSize.SMART_BANNER);

		// Requested during onCreate so that it has time to load before start is pressed.
		intersticial = new InterstitialAd(this);
		intersticial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");

		intersticial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdClosed() {

				// Opening the steps only after the ad closes means the interstitial comes first.
				Intent intent = new Intent(VeyronActivity.this,
						Veyron2Activity.class);
				startActivity(intent);
				finish();
			}
		});

		// Creamos la solicitud
		AdRequest adRequest2 = new AdRequest.Builder().build();

		// Cargamos el intersticial con la solicitud de publicidad.
		intersticial.loadAd(adRequest2);

	

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);

		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
				// Gone value on every failed.

			}
		});

		adView.loadAd(adRequest);

		findViewById(R.id.btVeyronempezar).setOnClickListener(new OnClickListener() {
		    
		
		  
		    @Override
		    public void onClick(View view) {  // START A NEW ACTIVITY WHEN CLICK THE "START" BUTTON
		    	// When the ad has not loaded, this branch skips it rather than holding the user on
		    	// this screen.
		    	if (intersticial.isLoaded()) {
					intersticial.show();
				} else {

					Intent intent = new Intent(VeyronActivity.this,
							Veyron2Activity.class);
					startActivity(intent);
					finish();
				}

		    }
		});

		

	}

	@Override
	protected void onDestroy() {
		// Releases the banner when the activity is destroyed.
		adView.destroy();
		super.onDestroy();
	}
}
