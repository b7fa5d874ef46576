package com.jalnevio.movie.fx.editor;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Writes the captured bitmap, scaled to the screen, as a JPEG in savePath.
 */
class MyCreationSaveClickListener implements View.OnClickListener
{
	final MyCreation creation;
	private final Bitmap bitmap;
	
	
	MyCreationSaveClickListener(MyCreation parent,Bitmap bitmap)
	{
		this.creation = parent;
		this.bitmap = bitmap;
	}
	
	@Override
	public void onClick(View v) {
		this.creation.prepareFolder();
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		this.creation.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		final int height = displayMetrics.heightPixels;
		final int width = displayMetrics.widthPixels;

		// Scales to the full screen in pixels without keeping the aspect ratio. A 1080x1920 screen
		// gives a 1080x1920 image.
		final Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.bitmap, width,
				height, true);

		 this.creation.cameraFolderPath = Environment.getExternalStorageDirectory()
				.toString() + "/DCIM/Camera/";
		this.creation.cameraFolderPath = this.creation.cameraFolderPath
				+ this.creation.getString(R.string.folder_name);
		final File myDir = new File(this.creation.savePath);
		myDir.mkdirs();
		final Random generator = new Random();
		// Names start at a random photos-0 to photos-9999. While the name is taken, the number
		// counts up, so an earlier save is never replaced.
		int n = generator.nextInt(10000);
		final String fname = "photos-" + n + ".jpg";
		this.creation.savedFile = new File(myDir, fname);
		while (this.creation.savedFile.exists())
			this.creation.savedFile = new File(myDir, "photos-" + ++n + ".jpg");

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(
					this.creation.savedFile);
			// JPEG quality is 90 out of 100.
			scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
			this.creation.wallpaperManager = WallpaperManager
					.getInstance(this.creation
							.getApplicationContext());
			}
			
		 catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this.creation, "Error=" + e.toString(), Toast.LENGTH_LONG).show();
			try {
				if (out != null)
					out.close();
			} catch (IOException closing) {
				closing.printStackTrace();
			}
		}
	}

}
