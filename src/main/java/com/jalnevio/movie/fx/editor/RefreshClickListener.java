/*
 * On click, asks the editor to show its text dialog. All further work happens in showTextDialog.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final PhotoEditor editor;

    RefreshClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.showTextDialog();
    }
}
