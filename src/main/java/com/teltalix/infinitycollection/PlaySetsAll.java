/*
 * Lists every play set name from the playsetarray resource and opens the detail screen for a
 * tapped row. onCreate binds the views and the tap listener once. onResume rebuilds the adapter
 * and then restores the scroll position that onPause saved in a static field. A tap stores the row
 * position under "Playsets" in the "playset" preferences, the same key PlatSetsNeed writes after
 * mapping its filtered rows back to playsetarray. Both screens therefore hand the PLAYSETSVIEW
 * action an index into playsetarray.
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

public class PlaySetsAll extends Activity
	implements OnClickListener, OnItemClickListener
{

	ListView listView1;
	Button bListBack;
    TextView tvListHeader;
	Resources res;
	String[] names;
	public static String filename = "playset";
	SharedPreferences dataPlayset;
	/**
	 * Static, so the saved row survives this activity being recreated while the process lives; it
	 * is separate from PDTAll's field of the same name.
	 */
	static int indexAll = 0;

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
		// Only the first visible row index is saved, so a partly scrolled row returns flush with
		// the top.
		indexAll = listView1.getFirstVisiblePosition();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		fillList();
		// Must run after fillList() sets the adapter, or the position is lost.
		listView1.setSelectionFromTop(indexAll, 0);
	}
	
	private void myOnItemClickListener()
	{
		
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				
				Editor e = dataPlayset.edit();
				e.putInt("Playsets", position);
				// commit() writes synchronously, so the index is stored before the next screen
				// starts reading it.
				e.commit();
				startActivity(new Intent("com.teltalix.infinitycollection.PLAYSETSVIEW"));				
			}						
		});	
	}
	
	
	/**
	 * Taps go to the anonymous listener set in myOnItemClickListener, not to this method.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{						
		
	}
	
	
	private void fillList()
	{
		res = getResources();
	    names = res.getStringArray(R.array.playsetarray);
				
	    // One Weather per name in array order, so a row position is the playsetarray index itself.
	    Weather[] weather_data = new Weather[names.length];
	    
	    for (int i = 0; i < names.length; i++)
	    {	    
	    	weather_data[i] = new Weather(names[i]);
	    }  
	    
	    MyAdapter adapter = new MyAdapter(this, R.layout.list_row, weather_data);
		listView1.setAdapter(adapter);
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
	
    
	/**
	 * Runs after setContentView in onCreate so findViewById can find the inflated views.
	 */
	private void initialize()
	{
		dataPlayset = getSharedPreferences (filename, MODE_PRIVATE);
		
		bListBack = (Button)findViewById (R.id.bListBack);
		bListBack.setOnClickListener (this);
	    tvListHeader = (TextView)findViewById (R.id.tvListHeader);
	    tvListHeader.setText("Infinity Play Sets");
	    
	    listView1 = (ListView)findViewById(R.id.listView1);
	}
}
