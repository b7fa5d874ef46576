/*
 * Tests the size and angle that TouchSamples derives from one or two touch points. Also checks
 * that EditorView moves its active PinchWidget by the travel of the fingers' midpoint, with no
 * jump and the scale unchanged, when a finger lands or lifts mid-gesture.
 */
package com.jalnevio.movie.fx.editor;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchRulesTest {

    private static final float[] ONES = {1, 1};
    private static final int[] IDS = {0, 1};

    private static TouchSamples set(TouchSamples s, float... xy) {
        int n = xy.length / 2;
        // n counts the x, y pairs; with one pair the second x and y slots are 0, and the other
        // setSamples arguments never vary.
        s.setSamples(n, new float[] {xy[0], n > 1 ? xy[2] : 0}, new float[] {xy[1], n > 1 ? xy[3] : 0},
                ONES, IDS, 0, false, 0);
        return s;
    }

    @Test
    public void sizeIsTheDistanceButNeverBelowTheLargerSpanAndZeroForOneTouch() {
        TouchSamples s = new TouchSamples();
        assertEquals(5, set(s, 10, 10, 13, 14).getSize(), 0);
        // The integer root gives 7.25 here, below the span of 7.3.
        assertEquals(7.3f, set(s, 0, 0, 0, 7.3f).getSize(), 0);
        assertEquals(0, set(s, 10, 10).getSize(), 0);
    }

    @Test
    public void angleRunsFromPointerZeroToOneWithYDownAndIsZeroForOneTouch() {
        TouchSamples s = new TouchSamples();
        // Pointer 1 straight below pointer 0 gives pi/2, to its left pi, and up-right at (3, -3)
        // gives -pi/4, since y grows downward.
        assertEquals(Math.PI / 2, set(s, 5, 5, 5, 9).getAngle(), 1e-6);
        assertEquals(Math.PI, set(s, 5, 5, 1, 5).getAngle(), 1e-6);
        assertEquals(-Math.PI / 4, set(s, 0, 0, 3, -3).getAngle(), 1e-6);
        assertEquals(0, set(s, 5, 5).getAngle(), 0);
    }

    /**
     * A finger landing or lifting mid-gesture restarts it from where the sticker is, so the sticker
     * never jumps; a second finger landing on the first (size 0) leaves the scale as it was.
     */
    @Test
    public void addingOrLiftingAFingerMidGestureNeitherJumpsNorDividesByZero() {
        EditorView view = new EditorView(RuntimeEnvironment.getApplication());
        view.setPinchWidget(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        PinchWidget w = view.activeWidget;
        float scale = w.getScale(), x = w.getCenterX(), y = w.getCenterY();
        // Index 1 shifted into the action marks the second finger as the one landing.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        send(view, MotionEvent.ACTION_DOWN, x, y);
        send(view, second, x, y, x, y);
        send(view, MotionEvent.ACTION_MOVE, x - 10, y, x + 30, y);
        // The midpoint moves from x to ((x - 10) + (x + 30)) / 2 = x + 10, and a start size of 0
        // leaves the scale alone.
        assertEquals(x + 10, w.getCenterX(), 1e-3);
        assertEquals(scale, w.getScale(), 0);
        // With no index bits pointer 0 lifts, so the finger at x + 30 is the one that stays.
        send(view, MotionEvent.ACTION_POINTER_UP, x - 10, y, x + 30, y);
        send(view, MotionEvent.ACTION_MOVE, x + 40, y + 10);
        // That finger goes from (x + 30, y) to (x + 40, y + 10), moving the centre 10 each way.
        assertEquals(x + 20, w.getCenterX(), 1e-3);
        assertEquals(y + 10, w.getCenterY(), 1e-3);
        // The new finger takes index 0, so the midpoint jumps to x + 90; the gesture restarts
        // there and the sticker does not follow that jump.
        send(view, MotionEvent.ACTION_POINTER_DOWN, x + 140, y + 10, x + 40, y + 10);
        send(view, MotionEvent.ACTION_MOVE, x + 150, y + 10, x + 50, y + 10);
        // Both fingers move 10 right while staying 100 apart, so the centre goes from x + 20 to x
        // + 30 and the scale holds.
        assertEquals(x + 30, w.getCenterX(), 1e-3);
        assertEquals(scale, w.getScale(), 0);
    }

    private static void send(EditorView view, int action, float... xy) {
        view.dispatchTouchEvent(StickerTest.touch(action, xy));
    }
}
