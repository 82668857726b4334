/*
 * Runs a step-by-step drawing guide for the Aventador. The user pages through 14 images with next
 * and previous buttons, and a "n/14" label shows the position. The field imageIndex is the only
 * position state: each click picks the branch matching the current index, swaps the drawable and
 * label, and moves the index by one. onCreate must run first, because it finds the views, attaches
 * a zoom handler to the image and gets the analytics tracker. onResume then reports a screen view,
 * and reaching the last image sends a completion event. A banner ad is added to the layout and
 * hidden if it fails to load.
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

public class Aventador2Activity extends Activity implements View.OnClickListener {  

	private int currentImage = 0, totalImage;  
    private ImageView image;  
    private TextView textview;  
    private Button nextButton;  
    private Button prevButton;
    private AdView adView;
    PhotoViewAttacher mAttacher; 
    
    private Tracker mTracker;
    /**
     * Screen name attached to every screen-view hit sent by sendScreenName.
     */
    private final String NOMBRE = "Aventador";
    
    /**
     * Zero-based index of the step currently shown, from 0 to 13; the label shows index + 1, so
     * index 4 means image aventador5 and label "5/14".
     */
    int imageIndex = 0;
    
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aventador2);
        
      //////////// GOOGLE ANALITYCS
        
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The cast needs the application class to be AnalyticsApplication, or it throws
        // ClassCastException; the tracker is set here because onResume, which runs after onCreate,
        // uses it at once.
        mTracker = application.getDefaultTracker();

        /////////////////////
        
        //CARGAR ANUNCIO DE BANNER
        adView = new AdView(this);

		// The unit id and size must be set before loadAd is called further down, or the ad SDK
		// refuses the load.
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.SMART_BANNER);

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);

		// The banner is appended to the container from activity_aventador2, so that layout must
		// contain a LinearLayout with this id, or addView throws a NullPointerException.
		layout.addView(adView);
		// create ad request
		AdRequest adRequest = new AdRequest.Builder().build();

		// The listener is attached before loadAd so that a failure on the first load is seen.
		adView.setAdListener(new AdListener() {
			public void onAdFailedToLoad(int errorCode) {
				// GONE rather than INVISIBLE, so a failed banner takes no space in the layout.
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
        // In this class only these two buttons register the activity as click listener, so onClick
        // sees only their ids.
        nextButton.setOnClickListener(this);  
        prevButton.setOnClickListener(this);
        
        // Create The PhotoViewAttacher
       
        mAttacher = new PhotoViewAttacher(image);
            
    }  
	
	
    @Override  
    public void onClick(View v) {  
    	
    	
        // Each case is an else-if chain keyed on imageIndex, so one click runs at most one branch
        // and moves the index by exactly one.
        switch (v.getId()) {  
        case R.id.bnext:  
        	
        	
        	

        	// Example: at index 0 a next click shows aventador2 with "2/14" and sets the index to
        	// 1.
        	if (imageIndex == 0)
        	{
        		
        		image.setImageResource(R.drawable.aventador2);  
                textview.setText("2/14");  
                // Previous becomes usable once the user has left the first step; the previous
                // branch for index 1 hides it again.
                prevButton.setVisibility(View.VISIBLE); 
                imageIndex = 1;
        	} else
        		
        	if (imageIndex == 1)
        	{
        		
        		image.setImageResource(R.drawable.aventador3);  
                textview.setText("3/14");  
                imageIndex = 2;
        	} else 
        	if (imageIndex == 2)
        	{
        		
        		image.setImageResource(R.drawable.aventador4);  
                textview.setText("4/14");  
                imageIndex = 3;
        	} else
        	if (imageIndex == 3)
        	{
        		
        		image.setImageResource(R.drawable.aventador5);  
                textview.setText("5/14"); 
                imageIndex = 4;
        	}
        	else
            	if (imageIndex == 4)
            	{
            		
            		image.setImageResource(R.drawable.aventador6);  
                    textview.setText("6/14");  
                    imageIndex = 5;
            	} else
            	if (imageIndex == 5)
            	{
            		
            		image.setImageResource(R.drawable.aventador7);  
                    textview.setText("7/14");  
                    imageIndex = 6;
            	} else 
            	if (imageIndex == 6)
            	{
            		
            		image.setImageResource(R.drawable.aventador8);  
                    textview.setText("8/14");  
                    imageIndex = 7;
            	} else
            	if (imageIndex == 7)
            	{
            		
            		image.setImageResource(R.drawable.aventador9);  
                    textview.setText("9/14"); 
                    imageIndex = 8;
            	}
            	else
                	if (imageIndex == 8)
                	{
                		
                		image.setImageResource(R.drawable.aventador10);  
                        textview.setText("10/14");  
                        imageIndex = 9;
                	} else 
                	if (imageIndex == 9)
                	{
                		
                		image.setImageResource(R.drawable.aventador11);  
                        textview.setText("11/14");  
                        imageIndex = 10;
                	} else
                	if (imageIndex == 10)
                	{
                		
                		image.setImageResource(R.drawable.aventador12);  
                        textview.setText("12/14");  
                        imageIndex = 11;
                	} else
                	if (imageIndex == 11)
                	{
                		
                		image.setImageResource(R.drawable.aventador13);  
                        textview.setText("13/14"); 
                        imageIndex = 12;
                	}   
                	else
                    	if (imageIndex == 12)
                    	{
                    		
                    		
                        
                            ////////////start google analytics ///////////

                            
                            mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Dibujos")
                            .setAction("Aventador")
                            .build());

                            
                            /////////end google analytics ////////  
                    		
                            
                            image.setImageResource(R.drawable.aventador14);  
                            // The completion event just before this line is sent each time the
                            // user advances into the last step, so going back and forward again
                            // sends another event.
                            textview.setText("14/14");         
                    		// INVISIBLE keeps the button's space so the layout does not shift, and
                    		// an invisible view gets no clicks, which is why no next branch
                    		// handles index 13.
                    		nextButton.setVisibility(View.INVISIBLE);
                            // 13 is the highest index; the previous branch for 13 makes the next
                            // button visible again.
                            imageIndex = 13;
                    	}
        
        	break;  
        case R.id.bprev:  
        	
        	 // Going back from index n shows image n, which is step n, and sets the index to n -
        	 // 1; for example, index 13 goes to aventador13, "13/14", index 12.
        	 if (imageIndex==13)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador13);  
                 textview.setText("13/14"); 
                 // Leaving the last step makes the next button visible again after it was hidden
                 // at the end.
                 nextButton.setVisibility(View.VISIBLE); 
                 imageIndex = 12;
        	 } else
        		
        	 if (imageIndex==12)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador12);  
                 textview.setText("12/14"); 
                 imageIndex = 11;
        	 } else
        	 if (imageIndex==11)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador11);  
                 textview.setText("11/14"); 
                 imageIndex = 10;
        	 } else  
        	 if (imageIndex==10)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador10);  
                 textview.setText("10/14"); 
                 imageIndex = 9;
        	 }else
        	 if (imageIndex==9)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador9);  
                 textview.setText("9/14"); 
                 imageIndex = 8;
        	 }else 
        		 if (imageIndex==8)
                 {
            		 
            		 
            		 image.setImageResource(R.drawable.aventador8);  
                     textview.setText("8/14"); 
                     imageIndex = 7;
            	 } else
        	 if (imageIndex==7)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador7);  
                 textview.setText("7/14"); 
                 imageIndex = 6;
        	 } else  
        	 if (imageIndex==6)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador6);  
                 textview.setText("6/14"); 
                 imageIndex = 5;
        	 }else
        	 if (imageIndex==5)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador5);  
                 textview.setText("5/14"); 
                 imageIndex = 4;
        	 }else 
        		 if (imageIndex==4)
                 {
            		 
            		 
            		 image.setImageResource(R.drawable.aventador4);  
                     textview.setText("4/14"); 
                     imageIndex = 3;
            	 } else
        	 if (imageIndex==3)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador3);  
                 textview.setText("3/14"); 
                 imageIndex = 2;
        	 } else  
        	 if (imageIndex==2)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador2);  
                 textview.setText("2/14"); 
                 imageIndex = 1;
        	 }else
        	 if (imageIndex==1)
             {
        		 
        		 
        		 image.setImageResource(R.drawable.aventador1);  
                 textview.setText("1/14"); 
                 
                 // At index 0 no previous branch matches, and the hidden button cannot be clicked
                 // anyway.
                 prevButton.setVisibility(View.INVISIBLE); 
                 imageIndex = 0;
        	 }
        	
        	break;  
        default:  
            break;  
        }  
        // Runs after every click, including the default case, so PhotoView recomputes its scale
        // for the new drawable; without it the zoom state of the old image would still apply.
        mAttacher.update();
    }  
    
    
    /**
     * The screen view is sent every time the activity comes to the foreground, the first start
     * included.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sendScreenName();
    }
    
    private void sendScreenName() {
        // The screen name is set on the tracker before the hit is built, so this hit and later
        // hits from the tracker carry it.
        mTracker.setScreenName(NOMBRE);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
   
    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        adView.destroy();
        super.onDestroy();
    }
}
