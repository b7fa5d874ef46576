/*
 * Task that starts MainActivity from the splash activity and then finishes the splash, so Back
 * does not return to it.
 */
package com.jalnevio.movie.fx.editor;

import android.content.Intent;

class SplashRunnable implements Runnable {
    final SplashActivity activity;

    SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
