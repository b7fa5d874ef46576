/*
 * Checks the effect filters' pixel rules on tiny hand-built bitmaps and on TestPhotos.photo().
 * pixels builds a one-row input, a filter or EffectDispatcher.apply makes the output, and getPixel
 * reads it back. Any expected colour that the output can't hold exactly is first sent through
 * in565, so both sides carry the same rounding. Native graphics mode makes setPixel and getPixel
 * work on real pixel memory.
 */
package com.jalnevio.movie.fx.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jalnevio.movie.fx.editor.effects.BinarizeFilter;
import com.jalnevio.movie.fx.editor.effects.EffectDispatcher;
import com.jalnevio.movie.fx.editor.effects.InvertFilter;
import com.jalnevio.movie.fx.editor.effects.SepiaFilter;
import com.jalnevio.movie.fx.editor.effects.WarmTintFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectRulesTest {

    /** The colour as it reads back from an RGB_565 bitmap, as the filters' outputs do. */
    static int in565(int color) {
        // An RGB_565 pixel keeps 5 bits of red, 6 of green and 5 of blue, so a write and read-back
        // on one 1x1 pixel gives the colour with its low bits rounded the way a 565 output shows
        // it.
        Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        b.setPixel(0, 0, color);
        return b.getPixel(0, 0);
    }

    static Bitmap pixels(int... colors) {
        // The width equals the number of colours and is also passed as the stride, so colour i
        // lands at x = i.
        Bitmap b = Bitmap.createBitmap(colors.length, 1, Bitmap.Config.ARGB_8888);
        b.setPixels(colors, 0, colors.length, 0, 0, colors.length, 1);
        return b;
    }

    @Test
    public void dispatcherMapsCodesAndPassesOthersThrough() {
        Bitmap photo = TestPhotos.photo();
        Bitmap bw = EffectDispatcher.apply(photo, 2);
        // TestPhotos.photo() is 40x30 (HomeTest expects that size for it), so x takes 0, 13, 26
        // and 39 on row 20, all inside the image.
        for (int x = 0; x < 40; x += 13) {
            int c = photo.getPixel(x, 20);
            int avg = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3;
            assertEquals(avg >= 100 ? Color.WHITE : Color.BLACK, bw.getPixel(x, 20));
        }
        // Codes 0 and 15 apply no effect and return the very same Bitmap instance, not a copy.
        assertSame(photo, EffectDispatcher.apply(photo, 0));
        assertSame(photo, EffectDispatcher.apply(photo, 15));
    }

    @Test
    public void binarizeThresholdIsAnAverageOf100() {
        // Integer division decides: (99+100+100)/3 = 299/3 = 99 falls below the cut, so black,
        // while 300/3 = 100 reaches it, so white; the cut is inclusive at 100.
        Bitmap out = BinarizeFilter.binarize(pixels(Color.rgb(99, 100, 100), Color.rgb(100, 100, 100)));
        assertEquals(Color.BLACK, out.getPixel(0, 0));
        assertEquals(Color.WHITE, out.getPixel(1, 0));
    }

    @Test
    public void tintsAndSepiaClampTo0And255() {
        // For an input of 250, 90, 20 green stays at 90 while red is pinned at 255 and blue at 0,
        // the two ends of the channel range.
        assertEquals(in565(Color.rgb(255, 90, 0)),
                WarmTintFilter.apply(pixels(Color.rgb(250, 90, 20))).getPixel(0, 0));
        // A mid grey of 200 leaves sepia with red pinned at 255, green 240 and blue 187.
        assertEquals(in565(Color.rgb(255, 240, 187)),
                SepiaFilter.apply(pixels(Color.rgb(200, 200, 200))).getPixel(0, 0));
    }

    @Test
    public void swirlTurnsPixelsAroundTheCentre() {
        // White with a black band along the middle row: without the turn, a pixel left of the
        // centre would sample the band, as its offset is only scaled along the radius.
        Bitmap band = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        band.eraseColor(Color.WHITE);
        for (int x = 0; x < 300; x++) {
            band.setPixel(x, 100, Color.BLACK);
        }
        // Code 14 is the swirl. The middle of a 300x200 image is (150, 100), so (110, 100) sits 40
        // px left of it on the band row and must now read white, while x 0 on the same row still
        // reads the band's black.
        Bitmap out = EffectDispatcher.apply(band, 14);
        assertEquals(Color.WHITE, out.getPixel(110, 100));
        assertEquals(Color.BLACK, out.getPixel(0, 100));
    }

    @Test
    public void invertTakesEachChannelFrom255() {
        // Each channel becomes 255 minus itself: black gives white, red (255, 0, 0) gives cyan (0,
        // 255, 255), and (10, 100, 200) gives (245, 155, 55). Black, white and cyan keep their
        // exact values in 565, so only the mixed colour goes through in565.
        Bitmap out = InvertFilter.invert(pixels(Color.BLACK, Color.RED, Color.rgb(10, 100, 200)));
        assertEquals(Color.WHITE, out.getPixel(0, 0));
        assertEquals(Color.CYAN, out.getPixel(1, 0));
        assertEquals(in565(Color.rgb(245, 155, 55)), out.getPixel(2, 0));
    }
}
