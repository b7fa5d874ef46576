/*
 * onCreate loads an interstitial, lists the files of the save folder in path order and shows them
 * as a grid of 200 by 200 pixel thumbnails. A tap reaches showItem through
 * MyCreationItemClickListener. showItem swaps in the creation_item layout and wires its buttons:
 * wallpaper uses onClick here, and the other buttons use their own listeners.
 */
package com.jalnevio.movie.fx.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * My creations: the pictures the editor saved, as thumbnails. A tap shows one large, to set as
 * wallpaper, save a JPEG copy of, or delete.
 */
public class MyCreation extends Activity implements View.OnClickListener {

	String[] filePaths;
	ArrayAdapter<String> adapter;
	GridView listView;
	InterstitialAd interstitialAd;
	String savePath;
	String cameraFolderPath;
	File savedFile;
	WallpaperManager wallpaperManager;
	Bitmap selectedImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycreation);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new MyCreationAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		// The folder PhotoEditor saves into, in both of its branches.
		File folder = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
				? new File(Environment.getExternalStorageDirectory() + "/"
						+ getString(R.string.account_name) + "/" + getString(R.string.folder_name))
				: getDir(getString(R.string.folder_name), MODE_PRIVATE);
		// Creating the folder first means a first run lists an existing, empty folder and shows an
		// empty grid.
		folder.mkdirs();
		File[] files = folder.listFiles();
		filePaths = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			filePaths[i] = files[i].getAbsolutePath();
		}
		// All files share one folder, so sorting by full path orders them by name; grid positions
		// index this sorted array.
		Arrays.sort(filePaths);
		adapter = new ArrayAdapter<String>(this, 0, filePaths) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Each thumbnail is decoded from its file by setImageURI whenever the grid asks
				// for that position.
				ImageView thumbnail = new ImageView(MyCreation.this);
				thumbnail.setLayoutParams(new AbsListView.LayoutParams(200, 200));
				thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
				thumbnail.setImageURI(Uri.fromFile(new File(getItem(position))));
				return thumbnail;
			}
		};
		listView = (GridView) findViewById(R.id.creations);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MyCreationItemClickListener(this));
	}

	void showItem(int position) {
		// Decoded at full size from the path at this position; the same bitmap is shown and handed
		// to the save listener.
		selectedImage = BitmapFactory.decodeFile(filePaths[position]);
		// Replaces the grid's layout inside the same activity, so the views found in onCreate are
		// no longer on screen.
		setContentView(R.layout.creation_item);
		((ImageView) findViewById(R.id.creation)).setImageBitmap(selectedImage);
		findViewById(R.id.wallpaper).setOnClickListener(this);
		findViewById(R.id.save).setOnClickListener(new MyCreationSaveClickListener(this, selectedImage));
		// The position indexes filePaths as sorted in onCreate.
		findViewById(R.id.delete).setOnClickListener(new MyCreationDeleteClickListener(this, position));
		findViewById(R.id.back).setOnClickListener(new MyCreationRestartClickListener(this));
	}

	/** The wallpaper button asks first. */
	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(this).setTitle("Wallpaper")
				.setMessage("Set this picture as wallpaper?")
				.setPositiveButton("OK", new SaveDialogClickListener(this))
				.setNegativeButton("Cancel", new CancelDialogClickListener(this)).show();
	}

	/**
	 * Overrides the framework's setWallpaper(Bitmap), so a call to it on this activity goes
	 * through WallpaperManager; an IOException is only printed.
	 */
	@Override
	public void setWallpaper(Bitmap bitmap) {
		try {
			WallpaperManager.getInstance(this).setBitmap(bitmap);
			// runOnUiThread runs the toast at once on the main thread or posts it there, so this
			// method works from either thread.
			runOnUiThread(new WallpaperToastRunnable(this));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Sets savePath to the folder_name folder on external storage, and creates it. */
	void prepareFolder() {
		savePath = Environment.getExternalStorageDirectory() + "/" + getString(R.string.folder_name);
		new File(savePath).mkdirs();
	}
}
