/*
 * Start screen for the Laferrari guide: it shows a banner, preloads an interstitial, and its start
 * button leads to Laferrari2Activity. With the interstitial loaded, the step screen opens only
 * after the ad is closed; otherwise it opens at once. Both paths finish this screen, so Back from
 * the steps does not return here.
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

public class LaferrariActivity extends Activity{
	private AdView adView;
	private InterstitialAd intersticial;
	

	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_laferrari);

	
		//Configuramos el anuncio
		
		adView=new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
		adView.setAdSize(AdSize.SMART_BANNER);
	//Configuramos espacio entre anuncios
		intersticial=new InterstitialAd(this);
		intersticial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		
		intersticial.setAdListener(new AdListener(){

			@Override
			public void onAdLoaded() {
				
			}
			
			// Starting the steps from the close callback makes the next screen appear only after
			// the ad is dismissed.
			public void onAdClosed(){
				Intent intent = new Intent(LaferrariActivity.this,Laferrari2Activity.class);
				
				startActivity(intent);
				finish();
				}
			
		});
		
		AdRequest adRequest= new AdRequest.Builder().build();
		// Loading begins in onCreate so the ad may be ready when the start button is pressed.
		intersticial.loadAd(adRequest);
		
		LinearLayout layout=(LinearLayout) findViewById(R.id.linearLayout);
		layout.addView(adView);
		
		AdRequest adRequest1= new AdRequest.Builder().build();
		adView.setAdListener(new AdListener(){
			public void onAdFailedToLoad(int errorcode){
				// GONE frees the banner's space when no ad loads.
				adView.setVisibility(View.GONE);
			}
		});
		adView.loadAd(adRequest1);
		
	
	//Configurar el click del boton
		findViewById(R.id.btLaferrariempezar).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// If the ad has not loaded or failed to load, the steps open directly with no ad.
				if (intersticial.isLoaded()) {
					intersticial.show();
					}
				else {
					Intent intent = new Intent(LaferrariActivity.this,Laferrari2Activity.class);
					
					startActivity(intent);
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
