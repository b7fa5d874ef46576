/*
 * Both callbacks from the receiver end in one method, which sets the editor's five tool panels to
 * GONE: filters, stickers, frames, text and text style.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

/**
 * When the system closes its dialogs, the editor closes its own panels, so it comes back with the
 * picture in view.
 */
class DialogWatcherListener implements SystemDialogListener {
    final PhotoEditor editor;

    DialogWatcherListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onDialogsChanged() {
        // A change is handled exactly like a close, so a reason other than the home key also hides
        // every panel.
        onDialogsClosed();
    }

    @Override
    public void onDialogsClosed() {
        this.editor.filterScrollView.setVisibility(View.GONE);
        this.editor.stickerLayout.setVisibility(View.GONE);
        this.editor.framesLayout.setVisibility(View.GONE);
        this.editor.textLayout.setVisibility(View.GONE);
        this.editor.textStyleHorizontal.setVisibility(View.GONE);
    }
}
