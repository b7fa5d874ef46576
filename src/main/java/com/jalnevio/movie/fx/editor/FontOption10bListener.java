/*
 * Applies styleTypefaces[10] on click, the same typeface FontOption10Listener sets. The array
 * needs at least 11 entries.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

class FontOption10bListener implements View.OnClickListener {
    final PhotoEditor editor;

    FontOption10bListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.textView.setTypeface(this.editor.styleTypefaces[10]);
    }
}
