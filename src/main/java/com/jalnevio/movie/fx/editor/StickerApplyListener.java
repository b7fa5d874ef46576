package com.jalnevio.movie.fx.editor;

import android.view.View;
import android.widget.Toast;

class StickerApplyListener implements View.OnClickListener {
    final PhotoEditor editor;

    StickerApplyListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // textBold becomes true whether or not the capture runs.
        this.editor.textBold = true;
        // The capture runs only after the sticker or frames panel has been opened, since only
        // those listeners set both flags. Otherwise a long toast shows.
        if (this.editor.stickerMode == 1 && this.editor.stickerPanelOpened) {
            this.editor.captureEditedImage();
        } else {
            Toast.makeText(this.editor.getApplicationContext(), "Please Select Sticker", Toast.LENGTH_LONG).show();
        }
    }
}
