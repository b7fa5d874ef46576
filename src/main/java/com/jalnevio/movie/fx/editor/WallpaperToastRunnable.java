package com.jalnevio.movie.fx.editor;

import android.widget.Toast;

/**
 * Shows a short toast on the creation. Run it on a thread with a Looper.
 */
class WallpaperToastRunnable implements Runnable {
    final MyCreation creation;

    WallpaperToastRunnable(MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public void run() {
        Toast.makeText(this.creation, "Wallpaper seted", Toast.LENGTH_SHORT).show();
    }
}
