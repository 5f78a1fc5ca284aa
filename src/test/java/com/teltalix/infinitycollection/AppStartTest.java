package com.teltalix.infinitycollection;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 1, and the app's start: launches the manifest's launcher screen, lets the splash's three
 * seconds pass, opens the screen it starts and prints what that screen shows. Leaving the splash
 * with back before then starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	private static Intent launcher() {
		return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.teltalix.infinitycollection");
	}

	@Test
	public void splashOpensTheMainInfoScreen() throws Exception {
		Intent launch = launcher();
		Activity splash = Host.open(launch);
		// Nothing is started straight away, because the splash waits before it moves on.
		assertNull(shadowOf(splash).getNextStartedActivity());

		// Real time, half a second past the splash's three seconds, so the screen it starts has
		// been requested.
		Thread.sleep(3500);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The splash finishes itself once it has started the next screen.
		assertTrue(splash.isFinishing());
		Activity screen = Host.open(next);
		String shown = Host.texts(screen.getWindow().getDecorView());
		System.out.println("Screen " + screen.getClass().getSimpleName() + " shows:\n" + shown);
		assertTrue(shown.contains(screen.getString(R.string.maininfo)));
	}

	@Test
	public void backOnTheSplashStartsNoScreen() throws Exception {
		Intent launch = launcher();
		ActivityController<? extends Activity> splash =
				Robolectric.buildActivity(Host.resolve(launch), launch).setup();
		splash.get().onBackPressed();
		splash.pause().stop().destroy();

		Thread.sleep(3500);
		// Even after the wait nothing is started, because leaving with back cancels the pending
		// start.
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}
