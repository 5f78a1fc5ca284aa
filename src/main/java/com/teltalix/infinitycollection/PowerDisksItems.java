/*
 * Submenu for item discs. The all, have and need buttons each start a screen by intent action
 * string, back finishes, and info opens a dialog. initialize binds the five buttons from the pdi
 * layout and routes them all to onClick, which switches on the view id.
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

public class PowerDisksItems extends Activity implements OnClickListener{

	Button bPDIAll;
	Button bPDINeed;
	Button bPDIHave;
	Button bPDIInfo;
	Button bPDIBack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pdi);
		initialize();		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bPDIBack:
			finish();
			break;
		case R.id.bPDIAll:
			// An action-only intent, resolved through the manifest's intent filters; startActivity
			// throws ActivityNotFoundException if nothing matches.
			startActivity(new Intent("com.teltalix.infinitycollection.PDIALL"));
			break;
		case R.id.bPDIHave:
			startActivity(new Intent("com.teltalix.infinitycollection.PDIHAVE"));
			break;
		case R.id.bPDINeed:
			startActivity(new Intent("com.teltalix.infinitycollection.PDINEED"));
			break;
		case R.id.bPDIInfo:
			mySoulgemDialog();
			break;
		}
		
	}
	
	/**
	 * Inflates the soulgem_dialog layout without a parent, sets it as the dialog's view, then
	 * looks up its text view for pdinfofour and its cancel button, which only dismisses. dialog is
	 * final so the anonymous listener can capture it.
	 */
	private void mySoulgemDialog(){
		LayoutInflater factory = getLayoutInflater();
	    final View textEntryView = factory.inflate(R.layout.soulgem_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(PowerDisksItems.this)
            .setView(textEntryView)
            .create();
        dialog.setTitle("Item Discs");
        // An icon id of 0 leaves the title without an icon.
        dialog.setIcon(0);
        
		TextView tvCommonSoulGem = (TextView) textEntryView.findViewById(R.id.tvCommonSoulGem);
		tvCommonSoulGem.setText(R.string.pdinfofour);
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
		bPDIAll = (Button) findViewById(R.id.bPDIAll);
		bPDINeed = (Button) findViewById(R.id.bPDINeed);
		bPDIHave = (Button) findViewById(R.id.bPDIHave);
		bPDIInfo = (Button) findViewById(R.id.bPDIInfo);
		bPDIBack = (Button) findViewById(R.id.bPDIBack);

		bPDIAll.setOnClickListener(this);
		bPDINeed.setOnClickListener(this);
		bPDIHave.setOnClickListener(this);
		bPDIInfo.setOnClickListener(this);
		bPDIBack.setOnClickListener(this);
	}

}
