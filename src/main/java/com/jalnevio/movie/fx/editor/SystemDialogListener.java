/*
 * Declares two no-argument callbacks that a system dialog watcher can invoke.
 */
package com.jalnevio.movie.fx.editor;

/** 关闭系统对话框广播的回调。 */
public interface SystemDialogListener {
    void onDialogsChanged();
    void onDialogsClosed();
}
