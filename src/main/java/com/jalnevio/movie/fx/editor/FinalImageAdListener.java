/*
 * Shows the activity's interstitial ad as soon as it has loaded; a failed load does nothing.
 */
package com.jalnevio.movie.fx.editor;

import com.google.android.gms.ads.AdListener;

class FinalImageAdListener extends  AdListener{

    final FinalImage activity;
    FinalImageAdListener(FinalImage activity){
        this.activity=activity;
    }
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }

    public void onAdFailedToLoad(int errorCode) {

    }
}
