/*
 * Shows the editor's interstitial ad as soon as it finishes loading. A failed load is ignored and
 * nothing is shown.
 */
package com.jalnevio.movie.fx.editor;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
    final PhotoEditor editor;

    AdLoadListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        this.editor.interstitialAd.show();
    }
}
