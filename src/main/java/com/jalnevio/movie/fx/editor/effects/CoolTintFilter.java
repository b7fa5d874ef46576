/*
 * Builds a one-off PixelToneFilter whose tone shifts every pixel from red toward blue, and returns
 * what its apply produces.
 */
package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Cool tint: R = max(0, R - 40), G unchanged, B = min(255, B + 40).
 */
public class CoolTintFilter {

    /**
     * Retrieves the pixel information from the passed in bitmap and cools each pixel.
     *
     * @param originalBitmap the bitmap being filtered
     * @return the filtered bitmap
     */
    public static Bitmap apply(Bitmap originalBitmap) {
        // A new filter object is made per call, so calls share no state. Example: (20, 100, 230)
        // becomes (0, 100, 255), with both ends clamped.
        return new PixelToneFilter() {
            @Override
            int tone(int r, int g, int b) {
                // Red is lowered and blue raised by 40, each clamped to 0..255
                return Color.rgb(Math.max(0, r - 40), g, Math.min(255, b + 40));
            }
        }.apply(originalBitmap);
    }
}
