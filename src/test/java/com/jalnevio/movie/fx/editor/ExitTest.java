/*
 * Drives ExitActivity against the local feed server. Its applist rows must show exactly the titles
 * in feed.json, each with that app's text and a rating image. A tap opens a dialog: the positive
 * button opens the app's store page, while the neutral and negative buttons only dismiss it. The
 * leave and stay buttons both finish the screen. The h1200dp qualifier makes the screen tall
 * enough for ListView to lay out every row as a child, because getChildCount counts only laid-out
 * rows.
 */
package com.jalnevio.movie.fx.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The exit screen; a tall screen so that all the feed's rows are laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ExitTest {
    private ExitActivity exit;
    private ListView apps;

    @Before
    public void setUp() throws Exception {
        FeedServer.start();
        // Runs AsyncTask work inline on the calling thread, so the feed download finishes inside
        // HomeTest.start; this has to be set before the activity starts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        exit = HomeTest.start(ExitActivity.class);
        apps = exit.findViewById(R.id.applist);
    }

    @After
    public void tearDown() {
        // FeedServer keeps one static server, so it must be stopped here to free the port for the
        // next test's start.
        FeedServer.stop();
    }

    @Test
    public void listsEveryFeedAppWithItsTextAndRating() throws Exception {
        Map<String, String[]> feed = HomeTest.feed();
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < apps.getChildCount(); i++) {
            View row = apps.getChildAt(i);
            String title = HomeTest.text(row, R.id.appname);
            titles.add(title);
            // Index 0 of a feed entry is the app's text; a row title that is missing from the feed
            // makes the lookup throw instead of failing the assert.
            assertEquals(feed.get(title)[0], HomeTest.text(row, R.id.appdescription));
            assertNotNull(((ImageView) row.findViewById(R.id.apprating)).getDrawable());
        }
        // Comparing sets proves that every feed app is listed and that no row shows a title
        // outside the feed.
        assertEquals(feed.keySet(), titles);
    }

    @Test
    public void tapAsksToOpenStorePageAndLaterOrCancelCloses() throws Exception {
        for (int i = 0; i < apps.getChildCount(); i++) {
            HomeTest.assertOpensStore(exit, apps, i, R.id.appname);
        }
        // Each round taps row 0 again to get a fresh dialog, then presses neutral and then
        // negative.
        for (int button : new int[] {AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
            AlertDialog dialog = HomeTest.tap(apps, 0);
            dialog.getButton(button).performClick();
            // Lets the dismissal posted to the main looper run before isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        // assertOpensStore already took every intent it caused from the queue, so an empty queue
        // here means neither neutral nor negative started anything.
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertFalse(exit.isFinishing());
    }

    @Test
    public void leaveAndStayCloseExitScreen() {
        exit.findViewById(R.id.leave).performClick();
        assertTrue(exit.isFinishing());
        // A second activity is needed because the first is already finishing after leave.
        ExitActivity again = HomeTest.start(ExitActivity.class);
        again.findViewById(R.id.stay).performClick();
        assertTrue(again.isFinishing());
    }
}
