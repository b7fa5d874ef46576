package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The loop the per-pixel filters share: each pixel's red, green and blue go to tone, and its
 * result is that pixel's new colour.
 */
abstract class PixelToneFilter {

    /** The new colour of a pixel with these red, green and blue values. */
    abstract int tone(int r, int g, int b);

    /**
     * Retrieves the pixel information from the passed in bitmap and tones each pixel.
     *
     * @param originalBitmap the bitmap being filtered
     * @return the filtered bitmap
     */
    Bitmap apply(Bitmap originalBitmap) {
        // width = the width of the Original Image
        int width = originalBitmap.getWidth();
        // height = the height of the Original Image
        int height = originalBitmap.getHeight();
        // pixels[] = the size of the original bitmap height times its width
        int[] pixels = new int[width * height];
        // Runs the pixel-checking using the getPixels built-in method
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Offset of the current pixel and its color
        int pixelOffset, currentPixel;
        // y = where the (y axis) logic starts for the filter's looping
        for (int y = 0; y < height; y++) {
            // x = where the (x axis) logic starts for the filter's looping
            for (int x = 0; x < width; x++) {
                // Calculates each pixel's offset to prepare for processing each pixel at index
                pixelOffset = y * width + x;
                // Retrieves the pixel at the index offset
                currentPixel = pixels[pixelOffset];
                // Saves the new RGB values in the bitmap pixel array
                pixels[pixelOffset] = tone(Color.red(currentPixel), Color.green(currentPixel),
                        Color.blue(currentPixel));
            }
        }
        // Creates the filter's output bitmap
        Bitmap currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // Runs setPixels to save the new bitmap pixel array into the current bitmap
        currentBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // A new RGB_565 bitmap is returned, so alpha is dropped, and the input is left unchanged.
        return currentBitmap;
    }
}
