/*
 * When the dialog button is clicked, copies the typed text into the editor's text view and shows
 * the text layout. It then attaches a new MultiTouchListener to that layout.
 */
package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.multitouch.gesture.listener.MultiTouchListener;

class TextInputConfirmListener implements DialogInterface.OnClickListener {
    final PhotoEditor editor;
    /**
     * The edit field from the text dialog. It is read only when the button is clicked, not when
     * the listener is built.
     */
    private final EditText text;

    TextInputConfirmListener(PhotoEditor editor, EditText editText) {
        this.editor = editor;
        this.text = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every confirm also resets the colour to red and the size to 30,
        // which drops any colour picked earlier.
        this.editor.textView.setText(this.text.getText().toString());
        this.editor.textMainLayout.setVisibility(View.VISIBLE);
        this.editor.textView.setTextColor(Color.RED);
        this.editor.textView.setTextSize(30.0f);
        // Each confirm installs a fresh MultiTouchListener, replacing any earlier one on the
        // layout.
        this.editor.textMainLayout.setOnTouchListener(new MultiTouchListener());
    }
}
