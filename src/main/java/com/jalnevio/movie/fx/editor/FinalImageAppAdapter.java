package com.jalnevio.movie.fx.editor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds ItemInfo rows to the given layout and keeps the current row's holder on the FinalImage
 * instance.
 */
class FinalImageAppAdapter extends ArrayAdapter {
    Context context;
    int layoutResource;
    final FinalImage activity;
    ArrayList items = new ArrayList();

    public FinalImageAppAdapter(FinalImage activity,
            Context context, int layoutResource, ArrayList items) {
        super(context, layoutResource, items);
        this.activity = activity;
        this.layoutResource = layoutResource;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Only a fresh row is inflated, given a holder and animated. A recycled row keeps the
        // holder already set as its tag.
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) this.context)
                    .getLayoutInflater();
            row = inflater.inflate(this.layoutResource, parent,
                    false);
            activity.appViewHolder = new FinalImageViewHolder();
            activity.appViewHolder.appIcon = ((ImageView) row
                    .findViewById(R.id.myappicon));
            activity.appViewHolder.appName = ((TextView) row
                    .findViewById(R.id.myappname));
            Animation animation = AnimationUtils.loadAnimation(
                    this.activity.getApplicationContext(), R.anim.slide_in_right);
            row.startAnimation(animation);
            animation.setDuration(1000L);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(3);
            animation.setRepeatMode(5);
            // The tag carries the holder, so recycled rows skip the findViewById lookups.
            row.setTag(activity.appViewHolder);
        }
        // use the holder that belongs to this row
        activity.appViewHolder = (FinalImageViewHolder) row
                .getTag();
        // The position must be inside items. The icon is loaded from its URL and the label
        // shows the name, the same as MainActivityAppAdapter.
        ItemInfo itemInfo = (ItemInfo) this.items.get(position);
        activity.imageLoader.displayImage(itemInfo.getIconUrl(),
                activity.appViewHolder.appIcon);
        activity.appViewHolder.appName.setText(itemInfo
                .getName());
        return row;
    }
}
