package com.jalnevio.movie.fx.editor;

import android.view.View;

/**
 * Click handler that takes a photo with the camera.
 */
class MainActivitySecondaryClickListener implements View.OnClickListener{

	final MainActivity activity;
	
	MainActivitySecondaryClickListener(MainActivity parent)
	{
		this.activity = parent;
	}
	@Override
	public void onClick(View view) {
		
		this.activity.takePhoto();
		
	}

}
