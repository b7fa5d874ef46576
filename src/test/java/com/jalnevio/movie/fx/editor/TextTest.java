/*
 * Robolectric tests of PhotoEditor's text tools. With no text entered, the style, colour and
 * cancel buttons each only toast the notext string. Text typed into the dialog from
 * textEnterButton is shown, and can then take a typeface and a colour from the picker's three
 * bars. Cancel clears it, it can be entered again, and its layout follows a one-finger drag. Each
 * test starts a fresh editor, and dialogs are answered by clicking a button and then idling the
 * main looper.
 */
package com.jalnevio.movie.fx.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    @Test
    public void textPanelTogglesAndEmptyTextToastsNotext() {
        PhotoEditor editor = TestPhotos.startEditor();
        editor.textEditButton.performClick();
        assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
        String notext = editor.getString(R.string.notext);
        View[] buttons = {editor.textStyleButton, editor.textColorButton, editor.textCancelButton};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // The toast count adds up over the test, so after the i-th button it is i + 1: each
            // button toasts exactly once and does nothing more.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(notext, ShadowToast.getTextOfLatestToast());
        }
        assertEquals(View.GONE, editor.textStyleHorizontal.getVisibility());
        // The style row stayed hidden and no colour dialog was opened by the clicks above.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        editor.textEditButton.performClick();
        assertEquals(View.GONE, editor.textLayout.getVisibility());
    }

    @Test
    public void enteredTextTakesStyleAndColourAndClears() {
        PhotoEditor editor = TestPhotos.startEditor();
        editor.textEditButton.performClick();
        enterText(editor, "Hello");
        assertEquals("Hello", editor.textView.getText().toString());
        assertEquals(View.VISIBLE, editor.textMainLayout.getVisibility());

        editor.textStyleButton.performClick();
        assertEquals(View.VISIBLE, editor.textStyleHorizontal.getVisibility());
        editor.styleViews[2].performClick();
        assertSame(editor.styleTypefaces[2], editor.textView.getTypeface());

        editor.textColorButton.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup box = (ViewGroup) shadowOf(picker).getView();
        int[] rgb = {10, 200, 30};
        // Child 0 of the picker's box is the colour preview, so children 1, 2 and 3 are the red,
        // green and blue bars.
        for (int i = 0; i < 3; i++) ((SeekBar) box.getChildAt(i + 1)).setProgress(rgb[i]);
        click(picker, DialogInterface.BUTTON_POSITIVE);
        // OK hands Color.rgb of the three bars to the editor, which must apply it to the shown
        // text.
        assertEquals(Color.rgb(10, 200, 30), editor.textView.getCurrentTextColor());

        editor.textCancelButton.performClick();
        assertEquals("", editor.textView.getText().toString());
        assertEquals(View.GONE, editor.textMainLayout.getVisibility());
        enterText(editor, "Again");
        assertEquals("Again", editor.textView.getText().toString());
        assertTrue(editor.textView.isShown());
    }

    @Test
    public void enteredTextDragsWithOneFinger() {
        PhotoEditor editor = TestPhotos.startEditor();
        enterText(editor, "Drag");
        View layout = editor.textMainLayout;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 35, 25, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 35, 25, 0));
        // DOWN at (5, 5) then MOVE to (35, 25) is a drag of 30 right and 20 down, which the
        // layout's translation must match exactly.
        assertEquals(30f, layout.getTranslationX(), 0.01f);
        assertEquals(20f, layout.getTranslationY(), 0.01f);
    }

    private static void enterText(PhotoEditor editor, String text) {
        editor.textEnterButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // An AlertDialog button posts its dismiss to the main looper, so idling runs that and
        // anything the listener posted before the test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
