/*
 * Splash screen: after 3000 ms, a Timer task starts the MAININFO action and finishes this
 * activity. onDestroy cancels the timer so the task does not fire if the screen closes first.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {

	TimerTask timerTask;
	Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainactivity);
		splash();
	}
	private void splash(){
		timerTask=new TimerTask() {
			@Override
			public void run() {
				startActivity(new Intent("com.teltalix.infinitycollection.MAININFO"));
				finish();
			}
		};
		// Kept in the field so that onDestroy can cancel it when the user leaves early.
		timer=new Timer();
		timer.schedule(timerTask, 3000);
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Also reached through the task's own finish(); cancelling an already-run timer just
		// releases its thread.
		timer.cancel();
	}
}
