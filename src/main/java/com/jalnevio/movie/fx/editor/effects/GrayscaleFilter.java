/*
 * Builds a one-off PixelToneFilter whose tone maps every pixel to a grey of weighted brightness,
 * with green weighted most, and returns its output.
 */
package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Turns each pixel grey: all three channels become (30 * R + 59 * G + 11 * B) / 100 (integer
 * division; the weights add up to 100, so no clamp is needed).
 */
public class GrayscaleFilter {

    /**
     * Retrieves the pixel information from the passed in bitmap and turns each pixel grey.
     *
     * @param originalBitmap the bitmap being filtered
     * @return the filtered bitmap
     */
    public static Bitmap apply(Bitmap originalBitmap) {
        return new PixelToneFilter() {
            @Override
            int tone(int r, int g, int b) {
                // Weighted sum of the channels, e.g. (100, 150, 200) gives (3000 + 8850 + 2200) / 100 = 140
                int grey = (30 * r + 59 * g + 11 * b) / 100;
                // The grey goes into PixelToneFilter's RGB_565 output, where red and blue keep
                // fewer bits than green, so the three channels may read back slightly apart.
                return Color.rgb(grey, grey, grey);
            }
        }.apply(originalBitmap);
    }
}
