/*
 * Shows one item disc, taken from the pdidata row whose index a list screen stored as "Pdi" in the
 * "pdi" preferences, and lets the user mark it owned. initialize reads that index once. Each
 * onResume fetches the row, splits it into name, image, flag key and info, and fills the views.
 * Toggling the checkbox writes under the row's flag key, which is the key the have and need lists
 * check, and onDestroy detaches drawables from the whole view tree.
 */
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

public class PDIView extends Activity implements OnClickListener, OnCheckedChangeListener {

	public static String filename = "pdi";
	Resources res;
	SharedPreferences dataPDI;
	String[] main;
	String mainString;
	int mainKey;
	StringTokenizer tokens;
	String name;
	int imageResource;
	String image;
	boolean bHave = false;
	String have;
	String info;
	Button bPDIViewBack;
	CheckBox cbPDIViewHave;
	ImageView ivPDIViewImage;
	TextView tvPDIViewName;
	TextView tvPDIViewInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pdiview);
		initialize();
	}
	@Override
	protected void onResume() {
		super.onResume();
		myGetString();
		mySplitString();
		myPopulate();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unbindDrawables(findViewById(R.id.PDIViewRootView));
		System.gc();
	}

	/**
	 * Recurses into children before removing them, and clears each background drawable's callback
	 * so the drawable stops referring to its view; removing the children first would leave nothing
	 * to visit.
	 */
	private void unbindDrawables(View view){
		if (view.getBackground() != null){
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup){
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++){
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}
	private void myPopulate(){
		// With a full "package:drawable/name" string, getIdentifier needs no type or package
		// arguments; it yields 0 if no such drawable exists.
		imageResource = getResources().getIdentifier(image, null, null);
		ivPDIViewImage.setImageResource(imageResource);
		tvPDIViewName.setText(name);
		tvPDIViewInfo.setText(info);
		myGetChecked();
	}
	private void myGetChecked(){
		// Only checks, never unchecks. Checking fires onCheckedChanged, which stores the same true
		// value again.
		bHave = dataPDI.getBoolean(have, false);
		if (bHave == true){
			cbPDIViewHave.setChecked(true);
		}
	}
	private void mySplitString(){
		// A row reads name_image_key_info. Empty tokens are skipped, so "__" acts as one
		// separator. Fewer than four tokens throws at sep[3], and text past a fourth underscore
		// never reaches info.
		tokens = new StringTokenizer(mainString, "_");
		 int wordCount = tokens.countTokens();
		 String[] sep = new String[wordCount];
		 int wArray = 0;
		 while (tokens.hasMoreTokens()){
			sep[wArray] = tokens.nextToken();
			wArray++;
		 }
		 name = sep[0];
		 have = sep[2];
		 image = "com.teltalix.infinitycollection:drawable/"+sep[1];
		 info = sep[3];
	}
	private void myGetString(){
		res = getResources();
		main = res.getStringArray(R.array.pdidata);
		mainString = main[mainKey];
	}
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.bPDIViewBack:
				finish();
				break;
		}
		
	}
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch(buttonView.getId()){
		case R.id.cbPDIViewHave:
		// The value is committed synchronously under the row's flag key, so the list screen that
		// resumes next sees it.
		bHave = cbPDIViewHave.isChecked();
		if (bHave == true){
			SharedPreferences.Editor e = dataPDI.edit();
			e.putBoolean(have, bHave);
			e.commit();
		} else {
			SharedPreferences.Editor e = dataPDI.edit();
			e.putBoolean(have, bHave);
			e.commit();	
		} 
		break;
		}
	}

	private void initialize(){
		dataPDI = getSharedPreferences(filename, MODE_PRIVATE);
		// Falls back to row 0 when no list screen has stored an index yet.
		mainKey = dataPDI.getInt("Pdi", 0);
		
		//Instantiate the objects
		ivPDIViewImage = (ImageView)findViewById(R.id.ivPDIViewImage);
		tvPDIViewName = (TextView)findViewById(R.id.tvPDIViewName);
		tvPDIViewInfo = (TextView)findViewById(R.id.tvPDIViewInfo);
		cbPDIViewHave = (CheckBox)findViewById(R.id.cbPDIViewHave);
		cbPDIViewHave.setOnCheckedChangeListener(this);
		bPDIViewBack = (Button)findViewById(R.id.bPDIViewBack);
		bPDIViewBack.setOnClickListener(this);
	}
	
}
