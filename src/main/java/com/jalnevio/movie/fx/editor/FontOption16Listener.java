/*
 * Applies styleTypefaces[16] to the editor's text view on click. The array needs at least 17
 * entries.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

class FontOption16Listener implements View.OnClickListener {
    final PhotoEditor editor;

    FontOption16Listener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.textView.setTypeface(this.editor.styleTypefaces[16]);
    }
}
