/*
 * Builds the seance picker in code: a scrolling vertical list with one button per preview, each
 * labelled with its 1-based number and preview image, that opens Fullscreen for that seance's
 * index.
 */
package com.prinero.hypnosisseancesimulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class MainActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LinearLayout previews = new LinearLayout(this);
		previews.setOrientation(LinearLayout.VERTICAL);
		for ( int i = 0; i < IdContainer.getPrevSize(); i++ ){
			// A fixed copy of i for the click listener, because the loop variable changes and an
			// anonymous class can only capture effectively final locals.
			final int pos = i;
			Button preview = new Button(this);
			preview.setText(getString(R.string.seance, pos + 1));
			preview.setCompoundDrawablesWithIntrinsicBounds(0, IdContainer.getPreviewDrawable(pos), 0, 0);
			preview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MainActivity.this, Fullscreen.class);
					intent.putExtra(Fullscreen.ANIMATION_INTENT, pos);
					startActivity(intent);
				}
			});
			previews.addView(preview);
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(previews);
		setContentView(scroll);
	}
}
