/*
 * Builds a one-off PixelToneFilter whose tone shifts every pixel from blue toward red, and returns
 * what its apply produces.
 */
package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Warm tint: R = min(255, R + 40), G unchanged, B = max(0, B - 40).
 */
public class WarmTintFilter {

    /**
     * Retrieves the pixel information from the passed in bitmap and warms each pixel.
     *
     * @param originalBitmap the bitmap being filtered
     * @return the filtered bitmap
     */
    public static Bitmap apply(Bitmap originalBitmap) {
        // A new filter object is made per call, so calls share no state. Example: (230, 100, 20)
        // becomes (255, 100, 0), with both ends clamped.
        return new PixelToneFilter() {
            @Override
            int tone(int r, int g, int b) {
                // Red is raised and blue lowered by 40, each clamped to 0..255
                return Color.rgb(Math.min(255, r + 40), g, Math.max(0, b - 40));
            }
        }.apply(originalBitmap);
    }
}
