/*
 * Shows the text style strip, but only when the editor's text view holds text. With empty text, a
 * short notext toast appears instead and the strip stays as it was.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;
import android.widget.Toast;

class ShowPanelOnTextListener implements View.OnClickListener {

    final PhotoEditor editor;

    ShowPanelOnTextListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // matches("") is true only for the empty string, so text made of spaces still opens the
        // strip.
        if (this.editor.textView.getText().toString().matches("")) {
            Toast.makeText(this.editor.getApplicationContext(), this.editor.getResources().getString(R.string.notext), Toast.LENGTH_SHORT).show();
            return;
        }
        // This reveals the style strip for text that already exists.
        this.editor.textStyleHorizontal.setVisibility(View.VISIBLE);
    }
}
