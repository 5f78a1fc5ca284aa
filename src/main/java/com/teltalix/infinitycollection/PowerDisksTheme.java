/*
 * Menu screen for the theme discs. All five buttons share this activity as their click listener,
 * and onClick routes on the view id: Back finishes, All, Have and Need start another screen by
 * action string, and Info opens a dialog.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class PowerDisksTheme extends Activity implements OnClickListener{

	Button bPDTAll, bPDTHave, bPDTNeed, bPDTInfo, bPDTBack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);		
		// Must come before setContentView, because the platform rejects window features requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pdt);
		
		// Runs after setContentView because its findViewById lookups need the inflated layout.
		initialize();
		
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		
		switch (v.getId()) {
		case R.id.bPDTBack:
			finish();
			break;
		
		case R.id.bPDTAll:
			// Implicit intent by action name, which only resolves if an activity declares this
			// action in its intent filter.
			intent = new Intent("com.teltalix.infinitycollection.PDTALL");
			startActivity(intent);
			break;
		
		case R.id.bPDTHave:
			intent = new Intent("com.teltalix.infinitycollection.PDTHAVE");
			startActivity(intent);
			break;
		case R.id.bPDTNeed:
			intent = new Intent("com.teltalix.infinitycollection.PDTNEED");
			startActivity(intent);
			break;
		case R.id.bPDTInfo:
			mySoulgemDialog();
			break;
		
		default:
			break;
			
		}
	}
	
	//---------- Function to create Dialog ----------//
	private void mySoulgemDialog() {
		View view2;
		final AlertDialog dialog2;
		
		// Inflated with no parent, so the dialog itself hosts the view.
		view2 = getLayoutInflater().inflate(R.layout.soulgem_dialog, null);
		
		dialog2 = new AlertDialog.Builder(this).setView(view2).create();
		dialog2.setTitle("Theme Discs");
		// Icon resource 0 leaves the dialog without an icon.
		dialog2.setIcon(0);
		TextView tvCommonSoulGem = (TextView) view2.findViewById(R.id.tvCommonSoulGem);
		tvCommonSoulGem.setText(R.string.pdinfofive);
		
		Button bSoulgemDialogCancel = (Button) view2.findViewById(R.id.bSoulgemDialogCancel);
		
		// The anonymous listener reads dialog2, which is why that local is final.
		bSoulgemDialogCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick (View v) {
				dialog2.dismiss();
			}
		});
		
		dialog2.show();
	}

	private void initialize() {

		bPDTAll = (Button) findViewById(R.id.bPDTAll);
		bPDTHave = (Button) findViewById(R.id.bPDTHave);
		bPDTNeed = (Button) findViewById(R.id.bPDTNeed);
		bPDTInfo = (Button) findViewById(R.id.bPDTInfo);
		bPDTBack = (Button) findViewById(R.id.bPDTBack);
		
		bPDTAll.setOnClickListener(this);
		bPDTHave.setOnClickListener(this);
		bPDTNeed.setOnClickListener(this);
		bPDTInfo.setOnClickListener(this);
		bPDTBack.setOnClickListener(this);
		
	}
	
}
