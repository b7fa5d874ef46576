/*
 * Tests the MyCreation screen over pictures saved in the external folder account_name/folder_name.
 * savePictures mounts storage and writes a.png and b.png there. showFirst opens the screen, checks
 * that both are listed and taps the first, and each test then drives save, delete or wallpaper
 * through its dialogs. The Wallpapers shadow replaces WallpaperManager.setBitmap and only records
 * the bitmap it was given in a static field.
 */
package com.jalnevio.movie.fx.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MyCreationTest.Wallpapers.class)
public class MyCreationTest {
    /** Robolectric 4.18.1's own wallpaper shadow needs an SDK 36 class, so SDK 35 can't load WallpaperManager. */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Static, so it outlives a test; wallpaperAsksFirstThenSetsThePicture resets it to null
         * before use.
         */
        static Bitmap set;

        @Implementation
        protected int setBitmap(Bitmap bitmap, android.graphics.Rect crop, boolean backup, int which) {
            set = bitmap;
            return 1;
        }
    }

    private File[] saved;

    /** Two pictures in the folder the editor saves into, on mounted storage. */
    @Before
    public void savePictures() throws Exception {
        // The screen must see mounted external storage before it starts, or it would not read the
        // folder written below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        android.content.Context context = RuntimeEnvironment.getApplication();
        File folder = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.account_name)
                + "/" + context.getString(R.string.folder_name));
        // Creates the account and folder levels in one call.
        folder.mkdirs();
        saved = new File[] {new File(folder, "a.png"), new File(folder, "b.png")};
        for (File file : saved) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                TestPhotos.photo().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Starts my creations and taps the first picture. */
    private MyCreation showFirst() {
        MyCreation creation = Robolectric.setupActivity(MyCreation.class);
        GridView list = creation.findViewById(R.id.creations);
        assertEquals(2, list.getAdapter().getCount());
        // a.png must come first in filePaths, so a tap on position 0 selects a known file.
        assertEquals(saved[0].getAbsolutePath(), creation.filePaths[0]);
        list.performItemClick(null, 0, 0);
        assertNotNull(creation.selectedImage);
        ImageView shown = creation.findViewById(R.id.creation);
        // The picture that is shown must be the same Bitmap instance as selectedImage, which the
        // save and wallpaper actions use.
        assertSame(creation.selectedImage, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        return creation;
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idles so the click's dismissal and any posted work finish before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void assertRestarted(MyCreation creation) {
        // A reload means this instance finishes and a new MyCreation is started.
        assertTrue(creation.isFinishing());
        Intent next = shadowOf(creation).getNextStartedActivity();
        assertEquals(MyCreation.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappedPictureIsSavedAsJpegBesideEarlierSavesAndBackReloads() throws Exception {
        MyCreation creation = showFirst();
        // prepareFolder is called first so that savePath is set before the test fills the folder.
        creation.prepareFolder();
        File folder = new File(creation.savePath);
        // Every name the first draw can give is already taken by an earlier save.
        for (int n = 0; n < 10000; n++) {
            new File(folder, "photos-" + n + ".jpg").createNewFile();
        }
        creation.findViewById(R.id.save).performClick();
        // 10000 placeholders plus exactly one new file: the save chose an unused name instead of
        // overwriting one.
        assertEquals(10001, folder.list().length);
        assertEquals(creation.savePath, creation.savedFile.getParent());
        byte[] jpeg = Files.readAllBytes(creation.savedFile.toPath());
        // FF D8 is the JPEG start-of-image marker, so the saved file is a real JPEG and not a copy
        // of the PNG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        creation.findViewById(R.id.back).performClick();
        assertRestarted(creation);
    }

    @Test
    public void deleteAsksFirstThenRemovesThePictureAndReloads() {
        MyCreation creation = showFirst();
        creation.findViewById(R.id.delete).performClick();
        press(AlertDialog.BUTTON_NEGATIVE);
        // Negative keeps the file and starts nothing; positive deletes it and reloads.
        assertTrue(saved[0].exists());
        assertNull(shadowOf(creation).getNextStartedActivity());
        creation.findViewById(R.id.delete).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(saved[0].exists());
        assertRestarted(creation);
        // A fresh screen must list only b.png.
        assertArrayEquals(new String[] {saved[1].getAbsolutePath()},
                Robolectric.setupActivity(MyCreation.class).filePaths);
    }

    @Test
    public void wallpaperAsksFirstThenSetsThePicture() {
        MyCreation creation = showFirst();
        Wallpapers.set = null;
        creation.findViewById(R.id.wallpaper).performClick();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertNull(Wallpapers.set);
        creation.findViewById(R.id.wallpaper).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        // The exact Bitmap instance that was selected must reach setBitmap, and a toast must
        // confirm.
        assertSame(creation.selectedImage, Wallpapers.set);
        assertEquals("Wallpaper seted", ShadowToast.getTextOfLatestToast());
    }
}
