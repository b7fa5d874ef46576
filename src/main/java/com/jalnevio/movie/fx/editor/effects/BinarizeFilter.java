package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * If the average of a pixel's RGB values reaches a threshold level, the pixel is turned white,
 * otherwise it's turned black.
 */
public class BinarizeFilter {
    // Average RGB value at or above which a pixel turns white
    private static final int THRESHOLD = 100;

    /**
     * Retrieves the pixel information from the passed in bitmap and binarizes each pixel.
     *
     * @param originalBitmap the bitmap that's being filtered
     */
    public static Bitmap binarize(Bitmap originalBitmap) {
        // width = the width of the Original Image
        int width = originalBitmap.getWidth();
        // height = the height of the Original Image
        int height = originalBitmap.getHeight();
        // pixels[] = the size of the original bitmap height times its width
        int[] pixels = new int[width * height];
        // Runs the pixel-checking using the getPixels built-in method
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Integer division truncates the average: (90 + 110 + 130) / 3 = 110 turns white, while
        // (99 + 100 + 100) / 3 = 99 turns black. Alpha is ignored and is lost in the RGB_565
        // output.
        int pixelOffset;
        // An integer to save the current pixel's RGB values to
        int currentPixel;
        // y = where the (y axis) logic starts for the filter's looping
        for (int y = 0; y < height; y++) {
            // x = where the (x axis) logic starts for the filter's looping
            for (int x = 0; x < width; x++) {
                // Calculates each pixel's offset to prepare for processing each pixel at index
                pixelOffset = y * width + x;
                // Retrieves the pixel at the index offset
                currentPixel = pixels[pixelOffset];
                // Sums the RGB values of the pixel
                int R = Color.red(currentPixel) + Color.green(currentPixel) + Color.blue(currentPixel);
                // Average The RGB values for the incoming pixel
                R = R / 3;
                // Sets R to 255 or 0, based on the average's relation to THRESHOLD
                R = R >= THRESHOLD ? 255 : 0;

                // Saves the new RGB values in the bitmap pixel array to be rendered by the filter
                pixels[pixelOffset] = Color.rgb(R, R, R);
            }
        }
        // Creates the filter's output bitmap
        Bitmap currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // Runs setPixels to save the new bitmap pixel array into the current bitmap
        currentBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // A new bitmap is returned and the input is left unchanged.
        return currentBitmap;
    }
}
