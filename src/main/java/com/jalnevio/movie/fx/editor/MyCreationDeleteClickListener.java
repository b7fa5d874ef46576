package com.jalnevio.movie.fx.editor;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks for confirmation before deleting the file at the position captured when this listener was
 * built.
 */
class MyCreationDeleteClickListener implements View.OnClickListener {

	final MyCreation creation;
	private final int position;
	
	MyCreationDeleteClickListener(MyCreation creation, int position)
	{
		this.creation = creation;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.creation);
		builder.setTitle("Delete");
		// The dialog can't be cancelled, so back or an outside tap won't close it. Only OK or
		// Cancel closes it.
		builder.setMessage("Would you like to delete?").setCancelable(
				false);
		builder.setPositiveButton("OK", new DeleteConfirmListener(this,
				this.position));
		builder.setNegativeButton("Cancel", new DeleteCancelListener(this));
		builder.create().show();
	}

}
