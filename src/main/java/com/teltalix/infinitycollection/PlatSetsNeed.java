/*
 * Lists only the play sets not yet marked as owned. fillList reads a boolean from the "playset"
 * preferences for each key in the playsethave resource and keeps the playsetarray name at the same
 * index when that value is false. Both arrays must share order, and playsetarray must be at least
 * as long. Filtering shifts positions, so a tap maps the shown name back to its playsetarray index
 * with myGetID, stores it under "Playsets" and starts the PLAYSETSVIEW action. The list is rebuilt
 * on every resume so it reflects the latest flags.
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

import java.util.ArrayList;
import java.util.List;

public class PlatSetsNeed extends Activity
	implements OnClickListener, OnItemClickListener
{
	ListView listView1;
	Button bListBack;
    TextView tvListHeader;
	Resources res;
	String[] names, names2, wanttwo, main, selected_tags;
	String selectedName;
	Weather[] weather_data;
	List<String> list;
	SharedPreferences dataPlayset;
	public static String filename = "playset";
	boolean[] want;
	int[] nameNumber;
	/**
	 * Static scroll position for this class only; PDTNeed's field of the same name is a separate
	 * variable.
	 */
	static int indexRareWant = 0;
	int myID;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list);
		initialize();
		myOnItemClickListener();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		indexRareWant = listView1.getFirstVisiblePosition();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		fillList();
		// Runs after fillList() because setting a new adapter resets the scroll position.
		listView1.setSelectionFromTop(indexRareWant, 0);
	}
	
	public void onClick(View v)
	{	
		switch (v.getId())
		{	
			case R.id.bListBack:
				finish();
				break;
		}//switch	
	}
	
	
	private void fillList()
	{
		res = getResources();
        names = res.getStringArray(R.array.playsethave);
        names2 = res.getStringArray(R.array.playsetarray);
        
		list = new ArrayList<String>();

		int i;
		
		want	 = new boolean[names.length];
		
		for (i = 0; i < names.length; i++)
		{
			// A key never written reads as false, so every play set is listed until it is marked
			// as owned.
			want[i] = dataPlayset.getBoolean(names[i], false);
		}
		
		for (int j = 0; j < want.length; j++)
		{
			if (want[j] == false)
			{
				// Example: keys k0, k1, k2 with only k0 true give two rows, names2[1] then
				// names2[2].
				list.add(names2[j]);
			}
		}
		
		selected_tags = list.toArray(new String[list.size()]);
	
		
		
		Weather[] weather_data = new Weather[selected_tags.length];
		
		for (i = 0; i < selected_tags.length; i++)
		{	    
			weather_data[i] = new Weather(selected_tags[i]);
		}  
	    
		MyAdapter adapter = new MyAdapter(this, R.layout.list_row, weather_data);
		listView1.setAdapter(adapter);
	}

	
	private void myOnItemClickListener()
	{
		
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// selected_tags comes from the latest fillList, so positions match the rows
				// currently shown.
				selectedName = selected_tags[position];
				myGetID();
				Editor e = dataPlayset.edit();
				e.putInt("Playsets", myID);
				e.commit();
				startActivity(new Intent("com.teltalix.infinitycollection.PLAYSETSVIEW"));				
			}						
		});	
	}
	

	
	/**
	 * Linear scan of playsetarray for the chosen name. In the example above, row 0 holds
	 * names2[1], so myID becomes 1. With duplicates the last match wins; with no match myID keeps
	 * its previous value.
	 */
	private void myGetID()
	{
		for (int k = 0; k < names2.length; k++)
		{
			if (names2[k].equals(selectedName))
			{
				myID = k;
			}
		}
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{						
		
	}
    
	/**
	 * Must run after setContentView, and it opens the preferences before the first onResume reads
	 * them.
	 */
	private void initialize()
	{
		dataPlayset = getSharedPreferences (filename, MODE_PRIVATE);
		
		bListBack = (Button)findViewById (R.id.bListBack);
		bListBack.setOnClickListener (this);
	    tvListHeader = (TextView)findViewById (R.id.tvListHeader);
	    tvListHeader.setText("Play Sets I Need");
	    
	    listView1 = (ListView)findViewById(R.id.listView1);
	}
}
