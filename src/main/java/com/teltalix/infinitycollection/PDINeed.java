/*
 * Lists the item-disc labels from pdiarray whose owned flag is false; each flag is stored in the
 * "pdi" preferences under the matching pdihave key. onResume rebuilds the list every time, so an
 * item marked owned on the detail screen disappears on return. The scroll position that onPause
 * saved in a static field is then restored. A tap resolves the label to its pdiarray index, stores
 * it as "Pdi" and starts the PDIVIEW action.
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

public class PDINeed extends Activity implements OnClickListener, OnItemClickListener {
	
	public static String filename = "pdi";
	String[] selected_tags;
    String[] main;
    Weather[] weather_data;
    TextView tvListHeader;
	SharedPreferences dataPDI;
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
	 * This field belongs to this class alone, separate from the PDANeed field of the same name,
	 * because each class has its own statics.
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
		names = res.getStringArray(R.array.pdihave);
		names2 = res.getStringArray(R.array.pdiarray);
		list = new ArrayList<String>();
		// pdihave and pdiarray are parallel arrays: flag key j goes with label j, so pdiarray must
		// be at least as long as pdihave.
		want = new boolean[names.length];
		
		for (int i = 0; i < names.length; i++){
			want[i] = dataPDI.getBoolean(names[i], false);
		}
		for (int j = 0; j < want.length; j++){
			// Keeps only unowned entries. With flags [true,false,false], list positions 0 and 1
			// map to pdiarray indexes 1 and 2.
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
				// Resolves the label to its pdiarray index. An item marked owned meanwhile stays
				// listed until this screen resumes and rebuilds.
				myGetID();
				SharedPreferences.Editor e = dataPDI.edit();
				e.putInt("Pdi", myID);
				e.commit();
				Intent pdiView = new Intent("com.teltalix.infinitycollection.PDIVIEW");
				startActivity(pdiView);
			}
			});
		
	}
	
	/**
	 * Looks up the tapped label's pdiarray index by exact match. The last match wins, and with no
	 * match myID keeps its earlier value.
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
		dataPDI = getSharedPreferences(filename, MODE_PRIVATE);
		//Instantiate the objects
		bListBack = (Button)findViewById(R.id.bListBack);
		bListBack.setOnClickListener(this);

		tvListHeader = (TextView)findViewById(R.id.tvListHeader);
		tvListHeader.setText("Item Discs I Need");
		
		listView1 = (ListView) findViewById(R.id.listView1);
	}
}
