/*
 * Shows the ability-disc labels from pdaarray whose owned flag is false; each flag is stored in
 * the "pda" preferences under the matching pdahave key. Tapping a label opens its detail screen.
 * onResume rebuilds the list from preferences every time, so a toggle made on the detail screen
 * shows on return, and then restores the scroll position that onPause saved. A tap maps the label
 * back to its pdaarray index, stores it as the int "Pda" in the same file, and starts the PDAVIEW
 * action, whose screen reads that key.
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

import java.util.ArrayList;
import java.util.List;

public class PDANeed extends Activity implements OnClickListener, OnItemClickListener {
	
	public static String filename = "pda";
	String[] selected_tags;
    String[] main;
    Weather[] weather_data;
    TextView tvListHeader;
	SharedPreferences dataPDA;
	String[] names;
	String[] names2;
	int myID;
	String[] wanttwo;
	String selectedName;
	Resources res;
	int[] nameNumber;
	boolean[] want;
	List<String> list;
	ListView listView1;
	/**
	 * Static, so the first visible row outlives a finished and recreated instance of this activity
	 * while the process runs, and every instance of this class shares it.
	 */
	static int indexRareWant = 0;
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
		indexRareWant = listView1.getFirstVisiblePosition();
	}
	@Override
	protected void onResume() {
		super.onResume();
		fillList();
		listView1.setSelectionFromTop(indexRareWant, 0);
		}

	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bListBack:
			finish();
		}
	}
	
private void fillList(){
		
		res = getResources();
		names = res.getStringArray(R.array.pdahave);
		names2 = res.getStringArray(R.array.pdaarray);
		list = new ArrayList<String>();
		// pdahave and pdaarray are read as parallel arrays: flag key j belongs to label j, so
		// pdaarray must have at least as many entries as pdahave or the label lookup below throws.
		want = new boolean[names.length];
		
		for (int i = 0; i < names.length; i++){
			want[i] = dataPDA.getBoolean(names[i], false);
		}
		for (int j = 0; j < want.length; j++){
			// Keeps only unowned entries. With flags [true,false,false], list position 0 is
			// pdaarray index 1, which is why the click handler translates the label instead of
			// storing the position.
			if (want[j] == false){
				list.add(names2[j]); }
		}
		selected_tags = list.toArray(new String[list.size()]);
		Weather[] weather_data = new Weather[selected_tags.length];
		for (int i = 0; i < selected_tags.length; i++) {
		     weather_data[i] = new Weather(selected_tags[i]);
		   }
		MyAdapter adapter = new MyAdapter(this, R.layout.list_row, weather_data);
		listView1.setAdapter(adapter);
	}

	private void myOnItemClickListener() {
		listView1.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				selectedName = selected_tags[position];
				myGetID();
				SharedPreferences.Editor e = dataPDA.edit();
				// Stores the whole-array index from myGetID, not the list position, because
				// PDAView uses it as its row in pdadata.
				e.putInt("Pda", myID);
				e.commit();
				Intent pdaView = new Intent("com.teltalix.infinitycollection.PDAVIEW");
				startActivity(pdaView);
			}
			});
		
	}
	
	/**
	 * Maps the tapped label back to its index in pdaarray, which PDAView uses as its row in
	 * pdadata. With duplicate labels the last match wins, and with no match myID keeps its
	 * earlier value.
	 */
	private void myGetID(){
		for (int k = 0; k < names2.length; k++){
			if (names2[k].equals(selectedName)){
				myID = k;
				}
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}
	
	private void initialize(){
		dataPDA = getSharedPreferences(filename, MODE_PRIVATE);	
		//Instantiate the objects
		bListBack = (Button)findViewById(R.id.bListBack);
		bListBack.setOnClickListener(this);

		tvListHeader = (TextView)findViewById(R.id.tvListHeader);
		tvListHeader.setText("Ability Discs I Need");
		
		listView1 = (ListView) findViewById(R.id.listView1);
	}
}
