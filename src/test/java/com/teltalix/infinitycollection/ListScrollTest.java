/*
 * Scrolls a FiguresAll list to position 12, destroys that activity and builds a new FiguresAll
 * with no saved instance state. The new list must also open at 12, so the position has to be kept
 * somewhere that outlives the activity instance.
 */
package com.teltalix.infinitycollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 10: a list keeps its scroll position when the user comes back to it. */
@RunWith(RobolectricTestRunner.class)
public class ListScrollTest {

	@Test
	public void listKeepsItsScrollPosition() {
		ActivityController<FiguresAll> first = Robolectric.buildActivity(FiguresAll.class).setup();
		ListView list = (ListView) first.get().findViewById(R.id.listView1);
		list.setSelection(12);
		// Idling the main looper lets the list lay out after setSelection, before the first
		// visible position is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(12, list.getFirstVisiblePosition());
		// Full teardown; nothing is carried from this controller to the next one.
		first.pause().stop().destroy();

		Activity again = Robolectric.buildActivity(FiguresAll.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(12, ((ListView) again.findViewById(R.id.listView1)).getFirstVisiblePosition());
	}
}
