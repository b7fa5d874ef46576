package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Warm tint: R = min(255, R + 40), G unchanged, B = max(0, B - 40).
 */
public class Effect7Filter {

    /**
     * Retrieves the pixel information from the passed in bitmap and warms each pixel.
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
                // Red is raised and blue lowered by 40, each clamped to 0..255
                r = Math.min(255, r + 40);
                b = Math.max(0, b - 40);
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
