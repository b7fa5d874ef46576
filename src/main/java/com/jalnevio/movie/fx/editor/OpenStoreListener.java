package com.jalnevio.movie.fx.editor;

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

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + storeId)));
    }
}
