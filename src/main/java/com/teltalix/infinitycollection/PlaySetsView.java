/*
 * Shows one play set from the playsetdata string array, namely the entry picked by the "Playsets"
 * index in the "playset" preferences. The entry is split on underscores into a name, images, five
 * figure entries, a preference key, info text, a set number and an item image. onResume runs fixed
 * steps: fetch the entry, split it into fields, push the fields into the views, then hide figure
 * slots by set number. The checkbox mirrors a boolean stored under the entry's own key in the same
 * preference file. onDestroy detaches background drawables and empties the view tree.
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
import android.widget.ImageView;
import android.widget.TextView;

import java.util.StringTokenizer;

public class PlaySetsView extends Activity implements OnClickListener, CheckBox.OnCheckedChangeListener {

	public static String filename = "playset";
	
	String mainString;
	String name;
	String image;
	String info;
	String have;
	String setString;
	String imageItem;
	/**
	 * Copy of the checkbox state, loaded in myGetChecked and refreshed on every checkbox change.
	 */
	boolean bHave = false;
	int imageRes;
	int imageRes1;
	int imageRes2;
	int imageRes3;
	int imageRes4;
	int imageRes5;
	int imageRes6;
	/**
	 * Parsed from token 14; it decides which figure slots myHideItems removes.
	 */
	int setNumber;
	/**
	 * Index into playsetdata, read once in initialize, so it stays fixed for this activity
	 * instance; it is 0 when no index was stored.
	 */
	int mainKey;
	
	ImageView imvPlaySetsViewImage;
	ImageView ivPlaySetsViewImageItem;
	ImageView imvPlaySetsViewFigureOneImage;
	ImageView imvPlaySetsViewFigureTwoImage;
	ImageView imvPlaySetsViewFigureThreeImage;
	ImageView imvPlaySetsViewFigureFourImage;
	ImageView imvPlaySetsViewFigureFiveImage;
	TextView txvPlaySetsViewName;
	TextView txvPlaySetsViewFigureOne;
	TextView txvPlaySetsViewFigureTwo;
	TextView txvPlaySetsViewFigureThree;
	TextView txvPlaySetsViewFigureFour;
	TextView txvPlaySetsViewFigureFive;
	TextView txvPlaySetsViewInfo;
	CheckBox cbPlaySetsViewHave;
	
	Button bPlaySetsViewBack;

	Resources res;
	String name1;
	String name2;
	String name3;
	String name4;
	String name5;
	String image1;
	String image2;
	String image3;
	String image4;
	String image5;
	String[] main;
	StringTokenizer tokens;
	
	SharedPreferences dataPlayset;
	

	
