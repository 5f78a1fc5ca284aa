/*
 * Shows one theme disc and lets the user mark it as owned. initialize reads the index stored under
 * "Pdt" in the "pdt" preferences. Each onResume picks that entry from the pdtdata resource, splits
 * it on underscores into name, drawable name, preference key and info text, and shows them. The
 * checkbox shows and writes the boolean stored under that key, the same flags the Have and Need
 * lists filter on. onDestroy walks the view tree to detach background drawables and empty every
 * view group.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;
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
import android.widget.TextView;

import java.util.StringTokenizer;

public class PDTView extends Activity
	implements OnClickListener, OnCheckedChangeListener
{
	ImageView ivPDTViewImage;
	TextView tvPDTViewName, tvPDTViewInfo;
	String[] main;
	Resources res;
	StringTokenizer tokens;
	String image, have, info, name, mainString;
	CheckBox cbPDTViewHave;
	SharedPreferences dataPDT;
	int imageResource, mainKey;
	Button bPDTViewBack;
	boolean bHave = false;
	/**
	 * Must match the file name the list screens use, or the index and the owned flags would land
	 * in a separate preferences file.
	 */
	public static String filename = "pdt";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pdtview);
		initialize();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Order matters: myGetString needs mainKey from initialize, the split needs mainString,
		// and myPopulate needs the split fields.
		myGetString();
		mySplitString();
		myPopulate();
	}
	
	//release drawables of the view tree when the screen is destroyed
	@Override
      protected void onDestroy() 
	{
          super.onDestroy();

          unbindDrawables(findViewById(R.id.PDTViewRootView));
          System.gc();
      }

      /**
       * Depth-first: children are unbound before their parent group is emptied. Clearing the
       * callback stops a background drawable from keeping a reference to its view.
       */
      private void unbindDrawables(View view) 
      {
          if (view.getBackground() != null) 
          {
              view.getBackground().setCallback(null);
          }
          if (view instanceof ViewGroup) 
          {
              for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) 
              {
                  unbindDrawables(((ViewGroup) view).getChildAt(i));
              }
              ((ViewGroup) view).removeAllViews();
          }
      }
	
	
	private void myPopulate()
	{
		// The name is fully qualified as package:drawable/name, so the type and package arguments
		// can be null; an unknown name yields 0.
		imageResource = getResources().getIdentifier(image, null, null);
		ivPDTViewImage.setImageResource(imageResource);
		tvPDTViewName.setText(name);
		tvPDTViewInfo.setText(info);
		myGetChecked();
	}
	
	private void myGetChecked()
	{
		// Only the true case touches the box. setChecked(true) fires the listener set in
		// initialize, which writes true back under the same key.
		bHave = dataPDT.getBoolean(have, false);
		if (bHave)
			cbPDTViewHave.setChecked(true);
	}
	
	/**
	 * Expects entries shaped name_image_key_info; for example, "A_b_c_d" gives name A, drawable b,
	 * key c and info d. StringTokenizer drops empty tokens, so "A__b" yields two tokens, and fewer
	 * than four throws ArrayIndexOutOfBoundsException. Tokens after the fourth are ignored, and no
	 * field may contain an underscore.
	 */
	private void mySplitString()
	{
		tokens = new StringTokenizer (mainString, "_");
		
		int wordCount = tokens.countTokens();
	
		String[] sep = new String[wordCount];
		
		int wArray = 0;
		
	
		//split up strings according to needed info		
		while (tokens.hasMoreTokens())
		{
			sep[wArray] = tokens.nextToken();
			wArray++;
		}
		
		
	
		name = sep[0];
		have = sep[2];
		image = "com.teltalix.infinitycollection:drawable/" + sep[1];
		info = sep[3];
				

		
	}
	
	private void myGetString()
	{		
		res = getResources();
		main = res.getStringArray(R.array.pdtdata);
		// mainKey is read once per instance in initialize; an index past the end of pdtdata throws
		// here.
		mainString = main[mainKey];
	}
	
	
	public void onClick(View v)
	{	
		switch (v.getId())
		{	
			case R.id.bPDTViewBack:
				finish();
				break;
		}//switch	
	}
	
	
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{	
		switch (buttonView.getId())
		{	
			case R.id.cbPDTViewHave:
				// Either branch stores the box's current state. Unchecking writes false rather
				// than removing the key, which the lists treat the same as a missing key.
				if (cbPDTViewHave.isChecked())
				{
					bHave = cbPDTViewHave.isChecked();
					Editor e = dataPDT.edit();
					e.putBoolean(have, bHave);
					e.commit();
				} else {
					bHave = cbPDTViewHave.isChecked();
					Editor e = dataPDT.edit();
					e.putBoolean(have, bHave);
					e.commit();
				}
				break;
				
				
			
		}//switch	
	}
	
    
	private void initialize()
	{
		//call shared preferences data file
		dataPDT = getSharedPreferences (filename, MODE_PRIVATE);
		
		//get needed mainKey (main array key) from shared preferences of wanted item
		mainKey = dataPDT.getInt("Pdt", 0);
		
		// Looked up after setContentView in onCreate. The listener must be registered before
		// onResume can check the box, so the stored flag gets written back.
		ivPDTViewImage = (ImageView)findViewById (R.id.ivPDTViewImage);
		tvPDTViewName = (TextView)findViewById (R.id.tvPDTViewName);
		tvPDTViewInfo = (TextView)findViewById (R.id.tvPDTViewInfo);
		cbPDTViewHave = (CheckBox)findViewById (R.id.cbPDTViewHave);
		cbPDTViewHave.setOnCheckedChangeListener(this);
		bPDTViewBack = (Button)findViewById (R.id.bPDTViewBack);
		bPDTViewBack.setOnClickListener(this);
		
	}
}
