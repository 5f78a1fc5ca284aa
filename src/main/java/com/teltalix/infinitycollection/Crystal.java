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

/*
 * ==========================================================================
 * Menu for Crystal Figures section, brings user to other choices.
 * mySoulgemDialog is shown when info about Crystal Figures is needed
 */
public class Crystal extends Activity implements OnClickListener{
	
    Button bCrystalAll;
	Button bCrystalNeed;
	Button bCrystalHave;
	Button bCrystalInfo;
	Button bCrystalBack;
	
	//==========================================================================
	//Create the menu for the game user will use to navigate application:
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.crystal);
		initialize();
	}//end onCreate
    
	//==========================================================================
	//Menu is clicked on to determine which activity to launch:
    
	@Override
	public void onClick(View v) {
		// Each list screen is launched by an implicit intent action string, so these strings must
		// match the actions declared for those activities.
		switch (v.getId()) {
		case R.id.bCrystalBack:
			finish();
			break;
		case R.id.bCrystalAll:
			startActivity(new Intent("com.teltalix.infinitycollection.CRYSTALALL"));
			break;
		case R.id.bCrystalHave:
			startActivity(new Intent("com.teltalix.infinitycollection.CRYSTALHAVE"));
			break;
		case R.id.bCrystalNeed:
			startActivity(new Intent("com.teltalix.infinitycollection.CRYSTALNEED"));
			break;
		case R.id.bCrystalInfo:
			// The info button opens a dialog here instead of starting another activity.
			mySoulgemDialog();
			break;
		}
	}//end onClick
	
	//==========================================================================
	//Displays a dialog with custom dialog for displaying different info about Crystal Figures:

	private void mySoulgemDialog() {	
		// The inflated view has no parent, so the dialog supplies the window it is shown in.
		View view2 = getLayoutInflater().inflate(R.layout.soulgem_dialog, null);
		final AlertDialog dialog2 = new AlertDialog.Builder(this)
		.setView(view2)
		.create();
		dialog2.setTitle("Crystal Figures");
		dialog2.setIcon(0);
		
		TextView tvCommonSoulGem = (TextView)view2.findViewById(R.id.tvCommonSoulGem);
		tvCommonSoulGem.setText(R.string.crystalinfo);
		
		Button btn3 = (Button)view2.findViewById(R.id.bSoulgemDialogCancel);
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The dialog is final so this inner listener can reach it and close it.
				dialog2.dismiss();
			}
		});
		
		dialog2.show();			
	}//end mySoulgemDialog

	//==========================================================================
	//Initialize button and controls, set up the OnClickListener action:
    
	private void initialize() {
		bCrystalAll = (Button) findViewById(R.id.bCrystalAll);
		bCrystalNeed = (Button) findViewById(R.id.bCrystalNeed);
		bCrystalHave = (Button) findViewById(R.id.bCrystalHave);
		bCrystalInfo = (Button) findViewById(R.id.bCrystalInfo);
		bCrystalBack = (Button) findViewById(R.id.bCrystalBack);
		
		// All five buttons share this activity's onClick, which switches on the view id.
		bCrystalAll.setOnClickListener(this);
		bCrystalNeed.setOnClickListener(this);
		bCrystalHave.setOnClickListener(this);
		bCrystalInfo.setOnClickListener(this);
		bCrystalBack.setOnClickListener(this);
		
	}//end initialize
}
