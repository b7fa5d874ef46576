// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/**
 * Soft glow: screen blend of a Gaussian blur (sigma 5) over the original, mixed in by amount:
 * c + amount * (255 - (255 - c) * (255 - blur) / 255 - c), clamped.
 */
public class SoftGlowFilter {
    public static Bitmap softGlowFilter(Bitmap src, double amount) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = Px.get(src), b = Px.gauss(p, w, h, 5);
        for (int i = 0; i < p.length; i++) {
            int v = 0xFF000000;
            for (int s = 0; s < 24; s += 8) {
                int c = Px.ch(p[i], s);
                v |= Px.c(c + amount * (255 - (255 - c) * (255 - Px.ch(b[i], s)) / 255.0 - c)) << s;
            }
            p[i] = v;
        }
        return Px.put(p, w, h);
    }
}
