package com.jalnevio.movie.fx.editor;

import android.view.View;

class ToolbarToggleListener implements View.OnClickListener {
    final PhotoEditor editor;

    ToolbarToggleListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // When the text panel is hidden, the other panels close first so only one
        // panel shows.
        if (this.editor.textLayout.getVisibility() == View.GONE) {
            this.editor.stickerLayout.setVisibility(View.GONE);
            this.editor.framesLayout.setVisibility(View.GONE);
            this.editor.filterScrollView.setVisibility(View.GONE);
            this.editor.textLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Closing the text panel also hides the style strip that belongs to it.
        this.editor.textLayout.setVisibility(View.GONE);
        this.editor.textStyleHorizontal.setVisibility(View.GONE);
    }
}
