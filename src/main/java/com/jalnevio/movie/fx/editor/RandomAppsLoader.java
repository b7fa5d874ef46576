/*
 * Runs fetchExitApps on a worker thread, then copies every item in appItems into pendingItems in a
 * random order. The results are shared through ExitActivity fields: pendingItems and pickedIndexes
 * are replaced whenever appItems is non-empty. The handler gets message 0 when the work completes
 * and 99 if anything throws.
 */
package com.jalnevio.movie.fx.editor;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomAppsLoader extends AsyncTask<Void, Void, Void> {

    final ExitActivity activity;
    RandomAppsLoader(ExitActivity activity) {
        this.activity = activity;

    }

    // can use UI thread here
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadApps(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onLoadFinished(result);
    }

    // automatically done on worker thread (separate from UI thread)
    protected Void loadApps(Void... params) {
        try {

            activity.fetchExitApps();
            if(activity.appItems.size()>0){
                Random random=new Random();
                activity.pendingItems=new ArrayList(activity.appItems.size());
                activity.pickedIndexes=new ArrayList(activity.appItems.size());
                int i = 0;
                // Indexes are drawn at random, and a repeat is drawn again without advancing i, so
                // the loop ends only once each index is taken. For 3 items the draws 2, 2, 0, 1
                // yield items 2, 0, 1.
                while (i < activity.appItems.size()) {
                    int nextRandom = random.nextInt(activity.appItems.size());
                    if (activity.pickedIndexes.contains(nextRandom)) {
                        continue;
                    }
                    activity.pickedIndexes.add(nextRandom);
                    final ItemInfo itemInfo =(ItemInfo) activity.appItems.get(nextRandom);
                    activity.pendingItems.add(itemInfo);
                    i++;
                }

            }
            // This is also sent when appItems is empty, in which case pendingItems keeps its
            // earlier value.
            activity.handler.sendMessage(activity.handler.obtainMessage(0));

        } catch (final Exception e) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }

        return null;
    }



    protected void onLoadFinished(Void result) {
        super.onPostExecute(result);
    }
}
