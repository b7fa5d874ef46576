package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;

/**
 * Cancel button handler that closes the confirmation dialog and deletes nothing.
 */
class DeleteCancelListener implements DialogInterface.OnClickListener {

	final MyCreationDeleteClickListener parent;
	
	DeleteCancelListener(MyCreationDeleteClickListener parent)
	{
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
