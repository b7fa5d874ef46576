/*
 * Dialog button handler that only dismisses its dialog. It leaves the creation and its image
 * untouched.
 */
package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final MyCreation creation;

    CancelDialogClickListener(MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
