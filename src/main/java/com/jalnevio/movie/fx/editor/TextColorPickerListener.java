/*
 * Opens a colour picker for the editor's text, or shows a short notext toast when the text is
 * empty. The chosen colour is applied by ColorPickCallback.
 */
package com.jalnevio.movie.fx.editor;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements View.OnClickListener {

    final PhotoEditor editor;

    TextColorPickerListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // matches("") is true only for the empty string, so text of spaces still opens the picker.
        if (this.editor.textView.getText().toString().matches("")) {
            Toast.makeText(this.editor.getApplicationContext(), this.editor.getResources().getString(R.string.notext), Toast.LENGTH_SHORT).show();
            return;
        }
        // The picker starts at opaque blue. The callback reaches the
        // editor through this listener.
        new AmbilWarnaDialog(this.editor, Color.BLUE, new ColorPickCallback(this)).show();
    }
}