@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.playsetsview);
		initialize();
		}

	@Override
	protected void onResume() {
		super.onResume();
		// Order matters: mySplitString needs mainString, and myPopulate and myHideItems need the
		// fields and setNumber that the split assigns.
		myGetString();
		mySplitString();
		myPopulate();
		myHideItems();
		
	}

	@Override
	protected void  onDestroy(){
		super.onDestroy();
		unbindDrawables(findViewById(R.id.PlaySetsViewRootView));
		System.gc();
	}
	
	

	/**
	 * Depth first: each child's background callback is cleared and its own children removed before
	 * the parent calls removeAllViews. Only background drawables are touched; images set on
	 * ImageViews keep theirs.
	 */
	private void unbindDrawables(View view){
		if(view.getBackground() != null){
			view.getBackground().setCallback(null);
			}
			if(view instanceof ViewGroup){
				for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++){
					unbindDrawables(((ViewGroup)view).getChildAt(i));
				}
				((ViewGroup)view).removeAllViews();
			}
		}	
	
	private void myPopulate(){
		txvPlaySetsViewName.setText(name);
		// getIdentifier takes the full "package:type/name" string here, so the type and package
		// arguments are null; it returns 0 when no resource has that name.
		imageRes = getResources().getIdentifier(image, null, null);
		imvPlaySetsViewImage.setImageResource(imageRes);
		txvPlaySetsViewInfo.setText(info);
		myGetChecked();
		txvPlaySetsViewFigureOne.setText(name1);
		imageRes1 = getResources().getIdentifier(image1, null, null);
		imvPlaySetsViewFigureOneImage.setImageResource(imageRes1);
		txvPlaySetsViewFigureTwo.setText(name2);
		imageRes2 = getResources().getIdentifier(image2, null, null);
		imvPlaySetsViewFigureTwoImage.setImageResource(imageRes2);
		txvPlaySetsViewFigureThree.setText(name3);
		imageRes3 = getResources().getIdentifier(image3, null, null);
		imvPlaySetsViewFigureThreeImage.setImageResource(imageRes3);
		txvPlaySetsViewFigureFour.setText(name4);
		imageRes4 = getResources().getIdentifier(image4, null, null);
		imvPlaySetsViewFigureFourImage.setImageResource(imageRes4);
		txvPlaySetsViewFigureFive.setText(name5);
		imageRes5 = getResources().getIdentifier(image5, null, null);
		imvPlaySetsViewFigureFiveImage.setImageResource(imageRes5);
		imageRes6 = getResources().getIdentifier(imageItem, null, null);
		ivPlaySetsViewImageItem.setImageResource(imageRes6);
	}
	
	/**
	 * setNumber 2, 3 and 6 hide figures four and five, 4 hides only figure five, 5 hides figures
	 * three through five, and any other value hides nothing. Views are only set to GONE here,
	 * never back to VISIBLE.
	 */
	private void myHideItems(){
		switch (setNumber){         
		case 2: 
			 imvPlaySetsViewFigureFourImage.setVisibility(View.GONE);
			 txvPlaySetsViewFigureFour.setVisibility(View.GONE);
			 imvPlaySetsViewFigureFiveImage.setVisibility(View.GONE);
			 txvPlaySetsViewFigureFive.setVisibility(View.GONE);
				break;
		case 3: 
			 imvPlaySetsViewFigureFourImage.setVisibility(View.GONE);
			 txvPlaySetsViewFigureFour.setVisibility(View.GONE);
			 imvPlaySetsViewFigureFiveImage.setVisibility(View.GONE);
			 txvPlaySetsViewFigureFive.setVisibility(View.GONE);
				break;
		case 4: 
			 imvPlaySetsViewFigureFiveImage.setVisibility(View.GONE);
			 txvPlaySetsViewFigureFive.setVisibility(View.GONE);
				break;
		case 5: 
			 imvPlaySetsViewFigureThreeImage.setVisibility(View.GONE);
			 txvPlaySetsViewFigureThree.setVisibility(View.GONE);
			 imvPlaySetsViewFigureFourImage.setVisibility(View.GONE);
			 txvPlaySetsViewFigureFour.setVisibility(View.GONE);
			 imvPlaySetsViewFigureFiveImage.setVisibility(View.GONE);
			 txvPlaySetsViewFigureFive.setVisibility(View.GONE);
			break;
		case 6: 
			 imvPlaySetsViewFigureFourImage.setVisibility(View.GONE);
			 txvPlaySetsViewFigureFour.setVisibility(View.GONE);
			 imvPlaySetsViewFigureFiveImage.setVisibility(View.GONE);
			 txvPlaySetsViewFigureFive.setVisibility(View.GONE);
			break;
	    }
	}
	
	/**
	 * Only ever checks the box. The listener is already registered in initialize, so checking it
	 * fires onCheckedChanged, which writes true back under the same key. An unset or false key
	 * leaves the box as the layout defines it.
	 */
	private void myGetChecked(){
		bHave = dataPlayset.getBoolean(have, false);
		if(bHave)
			cbPlaySetsViewHave.setChecked(true);
	}
	
	/**
	 * StringTokenizer skips empty tokens, so consecutive underscores collapse and do not shift
	 * later indexes. The entry needs at least 16 tokens: 0 name, 1 main image, pairs 2-3 through
	 * 10-11 the name and image of figures one to five, 12 preference key, 13 info, 14 set number,
	 * 15 item image. Fewer tokens throw ArrayIndexOutOfBoundsException, and a non-integer token 14
	 * makes parseInt throw NumberFormatException.
	 */
	private void mySplitString(){
		String delims = "_";
		tokens = new StringTokenizer(mainString, delims);
		int wordCount = tokens.countTokens();
		String[] sep=new String[wordCount];
		int wArray=0;
		while (tokens.hasMoreTokens()) {
			sep[wArray] = tokens.nextToken();
			wArray++;
			}
		name = sep[0];
		// Image tokens are bare drawable names; the prefix turns each into the qualified name that
		// myPopulate passes to getIdentifier.
		image = ("com.teltalix.infinitycollection:drawable/") + sep[1];
		info = sep[13];
		have = sep[12];
		image1 = ("com.teltalix.infinitycollection:drawable/") + sep[3];
		name1 = sep[2];
		image2 = ("com.teltalix.infinitycollection:drawable/") + sep[5];
		name2 = sep[4];
		image3 = ("com.teltalix.infinitycollection:drawable/") + sep[7];
		name3 = sep[6];
		image4 = ("com.teltalix.infinitycollection:drawable/") + sep[9];
		name4 = sep[8];
		image5 = ("com.teltalix.infinitycollection:drawable/") + sep[11];
		name5 = sep[10];
		setString = sep[14];
		imageItem = ("com.teltalix.infinitycollection:drawable/") + sep[15];
		setNumber = Integer.parseInt(setString);
	 }
	
	/**
	 * Reloads the array on each resume; mainKey must lie within its bounds.
	 */
	private void myGetString(){
		res = getResources();
		main = res.getStringArray(R.array.playsetdata);
		mainString = main[mainKey];
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.bPlaySetsViewBack:
			finish();
			break;
		}
	}
	
	/**
	 * Both branches store the current state, so after any change the preference matches the
	 * checkbox; commit completes the write before returning.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()){
		case R.id.cbPlaySetsViewHave:
			bHave = cbPlaySetsViewHave.isChecked();
			if(bHave){
        		SharedPreferences.Editor e = dataPlayset.edit();
        		e.putBoolean(have, bHave);
           		e.commit();
             }
			else{	
				SharedPreferences.Editor e = dataPlayset.edit();
				e.putBoolean(have, bHave);
           		e.commit();
				}
			break;
		}
	}
	
	private void initialize(){
		dataPlayset = getSharedPreferences(filename, MODE_PRIVATE);
		// The list screen writes this index just before it starts this activity.
		mainKey = dataPlayset.getInt("Playsets",0);
		
		imvPlaySetsViewImage = (ImageView) findViewById(R.id.ivPlaySetsViewImage);
		ivPlaySetsViewImageItem = (ImageView) findViewById(R.id.ivPlaySetsViewImageItem);
		imvPlaySetsViewFigureOneImage = (ImageView) findViewById(R.id.ivPlaySetsViewFigureOneImage);
		imvPlaySetsViewFigureTwoImage = (ImageView) findViewById(R.id.ivPlaySetsViewFigureTwoImage);
		imvPlaySetsViewFigureThreeImage = (ImageView) findViewById(R.id.ivPlaySetsViewFigureThreeImage);
		imvPlaySetsViewFigureFourImage = (ImageView) findViewById(R.id.ivPlaySetsViewFigureFourImage);
		imvPlaySetsViewFigureFiveImage = (ImageView) findViewById(R.id.ivPlaySetsViewFigureFiveImage);
		txvPlaySetsViewName = (TextView) findViewById(R.id.tvPlaySetsViewName);
		txvPlaySetsViewFigureOne = (TextView) findViewById(R.id.tvPlaySetsViewFigureOne);
		txvPlaySetsViewFigureTwo = (TextView) findViewById(R.id.tvPlaySetsViewFigureTwo);
		txvPlaySetsViewFigureThree = (TextView) findViewById(R.id.tvPlaySetsViewFigureThree);
		txvPlaySetsViewFigureFour = (TextView) findViewById(R.id.tvPlaySetsViewFigureFour);
		txvPlaySetsViewFigureFive = (TextView) findViewById(R.id.tvPlaySetsViewFigureFive);
		txvPlaySetsViewInfo = (TextView) findViewById(R.id.tvPlaySetsViewInfo);
		cbPlaySetsViewHave = (CheckBox) findViewById(R.id.cbPlaySetsViewHave); 
		cbPlaySetsViewHave.setOnCheckedChangeListener(this);
		bPlaySetsViewBack = (Button) findViewById(R.id.bPlaySetsViewBack);
		bPlaySetsViewBack.setOnClickListener(this);
	}
}
