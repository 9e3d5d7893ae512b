package com.cyneren.bakriddpmaker.bindu.gous;

import static com.cyneren.bakriddpmaker.bindu.gous.PictureFlowTest.editor;
import static com.cyneren.bakriddpmaker.bindu.gous.PictureFlowTest.solid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.Vector2D;

/** Stickers, the photo's gestures and the gesture detector's rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerGestureTest {

    /** An event with one pointer per id, at the given x, y pairs, all at the given pressure. */
    static MotionEvent ev(int action, float pressure, int[] ids, float... xy) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = ids[i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = pressure;
        }
        return MotionEvent.obtain(0, 0, action, ids.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static final int[] ONE = {0}, TWO = {0, 1};
    static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    private static void drag(View view, float x, float y, float toX, float toY) {
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 1, ONE, x, y));
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 1, ONE, toX, toY));
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 1, ONE, toX, toY));
    }

    private static void tap(View view, float x, float y) {
        drag(view, x, y, x, y);
    }

    private static StickerView addSticker(EditingEid editing, int position) {
        editing.stickerList.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return editing.currentSticker;
    }

    private static void assertPoints(float[] expected, float[] actual) {
        assertArrayEquals(expected, actual, 0.5f);
    }

    @Test
    public void stickersAreAddedMovedScaledRaisedAndDeleted() {
        EditingEid editing = editor(solid(50, 50, Color.BLUE));
        assertEquals(12, editing.stickerList.getAdapter().getCount());
        ViewGroup layer = editing.stickerLayer;
        StickerView first = addSticker(editing, 0);
        assertSame(first, layer.getChildAt(0));
        float[] c = first.corners();
        assertEquals(layer.getWidth() / 2f, (c[0] + c[4]) / 2, 0.5f);
        assertEquals(layer.getHeight() / 2f, (c[1] + c[5]) / 2, 0.5f);

        // In edit: the delete handle is drawn red; out of edit nothing is drawn there.
        Bitmap shot = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
        first.draw(new Canvas(shot));
        assertEquals(Color.RED, shot.getPixel((int) c[0], (int) c[1]));
        editing.findViewById(R.id.btn_name).performClick();
        shot.eraseColor(0);
        first.draw(new Canvas(shot));
        assertEquals(0, shot.getPixel((int) c[0] - 10, (int) c[1] - 10));

        // Touching a sticker out of edit puts it in edit; dragging moves it.
        drag(layer, c[0] + 10, c[1] + 10, c[0] + 40, c[1] + 30);
        assertSame(first, editing.currentSticker);
        c[0] += 30; c[2] += 30; c[4] += 30; c[6] += 30;
        c[1] += 20; c[3] += 20; c[5] += 20; c[7] += 20;
        assertPoints(c, first.corners());

        // The scale handle, dragged to twice its distance and a quarter turn on, scales by 2 and turns by 90.
        float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
        drag(layer, c[4], c[5], cx - 2 * (c[5] - cy), cy + 2 * (c[4] - cx));
        float[] turned = new float[8];
        for (int i = 0; i < 8; i += 2) {
            turned[i] = cx - 2 * (c[i + 1] - cy);
            turned[i + 1] = cy + 2 * (c[i] - cx);
        }
        assertPoints(turned, first.corners());

        // A second sticker takes the edit; a touch on the first's image away from it hands the edit back.
        StickerView second = addSticker(editing, 3);
        float[] s = second.corners();
        assertFalse(second.onImage(cx + 50, cy + 50));
        tap(layer, cx + 50, cy + 50);
        assertSame(first, editing.currentSticker);
        assertSame(second, layer.getChildAt(1));

        // The to-top handle brings the sticker to the front of the list and of the layer.
        float[] t = first.corners();
        tap(layer, t[2], t[3]);
        assertSame(first, layer.getChildAt(1));
        assertSame(first, editing.stickers.get(1));

        // The delete handle removes it; a touch away from every sticker reaches the photo below.
        tap(layer, t[0], t[1]);
        assertEquals(1, layer.getChildCount());
        assertEquals(1, editing.stickers.size());
        assertFalse(second.onImage(5, 5));
        View canvas = editing.canvasLayout;
        canvas.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 1, ONE, 5, 5));
        canvas.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 1, ONE, 15, 25));
        assertEquals(10, editing.photoView.getTranslationX(), 0.01);
        assertEquals(20, editing.photoView.getTranslationY(), 0.01);
        assertPoints(s, second.corners());
    }

    @Test
    public void photoDragsThenScalesAndTurnsAboutTheFocus() {
        EditingEid editing = editor(solid(50, 50, Color.BLUE));
        ImageView photo = editing.photoView;
        View canvas = editing.canvasLayout;
        canvas.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 1, ONE, 100, 100));
        canvas.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 1, ONE, 130, 140));
        assertEquals(30, photo.getTranslationX(), 0.01);
        assertEquals(40, photo.getTranslationY(), 0.01);

        canvas.dispatchTouchEvent(ev(SECOND_DOWN, 1, TWO, 130, 140, 230, 140));
        canvas.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 1, TWO, 180, 40, 180, 240));
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(90, photo.getRotation(), 0.01);
        // The same points again change nothing: each step is measured from the gesture's start.
        canvas.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 1, TWO, 180, 40, 180, 240));
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(90, photo.getRotation(), 0.01);
        // The focus, (180, 140) at the start and now, stays over the same point of the photo.
        float[] pivot = {photo.getPivotX(), photo.getPivotY()};
        photo.getMatrix().mapPoints(pivot);
        assertEquals(180, pivot[0] + photo.getLeft(), 0.5);
        assertEquals(140, pivot[1] + photo.getTop(), 0.5);
    }

    @Test
    public void detectorReportsScaleAndAngleAndEndsOnInvalidOrWeakStreams() {
        final List<String> calls = new ArrayList<>();
        final float[] factor = new float[1];
        GestureDetector detector = new GestureDetector(new GestureDetector.SimpleOnScaleGestureListener() {
            public boolean onScaleBegin(View view, GestureDetector d) {
                calls.add("begin");
                return true;
            }

            public boolean onScale(View view, GestureDetector d) {
                calls.add("scale");
                factor[0] = d.getScaleFactor();
                return true;
            }

            public void onScaleEnd(View view, GestureDetector d) {
                calls.add("end");
            }
        });
        detector.onTouchEvent(null, ev(MotionEvent.ACTION_DOWN, 1, ONE, 0, 0));
        detector.onTouchEvent(null, ev(SECOND_DOWN, 1, TWO, 0, 0, 100, 0));
        assertTrue(detector.inProgress);
        detector.onTouchEvent(null, ev(MotionEvent.ACTION_MOVE, 1, TWO, 0, 0, 150, 0));
        assertEquals(1.5f, factor[0], 1e-4);
        assertEquals(150, detector.focusDelta.x, 1e-4);
        // A step whose pressure falls below 0.67 of the last one is not reported.
        detector.onTouchEvent(null, ev(MotionEvent.ACTION_MOVE, 0.6f, TWO, 0, 0, 300, 0));
        assertEquals(List.of("begin", "scale"), calls);
        // The same step at full pressure is measured from the last reported one, which onScale kept.
        detector.onTouchEvent(null, ev(MotionEvent.ACTION_MOVE, 1, TWO, 0, 0, 300, 0));
        assertEquals(2f, factor[0], 1e-4);

        // A move without the second pointer is an invalid stream: the gesture ends and later moves are ignored.
        detector.onTouchEvent(null, ev(MotionEvent.ACTION_MOVE, 1, new int[]{0, 2}, 0, 0, 50, 0));
        assertTrue(detector.invalidStream);
        assertFalse(detector.inProgress);
        detector.onTouchEvent(null, ev(MotionEvent.ACTION_MOVE, 1, TWO, 0, 0, 80, 0));
        assertEquals(List.of("begin", "scale", "scale", "end"), calls);
        // A new touch starts afresh, and lifting a finger ends the gesture.
        detector.onTouchEvent(null, ev(MotionEvent.ACTION_DOWN, 1, ONE, 0, 0));
        assertFalse(detector.invalidStream);
        detector.onTouchEvent(null, ev(SECOND_DOWN, 1, TWO, 0, 0, 100, 0));
        detector.onTouchEvent(null, ev(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 1, TWO, 0, 0, 100, 0));
        assertFalse(detector.inProgress);
        assertEquals(List.of("begin", "scale", "scale", "end", "begin", "end"), calls);

        Vector2D right = new Vector2D(), down = new Vector2D(), up = new Vector2D(), left = new Vector2D();
        right.set(1, 0);
        down.set(0, 1);
        up.set(0, -1);
        left.set(-1, 0);
        assertEquals(90, Vector2D.getAngle(right, down), 1e-4);
        assertEquals(-90, Vector2D.getAngle(up, left), 1e-4);
    }
}
