package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;

/**
 * Dialog button handler that only closes the dialog and changes nothing else.
 */
class MainActivityDismissListener implements DialogInterface.OnClickListener
	  {

	final MainActivity activity;  
	  MainActivityDismissListener(MainActivity parent)
	  {
		  this.activity = parent;
	  }
		  @Override
		  public void onClick(DialogInterface dialog, int which)
		  {
		    dialog.dismiss();
		  }
		}
