/*
 * Runs the main info screen without a title bar: initialize registers this activity as click
 * listener for its three buttons, and onClick switches on the clicked view's id to finish the
 * screen, start the hub through the INFINITY action, or show the disclaimer dialog. That dialog is
 * rebuilt from its own layout on every press, and its cancel button dismisses only that instance.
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

/**
 * Main info screen that the splash opens: starts the hub and shows the disclaimer dialog.
 */
public class MainInfo extends Activity implements OnClickListener {

	Button bMainInfinity;
	Button bMainInfo;
	Button bMainBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, since Android rejects window features once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.maininfo);
		// Runs after setContentView because findViewById finds nothing before the layout is set,
		// and the listener calls would then throw.
		initialize();
	}
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bMainBack:
			finish();
			break;
		case R.id.bMainInfinity:
			// Started by action string, so the manifest's intent filter picks the screen.
			startActivity(new Intent("com.teltalix.infinitycollection.INFINITY"));
			break;
		case R.id.bMainInfo:
			mySeriesOneDialog();
			break;
		}
	}
	private void mySeriesOneDialog() {
		View myView=getLayoutInflater().inflate(R.layout.seriesone_dialog, null);
		// Final so the cancel listener below can capture it.
		final AlertDialog dialog=new AlertDialog.Builder(MainInfo.this)
		.setView(myView)
		.create();
		dialog.setTitle("Disclaimer");
		// Resource id 0 shows no icon.
		dialog.setIcon(0);
		TextView tvSeriesOneInfo=(TextView)myView.findViewById(R.id.tvSeriesOneInfo);
		tvSeriesOneInfo.setText(R.string.disclaimer);
		Button cancelButton=(Button)myView.findViewById(R.id.bSeriesOneDialogCancel);
		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	private void initialize(){
		bMainInfinity=(Button)findViewById(R.id.bMainInfinity);
		bMainInfo=(Button)findViewById(R.id.bMainInfo);
		bMainBack=(Button)findViewById(R.id.bMainBack);

		bMainInfinity.setOnClickListener(this);
		bMainInfo.setOnClickListener(this);
		bMainBack.setOnClickListener(this);
	}

}
