/*
 * Verifies that tapping the second preview button starts Fullscreen with seance index 1.
 */
package com.prinero.hypnosisseancesimulator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tappingPreviewOpensItsSeance() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Walks the view tree MainActivity builds: the content root's first child is the
		// ScrollView, whose only child holds the buttons.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup previews = (ViewGroup) scroll.getChildAt(0);
		assertEquals(IdContainer.getPrevSize(), previews.getChildCount());
		previews.getChildAt(1).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Fullscreen.class.getName(), started.getComponent().getClassName());
		// The -1 default makes a missing extra fail the check instead of reading as 0.
		assertEquals(1, started.getIntExtra(Fullscreen.ANIMATION_INTENT, -1));
	}
}
