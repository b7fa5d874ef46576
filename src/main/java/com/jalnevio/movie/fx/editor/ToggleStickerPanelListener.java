package com.jalnevio.movie.fx.editor;

import android.view.View;

class ToggleStickerPanelListener implements View.OnClickListener {
    final PhotoEditor editor;

    ToggleStickerPanelListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Sets the same flags as StickerTabListener, so the frames panel also enables the apply
        // button.
        this.editor.selectedEffect = 1;
        this.editor.textModeActive = true;
        // 8 is View.GONE. Opening frames closes the sticker, filter, text and style panels, while
        // a second click only hides the frames.
        if (this.editor.framesLayout.getVisibility() == 8) {
            this.editor.framesLayout.setVisibility(0);
            this.editor.stickerLayout.setVisibility(8);
            this.editor.filterScrollView.setVisibility(8);
            this.editor.textLayout.setVisibility(8);
            this.editor.textStyleHorizontal.setVisibility(8);
        } else {
            this.editor.framesLayout.setVisibility(8);
        }
    }
}
