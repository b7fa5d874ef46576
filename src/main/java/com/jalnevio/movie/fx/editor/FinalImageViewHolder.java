package com.jalnevio.movie.fx.editor;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a row's icon and label views so a recycled row can be rebound without looking them up
 * again.
 */
class FinalImageViewHolder
{
	ImageView appIcon;
	TextView appName;
	
	FinalImageViewHolder()
	{
	}
}
