/*
 * Drives Fullscreen under Robolectric: each test launches it for one seance index, then checks the
 * sound and frame animation on press and release, the close button, or the toast shown after the
 * ad load.
 */
package com.prinero.hypnosisseancesimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FullscreenTest {

	private Fullscreen open(int pos) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fullscreen.class);
		intent.putExtra(Fullscreen.ANIMATION_INTENT, pos);
		// setup runs create, start and resume, so the activity is on screen before the test acts
		// on it.
		return Robolectric.buildActivity(Fullscreen.class, intent).setup().get();
	}

	private void touch(Fullscreen activity, int action) {
		View decor = activity.getWindow().getDecorView();
		decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, decor.getWidth() / 2, decor.getHeight() / 2, 0));
	}

	private int frame(ImageView im) {
		// Compares frames by the resource ID each drawable was created from.
		return shadowOf(im.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void holdPlaysSoundAndFramesReleaseStops() {
		// Registers the raw sound's URI with a 1000 ms duration and no preparation delay so the
		// shadow player can load it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.prinero.hypnosisseancesimulator/" + R.raw.two),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		Fullscreen activity = open(1);
		ImageView im = (ImageView) activity.findViewById(R.id.imgLogo);
		assertEquals(R.drawable.two00, frame(im));
		touch(activity, MotionEvent.ACTION_DOWN);
		// 200 ms covers four 50 ms frame ticks, so the shown frame must have moved off two00.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(activity.mp.isPlaying());
		int shown = frame(im);
		assertNotEquals(R.drawable.two00, shown);
		touch(activity, MotionEvent.ACTION_UP);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		// Release must drop the player, and the further 200 ms of idling shows the animation
		// stopped on the frame it had reached.
		assertNull(activity.mp);
		assertEquals(shown, frame(im));
	}

	@Test
	public void closeFinishes() {
		Fullscreen activity = open(0);
		activity.findViewById(R.id.imgButton).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void openingShowsAdFailure() {
		open(2);
		assertEquals("onAdFailedToLoad (No fill)", ShadowToast.getTextOfLatestToast());
	}
}
