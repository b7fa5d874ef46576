package com.jalnevio.movie.fx.editor;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a row's icon and label views so a recycled row can skip findViewById.
 */
class MainActivityViewHolder
{
	ImageView appIcon;
	TextView appName;
	
	MainActivityViewHolder()
	{
	}
}
