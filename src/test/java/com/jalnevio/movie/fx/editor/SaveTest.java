/*
 * Tests PhotoEditor's done button. After a panel such as sticker or frames has been opened, done
 * writes one JPEG into saveDirectory and starts FinalImage. Before any panel it only shows a
 * toast. A write failure shows an Error= toast and the editor stays open. The done helper checks
 * that exactly one non-empty .jpg was saved and that BitmapFactory can decode it. With external
 * storage left unmounted, the file goes to the app's private folder, which MyCreation also lists.
 */
package com.jalnevio.movie.fx.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {

    /** Opens the given panel, clicks done and returns the one picture saved. */
    private static File done(PhotoEditor editor, int panel) throws Exception {
        editor.findViewById(panel).performClick();
        editor.findViewById(R.id.done).performClick();
        File[] saved = editor.saveDirectory.listFiles();
        // Exactly one file means the directory held nothing before this save and done wrote
        // nothing extra.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        // decodeByteArray returns null for bytes it cannot decode, so a non-null result proves a
        // readable image.
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        return saved[0];
    }

    @Test
    public void doneAfterOpeningAPanelSavesThePictureAndShowsIt() throws Exception {
        PhotoEditor editor = TestPhotos.startEditor();
        done(editor, R.id.sticker);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(FinalImage.class.getName(), next.getComponent().getClassName());
        // FinalImage is built from the very intent the editor started, so it gets the same extras.
        FinalImage result = Robolectric.buildActivity(FinalImage.class, next).setup().get();
        ImageView shown = result.findViewById(R.id.finalimage);
        // The result screen shows PhotoEditor.sharedBitmap itself, handed over through that static
        // field.
        assertSame(PhotoEditor.sharedBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void doneBeforeAnyPanelOnlyAsksForASticker() throws Exception {
        PhotoEditor editor = TestPhotos.startEditor();
        editor.findViewById(R.id.done).performClick();
        assertEquals("Please Select Sticker", ShadowToast.getTextOfLatestToast());
        assertEquals(0, editor.saveDirectory.listFiles().length);
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void aFailedWriteShowsTheErrorAndStaysInTheEditor() throws Exception {
        PhotoEditor editor = TestPhotos.startEditor();
        // Replacing the directory with a regular file makes the save fail with an IOException, and
        // the toast text starts with Error= and the exception.
        editor.saveDirectory = File.createTempFile("not-a-folder", ".jpg");
        editor.findViewById(R.id.sticker).performClick();
        editor.findViewById(R.id.done).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error=java.io.IOException"));
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void withoutExternalStorageSavesIntoThePrivateFolderThatMyCreationsLists() throws Exception {
        // The static bitmaps are set directly and storage is not mounted, so the editor must fall
        // back to getDir with mode 0, Context.MODE_PRIVATE.
        MainActivity.sourceBitmap = MainActivity.selectedBitmap = TestPhotos.photo();
        PhotoEditor editor = Robolectric.setupActivity(PhotoEditor.class);
        assertEquals(editor.getDir(editor.getString(R.string.folder_name), 0), editor.saveDirectory);
        File saved = done(editor, R.id.frames);
        // create alone is enough to fill filePaths; the screen must list exactly the file that was
        // just saved.
        MyCreation creations = Robolectric.buildActivity(MyCreation.class).create().get();
        assertArrayEquals(new String[] {saved.getAbsolutePath()}, creations.filePaths);
    }
}
