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

/*
 * This activity brought back full list of crystal figures. Used to check if 
 * you have certain figures in your collection and if you need them
 * as well as brings user to CrystalView.java if they want to see more info
 * about the figure.
 */
public class CrystalAll extends Activity implements 
										    OnClickListener, 
										    OnItemClickListener{

	//===================================================
	//Class variables, initialize them later:
	
	Button bListBack;
	/**
	 * The "crystal" preferences file holds both the selected row index under the key "crystal" and
	 * one ownership flag per figure.
	 */
	SharedPreferences dataCrystal;
	TextView tvListHeader;
	ListView listView1;
	
	String[] names;
	Resources res;
	
	//===================================================
	//Variables used for State Preferences:
	
	static int indexAll = 0;
	public static String filename = "crystal";
	
	//=================================================================================
	//Used to initialize the Activity:
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list);
		initialize();
		myOnItemClickListener();
	}//end onCreate
	
	//=================================================================================
	//Grabs location in ListView when user switches away from app or navigates to
	//different activity:
	
	@Override
	protected void onPause() {	
		super.onPause();
		// This is stored in a static field, so the scroll position lasts only while the process is
		// alive and is shared by every instance of this screen.
		indexAll = listView1.getFirstVisiblePosition();	
	}//end onPause
	
	//=================================================================================
	//Allows user to go right back to where they left off (in regards to scrolling 
	//in ListView) after return to this activity:
	
	@Override
	protected void onResume() {
		super.onResume();
		// The list is rebuilt on every resume, so the adapter must be set before the saved
		// position is restored.
		fillList();
		listView1.setSelectionFromTop(indexAll, 0);
	}//end onResume
	
	//=================================================================================
	//Guarantees that users selection of list item in ListView lasts after going to
	//different activity:
	
	private void myOnItemClickListener() {	
		listView1.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
					// In the full list the row position equals the index into the figure data
					// array, so it is stored without any lookup.
					SharedPreferences.Editor e = dataCrystal.edit();
					e.putInt("crystal", position);
					// commit() writes synchronously, so CrystalView reads the new index when it
					// starts.
					e.commit();
					startActivity(new Intent("com.teltalix.infinitycollection.CRYSTALVIEW"));
			}//end onItemClick
		});//end OnItemClickListener	
	}//end myOnItemClickListener
	
	//=================================================================================
	//Use this method when have user click on the item in the ListView:
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}

	//=================================================================================
	//Use this method to fill ListView with Weather Array (each item in ListView
	//is an object with its own information passed around by an ArrayAdapter):
	
	private void fillList() {
		res = getResources();
		// Rows follow the order of crystalarray; CrystalView relies on the same order in
		// crystaldata.
		names = res.getStringArray(R.array.crystalarray);

		// each row in the list stores a figure name
		Weather[] weather_data = new Weather[names.length];
		for(int i = 0; i < names.length; i++) {
			weather_data[i] = new Weather(names[i]);
		}//end for loop
		
		MyAdapter adapter = new MyAdapter(this,
										R.layout.list_row, 
										weather_data);				
		listView1.setAdapter(adapter);		
	}//end fillList()
	
	//=================================================================================
	//Use with buttons and listeners:
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.bListBack:
			finish();
			break;
		}//end switch
	}//end onClick

	//=================================================================================
	//Used for initializing Activity:
	
	private void initialize() {
		dataCrystal = getSharedPreferences(filename, MODE_PRIVATE);
		bListBack = (Button) findViewById(R.id.bListBack);
		bListBack.setOnClickListener(this);
		
		tvListHeader = (TextView) findViewById(R.id.tvListHeader);
		// Used for initializing Activity: the header text is set here because all list screens
		// share the same list layout.
		tvListHeader.setText("Infinity Crystal Figures");
		listView1 = (ListView)findViewById(R.id.listView1);
	}//end initialize()
	
}//end CrystalAll.java
