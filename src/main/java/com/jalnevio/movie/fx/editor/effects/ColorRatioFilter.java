package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Sets each color channel of a pixel from its ratio to the other channels.
 */
public class ColorRatioFilter {

    /**
     * Retrieves the pixel information from the passed in bitmap and replaces each pixel's
     * channels by their ratios.
     *
     * @param originalBitmap the bitmap being filtered
     * @return the edited bitmap.
     */
    public static Bitmap colorRatio(Bitmap originalBitmap) {
        // width = the width of the bitmap
        int width = originalBitmap.getWidth();
        // height = the height of the bitmap
        int height = originalBitmap.getHeight();
        // pixels[] = the size of the incoming  bitmap height * width
        int[] pixels = new int[width * height];
        // Checks the pixels array after it's been defined by width * height
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);


        int pixelOffset;

        // temp variables
        int temp, r, g, b;

        //y = y-coordinate to start the filter's calculation on the
        for (int y = 0; y < height; y++) {
            //x = x-coordinate to start the filter's calculation
            for (int x = 0; x < width; x++) {
                //offset of the current pixel in the array
                pixelOffset = y * width + x;
                // Grabs the current pixel's Encoded RGB Value.
                temp = pixels[pixelOffset];
                //Faster retrieval and conversion to the RGB defined values.
                r = Color.red(temp);
                g = Color.green(temp);
                b = Color.blue(temp);

                // Logical operations that run through each pixels RGB values
                r = (128 * r / (g + b + 1));
                // The + 1 keeps the divisor above 0 for black pixels. Example (100, 50, 50): r =
                // 12800 / 101 = 126.
                if (r < 0) r = -r;
                if (r > 255) r = 255;
                //increment and change the green from red as well as blue
                g = (128 * g / (b + r + 1));
                // Green divides by the new red, and blue is computed from the new green with the
                // new red, so the order matters. The example continues with g = 6400 / 177 = 36
                // and b = 4608 / 177 = 26.
                if (g < 0) g = -g;
                if (g > 255) g = 255;
                //change blue from the new green, blue and red
                b = (128 * g / (b + r + 1));
                if (b < 0) b = -b;
                if (b > 255) b = 255;

                pixels[pixelOffset] = Color.rgb(r, g, b);
            }
        }
        // The result is a new RGB_565 bitmap, so alpha is not kept.
        Bitmap currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        currentBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return currentBitmap;
    }
}
