/*
 * Builds a one-off PixelToneFilter whose tone snaps each channel to four levels independently, and
 * returns its output. A ramp of 256 values becomes four flat bands of 64.
 */
package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Posterise: each channel becomes (C / 64) * 85 (integer division), one of the four levels 0, 85,
 * 170 and 255, so no clamp is needed.
 */
public class PosterizeFilter {

    /**
     * Retrieves the pixel information from the passed in bitmap and posterises each pixel.
     *
     * @param originalBitmap the bitmap being filtered
     * @return the filtered bitmap
     */
    public static Bitmap apply(Bitmap originalBitmap) {
        // Channel 63 drops to 0 while 64 jumps to 85, so the band edges fall on multiples of 64.
        return new PixelToneFilter() {
            @Override
            int tone(int r, int g, int b) {
                // C / 64 is 0 to 3, e.g. 100 / 64 = 1 gives 85 and 200 / 64 = 3 gives 255
                return Color.rgb(r / 64 * 85, g / 64 * 85, b / 64 * 85);
            }
        }.apply(originalBitmap);
    }
}
