// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/** Neon: the colour (r, g, b) scaled by edge strength / 255, so flat areas turn black. */
public class NeonFilter {
    public static Bitmap changeToNeon(Bitmap src, int r, int g, int b) {
        int w = src.getWidth(), h = src.getHeight();
        int[] e = Px.edges(Px.get(src), w, h);
        for (int i = 0; i < e.length; i++) {
            double f = e[i] / 255.0;
            e[i] = Px.rgb(r * f, g * f, b * f);
        }
        return Px.put(e, w, h);
    }
}
