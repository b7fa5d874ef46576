/*
 * Turns a tap in the exit list into the activity's store dialog, passing the name and package name
 * of the ItemInfo at the tapped position in the list given at construction; each element must be
 * an ItemInfo or the cast fails.
 */
package com.jalnevio.movie.fx.editor;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class ExitItemClickListener implements AdapterView.OnItemClickListener {
    final ExitActivity activity;
    private final ArrayList items;

    ExitItemClickListener(ExitActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        activity.showOpenStoreDialog(((ItemInfo) items.get(position)).getName(), ((ItemInfo) items.get(position)).getPackageName());
    }
}
