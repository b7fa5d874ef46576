package com.jalnevio.movie.fx.editor;

import android.content.Intent;
import android.view.View;

/**
 * Starts a new MyCreation and finishes this one, so the screen is rebuilt without adding a second
 * copy to the back stack.
 */
class MyCreationRestartClickListener implements View.OnClickListener {

	final MyCreation creation;
	
	MyCreationRestartClickListener(MyCreation creation)
	{
		this.creation = creation;
	}
	
	@Override
	public void onClick(View view) {
		final Intent intent = new Intent(this.creation.getApplicationContext(),
				MyCreation.class);
		this.creation.startActivity(intent);
		this.creation.finish();
	}
}
