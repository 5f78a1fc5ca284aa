/*
 * Menu screen for power discs. Three buttons start other screens by intent action string, the back
 * button finishes, and the info button opens a dialog. initialize must run after setContentView,
 * since it looks the buttons up in that layout and registers this activity as their shared click
 * listener; onClick then dispatches on the view id.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class PowerDisks extends Activity implements OnClickListener{

	Button bPowerDisksAbilities;
	Button bPowerDisksTheme;
	Button bPowerDisksItem;
	Button bPowerDisksInfo;
	Button bPowerDisksBack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.powerdisks);
		initialize();		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bPowerDisksBack:
			finish();
			break;
		case R.id.bPowerDisksAbilities:
			// An intent with only an action; Android resolves it against the intent filters in the
			// manifest, and startActivity throws ActivityNotFoundException if none matches.
			startActivity(new Intent("com.teltalix.infinitycollection.POWERDISKSABILITIES"));
			break;
		case R.id.bPowerDisksItem:
			startActivity(new Intent("com.teltalix.infinitycollection.POWERDISKSITEM"));
			break;
		case R.id.bPowerDisksTheme:
			startActivity(new Intent("com.teltalix.infinitycollection.POWERDISKSTHEME"));
			break;
		case R.id.bPowerDisksInfo:
			mySoulgemDialog();
			break;
		}
		
	}
	
	/**
	 * Builds a dialog around the soulgem_dialog layout, inflated without a parent so the dialog
	 * supplies it, fills its text view from pdinfoone and wires its cancel button to dismiss.
	 * dialog is final so the anonymous listener can capture it.
	 */
	private void mySoulgemDialog(){
		LayoutInflater factory = getLayoutInflater();
	    final View textEntryView = factory.inflate(R.layout.soulgem_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(PowerDisks.this)
            .setView(textEntryView)
            .create();
        dialog.setTitle("Power Discs");
        // An icon id of 0 leaves the title without an icon.
        dialog.setIcon(0);
        
		TextView tvCommonSoulGem = (TextView) textEntryView.findViewById(R.id.tvCommonSoulGem);
		tvCommonSoulGem.setText(R.string.pdinfoone);
		Button cancelButton = (Button) textEntryView.findViewById(R.id.bSoulgemDialogCancel);
		cancelButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});		
		dialog.show();
	}

	private void initialize(){
		bPowerDisksAbilities = (Button) findViewById(R.id.bPowerDisksAbilities);
		bPowerDisksTheme = (Button) findViewById(R.id.bPowerDisksTheme);
		bPowerDisksItem = (Button) findViewById(R.id.bPowerDisksItem);
		bPowerDisksInfo = (Button) findViewById(R.id.bPowerDisksInfo);
		bPowerDisksBack = (Button) findViewById(R.id.bPowerDisksBack);

		bPowerDisksAbilities.setOnClickListener(this);
		bPowerDisksTheme.setOnClickListener(this);
		bPowerDisksItem.setOnClickListener(this);
		bPowerDisksInfo.setOnClickListener(this);
		bPowerDisksBack.setOnClickListener(this);
	}

}
