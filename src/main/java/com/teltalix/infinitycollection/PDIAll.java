/*
 * Lists every item-disc label from pdiarray in order and opens the detail screen for a tapped one.
 * onResume rebuilds the adapter and restores the scroll position that onPause saved in the static
 * indexAll. A tap stores its row position as the int "Pdi" in the "pdi" preferences and starts the
 * PDIVIEW action, whose screen reads that key as its pdidata row.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class PDIAll extends Activity implements OnClickListener, OnItemClickListener {

	public static String filename = "pdi";
	
	String names[];
	TextView tvListHeader;
	SharedPreferences dataPDI;
	Resources res;
	ListView listView1;
	/**
	 * Static, so the scroll position outlives the activity instance while the process runs.
	 */
	static int indexAll = 0;
	Button bListBack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list);
		initialize();
		myOnItemClickListener();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		indexAll = listView1.getFirstVisiblePosition();
	}

	@Override
	protected void onResume() {
		super.onResume();
		fillList();
		listView1.setSelectionFromTop(indexAll, 0);
		}
	
	private void myOnItemClickListener() {
		listView1.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				SharedPreferences.Editor e = dataPDI.edit();
				// The position can serve as the pdiarray index here because this list holds the
				// whole array in order, unlike the filtered have and need lists.
				e.putInt("Pdi", position);
				e.commit();
				Intent pdiView = new Intent("com.teltalix.infinitycollection.PDIVIEW");
				startActivity(pdiView);
			}
			});
		
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

	private void fillList(){
		
		res = getResources();
		names = res.getStringArray(R.array.pdiarray);
		
		Weather[] weather_data = new Weather[names.length];
		for (int i = 0; i < names.length; i++) {
		     weather_data[i] = new Weather(names[i]);
		   }
		MyAdapter adapter = new MyAdapter(this, R.layout.list_row, weather_data);
		listView1.setAdapter(adapter);
	}

	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bListBack:
			finish();
		}
	}
	
	private void initialize(){
		// Opens the same "pdi" file the detail screen reads, so the index written on a tap reaches
		// it.
		dataPDI = getSharedPreferences(filename, MODE_PRIVATE);
		//Instantiate the objects
		bListBack = (Button)findViewById(R.id.bListBack);
		bListBack.setOnClickListener(this);

		tvListHeader = (TextView)findViewById(R.id.tvListHeader);
		tvListHeader.setText("Item Power Discs");
		
		listView1 = (ListView) findViewById(R.id.listView1);
	}

}
