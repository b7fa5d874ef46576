/*
 * Clears the editor's text overlay. With empty text it shows a short notext toast and stops;
 * otherwise it hides the text layout and empties the text.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;
import android.widget.Toast;

class ClearTextListener implements View.OnClickListener {
    final PhotoEditor editor;

    ClearTextListener(PhotoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // matches("") is true only for the empty string, so text made of spaces counts as present.
        if (this.editor.textView.getText().toString().matches("")) {
            Toast.makeText(this.editor.getApplicationContext(), this.editor.getResources().getString(R.string.notext), Toast.LENGTH_SHORT).show();
            return;
        }
        this.editor.textMainLayout.setVisibility(View.GONE);
        this.editor.textView.setText("");
    }
}
