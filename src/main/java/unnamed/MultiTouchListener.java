package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyneren.bakriddpmaker.bindu.gous.GestureDetector;

/**
 * One finger drags the view; two fingers scale it by the ratio of their spans and rotate it by
 * the angle between their span vectors, about their focus.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private final GestureDetector scaleDetector = new GestureDetector(new ScaleListener());
    private int activePointerId = -1;
    private float prevX;
    private float prevY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(view, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getX();
                prevY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointerId);
                if (index != -1 && !scaleDetector.inProgress) {
                    // Event points are in the view's own frame, so the step is mapped through its
                    // scale and rotation before it moves the view.
                    float[] delta = {event.getX(index) - prevX, event.getY(index) - prevY};
                    view.getMatrix().mapVectors(delta);
                    view.setTranslationX(view.getTranslationX() + delta[0]);
                    view.setTranslationY(view.getTranslationY() + delta[1]);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int upIndex = event.getActionIndex();
                if (event.getPointerId(upIndex) == activePointerId) {
                    int newIndex = upIndex == 0 ? 1 : 0;
                    prevX = event.getX(newIndex);
                    prevY = event.getY(newIndex);
                    activePointerId = event.getPointerId(newIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
        }
        return true;
    }

    private static final class ScaleListener extends GestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(View view, GestureDetector detector) {
            // Moves the pivot to the focus and shifts the view back, so it does not jump.
            float[] before = {0, 0};
            view.getMatrix().mapPoints(before);
            view.setPivotX(detector.focusX);
            view.setPivotY(detector.focusY);
            float[] after = {0, 0};
            view.getMatrix().mapPoints(after);
            view.setTranslationX(view.getTranslationX() - (after[0] - before[0]));
            view.setTranslationY(view.getTranslationY() - (after[1] - before[1]));
            return true;
        }

        @Override
        public boolean onScale(View view, GestureDetector detector) {
            Vector2D prevSpan = new Vector2D();
            prevSpan.set(detector.prevSpanX, detector.prevSpanY);
            float scale = view.getScaleX() * detector.getScaleFactor();
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotation(view.getRotation() + Vector2D.getAngle(prevSpan, detector.focusDelta));
            // The gesture's first event stays the one compared against: the points come in the
            // view's own frame, which this step has just scaled and turned.
            return false;
        }
    }
}
