/*
 * Touch handler that ignores every event and returns false, so the touch passes on to the view's
 * other handling.
 */
package com.jalnevio.movie.fx.editor;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
    final PhotoEditor editor;

    NoOpTouchListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
