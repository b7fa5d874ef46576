/*
 * onCreate starts an interstitial load handled by FinalImageAdListener, shows PhotoEditor's static
 * bitmap and starts RandomSixLoader. That loader calls fetchServerData on its worker thread.
 * showServerList and open then put the picked apps and the store dialog on screen.
 */
package com.jalnevio.movie.fx.editor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * The result screen. It shows the picture the editor just saved, goes home or to my creations,
 * and lists up to six apps from the "more apps" feed.
 */
public class FinalImage extends Activity {

    InterstitialAd interstitialAd;
    FinalImageViewHolder appViewHolder;
    ImageLoader imageLoader;
    ArrayList appItems = new ArrayList();
    ArrayList pendingItems = new ArrayList();
    ArrayList pickedIndexes = new ArrayList();
    GridView appList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
        interstitialAd.setAdListener(new FinalImageAdListener(this));
        // loadAd returns at once; the ad arrives later through the listener set above.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        ((ImageView) findViewById(R.id.finalimage)).setImageBitmap(PhotoEditor.sharedBitmap);
        findViewById(R.id.home).setOnClickListener(new OpenMainClickListener(this));
        findViewById(R.id.mycreation).setOnClickListener(new OpenCreationClickListener2(this));
        appList = (GridView) findViewById(R.id.applist);
        new RandomSixLoader(this).execute();
    }

    /** Runs on RandomSixLoader's worker thread. */
    void fetchServerData() {
        // An unreadable feed leaves appItems an empty list, never null.
        appItems = MoreAppsFeed.load(this);
    }

    void showServerList(ArrayList items) {
        appList.setAdapter(new FinalImageAppAdapter(this, this, R.layout.app_item, items));
        // The same list goes to the adapter and to the click listener, so a tapped position maps
        // to the item shown there.
        appList.setOnItemClickListener(new AppItemClickListener(this, items));
    }

    void open(String name, String storeId) {
        OpenStoreListener.ask(this, name, storeId, new DismissDialogClickListener(this)).show();
    }
}
