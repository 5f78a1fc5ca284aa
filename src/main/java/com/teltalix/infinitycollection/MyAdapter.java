/*
 * Adapts a Weather array to list rows: each row inflates the given layout and shows that entry's
 * title in txtTitle. The same array goes to the ArrayAdapter base, which supplies the row count,
 * so a position indexes data directly.
 */
package com.teltalix.infinitycollection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Fills the list screens: one row of the given layout per Weather, showing its title in txtTitle.
 */
public class MyAdapter extends ArrayAdapter<Weather> {

	Context context;
	int layoutResourceId;
	Weather[] data;

	public MyAdapter(Context context, int layoutResourceId, Weather[] data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Reuses the recycled row when the list passes one and inflates only when convertView is
		// null.
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			row = inflater.inflate(layoutResourceId, parent, false);
		}
		TextView txtTitle = (TextView) row.findViewById(R.id.txtTitle);
		txtTitle.setText(data[position].title);
		return row;
	}
}
