/*
 * Submenu for ability discs. The all, have and need buttons each start a screen by intent action
 * string, back finishes, and info opens a dialog. initialize binds the five buttons from the pda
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

public class PowerDisksAbilities extends Activity implements OnClickListener{

	Button bPDAAll;
	Button bPDANeed;
	Button bPDAHave;
	Button bPDAInfo;
	Button bPDABack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pda);
		initialize();		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bPDABack:
			finish();
			break;
		case R.id.bPDAAll:
			// An action-only intent, resolved through the manifest's intent filters; startActivity
			// throws ActivityNotFoundException if nothing matches.
			startActivity(new Intent("com.teltalix.infinitycollection.PDAALL"));
			break;
		case R.id.bPDAHave:
			startActivity(new Intent("com.teltalix.infinitycollection.PDAHAVE"));
			break;
		case R.id.bPDANeed:
			startActivity(new Intent("com.teltalix.infinitycollection.PDANEED"));
			break;
		case R.id.bPDAInfo:
			mySoulgemDialog();
			break;
		}
		
	}
	
	/**
	 * Inflates the soulgem_dialog layout without a parent, sets it as the dialog's view, then
	 * looks up its text view for pdinfotwo and its cancel button, which only dismisses. dialog is
	 * final so the anonymous listener can capture it.
	 */
	private void mySoulgemDialog(){
		LayoutInflater factory = getLayoutInflater();
	    final View textEntryView = factory.inflate(R.layout.soulgem_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(PowerDisksAbilities.this)
            .setView(textEntryView)
            .create();
        dialog.setTitle("Ability Discs");
        // An icon id of 0 leaves the title without an icon.
        dialog.setIcon(0);
        
		TextView tvCommonSoulGem = (TextView) textEntryView.findViewById(R.id.tvCommonSoulGem);
		tvCommonSoulGem.setText(R.string.pdinfotwo);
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
		bPDAAll = (Button) findViewById(R.id.bPDAAll);
		bPDANeed = (Button) findViewById(R.id.bPDANeed);
		bPDAHave = (Button) findViewById(R.id.bPDAHave);
		bPDAInfo = (Button) findViewById(R.id.bPDAInfo);
		bPDABack = (Button) findViewById(R.id.bPDABack);

		bPDAAll.setOnClickListener(this);
		bPDANeed.setOnClickListener(this);
		bPDAHave.setOnClickListener(this);
		bPDAInfo.setOnClickListener(this);
		bPDABack.setOnClickListener(this);
	}

}
