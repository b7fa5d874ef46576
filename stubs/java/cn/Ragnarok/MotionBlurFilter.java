// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/**
 * Averages the n + 1 samples from (x, y) to (x + xStep, y + yStep), n = max(|xStep|, |yStep|, 1),
 * edges clamped.
 */
public class MotionBlurFilter {
    public static Bitmap changeToMotionBlur(Bitmap src, int xStep, int yStep) {
        int w = src.getWidth(), h = src.getHeight(), n = Math.max(1, Math.max(Math.abs(xStep), Math.abs(yStep)));
        int[] p = Px.get(src), o = new int[p.length];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                double r = 0, g = 0, b = 0;
                for (int i = 0; i <= n; i++) {
                    int q = p[Px.at(y + i * yStep / n, h) * w + Px.at(x + i * xStep / n, w)];
                    r += Px.ch(q, 16);
                    g += Px.ch(q, 8);
                    b += Px.ch(q, 0);
                }
                o[y * w + x] = Px.rgb(r / (n + 1), g / (n + 1), b / (n + 1));
            }
        return Px.put(o, w, h);
    }
}
