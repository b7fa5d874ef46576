/*
 * Dismisses the dialog for whichever button is pressed, since which is never checked.
 */
package com.jalnevio.movie.fx.editor;

import android.content.DialogInterface;

class DismissDialogClickListener  implements DialogInterface.OnClickListener{
    final FinalImage activity;
    DismissDialogClickListener(FinalImage activity){
        this.activity=activity;
    }

    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }

}
