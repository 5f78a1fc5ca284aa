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

/*
 * This activity brought back list of crystal figures that the user
 * has not marked as having in their collection. 
 */
public class CrystalNeed extends Activity implements
										    OnClickListener,
										    OnItemClickListener{

	//===================================================
	//Class variables, initialize them later:
	
	Button bListBack;
	SharedPreferences dataCrystal;
	TextView tvListHeader;
	ListView listView1;
	
	String [] names;
	String [] names2;	
	int myID;
	Resources res;	
	Weather [] weather_data;	
	String selectedName;
	boolean [] want;
	int [] nameNumber;
	String [] main;
	String [] selected_tags;
	String [] wanttwo;
	List<String> list;
	
	//===================================================
	//Variables used for State Preferences:
	
	static int indexRareWant = 0;
	/**
	 * Same preferences file as CrystalView, whose ownership flags this screen reads.
	 */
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
		// This static field keeps the scroll position only for the life of the process.
		indexRareWant = listView1.getFirstVisiblePosition();
		
	}//end onPause
	
	//=================================================================================
	//Allows user to go right back to where they left off (in regards to scrolling 
	//in ListView) after return to this activity:
	
	@Override
	protected void onResume() {
		super.onResume();
		// The list is rebuilt on resume so that figures marked as owned in CrystalView drop out of
		// it.
		fillList();
		listView1.setSelectionFromTop(indexRareWant, 0);
	}//end onResume
	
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
	//Use this method when have user click on the item in the ListView:
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}

	//=================================================================================
	//Use this method to fill ListView with Weather Array (each item in ListView
	//is an object with its own information passed around by an ArrayAdapter):

	private void fillList() {
		res = getResources();
		// Entry i of crystalhave, which holds the preference keys, must correspond to entry i of
		// crystalarray, which holds the names.
		names = res.getStringArray(R.array.crystalhave);
		names2 = res.getStringArray(R.array.crystalarray);
		
		list = new ArrayList<String>();
 		want = new boolean[names.length];
 
 		for (int i=0; i<names.length; i++){			
 			// A missing key reads as false, so figures that have never been touched appear in this
 			// list.
 			want[i] = dataCrystal.getBoolean(names[i], false);
 		}
 
 		for (int j=0; j<want.length; j++) {
 			// This is the inverse of CrystalHave's filter, so each figure appears on exactly one
 			// of the two screens.
 			if (!want[j]) {	    			
 				list.add(names2[j]);
 			}
 		}
 
 		selected_tags = list.toArray(new String[list.size()]);

		// each row in the list stores a figure name
		Weather[] weather_data = new Weather[selected_tags.length];
		for(int i = 0; i < selected_tags.length; i++) {
			weather_data[i] = new Weather(selected_tags[i]);
		}//end for loop

		MyAdapter adapter = new MyAdapter(this,
										R.layout.list_row, 
										weather_data);				
		listView1.setAdapter(adapter);
	}//end fillList()

	//=================================================================================
	//Guarantees that users selection of list item in ListView lasts after going to
	//different activity:

	private void myOnItemClickListener() {	
		listView1.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The position is relative to the filtered list, so it is translated back to a
					// full-array index below.
					selectedName = selected_tags[position];
					myGetID();
					SharedPreferences.Editor e = dataCrystal.edit();
					e.putInt("crystal", myID);
					e.commit();
					startActivity(new Intent("com.teltalix.infinitycollection.CRYSTALVIEW"));
			}//end onItemClick
		});//end OnItemClickListener	
	}//end myOnItemClickListener
	
	//=================================================================================
	//return position of item selected in named array:

	private void myGetID() {
		for (int k=0; k<names2.length; k++) {
			// The last match wins, and myID is left unchanged when nothing matches.
			if (names2[k].equals(selectedName)) {
				myID = k;
			}
		}//end for loop
	}//end myGetID
	
	//=================================================================================
	//Used for initializing Activity:

	private void initialize() {
		dataCrystal = getSharedPreferences(filename, MODE_PRIVATE);
		bListBack = (Button) findViewById(R.id.bListBack);
		bListBack.setOnClickListener(this);
		
		tvListHeader = (TextView) findViewById(R.id.tvListHeader);
		// Shared list layout; only the header text distinguishes this screen.
		tvListHeader.setText("Crystal Figures I Need");
		listView1 = (ListView)findViewById(R.id.listView1);
	}//end initialize()
}//end CrystalNeed.java
