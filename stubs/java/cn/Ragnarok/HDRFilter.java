// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/** Local contrast: each channel 2 * c - blur(c), the blur a Gaussian of sigma 4, clamped. */
public class HDRFilter {
    public static Bitmap changeToHDR(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = Px.get(src), b = Px.gauss(p, w, h, 4);
        for (int i = 0; i < p.length; i++) {
            int v = 0xFF000000;
            for (int s = 0; s < 24; s += 8) v |= Px.c(2 * Px.ch(p[i], s) - Px.ch(b[i], s)) << s;
            p[i] = v;
        }
        return Px.put(p, w, h);
    }
}
