// Small replacement for the AmbilWarna colour picker library (not served here):
// an AlertDialog with red, green and blue SeekBars and a colour preview.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);
        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        View preview = new View(context);
        box.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 100);
        SeekBar[] bars = new SeekBar[3];
        int[] start = {Color.red(color), Color.green(color), Color.blue(color)};
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int p, boolean user) {
                preview.setBackgroundColor(rgb(bars));
            }
            public void onStartTrackingTouch(SeekBar s) {}
            public void onStopTrackingTouch(SeekBar s) {}
        };
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setProgress(start[i]);
            bars[i].setOnSeekBarChangeListener(update);
            box.addView(bars[i]);
        }
        preview.setBackgroundColor(rgb(bars));
        // A null listener throws on OK or Cancel here, while the library's dialog checks for null
        // and also calls onCancel when the dialog is cancelled by back or an outside touch.
        dialog = new AlertDialog.Builder(context)
                .setView(box)
                .setPositiveButton("OK", (d, w) -> listener.onOk(this, rgb(bars)))
                .setNegativeButton("Cancel", (d, w) -> listener.onCancel(this))
                .create();
    }

    private static int rgb(SeekBar[] b) {
        return Color.rgb(b[0].getProgress(), b[1].getProgress(), b[2].getProgress());
    }

    public void show() { dialog.show(); }
}
