/*
 * Menu screen for play sets. Four of its five buttons start other screens through implicit intent
 * actions (all, have, need, info), and the back button finishes this one. initialize must run
 * after setContentView so findViewById can find the buttons, and it registers this activity as the
 * one click listener for all five.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class PlaySets extends Activity
	implements OnClickListener
{
	Button bPlaySetsAll, bPlaySetsNeed, bPlaySetsHave, bPlaySetsInfo, bPlaySetsBack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.playsets);
		
		initialize();

		
	}
	
	/**
	 * Dispatches on the clicked view's id; an id with no matching case does nothing.
	 */
	public void onClick(View v)
	{	
		switch (v.getId())
		{	
			case R.id.bPlaySetsBack:
				finish();
				break;
			case R.id.bPlaySetsAll:
				startActivity(new Intent("com.teltalix.infinitycollection.PLAYSETSALL"));				
				break;
			case R.id.bPlaySetsHave:
				startActivity(new Intent("com.teltalix.infinitycollection.PLAYSETSHAVE"));				
				break;
			case R.id.bPlaySetsNeed:
				startActivity(new Intent("com.teltalix.infinitycollection.PLAYSETSNEED"));				
				break;
			case R.id.bPlaySetsInfo:
				startActivity(new Intent("com.teltalix.infinitycollection.PLAYSETSINFO"));				
				break;
		}//switch	
	}
	
	/**
	 * Every button shares the same listener, so onClick's switch is the only place that decides
	 * what a tap does.
	 */
	private void initialize()
	{
		
		bPlaySetsAll = (Button)	findViewById (R.id.bPlaySetsAll);
		bPlaySetsNeed = (Button)findViewById (R.id.bPlaySetsNeed);
		bPlaySetsHave = (Button)findViewById (R.id.bPlaySetsHave);
		bPlaySetsInfo = (Button)findViewById (R.id.bPlaySetsInfo);
		bPlaySetsBack = (Button)findViewById (R.id.bPlaySetsBack);
		bPlaySetsAll.setOnClickListener(this);
		bPlaySetsNeed.setOnClickListener(this);
		bPlaySetsHave.setOnClickListener(this);
		bPlaySetsInfo.setOnClickListener(this);
		bPlaySetsBack.setOnClickListener(this);
		
	}
	

}
