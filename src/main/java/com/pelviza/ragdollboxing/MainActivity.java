/*
 * Runs the libGDX game in a full-screen Android activity, with a banner ad overlaid at the bottom
 * centre and an interstitial ad shown as soon as it loads. onCreate builds a RelativeLayout that
 * holds the game view, sets up both ads, and then makes the layout the content view. Game code
 * toggles the banner through showAds, which posts a message to a Handler so the visibility change
 * runs on the thread that created the activity. The banner is paused, resumed and destroyed along
 * with the activity.
 */
package com.pelviza.ragdollboxing;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication implements View.OnClickListener, IActivityRequestHandler {
	
	int H;
	int W;
	AdView adMob;
	private InterstitialAd interstitial;
	RelativeLayout layout;

	private final static String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/developer?id=Example+Developer";

	/**
	 * Sends an ACTION_VIEW intent so the system picks the app that opens the URL; startActivity
	 * throws if no app can.
	 */
	public void openURL(String url){
		Uri marketUri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
		
		startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    layout = new RelativeLayout(this);
		
		// Window features have to be requested before setContentView, which is why the layout is
		// attached only at the end of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		// initializeForView returns the game as a plain view, so the game can share the layout
		// with the banner; this activity is passed to the game.
		View gameView = initializeForView(new RagdollBoxing(this));		
		layout.addView(gameView);		
		
		// The layout must already exist here, because the banner's load callback adds the banner
		// to it.
		AddAdMob();
		
		setContentView(layout);
	}
	
	public void AddAdMob() {
		final RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		// The same request is used for both the banner and the interstitial.
		AdRequest adRequest = new AdRequest.Builder().build();
		
	    adMob = new AdView(this);
	    adMob.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	    adMob.setAdSize(AdSize.BANNER);
		adMob.loadAd(adRequest);	    
		
		adMob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            	// Re-attach the banner at the bottom once it has loaded
            	layout.removeView(adMob);
    			// Removing the banner first avoids adding a view that already has a parent, which
    			// throws if the banner loads more than once.
    			layout.addView(adMob, adParams);
            }

            @Override
            public void onAdFailedToLoad(int error) {
            	
           }
        });
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
		         // The interstitial is shown as soon as it loads, with no call needed from the
		         // game.
		         if (interstitial.isLoaded()) {
		        	 interstitial.show();
		         }
		    }
		  
		    @Override
		    public void onAdClosed() { 
		    	
		    }
		});		
		
	}
	
	public void AddLeadBolt() {
	}
	
	public void log(String input) {
		Gdx.app.log("", input);
	}
	public void log(int input) {
		Gdx.app.log("", Integer.toString(input));
	}
	public void log(float input) {
		Gdx.app.log("", Float.toString(input));
	}
	
	/**
	 * The banner pauses before the activity and game do, and onResume reverses the order.
	 */
	@Override
	  public void onPause() {
		adMob.pause();
	    super.onPause();
	  }
	
	  @Override
	  public void onResume() {
		  super.onResume();
		  adMob.resume();
		}
	  
	  @Override
	  public void onDestroy() {
	    adMob.destroy();
	    super.onDestroy();
	  }
	  
	  @Override
	    public void onBackPressed() {
		  // Back finishes the activity at once instead of using the default back handling.
		  finish();
	  }
	  
	/**
	 * Message codes for the handler: showAds maps true to SHOW_ADS and false to HIDE_ADS.
	 */
	private final int HIDE_ADS = 0;
	private final int SHOW_ADS = 1;
	/**
	 * The Handler is created with the activity, so its messages run on the activity's thread,
	 * where views may be changed.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HIDE_ADS:
				// GONE also frees the banner's space in the layout, unlike INVISIBLE.
				adMob.setVisibility(View.GONE);
				break;
			case SHOW_ADS:
				adMob.setVisibility(View.VISIBLE);
				break;
			}
		}
	};
	protected View gameView;
	
	@Override
    public void showAds(boolean show) {
	        // Safe to call from the libGDX render thread, because only a message is posted here
	        // and the view is changed later on the handler's thread.
	        handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onClick(View v) {
		
	}
	 		
}
