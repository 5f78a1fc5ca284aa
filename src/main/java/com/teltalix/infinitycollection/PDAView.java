/*
 * Shows one ability disc, taken from the pdadata row whose index a list screen stored as "Pda" in
 * the "pda" preferences, and lets the user mark it owned. initialize reads that index once.
 * onResume then fetches the row, splits it into name, image, flag key and info, and fills the
 * views. The checkbox writes its state back under the row's flag key, the same key the need list
 * reads, and onDestroy detaches drawables from the view tree.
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

public class PDAView extends Activity implements OnClickListener, OnCheckedChangeListener {

	public static String filename = "pda";
	Resources res;
	SharedPreferences dataPDA;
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
	Button bPDAViewBack;
	CheckBox cbPDAViewHave;
	ImageView ivPDAViewImage;
	TextView tvPDAViewName;
	TextView tvPDAViewInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pdaview);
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
		unbindDrawables(findViewById(R.id.PDAViewRootView));
		System.gc();
	}

	/**
	 * Walks the tree depth first, clearing each background drawable's callback so it no longer
	 * refers to its view. It removes a group's children only after recursing into them, because
	 * removing them first would leave nothing to visit.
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
		// getIdentifier accepts the full "package:drawable/name" string built in mySplitString
		// with null type and package; it returns 0 when no drawable has that name.
		imageResource = getResources().getIdentifier(image, null, null);
		ivPDAViewImage.setImageResource(imageResource);
		tvPDAViewName.setText(name);
		tvPDAViewInfo.setText(info);
		myGetChecked();
	}
	private void myGetChecked(){
		// Only ever checks the box. setChecked(true) fires onCheckedChanged, which writes the same
		// true back under the key.
		bHave = dataPDA.getBoolean(have, false);
		if (bHave == true){
			cbPDAViewHave.setChecked(true);
		}
	}
	private void mySplitString(){
		// Rows have the form name_image_key_info. StringTokenizer skips empty tokens, so doubled
		// underscores collapse, a row with fewer than four tokens throws at sep[3], and any text
		// after a fourth underscore is dropped from info.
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
		main = res.getStringArray(R.array.pdadata);
		mainString = main[mainKey];
	}
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.bPDAViewBack:
				finish();
				break;
		}
		
	}
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch(buttonView.getId()){
		case R.id.cbPDAViewHave:
		// Stores the new state under this row's flag key, and commit writes synchronously, so a
		// list screen that resumes next reads the updated flag.
		bHave = cbPDAViewHave.isChecked();
		if (bHave == true){
			SharedPreferences.Editor e = dataPDA.edit();
			e.putBoolean(have, bHave);
			e.commit();
		} else {
			SharedPreferences.Editor e = dataPDA.edit();
			e.putBoolean(have, bHave);
			e.commit();	
		} 
		break;
		}
	}

	private void initialize(){
		dataPDA = getSharedPreferences(filename, MODE_PRIVATE);
		// Defaults to row 0 when no list screen has stored an index yet.
		mainKey = dataPDA.getInt("Pda", 0);
		
		//Instantiate the objects
		ivPDAViewImage = (ImageView)findViewById(R.id.ivPDAViewImage);
		tvPDAViewName = (TextView)findViewById(R.id.tvPDAViewName);
		tvPDAViewInfo = (TextView)findViewById(R.id.tvPDAViewInfo);
		cbPDAViewHave = (CheckBox)findViewById(R.id.cbPDAViewHave);
		cbPDAViewHave.setOnCheckedChangeListener(this);
		bPDAViewBack = (Button)findViewById(R.id.bPDAViewBack);
		bPDAViewBack.setOnClickListener(this);
	}
	
}
