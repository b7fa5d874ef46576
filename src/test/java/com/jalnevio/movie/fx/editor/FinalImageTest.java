/*
 * Tests the FinalImage result screen. Its grid must list six apps with distinct package names, and
 * a tap must ask in a dialog before opening the chosen app's store page. The home and my-creations
 * buttons must start their screens and finish this one. Only the listing test starts the feed
 * server; the @After stop is harmless when the server is not running.
 */
package com.jalnevio.movie.fx.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FinalImageTest {

    @After
    public void stopFeed() {
        FeedServer.stop();
    }

    private static FinalImage start() {
        // Makes AsyncTask run inline, then idles the main looper so results the activity posted
        // are applied before the test looks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FinalImage result = Robolectric.setupActivity(FinalImage.class);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void listsSixDistinctAppsAndATapAsksToOpenItsStorePage() throws Exception {
        FeedServer.start();
        FinalImage result = start();
        GridView apps = result.findViewById(R.id.applist);
        ListAdapter adapter = apps.getAdapter();
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ids.add(((ItemInfo) adapter.getItem(i)).getPackageName());
        }
        // Six entries with six distinct package names means no app is listed twice.
        assertEquals(6, adapter.getCount());
        assertEquals(6, ids.size());

        ItemInfo picked = (ItemInfo) adapter.getItem(2);
        // A null convertView makes the adapter build a fresh row, whose label is the text expected
        // as the dialog title.
        TextView label = adapter.getView(2, null, apps).findViewById(R.id.myappname);
        // Taps position 2 with no row view passed.
        apps.performItemClick(null, 2, 2);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(label.getText(), shadowOf(ask).getTitle());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        // Negative dismisses the dialog without starting anything.
        assertNull(shadowOf(result).getNextStartedActivity());

        apps.performItemClick(null, 2, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + picked.getPackageName(), store.getDataString());
    }

    @Test
    public void homeAndMyCreationsButtonsLeaveTheResult() {
        FinalImage result = start();
        result.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());

        // A fresh FinalImage is started, because the previous one is already finishing.
        result = start();
        result.findViewById(R.id.mycreation).performClick();
        assertEquals(MyCreation.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
