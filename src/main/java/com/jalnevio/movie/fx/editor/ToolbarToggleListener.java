package com.jalnevio.movie.fx.editor;

import android.view.View;

class ToolbarToggleListener implements View.OnClickListener {
    final PhotoEditor editor;

    ToolbarToggleListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // 8 is View.GONE. When the text panel is hidden, the other panels close first so only one
        // panel shows.
        if (this.editor.textLayout.getVisibility() == 8) {
            this.editor.stickerLayout.setVisibility(8);
            this.editor.framesLayout.setVisibility(8);
            this.editor.filterScrollView.setVisibility(8);
            this.editor.textLayout.setVisibility(0);
            return;
        }
        // Closing the text panel also hides the style strip that belongs to it.
        this.editor.textLayout.setVisibility(8);
        this.editor.textStyleHorizontal.setVisibility(8);
    }
}
