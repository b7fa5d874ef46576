package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GlowFilter {

    public static Bitmap glow(Bitmap originalBitmap) {

        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        // The glow is centered at one third of the width and height. The radius is the smaller of
        // those two thirds.
        int centerX = width / 3;
        int centerY = height / 3;
        int radius = Math.min(centerX, centerY);
        // strength is the amount added at the center and falls off linearly to 0 at the radius.
        // Radius 100 and distance 50 give 150 * (1 - 50 / 100) = 75.
        int strength = 150;
        int[] pixels = new int[width * height];
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int pos, r, g, b, distance;
        int x, y, rate;
        // The outer one-pixel border is never brightened.
        for (y = 1; y < height - 1; y++) {
            for (x = 1; x < width - 1; x++) {
                pos = (int) (y * width + x);
                r = Color.red(pixels[pos]);
                g = Color.green(pixels[pos]);
                b = Color.blue(pixels[pos]);
                // Work out the distance from the centre
                distance = (int) ((centerX - x) * (centerX - x) + (centerY - y) * (centerY - y));
                // See if it is inside the radius
                if (distance < radius * radius) {

                    // The further away from the  center, the lower the rate
                    rate = (int) (strength * (1.0 - Math.sqrt(distance) / radius));
                    // Add based on the rate
                    r += rate;
                    g += rate;
                    b += rate;

                    // If any of the new RGB values are out of range, limit them
                    r = Math.min(255, Math.max(0, r));
                    g = Math.min(255, Math.max(0, g));
                    b = Math.min(255, Math.max(0, b));
                    pixels[pos] = Color.rgb(r, g, b);
                }
            }
        }
        // Pixels outside the circle keep their color, apart from alpha, in this new RGB_565
        // bitmap.
        Bitmap currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        currentBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return currentBitmap;
    }

}
