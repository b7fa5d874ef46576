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
        // Sets the two flags that StickerApplyListener requires before it captures the image, even
        // when this click hides the panel.
        this.editor.selectedEffect = 1;
        this.editor.textModeActive = true;
        // 8 is View.GONE. Showing stickers hides the frames, filter, text and style panels.
        if (this.editor.stickerLayout.getVisibility() == 8) {
            this.editor.stickerLayout.setVisibility(0);
            this.editor.framesLayout.setVisibility(8);
            this.editor.filterScrollView.setVisibility(8);
            this.editor.textLayout.setVisibility(8);
            this.editor.textStyleHorizontal.setVisibility(8);
        } else {
            this.editor.stickerLayout.setVisibility(8);
        }
        // The gallery is looked up again and given a new adapter on every click, and the static
        // field is overwritten each time. R.id.gallery_sticker must exist in the editor's layout,
        // otherwise the cast result is null.
        PhotoEditor.galleryStickers = (Gallery) this.editor.findViewById(R.id.gallery_sticker);
        PhotoEditor.galleryStickers.setSpacing(5);
        PhotoEditor.galleryStickers.setAdapter(new ImageAdapter(this.editor));
    }
}
