/*
 * stickers holds every placed sticker in drawing order, and fixed is a subset that touch selection
 * skips. EditorDialogOwner drives the TouchCallback methods in turn: createPointerState picks a
 * sticker, updateState brings it to the front, onTouchStart reports where it is, and onTouchUpdate
 * writes its new placement and redraws.
 */
package com.jalnevio.movie.fx.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;

/**
 * Draws the stickers placed on the photo, last one on top. Fixed stickers stay drawn but are never
 * picked by a touch again.
 */
public class EditorView extends View implements TouchCallback {
    /**
     * Index 0 is drawn first, so the last element is on top and is also the first one hit-tested.
     */
    final ArrayList<PinchWidget> stickers = new ArrayList<>();
    final ArrayList<PinchWidget> fixed = new ArrayList<>();
    final EditorDialogOwner owner;
    PinchWidget activeWidget;

    public EditorView(Context context) {
        super(context);
        // Built here, on the main thread, since the owner's GestureDetector needs a looper.
        owner = new EditorDialogOwner(this);
    }

    public void setPinchWidget(Bitmap bitmap) {
        PinchWidget widget = new PinchWidget(this, bitmap);
        widget.setImage(bitmap);
        stickers.add(widget);
        activeWidget = widget;
        invalidate();
    }

    public void commitWidget(PinchWidget widget) {
        // null is ignored, and a fixed sticker stays in stickers as well, which is why it is still
        // drawn.
        if (widget != null) {
            fixed.add(widget);
        }
    }

    /** Ends any touch in progress; the stickers stay and are drawn again on resume. */
    public void pause() {
        owner.currentWidget = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PinchWidget widget : stickers) {
            widget.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return owner.onTouchEvent(event);
    }

    /** The topmost sticker, not fixed, whose box holds the touches' centre, or null. */
    @Override
    public Object createPointerState(TouchSamples samples) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            PinchWidget widget = stickers.get(i);
            // The samples' centre, not a single finger's position, decides the hit.
            if (!fixed.contains(widget) && widget.contains(samples.getCenterX(), samples.getCenterY())) {
                return widget;
            }
        }
        return null;
    }

    @Override
    public void updateState(Object widget, TouchSamples samples) {
        applyToWidget((PinchWidget) widget, samples, true);
    }

    @Override
    public void onTouchStart(Object widget, PointerData pointer) {
        PinchWidget w = (PinchWidget) widget;
        pointer.setAllValues(w.getCenterX(), w.getCenterY(), true, w.getScale(), true,
                w.getScale(), w.getScale(), true, w.getRotation());
    }

    @Override
    public boolean onTouchUpdate(Object widget, PointerData pointer, TouchSamples samples) {
        ((PinchWidget) widget).applyPointer(pointer, 0, 0, false);
        invalidate();
        return true;
    }

    /** Brings a placed sticker to the front as the active one. */
    @Override
    public void applyToWidget(PinchWidget widget, TouchSamples samples, boolean select) {
        // remove() returns false for a sticker not in the list, so an unknown widget is neither
        // added nor made active.
        if (stickers.remove(widget)) {
            stickers.add(widget);
            activeWidget = widget;
            invalidate();
        }
    }
}
