package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Sepia: R = (393 * R + 769 * G + 189 * B) / 1000, G = (349 * R + 686 * G + 168 * B) / 1000,
 * B = (272 * R + 534 * G + 131 * B) / 1000 (integer division, each from the original channels),
 * each clamped to at most 255.
 */
public class Effect3Filter {

    /**
     * Retrieves the pixel information from the passed in bitmap and tones each pixel sepia.
     *
     * @param originalBitmap the bitmap being filtered
     * @return the filtered bitmap
     */
    public static Bitmap apply(Bitmap originalBitmap) {
        // width = the width of the Original Image
        int width = originalBitmap.getWidth();
        // height = the height of the Original Image
        int height = originalBitmap.getHeight();
        // pixels[] = the size of the original bitmap height times its width
        int[] pixels = new int[width * height];
        // Runs the pixel-checking using the getPixels built-in method
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Offset of the current pixel, its color and its red, green and blue values
        int pixelOffset, currentPixel, r, g, b;
        // y = where the (y axis) logic starts for the filter's looping
        for (int y = 0; y < height; y++) {
            // x = where the (x axis) logic starts for the filter's looping
            for (int x = 0; x < width; x++) {
                // Calculates each pixel's offset to prepare for processing each pixel at index
                pixelOffset = y * width + x;
                // Retrieves the pixel at the index offset
                currentPixel = pixels[pixelOffset];
                r = Color.red(currentPixel);
                g = Color.green(currentPixel);
                b = Color.blue(currentPixel);
                // All three sums use the original channels, so they are computed before any is saved
                int newR = Math.min(255, (393 * r + 769 * g + 189 * b) / 1000);
                int newG = Math.min(255, (349 * r + 686 * g + 168 * b) / 1000);
                b = Math.min(255, (272 * r + 534 * g + 131 * b) / 1000);
                r = newR;
                g = newG;
                // Saves the new RGB values in the bitmap pixel array
                pixels[pixelOffset] = Color.rgb(r, g, b);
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
