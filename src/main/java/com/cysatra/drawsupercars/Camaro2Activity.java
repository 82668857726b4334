/*
 * Runs a step-by-step drawing guide for the Camaro. The user pages through 13 images with next and
 * previous buttons, and a "n/13" label shows the position. The field imageIndex is the only
 * position state: each click runs the branch matching the current index, swaps the drawable and
 * label, and moves the index by one. onCreate must run first to find the views, attach the zoom
 * handler and get the analytics tracker that onResume and the completion event use. A banner ad is
 * added to the layout and hidden if it fails.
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

public class Camaro2Activity extends Activity implements View.OnClickListener {  

	private int currentImage = 0, totalImage;  
    private ImageView image;  
    private TextView textview;  
    private Button nextButton;  
    private Button prevButton;
    private AdView adView;
    PhotoViewAttacher mAttacher; 
    
    private Tracker mTracker;
    /**
     * Screen name sent with each screen-view hit from sendScreenName.
     */
    private final String NOMBRE = "Camaro";
    
    /**
     * Zero-based index of the visible step, from 0 to 12; the label is index + 1 of 13, so index 7
     * shows camaro8 and "8/13".
     */
    int imageIndex = 0;
    
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camaro2);
        
      //////////// GOOGLE ANALITYCS
        
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The cast fails with ClassCastException unless the application class is
        // AnalyticsApplication; onResume depends on mTracker being set here.
        mTracker = application.getDefaultTracker();

        /////////////////////
        
        //CARGAR ANUNCIO DE BANNER
        adView = new AdView(this);

		// The ad SDK needs the unit id and size before loadAd is called below.
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.SMART_BANNER);

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);

		// activity_camaro2 must contain a LinearLayout with this id, or addView throws a
		// NullPointerException.
		layout.addView(adView);
		// create ad request
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.setAdListener(new AdListener() {
			public void onAdFailedToLoad(int errorCode) {
				// GONE frees the banner's space when no ad could be loaded.
				adView.setVisibility(View.GONE);
			}
		});

		
		adView.loadAd(adRequest);
		
		
		
		// MANTENER LA PANTALLA ENCENDIDA

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		
		// CARGAR LOS LAYOUTS DE PASO DE IMAGENES
		
        textview = (TextView) findViewById(R.id.textview);  
        image = (ImageView) findViewById(R.id.idImageViewPic);  
        nextButton = (Button) findViewById(R.id.bnext);
        prevButton = (Button) findViewById(R.id.bprev);
        // Both buttons share this activity's onClick, which tells them apart by view id.
        nextButton.setOnClickListener(this);  
        prevButton.setOnClickListener(this);
        
        // Create The PhotoViewAttacher
       
        mAttacher = new PhotoViewAttacher(image);
            
    }  
	
	
    @Override  
    public void onClick(View v) {  
    	
    	
        // Else-if chains keyed on imageIndex make each click run at most one branch, one step
        // forward or back.
        switch (v.getId()) {  
        case R.id.bnext:  
        	
        	
        	

        	// Example: from index 0, next shows camaro2 with "2/13" and sets the index to 1.
        	if (imageIndex == 0)
        	{
        		
        		image.setImageResource(R.drawable.camaro2);  
                textview.setText("2/13");  
                // The previous button is shown once there is a step to go back to; it is hidden
                // again when the previous branch returns to index 0.
                prevButton.setVisibility(View.VISIBLE); 
                imageIndex = 1;
        	} else
        		
        	if (imageIndex == 1)
        	{
        		
        		image.setImageResource(R.drawable.camaro3);  
                textview.setText("3/13");  
                imageIndex = 2;
        	} else 
        	if (imageIndex == 2)
        	{
        		
        		image.setImageResource(R.drawable.camaro4);  
                textview.setText("4/13");  
                imageIndex = 3;
        	} else
        	if (imageIndex == 3)
        	{
        		
        		image.setImageResource(R.drawable.camaro5);  
                textview.setText("5/13"); 
                imageIndex = 4;
        	}
        	else
            	if (imageIndex == 4)
            	{
            		
            		image.setImageResource(R.drawable.camaro6);  
                    textview.setText("6/13");  
                    imageIndex = 5;
            	} else
            	if (imageIndex == 5)
            	{
            		
            		image.setImageResource(R.drawable.camaro7);  
                    textview.setText("7/13");  
                    imageIndex = 6;
            	} else 
            	if (imageIndex == 6)
            	{
            		
            		image.setImageResource(R.drawable.camaro8);  
                    textview.setText("8/13");  
                    imageIndex = 7;
            	} else
            	if (imageIndex == 7)
            	{
            		
            		image.setImageResource(R.drawable.camaro9);  
                    textview.setText("9/13"); 
                    imageIndex = 8;
            	}
            	else
                	if (imageIndex == 8)
                	{
                		
                		image.setImageResource(R.drawable.camaro10);  
                        textview.setText("10/13");  
                        imageIndex = 9;
                	} else 
                	if (imageIndex == 9)
                	{
                		
                		image.setImageResource(R.drawable.camaro11);  
                        textview.setText("11/13");  
                        imageIndex = 10;
                	} else
                	if (imageIndex == 10)
                	{
                		
                		image.setImageResource(R.drawable.camaro12);  
                        textview.setText("12/13");  
                        imageIndex = 11;
                	} else
                	
                	if (imageIndex == 11)
                	{
                		
                		
                        
                        ////////////start google analytics ///////////

                        
                        mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Dibujos")
                        .setAction("Camaro")
                        .build());

                        
                        /////////end google analytics ////////  
                		
                        
                        image.setImageResource(R.drawable.camaro13);  
                        // The completion event just before this line is sent on every advance into
                        // the last step, including repeated ones after going back.
                        textview.setText("13/13");         
                		// INVISIBLE keeps the layout stable and blocks further clicks, so no next
                		// branch exists for index 12.
                		nextButton.setVisibility(View.INVISIBLE);
                        imageIndex = 12;
                	}
        
        	break;  
        case R.id.bprev:  
        	
        	 // Going back from index n shows image n and sets the index to n - 1; for example,
        	 // index 12 goes to camaro12, "12/13", index 11.
        	 if (imageIndex==12)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.camaro12);  
                 textview.setText("12/13"); 
                 // The next button is restored because the user is no longer on the last step.
                 nextButton.setVisibility(View.VISIBLE); 
                 imageIndex = 11;
        	 } else
        	 if (imageIndex==11)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.camaro11);  
                 textview.setText("11/13"); 
                 imageIndex = 10;
        	 }else
        	 if (imageIndex==10)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.camaro10);  
                 textview.setText("10/13"); 
                 imageIndex = 9;
        	 } else
        	 if (imageIndex==9)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.camaro9);  
                 textview.setText("9/13"); 
                 imageIndex = 8;
        	 }else 
        		 if (imageIndex==8)
                 {
            		 
            		 
            		 image.setImageResource(R.drawable.camaro8);  
                     textview.setText("8/13"); 
                     imageIndex = 7;
            	 } else
        	 if (imageIndex==7)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.camaro7);  
                 textview.setText("7/13"); 
                 imageIndex = 6;
        	 } else  
        	 if (imageIndex==6)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.camaro6);  
                 textview.setText("6/13"); 
                 imageIndex = 5;
        	 }else
        	 if (imageIndex==5)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.camaro5);  
                 textview.setText("5/13"); 
                 imageIndex = 4;
        	 }else 
        		 if (imageIndex==4)
                 {
            		 
            		 
            		 image.setImageResource(R.drawable.camaro4);  
                     textview.setText("4/13"); 
                     imageIndex = 3;
            	 } else
        	 if (imageIndex==3)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.camaro3);  
                 textview.setText("3/13"); 
                 imageIndex = 2;
        	 } else  
        	 if (imageIndex==2)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.camaro2);  
                 textview.setText("2/13"); 
                 imageIndex = 1;
        	 }else
        	 if (imageIndex==1)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.camaro1);  
                 textview.setText("1/13"); 
                 
                 // Hiding previous at the first step leaves index 0 without a previous branch,
                 // matching the next chain's missing branch for 12.
                 prevButton.setVisibility(View.INVISIBLE); 
                 imageIndex = 0;
        	 }
        	
        	break;  
        default:  
            break;  
        }  
        // PhotoView must be told the drawable changed so it recalculates the scale for the new
        // image's size; this also runs after the default case.
        mAttacher.update();
    }  
    
    
    /**
     * The screen view is sent on the first start and on every return to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sendScreenName();
    }
    
    private void sendScreenName() {
        // Setting the name first makes this hit, and later hits from the tracker, report it.
        mTracker.setScreenName(NOMBRE);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
   
    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy so its resources are freed while the
        // activity still exists.
        adView.destroy();
        super.onDestroy();
    }
}
