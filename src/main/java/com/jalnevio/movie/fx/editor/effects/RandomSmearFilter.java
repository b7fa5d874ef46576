package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * This filter smears some of the colors inside an image by copying each pixel from a random
 * neighbour below and to the right of it.
 */
public class RandomSmearFilter {

    /**
     * Retrieves the pixel information from the passed in bitmap and replaces each pixel
     * by a randomly offset one.
     *
     * @param originalBitmap the original bitmap being checked.
     */
    public static Bitmap randomSmear(Bitmap originalBitmap) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        int[] pixels = new int[width * height];

        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        //Random offsets range from 0 to distance - 1.
        final int distance = 4;
        // Only x and y from 2 to size - 4 are rewritten, so the outer band stays as in the input.
        // Bitmaps under 6 pixels wide or high come back unchanged apart from the format.
        int pixelOffset;
        int i, j, index2;
        // index2 = temporary value for all of the index offset values being run for the filter(s)
        Random rnd = new Random();

        //Walks backwards over the pixels, leaving a border so that the offset pixel stays inside the bitmap
        for (int x = width - distance; x > 1; x--) {
            // the filter breaks each width/height into its own offsets for the index. This is a niche case where x is
            // essentially being treated as y
            for (int y = height - distance; y > 1; y--) {
                // i ranges from 0 to 3. Both coordinates shift by it, so the source pixel lies on
                // the diagonal down and to the right.
                i = (rnd.nextInt(100000000)) % distance;
                //Shifts the x coordinate by the random offset
                j = x + i;
                // Columns are visited right to left, so the source may already have been replaced
                // and smears can chain.
                pixelOffset = y * width + x;
                index2 = (y + i) * width + j;
                //Copies the pixel from the offset position
                pixels[pixelOffset] = pixels[index2];
            }
        }

        Bitmap currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        currentBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return currentBitmap;
    }
}
