/*
 * Button handler that dismisses whichever dialog reports the click and ignores the button index,
 * so every button bound to it closes that dialog.
 */
package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;

class ExitDialogDismissListener implements DialogInterface.OnClickListener {
    final ExitActivity activity;

    ExitDialogDismissListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

    }
}
