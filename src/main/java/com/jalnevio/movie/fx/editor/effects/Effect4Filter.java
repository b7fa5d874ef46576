package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Posterise: each channel becomes (C / 64) * 85 (integer division), one of the four levels 0, 85,
 * 170 and 255, so no clamp is needed.
 */
public class Effect4Filter {

    /**
     * Retrieves the pixel information from the passed in bitmap and posterises each pixel.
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
                // C / 64 is 0 to 3, e.g. 100 / 64 = 1 gives 85 and 200 / 64 = 3 gives 255
                r = r / 64 * 85;
                g = g / 64 * 85;
                b = b / 64 * 85;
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
