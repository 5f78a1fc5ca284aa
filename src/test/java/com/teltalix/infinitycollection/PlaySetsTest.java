/*
 * Opens play set screens as a user does and checks what they show. The info screen must contain
 * four play set strings and finish on back. A set's detail screen must show exactly its figures,
 * each beside the drawable named by that figure's key, plus the set's item image. SLOTS pairs the
 * name and image views of the five figure slots, and a slot the set does not fill must hide both
 * views.
 */
package com.teltalix.infinitycollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 and 8 for play sets: the play set info screen, and each set's figures and item. */
@RunWith(RobolectricTestRunner.class)
public class PlaySetsTest {

	/**
	 * Rows are name view and image view in slot order, and filled slots are compared with the
	 * expected list in that order.
	 */
	private static final int[][] SLOTS = {
		{R.id.tvPlaySetsViewFigureOne, R.id.ivPlaySetsViewFigureOneImage},
		{R.id.tvPlaySetsViewFigureTwo, R.id.ivPlaySetsViewFigureTwoImage},
		{R.id.tvPlaySetsViewFigureThree, R.id.ivPlaySetsViewFigureThreeImage},
		{R.id.tvPlaySetsViewFigureFour, R.id.ivPlaySetsViewFigureFourImage},
		{R.id.tvPlaySetsViewFigureFive, R.id.ivPlaySetsViewFigureFiveImage}};

	@Test
	public void infoScreenShowsThePlaySetTextsAndGoesBack() throws Exception {
		Activity info = Host.open(Host.click(Host.open("PLAYSETS"), R.id.bPlaySetsInfo));
		String shown = Host.texts(info.getWindow().getDecorView());
		for (int string : new int[] {R.string.playsetone, R.string.playsettwo,
				R.string.playsetthree, R.string.playsetfour}) {
			assertTrue(shown.contains(info.getString(string)));
		}
		Host.assertBackFinishes(info, R.id.bPlaySetsInfoBack);
	}

	@Test
	public void detailShowsAsManyFiguresAsTheSetHasAndItsItem() throws Exception {
		// Sets with two, four and five figures cover short and full use of the five slots.
		assertSet("The Lone Ranger", "lonerangerplaysetitem", "The Lone Ranger", "Tonto");
		assertSet("Cars", "carsplaysetitem", "Lightning McQueen", "Mater", "Holley Shiftwell",
				"Francesco Bernoulli");
		assertSet("The Incredibles", "includedplaysetitem", "Mr. Incredible", "Mrs. Incredible",
				"Dash", "Violet", "Syndrome");
	}

	private void assertSet(String set, String item, String... figures) throws Exception {
		Activity view = Host.open(Host.tap(Host.open("PLAYSETSALL"), set));
		// A shown name's index in figuresarray picks the key at that index in figureshave, and
		// that key names the figure's drawable.
		List<String> names = Arrays.asList(view.getResources().getStringArray(R.array.figuresarray));
		String[] keys = view.getResources().getStringArray(R.array.figureshave);
		List<String> shown = new ArrayList<String>();
		for (int[] slot : SLOTS) {
			TextView name = (TextView) view.findViewById(slot[0]);
			ImageView image = (ImageView) view.findViewById(slot[1]);
			// Equal visibility means a slot is either wholly shown or wholly hidden.
			assertEquals(name.getVisibility(), image.getVisibility());
			if (name.getVisibility() == View.VISIBLE) {
				shown.add(name.getText().toString());
				// A name missing from figuresarray gives index -1, and keys[-1] throws, failing
				// the test.
				assertEquals(Host.drawable(keys[names.indexOf(name.getText().toString())]),
						Host.shownImage(image));
			}
		}
		// List equality checks count and order, so an extra, missing or reordered slot fails.
		assertEquals(Arrays.asList(figures), shown);
		ImageView itemImage = (ImageView) view.findViewById(R.id.ivPlaySetsViewImageItem);
		assertEquals(Host.drawable(item), Host.shownImage(itemImage));
	}
}
