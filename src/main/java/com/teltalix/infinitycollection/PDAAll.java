/*
 * Lists every ability power disc name from pdaarray, unfiltered, as Weather rows in MyAdapter. A
 * tap stores the row position under "Pda" in the "pda" preferences and starts the PDAVIEW action.
 * The static index restores the scroll position when the screen resumes.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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

public class PDAAll extends Activity implements OnClickListener,OnItemClickListener {

	String[] names;
	ListView listView1;
	public static String filename="pda";
	SharedPreferences dataPDA;
	Resources res;
	/**
	 * Static and separate from the owned disc list's index, so each list remembers its own scroll
	 * position.
	 */
	static int indexAll=0;
	TextView tvListHeader;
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
		// Read on pause and reapplied in onResume after fillList installs a fresh adapter.
		indexAll=listView1.getFirstVisiblePosition();
	}
	 
	@Override
	protected void onResume() {
		super.onResume();
		fillList();
		listView1.setSelectionFromTop(indexAll,0);
	}
	
	private void myOnItemClickListener(){
		listView1.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Editor e=dataPDA.edit();
				// Because the list is unfiltered, the row position already equals the index in
				// pdaarray, so no name lookup is needed.
				e.putInt("Pda", position);
				e.commit();
				startActivity(new Intent("com.teltalix.infinitycollection.PDAVIEW"));
			}
		});
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}
	
	private void fillList(){
		res=getResources();
		names=res.getStringArray(R.array.pdaarray);
	
		// One Weather row per entry; an empty pdaarray yields an empty list.
		Weather[] weather_data = new Weather[names.length];
			
		for(int i=0;i<names.length;i++){
			weather_data[i]= new Weather(names[i]);
			
		}
			
	
		MyAdapter adapter = new MyAdapter(this,R.layout.list_row,weather_data);
		listView1.setAdapter(adapter);
		
	
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bListBack:
			finish();
			break;
		}
	}
	
	private void initialize(){
		dataPDA=getSharedPreferences(filename,MODE_PRIVATE);
		bListBack=(Button)findViewById(R.id.bListBack);
		bListBack.setOnClickListener(this);
		tvListHeader=(TextView)findViewById(R.id.tvListHeader);
		tvListHeader.setText("Ability Power Discs");
		listView1=(ListView)findViewById(R.id.listView1);
	}

}
