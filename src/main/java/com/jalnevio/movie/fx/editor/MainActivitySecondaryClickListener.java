package com.jalnevio.movie.fx.editor;

import android.view.View;

/**
 * Click handler that opens the activity's secondary menu.
 */
class MainActivitySecondaryClickListener implements View.OnClickListener{

	final MainActivity activity;
	
	MainActivitySecondaryClickListener(MainActivity parent)
	{
		this.activity = parent;
	}
	@Override
	public void onClick(View arg0) {
		
		this.activity.showSecondaryMenu();
		
	}

}
