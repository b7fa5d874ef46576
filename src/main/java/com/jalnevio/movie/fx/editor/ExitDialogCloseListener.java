/*
 * Button handler that dismisses the AlertDialog given at construction rather than the interface
 * passed to onClick; every button index triggers the same dismissal.
 */
package com.jalnevio.movie.fx.editor;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitDialogCloseListener implements DialogInterface.OnClickListener {
    final ExitActivity activity;
    private final AlertDialog dialog;

    ExitDialogCloseListener(ExitActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
