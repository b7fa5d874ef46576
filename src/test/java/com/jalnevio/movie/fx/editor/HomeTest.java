/*
 * Covers the home screen (MainActivity) and the splash screen. It also holds the helpers that
 * ExitTest and other tests call: feed reads the expected apps from stubs/more-apps/feed.json,
 * start brings up an activity and lets short delayed tasks run, and tap and assertOpensStore drive
 * a row's dialog. Photo tests use answer, which presses a button, checks the intent action it
 * started and feeds back a chosen result. setUp starts the feed server and inline AsyncTask before
 * any activity exists. It also clears MainActivity's static bitmaps, because they outlive the
 * activity.
 */
package com.jalnevio.movie.fx.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        FeedServer.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Without this reset, a bitmap left by an earlier test would make the assertNull in
        // cancelledEmptyOrUnreadablePhotoOpensNothing fail.
        MainActivity.sourceBitmap = MainActivity.selectedBitmap = null;
    }

    @After
    public void tearDown() {
        FeedServer.stop();
    }

    /** The feed's apps, title -> {text, id}. */
    static Map<String, String[]> feed() throws Exception {
        // The file must be UTF-8 JSON with an apps array; each entry needs title, text and id
        // strings, or getString throws JSONException.
        JSONArray apps = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/more-apps/feed.json")), "UTF-8")).getJSONArray("apps");
        Map<String, String[]> feed = new HashMap<>();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            // Entries are keyed by title, so when two apps share a title the later one replaces
            // the earlier.
            feed.put(app.getString("title"), new String[] {app.getString("text"), app.getString("id")});
        }
        return feed;
    }

    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Runs main-looper tasks that are due within 100 ms of virtual time, so a list filled by a
        // short delayed post is laid out before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static AlertDialog tap(AdapterView<?> list, int i) {
        // Passes the child at index i as the view for position i; that pairing holds only while
        // the first visible position is 0.
        list.performItemClick(list.getChildAt(i), i, i);
        // Returns the most recently shown AlertDialog, which is the one this tap opened if the tap
        // opened any.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps row i and answers Open: the store page of the row's app must open. */
    static void assertOpensStore(Activity activity, AdapterView<?> list, int i, int titleId) throws Exception {
        // Reads the row's title text and takes index 1 of its feed entry, the app id that the
        // store URI must end with.
        String id = feed().get(text(list.getChildAt(i), titleId))[1];
        tap(list, i).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + id), store.getData());
    }

    private static void assertStarted(Activity from, Class<?> type) {
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static void answer(MainActivity home, int button, String action, int result, Intent data) {
        home.findViewById(button).performClick();
        // startActivityForResult is recorded both as a result request and as a started activity.
        // The first call takes the request needed by receiveResult; the second takes the same
        // intent from the other queue to check its action. Both queues are left empty for later
        // asserts.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(action, shadowOf(home).getNextStartedActivity().getAction());
        // Delivers the given result code and data to the activity's onActivityResult for that
        // request.
        shadowOf(home).receiveResult(request, result, data);
    }

    private static void assertEditorGot(MainActivity home, int width, int height) {
        assertStarted(home, PhotoEditor.class);
        // Both static bitmaps must come out at the photo's size, for example 40x30 for the gallery
        // PNG.
        for (Bitmap b : new Bitmap[] {MainActivity.sourceBitmap, MainActivity.selectedBitmap}) {
            assertEquals(width + "x" + height, b.getWidth() + "x" + b.getHeight());
        }
    }

    @Test
    public void splashHandsOverToHomeAfterTwoSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Nothing is started before virtual time moves; then 2 seconds of delayed tasks run, which
        // must start MainActivity and finish the splash.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void photoFromGalleryOrCameraOpensEditor() throws Exception {
        File png = File.createTempFile("photo", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The photo is written as a lossless PNG to a temp file and handed back as a file URI,
            // so the gallery path must decode it from disk.
            TestPhotos.photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity home = start(MainActivity.class);
        answer(home, R.id.gallery, Intent.ACTION_GET_CONTENT, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEditorGot(home, 40, 30);
        Bitmap shot = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // The camera result carries its picture in the data extra, and a 20x10 shot must reach the
        // editor at 20x10.
        answer(home, R.id.camera, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        assertEditorGot(home, 20, 10);
    }

    @Test
    public void cancelledEmptyOrUnreadablePhotoOpensNothing() {
        MainActivity home = start(MainActivity.class);
        // Three answers that must open nothing: a cancelled camera result that still carries a
        // valid bitmap, a gallery result with null data, and a file URI for a file that does not
        // exist.
        answer(home, R.id.camera, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_CANCELED,
                new Intent().putExtra("data", TestPhotos.photo()));
        answer(home, R.id.gallery, Intent.ACTION_GET_CONTENT, Activity.RESULT_OK, null);
        answer(home, R.id.gallery, Intent.ACTION_GET_CONTENT, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("target/no-such-photo.png"))));
        // Each answer drained its own intent, so any editor start would still be queued here.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(MainActivity.sourceBitmap);
    }

    @Test
    public void moreAppsListsSixFeedAppsAndOpensTheirStorePages() throws Exception {
        MainActivity home = start(MainActivity.class);
        GridView apps = home.findViewById(R.id.applist);
        // The grid must show exactly six rows; with six distinct titles all found in the feed, no
        // app is repeated.
        assertEquals(6, apps.getChildCount());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            titles.add(text(apps.getChildAt(i), R.id.myappname));
            assertOpensStore(home, apps, i, R.id.myappname);
        }
        assertEquals(6, titles.size());
        assertTrue(feed().keySet().containsAll(titles));
    }

    @Test
    public void myCreationsOpensMyCreation() {
        MainActivity home = start(MainActivity.class);
        home.findViewById(R.id.mycreation).performClick();
        assertStarted(home, MyCreation.class);
    }

    @Test
    public void backOnHomeOpensExit() {
        MainActivity home = start(MainActivity.class);
        home.onBackPressed();
        assertStarted(home, ExitActivity.class);
    }

    @Test
    public void screensStartWithEmptyListsWhenFeedIsOutOfReach() {
        // The server is stopped before any screen starts, so the feed fetch fails. Each screen's
        // applist must then have either no adapter or an empty one; the type name in the message
        // tells which screen failed.
        FeedServer.stop();
        for (Class<? extends Activity> type : List.of(MainActivity.class, FinalImage.class, ExitActivity.class)) {
            AdapterView<?> apps = start(type).findViewById(R.id.applist);
            assertTrue(type.getName(), apps.getAdapter() == null || apps.getAdapter().getCount() == 0);
        }
    }
}
