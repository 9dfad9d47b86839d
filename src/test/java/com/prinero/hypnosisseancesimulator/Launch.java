package com.prinero.hypnosisseancesimulator;

import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start, not a test: Robolectric, the Android host here, launches MainActivity and prints its previews. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The content frame's first child is the ScrollView from MainActivity; its only child
		// holds the buttons.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup previews = (ViewGroup) scroll.getChildAt(0);
		for ( int i = 0; i < previews.getChildCount(); i++ ){
			// Prints one seance label per preview, numbered from 1.
			System.out.println(((Button) previews.getChildAt(i)).getText());
		}
	}
}
