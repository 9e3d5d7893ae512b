/*
 * Pinch-scale detector that tracks two pointer ids. DOWN resets state and records the first
 * pointer; a second pointer going down calls begin, which stores prevEvent as the baseline and
 * asks the listener onScaleBegin. Each MOVE runs processEvent, which compares current positions to
 * the baseline and fills spans, focus and pressure; the baseline moves forward only when the step
 * is accepted. POINTER_UP, UP and CANCEL end the gesture, and a third finger still down can take
 * over. Event copies are pooled with obtain and recycle, and the spans are computed lazily, with
 * -1 marking a value not yet computed.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import unnamed.Vector2D;

public final class GestureDetector {
    /**
     * These hold pointer ids, not indices; reset sets both to -1.
     */
    public int pointerId1;
    public int pointerId2;
    /**
     * Vector from pointer 1 to pointer 2 in the current event; it is zero after an invalid stream.
     */
    public Vector2D focusDelta;
    public float focusX;
    public float focusY;
    /**
     * -1 means not yet computed; each processEvent resets it.
     */
    public float currSpan;
    public float prevSpan;
    public float extraSpan;
    public boolean pending;
    /**
     * A step is reported only while the pressure keeps above this share of the previous one.
     */
    private static final float PRESSURE_THRESHOLD = 0.67F;
    public float currPressure;
    public float prevPressure;

    public float spanX;
    public float spanY;
    public float prevSpanX;
    public float prevSpanY;
    public long timeDelta;
    /**
     * Once set, onTouchEvent returns false until the next ACTION_DOWN resets it.
     */
    public boolean invalidStream;
    public boolean inProgress;
    /**
     * The baseline event; begin and each accepted move replace it.
     */
    public MotionEvent prevEvent;
    private MotionEvent mCurrEvent;
    public final OnScaleGestureListener listener;
    private static final String TAG = "ScaleGestureDetector";

    public GestureDetector(GestureDetector.OnScaleGestureListener listener) {
        this.listener = listener;
        this.focusDelta = new Vector2D();
    }

    // Returns the first pointer index that is neither the given index nor the given pointer's index, or -1.
    public static int findOtherPointerIndex(MotionEvent event, int excludedPointerId, int excludedIndex) {
        // Example: three pointers, the excluded id at index 0 and excludedIndex 1 gives 2; with
        // only those two down it gives -1.
        int pointerCount = event.getPointerCount();
        int excludedPointerIndex = event.findPointerIndex(excludedPointerId);
        for (int index = 0; index < pointerCount; index++) {
            if (index != excludedIndex && index != excludedPointerIndex) {
                return index;
            }
        }

        return -1;
    }

    public final void processEvent(View view, MotionEvent event) {
        if (this.mCurrEvent != null) {
            // The old copy is recycled before a new one is taken, so only one pooled copy is held.
            this.mCurrEvent.recycle();
        }

        this.mCurrEvent = MotionEvent.obtain(event);
        this.currSpan = this.prevSpan = this.extraSpan = -1.0F;
        this.focusDelta.set(0.0F, 0.0F);
        // prevEvent must be set here; begin sets it before the first call.
        int ptrIndex1Prev = prevEvent.findPointerIndex(this.pointerId1);
        int ptrIndex2Prev = prevEvent.findPointerIndex(this.pointerId2);
        int ptrIndex1Curr = event.findPointerIndex(this.pointerId1);
        int ptrIndex2Curr = event.findPointerIndex(this.pointerId2);
        // If either tracked pointer is missing from either event, the stream is marked invalid and
        // an active gesture is ended.
        if(ptrIndex1Prev < 0 || ptrIndex2Prev < 0 || ptrIndex1Curr < 0 || ptrIndex2Curr < 0) {
            this.invalidStream = true;
            Log.e(TAG, "Invalid MotionEvent stream detected.", new Throwable());
            if(this.inProgress) {
                this.listener.onScaleEnd(view, this);
            }
        } else {
            float pX1Prev = prevEvent.getX(ptrIndex1Prev);
            float pY1Prev = prevEvent.getY(ptrIndex1Prev);
            float pX2Prev = prevEvent.getX(ptrIndex2Prev);
            float pY2Prev = prevEvent.getY(ptrIndex2Prev);
            float pX1Curr = event.getX(ptrIndex1Curr);
            float pY1Curr = event.getY(ptrIndex1Curr);
            float pX2Curr = event.getX(ptrIndex2Curr);
            float pY2Curr = event.getY(ptrIndex2Curr);
            float fx = pX2Curr - pX1Curr;
            float fy = pY2Curr - pY1Curr;
            this.focusDelta.set(fx, fy);
            this.prevSpanX = pX2Prev - pX1Prev;
            this.prevSpanY = pY2Prev - pY1Prev;
            this.spanX = fx;
            this.spanY = fy;
            // Focus is the midpoint of the two current pointers, e.g. x1 100 and spanX 50 give
            // 125.
            this.focusX = pX1Curr + fx * 0.5F;
            this.focusY = pY1Curr + fy * 0.5F;
            this.timeDelta = event.getEventTime() - prevEvent.getEventTime();
            // Summed pressures feed the threshold check in onTouchEvent.
            this.currPressure = event.getPressure(ptrIndex1Curr) + event.getPressure(ptrIndex2Curr);
            this.prevPressure = prevEvent.getPressure(ptrIndex1Prev) + prevEvent.getPressure(ptrIndex2Prev);
        }
    }

    /**
     * Recycles both event copies and clears the ids and flags so a new gesture can start.
     */
    public final void reset() {
        if(this.prevEvent != null) {
            this.prevEvent.recycle();
            this.prevEvent = null;
        }

        if(this.mCurrEvent != null) {
            this.mCurrEvent.recycle();
            this.mCurrEvent = null;
        }

        this.inProgress = false;
        this.pointerId1 = -1;
        this.pointerId2 = -1;
        this.invalidStream = false;
    }

    /**
     * Feeds one touch event: a second finger begins the gesture, moves report scale steps, and
     * lifting a tracked finger ends it (or hands it to a third finger still down).
     */
    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch sequence starts fresh, with the first pointer at index 0.
            reset();
            this.pointerId1 = event.getPointerId(0);
        }
        if (this.invalidStream) {
            return false;
        }
        if (!this.inProgress) {
            if (action == MotionEvent.ACTION_POINTER_DOWN) {
                this.pointerId2 = event.getPointerId(event.getActionIndex());
                // If the first pointer is gone or equals the new one, another pointer down becomes
                // the first.
                if (event.findPointerIndex(this.pointerId1) < 0 || this.pointerId1 == this.pointerId2) {
                    this.pointerId1 = event.getPointerId(findOtherPointerIndex(event, this.pointerId2, -1));
                }
                begin(view, event);
            }
            // Events are consumed even before a gesture starts.
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // A step is reported only if the pressure ratio passes and onScale accepts it;
                // e.g. a previous pressure of 1.0 and a current one of 0.6 give 0.6, the step is
                // skipped, and the baseline stays, so the next step is measured from the older
                // event.
                processEvent(view, event);
                if (this.invalidStream) {
                    this.inProgress = false;
                } else if (this.currPressure / this.prevPressure > PRESSURE_THRESHOLD
                        && this.listener.onScale(view, this)) {
                    this.prevEvent.recycle();
                    this.prevEvent = MotionEvent.obtain(this.mCurrEvent);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int upIndex = event.getActionIndex();
                int upId = event.getPointerId(upIndex);
                // Lifting a finger that isn't tracked leaves the gesture running.
                if (upId != this.pointerId1 && upId != this.pointerId2) {
                    break;
                }
                // The tracked pointer that stays down.
                int keptId = upId == this.pointerId1 ? this.pointerId2 : this.pointerId1;
                processEvent(view, event);
                this.inProgress = false;
                if (this.invalidStream) {
                    break;
                }
                this.listener.onScaleEnd(view, this);
                // Looks for a third pointer, skipping the kept one and the lifted index; if one is
                // found, the gesture restarts with the new pair.
                int otherIndex = findOtherPointerIndex(event, keptId, upIndex);
                if (otherIndex >= 0) {
                    this.pointerId1 = keptId;
                    this.pointerId2 = event.getPointerId(otherIndex);
                    begin(view, event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reached only while a gesture is in progress, since earlier events return above.
                this.listener.onScaleEnd(view, this);
                reset();
                break;
        }
        return true;
    }

    private void begin(View view, MotionEvent event) {
        if (this.prevEvent != null) {
            this.prevEvent.recycle();
        }
        this.prevEvent = MotionEvent.obtain(event);
        processEvent(view, event);
        // The gesture runs only if the stream is valid and the listener accepts the start.
        this.inProgress = !this.invalidStream && this.listener.onScaleBegin(view, this);
    }

    /**
     * Ratio of the current span to the previous one, e.g. 150 after 100 gives 1.5.
     */
    public float getScaleFactor() {
        // Float division: a previous span of zero gives Infinity, or NaN if both spans are zero.
        return getCurrentSpan() / getPreviousSpan();
    }

    private float getCurrentSpan() {
        if(this.currSpan == -1.0F) {
            // Euclidean length, e.g. spanX 30 and spanY 40 give 50.
            this.currSpan = (float)Math.sqrt(this.spanX * this.spanX + this.spanY * this.spanY);
        }

        return this.currSpan;
    }

    private float getPreviousSpan() {
        if(this.prevSpan == -1.0F) {
            this.prevSpan = (float)Math.sqrt(this.prevSpanX * this.prevSpanX + this.prevSpanY * this.prevSpanY);
        }

        return this.prevSpan;
    }

    public interface OnScaleGestureListener {
        boolean onScale(View view, GestureDetector detector);

        boolean onScaleBegin(View view, GestureDetector detector);

        void onScaleEnd(View view, GestureDetector detector);
    }

    /**
     * Accepts every start but never accepts a step, so prevEvent stays at the start event and each
     * scale factor is measured from it.
     */
    public static class SimpleOnScaleGestureListener implements GestureDetector.OnScaleGestureListener {
        public SimpleOnScaleGestureListener() {
        }

        public boolean onScale(View view, GestureDetector detector) {
            return false;
        }

        public boolean onScaleBegin(View view, GestureDetector detector) {
            return true;
        }

        public void onScaleEnd(View view, GestureDetector detector) {
        }
    }


}
