/*
 * A full-size layer view that draws one drawable through its own matrix and lets the user drag,
 * scale and rotate it. corners() maps the drawable's four corners through the matrix, and both
 * onDraw and onTouchEvent use those points, for the border and for the handle hit tests. Edit mode
 * is set from outside with setInEdit. OperationListener reports the delete and top handles, and a
 * touch on the image while not in edit mode. A DOWN that misses the image and every handle returns
 * false, so the touch reaches views below.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * One sticker over the whole sticker layer. Its image is drawn through a matrix; in edit mode a
 * border and three handles show: delete (top left), to top (top right) and scale and rotate
 * (bottom right). Touches away from the image and the handles fall through to the views below.
 */
public class StickerView extends ImageView {
    /**
     * onTouchEvent calls the listener with no null check, so it must be set before the user can
     * touch a handle or the image.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    /**
     * Radius of each drawn handle, and of the touch circle around it, in view pixels.
     */
    static final float HANDLE_RADIUS = 20;
    /**
     * Gesture mode chosen on ACTION_DOWN and reset to NONE on UP or CANCEL.
     */
    private static final int NONE = 0, DRAG = 1, SCALE = 2;
    /**
     * Maps drawable pixels to view coordinates; each drag, scale and turn is appended to it with a
     * post call.
     */
    final Matrix matrix = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean inEdit;
    /**
     * Stops onSizeChanged from re-centring the sticker after its first placement.
     */
    private boolean placed;
    private int mode = NONE;
    private float lastX, lastY;
    private OperationListener listener;

    public StickerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        topPaint.setColor(Color.GREEN);
        scalePaint.setColor(Color.BLUE);
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable d = getDrawable();
        // If the drawable is not set yet, centring waits for a later size change that finds one.
        if (!placed && d != null && w > 0) {
            // The new sticker starts centred in the layer.
            matrix.setTranslate((w - d.getIntrinsicWidth()) / 2f, (h - d.getIntrinsicHeight()) / 2f);
            placed = true;
        }
    }

    /** The image's corners on screen: top left, top right, bottom right, bottom left. */
    float[] corners() {
        // Callers make sure a drawable is set before calling this.
        Drawable d = getDrawable();
        float w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
        // Points are x,y pairs in drawable pixels. Example: a 100x50 image translated by (10,20)
        // maps to (10,20), (110,20), (110,70), (10,70).
        float[] points = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        // The bounds are kept at intrinsic size, so the matrix alone decides where the image
        // appears and how large it is.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        canvas.restore();
        if (inEdit) {
            float[] p = corners();
            for (int i = 0; i < 8; i += 2) {
                // The modulo wraps the last corner back to the first, which closes the border.
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], borderPaint);
            }
            canvas.drawCircle(p[0], p[1], HANDLE_RADIUS, deletePaint);
            canvas.drawCircle(p[2], p[3], HANDLE_RADIUS, topPaint);
            canvas.drawCircle(p[4], p[5], HANDLE_RADIUS, scalePaint);
        }
    }

    private static boolean near(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= HANDLE_RADIUS;
    }

    /** True when the point lies on the image, in this view's coordinates. */
    boolean onImage(float x, float y) {
        Drawable d = getDrawable();
        // The inverse maps the point into drawable pixels, so a scaled or rotated image is tested
        // against its own plain rectangle; a matrix that cannot be inverted counts as a miss.
        Matrix inverse = new Matrix();
        if (d == null || !matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= d.getIntrinsicWidth() && p[1] <= d.getIntrinsicHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getDrawable() == null) {
                    return false;
                }
                float[] p = corners();
                // Handles count only in edit mode and are tested in this order: delete, top,
                // scale. A press within reach of two handles takes the first one.
                if (inEdit && near(x, y, p[0], p[1])) {
                    // Returns at once with mode still NONE, so later moves in this gesture do
                    // nothing.
                    listener.onDeleteClick();
                    return true;
                }
                if (inEdit && near(x, y, p[2], p[3])) {
                    listener.onTop(this);
                    return true;
                }
                if (inEdit && near(x, y, p[4], p[5])) {
                    mode = SCALE;
                } else if (onImage(x, y)) {
                    if (!inEdit) {
                        // Touching a sticker outside edit mode asks the owner to edit it, and the
                        // same gesture goes on as a drag.
                        listener.onEdit(this);
                    }
                    mode = DRAG;
                } else {
                    // Returning false lets the touch fall through to the views below.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == SCALE) {
                    // Scales by the change of the handle's distance from the image centre and
                    // turns by the change of its direction, about that centre.
                    float[] c = corners();
                    // The centre is the midpoint of the diagonal from the top left corner to the
                    // bottom right corner.
                    float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
                    // Example: with the centre at (100,100) and the handle moving from (150,100)
                    // to (100,200), the distance grows from 50 to 100, giving scale 2, and the
                    // angle goes from 0 to 90 degrees.
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                    float degrees = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                    // A uniform scale and a rotation about the same centre commute, so the order
                    // of these two calls does not change the result.
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate(degrees, cx, cy);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Stored on every event, DOWN included, so the first MOVE measures from the press point.
        lastX = x;
        lastY = y;
        return true;
    }
}
