package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener{
	private final int position;
	final MyCreationDeleteClickListener parent;
	
	DeleteConfirmListener(MyCreationDeleteClickListener parent, int position)
	{
		this.parent = parent;
		this.position = position;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

		// The captured position indexes creation.filePaths. The file at that path is removed from
		// storage.
		new File(this.parent.creation.filePaths[position]).delete();
		this.parent.creation.adapter.notifyDataSetChanged();
		this.parent.creation.listView.setAdapter(this.parent.creation.adapter);
		// The activity restarts with its own intent so the list is rebuilt from the files that
		// remain.
		Intent intent = this.parent.creation.getIntent();
		this.parent.creation.finish();
		this.parent.creation.startActivity(intent);
	}

}
