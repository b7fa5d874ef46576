/*
 * Launches the app from a real launch intent and asserts nothing. It starts the feed server and
 * mounts storage before the first activity, then lets 2 seconds of virtual time pass so the
 * launcher screen hands over. It follows the activity that was started next, then waits in real
 * time for the feed. Finally it draws the window's decor view into a PNG under target and prints
 * where the file went.
 */
package com.jalnevio.movie.fx.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app the way a launcher does, with Robolectric as its host: the manifest's launcher
 * activity, then whatever it starts, and saves a picture of the screen. Run it with
 * mvn -q test -Dtest=Start; it is left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        FeedServer.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The next activity is whatever the launch screen started during the 2 seconds; if it
        // started none, the intent is null and open throws.
        screen = open(shadowOf(screen).getNextStartedActivity());
        // The more-apps feed loads on a worker thread; give it a few seconds to be listed.
        for (int i = 0; i < 50; i++) {
            // No inline executor is set here, so the feed loads on a real background thread. Each
            // round sleeps real time and then runs what was posted back, for a fixed 5 seconds
            // with no early exit.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = screen.getWindow().getDecorView();
        // The size comes from the laid-out decor view; a width or height of 0 would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start-" + screen.getClass().getSimpleName() + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + screen.getClass().getSimpleName() + "; screen saved to " + file);
        FeedServer.stop();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent makes it the activity's getIntent, as a real start would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
