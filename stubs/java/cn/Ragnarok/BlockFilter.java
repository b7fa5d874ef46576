// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/** Bricks: luminance thresholded to black or white, with grey mortar lines around 16x8 bricks. */
public class BlockFilter {
    public static Bitmap changeToBrick(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = Px.get(src);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int v = y % 8 == 0 || (x + y / 8 % 2 * 8) % 16 == 0 ? 128 : Px.lum(p[i]) < 128 ? 0 : 255;
                p[i] = Px.rgb(v, v, v);
            }
        return Px.put(p, w, h);
    }
}
