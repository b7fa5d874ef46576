package com.jalnevio.movie.fx.editor;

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
        onDialogsClosed();
    }

    @Override
    public void onDialogsClosed() {
        // 8 is View.GONE.
        this.editor.filterScrollView.setVisibility(8);
        this.editor.stickerLayout.setVisibility(8);
        this.editor.framesLayout.setVisibility(8);
        this.editor.textLayout.setVisibility(8);
        this.editor.textStyleHorizontal.setVisibility(8);
    }
}
