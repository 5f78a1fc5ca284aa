/*
 * Lists the ability discs marked as owned. On each resume, fillList pairs preference keys from
 * pdahave with display names from pdaarray by index, and keeps the names whose boolean in the
 * "pda" preferences is true. A tap maps the chosen name back to its pdaarray index, stores it
 * under "Pda" and starts PDAVIEW, the same key the all-discs list writes. The static index
 * restores the scroll position.
 */
package com.teltalix.infinitycollection;

import android.app.Activity;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class PDAHave extends Activity implements OnClickListener, OnItemClickListener {

	Button bListBack;
	String[] names;
	/**
	 * Static, so the position persists across instances of this screen; it is distinct from the
	 * figure list's field of the same name.
	 */
	static int indexRareHave=0;
	boolean[] want;
	Resources res;
	String[] names2;
	String selectedName;
	String[] selected_tags;
	List<String> list;
	int[] nameNumber;
	ListView listView1;
	SharedPreferences dataPDA;
	public static String filename="pda";
	int myID;
	String[] main, wanttwo;
	TextView tvListHeader;

	Weather[] weather_data;
	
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
		// Saved on pause so the list returns to the same row after the detail screen.
		indexRareHave=listView1.getFirstVisiblePosition();
	}
	 
	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilt each resume so discs whose flag changed elsewhere are added or removed.
		fillList();
		listView1.setSelectionFromTop(indexRareHave,0);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bListBack:
			finish();
			break;
		}
	}
	private void fillList(){
		res=getResources();
		// names and names2 must line up by index, and names2 must be at least as long as names.
		names=res.getStringArray(R.array.pdahave);
		names2=res.getStringArray(R.array.pdaarray);
		list = new ArrayList<String>();
		want=new boolean[names.length];
		for(int i=0;i<names.length;i++){
			// Keys never written read as false, so unseen discs are excluded.
			want[i]=dataPDA.getBoolean(names[i], false);
		}
				
		for(int j=0;j<want.length;j++){
			// Example: flags [false, true] keep only names2[1].
			if(want[j]==true){
				list.add(names2[j]);
			}
		}
				
		selected_tags = list.toArray(new String[list.size()]);
		Weather[] weather_data = new Weather[selected_tags.length];	
		for(int i=0;i<selected_tags.length;i++){
			weather_data[i]= new Weather(selected_tags[i]);		
		}
		MyAdapter adapter = new MyAdapter(this,R.layout.list_row,weather_data);
		listView1.setAdapter(adapter);				
	}
	private void myOnItemClickListener(){
		listView1.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes the filtered selected_tags; myGetID converts it to the pdaarray
				// index that PDAVIEW expects.
				selectedName=selected_tags[position];
				myGetID();
				Editor e=dataPDA.edit();
				e.putInt("Pda", myID);
				// Committed synchronously before the next screen starts so it reads the updated
				// index.
				e.commit();
				startActivity(new Intent("com.teltalix.infinitycollection.PDAVIEW"));
			}
		});
	}
	/**
	 * The last match wins when names repeat; with no match, myID keeps its previous value (0
	 * initially).
	 */
	private void myGetID(){
		for(int k=0;k<names2.length;k++){
			if(names2[k].equals(selectedName)){
				myID=k;
			}
		}
	}
	private void initialize(){
		dataPDA=getSharedPreferences(filename,Context.MODE_PRIVATE);
		bListBack=(Button)findViewById(R.id.bListBack);
		bListBack.setOnClickListener(this);
		tvListHeader=(TextView)findViewById(R.id.tvListHeader);
		tvListHeader.setText("Ability Discs I Have");
		listView1=(ListView)findViewById(R.id.listView1);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
	}

}
