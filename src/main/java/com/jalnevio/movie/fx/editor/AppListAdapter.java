/*
 * Binds each ItemInfo from the list to a row view inflated from layoutResource, filling its icon,
 * name, description and a star rating image. Each row's views are found once per inflation and
 * kept in an AppViewHolder stored as the row's tag. Every bind also goes through the activity's
 * shared appViewHolder field. The icon is loaded through the activity's imageLoader from the
 * item's icon URL.
 */
package com.jalnevio.movie.fx.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

class AppListAdapter extends ArrayAdapter<ItemInfo> {

    final ExitActivity activity;
    ArrayList<ItemInfo> items = new ArrayList();
    int layoutResource;
    Context context;
   /**
    * The same list goes to super, so the adapter's count and positions match the list that getView
    * indexes.
    */
   public  AppListAdapter(ExitActivity activity,Context context, int layoutResource, ArrayList<ItemInfo> items) {
        super(context, layoutResource, items);
        this.activity = activity;
        this.layoutResource = layoutResource;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            // The cast needs the context to be an Activity, otherwise a ClassCastException is
            // thrown on the first new row.
            LayoutInflater inflater = ((Activity) context)
                    .getLayoutInflater();
            row = inflater.inflate(layoutResource, parent, false);
            // The holder lives in the activity's appViewHolder field and is replaced for every row
            // bound.
            activity.appViewHolder = new AppViewHolder();
            activity.appViewHolder.iconView = (ImageView) row .findViewById(R.id.appicon);
            activity.appViewHolder.ratingView = (ImageView) row .findViewById(R.id.apprating);
            activity.appViewHolder.nameView = (TextView) row .findViewById(R.id.appname);
            activity.appViewHolder.descriptionView = ((TextView) row
                    .findViewById(R.id.appdescription));
            row.setTag(activity.appViewHolder);
        } else {
            // a recycled row brings its own views
            activity.appViewHolder = (AppViewHolder) row.getTag();
        }


        // The position counts into this list, which super also holds, so an empty list never
        // reaches this line.
        final ItemInfo item = items.get(position);
        activity.imageLoader.displayImage(item.getIconUrl(), activity.appViewHolder.iconView);
        activity.appViewHolder.nameView.setText(item.getName());
        activity.appViewHolder.descriptionView.setText(item.getDescription());
        // Typeface and sizes are set on every bind, not only on inflation, so a recycled row
        // always ends up with the same style.
        activity.appViewHolder.nameView.setTypeface(Typeface.SERIF);
        activity.appViewHolder.descriptionView.setTypeface(Typeface.SERIF);
        activity.appViewHolder.nameView.setTextSize(18);
        activity.appViewHolder.descriptionView.setTextSize(12);
        activity.appViewHolder.ratingView.setImageResource(R.drawable.ad_star3);

        // nextInt(2) returns only 0 or 1, so each bind shows ad_star3 or ad_star2 at random. A row
        // bound again while scrolling may then show a different rating for the same item.
        switch (new Random().nextInt(2)) {
            case 0:
                activity.appViewHolder.ratingView.setImageResource(R.drawable.ad_star3);
                break;
            case 1:
                activity.appViewHolder.ratingView.setImageResource(R.drawable.ad_star2);
                break;
            case 2:
                activity.appViewHolder.ratingView.setImageResource(R.drawable.ad_star1);
                break;
            default:
                activity.appViewHolder.ratingView.setImageResource(R.drawable.ad_star3);
                activity.appViewHolder = (AppViewHolder) row.getTag();
                break;
        }
        return row;
    }
}
