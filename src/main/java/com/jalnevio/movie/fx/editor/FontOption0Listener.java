/*
 * Applies styleTypefaces[0] to the editor's text view on click. The array needs at least 1 entry.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

class FontOption0Listener implements View.OnClickListener {
    final PhotoEditor editor;

    FontOption0Listener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.textView.setTypeface(this.editor.styleTypefaces[0]);
    }
}
