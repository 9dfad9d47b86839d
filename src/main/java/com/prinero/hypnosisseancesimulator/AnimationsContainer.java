/*
 * Cycles an ImageView through a seance's drawable frames on the main thread. The constructor shows
 * frame 0, start posts the first tick, and each run shows the next frame and reposts itself every
 * 50 ms until stop cancels the pending tick.
 */
package com.prinero.hypnosisseancesimulator;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class AnimationsContainer {
	
	private static final int FRAME_DURATION = 50;
	private static AnimationsContainer instance = null;
	
	public static AnimationsContainer getInstance() {
		if ( instance == null )
			instance = new AnimationsContainer();
		return instance;
	}
	
	public FramesSequenceAnimation createSplashAnim(ImageView imageView, int pos) {
		return new FramesSequenceAnimation(imageView, IdContainer.getAnimArr(pos));
	}
	
	public class FramesSequenceAnimation implements Runnable {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private final ImageView imageView;
		private final int[] frames;
		private int index = 0;
		private boolean running = false;
		
		FramesSequenceAnimation(ImageView imageView, int[] frames) {
			this.imageView = imageView;
			this.frames = frames;
			imageView.setImageResource(frames[index]);
		}
		
		public void start() {
			// Guards against starting a second chain of self-reposting ticks, which would double
			// the frame rate.
			if ( !running ){
				running = true;
				handler.postDelayed(this, FRAME_DURATION);
			}
		}
		
		public void stop() {
			running = false;
			handler.removeCallbacks(this);
		}
		
		@Override
		public void run() {
			// With 3 frames the index runs 0, 1, 2, 0; stop keeps the index, so a later start
			// resumes from the same frame.
			index = (index + 1) % frames.length;
			imageView.setImageResource(frames[index]);
			handler.postDelayed(this, FRAME_DURATION);
		}
	}
}
