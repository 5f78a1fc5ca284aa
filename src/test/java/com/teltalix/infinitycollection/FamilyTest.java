/*
 * Runs four checks once for each family built by Family under Robolectric: the menu buttons open
 * the expected screens or dialog, the All list shows every name and opens the matching detail, the
 * detail check box moves items between the Need and Have lists, and the three string arrays line
 * up. Screens are reached as a user reaches them, through Host, which resolves each started intent
 * via the manifest. assertShows compares a detail screen with the entry split from the data array.
 */
package com.teltalix.infinitycollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 4, 6, 7 and 8 for each family, through its menu, lists and detail screen. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FamilyTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> families() {
		// Each row becomes the single constructor argument, so every test method runs once per
		// family.
		return Arrays.asList(new Object[][] {{Family.figures()}, {Family.crystal()},
				{Family.playSets()}, {Family.abilityDiscs()}, {Family.itemDiscs()},
				{Family.themeDiscs()}});
	}

	private final Family f;

	public FamilyTest(Family family) {
		f = family;
	}

	private static Resources res() {
		return RuntimeEnvironment.getApplication().getResources();
	}

	/**
	 * StringTokenizer skips empty tokens, so "a__b" yields two fields, not three, and
	 * arraysLineUp's count check then fails for that entry.
	 */
	private static String[] fields(String entry) {
		StringTokenizer tokens = new StringTokenizer(entry, "_");
		String[] fields = new String[tokens.countTokens()];
		for (int i = 0; i < fields.length; i++) {
			fields[i] = tokens.nextToken();
		}
		return fields;
	}

	/**
	 * Opens a fresh menu, clicks a list button and opens the started screen, so each call builds
	 * the list from the current stored state.
	 */
	private Activity list(int button) throws Exception {
		return Host.open(Host.click(Host.open(f.menuAction), button));
	}

	/** Checks that the detail screen shows entry i of the family's data. */
	private void assertShows(Activity view, int i) {
		assertEquals(f.viewScreen, view.getClass());
		// Entry i of the data array describes name i; arraysLineUp checks that pairing.
		String[] entry = fields(res().getStringArray(f.data)[i]);
		assertEquals(res().getStringArray(f.names)[i], text(view, f.nameView));
		assertEquals(entry[f.infoField], text(view, f.infoView));
		if (f.showField >= 0) {
			assertEquals(entry[f.showField], text(view, f.showView));
		}
		ImageView image = (ImageView) view.findViewById(f.imageView);
		// Compares resource ids: the drawable named by the image field against the one the view's
		// drawable was created from.
		assertEquals(Host.drawable(entry[f.imageField]), Host.shownImage(image));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void menuOpensItsListsAndShowsItsInfo() throws Exception {
		Activity menu = Host.open(f.menuAction);
		Host.assertOpens(menu, f.all, f.allScreen);
		Host.assertOpens(menu, f.have, f.haveScreen);
		Host.assertOpens(menu, f.need, f.needScreen);
		// Play sets open an info screen; the other families show the shared soul gem dialog with
		// their own string.
		if (f.infoScreen != null) {
			Host.assertOpens(menu, f.info, f.infoScreen);
		} else {
			Host.assertDialog(menu, f.info, R.id.tvCommonSoulGem, R.id.bSoulgemDialogCancel,
					f.infoString);
		}
		Host.assertBackFinishes(menu, f.back);
	}

	@Test
	public void allListShowsEveryNameAndOpensTheTappedItem() throws Exception {
		String[] names = res().getStringArray(f.names);
		Activity all = list(f.all);
		assertEquals(Arrays.asList(names), Host.rows(all));
		// Tapping the last name checks that the final list position maps to the final data entry.
		int last = names.length - 1;
		assertShows(Host.open(Host.tap(all, names[last])), last);
	}

	@Test
	public void checkingTheBoxMovesAnItemFromNeedToHaveAndBack() throws Exception {
		List<String> names = Arrays.asList(res().getStringArray(f.names));
		// Uses index 1 and the last index; with 10 names, these are the items at positions 1 and
		// 9.
		String first = names.get(1);
		String second = names.get(names.size() - 1);
		// Starts with nothing owned: Need lists every name in array order and Have is empty.
		assertEquals(names, Host.rows(list(f.need)));
		assertTrue(Host.rows(list(f.have)).isEmpty());

		for (String name : new String[] {first, second}) {
			// Each item is tapped in a freshly built Need list, so the second tap happens after
			// the first item has left it.
			Activity view = Host.open(Host.tap(list(f.need), name));
			assertShows(view, names.indexOf(name));
			Host.click(view, f.checkBox);
		}
		// The expected Have order follows the names array, and index 1 precedes the last index.
		assertEquals(Arrays.asList(first, second), Host.rows(list(f.have)));
		List<String> needed = new ArrayList<String>(names);
		needed.removeAll(Arrays.asList(first, second));
		assertEquals(needed, Host.rows(list(f.need)));

		Activity view = Host.open(Host.tap(list(f.have), second));
		assertShows(view, names.indexOf(second));
		// A detail opened from Have shows the box checked, and clicking it again returns the item
		// to Need.
		CheckBox box = (CheckBox) view.findViewById(f.checkBox);
		assertTrue(box.isChecked());
		Host.click(view, f.checkBox);
		assertEquals(Arrays.asList(first), Host.rows(list(f.have)));
		assertTrue(Host.rows(list(f.need)).contains(second));
	}

	@Test
	public void arraysLineUp() {
		String[] names = res().getStringArray(f.names);
		String[] keys = res().getStringArray(f.keys);
		String[] data = res().getStringArray(f.data);
		assertEquals(names.length, keys.length);
		assertEquals(names.length, data.length);
		// A set drops duplicates, so equal sizes prove every key is unique.
		assertEquals(keys.length, new HashSet<String>(Arrays.asList(keys)).size());
		for (int i = 0; i < data.length; i++) {
			String[] entry = fields(data[i]);
			assertEquals(data[i], f.fieldCount, entry.length);
			assertEquals(names[i], entry[0]);
			assertEquals(keys[i], entry[f.keyField]);
			// getIdentifier returns 0 when no drawable has the name, so each image field must name
			// an existing drawable.
			assertNotEquals(entry[f.imageField], 0, Host.drawable(entry[f.imageField]));
			for (int field : f.otherImageFields) {
				assertNotEquals(entry[field], 0, Host.drawable(entry[field]));
			}
		}
	}
}
