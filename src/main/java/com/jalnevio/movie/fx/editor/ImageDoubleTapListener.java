package com.jalnevio.movie.fx.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture callbacks that pick and update the owner's current widget. currentWidget must be null or
 * a PinchWidget, otherwise the casts throw.
 */
class ImageDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    final EditorDialogOwner owner;

    ImageDoubleTapListener(EditorDialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // With no widget picked yet, a single tap only consumes the event.
        if (this.owner.currentWidget != null) {
            this.owner.widgetController.applyToWidget((PinchWidget) this.owner.currentWidget, this.owner.samples, true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Looks the widget up again from samples so a double tap always acts on the touched view. A
        // null result is stored as the active widget too.
        this.owner.currentWidget = this.owner.widgetController.createPointerState(this.owner.samples);
        PinchWidget widget = (PinchWidget) this.owner.currentWidget;
        this.owner.doubleTapped = true;
        PhotoEditor.stickerView.activeWidget = widget;
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Returning false leaves the down, move and up events of the double tap to other handlers.
        return false;
    }
}
