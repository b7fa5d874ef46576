/*
 * Keeps a bitmap's on-screen placement as a center, one scale and a rotation in radians, plus the
 * unrotated box they produce. setImage places the first image at a random spot and size and keeps
 * later images on the previous transform, applyPointer replaces the transform from touch data, and
 * draw paints the bitmap into the box turned about its center. The constructor does not keep its
 * bitmap, and setTransform reads the bitmap's size, so setImage or setBitmap must run before
 * onResourcesChanged or applyPointer.
 */
package com.jalnevio.movie.fx.editor;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * A draggable/scalable/rotatable object.
 */
class PinchWidget {
    private float left, top, right, bottom;
    private float centerX, centerY, scale, rotation;
    private int bitmapWidth, bitmapHeight;

    private Bitmap bitmap;
    private String description;
    private boolean firstPlacement;
    private int displayWidth, displayHeight;
    final EditorView view;

    public PinchWidget(EditorView view, Bitmap bitmap) {
        this.view = view;
        centerX = 0;
        centerY = 0;
        scale = 1;
        rotation = 0;
        description = bitmap.toString();
        firstPlacement = true;
        computeScreenSize();
    }

    /** 根据中心点坐标、缩放和旋转设置变换，并计算边界框。 */
    private boolean setTransform(float centerX, float centerY, float scaleX,
                                 float scaleY, float rotation) {
        /* 屏幕坐标系原点在左上角。 */
        float halfWidth = bitmap.getWidth() / 2 * scaleX,
                halfHeight = bitmap.getHeight() / 2 * scaleY;
        // The half extents use integer division before scaling, so a 101-pixel width at scale 2
        // gives 50 * 2 = 100 and a 200-pixel box; scaleY affects only the height and is not kept.
        this.centerX = centerX;
        this.centerY = centerY;
        this.scale = scaleX;
        this.rotation = rotation;
        this.left = centerX - halfWidth;
        this.top = centerY - halfHeight;
        this.right = centerX + halfWidth;
        this.bottom = centerY + halfHeight;
        return true;
    }

    private void computeScreenSize() {
        Resources res = view.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration config = res.getConfiguration();
        // Example: metrics of 1080 by 1920 give width 1920 and height 1080 in landscape, and the
        // reverse in any other orientation.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            /* 横屏时：宽 = max。 */
            this.displayWidth = Math.max(dm.widthPixels, dm.heightPixels);
            /* 横屏时：高 = min。 */
            this.displayHeight = Math.min(dm.widthPixels, dm.heightPixels);
        } else {
            /* 竖屏时：宽 = min。 */
            this.displayWidth = Math.min(dm.widthPixels, dm.heightPixels);
            /* 竖屏时：高 = max。 */
            this.displayHeight = Math.max(dm.widthPixels, dm.heightPixels);
        }
    }

    /**
     * Later draw calls skip the image but keep the transform; a bitmap must be set again before
     * onResourcesChanged or applyPointer.
     */
    public void clearBitmap() {
        this.bitmap = null;
    }

    /**
     * The resources argument is not read; a center coordinate of exactly 0 counts as unset and
     * moves to mid-screen, so a 1080-wide display gives x 540.
     */
    public void onResourcesChanged(Resources resources) {
        computeScreenSize();
        setTransform(centerX == 0 ? displayWidth * 0.5f : centerX,
                centerY == 0 ? displayHeight * 0.5f : centerY, scale, scale, rotation);
    }

    /** 设置新图片并重新计算变换。 */
    public void setImage(Bitmap bitmap) {
        final float limit = 50;
        computeScreenSize();
        setBitmap(bitmap);
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        float centerX, centerY, scale, rotation;
        if (firstPlacement) {
            rotation = 0;
            /* 首次放置时生成随机位置和缩放。 */
            centerX = (float) (Math.random() * (displayWidth - limit * 2)) + limit;
            // Each center falls in [50, size - 50): a 1080-wide screen gives x between 50 and
            // 1030.
            centerY = (float) (Math.random() * (displayHeight - limit * 2)) + limit;
            // Scale is the screen-to-bitmap size ratio times a random factor below 0.3, plus 0.2:
            // a 1920 screen and a 480 bitmap with random 0.5 give 4 * 0.5 * 0.3 + 0.2 = 0.8.
            scale = (float) ((float) Math.max(displayWidth, displayHeight)
                    / Math.max(bitmapWidth, bitmapHeight) * Math.random() * 0.3 + 0.2);
            firstPlacement = false;
        } else {
            /* 让旧的变换保持不变。 */
            centerX = this.centerX;
            centerY = this.centerY;
            scale = this.scale;
            rotation = this.rotation;
            // The box tested is the previous image's: one ending left of x 50 or starting right of
            // width - 50 has its center moved onto that line, so right 30 sets centerX to 50; the
            // vertical test below works the same way.
            if (right < limit) {
                centerX = limit;
            } else if (left > displayWidth - limit) {
                centerX = displayWidth - limit;
            }
            if (bottom < limit) {
                centerY = limit;
            } else if (top > displayHeight - limit) {
                centerY = displayHeight - limit;
            }
        }
        setTransform(centerX, centerY, scale, scale, rotation);
    }

    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        /* 变换到 widget 的坐标系中。 */
        float centerX = (right + left) / 2;
        float centerY = (bottom + top) / 2;
        canvas.save();
        canvas.translate(centerX, centerY);
        // Rotation is kept in radians and converted to degrees for Canvas, so pi/2 turns the
        // drawing 90 degrees about the box center.
        canvas.rotate(rotation * 180 / (float) Math.PI);
        canvas.translate(-centerX, -centerY);
        if (bitmap != null) {
            Rect r1 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect r2 = new Rect((int) left, (int) top, (int)right, (int)bottom);
            canvas.drawBitmap(bitmap, r1, r2, null);
        }
        canvas.restore();
    }

    /** 判断给定点是否在 widget 的边界框内。 */
    public boolean contains(float x, float y) {
        // Edges are inclusive and rotation is ignored, so the test uses the unrotated box even
        // when the drawn image is turned.
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    /**
     * resetTranslation keeps the current center; the width scale is the pointer's scaleY when flip
     * and flipXy share a bit and its scaleX otherwise, and the height scale is always scaleX.
     * Example: flip 2 and flipXy 3 share bit 2, so scaleY is used.
     */
    public boolean applyPointer(PointerData position, int flip, int flipXy,
                                boolean resetTranslation) {
        float x = position.getX(), y = position.getY();
        if (resetTranslation) {
            /* 重置平移。 */
            x = centerX;
            y = centerY;
        }
        return setTransform(x, y,
                (flip & flipXy) != 0 ? position.getScaleY() : position.getScaleX(),
                position.getScaleX(),
                position.getRotation());
    }

    public float getCenterX() {
        return centerX;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScale() {
        return scale;
    }

    public float getRotation() {
        return rotation;
    }
}
