/*
 * Intro screen for the Vanquish drawing: it shows a banner, preloads an interstitial, and its
 * start button leads to Vanquish2Activity. If the interstitial has loaded, the button shows it and
 * onAdClosed then opens the step screen; if not, the button opens it directly. Both paths call
 * finish(), so pressing back from the steps does not return here.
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

public class VanquishActivity extends Activity {

	private AdView adView;
	private InterstitialAd intersticial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_vanquish);


		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");

		adView.setAdSize(AdSize.SMART_BANNER);

		// Loaded during onCreate so it may be ready by the time start is pressed.
		intersticial = new InterstitialAd(this);
		intersticial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");

		intersticial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdClosed() {

				// Navigation waits for the ad to close, so the interstitial is seen before the
				// steps.
				Intent intent = new Intent(VanquishActivity.this,
						Vanquish2Activity.class);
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
				// Gone value on every failed.
				adView.setVisibility(View.GONE);

			}
		});

		adView.loadAd(adRequest);

		findViewById(R.id.btVanquishempezar).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View view) { // START A NEW ACTIVITY
														// WHEN CLICK THE
														// "START" BUTTON
						if (intersticial.isLoaded()) {
							intersticial.show();
						} else {

							Intent intent = new Intent(VanquishActivity.this,
									Vanquish2Activity.class);
							startActivity(intent);
							finish();
						}

					}
				});

	}

	@Override
	protected void onDestroy() {
		// Frees the banner before the activity goes away.
		adView.destroy();
		super.onDestroy();
	}
}
