/*
 * Shows one figure's details and lets the user mark it owned. onCreate reads the record index from
 * "Figures" in the "figures" preferences, where one of the figure lists stored it. On each resume,
 * that entry of the figuredata array is split on underscores into name, show, preference key,
 * image name and info. The text views, image and checkbox are then filled from those fields.
 * Toggling the checkbox writes a boolean under the record's key, which is the flag the owned and
 * needed lists read. On destroy, the view tree's background callbacks are cleared and its children
 * removed.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.StringTokenizer;

public class FiguresView extends Activity implements OnClickListener, OnCheckedChangeListener {

	String[] main;
	String mainString;
	StringTokenizer tokens;
	ImageView ivFiguresViewImage;
	TextView tvFiguresViewName;
	TextView tvFiguresViewShow;
	TextView tvFiguresViewInfo;
	CheckBox cbFiguresViewHave;
	SharedPreferences dataFigures;
	String name, show, have, info, image;
	public static String filename="figures";
	Resources res;
	int mainKey, imageResource;
	Button bFiguresViewBack;
	boolean bHave=false;
	ScrollView svFiguresScrollView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.figuresview);
		initialize();
	}
	/**
	 * The record is re-read and re-split on every resume, but mainKey itself is read only once, in
	 * initialize.
	 */
	protected void onResume() {
		super.onResume();
		myGetString();
		mySplitString();
		myPopulate();
	}
	protected void onDestroy(){
    	super.onDestroy();
    	unbindDrawables(findViewById(R.id.FiguresViewRootView));
    	System.gc();
    }
	/**
	 * Recurses depth-first: it clears each view's background callback, visits every child, then
	 * empties each group only after its children are processed.
	 */
	private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }
	private void myPopulate(){
		// image holds a full "package:drawable/name" string, so the type and package arguments are
		// null; getIdentifier returns 0 when no such drawable exists.
		imageResource=this.getResources().getIdentifier(image, null, null);
		ivFiguresViewImage.setImageResource(imageResource);
		tvFiguresViewName.setText(name);
		tvFiguresViewShow.setText(show);
		tvFiguresViewInfo.setText(info);	
		myGetChecked();
	}
	private void myGetChecked(){
		// The box is only ever set to checked here; because the listener is registered in
		// initialize, this setChecked call also runs onCheckedChanged, which writes true again.
		bHave=dataFigures.getBoolean(have, false);
		if(bHave){
			cbFiguresViewHave.setChecked(true);
		}
	}
	/**
	 * Expects at least five fields in the form name_show_key_image_info. Example: "A_B_C_D_E"
	 * gives name "A", have key "C" and image "...drawable/D". Fewer tokens throw an
	 * ArrayIndexOutOfBoundsException; extra tokens are ignored; StringTokenizer skips empty
	 * fields, so "__" shifts the later fields.
	 */
	private void mySplitString(){
		tokens=new StringTokenizer(mainString,"_");
		int wordCount=tokens.countTokens();
		String[] sep=new String[wordCount];
		int wArray=0;
		while(tokens.hasMoreTokens()){
			sep[wArray]=tokens.nextToken();
			wArray++;
		}
		name=sep[0];
		show=sep[1];
		have=sep[2];
		image="com.teltalix.infinitycollection:drawable/"+sep[3];
		info=sep[4];
	}
	private void myGetString(){
		res=getResources();
		main=res.getStringArray(R.array.figuredata);
		// mainKey must be below figuredata's length, or this indexing throws.
		mainString=main[mainKey];
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bFiguresViewBack:
			finish();
			break;
		}		
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch(buttonView.getId()){
		case R.id.cbFiguresViewHave:
			// The flag is written under the record's own key, so the owned and needed lists change
			// on their next resume.
			bHave=cbFiguresViewHave.isChecked();
			if(bHave){
				Editor e=dataFigures.edit();
				e.putBoolean(have, bHave);
				e.commit();
			}else{
				Editor e=dataFigures.edit();
				e.putBoolean(have, bHave);
				e.commit();
			}
			break;
		}
	
	}
	private void initialize(){
		dataFigures=getSharedPreferences(filename,Context.MODE_PRIVATE);
		// Defaults to 0, the first record, when no list has stored an index yet.
		mainKey=dataFigures.getInt("Figures", 0);
		ivFiguresViewImage=(ImageView)findViewById(R.id.ivFiguresViewImage);
		tvFiguresViewName=(TextView)findViewById(R.id.tvFiguresViewName);
		tvFiguresViewShow=(TextView)findViewById(R.id.tvFiguresViewShow);
		tvFiguresViewInfo=(TextView)findViewById(R.id.tvFiguresViewInfo);
		cbFiguresViewHave=(CheckBox)findViewById(R.id.cbFiguresViewHave);
		cbFiguresViewHave.setOnCheckedChangeListener(this);
		bFiguresViewBack=(Button)findViewById(R.id.bFiguresViewBack);
		bFiguresViewBack.setOnClickListener(this);
		svFiguresScrollView=(ScrollView)findViewById(R.id.svFiguresScrollView);
	}
	
	@SuppressWarnings("unused")
	private void myRestart(){
		Intent intent=getIntent();
		finish();
		startActivity(intent);
		
	}

}
