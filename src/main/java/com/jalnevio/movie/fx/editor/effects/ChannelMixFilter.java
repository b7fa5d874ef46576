package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Mixes each pixel's red, green and blue channels into one another.
 */
public class ChannelMixFilter {

    /**
     * Runs the channelMix filtering process. It first gets the pixels array from the original bitmap
     * and then gathers the RGB info from the pixels offset index and mixes the channels.
     *
     * @param originalBitmap the bitmap being filtered
     */
    public static Bitmap channelMix(Bitmap originalBitmap) {
        // width = the width of the Original Image
        int width = originalBitmap.getWidth();
        // height = the height of the Original Image
        int height = originalBitmap.getHeight();
        // pixels[] = the size of the original bitmap height/width
        int[] pixels = new int[width * height];
        // Runs the pixel-checking using the getPixels built-in method. Moves width pixels in
        // every time it processes a full width
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Temporary integers to track current pixel's RGB values
        // R is for red, G is for green, B is for blue, Temp tracks each pixel
        int r, g, b, temp;

        // Pixel Offset tracks for the incoming pixels array for processing
        int pixelOffset;
        // y = where the (y axis) logic starts for the filter's looping
        for (int y = 0; y < height; y++) {
            // x = where the (x axis) logic starts for the filter's looping
            for (int x = 0; x < width; x++) {
                // Calculates each pixel's offset to prepare for processing each pixel at index
                pixelOffset = y * width + x;
                // Retrieves each pixels value
                temp = pixels[pixelOffset];

                //Ran each pixel through the red, green and blue processing filter
                r = (temp >> 16) & 0xff;
                g = (temp >> 8) & 0xff;
                b = (temp) & 0xff;
                // Each channel is mixed from the channels already changed, so the order red,
                // green, blue matters. Example r = 200, g = 100, b = 50: newR = 350 * 200 / 256 =
                // 273, clamped to 255; newG = 255 * 255 / 256 = 254; newB = 101 * 254 / 256 = 100.
                int newR = g - b + g + r;
                // A negative mix has its sign flipped rather than being clamped to 0.
                if (newR < 0) newR = -newR;
                newR = newR * r / 256;
                // Only the upper bound needs a clamp, because after the sign flip the value is
                // nonnegative and r is at least 0.
                if (newR > 255) newR = 255;
                int newG = b - g + b + newR;
                if (newG < 0) newG = -newG;
                newG = newG * newR / 256;
                if (newG > 255) newG = 255;
                int newB = b - newG + b + newR;
                if (newB < 0) newB = -newB;
                newB = newB * newG / 256;
                if (newB > 255) newB = 255;
                // Sets each of the new Red, Blue and Green values to the pixel array's temp storage
                pixels[pixelOffset] = Color.rgb(newR, newG, newB);
            }
        }
        // <-- Current Filter Bitmap
        Bitmap currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // Runs setPixels to save the new bitmap pixel array into the current bitmap
        currentBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // The result is a new RGB_565 bitmap, so alpha is dropped.
        return currentBitmap;
    }
}
