package com.jalnevio.movie.fx.editor;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Picks up to six distinct items at random and hands them to the activity's server list.
 */
class RandomSixLoader extends AsyncTask<Void, Void, Void> {

        final FinalImage activity;
    RandomSixLoader(FinalImage activity) {
        this.activity = activity;

    }

    // can use UI thread here
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadRandomSix(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onLoadFinished(result);
    }

    // automatically done on worker thread (separate from UI thread)
    protected Void loadRandomSix(Void... params) {
        activity.fetchServerData();

        if(activity.appItems.size()>0){

            Random random=new Random();
            activity.pendingItems=new ArrayList(6);
            activity.pickedIndexes=new ArrayList(6);
            int i = 0;
            // never ask for more distinct items than there are
            int count = Math.min(6, activity.appItems.size());
            // Each chosen index is recorded in pickedIndexes, so the same app cannot appear twice.
            while (i < count) {
                final int nextRandom = random.nextInt(activity.appItems.size());

                if (activity.pickedIndexes.contains(nextRandom)) {
                    continue;
                }
                activity.pickedIndexes.add(nextRandom);
                final ItemInfo itemInfo =(ItemInfo) activity.appItems.get(nextRandom);
                activity.pendingItems.add(itemInfo);
                i++;
            }
            // When appItems is empty, pendingItems and pickedIndexes keep their earlier values.
            return null;
        }

        return null;
    }



    protected void onLoadFinished(Void result) {
        super.onPostExecute(result);
        // Runs on the UI thread. An empty pick leaves the list as it was.
        if(activity.pendingItems.size()>0) {
            activity.showServerList(activity.pendingItems);
        }
    }
}
