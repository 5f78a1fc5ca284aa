/*
 * Checks that the power disc menu opens its three sub-menus, shows its info dialog and finishes on
 * back. It then drives PowerDisksView directly: an index stored beforehand in the PowerDisks
 * preferences selects the pdadata entry the view must show, and ticking its box must store true
 * under that entry's key.
 */
package com.teltalix.infinitycollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4 and 9 for power discs: the disc menu, and PowerDisksView under its own action. */
@RunWith(RobolectricTestRunner.class)
public class PowerDisksTest {

	@Test
	public void menuOpensTheThreeDiscMenusAndShowsItsInfo() throws Exception {
		Activity menu = Host.open("POWERDISKS");
		Host.assertOpens(menu, R.id.bPowerDisksAbilities, PowerDisksAbilities.class);
		Host.assertOpens(menu, R.id.bPowerDisksItem, PowerDisksItems.class);
		Host.assertOpens(menu, R.id.bPowerDisksTheme, PowerDisksTheme.class);
		Host.assertDialog(menu, R.id.bPowerDisksInfo, R.id.tvCommonSoulGem,
				R.id.bSoulgemDialogCancel, R.string.pdinfoone);
		Host.assertBackFinishes(menu, R.id.bPowerDisksBack);
	}

	@Test
	public void powerDisksViewShowsTheStoredAbilityDiscAndStoresItsFlag() throws Exception {
		// Opened only to have a context for writing the preferences before the view starts.
		Activity host = Host.open("MAININFO");
		SharedPreferences prefs = host.getSharedPreferences("PowerDisks", 0);
		// commit writes synchronously, so the value is in place before the view is created; 2
		// selects the third pdadata entry.
		prefs.edit().putInt("PowerDisks", 2).commit();

		Activity view = Host.open("POWERDISKSVIEW");
		assertEquals(PowerDisksView.class, view.getClass());
		// Fields: name 0, image 1, stored flag key 2, info 3.
		String[] entry = view.getResources().getStringArray(R.array.pdadata)[2].split("_");
		TextView name = (TextView) view.findViewById(R.id.tvPowerDisksViewName);
		TextView info = (TextView) view.findViewById(R.id.tvPowerDisksViewInfo);
		assertEquals(entry[0], name.getText().toString());
		assertEquals(entry[3], info.getText().toString());
		ImageView image = (ImageView) view.findViewById(R.id.ivPowerDisksViewImage);
		assertEquals(Host.drawable(entry[1]), Host.shownImage(image));

		Host.click(view, R.id.cbPowerDisksViewHave);
		// Defaults to false, so only a stored true passes.
		assertTrue(prefs.getBoolean(entry[2], false));
	}
}
