/*
 * Applies styleTypefaces[19] to the editor's text view on click. The array needs at least 20
 * entries.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

class FontOption19Listener implements View.OnClickListener {
    final PhotoEditor editor;

    FontOption19Listener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.textView.setTypeface(this.editor.styleTypefaces[19]);
    }
}
