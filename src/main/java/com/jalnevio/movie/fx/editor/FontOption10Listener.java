/*
 * Applies styleTypefaces[10] to the editor's text view on click. The array needs at least 11
 * entries.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

class FontOption10Listener implements View.OnClickListener {
    final PhotoEditor editor;

    FontOption10Listener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.textView.setTypeface(this.editor.styleTypefaces[10]);
    }
}
