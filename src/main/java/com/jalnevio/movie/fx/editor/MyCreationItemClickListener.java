package com.jalnevio.movie.fx.editor;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes the tapped list position on to MyCreation.showItem.
 */
class MyCreationItemClickListener implements AdapterView.OnItemClickListener {

	final MyCreation creation;
	
	MyCreationItemClickListener(MyCreation creation)
	{
		this.creation = creation;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position,
			long id) {
		this.creation.showItem(position);
	}

}
