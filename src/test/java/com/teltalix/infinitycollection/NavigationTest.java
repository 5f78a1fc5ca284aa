/*
 * Checks the two top menus through Host. MAININFO must open Infinity, show the disclaimer dialog
 * and finish on back; INFINITY must open each category menu, show its info dialog and finish on
 * back.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 and 3: the main info screen and the hub. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void mainInfoOpensHubShowsDisclaimerAndGoesBack() throws Exception {
		// Opened by action, so the manifest's filter decides which activity runs.
		Activity main = Host.open("MAININFO");
		Host.assertOpens(main, R.id.bMainInfinity, Infinity.class);
		Host.assertDialog(main, R.id.bMainInfo, R.id.tvSeriesOneInfo,
				R.id.bSeriesOneDialogCancel, R.string.disclaimer);
		Host.assertBackFinishes(main, R.id.bMainBack);
	}

	@Test
	public void hubOpensEachCategoryAndShowsItsInfo() throws Exception {
		Activity hub = Host.open("INFINITY");
		Host.assertOpens(hub, R.id.bInfinityFigures, Figures.class);
		Host.assertOpens(hub, R.id.bInfinityCrystal, Crystal.class);
		Host.assertOpens(hub, R.id.bInfinityPlaySets, PlaySets.class);
		Host.assertOpens(hub, R.id.bInfinityPowerDisks, PowerDisks.class);
		// The hub's info uses the shared soul gem dialog ids, while MainInfo's disclaimer uses its
		// own dialog layout.
		Host.assertDialog(hub, R.id.bInfinityInfo, R.id.tvCommonSoulGem,
				R.id.bSoulgemDialogCancel, R.string.infinityinfo);
		Host.assertBackFinishes(hub, R.id.bInfinityBack);
	}
}
