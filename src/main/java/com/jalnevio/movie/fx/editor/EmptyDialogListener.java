/*
 * Dialog button handler that does nothing, leaving the dialog to its own default handling of the
 * click.
 */
package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {
    final PhotoEditor editor;

    EmptyDialogListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
