package com.jalnevio.movie.fx.editor;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the tapped item with its name and package name. The list must be in the
 * adapter's order so that position picks the same item.
 */
class MainActivityItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	private final ArrayList items; 
	MainActivityItemClickListener(MainActivity parent, ArrayList items)
	{
		this.activity = parent;
		this.items = items;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view,
			int position, long id) {
		
		activity.openItem(((ItemInfo) this.items.get(position)).getName(), ((ItemInfo) this.items.get(position)).getPackageName());

	}
}
