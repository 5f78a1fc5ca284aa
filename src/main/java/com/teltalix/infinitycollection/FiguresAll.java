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
 * This activity brought back full list of figures. Used to check if 
 * you have certain figures in your collection and if you need them
 * as well as brings user to FiguresView.java if they want to see more info
 * about the figure.
 */
public class FiguresAll extends Activity implements 
										    OnClickListener, 
										    OnItemClickListener{
	
	//===================================================
	//Class variables, initialize them later:
	
	Button bListBack;
	/**
	 * The "figures" preferences file is separate from "crystal"; the selected row is stored there
	 * under the key "Figures".
	 */
	SharedPreferences dataFigures;
	TextView tvListHeader;
	ListView listView1;
	
	String[] names;
	Resources res;
	
	//===================================================
	//Variables used for State Preferences:
	
	static int indexAll = 0;
	public static String filename = "figures";
	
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
		// The static field keeps the scroll position only for the life of the process, shared by
		// every instance of this screen.
		indexAll = listView1.getFirstVisiblePosition();	
	}//end onPause
	
	//=================================================================================
	//Allows user to go right back to where they left off (in regards to scrolling 
	//in ListView) after return to this activity:
	
	@Override
	protected void onResume() {
		super.onResume();
		// The adapter must be set before the saved scroll position is restored.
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
					SharedPreferences.Editor e = dataFigures.edit();
					// The key is "Figures", with a capital F, so the view screen must read exactly
					// this key.
					e.putInt("Figures", position);
					// commit() writes synchronously, so the next activity sees the new index.
					e.commit();
					startActivity(new Intent("com.teltalix.infinitycollection.FIGURESVIEW"));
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
		// Row order follows figuresarray, so the stored position is an index into that array's
		// order.
		names = res.getStringArray(R.array.figuresarray);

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
		dataFigures = getSharedPreferences(filename, MODE_PRIVATE);
		bListBack = (Button) findViewById(R.id.bListBack);
		bListBack.setOnClickListener(this);
		
		tvListHeader = (TextView) findViewById(R.id.tvListHeader);
		// Shared list layout; only the header text distinguishes this screen.
		tvListHeader.setText("Infinity Figures");
		listView1 = (ListView)findViewById(R.id.listView1);
	}//end initialize()	
}//end FiguresAll.java
