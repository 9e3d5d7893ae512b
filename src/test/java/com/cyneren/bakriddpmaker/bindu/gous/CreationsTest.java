/*
 * Robolectric tests for the saved-creations grid and the full-image screen, run with native
 * graphics so that JPEG files written to external storage decode into real pixels. Pictures are
 * saved as solid 40×40 colours into the app's folder. The tests then check the empty view, the
 * grid's count and layout above the banner, the colour each cell and the display screen show, and
 * the path taken when storage is missing. Colours are compared loosely because JPEG shifts them
 * slightly.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import static com.cyneren.bakriddpmaker.bindu.gous.AroundScreensTest.assertOpens;
import static com.cyneren.bakriddpmaker.bindu.gous.AroundScreensTest.nextStarted;
import static com.cyneren.bakriddpmaker.bindu.gous.PictureFlowTest.assertNear;
import static com.cyneren.bakriddpmaker.bindu.gous.PictureFlowTest.solid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppUtils;

/** My creations and the saved-image view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {

    private static void save(String name, int color) throws Exception {
        // mkdirs may find the folder already there; the file is written as JPEG at quality 90 and
        // closed by try-with-resources.
        File folder = new File(Environment.getExternalStorageDirectory(), AppUtils.folderName);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            solid(40, 40, color).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static int shownColor(ImageView view) {
        // Samples the centre of the 40×40 picture; the cast needs the view's drawable to be a
        // BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(20, 20);
    }

    @Test
    public void savedPicturesAreListedAndTheTappedOneIsShown() throws Exception {
        // Storage must report mounted for the screen to list files at all.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<MyCreationEid> controller = Robolectric.buildActivity(MyCreationEid.class).setup();
        MyCreationEid creations = controller.get();
        // The folder is empty at first, so the empty view shows while the banner still does.
        assertEquals(View.VISIBLE, creations.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.VISIBLE, creations.findViewById(R.id.helloworld_adContainer).getVisibility());

        save("Image1.jpg", Color.RED);
        save("Image2.jpg", Color.GREEN);
        // Cycling through stop, restart, start and resume makes the screen list again and find the
        // two files just written.
        controller.stop().restart().start().resume();
        assertEquals(View.INVISIBLE, creations.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.VISIBLE, creations.gridView.getVisibility());
        assertEquals(2, creations.gridView.getAdapter().getCount());
        // Idling lets layout run, so the height and child count checked next are real.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the pictures show above the banner", creations.gridView.getHeight() > 0);
        assertEquals(2, creations.gridView.getChildCount());
        for (int i = 0; i < 2; i++) {
            // No file order is assumed: the expected colour comes from the file name at each
            // index.
            View cell = creations.gridView.getAdapter().getView(i, null, creations.gridView);
            int expected = creations.files[i].getName().equals("Image1.jpg") ? Color.RED : Color.GREEN;
            assertNear(expected, shownColor((ImageView) cell.findViewById(R.id.imageView)));
        }

        // Clicking position 1 sends 1 as the POS extra; the display screen built from that same
        // intent must show files[1].
        creations.gridView.performItemClick(null, 1, 1);
        Intent display = nextStarted();
        assertEquals(DisplayEid.class.getName(), display.getComponent().getClassName());
        assertEquals(1, display.getIntExtra("POS", -1));
        DisplayEid shown = Robolectric.buildActivity(DisplayEid.class, display).setup().get();
        int expected = creations.files[1].getName().equals("Image1.jpg") ? Color.RED : Color.GREEN;
        assertNear(expected, shownColor((ImageView) shown.findViewById(R.id.imageView)));

        // Both the back button and a back press open Home.
        creations.findViewById(R.id.backButton).performClick();
        assertOpens(HomeEid.class);
        creations.onBackPressed();
        assertOpens(HomeEid.class);
    }

    @Test
    public void unmountedStorageSaysSoAndShowsTheEmptyView() throws Exception {
        // The file exists, but storage reports removed, so the screen must not list it.
        save("Image1.jpg", Color.RED);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        MyCreationEid creations = Robolectric.buildActivity(MyCreationEid.class).setup().get();
        // Removed storage gives this toast, leaves files null, and shows the empty view over an
        // invisible grid.
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertNull(creations.files);
        assertEquals(View.VISIBLE, creations.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.INVISIBLE, creations.gridView.getVisibility());
    }
}
