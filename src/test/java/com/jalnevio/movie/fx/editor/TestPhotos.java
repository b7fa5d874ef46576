/*
 * Makes a 40x30 bitmap in which every pixel differs, and opens a PhotoEditor on it under
 * Robolectric. Before that, external storage is reported as mounted and the bitmap is placed in
 * MainActivity's statics.
 */
package com.jalnevio.movie.fx.editor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** A small photo with distinct pixels, and an editor started on it as the home screen does. */
final class TestPhotos {

    static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                // Red rises 6 per column up to 234, green 8 per row up to 232, and blue falls 3
                // per column from 200 to 83, so every channel stays inside 0..255.
                photo.setPixel(x, y, Color.rgb(x * 6, y * 8, 200 - x * 3));
            }
        }
        return photo;
    }

    static PhotoEditor startEditor() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity.sourceBitmap = photo();
        MainActivity.selectedBitmap = MainActivity.sourceBitmap;
        return Robolectric.setupActivity(PhotoEditor.class);
    }
}
