/*
 * On any touch, raises the text layout above its siblings and redraws the main layout.
 */
package com.jalnevio.movie.fx.editor;

import android.view.MotionEvent;
import android.view.View;

class EditorTouchFrontListener implements View.OnTouchListener {
    final PhotoEditor editor;

    EditorTouchFrontListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.editor.textLayout.bringToFront();
        this.editor.mainLayout.invalidate();
        // Returning false leaves the event unconsumed, so other touch handling on the view still
        // runs.
        return false;
    }
}
