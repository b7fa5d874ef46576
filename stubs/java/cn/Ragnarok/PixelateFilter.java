// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/** Each blockSize x blockSize block (at least 1) takes its average colour. */
public class PixelateFilter {
    public static Bitmap changeToPixelate(Bitmap src, int blockSize) {
        int w = src.getWidth(), h = src.getHeight(), s = Math.max(1, blockSize);
        int[] p = Px.get(src);
        for (int by = 0; by < h; by += s)
            for (int bx = 0; bx < w; bx += s) {
                int ex = bx + Math.min(s, w - bx), ey = by + Math.min(s, h - by), n = (ex - bx) * (ey - by);
                double r = 0, g = 0, b = 0;
                for (int y = by; y < ey; y++)
                    for (int x = bx; x < ex; x++) {
                        r += Px.ch(p[y * w + x], 16);
                        g += Px.ch(p[y * w + x], 8);
                        b += Px.ch(p[y * w + x], 0);
                    }
                int v = Px.rgb(r / n, g / n, b / n);
                for (int y = by; y < ey; y++)
                    for (int x = bx; x < ex; x++) p[y * w + x] = v;
            }
        return Px.put(p, w, h);
    }
}
