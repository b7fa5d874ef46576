package com.jalnevio.movie.fx.editor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the MyCreation screen without finishing the activity, so that activity stays on the back
 * stack.
 */
class OpenCreationClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	OpenCreationClickListener(MainActivity parent)
	{
		this.activity = parent;
	}
	
	@Override
	public void onClick(View view) {
		
		final Intent i = new Intent(this.activity.getApplicationContext(), MyCreation.class);
		this.activity.startActivity(i);

	}

}
