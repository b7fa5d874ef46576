/*
 * Toggles the frames panel. It sets the same two flags as StickerTabListener, so opening either
 * panel lets StickerApplyListener capture the image.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

class ToggleStickerPanelListener implements View.OnClickListener {
    final PhotoEditor editor;

    ToggleStickerPanelListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Both flags are set before the visibility check, so even a click that hides the frames
        // leaves capture enabled.
        this.editor.stickerMode = 1;
        this.editor.stickerPanelOpened = true;
        // Opening frames closes the sticker, filter, text and style panels, while
        // a second click only hides the frames.
        if (this.editor.framesLayout.getVisibility() == View.GONE) {
            this.editor.framesLayout.setVisibility(View.VISIBLE);
            this.editor.stickerLayout.setVisibility(View.GONE);
            this.editor.filterScrollView.setVisibility(View.GONE);
            this.editor.textLayout.setVisibility(View.GONE);
            this.editor.textStyleHorizontal.setVisibility(View.GONE);
        } else {
            this.editor.framesLayout.setVisibility(View.GONE);
        }
    }
}
