/*
 * Holds the four views of one app row, found once per inflated row.
 */
package com.jalnevio.movie.fx.editor;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
    ImageView iconView;
    ImageView ratingView;
    TextView nameView;
    TextView descriptionView;
}
