/*
 * Applies styleTypefaces[7] to the editor's text view on click. The array needs at least 8
 * entries.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

class FontOption7Listener implements View.OnClickListener {
    final PhotoEditor editor;

    FontOption7Listener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.textView.setTypeface(this.editor.styleTypefaces[7]);
    }
}
