/*
 * Top menu for the collection. Four buttons start other screens by implicit action strings, one
 * finishes this activity, and one shows an information dialog. All six buttons share this activity
 * as their click listener, and onClick dispatches on the view id.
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

public class Infinity extends Activity implements OnClickListener {

	Button bInfinityFigures;
	Button bInfinityCrystal;
	Button bInfinityPlaySets;
	Button bInfinityPowerDisks;
	Button bInfinityInfo;
	Button bInfinityBack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.infinity);
		initialize();
	}
	/**
	 * The screens are started by action name rather than by class, so each string must match an
	 * intent filter declared for the target activity.
	 */
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bInfinityBack:
			finish();
			break;
		case R.id.bInfinityFigures:
			startActivity(new Intent("com.teltalix.infinitycollection.FIGURES"));
			break;
		case R.id.bInfinityCrystal:
			startActivity(new Intent("com.teltalix.infinitycollection.CRYSTAL"));
			break;
		case R.id.bInfinityPlaySets:
			startActivity(new Intent("com.teltalix.infinitycollection.PLAYSETS"));
			break;
		case R.id.bInfinityPowerDisks:
			startActivity(new Intent("com.teltalix.infinitycollection.POWERDISKS"));
			break;
		case R.id.bInfinityInfo:
			mySoulgemDialog();
			break;

		}		
	}
	/**
	 * Builds an AlertDialog around a custom inflated layout, so the text and cancel button are
	 * looked up on myView rather than on the dialog.
	 */
	private void mySoulgemDialog() {
		View myView=getLayoutInflater().inflate(R.layout.soulgem_dialog, null);
		// Declared final so the anonymous cancel listener can dismiss this same dialog instance.
		final AlertDialog dialog=new AlertDialog.Builder(Infinity.this)
		.setView(myView)
		.create();
		dialog.setTitle("Disney Infinity");
		dialog.setIcon(0);
		TextView tvCommonSoulGem=(TextView)myView.findViewById(R.id.tvCommonSoulGem);
		tvCommonSoulGem.setText(R.string.infinityinfo);
		Button cancelButton=(Button)myView.findViewById(R.id.bSoulgemDialogCancel);
		cancelButton.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
			}
		});
		dialog.show();	
	}
	/**
	 * Every button must be registered here, or its case in onClick never runs.
	 */
	private void initialize(){
		bInfinityFigures=(Button)findViewById(R.id.bInfinityFigures);
		bInfinityCrystal=(Button)findViewById(R.id.bInfinityCrystal);
		bInfinityPlaySets=(Button)findViewById(R.id.bInfinityPlaySets);
		bInfinityPowerDisks=(Button)findViewById(R.id.bInfinityPowerDisks);
		bInfinityInfo=(Button)findViewById(R.id.bInfinityInfo);
		bInfinityBack=(Button)findViewById(R.id.bInfinityBack);
		
		bInfinityFigures.setOnClickListener(this);
		bInfinityCrystal.setOnClickListener(this);
		bInfinityPlaySets.setOnClickListener(this);
		bInfinityPowerDisks.setOnClickListener(this);
		bInfinityInfo.setOnClickListener(this);
		bInfinityBack.setOnClickListener(this);
	}

}
