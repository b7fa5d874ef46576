// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/**
 * Saturation: each channel L + 1.5 * (c - L), L the luminance; pixels at distance d beyond radius
 * from the centre are then scaled by (radius / d)^2. Clamped.
 */
public class LomoFilter {
    public static Bitmap changeToLomo(Bitmap src, double radius) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = Px.get(src);
        double r = Math.max(radius, 0);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int i = y * w + x, q = p[i], l = Px.lum(q);
                double d = Math.hypot(x - (w - 1) / 2.0, y - (h - 1) / 2.0), f = d > r ? r * r / (d * d) : 1;
                p[i] = Px.rgb(f * (l + 1.5 * (Px.ch(q, 16) - l)), f * (l + 1.5 * (Px.ch(q, 8) - l)),
                        f * (l + 1.5 * (Px.ch(q, 0) - l)));
            }
        return Px.put(p, w, h);
    }
}
