/*
 * The gallery and camera buttons start activities for a result, and onActivityResult decodes the
 * returned picture into the two static bitmaps and opens PhotoEditor. Meanwhile, RandomPickTask
 * runs reloadItems off the main thread to fill allItems from the feed. showPickedApps and openItem
 * then display the picked apps and the store dialog.
 */
package com.jalnevio.movie.fx.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The home screen. It takes a photo from the gallery or the camera for the editor, opens my
 * creations, and lists up to six apps from the "more apps" feed.
 */
public class MainActivity extends Activity {

	/**
	 * The photo the editor works on. selectedBitmap also feeds the thumbnails and the frames.
	 */
	public static Bitmap sourceBitmap;
	public static Bitmap selectedBitmap;
	MainActivityViewHolder appViewHolder;
	ImageLoader imageLoader;
	ArrayList allItems = new ArrayList();
	ArrayList pickedItems = new ArrayList();
	ArrayList pickedIndexes = new ArrayList();
	GridView appList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		findViewById(R.id.gallery).setOnClickListener(new MainActivityPrimaryClickListener(this));
		findViewById(R.id.camera).setOnClickListener(new MainActivitySecondaryClickListener(this));
		findViewById(R.id.mycreation).setOnClickListener(new OpenCreationClickListener(this));
		appList = (GridView) findViewById(R.id.applist);
		new RandomPickTask(this).execute();
	}

	/** Runs on RandomPickTask's worker thread. */
	void reloadItems() {
		allItems = MoreAppsFeed.load(this);
	}

	void showPickedApps(ArrayList items) {
		appList.setAdapter(new MainActivityAppAdapter(this, this, R.layout.app_item, items));
		appList.setOnItemClickListener(new MainActivityItemClickListener(this, items));
	}

	void openItem(String name, String storeId) {
		OpenStoreListener.ask(this, name, storeId, new MainActivityDismissListener(this)).show();
	}

	/** Takes a photo from the gallery. */
	void pickFromGallery() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		// Request codes 1 and 2 are never told apart: onActivityResult handles both results the
		// same way.
		startActivityForResult(intent, 1);
	}

	/** Takes a photo with the camera. */
	void takePhoto() {
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or a result without an Intent, leaves the current bitmaps unchanged
		// and opens nothing.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		Bitmap bitmap = null;
		try {
			// A content URI, as the gallery returns, wins; the extras are read only when there is
			// none.
			if (data.getData() != null) {
				InputStream in = getContentResolver().openInputStream(data.getData());
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
			} else if (data.getExtras() != null) {
				// The camera hands back its picture in the "data" extra.
				bitmap = (Bitmap) data.getExtras().get("data");
			}
		} catch (Exception e) {
			// A failure to open the stream leaves bitmap null, so the check below returns without
			// starting the editor.
			e.printStackTrace();
		}
		if (bitmap == null) {
			return;
		}
		// Both statics point at the same object, so a change to one bitmap's pixels shows in the
		// other.
		sourceBitmap = bitmap;
		selectedBitmap = bitmap;
		startActivity(new Intent(this, PhotoEditor.class));
	}

	@Override
	public void onBackPressed() {
		// Back never closes this screen itself; ExitActivity opens on top, and its stay button
		// finishes only that screen.
		startActivity(new Intent(this, ExitActivity.class));
	}
}
