/*
 * Shows the play set info layout with no title bar; the back button is its only listener and
 * finishes the activity, returning to whatever started it.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

/**
 * Info screen about play sets, opened from the play set menu's Info button.
 */
public class PlaySetsInfo extends Activity implements OnClickListener {

	Button bPlaySetsInfoBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, as Android rejects window features once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.playsetsinfo);
		initialize();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bPlaySetsInfoBack:
			finish();
			break;
		}
	}

	private void initialize() {
		bPlaySetsInfoBack = (Button) findViewById(R.id.bPlaySetsInfoBack);
		bPlaySetsInfoBack.setOnClickListener(this);
	}
}
