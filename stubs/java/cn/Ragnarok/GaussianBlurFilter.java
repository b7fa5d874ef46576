// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/** Gaussian blur with the given sigma, edges clamped. */
public class GaussianBlurFilter {
    public static Bitmap changeToGaussianBlur(Bitmap src, double sigma) {
        int w = src.getWidth(), h = src.getHeight();
        return Px.put(Px.gauss(Px.get(src), w, h, sigma), w, h);
    }
}
