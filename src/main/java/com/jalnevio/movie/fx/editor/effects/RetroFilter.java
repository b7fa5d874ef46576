package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * This filter outputs a retro version of an image: it reshapes the red and green curves, dims the blue
 * and darkens the pixels outside a central area.
 */
public class RetroFilter {
    /**
     * Retrieves the pixel information from the passed in bitmap and runs each pixel through the
     * retro color curves and the edge darkening.
     *
     * @param originalBitmap the bitmap that's being filtered
     */
    public static Bitmap retro(Bitmap originalBitmap) {
        // Share of the squared corner distance that stays undarkened around the center
        final float centerLimit = 0.8f;

        // width = the width of the Original Image
        int width = originalBitmap.getWidth();
        // height = the height of the Original Image
        int height = originalBitmap.getHeight();
        // pixels[] = the size of the original bitmap height times its width
        int[] pixels = new int[width * height];
        // Runs the pixel-checking using the getPixels built-in method
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Scale factor (in 1/32768 units) that maps the longer axis onto the shorter one
        int scale;
        if (width > height) {
            scale = 32768 * height / width;
        } else {
            scale = 32768 * width / height;
        }
        int centerX = width >> 1;
        int centerY = height >> 1;
        // Squared distance from the center to a corner
        int maxDistance = centerX * centerX + centerY * centerY;
        // Squared distance beyond which the darkening starts
        int minDistance = (int) (maxDistance * (1.0f - centerLimit));
        // For a 400 x 200 image, maxDistance is 200 * 200 + 100 * 100 = 50000, minDistance is
        // about a fifth of that, roughly 10000, and range is roughly 40000.
        int range = maxDistance - minDistance;

        // temp tracks each pixels temporary values
        int temp,
                // r,g,b tracks each processed pixel's RGB values
                r, g, b, pixelOffset,
                cx, cy, distance, fade;

        // y = where the (y axis) logic starts for the filter's looping
        for (int y = 0; y < height; y++) {
            // x = where the (x axis) logic starts for the filter's looping
            for (int x = 0; x < width; x++) {
                // Calculates each pixel's offset to prepare for processing each pixel at index
                pixelOffset = y * width + x;
                temp = pixels[pixelOffset];
                r = Color.red(temp);
                g = Color.green(temp);
                b = Color.blue(temp);

                // retro filter calculations...
                boolean brightRed = r >= 128;
                r = (r < 128) ? r : (256 - r);
                // Red follows a mirrored cubic curve, r * r * r / 16384: 64 becomes 16, 127
                // becomes 125, and 192 mirrors to 255 - 16 = 239. Darks get darker and brights
                // brighter.
                r = (r * (r * r)) / 64 / 256;
                if (brightRed) r = 255 - r;
                boolean brightGreen = g >= 128;
                g = (g < 128) ? g : (256 - g);
                // Green follows a mirrored square curve, g * g / 128: 64 becomes 32 and 192
                // becomes 255 - 32 = 223.
                g = (g * g) / 128;
                if (brightGreen) g = 255 - g;
                // Blue is halved and lifted, so it always lands between 37 and 164.
                b /= 2;
                b += 37;

                // Lighting filter calculations
                cx = centerX - x;
                cy = centerY - y;
                // For 400 x 200, scale is 16384, so cx is halved. A corner's distance is then 100
                // * 100 + 100 * 100 = 20000, which gives fade (30000 << 8) / 40000 = 192 when
                // minDistance is taken as 10000.
                if (width > height) {
                    //Scale the x distance onto the shorter axis.
                    cx = (cx * scale) >> 15;
                }
                else {
                    //Or scale the y distance onto the shorter axis.
                    cy = (cy * scale) >> 15;
                }

                // Squared distance from the center
                distance = cy * cy + cx * cx;
                // Pixels within minDistance keep their curved colors without any darkening.
                if (distance > minDistance) {
                    // Fades from 256 at the limit to 0 at the corners, then squared
                    fade = ((maxDistance - distance) << 8) / range;
                    // Squaring maps 0..256 to 0..65536, so the shift by 16 below scales each
                    // channel by (fade / 256) squared. A fade of 128 quarters the channels.
                    fade *= fade;

                    r = (r * fade) >> 16;
                    g = (g * fade) >> 16;
                    b = (b * fade) >> 16;

                    // Limits each of these RGB values to 0..255
                    r = (r > 255) ? 255 : ((r < 0) ? 0 : r);
                    g = (g > 255) ? 255 : ((g < 0) ? 0 : g);
                    b = (b > 255) ? 255 : ((b < 0) ? 0 : b);
                }

                // saves the current pixel arrays rendering offset after it's entire processing cycle is complete.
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
