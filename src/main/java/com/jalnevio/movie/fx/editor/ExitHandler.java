/*
 * Message handler for the exit activity: code 0 shows the activity's pending items through
 * showAppList only when that list is non-empty, and all other codes do nothing.
 */
package com.jalnevio.movie.fx.editor;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
    final ExitActivity activity;

    ExitHandler(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.pendingItems.size() > 0) {
                    activity.showAppList(activity.pendingItems);
                }
                break;
            default:
                break;
        }
    }
}
