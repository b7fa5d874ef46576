package com.jalnevio.movie.fx.editor;

import android.view.View;

/**
 * Click handler that takes a photo from the gallery.
 */
class MainActivityPrimaryClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	MainActivityPrimaryClickListener(MainActivity parent)
	{
		this.activity = parent;
	}
	@Override
	public void onClick(View view) {
		
		this.activity.pickFromGallery();
		
	}

}
