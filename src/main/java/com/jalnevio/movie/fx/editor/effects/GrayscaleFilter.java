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
                // Weighted sum of the channels, e.g. (100, 150, 200) gives (3000 + 8850 + 2200) / 100 = 140
                r = g = b = (30 * r + 59 * g + 11 * b) / 100;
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
