package com.jalnevio.movie.fx.editor;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class AppItemClickListener implements AdapterView.OnItemClickListener{
    final FinalImage activity;
    private final ArrayList items;
    AppItemClickListener(FinalImage activity, ArrayList items){
        this.activity=activity;
        this.items=items;
    }
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes the list given to the constructor, which must be in the same order as
        // the adapter's list. The name and package name are passed to open.
        activity.open(((ItemInfo) items.get(position))
                .getName(), ((ItemInfo) items.get(position))
                .getPackageName());
    }
}
