/*
 * Maps a numeric effect code to one filter class and returns that filter's result. Codes 1 to 14
 * each select one filter: for example, 2 runs BinarizeFilter.binarize, 5 runs
 * ChannelMixFilter.channelMix and 14 runs SwirlFilter.swirl. Callers must use this same numbering.
 */
package com.jalnevio.movie.fx.editor.effects;

import android.graphics.Bitmap;

public class EffectDispatcher {

    /**
     * Each filter shown in this package reads the input's pixels and builds a new RGB_565 bitmap
     * from them.
     */
    public static Bitmap apply(Bitmap bitmap, int effect) {
        Bitmap filteredImage;
        switch (effect) {
            case 1:
                filteredImage = GrayscaleFilter.apply(bitmap);
                return filteredImage;
            case 2:
                filteredImage = BinarizeFilter.binarize(bitmap);
                return filteredImage;
            case 3:
                filteredImage = SepiaFilter.apply(bitmap);
                return filteredImage;
            case 4:
                filteredImage = PosterizeFilter.apply(bitmap);
                return filteredImage;
            case 5:
                filteredImage = ChannelMixFilter.channelMix(bitmap);
                return filteredImage;
            case 6:
                filteredImage = ColorRatioFilter.colorRatio(bitmap);
                return filteredImage;
            case 7:
                filteredImage = WarmTintFilter.apply(bitmap);
                return filteredImage;
            case 8:
                filteredImage = VignetteFilter.vignette(bitmap);
                return filteredImage;
            case 9:
                filteredImage = CoolTintFilter.apply(bitmap);
                return filteredImage;
            case 10:
                filteredImage = RandomSmearFilter.randomSmear(bitmap);
                return filteredImage;
            case 11:
                filteredImage = InvertFilter.invert(bitmap);
                return filteredImage;
            case 12:
                filteredImage = GlowFilter.glow(bitmap);
                return filteredImage;
            case 13:
                filteredImage = RetroFilter.retro(bitmap);
                return filteredImage;
            case 14:
                filteredImage = SwirlFilter.swirl(bitmap);
                return filteredImage;
            default:
                break;
        }
        // Any other code, such as 0, -1 or 15, leaves the switch and returns the very bitmap
        // passed in, not a copy.
        return bitmap;
    }

}
