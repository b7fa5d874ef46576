/*
 * Applies styleTypefaces[11] to the editor's text view on click. The array needs at least 12
 * entries.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

class FontOption11Listener implements View.OnClickListener {
    final PhotoEditor editor;

    FontOption11Listener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.textView.setTypeface(this.editor.styleTypefaces[11]);
    }
}
