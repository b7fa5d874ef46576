/*
 * Each touch event is copied into reusable arrays and handed to TouchSamples, and the event is
 * also fed to a double-tap detector. A DOWN asks the view, through TouchCallback, which sticker is
 * under the touch. Later moves are measured against a snapshot taken when the gesture began, and
 * that snapshot is taken again whenever the finger count changes. The shared state is
 * currentWidget, which is null while no sticker is grabbed, and doubleTapped, which is cleared
 * once its dialog is shown.
 */
package com.jalnevio.movie.fx.editor;

import android.app.AlertDialog;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns the touches on the EditorView into moves, scales and rotations of the touched sticker, and
 * after a double tap asks whether to fix it in place.
 */
class EditorDialogOwner {
    TouchCallback widgetController;
    Object currentWidget;
    TouchSamples samples = new TouchSamples();
    boolean doubleTapped;
    /** The sticker and the touches as they were when the current gesture (re)started. */
    private final PointerData start = new PointerData(), update = new PointerData();
    private final TouchSamples startSamples = new TouchSamples();
    /**
     * Scratch arrays reused for every event; at most 20 pointers are copied and any further
     * fingers are ignored.
     */
    private final float[] xs = new float[20], ys = new float[20], pressures = new float[20];
    private final int[] ids = new int[20];
    private final Context context;
    private final GestureDetector detector;

    EditorDialogOwner(EditorView view) {
        widgetController = view;
        context = view.getContext();
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        detector.setOnDoubleTapListener(new ImageDoubleTapListener(this));
    }

    /**
     * Always returns true, so the view keeps receiving the rest of the gesture even when no
     * sticker was hit.
     */
    boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A lifting pointer is left out, so the samples hold only the fingers still down.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        for (int i = 0; i < event.getPointerCount() && count < 20; i++) {
            if (i != lifted) {
                xs[count] = event.getX(i);
                ys[count] = event.getY(i);
                pressures[count] = event.getPressure(i);
                ids[count++] = event.getPointerId(i);
            }
        }
        // Read before setSamples overwrites it, so a MOVE that switches between one and several
        // fingers can be told apart from a plain move.
        boolean wasMultiTouch = samples.isMultiTouch();
        boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        samples.setSamples(count, xs, ys, pressures, ids,
                event.getPointerId(event.getActionIndex()), up, event.getEventTime());
        // Fed every event, including those that touch no sticker, so a double tap is detected
        // anywhere on the view.
        detector.onTouchEvent(event);
        if (up) {
            currentWidget = null;
            if (doubleTapped) {
                doubleTapped = false;
                new AlertDialog.Builder(context).setMessage("Fix the sticker here?")
                        .setPositiveButton("OK", new SaveTextDialogListener(this))
                        .setNegativeButton("Cancel", new DialogDismissListener(this)).show();
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            // Only a DOWN picks a sticker; if none is under the touch, currentWidget stays null
            // and the rest of the gesture changes nothing.
            currentWidget = widgetController.createPointerState(samples);
            if (currentWidget != null) {
                widgetController.updateState(currentWidget, samples);
                begin();
            }
        } else if (currentWidget != null) {
            if (action == MotionEvent.ACTION_MOVE && samples.isMultiTouch() == wasMultiTouch) {
                move();
            } else {
                // A finger went down or up: start afresh from where the sticker is now.
                begin();
            }
        }
        return true;
    }

    /**
     * Snapshots the sticker's centre, scale and rotation and copies the samples, so move()
     * measures every change from this moment, not from the previous event.
     */
    private void begin() {
        widgetController.onTouchStart(currentWidget, start);
        startSamples.copyFrom(samples);
    }

    /**
     * Example: a sticker at (100, 100) with scale 1, whose fingers' centre goes from (50, 50) to
     * (60, 70) and whose size goes from 80 to 120, ends at (110, 120) with scale 1.5.
     */
    private void move() {
        float centerX = start.getX() + samples.getCenterX() - startSamples.getCenterX();
        float centerY = start.getY() + samples.getCenterY() - startSamples.getCenterY();
        float startSize = startSamples.getSize();
        // With one finger, or a start size of zero, the ratio is 1, so the scale stays as it was
        // at the snapshot.
        float sizeRatio = samples.isMultiTouch() && startSize != 0 ? samples.getSize() / startSize : 1;
        float scale = start.getScaleX() * sizeRatio;
        float rotation = start.getRotation() + samples.getAngle() - startSamples.getAngle();
        update.setAllValues(centerX, centerY, true, scale, true, scale, scale, true, rotation);
        widgetController.onTouchUpdate(currentWidget, update, samples);
    }
}
