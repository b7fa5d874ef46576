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
 * Binds ItemInfo rows and keeps the current row's holder on MainActivity. Each new row runs
 * cycle_7 in a loop.
 */
class MainActivityAppAdapter extends ArrayAdapter
{
	Context context;
	int layoutResource;
	final MainActivity activity;
	ArrayList items;


	public MainActivityAppAdapter(MainActivity activity,
			Context context, int layoutResource, ArrayList items)
	{
		super(context, layoutResource, items);
		this.items = new ArrayList();
		this.activity = activity;
		this.layoutResource = layoutResource;
		this.context = context;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Only a fresh row is inflated and given a holder. A recycled row reuses the holder stored
		// as its tag.
		if (convertView == null) {
			LayoutInflater inflater = ((Activity) this.context)
					.getLayoutInflater();
			row = inflater.inflate(this.layoutResource, parent,
					false);
			this.activity.appViewHolder = new MainActivityViewHolder();
			this.activity.appViewHolder.appIcon = ((ImageView) row
					.findViewById(R.id.myappicon));
			this.activity.appViewHolder.appName = ((TextView) row
					.findViewById(R.id.myappname));
			Animation animation = AnimationUtils.loadAnimation(
					this.activity.getApplicationContext(), R.anim.cycle_7);
			row.startAnimation(animation);
			animation.setDuration(1000L);
			animation.setInterpolator(new LinearInterpolator());
			// The animation is set to 1000 ms a run, back and forth, with no repeat limit.
			animation.setRepeatCount(Animation.INFINITE);
			animation.setRepeatMode(Animation.REVERSE);
			row.setTag(this.activity.appViewHolder);
		}
		// use the holder that belongs to this row
		this.activity.appViewHolder = (MainActivityViewHolder) row
				.getTag();
		// The position must be inside items. The icon comes from its URL and the label from
		// the name.
		ItemInfo itemInfo = (ItemInfo) this.items.get(position);
		this.activity.imageLoader.displayImage(itemInfo.getIconUrl(),
				this.activity.appViewHolder.appIcon);
		this.activity.appViewHolder.appName.setText(itemInfo
				.getName());
		return row;
	}
}
