/*
 * Shows one power disk entry, chosen by an index saved under the key PowerDisks in the private
 * preferences file named by filename. onCreate reads that index once and wires the views. Each
 * onResume pulls the indexed line from the pdadata array, splits it, and fills the screen. The
 * checkbox state is stored in the same file under the entry's have key.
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

public class PowerDisksView extends Activity implements OnClickListener, OnCheckedChangeListener{

	public static String filename = "PowerDisks";
	int mainKey;
	SharedPreferences dataPowerDisks;
	boolean bHave = false;
	String mainString;
	String[] main;
	Resources res;
	StringTokenizer tokens;
	
	String have, image, name, info;
	
	int imageResource;
	
	ImageView ivPowerDisksViewImage;
	TextView tvPowerDisksViewName, tvPowerDisksViewInfo;
	CheckBox cbPowerDisksViewHave;
	Button bPowerDisksViewBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.powerdisksview);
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
		// Clears drawable callbacks and detaches the whole view tree before the activity goes
		// away.
		unbindDrawables(findViewById(R.id.PowerDisksViewRootView));
		System.gc();
	}
	
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		// Children are visited before removeAllViews, because clearing first would leave
		// getChildCount at zero and skip them.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}	

	private void myPopulate() {
		// The fully qualified name built in mySplitString lets the type and package arguments be
		// null. An unknown name yields 0.
		imageResource = getResources().getIdentifier(image, null, null);
		ivPowerDisksViewImage.setImageResource(imageResource);
		tvPowerDisksViewName.setText(name);
		tvPowerDisksViewInfo.setText(info);
		myGetChecked();
	}

	private void myGetChecked() {
		// A missing key reads as false, and only a stored true changes the box here. That
		// setChecked fires onCheckedChanged, which writes true back.
		bHave = dataPowerDisks.getBoolean(have, false);
		if (bHave == true)
			cbPowerDisksViewHave.setChecked(true);
	}

	// Entry format: name_image_haveKey_info
	private void mySplitString() {
		// StringTokenizer drops empty tokens, so doubled underscores collapse. Fewer than four
		// tokens makes the fixed indexes below throw, and tokens past the fourth are ignored. For
		// example, "Disk_pic_haveX_Some info" gives name Disk, image ...drawable/pic, have haveX
		// and info "Some info".
		tokens = new StringTokenizer(mainString, "_");
		int wArray = 0;
		int wordCount = tokens.countTokens();
		String[] sep = new String[wordCount];
		
		while (tokens.hasMoreTokens()) {
			sep[wArray] = tokens.nextToken();
			wArray++;
		}
		
		name = sep[0];
		have = sep[2];
		image = "com.teltalix.infinitycollection:drawable/" + sep[1];
		info = sep[3];

	}

	private void myGetString() {
		res = getResources();
		main = res.getStringArray(R.array.pdadata);
		// mainKey must be a valid index into pdadata, otherwise this throws.
		mainString = main[mainKey];
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.bPowerDisksViewBack:
			finish();
			break;
		
		default:
			break;
			
		}
		
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		 
		switch (buttonView.getId()) {
		case R.id.cbPowerDisksViewHave:
			// Both branches save the current state under have, and commit writes it synchronously
			// before returning.
			bHave = cbPowerDisksViewHave.isChecked();
			if (bHave == true) {
				SharedPreferences.Editor e = dataPowerDisks.edit();
				e.putBoolean(have, bHave);
				e.commit();
			}else {
				SharedPreferences.Editor e = dataPowerDisks.edit();
				e.putBoolean(have, bHave);
				e.commit();
			}
			break;

		default:
			break;
		}
		
	}

	private void initialize() {

		dataPowerDisks = getSharedPreferences(filename, MODE_PRIVATE);
		mainKey = dataPowerDisks.getInt("PowerDisks", 0);
		
		ivPowerDisksViewImage = (ImageView) findViewById(R.id.ivPowerDisksViewImage);
		tvPowerDisksViewName = (TextView) findViewById(R.id.tvPowerDisksViewName);
		tvPowerDisksViewInfo = (TextView) findViewById(R.id.tvPowerDisksViewInfo);
		cbPowerDisksViewHave = (CheckBox) findViewById(R.id.cbPowerDisksViewHave);
		cbPowerDisksViewHave.setOnCheckedChangeListener(this);
		bPowerDisksViewBack = (Button) findViewById(R.id.bPowerDisksViewBack);
		bPowerDisksViewBack.setOnClickListener(this);
		
	}

}
