/*
 * Tests the editor's sticker and frame panels through PhotoEditor's static views. placeSticker
 * opens the sticker tab, taps the first sticker and stores the new widget's centre in x0 and y0,
 * the origin for every later touch. touch builds multi-pointer events that are sent straight to
 * stickerView. Looper idling sets the gaps between events, which matter for the double tap.
 */
package com.jalnevio.movie.fx.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;
import android.widget.Gallery;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {

    /** A touch event with pointers 0, 1, ... at the given x, y pairs. */
    static MotionEvent touch(int action, float... xy) {
        // One pointer per x, y pair; a trailing odd value is ignored, so five values give 2
        // pointers.
        int n = xy.length / 2;
        PointerProperties[] props = new PointerProperties[n];
        PointerCoords[] coords = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new PointerProperties();
            // Pointer ids equal their index, so pointer 0 stays the first finger across DOWN,
            // POINTER_DOWN and MOVE.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; meta state, button state, device, edge flags,
        // source and flags are 0, and precision is 1.
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private static void send(int action, float... xy) {
        // Goes through the static stickerView, which belongs to the most recently started editor.
        PhotoEditor.stickerView.dispatchTouchEvent(touch(action, xy));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Where the last sticker was placed. */
    private static float x0, y0;

    /** Opens the sticker tab and taps the first sticker; returns the placed widget. */
    private static PinchWidget placeSticker(PhotoEditor editor) {
        editor.findViewById(R.id.sticker).performClick();
        idle(0);
        Gallery g = PhotoEditor.galleryStickers;
        // Gallery children are indexed from the first visible position, so position 0 is child 0
        // minus that offset.
        g.performItemClick(g.getChildAt(0 - g.getFirstVisiblePosition()), 0, 0);
        PinchWidget w = PhotoEditor.stickerView.activeWidget;
        x0 = w.getCenterX();
        y0 = w.getCenterY();
        return w;
    }

    /** Drags from a point inside the sticker, off its centre. */
    private static void drag(float dx, float dy) {
        // The touch lands 2 px off the centre but inside the sticker; a drag must still move the
        // centre by exactly dx, dy.
        send(MotionEvent.ACTION_DOWN, x0 + 2, y0 + 2);
        send(MotionEvent.ACTION_MOVE, x0 + 2 + dx, y0 + 2 + dy);
        send(MotionEvent.ACTION_UP, x0 + 2 + dx, y0 + 2 + dy);
    }

    @Test
    public void stickerTabShowsStickersAndATapPlacesOneOnThePhoto() {
        PhotoEditor editor = TestPhotos.startEditor();
        PinchWidget w = placeSticker(editor);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.galley_sticker_layout).getVisibility());
        // The sticker gallery must offer 156 items, and the sticker view must sit inside
        // frameLayout.
        assertEquals(156, PhotoEditor.galleryStickers.getCount());
        assertSame(PhotoEditor.frameLayout, PhotoEditor.stickerView.getParent());
        DisplayMetrics screen = editor.getResources().getDisplayMetrics();
        // The placed sticker's centre must be at least 50 px from every screen edge.
        assertTrue(x0 >= 50 && x0 <= screen.widthPixels - 50);
        assertTrue(y0 >= 50 && y0 <= screen.heightPixels - 50);
        Bitmap shot = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        PhotoEditor.stickerView.draw(canvas);
        int colour = BitmapFactory.decodeResource(editor.getResources(), R.drawable.str1).getPixel(32, 32);
        // The pixel at the centre must match pixel (32, 32) of str1; comparing hex strings makes a
        // failure show both colours readably.
        assertEquals(Integer.toHexString(colour), Integer.toHexString(shot.getPixel((int) x0, (int) y0)));
        // A sticker whose bitmap is cleared draws nothing and leaves the canvas as it found it.
        w.clearBitmap();
        PhotoEditor.stickerView.draw(canvas);
        // A save count of 1 means only the canvas's initial state is left, so every save was
        // matched by a restore.
        assertEquals(1, canvas.getSaveCount());
    }

    @Test
    public void oneFingerDragsTheSticker() {
        PinchWidget w = placeSticker(TestPhotos.startEditor());
        drag(30, 20);
        assertEquals(x0 + 30, w.getCenterX(), 1e-3);
        assertEquals(y0 + 20, w.getCenterY(), 1e-3);
    }

    @Test
    public void twoFingersScaleByTheDistanceRatioAndRotateByTheAngle() {
        PinchWidget w = placeSticker(TestPhotos.startEditor());
        float scale = w.getScale();
        send(MotionEvent.ACTION_DOWN, x0, y0);
        // A second finger goes down with pointer index 1 in the index bits, 100 px to the right,
        // so the starting span is 100 and horizontal.
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x0, y0, x0 + 100, y0);
        // The span grows from 100 to 200 along the same row: scale doubles and the angle stays 0.
        send(MotionEvent.ACTION_MOVE, x0 - 50, y0, x0 + 150, y0);
        assertEquals(2 * scale, w.getScale(), 1e-4);
        assertEquals(0, w.getRotation(), 1e-6);
        // The fingers turn vertical at a span of 200, still twice the starting 100, so scale stays
        // 2x. The angle from pointer 0 to pointer 1 turns to pi/2. The midpoint stays at (x0+50,
        // y0), so the centre does not move.
        send(MotionEvent.ACTION_MOVE, x0 + 50, y0 - 100, x0 + 50, y0 + 100);
        assertEquals(Math.PI / 2, w.getRotation(), 1e-5);
        assertEquals(2 * scale, w.getScale(), 1e-4);
        assertEquals(x0, w.getCenterX(), 1e-3);
        assertEquals(y0, w.getCenterY(), 1e-3);
    }

    @Test
    public void doubleTapThenOkFixesTheSticker() {
        PinchWidget w = placeSticker(TestPhotos.startEditor());
        // Two taps 10 ms long with a 90 ms gap, the second 1 px off the first, count as a double
        // tap and must open a dialog.
        send(MotionEvent.ACTION_DOWN, x0, y0);
        idle(10);
        send(MotionEvent.ACTION_UP, x0, y0);
        idle(90);
        send(MotionEvent.ACTION_DOWN, x0 + 1, y0 + 1);
        idle(10);
        send(MotionEvent.ACTION_UP, x0 + 1, y0 + 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        // After OK and a second of virtual time, a drag must leave the centre exactly where it
        // was: the sticker is fixed.
        idle(1000);
        drag(30, 20);
        assertEquals(x0, w.getCenterX(), 0);
        assertEquals(y0, w.getCenterY(), 0);
    }

    @Test
    public void framesTabShowsFramesAndATapLaysTheFrameOverThePhoto() {
        PhotoEditor editor = TestPhotos.startEditor();
        editor.findViewById(R.id.frames).performClick();
        idle(0);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.galley_frames_layout).getVisibility());
        Gallery g = PhotoEditor.galleryFrames;
        assertEquals(18, g.getCount());
        // The frame gallery must hold 18 frames; a tap on position 1 must set pframe1 as
        // frameImageView's background, identical pixel for pixel.
        g.performItemClick(g.getChildAt(1 - g.getFirstVisiblePosition()), 1, 1);
        Bitmap frame = ((BitmapDrawable) editor.frameImageView.getBackground()).getBitmap();
        assertTrue(frame.sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.pframe1)));
    }
}
