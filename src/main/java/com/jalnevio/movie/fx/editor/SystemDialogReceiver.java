/*
 * onReceive reads the broadcast's reason extra and forwards it to the watcher's listener field, so
 * that field must be set before a broadcast arrives.
 */
package com.jalnevio.movie.fx.editor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives ACTION_CLOSE_SYSTEM_DIALOGS for its watcher: the home key closes the dialogs, any other
 * reason (such as the recent apps) changes them.
 */
class SystemDialogReceiver extends BroadcastReceiver {
    final SystemDialogWatcher watcher;

    SystemDialogReceiver(SystemDialogWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Comparing from the literal handles a missing reason: null counts as a change, not a
        // close.
        if ("homekey".equals(intent.getStringExtra("reason"))) {
            watcher.listener.onDialogsClosed();
        } else {
            watcher.listener.onDialogsChanged();
        }
    }
}
