/*
 * Registers and unregisters, against the given context, a receiver filtered on
 * ACTION_CLOSE_SYSTEM_DIALOGS. The receiver exists only after setListener, so before that register
 * and unregister do nothing.
 */
package com.jalnevio.movie.fx.editor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听关闭系统对话框的广播。
 */
public class SystemDialogWatcher {
    private Context context;
    private IntentFilter filter;
    SystemDialogListener listener;
    private SystemDialogReceiver receiver;

    public SystemDialogWatcher(Context context) {
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    /** 注册广播接收器。 */
    public void register() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    /** Unregisters the receiver that register added, if there is one. */
    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Each call replaces the receiver, and unregister acts only on the current one.
     */
    public void setListener(SystemDialogListener listener) {
        this.listener = listener;
        this.receiver = new SystemDialogReceiver(this);
    }
}
