package com.teltalix.infinitycollection;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.StringTokenizer;

/*
 * This activity brings back a CheckBox (to allow user to check if they own
 * this crystal figure) and their information about the specific figure:
 * Name, Show, Image, and Info.
 * 
 * This activity is called from CrystalAll, CrystalHave, CrystalNeed Activities
 */
public class CrystalView extends Activity implements
											  OnClickListener,
											  OnCheckedChangeListener{

	//===================================================
	//Class variables, initialize them later:
	
	Button bCrystalViewBack;
	CheckBox cbCrystalViewHave;
	SharedPreferences dataCrystal;
	String mainString;
	StringTokenizer tokens;
	ImageView ivCrystalViewImage;
	TextView tvCrystalViewName, tvCrystalViewShow, tvCrystalViewInfo;
	
	
	String[] main;
	Resources res;
	
	//===================================================
	//Variables used for holding information passed in:
	
	String name;
	String show;
	String have;
	String image;
	String info;
	int imageResource;
	
	//===================================================
	//Variables used for state parameters:
	
	int mainKey;
	/**
	 * Holds the current ownership state, read from the flag keyed by the third field of the data
	 * string.
	 */
	boolean bHave = false;
	static public String filename = "crystal";
	
	//=================================================================================
	//Used to initialize the Activity:
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.crystalview);
		initialize();
	}//end onCreate
	
	//=================================================================================
	//Use this method to flood the Activity with information passed:
	
	@Override
	protected void onResume() {
		super.onResume();
		// Order matters: fetch the data string, split it into fields, then fill the views.
		myGetString();
		mySplitString();
		myPopulate();	
	}//end onResume
	
	//=================================================================================
	//Releases drawables and views to free memory:
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The root view id must exist in the crystalview layout, or unbindDrawables receives null.
		unbindDrawables(findViewById(R.id.CrystalViewRootView));
        System.gc();
	}//end onDestroy
	
	//=================================================================================
	//Recursively clears background callbacks and removes child views:
	
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			// Children are released first, and then removed from their parent.
			for (int i=0; i<((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}		
	}//end unbindDrawables
	
	//=================================================================================
	//Method used to fill Activity with correct information:
	
	private void myPopulate() {
		// image is a full "package:drawable/name" reference, so no type or package is passed. An
		// unknown name returns 0.
		imageResource = this.getResources().getIdentifier(image, null, null);
		ivCrystalViewImage.setImageResource(imageResource);
		tvCrystalViewName.setText(name);
		tvCrystalViewShow.setText(show);
		tvCrystalViewInfo.setText(info);
		myGetChecked();
	}//end myPopulate()
	
	//=================================================================================
	//Method used to pull out state parameter of CheckBox:
	
	private void myGetChecked() {
		// The third field of the data string serves as this figure's preference key, the same key
		// the list screens read.
		bHave = dataCrystal.getBoolean(have, false);
    	// The box is only ever set to checked here. Setting it fires onCheckedChanged, which
    	// writes true back to the file.
    	if (bHave) {
    		cbCrystalViewHave.setChecked(true);
    	}
	}//end myGetChecked()
	
	//=================================================================================
	//Method used to take in data string and separates them to decern what info goes where:
	
	private void mySplitString() {
		// Fields are separated by "_", so no field may contain an underscore. StringTokenizer also
		// skips empty fields, which would shift later fields down.
		tokens = new StringTokenizer(mainString, "_");
		int wordCount = tokens.countTokens();
		String[] sep = new String[wordCount];
		int wArray = 0;
		
		while (tokens.hasMoreTokens()) {			
            sep[wArray] = tokens.nextToken();           
            wArray++;            
		}//end while loop
		
		// The data string needs at least five fields, in the order name, show, key, image, info;
		// with fewer, the read below throws. For example, "A_B_C_D_E" gives name A and image
		// drawable D.
		name = sep[0];
		show = sep[1];
		have = sep[2];
		image = "com.teltalix.infinitycollection:drawable/" + sep[3];
		info = sep[4];
	}//end mySplitString
	
	//=================================================================================
	//Method used to pick the data string of the selected figure:
	
	private void myGetString() {
		res = getResources();
		main = res.getStringArray(R.array.crystaldata);
		// mainKey is the full-array index saved by a list screen. crystaldata must have the same
		// order and length as crystalarray.
		mainString = main[mainKey];
	}//end myGetString()
	
	//=================================================================================
	//OnClickListener tests for Button presses:
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.bCrystalViewBack:
			finish();
			break;
		}//end switch	
	}//end onClick

	//=================================================================================
	//OnCheckedChangeListener tests for CheckBox presses:
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch(buttonView.getId()) {
		case R.id.cbCrystalViewHave:
			// Both branches store the current checked state, so unchecking records false rather
			// than deleting the key.
			bHave = cbCrystalViewHave.isChecked();
			if (bHave) {
				SharedPreferences.Editor e = dataCrystal.edit();
				e.putBoolean(have, bHave);
				e.commit();
			} else {
				SharedPreferences.Editor e = dataCrystal.edit();
				e.putBoolean(have, bHave);
				e.commit();
			}
		}//end switch
	}//end onCheckedChanged

	//=================================================================================
	//Method used to initialize any classes or items declared:
	
	private void initialize() {		
		dataCrystal = getSharedPreferences(filename, MODE_PRIVATE);
		// If no figure has been picked yet, this defaults to the first entry.
		mainKey = dataCrystal.getInt("crystal", 0);
		
		ivCrystalViewImage = (ImageView)findViewById(R.id.ivCrystalViewImage);
		tvCrystalViewName = (TextView)findViewById(R.id.tvCrystalViewName);
		tvCrystalViewShow = (TextView)findViewById(R.id.tvCrystalViewShow);
		tvCrystalViewInfo = (TextView)findViewById(R.id.tvCrystalViewInfo);
		cbCrystalViewHave = (CheckBox)findViewById(R.id.cbCrystalViewHave);
		// The listener is attached before onResume restores the checked state, so restoring the
		// state also triggers a write.
		cbCrystalViewHave.setOnCheckedChangeListener(this);
		bCrystalViewBack = (Button)findViewById(R.id.bCrystalViewBack);
		bCrystalViewBack.setOnClickListener(this);	
	}//end initialize()		
}//end CrystalView.java
