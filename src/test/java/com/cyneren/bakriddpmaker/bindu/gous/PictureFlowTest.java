/*
 * Robolectric tests, run with native graphics, for making a picture: choosing a frame, getting a
 * photo from the gallery or camera, cropping it to a square, editing it with frames and a text
 * overlay, saving it as JPEG and sharing it. Screens hand data to each other through static fields
 * (CameraEid.pickedBitmap, CropEid.croppedResult, TextEid.textBitmap, EditingEid.sharedBitmap) and
 * through the "positionValue" preference, so each test sets these before building a screen.
 * Helpers build solid bitmaps, send touch events and compare colours with a tolerance;
 * CreationsTest reuses two of them.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import static com.cyneren.bakriddpmaker.bindu.gous.AroundScreensTest.assertOpens;
import static com.cyneren.bakriddpmaker.bindu.gous.AroundScreensTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppUtils;

/** Frame, photo, crop, editor, text, save and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFlowTest {

    static Bitmap solid(int width, int height, int color) {
        // A single-colour ARGB bitmap, used here both as a photo and as a saved picture.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Dispatching through the view reaches its touch handling as a real touch would; each call
        // uses the current uptime as both down time and event time.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    static void assertNear(int expected, int actual) {
        // Sums the absolute red, green and blue differences and ignores alpha. For example, blue
        // 0xFF0000FF against 0xFF0A05EB gives 10 + 5 + 20 = 35, which passes the under-60 check.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("expected %08x, was %08x", expected, actual), d < 60);
    }

    /** Runs the editor on a cropped photo with frame position 3; the result screen's intent is consumed. */
    static EditingEid editor(Bitmap photo) {
        // The editor reads the frame from this preference and the photo from the static
        // croppedResult when it is created, so both must be set first.
        AppUtils.saveInt(RuntimeEnvironment.getApplication(), "positionValue", 3);
        CropEid.croppedResult = photo;
        return Robolectric.buildActivity(EditingEid.class).setup().get();
    }

    @Test
    public void galleryPhotoCroppedFramedWithTextIsSavedAndShared() throws Exception {
        SelectDPEid select = Robolectric.buildActivity(SelectDPEid.class).setup().get();
        GridView grid = select.findViewById(R.id.gridViewSelect);
        // There are ten frames to choose from; cell 4 is built directly to check that its image
        // has a background.
        assertEquals(10, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(4, null, grid);
        assertNotNull(((ImageView) cell.findViewById(R.id.imageView)).getBackground());
        ViewGroup ad = select.findViewById(R.id.helloworld_adContainer);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The banner sits two levels down: the container, then an inner group, then the AdView.
        assertTrue(((ViewGroup) ad.getChildAt(0)).getChildAt(0) instanceof AdView);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the frames show above the banner", grid.getHeight() > 0 && grid.getChildCount() > 0);
        // Choosing frame 4 stores 4 under "positionValue" and opens the photo screen.
        grid.performItemClick(null, 4, 4);
        assertEquals(4, AppUtils.getInt(select, "positionValue"));
        assertOpens(CameraEid.class);

        // A 200×100 blue PNG in the cache folder is the picture the gallery returns below.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            solid(200, 100, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraEid camera = Robolectric.buildActivity(CameraEid.class).setup().get();
        camera.findViewById(R.id.btn_gallery).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result carries the file's URI; the camera screen decodes it into the static
        // pickedBitmap and opens crop.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(200, CameraEid.pickedBitmap.getWidth());
        assertOpens(CropEid.class);

        CropEid crop = Robolectric.buildActivity(CropEid.class).setup().get();
        crop.findViewById(R.id.btn_crop_done).performClick();
        // The default crop of a 200×100 photo is an 80×80 square, traced in the crop-box test
        // below.
        assertEquals(80, CropEid.croppedResult.getWidth());
        assertEquals(80, CropEid.croppedResult.getHeight());
        assertOpens(EditingEid.class);

        EditingEid editing = Robolectric.buildActivity(EditingEid.class).setup().get();
        // btn_name toggles the options scroll: one press shows it, and after choosing iv_bg10 a
        // second press hides it.
        editing.findViewById(R.id.btn_name).performClick();
        assertEquals(View.VISIBLE, editing.optionsScroll.getVisibility());
        editing.findViewById(R.id.iv_bg10).performClick();
        editing.findViewById(R.id.btn_name).performClick();
        assertEquals(View.INVISIBLE, editing.optionsScroll.getVisibility());

        editing.findViewById(R.id.iv_text).performClick();
        Intent askText = nextStarted();
        // The text screen is built from the very intent the editor started, so its result can be
        // routed back to the editor.
        TextEid text = Robolectric.buildActivity(TextEid.class, askText).setup().get();
        ((EditText) text.findViewById(R.id.et_text)).setText("Eid");
        text.findViewById(R.id.btn_text_done).performClick();
        assertTrue(text.isFinishing());
        // Done finishes with result code 5, which the editor takes as text being ready; the result
        // is fed back by hand on the next line.
        assertEquals(5, shadowOf(text).getResultCode());
        shadowOf(editing).receiveResult(askText, 5, null);
        // Idling lets the editor apply the overlay before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ImageView overlay = editing.findViewById(R.id.overlay_img);
        // The overlay holds the same bitmap object that the text screen left in textBitmap.
        assertEquals(TextEid.textBitmap, ((BitmapDrawable) overlay.getDrawable()).getBitmap());

        // The external storage root must exist for the save to create the app folder inside it.
        Environment.getExternalStorageDirectory().mkdirs();
        // Done saves the picture and then opens share; afterwards the interstitial is loaded
        // again.
        editing.findViewById(R.id.btnDone).performClick();
        assertOpens(ShareEid.class);
        assertTrue("the closed ad is loaded again", editing.adHelper.delegate.isLoaded());
        File[] saved = new File(Environment.getExternalStorageDirectory(), AppUtils.folderName).listFiles();
        // Exactly one file, named Image followed by digits and .jpg.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Image\\d+\\.jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        View canvas = editing.findViewById(R.id.canvasLay);
        // The JPEG is the canvas view drawn at its own width.
        assertEquals(canvas.getWidth(), jpeg.getWidth());
        // The frame drawable's pixel (2, 32) must closely match the JPEG near its left edge at
        // mid-height, so the frame border is in the saved picture.
        int frameColor = BitmapFactory.decodeResource(editing.getResources(), R.drawable.ten).getPixel(2, 32);
        assertNear(frameColor, jpeg.getPixel(3, jpeg.getHeight() / 2));
        int cx = jpeg.getWidth() / 2, cy = jpeg.getHeight() / 2;
        // A point one overlay-height below the centre must still show the blue photo.
        assertNear(Color.BLUE, jpeg.getPixel(cx, cy + overlay.getHeight()));
        boolean red = false;
        // Scans the overlay's bounds for any pixel with strong red and weak blue from the text;
        // both loops stop at the first hit.
        for (int x = overlay.getLeft(); x < overlay.getRight() && !red; x++) {
            for (int y = overlay.getTop(); y < overlay.getBottom() && !red; y++) {
                int p = jpeg.getPixel(x, y);
                red = Color.red(p) > 200 && Color.blue(p) < 100;
            }
        }
        assertTrue("the text shows", red);

        // Share shows the saved picture above its banner once layout has run.
        ShareEid share = Robolectric.buildActivity(ShareEid.class).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.imageView)).getDrawable());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the picture shows above the banner", share.findViewById(R.id.imageView).getHeight() > 0);
        share.findViewById(R.id.shareButton).performClick();
        Intent chooser = nextStarted();
        assertEquals("My Profile ...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString(), stream.toString().startsWith("content://media/external/images/media/"));
        // The subject is share_title, and the text starts with that title, a newline, a space and
        // then the store link.
        String title = share.getString(R.string.share_title);
        assertEquals(title, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(title + "\n https://play.google.com/store/apps/details?id="));
        share.findViewById(R.id.homeButton).performClick();
        assertOpens(HomeEid.class);
        share.onBackPressed();
        assertOpens(HomeEid.class);
        // With no shared bitmap, the share button starts nothing.
        EditingEid.sharedBitmap = null;
        share.findViewById(R.id.shareButton).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void cameraPhotoOpensCropAndACancelledPickStays() {
        CameraEid camera = Robolectric.buildActivity(CameraEid.class).setup().get();
        camera.findViewById(R.id.btn_camera).performClick();
        Intent capture = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A cancelled capture opens nothing and keeps the camera screen open.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(nextStarted());
        assertFalse(camera.isFinishing());

        Bitmap photo = solid(40, 30, Color.GREEN);
        // The thumbnail in the "data" extra becomes pickedBitmap as the same object, and crop
        // opens.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertEquals(photo, CameraEid.pickedBitmap);
        assertOpens(CropEid.class);
    }

    @Test
    public void cropBoxMovesAndResizesAndMapsToThoseBitmapPixels() {
        // Each pixel's red is its x and its green its y, so a crop's first pixel tells its origin.
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                source.setPixel(x, y, Color.rgb(x, y, 0));
            }
        }
        // The crop screen takes its bitmap from here when it is created, so this must be set
        // before it is built.
        CameraEid.pickedBitmap = source;
        CropEid crop = Robolectric.buildActivity(CropEid.class).setup().get();
        CropEid.CropView view = crop.cropView;
        // image.width() is the bitmap's on-screen width, so scale turns bitmap pixels into view
        // pixels for the drags below.
        float scale = view.image.width() / 200;
        // The start is an 80-pixel square centred on the 200×100 bitmap: x = (200 − 80) / 2 = 60
        // and y = (100 − 80) / 2 = 10.
        assertEquals(new Rect(60, 10, 140, 90), view.getCropRect());

        // Dragging inside the box moves it; it stops at the bitmap's edge.
        touch(view, MotionEvent.ACTION_DOWN, view.box.centerX(), view.box.centerY());
        // A drag of (30, 50) would put y at 60..140, past the bottom edge at 100, so the box is
        // held at 20..100 while x moves fully to 90..170.
        touch(view, MotionEvent.ACTION_MOVE, view.box.centerX() + 30 * scale, view.box.centerY() + 50 * scale);
        touch(view, MotionEvent.ACTION_UP, 0, 0);
        assertEquals(new Rect(90, 20, 170, 100), view.getCropRect());

        // Dragging the lower right corner resizes the square.
        touch(view, MotionEvent.ACTION_DOWN, view.box.right, view.box.bottom);
        // The box stays square: a (−40, −20) corner drag gives side 60, that is 80 less 20, not 80
        // less 40.
        touch(view, MotionEvent.ACTION_MOVE, view.box.right - 40 * scale, view.box.bottom - 20 * scale);
        touch(view, MotionEvent.ACTION_UP, 0, 0);
        assertEquals(new Rect(90, 20, 150, 80), view.getCropRect());

        // A touch outside the box moves nothing.
        touch(view, MotionEvent.ACTION_DOWN, view.image.left + 1, view.image.top + 1);
        // The crop is unchanged after this drag, since it began outside the box.
        touch(view, MotionEvent.ACTION_MOVE, view.image.right, view.image.bottom);
        assertEquals(new Rect(90, 20, 150, 80), view.getCropRect());

        // The 60×60 crop starts at source (90, 20), so its last pixel is source (149, 79).
        crop.findViewById(R.id.btn_crop_done).performClick();
        assertEquals(60, CropEid.croppedResult.getWidth());
        assertEquals(Color.rgb(90, 20, 0), CropEid.croppedResult.getPixel(0, 0));
        assertEquals(Color.rgb(149, 79, 0), CropEid.croppedResult.getPixel(59, 59));
    }

    @Test
    public void emptyTextStaysAndOnlyResultCodeFiveSetsTheOverlay() {
        TextEid text = Robolectric.buildActivity(TextEid.class).setup().get();
        ((EditText) text.findViewById(R.id.et_text)).setText("  ");
        // Text made only of spaces counts as empty: the screen stays open and shows a toast.
        text.findViewById(R.id.btn_text_done).performClick();
        assertFalse(text.isFinishing());
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());

        // A known bitmap, so the overlay can be compared by identity.
        TextEid.textBitmap = solid(10, 10, Color.RED);
        EditingEid editing = editor(solid(50, 50, Color.BLUE));
        ImageView overlay = editing.findViewById(R.id.overlay_img);
        editing.findViewById(R.id.iv_text).performClick();
        Intent askText = nextStarted();
        // RESULT_OK (−1) leaves the overlay empty; only code 5 sets it.
        shadowOf(editing).receiveResult(askText, Activity.RESULT_OK, null);
        assertNull(overlay.getDrawable());
        shadowOf(editing).receiveResult(askText, 5, null);
        assertEquals(TextEid.textBitmap, ((BitmapDrawable) overlay.getDrawable()).getBitmap());
        // Clear leaves a BitmapDrawable whose bitmap is null, rather than removing the drawable.
        editing.findViewById(R.id.btn_clear).performClick();
        assertNull(((BitmapDrawable) overlay.getDrawable()).getBitmap());
    }

    @Test
    public void doneWithoutALoadedAdOpensShareAtOnceAndBackLeavesTheEditor() throws Exception {
        EditingEid editing = editor(solid(50, 50, Color.BLUE));
        // A new InterstitialAd that has never loaded, given the closed-ad listener, so Done finds
        // no ad ready.
        editing.adHelper.delegate = new InterstitialAd(editing);
        editing.adHelper.delegate.setAdListener(new AdClosedListener(editing));
        // A file where the folder should be stops the save; the editor says so and still goes on.
        File folder = new File(Environment.getExternalStorageDirectory(), AppUtils.folderName);
        // The parent folder is made so that a plain file can be created where the app folder goes.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        editing.findViewById(R.id.btnDone).performClick();
        // The failed save shows a toast, but share still opens.
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertOpens(ShareEid.class);
        ShadowToast.reset();
        // With the file removed, the save succeeds without a toast.
        assertTrue(folder.delete());
        editing.findViewById(R.id.btnDone).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertOpens(ShareEid.class);
        // No ad was shown or closed, so nothing has loaded the new delegate.
        assertFalse(editing.adHelper.delegate.isLoaded());
        // The editor puts the picture in sharedBitmap for the share screen.
        assertNotNull(EditingEid.sharedBitmap);

        // Back while the sticker list is open only hides the list; a second back returns to frame
        // selection.
        editing.findViewById(R.id.btn_stickers).performClick();
        editing.onBackPressed();
        assertEquals(View.GONE, editing.stickerList.getVisibility());
        assertNull(nextStarted());
        editing.onBackPressed();
        assertOpens(SelectDPEid.class);
    }
}
