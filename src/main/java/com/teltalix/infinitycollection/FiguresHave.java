/*
 * Lists the figures marked as owned. On every resume, fillList reads two parallel resource arrays:
 * preference keys from figureshave and display names from figuresarray. It looks up each key's
 * boolean in the "figures" preferences, keeps the display names whose flag is true, and hands them
 * to MyAdapter as Weather rows. Tapping a row maps the name back to its index in the full array,
 * stores that index under "Figures" and starts the FIGURESVIEW action; FiguresView reads the same
 * key from the same preferences file. The static scroll index restores the list position after
 * returning.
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

public class FiguresHave extends Activity implements OnClickListener, OnItemClickListener {
	
	Button bListBack;
	String[] names;
	/**
	 * Static, so the saved scroll position outlives this instance and applies the next time this
	 * screen resumes.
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
	SharedPreferences dataFigures;
	public static String filename="figures";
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
		// Saved here so that onResume can scroll back to the same row after the detail screen
		// closes.
		indexRareHave=listView1.getFirstVisiblePosition();
	}
	 
	@Override
	protected void onResume() {
		super.onResume();
		// The list is rebuilt on every resume because the detail screen can change a have flag;
		// unchecking a figure there drops its row here.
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
		// names and names2 are used in parallel by index, so names2 must have at least as many
		// entries as names.
		names=res.getStringArray(R.array.figureshave);
		names2=res.getStringArray(R.array.figuresarray);
		list = new ArrayList<String>();
		want=new boolean[names.length];
		for(int i=0;i<names.length;i++){
			// A key that was never written counts as false, so a figure never opened is not listed
			// here.
			want[i]=dataFigures.getBoolean(names[i], false);
		}
				
		for(int j=0;j<want.length;j++){
			// Example: flags [true, false, true] give a list of names2[0] and names2[2].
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
				// position indexes the filtered selected_tags, not figuresarray, so myGetID must
				// translate it before it is stored.
				selectedName=selected_tags[position];
				myGetID();
				Editor e=dataFigures.edit();
				e.putInt("Figures", myID);
				// Committed before the activity starts so the detail screen reads the new index in
				// its onCreate.
				e.commit();
				startActivity(new Intent("com.teltalix.infinitycollection.FIGURESVIEW"));
			}
		});
	}
	/**
	 * Linear search by display name; if a name repeats, the last match wins, and if none matches,
	 * myID keeps its previous value (0 at first).
	 */
	private void myGetID(){
		for(int k=0;k<names2.length;k++){
			if(names2[k].equals(selectedName)){
				myID=k;
			}
		}
	}
	private void initialize(){
		dataFigures=getSharedPreferences(filename,Context.MODE_PRIVATE);
		bListBack=(Button)findViewById(R.id.bListBack);
		bListBack.setOnClickListener(this);
		tvListHeader=(TextView)findViewById(R.id.tvListHeader);
		tvListHeader.setText("Infinity Figures I Have");
		listView1=(ListView)findViewById(R.id.listView1);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
	}

}
