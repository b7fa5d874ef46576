/*
 * Dialog button handler that passes the creation's selected image to setWallpaper, then dismisses
 * the dialog once that call returns.
 */
package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;

class SaveDialogClickListener implements DialogInterface.OnClickListener {
    final MyCreation creation;

    SaveDialogClickListener(MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.creation.setWallpaper(this.creation.selectedImage);
        dialog.dismiss();
    }
}
