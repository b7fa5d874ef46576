// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not served here).
// No network: loadAd reports success on the main thread; show() only records the call.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean shown;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String id) {}

    public void setAdListener(AdListener l) { listener = l; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onAdLoaded(); });
    }

    public void show() { shown = true; }

    /**
     * The library's InterstitialAd has no such method; here it reports whether show ran.
     */
    public boolean wasShown() { return shown; }
}
