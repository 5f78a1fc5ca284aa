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
 * Menu for Figures section, brings user to other choices.
 * mySoulgemDialog is shown when info about Figures is needed
 */
public class Figures extends Activity implements OnClickListener{

	Button bFiguresAll;
	Button bFiguresNeed;
	Button bFiguresHave;
	Button bFiguresInfo;
	Button bFiguresBack;
	
	//==========================================================================
	//Create the menu for the game user will use to navigate application:
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.figures);
		initialize();
	}//end onCreate
	
	//==========================================================================
	//Menu is clicked on to determine which activity to launch:
	
	@Override
	public void onClick(View v) {
		// Each list screen is launched by an implicit intent action string that must match the
		// action declared for it.
		switch (v.getId()) {
		case R.id.bFiguresBack:
			finish();
			break;
		case R.id.bFiguresAll:
			startActivity(new Intent("com.teltalix.infinitycollection.FIGURESALL"));
			break;
		case R.id.bFiguresHave:
			startActivity(new Intent("com.teltalix.infinitycollection.FIGURESHAVE"));
			break;
		case R.id.bFiguresNeed:
			startActivity(new Intent("com.teltalix.infinitycollection.FIGURESNEED"));
			break;
		case R.id.bFiguresInfo:
			mySoulgemDialog();
			break;
		}
	}//end onClick
	
	//==========================================================================
	//Displays a dialog with custom dialog for displaying different info about Figures:

	private void mySoulgemDialog() {	
		// The inflated view has no parent; the dialog provides the window it is shown in.
		View view2 = getLayoutInflater().inflate(R.layout.soulgem_dialog, null);
		final AlertDialog dialog2 = new AlertDialog.Builder(this)
		.setView(view2)
		.create();
		dialog2.setTitle("Figures");
		dialog2.setIcon(0);
		
		TextView tvCommonSoulGem = (TextView)view2.findViewById(R.id.tvCommonSoulGem);
		tvCommonSoulGem.setText(R.string.figuresinfo);
		
		Button btn3 = (Button)view2.findViewById(R.id.bSoulgemDialogCancel);
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The dialog is final so this inner listener can close it.
				dialog2.dismiss();
			}
		});
		
		dialog2.show();			
	}//end mySoulgemDialog

	//==========================================================================
	//Initialize button and controls, set up the OnClickListener action:
	
	private void initialize() {
		bFiguresAll = (Button) findViewById(R.id.bFiguresAll);
		bFiguresNeed = (Button) findViewById(R.id.bFiguresNeed);
		bFiguresHave = (Button) findViewById(R.id.bFiguresHave);
		bFiguresInfo = (Button) findViewById(R.id.bFiguresInfo);
		bFiguresBack = (Button) findViewById(R.id.bFiguresBack);
		
		// All five buttons share this activity's onClick, which switches on the view id.
		bFiguresAll.setOnClickListener(this);
		bFiguresNeed.setOnClickListener(this);
		bFiguresHave.setOnClickListener(this);
		bFiguresInfo.setOnClickListener(this);
		bFiguresBack.setOnClickListener(this);
	}//end initialize
}
