/*
 * Lists the play sets whose flag is true in the "playset" preferences and opens a detail screen
 * for the one tapped. onCreate binds the views and the row listener. onResume rebuilds the list
 * from preferences each time, so flags changed on the detail screen show on return, and then
 * scrolls back to the saved position. A tap maps the row's text back to its index in the
 * playsetarray resource, stores that index under "Playsets" in the same preference file, and
 * starts the PLAYSETSVIEW action, which reads the index from there.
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

public class PlaySetsHave extends Activity implements OnClickListener, OnItemClickListener {

		public static String filename = "playset";
		/**
		 * Static, so the first visible row outlives this activity instance; onPause writes it and
		 * onResume scrolls back to it after refilling the list.
		 */
		static int indexRareHave = 0;
		
		ListView listView1;
		Button bListBack;
		TextView tvListHeader;
		
		String[] main;
		String selectedName;
		String[] names;
		String[] names2;
		String[] wanttwo;
		boolean[] want;
		
		Weather[] weather_data;
		String[] selected_tags;
		int myID;
		int[] nameNumber;
		
		Resources res;
		SharedPreferences dataPlayset;
		List<String> list;
		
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
		indexRareHave = listView1.getFirstVisiblePosition();
	}

	@Override
	protected void onResume() {
		super.onResume();
		fillList();
		listView1.setSelectionFromTop(indexRareHave, 0);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
    	case R.id.bListBack:
    		finish();
    		break;
    	}
	}
	
    /**
     * names supplies the preference keys and names2 the row text at the same index, so names2 must
     * be at least as long as names. Example: with four keys whose flags are true, false, true,
     * false, the list becomes names2[0] then names2[2].
     */
    private void fillList(){
	  res = getResources();
	  names = res.getStringArray(R.array.playsethave);
	  names2 = res.getStringArray(R.array.playsetarray);
	  list = new ArrayList<String>();
	  want = new boolean[names.length];
	  
	  for(int i = 0; i < names.length; i++){
	  want[i] = dataPlayset.getBoolean(names[i], false);
	  }
	  
	  for(int i = 0; i < want.length; i++)
	  {
		 if(want[i] == true)
		{
		   list.add(names2[i]);
		}   
	  }
	  // selected_tags keeps the same order as the rows handed to the adapter, so a clicked
	  // position indexes it directly.
	  selected_tags = list.toArray(new String[list.size()]);
	  
	  Weather[] weather_data = new Weather[selected_tags.length];
	  for(int i = 0; i < selected_tags.length; i++){
		  weather_data[i] = new Weather(selected_tags[i]);
	  }
			
	  MyAdapter adapter = new MyAdapter(this, R.layout.list_row, weather_data);
	  listView1.setAdapter(adapter);
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}
	
	private void myOnItemClickListener(){
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
			// Continuing the example, position 1 gives names2[2], and myGetID then sets myID to 2.
			selectedName = selected_tags[position];
		    myGetID();
		    SharedPreferences.Editor e = dataPlayset.edit();
		    e.putInt("Playsets", myID);
		    // commit finishes the write before the detail activity is started and reads the index.
		    e.commit();
		    startActivity(new Intent("com.teltalix.infinitycollection.PLAYSETSVIEW"));
				
			}
		});
	}
	
	private void myGetID(){
		// The loop does not stop at the first match, so a later duplicate name wins; with no match
		// myID keeps its previous value.
		for(int k = 0; k < names2.length; k++)
		{
		   if(names2[k].equals(selectedName))
			{
		      myID = k;
			}
		}
	}
	
	private void initialize(){
		dataPlayset = getSharedPreferences(filename, MODE_PRIVATE);
		
		bListBack = (Button) findViewById(R.id.bListBack);
		bListBack.setOnClickListener(this);
		tvListHeader = (TextView) findViewById(R.id.tvListHeader);
		tvListHeader.setText("Play Sets I Have");
		listView1 = (ListView) findViewById(R.id.listView1);
	}

}
