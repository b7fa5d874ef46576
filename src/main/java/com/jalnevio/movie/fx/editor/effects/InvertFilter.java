package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;

/**
 * The invert filter inverts the colors inside a loaded bitmap.
 */
public class InvertFilter {

    /**
     * Retrieves all of the pixel RGB colors from the loaded bitmap, processes, and saves them.
     *
     * @param originalBitmap the original bitmap being filtered
     * @return the inverted bitmap
     */
    public static Bitmap invert(Bitmap originalBitmap) {
        // Width, height and pixel array
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        int[] pixel = new int[width * height];

        //Gets the pixel information from the original Bitmap image
        originalBitmap.getPixels(pixel, 0, width, 0, 0, width, height);

        // Step one keeps red, green and blue and forces alpha to 0xFF. Step two takes each
        // channel from 255 and shifts it back into place; - 0x1000000 sets the alpha to 0xFF.
        // Pixels are rewritten in place, each read only at its own offset. The RGB_565 output
        // drops alpha.
        int pixelOffset;

        // y = where the (y axis) logic starts for the filter's looping
        for (int y = 0; y < height; y++) {
            // x = where the (x axis) logic starts for the filter's looping
            for (int x = 0; x < width; x++) {
                // Gives each pixel an offset
                pixelOffset = y * width + x;

                // Rebuilds the pixel from its red, green and blue with the alpha set to 0xFF
                pixel[pixelOffset] = ((pixel[pixelOffset] >> 16) & 0xFF) << 16 | 0xFF000000
                        | ((pixel[pixelOffset] >> 8) & 0xFF) << 8 | pixel[pixelOffset] & 0xFF;

                // Subtracts each channel from 255
                pixel[pixelOffset] = ((255 - ((pixel[pixelOffset] & 0xFF0000) >>> 16)) << 16) - 0x1000000
                        + ((255 - ((pixel[pixelOffset] & 0xFF00) >>> 8)) << 8)
                        + (255 - (pixel[pixelOffset] & 0xFF));

            }
        }
        // Initialize the current bitmap (this is the one that the filter does its thing on)
        Bitmap currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        // This sets the current bitmap with the changed pixels
        currentBitmap.setPixels(pixel, 0, width, 0, 0, width, height);

        //Returns the final saved (and rendered) bitmap
        return currentBitmap;
    }
}
