/*
 * ask builds a dialog titled with the app's name but does not show it. Its Open button is a new
 * listener holding the store id. Callers supply their own cancel handler, then call show() or
 * create().
 */
package com.jalnevio.movie.fx.editor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's store page, for the "more apps" dialogs.
 */
class OpenStoreListener implements DialogInterface.OnClickListener {
    final Context context;
    private final String storeId;

    OpenStoreListener(Context context, String storeId) {
        this.context = context;
        this.storeId = storeId;
    }

    /** The dialog that asks whether to open an app's store page; cancel is the screen's own. */
    static AlertDialog.Builder ask(Context context, String name, String storeId,
            DialogInterface.OnClickListener cancel) {
        return new AlertDialog.Builder(context).setTitle(name)
                .setMessage("Open " + name + " in the store?")
                .setPositiveButton("Open", new OpenStoreListener(context, storeId))
                .setNegativeButton("Cancel", cancel);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Opens the store page through the market scheme with the package name as id; if no app
        // handles that scheme, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + storeId)));
    }
}
