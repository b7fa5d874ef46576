/*
 * Robolectric tests start the editor through TestPhotos and drive it by clicks and broadcasts.
 * They check that the first effect puts a grey copy of the photo behind the image, and that the
 * filter button toggles 27 thumbnails. They also check that the interstitial shows once the main
 * looper is idle, and that both close-dialog reasons hide the open panels.
 */
package com.jalnevio.movie.fx.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode gives real pixel data, which the pixel comparisons in the first test need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    @Test
    public void effectButtonPutsGreyPhotoBehindImage() {
        PhotoEditor editor = TestPhotos.startEditor();
        editor.effectViews[0].performClick();
        Bitmap shown = ((BitmapDrawable) PhotoEditor.frameLayout.getBackground()).getBitmap();
        // Three sample points, up to (39, 29), so the test photo must be at least 40 by 30 pixels.
        for (int[] p : new int[][] {{0, 0}, {20, 15}, {39, 29}}) {
            int c = MainActivity.sourceBitmap.getPixel(p[0], p[1]);
            int grey = (30 * Color.red(c) + 59 * Color.green(c) + 11 * Color.blue(c)) / 100;
            // The expected grey is passed through in565 because the filter stores its result as
            // RGB_565.
            assertEquals(EffectRulesTest.in565(Color.rgb(grey, grey, grey)), shown.getPixel(p[0], p[1]));
        }
    }

    @Test
    public void filterButtonOpensStripWithThumbnailsAndClosesIt() {
        PhotoEditor editor = TestPhotos.startEditor();
        View[] others = {editor.stickerLayout, editor.framesLayout, editor.textLayout, editor.textStyleHorizontal};
        // Made visible first, so the checks prove the filter button hides them rather than that
        // they started hidden.
        for (View v : others) v.setVisibility(View.VISIBLE);
        editor.filterButton.performClick();
        assertEquals(View.VISIBLE, editor.filterScrollView.getVisibility());
        for (View v : others) assertEquals(View.GONE, v.getVisibility());
        for (int i = 0; i < 27; i++) {
            Bitmap thumb = ((BitmapDrawable) editor.effectViews[i].getDrawable()).getBitmap();
            // Each thumbnail must be its own bitmap, not the selected photo itself.
            assertNotSame("thumbnail " + i, MainActivity.selectedBitmap, thumb);
        }
        editor.filterButton.performClick();
        assertEquals(View.GONE, editor.filterScrollView.getVisibility());
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        PhotoEditor editor = TestPhotos.startEditor();
        // Runs pending main-looper work, such as the ad load callback, before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.interstitialAd.wasShown());
    }

    @Test
    public void homeKeyAndRecentAppsClosePanels() {
        PhotoEditor editor = TestPhotos.startEditor();
        editor.stickerButton.performClick();
        assertEquals(View.VISIBLE, editor.stickerLayout.getVisibility());
        closeSystemDialogs(editor, "homekey");
        assertEquals(View.GONE, editor.stickerLayout.getVisibility());
        editor.textEditButton.performClick();
        assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
        // recentapps takes the onDialogsChanged path, which must hide the panels just as homekey
        // does.
        closeSystemDialogs(editor, "recentapps");
        assertEquals(View.GONE, editor.textLayout.getVisibility());
    }

    private static void closeSystemDialogs(PhotoEditor editor, String reason) {
        editor.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // Idling the main looper delivers the queued broadcast to the registered receiver before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
