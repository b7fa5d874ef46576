/*
 * Toggles the sticker panel and, on every click, rebuilds the sticker gallery. Each click also
 * sets stickerMode to 1 and stickerPanelOpened to true. StickerApplyListener needs both of these
 * before it will capture the image.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;
import android.widget.Gallery;

class StickerTabListener implements View.OnClickListener {
    final PhotoEditor editor;

    StickerTabListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerMode = 1;
        this.editor.stickerPanelOpened = true;
        // Showing stickers hides the frames, filter, text and style panels.
        if (this.editor.stickerLayout.getVisibility() == View.GONE) {
            this.editor.stickerLayout.setVisibility(View.VISIBLE);
            this.editor.framesLayout.setVisibility(View.GONE);
            this.editor.filterScrollView.setVisibility(View.GONE);
            this.editor.textLayout.setVisibility(View.GONE);
            this.editor.textStyleHorizontal.setVisibility(View.GONE);
        } else {
            // A second click hides only the stickers, and both flags stay set.
            this.editor.stickerLayout.setVisibility(View.GONE);
        }
        // The gallery is looked up and given a new ImageAdapter even when the panel was just
        // hidden. It is kept in a static field, so all PhotoEditor instances share it.
        PhotoEditor.galleryStickers = (Gallery) this.editor.findViewById(R.id.gallery_sticker);
        PhotoEditor.galleryStickers.setSpacing(5);
        PhotoEditor.galleryStickers.setAdapter(new ImageAdapter(this.editor));
    }
}
