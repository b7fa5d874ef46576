// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/** Scan lines: every odd row has its channels halved. */
public class TvFilter {
    public static Bitmap changeToTV(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = Px.get(src);
        for (int i = 0; i < p.length; i++) p[i] = 0xFF000000 | (i / w % 2 == 1 ? p[i] >> 1 & 0x7F7F7F : p[i]);
        return Px.put(p, w, h);
    }
}
