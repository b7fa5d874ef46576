package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Brightens each pixel the more the further it lies from the image's center.
 */
public class VignetteFilter {

    /**
     * @param originalBitmap the original bitmap being checked.
     */
    public static Bitmap vignette(Bitmap originalBitmap) {
        // Constants to help with the calculation involved with this filter.
        final float power = 0.5f;
        // baseline is the upper clamp applied to each channel below.
        final float baseline = 255;
        // width = the width of the Original Image
        int width = originalBitmap.getWidth();
        // height = the height of the Original Image
        int height = originalBitmap.getHeight();
        // pixels[] = the size of the original bitmap height/width
        int[] pixels = new int[width * height];
        // Runs the pixel-checking using the getPixels built-in method. Moves width pixels in
        // every time it processes a full width
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int dx, dy, maxDistance, distance, r, g, b;
        int sx, sy;
        float brightness;
        //If the image's width is wider than it is high...
        if (width > height) {
            //Scale factor (in 1/32768 units) that maps the longer x axis onto the shorter one.
            sx = (32768 * height) / width;
            // 32768 stands for 1.0 in 15-bit fixed point. A 200 x 100 image gives sx = 16384, one
            // half. The product 32768 * side fits in an int only for sides up to 65535.
            sy = 32768;
        } else {
            //Otherwise...
            sx = 32768;
            //Vice versa
            sy = (32768 * width) / height;
        }
        //Set the centerX to the width(x axis of the image) bitshifted to the right 1 times y does the same
        int centerX = width >> 1;
        int centerY = height >> 1;
        // Squared distance from the center to a corner, reduced by the power share.
        maxDistance = centerX * centerX + centerY * centerY;
        // Taking away half makes brightness reach 255 at half the squared corner distance. For 200
        // x 100: 100 * 100 + 50 * 50 = 12500, reduced to 6250.
        maxDistance = maxDistance - (int) (maxDistance * power);

        int pixelOffset;
        // y = where the (y axis) logic starts for the filter's looping
        for (int y = 0; y < height; y++) {
            // x = where the (x axis) logic starts for the filter's looping
            for (int x = 0; x < width; x++) {
                //Calculates each pixel's offset to prepare for processing each pixel at index
                pixelOffset = y * width + x;
                // Retrieves each pixels value
                int fillColor = pixels[pixelOffset];

                // Retrieves red, green and blue from the incoming pixel offset
                r = Color.red(fillColor);
                g = Color.green(fillColor);
                b = Color.blue(fillColor);


                // The actual color calculations: Subtracts the current x and y values from the center's x and
                // y values.
                dx = (centerX - x);
                // For 200 x 100 the left edge, dx = 100, becomes (100 * 16384) >> 15 = 50. A
                // corner then gets distance 2500 + 2500 = 5000 and brightness 5000 / 6250 * 255 =
                // 204.
                dy = (centerY - y);
                //If the image is wider than it is high...
                if (width > height) {
                    //Scale dx by sx
                    dx = (dx * sx) >> 15;
                } else {
                    //Otherwise, scale dy by sy
                    dy = (dy * sy) >> 15;
                }

                //Squared distance from the center
                distance = dx * dx + dy * dy;
                //Divides distance by maxDistance and scales the result to 255.
                brightness = ((float) distance / maxDistance) * 255;

                //Adds the brightness to the original pixel colors
                r = (int) (r + brightness);
                // Brightness is never negative but can exceed 255, so the clamps below decide the
                // result. The center pixel gets 0 and keeps its color.
                g = (int) (g + brightness);
                b = (int) (b + brightness);

                // These check the results for RGB value sets and adjusts them if they are above 255 or below 0.
                if (r > baseline)
                    r = (int) baseline;
                else if (r < 0) r = 0;
                if (g > baseline)
                    g = (int) baseline;
                else if (g < 0) g = 0;
                if (b > baseline)
                    b = (int) baseline;
                else if (b < 0) b = 0;

                // Saves the current pixel arrays rendering offset after it's entire processing cycle is complete.
                pixels[pixelOffset] = Color.rgb(r, g, b);
            }
        }

        // Initialize the current bitmap (this is the one that the filter does its thing on)
        Bitmap currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        // This sets the current bitmap with the changed pixels
        currentBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        //Returns the final saved (and rendered) bitmap
        return currentBitmap;
    }
}
