/*
 * Lets the user edit the image held in MainActivity.sourceBitmap. onCreate inflates the layout and
 * wires the filter buttons, a text overlay with 25 fonts, the sticker and frame galleries, an
 * interstitial ad and a system-dialog watcher. Every filter tap in onClick starts again from
 * MainActivity.sourceBitmap and puts the result on frameLayout's background, so a new filter
 * replaces the last one instead of stacking on it. The text, sticker, frame and done buttons pass
 * this activity to small listener classes. captureEditedImage takes a snapshot of imageLayout,
 * stores it in the static sharedBitmap, writes it as a JPEG into saveDirectory and then opens
 * FinalImage.
 */
package com.jalnevio.movie.fx.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.Ragnarok.BlockFilter;
import cn.Ragnarok.GaussianBlurFilter;
import cn.Ragnarok.HDRFilter;
import cn.Ragnarok.LomoFilter;
import cn.Ragnarok.MotionBlurFilter;
import cn.Ragnarok.NeonFilter;
import cn.Ragnarok.PixelateFilter;
import cn.Ragnarok.SharpenFilter;
import cn.Ragnarok.SketchFilter;
import cn.Ragnarok.SoftGlowFilter;
import cn.Ragnarok.TvFilter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalnevio.movie.fx.editor.effects.EffectDispatcher;
import com.jalnevio.movie.fx.editor.effects.GrayscaleFilter;
import com.jalnevio.movie.fx.editor.effects.InvertFilter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Turns off lint's API-level check for the whole class, so calls newer than the minimum SDK are
 * not flagged anywhere in it.
 */
@SuppressLint("NewApi")
public class PhotoEditor extends Activity implements View.OnClickListener {

	/**
	 * Only created and sent a load request in onCreate; AdLoadListener receives its load events.
	 */
	InterstitialAd interstitialAd;
	HorizontalScrollView filterScrollView;
	ImageView effectImageView;
	ImageView frameImageView;
	ImageView textEditButton;
	/**
	 * Holds imageLayout's drawing cache as read in captureEditedImage; sharedBitmap is then made
	 * from it.
	 */
	Bitmap drawingCacheBitmap;
	/**
	 * Static, so it outlives this instance. It is written in captureEditedImage before FinalImage
	 * is started.
	 */
	static Bitmap sharedBitmap;
	TextView textView;
	RelativeLayout textMainLayout;
	LinearLayout textLayout;
	ImageView textStyleButton;
	ImageView textEnterButton;
	ImageView textColorButton;
	ImageView textCancelButton;
	/**
	 * Parallel to styleTypefaces: both hold 25 entries, and the view at index i shows the typeface
	 * at index i.
	 */
	TextView[] styleViews;
	Typeface[] styleTypefaces;
	RelativeLayout textStyleHorizontal;
	ImageView filterButton;
	/**
	 * Output of the most recent filter tap; each tap replaces it.
	 */
	Bitmap effectBitmap;
	/**
	 * Indexes 0 to 26 are filled by initEffectViews from layout ids effect1 to effect27.
	 */
	ImageView[] effectViews = new ImageView[28];
	/**
	 * True when external storage reported MEDIA_MOUNTED in onCreate; this decides where
	 * saveDirectory points.
	 */
	boolean storageMounted;
	File saveDirectory;
	/**
	 * Random UUID string used as the base name of the last saved JPEG.
	 */
	String imageName;
	ImageView stickerButton;
	ImageView framesButton;
	ImageView doneButton;
	RelativeLayout stickerLayout;
	RelativeLayout framesLayout;
	RelativeLayout imageLayout;
	/**
	 * These static fields are reassigned by every onCreate, so they always point at the views and
	 * drawables of the most recently created instance.
	 */
	public static FrameLayout frameLayout;
	public static Gallery galleryStickers;
	public static Gallery galleryFrames;
	public static Drawable originalBackground;
	public static Drawable effectBackground;
	int textColor;
	RelativeLayout mainLayout;
	public static EditorView stickerView;
	int stickerMode = 0;
	boolean stickerPanelOpened = false;
	int textAlpha = 100;
	boolean textBold = false;
	/**
	 * Registered in onCreate and unregistered in onDestroy, so it stays active for the activity's
	 * whole lifetime.
	 */
	SystemDialogWatcher watcher;

