package com.jalnevio.movie.fx.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextColorPickerListener owner;

    ColorPickCallback(TextColorPickerListener owner) {
        this.owner = owner;
    }

    /**
     * Cancel leaves the text colour unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is stored before it is applied, so textColor always matches the text
        // colour set here. Entering new text later resets the text to red without updating
        // textColor.
        this.owner.editor.textColor = color;
        this.owner.editor.textView.setTextColor(this.owner.editor.textColor);
    }
}
