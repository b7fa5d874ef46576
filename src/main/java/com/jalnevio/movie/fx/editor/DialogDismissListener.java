/*
 * Dialog button handler that dismisses the dialog passed into each click callback, whatever button
 * index is reported, while holding a host reference.
 */
package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final EditorDialogOwner host;

    DialogDismissListener(EditorDialogOwner host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
