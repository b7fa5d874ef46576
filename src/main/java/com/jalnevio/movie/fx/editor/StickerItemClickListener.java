/*
 * Applies the tapped gallery item as a frame. It decodes frameResources[position], blends it over
 * the selected bitmap via overlayBitmaps, and sets it as the frame view's background.
 */
package com.jalnevio.movie.fx.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoEditor editor;

    StickerItemClickListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The frame view is raised first so it sits above its siblings in the parent.
        this.editor.frameImageView.bringToFront();
        // position indexes frameResources directly, so the gallery's items must follow the array's
        // order and count.
        Bitmap bitmap = BitmapFactory.decodeResource(this.editor.getResources(), this.editor.frameResources[position]);
        this.editor.overlayBitmaps(MainActivity.selectedBitmap, bitmap);
        this.editor.frameImageView.setBackground(new BitmapDrawable(bitmap));
    }
}
