/*
 * Plays one hypnosis animation chosen by an integer index from the launching Intent, pairing a
 * frame animation with looping audio while the image is touched, and shows banner and interstitial
 * ads. onCreate reads the index, builds the frame sequence through AnimationsContainer, wires the
 * close button and the touch listener, then starts loading the interstitial and the banner.
 * Pressing the image starts a new MediaPlayer and the sequence, and lifting the finger stops both
 * and releases the player. The close button stops everything, shows the interstitial if one has
 * loaded, and returns to the previous screen.
 */
package com.prinero.hypnosisseancesimulator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Fullscreen extends Activity {
	
	/**
	 * Created in setAdMob and null until onCreate reaches that call, which is why the close and
	 * lifecycle handlers check it first.
	 */
	private AdView adView = null;
	/**
	 * At most one player is held here: playMusic releases the old one before creating another, and
	 * stopPlaying clears the field after release.
	 */
	MediaPlayer mp = null;	
	long down = 0;
	long before = 0;
	long after = 0;
	int songPath = 0;
	Context context =null;	
			
	//interstetial ads
	private InterstitialAd interstitialAd;
	private static final String AD_UNIT_ID  = "ca-app-pub-0000000000000000/0000000000";	
	private static final String AD_UNIT_BANNER = "ca-app-pub-0000000000000000/1111111111";
	private static final String TAG = "TAG";
	//intent info
	static final String ANIMATION_INTENT = "Hypnosis seance simulator";
	/**
	 * Used when the Intent carries no extra. It falls outside every IdContainer table, so each
	 * lookup returns its not-found value (getAudioPath gives -1).
	 */
	private static final int defValue =-200;
	private int intentCode;
	//images handling
	private ImageView im = null;
	private ImageButton imB = null;
	private int DEF_DURATION = 300;
	//lib handling
	AnimationsContainer anim;
	private AnimationsContainer.FramesSequenceAnimation animationSeq;
	//touch handling
	private final int  TOUCH_DIFFERENCE =250;
		
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// The extra is the row index shared by IdContainer's audio, preview and frame tables.
		intentCode = intent.getIntExtra(ANIMATION_INTENT,defValue);
		context = getApplicationContext();		
		songPath = IdContainer.getAudioPath(intentCode);
		
		setContentView(R.layout.activity_fullscreen);		
		imB = (ImageButton) findViewById(R.id.imgButton);		
		im =  (ImageView) findViewById(R.id.imgLogo);
		anim = AnimationsContainer.getInstance();
		animationSeq = anim.createSplashAnim(im,intentCode);		
		imB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {	
				
				if ( mp != null){
					mp.stop();
					mp.release();
				}
				if ( animationSeq != null ){
					animationSeq.stop();
				}
				if ( adView != null ){
					adView.destroy();
				}
				// The ad is shown only if it has loaded; otherwise a log line is written and the
				// screen still closes.
				showInterstitial(null);
				onBackPressed();
			}
		});
		im.setOnTouchListener(new View.OnTouchListener() {
		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        int eventaction = event.getAction();		        
		        if (eventaction == MotionEvent.ACTION_DOWN) {		        	
		        	// finger touches the screen		        		        	
		        	down = System.currentTimeMillis();
		        	// Both flags are true, so the sound loops for as long as the finger stays
		        	// down.
		        	playMusic(true,true);		        	
		        	animationSeq.start();
		        }
		        else
		        	if (eventaction == MotionEvent.ACTION_UP) {		        	
		        	// finger is no longer on the screen		        		        	
		        		animationSeq.stop();
		        		stopPlaying();	
		        }
		        return false;
		    }
		});
		
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        interstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode){
            // Do something when an ad request fails.
                    String errorReason = getErrorReason(errorCode);
                    String errorMessage = String.format("onAdFailedToLoad (%s)",
                        errorReason);
                        Log.d(TAG, errorMessage);
                        Toast.makeText(Fullscreen.this, errorMessage,
                        Toast.LENGTH_SHORT).show();
            }
            });
            // Loading starts here so the ad has time to be ready when the close button calls
            // showInterstitial.
            loadInterstitial(null);			
            setAdMob();
	}

	public void loadInterstitial(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
	}	
	
	public void showInterstitial(View v) {
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        } else {
            Log.d(TAG,"Interstitial ad was not ready to be shown.");
        }
	}
	
	private void setAdMob(){
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_BANNER);
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.full_rel);
		RelativeLayout.LayoutParams bottomParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// These rules place the banner at the bottom centre of the full_rel layout.
		bottomParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bottomParam.addRule(RelativeLayout.ABOVE,R.id.imgLogo);
		adView.setLayoutParams(bottomParam);
		layout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	
	private MediaPlayer createMediaPlayer(){
		// Each call builds a new player from the audio id for intentCode; MediaPlayer.create
		// prepares it, so start can follow directly.
		MediaPlayer med = MediaPlayer.create(this, IdContainer.getAudioPath(intentCode));
		// Stops the frames when the track reaches its end, so picture and sound finish together.
		med.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {			
			@Override
			public void onCompletion(MediaPlayer mp) {
				if ( animationSeq != null ){
					animationSeq.stop();
				}
			}
		});
		return med;
	}
	
	private void playMusic(boolean start, boolean loop){
		// Releasing the previous player first means repeated presses do not stack sounds.
		stopPlaying();		
		mp = createMediaPlayer();	
		mp.setLooping(loop);
		if ( start )
			mp.start();
	
	}
	
	private void stopPlaying(){
		if (mp != null){
			// stop is skipped when the player is not playing, such as after completion. release
			// always runs, and the field is cleared so a later call does nothing.
			if (mp.isPlaying())				
				mp.stop();			
			mp.release();
			mp = null;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();			
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
	}

	@Override
	public void onPause() {
		// The ad view pauses before the activity's own pause and resumes after its resume, so it
		// follows the activity's lifecycle order.
		if (adView != null)
			adView.pause();
		super.onPause();
	}
	
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch(errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}
}
