package com.teltalix.infinitycollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Does the host's part in the tests: resolves intents through the manifest, as Android would. */
final class Host {

	private Host() {}

	static Class<? extends Activity> resolve(Intent intent) throws Exception {
		// A null intent means the click started nothing, and this reports it instead of failing
		// later with a NullPointerException.
		assertNotNull("no screen was started", intent);
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0);
		assertNotNull("the manifest has no screen for " + intent, info);
		return Class.forName(info.activityInfo.name).asSubclass(Activity.class);
	}

	static Activity open(Intent intent) throws Exception {
		// setup runs create, start and resume, so the returned screen is fully shown.
		return Robolectric.buildActivity(resolve(intent), intent).setup().get();
	}

	static Activity open(String action) throws Exception {
		return open(new Intent("com.teltalix.infinitycollection." + action));
	}

	/** Clicks the view and returns the intent of the screen that the click started, if any. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Runs anything posted to the main thread before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Takes the intent off the queue, so each click sees only what it started, and gets null
		// if it started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertOpens(Activity activity, int id, Class<?> screen) throws Exception {
		assertEquals(screen.getName(), resolve(click(activity, id)).getName());
	}

	/** The titles that the screen's list shows, as its rows draw them. */
	static List<String> rows(Activity activity) {
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		List<String> rows = new ArrayList<String>();
		// getView is called with no recycled row, so every title is read from a freshly bound row,
		// as MyAdapter sets it.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
		}
		return rows;
	}

	/** Taps the list row that shows the name and returns the intent of the screen it started. */
	static Intent tap(Activity activity, String name) {
		ListView list = (ListView) activity.findViewById(R.id.listView1);
		// Takes the first row with that name.
		int position = rows(activity).indexOf(name);
		assertTrue(name + " is not listed", position >= 0);
		// The list is not laid out, so the clicked row is built here rather than taken from the
		// list's children.
		list.performItemClick(list.getAdapter().getView(position, null, list), position,
				list.getItemIdAtPosition(position));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertBackFinishes(Activity activity, int id) {
		click(activity, id);
		assertTrue(activity.isFinishing());
	}

	/** Opens the dialog behind the button, checks that it shows the text and that cancel closes it. */
	static void assertDialog(Activity activity, int button, int text, int cancel, int string) {
		click(activity, button);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(string),
				((TextView) dialog.findViewById(text)).getText().toString());
		// performClick returns true only when the cancel button has a listener.
		assertTrue(dialog.findViewById(cancel).performClick());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Returns 0 when no drawable has that name.
	 */
	static int drawable(String name) {
		return RuntimeEnvironment.getApplication().getResources()
				.getIdentifier(name, "drawable", "com.teltalix.infinitycollection");
	}

	/** The drawable resource that the image view shows. */
	static int shownImage(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/** The texts that the view and its children show, one a line. */
	static String texts(View view) {
		StringBuilder out = new StringBuilder();
		// A view that is INVISIBLE or GONE adds nothing, and neither do its children.
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			// Buttons extend TextView, so their labels are included too.
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out.toString();
	}
}
