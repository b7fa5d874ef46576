/*
 * Supplies a gallery with 156 fixed sticker drawables, building a fresh 150 by 150 stretched
 * ImageView for each position. Positions double as item values and ids, and ImageItemClickListener
 * turns a position back into a resource id through the static images array. Every getView call
 * also reattaches that click listener to the shared PhotoEditor gallery, so the gallery must exist
 * before the adapter is first asked for a view. Observer registration is overridden with empty
 * methods, so no observer is recorded.
 */
package com.jalnevio.movie.fx.editor;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Static so ImageItemClickListener can map a position to a resource id without an adapter
     * reference; each new adapter rebuilds it with the same 156 entries in the same order.
     */
    public static Integer[] images;
    /**
     * Records the position most recently passed to getView, which is the last view built, not the
     * one the user selected.
     */
    int lastBoundPosition;

    public ImageAdapter(Context c) {
        // Array order defines gallery positions: position 0 shows str1 and position 155 shows
        // str156, so reordering entries changes which sticker a tap selects.
        images = new Integer[]{
                R.drawable.str1,
                R.drawable.str2,
                R.drawable.str3,
                R.drawable.str4,
                R.drawable.str5,
                R.drawable.str6,
                R.drawable.str7,
                R.drawable.str8,
                R.drawable.str9,
                R.drawable.str10,
                R.drawable.str11,
                R.drawable.str12,
                R.drawable.str13,
                R.drawable.str14,
                R.drawable.str15,
                R.drawable.str16,
                R.drawable.str17,
                R.drawable.str18,
                R.drawable.str19,
                R.drawable.str20,
                R.drawable.str21,
                R.drawable.str22,
                R.drawable.str23,
                R.drawable.str24,
                R.drawable.str25,
                R.drawable.str26,
                R.drawable.str27,
                R.drawable.str28,
                R.drawable.str29,
                R.drawable.str30,
                R.drawable.str31,
                R.drawable.str32,
                R.drawable.str33,
                R.drawable.str34,
                R.drawable.str35,
                R.drawable.str36,
                R.drawable.str37,
                R.drawable.str38,
                R.drawable.str39,
                R.drawable.str40,
                R.drawable.str41,
                R.drawable.str42,
                R.drawable.str43,
                R.drawable.str44,
                R.drawable.str45,
                R.drawable.str46,
                R.drawable.str47,
                R.drawable.str48,
                R.drawable.str49,
                R.drawable.str50,
                R.drawable.str51,
                R.drawable.str52,
                R.drawable.str53,
                R.drawable.str54,
                R.drawable.str55,
                R.drawable.str56,
                R.drawable.str57,
                R.drawable.str58,
                R.drawable.str59,
                R.drawable.str60,
                R.drawable.str61,
                R.drawable.str62,
                R.drawable.str63,
                R.drawable.str64,
                R.drawable.str65,
                R.drawable.str66,
                R.drawable.str67,
                R.drawable.str68,
                R.drawable.str69,
                R.drawable.str70,
                R.drawable.str71,
                R.drawable.str72,
                R.drawable.str73,
                R.drawable.str74,
                R.drawable.str75,
                R.drawable.str76,
                R.drawable.str77,
                R.drawable.str78,
                R.drawable.str79,
                R.drawable.str80,
                R.drawable.str81,
                R.drawable.str82,
                R.drawable.str83,
                R.drawable.str84,
                R.drawable.str85,
                R.drawable.str86,
                R.drawable.str87,
                R.drawable.str88,
                R.drawable.str89,
                R.drawable.str90,
                R.drawable.str91,
                R.drawable.str92,
                R.drawable.str93,
                R.drawable.str94,
                R.drawable.str95,
                R.drawable.str96,
                R.drawable.str97,
                R.drawable.str98,
                R.drawable.str99,
                R.drawable.str100,
                R.drawable.str101,
                R.drawable.str102,
                R.drawable.str103,
                R.drawable.str104,
                R.drawable.str105,
                R.drawable.str106,
                R.drawable.str107,
                R.drawable.str108,
                R.drawable.str109,
                R.drawable.str110,
                R.drawable.str111,
                R.drawable.str112,
                R.drawable.str113,
                R.drawable.str114,
                R.drawable.str115,
                R.drawable.str116,
                R.drawable.str117,
                R.drawable.str118,
                R.drawable.str119,
                R.drawable.str120,
                R.drawable.str121,
                R.drawable.str122,
                R.drawable.str123,
                R.drawable.str124,
                R.drawable.str125,
                R.drawable.str126,
                R.drawable.str127,
                R.drawable.str128,
                R.drawable.str129,
                R.drawable.str130,
                R.drawable.str131,
                R.drawable.str132,
                R.drawable.str133,
                R.drawable.str134,
                R.drawable.str135,
                R.drawable.str136,
                R.drawable.str137,
                R.drawable.str138,
                R.drawable.str139,
                R.drawable.str140,
                R.drawable.str141,
                R.drawable.str142,
                R.drawable.str143,
                R.drawable.str144,
                R.drawable.str145,
                R.drawable.str146,
                R.drawable.str147,
                R.drawable.str148,
                R.drawable.str149,
                R.drawable.str150,
                R.drawable.str151,
                R.drawable.str152,
                R.drawable.str153,
                R.drawable.str154,
                R.drawable.str155,
                R.drawable.str156
        };
        context = c;
    }

    /**
     * Returns 156, the length of the static array built in the constructor.
     */
    public int getCount() {
        return images.length;
    }

    /**
     * Returns the position itself, boxed as an Integer; ImageItemClickListener casts it back and
     * uses it as an array index, so changing the item type breaks that cast.
     */
    public Object getItem(int position) {
        return position;
    }

    /**
     * Ids equal positions, so id 0 is the first sticker.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Ignores convertView and creates a new ImageView on every call, so no view is recycled
     * between positions.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(images[position]);
        // A fixed 150 by 150 pixel cell; FIT_XY below stretches each drawable to fill it
        // regardless of its aspect ratio.
        imageView.setLayoutParams(new Gallery.LayoutParams(150, 150));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        lastBoundPosition = position;

        // A new listener bound to this adapter is attached on every call; this throws if the
        // static PhotoEditor gallery has not been assigned yet.
        PhotoEditor.galleryStickers.setOnItemClickListener(new ImageItemClickListener(this));

        return imageView;
    }

    /**
     * Every position shares view type 0.
     */
    public int getItemViewType(int i) {
        return 0;
    }

    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return null;
    }

    public int getViewTypeCount() {
        return 0;
    }

    public boolean hasStableIds() {
        return false;
    }

    /**
     * Empty body: observers are not stored, so notifyDataSetChanged reaches no registered
     * observer.
     */
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }

    /**
     * Always false, matching the fixed, non-empty image array.
     */
    public boolean isEmpty() {
        return false;
    }
}
