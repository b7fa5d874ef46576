/*
 * Puts the tapped gallery sticker onto the shared sticker view: resolves the position to a
 * drawable resource, takes its bitmap, hands it to setPinchWidget and re-adds the view to the
 * frame layout.
 */
package com.jalnevio.movie.fx.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final ImageAdapter adapter;

    ImageItemClickListener(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    public void onItemClick(AdapterView parent, View v, int position, long id) {
        /* 先移除 pinch 视图，设置新的 bitmap 后再添加回去。 */
        PhotoEditor.frameLayout.removeView(PhotoEditor.stickerView);
        // getItem returns the position itself, so index equals position.
        int index = (Integer) adapter.getItem(position);
        int resId = ImageAdapter.images[index];
        // The cast requires every sticker resource to load as a BitmapDrawable.
        BitmapDrawable bitmapDrawable =  (BitmapDrawable) v.getResources().getDrawable(resId);
        Bitmap bitmap = bitmapDrawable.getBitmap();
        PhotoEditor.stickerView.setPinchWidget(bitmap);
        PhotoEditor.frameLayout.addView(PhotoEditor.stickerView);
    }
}
