/*
 * Opens MainActivity and finishes the current FinalImage activity, so that screen is removed from
 * the back stack and does not stay under the main screen.
 */
package com.jalnevio.movie.fx.editor;

import android.content.Intent;
import android.view.View;

class OpenMainClickListener implements View.OnClickListener{
    final FinalImage activity;
    OpenMainClickListener(FinalImage activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        // handle MAIN button click here
        // to close this activity
        activity.finish();
    }
}
