package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;

class SaveTextDialogListener implements DialogInterface.OnClickListener {
    final EditorDialogOwner owner;

    SaveTextDialogListener(EditorDialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Looks the widget up again from samples rather than trusting the stored one. The result
        // must be null or a PinchWidget.
        this.owner.currentWidget = this.owner.widgetController.createPointerState(this.owner.samples);
        PhotoEditor.stickerView.commitWidget((PinchWidget) this.owner.currentWidget);
        // The dialog closes only after the commit returns.
        dialog.dismiss();
    }
}
