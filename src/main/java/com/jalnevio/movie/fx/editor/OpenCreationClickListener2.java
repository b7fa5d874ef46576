/*
 * Opens the MyCreation screen and then finishes the current activity, so going back from
 * MyCreation does not return to it.
 */
package com.jalnevio.movie.fx.editor;

import android.content.Intent;
import android.view.View;

class OpenCreationClickListener2 implements View.OnClickListener {
    final FinalImage activity;
    OpenCreationClickListener2(FinalImage activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {

        Intent i = new Intent(activity, MyCreation.class);
        activity.startActivity(i);
        // close this activity

        activity.finish();
    }
}
