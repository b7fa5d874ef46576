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
    final FinalImage image;
    ArrayList items = new ArrayList();

    public FinalImageAppAdapter(FinalImage paramMainActivity,
            Context paramContext, int paramInt, ArrayList paramArrayList) {
        super(paramContext, paramInt, paramArrayList);
        this.image = paramMainActivity;
        this.layoutResource = paramInt;
        this.context = paramContext;
        this.items = paramArrayList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View localView = convertView;
        // Only a fresh row is inflated, given a holder and animated. A recycled row keeps the
        // holder already set as its tag.
        if (convertView == null) {
            LayoutInflater acticityInflater = ((Activity) this.context)
                    .getLayoutInflater();
            localView = acticityInflater.inflate(this.layoutResource, parent,
                    false);
            image.serverItemsStore = new FinalImageViewHolder();
            image.serverItemsStore.appIcon = ((ImageView) localView
                    .findViewById(R.id.myappicon));
            image.serverItemsStore.appName = ((TextView) localView
                    .findViewById(R.id.myappname));
            Animation animation = AnimationUtils.loadAnimation(
                    this.image.getApplicationContext(), R.anim.slide_in_right);
            localView.startAnimation(animation);
            animation.setDuration(1000L);
            android.view.animation.Interpolator linearInterpolator = new LinearInterpolator();
            animation.setInterpolator(linearInterpolator);
            animation.setRepeatCount(3);
            animation.setRepeatMode(5);
            // The tag carries the holder, so recycled rows skip the findViewById lookups.
            localView.setTag(image.serverItemsStore);
        }
        // use the holder that belongs to this row
        image.serverItemsStore = (FinalImageViewHolder) localView
                .getTag();
        // The position must be inside items. The icon is loaded from its URL and the label
        // shows the name, the same as MainActivityAppAdapter.
        ItemInfo itemInfo = (ItemInfo) this.items.get(position);
        image.imageLoader.displayImage(itemInfo.getIconUrl(),
                image.serverItemsStore.appIcon);
        image.serverItemsStore.appName.setText(((ItemInfo) itemInfo)
                .getName());
        return localView;
    }
}