	// /////SAVE IMAGE
	private void saveBitmap(String imagename, int quality, Bitmap bitmap) throws IOException {
		// The whole JPEG is encoded into memory first and then written in a single call. Any
		// IOException from creating, opening or writing the file goes to the caller.
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		{
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The target is saveDirectory/imagename.jpg. createNewFile does nothing if the file
			// already exists.
			File f = new File(saveDirectory + "/" + imagename + ".jpg");
			f.createNewFile();
			// The file is opened in append mode, so writing to an existing name would add bytes
			// after its old content; captureEditedImage avoids this by using a fresh UUID each
			// time.
			FileOutputStream fo = new FileOutputStream(f, true);
			try {
				// quality follows Bitmap.compress, from 0 to 100; captureEditedImage passes 50.
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
				fo.write(stream.toByteArray());
			} finally {
				// Closing in finally releases the file even when compress or write throws, and the
				// exception still propagates.
				fo.close();
			}
			// The scan is asked for only once the file holds the image.
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);
			sendBroadcast(mediaScanIntent);
		}
	}

	// //////LOAD FONT
	private void loadFonts() {
		// Loads fonts/font1.ttf to font25.ttf from assets into slots 0 to 24, then gives style
		// view i the font from slot i so each option is drawn in its own font. initTextViews must
		// have run first, because it creates both arrays.
		styleTypefaces[0] = Typeface.createFromAsset(getAssets(),
				"fonts/font1.ttf");
		styleTypefaces[1] = Typeface.createFromAsset(getAssets(),
				"fonts/font2.ttf");
		styleTypefaces[2] = Typeface.createFromAsset(getAssets(),
				"fonts/font3.ttf");
		styleTypefaces[3] = Typeface.createFromAsset(getAssets(),
				"fonts/font4.ttf");
		styleTypefaces[4] = Typeface.createFromAsset(getAssets(),
				"fonts/font5.ttf");
		styleTypefaces[5] = Typeface.createFromAsset(getAssets(),
				"fonts/font6.ttf");
		styleTypefaces[6] = Typeface.createFromAsset(getAssets(),
				"fonts/font7.ttf");
		styleTypefaces[7] = Typeface.createFromAsset(getAssets(),
				"fonts/font8.ttf");
		styleTypefaces[8] = Typeface.createFromAsset(getAssets(),
				"fonts/font9.ttf");
		styleTypefaces[9] = Typeface.createFromAsset(getAssets(),
				"fonts/font10.ttf");
		styleTypefaces[10] = Typeface.createFromAsset(getAssets(),
				"fonts/font11.ttf");
		styleTypefaces[11] = Typeface.createFromAsset(getAssets(),
				"fonts/font12.ttf");
		styleTypefaces[12] = Typeface.createFromAsset(getAssets(),
				"fonts/font13.ttf");
		styleTypefaces[13] = Typeface.createFromAsset(getAssets(),
				"fonts/font14.ttf");
		styleTypefaces[14] = Typeface.createFromAsset(getAssets(),
				"fonts/font15.ttf");
		styleTypefaces[15] = Typeface.createFromAsset(getAssets(),
				"fonts/font16.ttf");
		styleTypefaces[16] = Typeface.createFromAsset(getAssets(),
				"fonts/font17.ttf");
		styleTypefaces[17] = Typeface.createFromAsset(getAssets(),
				"fonts/font18.ttf");
		styleTypefaces[18] = Typeface.createFromAsset(getAssets(),
				"fonts/font19.ttf");
		styleTypefaces[19] = Typeface.createFromAsset(getAssets(),
				"fonts/font20.ttf");
		styleTypefaces[20] = Typeface.createFromAsset(getAssets(),
				"fonts/font21.ttf");
		styleTypefaces[21] = Typeface.createFromAsset(getAssets(),
				"fonts/font22.ttf");
		styleTypefaces[22] = Typeface.createFromAsset(getAssets(),
				"fonts/font23.ttf");
		styleTypefaces[23] = Typeface.createFromAsset(getAssets(),
				"fonts/font24.ttf");
		styleTypefaces[24] = Typeface.createFromAsset(getAssets(),
				"fonts/font25.ttf");

		styleViews[0].setTypeface(styleTypefaces[0]);
		styleViews[1].setTypeface(styleTypefaces[1]);
		styleViews[2].setTypeface(styleTypefaces[2]);
		styleViews[3].setTypeface(styleTypefaces[3]);
		styleViews[4].setTypeface(styleTypefaces[4]);
		styleViews[5].setTypeface(styleTypefaces[5]);
		styleViews[6].setTypeface(styleTypefaces[6]);
		styleViews[7].setTypeface(styleTypefaces[7]);
		styleViews[8].setTypeface(styleTypefaces[8]);
		styleViews[9].setTypeface(styleTypefaces[9]);
		styleViews[10].setTypeface(styleTypefaces[10]);
		styleViews[11].setTypeface(styleTypefaces[11]);
		styleViews[12].setTypeface(styleTypefaces[12]);
		styleViews[13].setTypeface(styleTypefaces[13]);
		styleViews[14].setTypeface(styleTypefaces[14]);
		styleViews[15].setTypeface(styleTypefaces[15]);
		styleViews[16].setTypeface(styleTypefaces[16]);
		styleViews[17].setTypeface(styleTypefaces[17]);
		styleViews[18].setTypeface(styleTypefaces[18]);
		styleViews[19].setTypeface(styleTypefaces[19]);
		styleViews[20].setTypeface(styleTypefaces[20]);
		styleViews[21].setTypeface(styleTypefaces[21]);
		styleViews[22].setTypeface(styleTypefaces[22]);
		styleViews[23].setTypeface(styleTypefaces[23]);
		styleViews[24].setTypeface(styleTypefaces[24]);

	}

	// /////MERGE BITMAPS
	public Bitmap overlayBitmaps(Bitmap bmp1, Bitmap bmp2) {
		// The result takes bmp2's size. bmp1 is stretched to that size without filtering and drawn
		// first, then bmp2 is drawn over it, so bmp1 shows only through bmp2's transparent or
		// translucent pixels. For example, a 400x300 bmp1 and an 800x600 bmp2 give an 800x600
		// ARGB_8888 bitmap.
		int w = bmp2.getWidth();
		int h = bmp2.getHeight();
		Bitmap resizedBmp1 = Bitmap.createScaledBitmap(bmp1, w, h, false);
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas can = new Canvas(result);
		can.drawBitmap(resizedBmp1, new Matrix(), null);
		can.drawBitmap(bmp2, new Matrix(), null);
		return result;
	}

	// ///////MERGE STICKERS
	public void captureEditedImage() {

		// Renders imageLayout in its current state, including the filtered background and whatever
		// overlays it holds, into one bitmap and saves it at quality 50.
		try {
			imageLayout.buildDrawingCache();
			drawingCacheBitmap = imageLayout.getDrawingCache();
			imageLayout.setDrawingCacheEnabled(false);
			// sharedBitmap is taken at the cache's own width and height, with filtering on, and is
			// assigned before FinalImage starts.
			sharedBitmap = Bitmap.createScaledBitmap(drawingCacheBitmap,
					drawingCacheBitmap.getWidth(), drawingCacheBitmap.getHeight(), true);

			// A new random name per capture means each save creates its own file instead of
			// appending to an earlier one.
			imageName = UUID.randomUUID().toString();
			// A failed write throws, so the catch below shows the error and FinalImage is not
			// started.
			saveBitmap(imageName, 50, sharedBitmap);
			Intent in = new Intent(getApplicationContext(), FinalImage.class);

			startActivity(in);

		} catch (Exception e) {
			// Exceptions from capture, scaling, saving or starting the activity all end in a long
			// toast showing the exception text. Nothing is retried, and sharedBitmap may already
			// hold the new snapshot.
			Toast.makeText(getApplicationContext(), "Error=" + e.toString(), Toast.LENGTH_LONG)
					.show();
		}

	}

	// //////INITIALIZE AND SET CLICK LISTENERS FOR EFFECT VIEWS
	public void initEffectViews() {
		// All 27 effect views send their clicks to this activity's onClick, which tells them apart
		// by view id rather than by array index.
		effectViews[0] = (ImageView) findViewById(R.id.effect1);
		effectViews[1] = (ImageView) findViewById(R.id.effect2);
		effectViews[2] = (ImageView) findViewById(R.id.effect3);
		effectViews[3] = (ImageView) findViewById(R.id.effect4);
		effectViews[4] = (ImageView) findViewById(R.id.effect5);
		effectViews[5] = (ImageView) findViewById(R.id.effect6);
		effectViews[6] = (ImageView) findViewById(R.id.effect7);
		effectViews[7] = (ImageView) findViewById(R.id.effect8);
		effectViews[8] = (ImageView) findViewById(R.id.effect9);
		effectViews[9] = (ImageView) findViewById(R.id.effect10);
		effectViews[10] = (ImageView) findViewById(R.id.effect11);
		effectViews[11] = (ImageView) findViewById(R.id.effect12);
		effectViews[12] = (ImageView) findViewById(R.id.effect13);
		effectViews[13] = (ImageView) findViewById(R.id.effect14);
		effectViews[14] = (ImageView) findViewById(R.id.effect15);
		effectViews[15] = (ImageView) findViewById(R.id.effect16);
		effectViews[16] = (ImageView) findViewById(R.id.effect17);
		effectViews[17] = (ImageView) findViewById(R.id.effect18);
		effectViews[18] = (ImageView) findViewById(R.id.effect19);
		effectViews[19] = (ImageView) findViewById(R.id.effect20);
		effectViews[20] = (ImageView) findViewById(R.id.effect21);
		effectViews[21] = (ImageView) findViewById(R.id.effect22);
		effectViews[22] = (ImageView) findViewById(R.id.effect23);
		effectViews[23] = (ImageView) findViewById(R.id.effect24);
		effectViews[24] = (ImageView) findViewById(R.id.effect25);
		effectViews[25] = (ImageView) findViewById(R.id.effect26);
		effectViews[26] = (ImageView) findViewById(R.id.effect27);

		effectViews[0].setOnClickListener(this);
		effectViews[1].setOnClickListener(this);
		effectViews[2].setOnClickListener(this);
		effectViews[3].setOnClickListener(this);
		effectViews[4].setOnClickListener(this);
		effectViews[5].setOnClickListener(this);
		effectViews[6].setOnClickListener(this);
		effectViews[7].setOnClickListener(this);
		effectViews[8].setOnClickListener(this);
		effectViews[9].setOnClickListener(this);
		effectViews[10].setOnClickListener(this);
		effectViews[11].setOnClickListener(this);
		effectViews[12].setOnClickListener(this);
		effectViews[13].setOnClickListener(this);
		effectViews[14].setOnClickListener(this);
		effectViews[15].setOnClickListener(this);
		effectViews[16].setOnClickListener(this);
		effectViews[17].setOnClickListener(this);
		effectViews[18].setOnClickListener(this);
		effectViews[19].setOnClickListener(this);
		effectViews[20].setOnClickListener(this);
		effectViews[21].setOnClickListener(this);
		effectViews[22].setOnClickListener(this);
		effectViews[23].setOnClickListener(this);
		effectViews[24].setOnClickListener(this);
		effectViews[25].setOnClickListener(this);
		effectViews[26].setOnClickListener(this);

	}

	// /INITIALISE TEXT OVERLAY VIEWS
	public void initTextViews() {
		// main textview layout
		textMainLayout = (RelativeLayout) findViewById(R.id.textmainlayout);
		// Must run before loadFonts and setTextStyleListeners, which index the 25-slot arrays
		// created here. bringToFront raises the text panel above its sibling views.
		textLayout = (LinearLayout) findViewById(R.id.textlayout);
		textMainLayout.bringToFront();
		textStyleButton = (ImageView) findViewById(R.id.textstyle);

		textEnterButton = (ImageView) findViewById(R.id.textenter);

		textColorButton = (ImageView) findViewById(R.id.textcolor);

		textCancelButton = (ImageView) findViewById(R.id.textcancel);

		styleViews = new TextView[25];
		styleViews[0] = (TextView) findViewById(R.id.style1);
		styleViews[1] = (TextView) findViewById(R.id.style2);
		styleViews[2] = (TextView) findViewById(R.id.style3);
		styleViews[3] = (TextView) findViewById(R.id.style4);
		styleViews[4] = (TextView) findViewById(R.id.style5);
		styleViews[5] = (TextView) findViewById(R.id.style6);
		styleViews[6] = (TextView) findViewById(R.id.style7);
		styleViews[7] = (TextView) findViewById(R.id.style8);
		styleViews[8] = (TextView) findViewById(R.id.style9);
		styleViews[9] = (TextView) findViewById(R.id.style10);
		styleViews[10] = (TextView) findViewById(R.id.style11);
		styleViews[11] = (TextView) findViewById(R.id.style12);
		styleViews[12] = (TextView) findViewById(R.id.style13);
		styleViews[13] = (TextView) findViewById(R.id.style14);
		styleViews[14] = (TextView) findViewById(R.id.style15);
		styleViews[15] = (TextView) findViewById(R.id.style16);
		styleViews[16] = (TextView) findViewById(R.id.style17);
		styleViews[17] = (TextView) findViewById(R.id.style18);
		styleViews[18] = (TextView) findViewById(R.id.style19);
		styleViews[19] = (TextView) findViewById(R.id.style20);
		styleViews[20] = (TextView) findViewById(R.id.style21);
		styleViews[21] = (TextView) findViewById(R.id.style22);
		styleViews[22] = (TextView) findViewById(R.id.style23);
		styleViews[23] = (TextView) findViewById(R.id.style24);
		styleViews[24] = (TextView) findViewById(R.id.style25);

		// Allocated empty here; loadFonts fills every slot.
		styleTypefaces = new Typeface[25];

		textStyleHorizontal = (RelativeLayout) findViewById(R.id.textstylehorizontal);

	}

	// //SET OnClick LISTENERS TO TEXT CUSTOMIZING PANEL
	public void setTextStyleListeners() {
		// Each style view gets its own listener class, built with this activity so it can reach
		// the activity's fields.
		styleViews[0].setOnClickListener(new FontOption0Listener(this));
		styleViews[1].setOnClickListener(new FontOption1Listener(this));
		styleViews[2].setOnClickListener(new FontOption2Listener(this));
		styleViews[3].setOnClickListener(new FontOption3Listener(this));
		styleViews[4].setOnClickListener(new FontOption4Listener(this));
		styleViews[5].setOnClickListener(new FontOption5Listener(this));
		styleViews[6].setOnClickListener(new FontOption6Listener(this));
		styleViews[7].setOnClickListener(new FontOption7Listener(this));
		styleViews[8].setOnClickListener(new FontOption8Listener(this));
		styleViews[9].setOnClickListener(new FontOption9Listener(this));
		styleViews[10].setOnClickListener(new FontOption10Listener(this));
		styleViews[10].setOnClickListener(new FontOption10bListener(this));
		styleViews[11].setOnClickListener(new FontOption11Listener(this));
		styleViews[12].setOnClickListener(new FontOption12Listener(this));
		styleViews[13].setOnClickListener(new FontOption13Listener(this));
		styleViews[14].setOnClickListener(new FontOption14Listener(this));
		styleViews[15].setOnClickListener(new FontOption15Listener(this));
		styleViews[16].setOnClickListener(new FontOption16Listener(this));
		styleViews[17].setOnClickListener(new FontOption17Listener(this));
		styleViews[18].setOnClickListener(new FontOption18Listener(this));
		styleViews[19].setOnClickListener(new FontOption19Listener(this));
		styleViews[20].setOnClickListener(new FontOption20Listener(this));
		styleViews[21].setOnClickListener(new FontOption21Listener(this));
		styleViews[22].setOnClickListener(new FontOption22Listener(this));
		styleViews[23].setOnClickListener(new FontOption23Listener(this));
		styleViews[24].setOnClickListener(new FontOption24Listener(this));
	}

	/**
	 * The enter, style, colour and cancel buttons of the text panel each hand this activity to a
	 * dedicated listener; all four buttons must already be found by initTextViews.
	 */
	public void setTextButtonListeners() {
		textEnterButton.setOnClickListener(new RefreshClickListener(this));
		textStyleButton.setOnClickListener(new ShowPanelOnTextListener(this));
		textColorButton.setOnClickListener(new TextColorPickerListener(this));
		textCancelButton.setOnClickListener(new ClearTextListener(this));

	}

	public void showTextDialog() {
		// The EditText is created here and passed to TextInputConfirmListener, so the OK handler
		// can read the typed text. The quit button gets EmptyDialogListener. The message and
		// button labels come from string resources.
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText edittext = new EditText(this);
		alert.setMessage(getResources().getString(R.string.message));
		alert.setView(edittext);
		alert.setPositiveButton(getResources().getString(R.string.ok),
				new TextInputConfirmListener(this, edittext));
		alert.setNegativeButton(getResources().getString(R.string.quit),
				new EmptyDialogListener(this));
		alert.show();
	}

	/**
	 * Only calls super, so back behaves exactly as the default Activity handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Each case filters MainActivity.sourceBitmap, never the current effectBitmap, then wraps
		// the result in a new BitmapDrawable and sets it as frameLayout's background.
		// effectBackground, being static, keeps only the latest one.
		case R.id.effect1:
			effectBitmap = GrayscaleFilter.apply(MainActivity.sourceBitmap);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect2:
			// EffectDispatcher chooses its effect from the integer argument. In these cases the
			// argument is the only input that differs.
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 2);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect3:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 3);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect4:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 4);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect5:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 5);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect6:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 6);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect7:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 7);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect8:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 8);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect9:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 9);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect10:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 10);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect11:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 11);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect12:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 12);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect13:
			effectBitmap = EffectDispatcher.apply(MainActivity.sourceBitmap, 14);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect14:
			effectBitmap = SoftGlowFilter.softGlowFilter(MainActivity.sourceBitmap, 0.6);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect15:
			effectBitmap = GaussianBlurFilter.changeToGaussianBlur(
					MainActivity.sourceBitmap, 1.2);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect16:
			effectBitmap = NeonFilter.changeToNeon(MainActivity.sourceBitmap, 200, 50, 100);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect17:
			effectBitmap = PixelateFilter.changeToPixelate(MainActivity.sourceBitmap, 10);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect18:
			effectBitmap = TvFilter.changeToTV(MainActivity.sourceBitmap);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect19:
			effectBitmap = InvertFilter.invert(MainActivity.sourceBitmap);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect20:
			effectBitmap = BlockFilter.changeToBrick(MainActivity.sourceBitmap);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect21:
			effectBitmap = MotionBlurFilter.changeToMotionBlur(MainActivity.sourceBitmap,
					5, 1);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect22:
			effectBitmap = SharpenFilter.changeToSharpen(MainActivity.sourceBitmap);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect23:
			effectBitmap = SketchFilter.changeToSketch(MainActivity.sourceBitmap);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect24:
			effectBitmap = GaussianBlurFilter.changeToGaussianBlur(
					MainActivity.sourceBitmap, 1.2);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect25:
			// Radius passed to LomoFilter is 95% of half the source width, computed in int and
			// then widened. A 1080-pixel source gives 540 * 95 / 100 = 513. A 1081-pixel source
			// also gives 513, because the halving truncates.
			double radius = (MainActivity.sourceBitmap.getWidth() / 2) * 95 / 100;
			effectBitmap = LomoFilter.changeToLomo(MainActivity.sourceBitmap, radius);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect26:
			effectBitmap = HDRFilter.changeToHDR(MainActivity.sourceBitmap);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;
		case R.id.effect27:
			effectBitmap = SoftGlowFilter.softGlowFilter(MainActivity.sourceBitmap, 0.6);
			effectBackground = new BitmapDrawable(getResources(), effectBitmap);
			frameLayout.setBackgroundDrawable(effectBackground);
			break;

		// Ids other than effect1 to effect27 leave the background unchanged.
		default:
			break;
		}

	}

	/**
	 * Eighteen drawable ids, pframe0 to pframe17, at indexes 0 to 17.
	 */
	Integer[] frameResources = { R.drawable.pframe0, R.drawable.pframe1,
			R.drawable.pframe2, R.drawable.pframe3, R.drawable.pframe4,
			R.drawable.pframe5, R.drawable.pframe6, R.drawable.pframe7,
			R.drawable.pframe8, R.drawable.pframe9, R.drawable.pframe10,
			R.drawable.pframe11, R.drawable.pframe12, R.drawable.pframe13,
			R.drawable.pframe14, R.drawable.pframe15, R.drawable.pframe16,
			R.drawable.pframe17, };

	int selectedFrame = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// stickerView is created before setContentView. Every step after setContentView needs the
		// inflated layout, because findViewById returns null without it.
		super.onCreate(savedInstanceState);
		stickerView = new EditorView(this);
		setContentView(R.layout.photoedit);


		// interstitial Ad
		interstitialAd = new InterstitialAd(this);
		// The ad unit id comes from string resources, and the request is built with default
		// targeting.
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new AdLoadListener(this));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		effectImageView = (ImageView) findViewById(R.id.effectImages);
		frameImageView = (ImageView) findViewById(R.id.frameImageview);

		filterScrollView = (HorizontalScrollView) findViewById(R.id.filter_horizontal);
		// Order matters here: initTextViews creates the arrays that loadFonts fills and
		// setTextStyleListeners indexes, and it finds the buttons that setTextButtonListeners
		// wires.
		initEffectViews();
		initTextViews();
		loadFonts();
		setTextStyleListeners();
		setTextButtonListeners();
		textEditButton = (ImageView) findViewById(R.id.textEdit);
		textEditButton.setOnClickListener(new ToolbarToggleListener(this));
		textView = (TextView) findViewById(R.id.text);
		// bringToFront keeps the overlay text above the image so it can receive its own touches.
		textView.bringToFront();
		textView.setOnTouchListener(new EditorTouchFrontListener(this));

		filterButton = (ImageView) findViewById(R.id.filter);
		filterButton.setOnClickListener(new FilterPreviewListener(this));

		// When external storage is mounted, images go to external root/account_name/folder_name,
		// created if it is absent; otherwise they go to an app-private directory.
		storageMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (storageMounted) {
			saveDirectory = new File(Environment.getExternalStorageDirectory()
					+ "/" + getString(R.string.account_name) + "/"
					+ getString(R.string.folder_name));
			if (!saveDirectory.exists()) {
				saveDirectory.mkdirs();
			}
		} else {
			// getDir takes a plain name, without a path separator.
			saveDirectory = getDir(getString(R.string.folder_name), MODE_PRIVATE);
		}

		stickerLayout = (RelativeLayout) findViewById(R.id.galley_sticker_layout);

		framesLayout = (RelativeLayout) findViewById(R.id.galley_frames_layout);
		stickerButton = (ImageView) findViewById(R.id.sticker);
		framesButton = (ImageView) findViewById(R.id.frames);
		imageLayout = (RelativeLayout) findViewById(R.id.ImageLayout);
		frameLayout = (FrameLayout) findViewById(R.id.frameLay1);
		doneButton = (ImageView) findViewById(R.id.done);

		// The unfiltered source is the starting background and is kept in originalBackground,
		// apart from effectBackground.
		originalBackground = new BitmapDrawable(getResources(), MainActivity.sourceBitmap);
		frameLayout.setBackgroundDrawable(originalBackground);
		mainLayout = (RelativeLayout) findViewById(R.id.mainlayo);
		mainLayout.setOnTouchListener(new NoOpTouchListener(this));

		// /set image listener
		stickerButton.setOnClickListener(new StickerTabListener(this));
		// frames
		galleryFrames = (Gallery) findViewById(R.id.gallery_frames);
		// Gallery spacing is in pixels. Tapping a frame item goes to StickerItemClickListener.
		galleryFrames.setSpacing(5);
		galleryFrames.setAdapter(new FrameGalleryAdapter(this));
		galleryFrames.setOnItemClickListener(new StickerItemClickListener(this));

		framesButton.setOnClickListener(new ToggleStickerPanelListener(this));
		doneButton.setOnClickListener(new StickerApplyListener(this));

		watcher = new SystemDialogWatcher(this);
		watcher.setListener(new DialogWatcherListener(this));
		watcher.register();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// stickerView is paused each time the activity leaves the foreground; onCreate replaced it
		// with this instance's view.
		stickerView.pause();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with register in onCreate.
		watcher.unregister();
	}
}
