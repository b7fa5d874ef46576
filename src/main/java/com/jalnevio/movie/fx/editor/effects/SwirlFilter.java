/*
 * Twists the pixels inside a circle around a center point and leaves those outside unchanged.
 * swirl derives the center and radius from the bitmap's size, then delegates to swirlWithRadius.
 * For each pixel inside the circle, that method maps the position to a source pixel and copies its
 * color.
 */
package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;
import android.graphics.Color;

public class SwirlFilter {

    public static Bitmap swirl(Bitmap originalBitmap) {
        int w = originalBitmap.getWidth();
        int h = originalBitmap.getHeight();
        int x = w / 2;
        int y = h / 2;

        // The radius is two thirds of the smaller half-size. For a 300x200 bitmap, that is
        // min(100, 66) = 66 with integer division.
        int swirlRadius = Math.min(x * 2 / 3, y * 2 / 3);
        float swirlTwist = 2.0f;
        return swirlWithRadius(originalBitmap, swirlRadius, x, y, swirlTwist);
    }

    public static Bitmap swirlWithRadius(Bitmap originalBitmap, float radius, int rotationCenterX, int rotationCenterY, float twists) {

        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        int[] originalBitmapPixels = new int[width * height];
        // Output goes to a separate array, so every source lookup reads unswirled pixels.
        int[] bitmapPixels = new int[width * height];
        originalBitmap.getPixels(originalBitmapPixels, 0, width, 0, 0, width, height);

        int newX, newY, r, g, b, argb;

        int rDelta, _rDelta;

        // Dividing the offset by twists and then by rMax cancels twists. This leaves a sampled
        // offset of about d*d/radius for a pixel at distance d, which is nearer the center than d.
        int rMax = (int) (radius / twists);


        int color;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixelOffset = y * width + x;

                color = originalBitmapPixels[pixelOffset];
                r = Color.red(color);
                g = Color.green(color);
                b = Color.blue(color);

                if (((rDelta = (((rotationCenterX - x) * (rotationCenterX - x)) + ((rotationCenterY - y) * (rotationCenterY - y)))) < (radius * radius))) {
                    _rDelta = (int) ((x - rotationCenterX) / twists);
                    double scaledX = _rDelta * (Math.sqrt(rDelta) / rMax);
                    _rDelta = (int) ((y - rotationCenterY) / twists);
                    double scaledY = _rDelta * (Math.sqrt(rDelta) / rMax);
                    // That offset is then turned by twists radians at the center, falling to none
                    // at the radius, which keeps it inside the circle.
                    double angle = twists * (1 - Math.sqrt(rDelta) / radius);
                    // Traced for radius 66 and twists 2, at 33 pixels right of the center: the
                    // offset is (int)16.5 = 16 times 33/33 = 16, the angle is 1 radian, newX =
                    // (int)(16*cos 1) = 8 and newY = (int)(16*sin 1) = 13.
                    newX = (int) (scaledX * Math.cos(angle) - scaledY * Math.sin(angle));
                    newY = (int) (scaledX * Math.sin(angle) + scaledY * Math.cos(angle));
                    // and from this new X,Y-coordinate we can get the pixel in the original image that should go
                    // in the x,y-coordinate of the modified image.
                    color = originalBitmapPixels[(newY + rotationCenterY) * width + (newX + rotationCenterX)];
                    r = Color.red(color);
                    g = Color.green(color);
                    b = Color.blue(color);
                    r = Math.min(255, Math.max(0, r));
                    g = Math.min(255, Math.max(0, g));
                    b = Math.min(255, Math.max(0, b));
                    argb = Color.rgb(r, g, b);

                } else {
                    argb = originalBitmapPixels[(y) * width + (x)];
                }
                bitmapPixels[pixelOffset] = argb;
            }
        }

        // RGB_565 has no alpha channel, so any transparency in the input is lost.
        Bitmap currentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        currentBitmap.setPixels(bitmapPixels, 0, width, 0, 0, width, height);
        return currentBitmap;
    }
}
