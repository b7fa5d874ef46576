package com.jalnevio.movie.fx.editor;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery adapter over a fixed list of frame drawables. The position serves as both the item and
 * its id.
 */
public class FrameGalleryAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Index 0 is the no-frame choice. A selected position indexes this array directly, so the
	 * order matters.
	 */
	private Integer[] frameIds = { R.drawable.noframe, R.drawable.pframe1,
			R.drawable.pframe2, R.drawable.pframe3, R.drawable.pframe4,
			R.drawable.pframe5, R.drawable.pframe6, R.drawable.pframe7,
			R.drawable.pframe8, R.drawable.pframe9, R.drawable.pframe10,
			R.drawable.pframe11, R.drawable.pframe12, R.drawable.pframe13,
			R.drawable.pframe14, R.drawable.pframe15, R.drawable.pframe16,
			R.drawable.pframe17 };

	public FrameGalleryAdapter(Context c) {
		context = c;
	}

	@Override
	public int getCount() {
		return this.frameIds.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every call builds a new 150x150 view that stretches the frame to fill it. The recycled
		// view is not reused.
		ImageView frameView = new ImageView(this.context);
		frameView.setImageResource(this.frameIds[position]);
		frameView.setLayoutParams(new Gallery.LayoutParams(150, 150));
		frameView.setScaleType(ImageView.ScaleType.FIT_XY);
		return frameView;
	}

	/**
	 * The frame list never changes, so observers are not kept and notifyDataSetChanged reaches no
	 * view.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {

	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {

	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 0;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return null;
	}

}
