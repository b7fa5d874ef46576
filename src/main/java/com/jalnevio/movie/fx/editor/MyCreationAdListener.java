package com.jalnevio.movie.fx.editor;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the interstitial as soon as it loads. A failed load is ignored.
 */
class MyCreationAdListener extends AdListener {

	final MyCreation creation;
	
	MyCreationAdListener(MyCreation parent)
	{
		this.creation = parent;
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {

	}

	@Override
	public void onAdLoaded() {

		this.creation.interstitialAd.show();
	}
}
