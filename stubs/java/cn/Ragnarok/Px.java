// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/** Pixel helpers shared by the filters. Outputs are opaque ARGB_8888. */
final class Px {
    static int[] get(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] p = new int[w * h];
        b.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    static Bitmap put(int[] p, int w, int h) {
        Bitmap o = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        o.setPixels(p, 0, w, 0, 0, w, h);
        return o;
    }

    /** Rounds and clamps a channel to 0..255 (NaN gives 0). */
    static int c(double v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) (v + 0.5);
    }

    static int rgb(double r, double g, double b) {
        return 0xFF000000 | c(r) << 16 | c(g) << 8 | c(b);
    }

    /** Channel at bit shift s: 16 red, 8 green, 0 blue. */
    static int ch(int p, int s) {
        return p >> s & 255;
    }

    static int lum(int p) {
        return (299 * ch(p, 16) + 587 * ch(p, 8) + 114 * ch(p, 0)) / 1000;
    }

    /** Clamps an index to 0..n-1, so edges repeat their border pixels. */
    static int at(int v, int n) {
        return v < 0 ? 0 : v >= n ? n - 1 : v;
    }

    /** Separable Gaussian blur of radius ceil(3 sigma); sigma <= 0 gives a copy. */
    static int[] gauss(int[] p, int w, int h, double s) {
        int n = Math.min(Math.max((int) Math.ceil(3 * s), 0), w + h);
        double[] k = new double[2 * n + 1];
        double t = 0;
        for (int i = -n; i <= n; i++) t += k[i + n] = i == 0 ? 1 : Math.exp(-i * i / (2 * s * s));
        for (int i = 0; i < k.length; i++) k[i] /= t;
        return pass(pass(p, w, h, k, 1, 0), w, h, k, 0, 1);
    }

    static int[] pass(int[] p, int w, int h, double[] k, int dx, int dy) {
        int n = k.length / 2;
        int[] o = new int[p.length];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                double r = 0, g = 0, b = 0;
                for (int i = -n; i <= n; i++) {
                    int q = p[at(y + i * dy, h) * w + at(x + i * dx, w)];
                    r += k[i + n] * ch(q, 16);
                    g += k[i + n] * ch(q, 8);
                    b += k[i + n] * ch(q, 0);
                }
                o[y * w + x] = rgb(r, g, b);
            }
        return o;
    }

    /** Edge strength: |L(x+1)-L(x-1)| + |L(y+1)-L(y-1)| of the luminance, clamped to 255. */
    static int[] edges(int[] p, int w, int h) {
        int[] e = new int[p.length];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                e[y * w + x] = c(Math.abs(lum(p[y * w + at(x + 1, w)]) - lum(p[y * w + at(x - 1, w)]))
                        + Math.abs(lum(p[at(y + 1, h) * w + x]) - lum(p[at(y - 1, h) * w + x])));
        return e;
    }
}
