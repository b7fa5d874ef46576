/*
 * Toggles the filter strip and fills its preview thumbnails with filtered copies of the shared
 * MainActivity.selectedBitmap. Every click recomputes all 27 previews, whether it opens or hides
 * the strip. effectViews must therefore hold at least 27 image views, and the bitmap must be set
 * before the click. The previews come from numbered EffectDispatcher codes, the package's
 * grayscale and invert filters, and the cn.Ragnarok filters.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;

import cn.Ragnarok.BlockFilter;
import cn.Ragnarok.GaussianBlurFilter;
import cn.Ragnarok.HDRFilter;
import cn.Ragnarok.LomoFilter;
import cn.Ragnarok.MotionBlurFilter;
import cn.Ragnarok.NeonFilter;
import cn.Ragnarok.PixelateFilter;
import cn.Ragnarok.SharpenFilter;
import cn.Ragnarok.SketchFilter;
import cn.Ragnarok.SoftGlowFilter;
import cn.Ragnarok.TvFilter;

import com.jalnevio.movie.fx.editor.effects.EffectDispatcher;
import com.jalnevio.movie.fx.editor.effects.GrayscaleFilter;
import com.jalnevio.movie.fx.editor.effects.InvertFilter;

class FilterPreviewListener implements View.OnClickListener {
    final PhotoEditor editor;

    FilterPreviewListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Opening the filter strip closes every other panel, while a second click
        // only hides the strip.
        if (this.editor.filterScrollView.getVisibility() == View.GONE) {
            this.editor.textLayout.setVisibility(View.GONE);
            this.editor.textStyleHorizontal.setVisibility(View.GONE);
            this.editor.filterScrollView.setVisibility(View.VISIBLE);
            this.editor.stickerLayout.setVisibility(View.GONE);
            this.editor.framesLayout.setVisibility(View.GONE);
        } else {
            // A second click hides only the strip, and the previews below are rebuilt anyway.
            this.editor.filterScrollView.setVisibility(View.GONE);
        }
        // This is integer arithmetic, widened to double only at the end, so fractions are dropped.
        // A width of 1000 gives 500 * 95 / 100 = 475.0, and a width of 101 gives 50 * 95 / 100 =
        // 47.0. Only the Lomo preview uses it.
        double progress = ((MainActivity.selectedBitmap.getWidth() / 2) * 95) / 100;
        // Each filter runs in turn inside this click handler, on the thread that delivers the
        // click, so the total cost grows with the bitmap size.
        this.editor.effectViews[0].setImageBitmap(GrayscaleFilter.apply(MainActivity.selectedBitmap));
        // Slots 1 to 11 take EffectDispatcher codes 2 to 12 in order. Code 13 is skipped, and slot
        // 12 takes code 14.
        this.editor.effectViews[1].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 2));
        this.editor.effectViews[2].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 3));
        this.editor.effectViews[3].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 4));
        this.editor.effectViews[4].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 5));
        this.editor.effectViews[5].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 6));
        this.editor.effectViews[6].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 7));
        this.editor.effectViews[7].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 8));
        this.editor.effectViews[8].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 9));
        this.editor.effectViews[9].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 10));
        this.editor.effectViews[10].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 11));
        this.editor.effectViews[11].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 12));
        this.editor.effectViews[12].setImageBitmap(EffectDispatcher.apply(MainActivity.selectedBitmap, 14));
        // Slots 13 and 26 get the same soft glow at 0.6, and slots 14 and 23 the same Gaussian
        // blur at 1.2, so each pair shows matching previews.
        this.editor.effectViews[13].setImageBitmap(SoftGlowFilter.softGlowFilter(MainActivity.selectedBitmap, 0.6d));
        this.editor.effectViews[14].setImageBitmap(GaussianBlurFilter.changeToGaussianBlur(MainActivity.selectedBitmap, 1.2d));
        this.editor.effectViews[15].setImageBitmap(NeonFilter.changeToNeon(MainActivity.selectedBitmap, 200, 50, 100));
        this.editor.effectViews[16].setImageBitmap(PixelateFilter.changeToPixelate(MainActivity.selectedBitmap, 10));
        this.editor.effectViews[17].setImageBitmap(TvFilter.changeToTV(MainActivity.selectedBitmap));
        this.editor.effectViews[18].setImageBitmap(InvertFilter.invert(MainActivity.selectedBitmap));
        this.editor.effectViews[19].setImageBitmap(BlockFilter.changeToBrick(MainActivity.selectedBitmap));
        this.editor.effectViews[20].setImageBitmap(MotionBlurFilter.changeToMotionBlur(MainActivity.selectedBitmap, 5, 1));
        this.editor.effectViews[21].setImageBitmap(SharpenFilter.changeToSharpen(MainActivity.selectedBitmap));
        this.editor.effectViews[22].setImageBitmap(SketchFilter.changeToSketch(MainActivity.selectedBitmap));
        this.editor.effectViews[23].setImageBitmap(GaussianBlurFilter.changeToGaussianBlur(MainActivity.selectedBitmap, 1.2d));
        this.editor.effectViews[24].setImageBitmap(LomoFilter.changeToLomo(MainActivity.selectedBitmap, progress));
        this.editor.effectViews[25].setImageBitmap(HDRFilter.changeToHDR(MainActivity.selectedBitmap));
        this.editor.effectViews[26].setImageBitmap(SoftGlowFilter.softGlowFilter(MainActivity.selectedBitmap, 0.6d));
    }
}
