/*
 * Applies styleTypefaces[2] to the editor's text view on click. The array needs at least 3
 * entries.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

class FontOption2Listener implements View.OnClickListener {
    final PhotoEditor editor;

    FontOption2Listener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.textView.setTypeface(this.editor.styleTypefaces[2]);
    }
}
