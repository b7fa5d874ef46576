/*
 * Builds a one-off PixelToneFilter whose tone mixes all three original channels into a sepia tone,
 * and returns its output.
 */
package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Sepia: R = (393 * R + 769 * G + 189 * B) / 1000, G = (349 * R + 686 * G + 168 * B) / 1000,
 * B = (272 * R + 534 * G + 131 * B) / 1000 (integer division, each from the original channels),
 * each clamped to at most 255.
 */
public class SepiaFilter {

    /**
     * Retrieves the pixel information from the passed in bitmap and tones each pixel sepia.
     *
     * @param originalBitmap the bitmap being filtered
     * @return the filtered bitmap
     */
    public static Bitmap apply(Bitmap originalBitmap) {
        return new PixelToneFilter() {
            @Override
            int tone(int r, int g, int b) {
                // Example: (100, 100, 100) gives (135, 120, 93). White gives 344, 306 and 238
                // before the clamp, so red and green saturate at 255.
                return Color.rgb(Math.min(255, (393 * r + 769 * g + 189 * b) / 1000),
                        Math.min(255, (349 * r + 686 * g + 168 * b) / 1000),
                        Math.min(255, (272 * r + 534 * g + 131 * b) / 1000));
            }
        }.apply(originalBitmap);
    }
}
