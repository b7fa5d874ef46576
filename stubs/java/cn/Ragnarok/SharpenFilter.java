// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/** 3x3 sharpen kernel (0 -1 0 / -1 5 -1 / 0 -1 0), edges clamped, channels clamped. */
public class SharpenFilter {
    public static Bitmap changeToSharpen(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = Px.get(src), o = new int[p.length];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int c = p[y * w + x], u = p[Px.at(y - 1, h) * w + x], d = p[Px.at(y + 1, h) * w + x];
                int l = p[y * w + Px.at(x - 1, w)], r = p[y * w + Px.at(x + 1, w)], v = 0xFF000000;
                for (int s = 0; s < 24; s += 8)
                    v |= Px.c(5 * Px.ch(c, s) - Px.ch(u, s) - Px.ch(d, s) - Px.ch(l, s) - Px.ch(r, s)) << s;
                o[y * w + x] = v;
            }
        return Px.put(o, w, h);
    }
}
