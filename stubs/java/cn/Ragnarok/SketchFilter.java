// Stand-in for the cn.Ragnarok filter library, which is not served; written for this app.
package cn.Ragnarok;

import android.graphics.Bitmap;

/** Pencil sketch: grey 255 - edge strength, so flat areas stay white and edges turn dark. */
public class SketchFilter {
    public static Bitmap changeToSketch(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] e = Px.edges(Px.get(src), w, h);
        for (int i = 0; i < e.length; i++) e[i] = Px.rgb(255 - e[i], 255 - e[i], 255 - e[i]);
        return Px.put(e, w, h);
    }
}
