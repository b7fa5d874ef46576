/*
 * RandomAppsLoader is started with this activity and calls fetchExitApps on its worker thread to
 * fill appItems from MoreAppsFeed. showAppList binds a chosen list to the ListView, and
 * showOpenStoreDialog asks about one tapped app.
 */
package com.jalnevio.movie.fx.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * The exit screen, opened by Back on the home screen. It lists the "more apps" feed and asks
 * whether to leave: leave finishes the app's task, stay goes back to the home screen.
 */
public class ExitActivity extends Activity implements View.OnClickListener {

    AppViewHolder appViewHolder;
    ImageLoader imageLoader;
    ArrayList appItems = new ArrayList();
    ArrayList pendingItems = new ArrayList();
    ArrayList pickedIndexes = new ArrayList();
    ExitHandler handler = new ExitHandler(this);
    ListView appList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        appList = (ListView) findViewById(R.id.applist);
        findViewById(R.id.leave).setOnClickListener(this);
        findViewById(R.id.stay).setOnClickListener(this);
        new RandomAppsLoader(this).execute();
    }

    /** Runs on RandomAppsLoader's worker thread. */
    void fetchExitApps() {
        // Replaces appItems with a new list; when the feed cannot be read the list is empty, never
        // null.
        appItems = MoreAppsFeed.load(this);
    }

    void showAppList(ArrayList list) {
        appList.setAdapter(new AppListAdapter(this, this, R.layout.exit_item, list));
        appList.setOnItemClickListener(new ExitItemClickListener(this, list));
    }

    void showOpenStoreDialog(String name, String storeId) {
        AlertDialog dialog = OpenStoreListener.ask(this, name, storeId, new ExitDialogDismissListener(this)).create();
        // Added to the built dialog, so Later sits beside the Open and Cancel buttons that ask has
        // already set up.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Later", new ExitDialogCloseListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Any other view, that is stay, only finishes this screen; finishAffinity also finishes
        // the activities below it in the task that share its affinity.
        if (v.getId() == R.id.leave) {
            finishAffinity();
        } else {
            finish();
        }
    }
}
