/*
 * Crop screen: CropView shows CameraEid.pickedBitmap scaled to fit and lets the user move a square
 * box and resize it from its lower right corner. On Done, the box is mapped back to bitmap pixels.
 * That square is cut from the picked bitmap into the static croppedResult, and EditingEid is
 * started to read it. The view keeps two rectangles in view coordinates, the fitted image and the
 * box, and getCropRect clamps the final square into the bitmap whatever the box holds.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the picked photo with a square crop box; Done keeps the part inside the box.
 */
public class CropEid extends Activity {
	/** The cropped photo, read by EditingEid. */
	public static Bitmap croppedResult;
	CropView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);
		cropView = findViewById(R.id.cropView);
		// In onCreate the view has no size yet, so layoutBox returns early here and runs again
		// from onSizeChanged once the view is laid out.
		cropView.setBitmap(CameraEid.pickedBitmap);
		findViewById(R.id.btn_crop_done).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Rect r = cropView.getCropRect();
				// getCropRect has already clamped the square into the bitmap, so createBitmap is
				// given a region that fits.
				croppedResult = Bitmap.createBitmap(CameraEid.pickedBitmap, r.left, r.top, r.width(), r.height());
				// When an EditingEid is already in the task, these flags reuse it and close the
				// camera and crop screens above it.
				startActivity(new Intent(getApplicationContext(), EditingEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
		});
	}

	/**
	 * Draws the bitmap fitted to the view and a square box over it; dragging inside the box moves
	 * it, dragging its lower right corner resizes it. The box stays on the bitmap.
	 */
	public static class CropView extends View {
		/**
		 * Touch reach around the box's lower right corner, and the smallest box side while
		 * resizing, both in view pixels.
		 */
		private static final float HANDLE = 40;
		private static final float MIN_SIDE = 40;
		private final Paint boxPaint = new Paint();
		private final Paint handlePaint = new Paint();
		private Bitmap bitmap;
		/** Where the bitmap lies in the view, and the box, in view coordinates. */
		final RectF image = new RectF();
		final RectF box = new RectF();
		/**
		 * Chosen on ACTION_DOWN for the whole gesture; the two are never both true.
		 */
		private boolean resizing;
		private boolean moving;
		/**
		 * Previous touch point, from which the move step is measured.
		 */
		private float lastX, lastY;

		public CropView(Context context, AttributeSet attrs) {
			super(context, attrs);
			boxPaint.setStyle(Paint.Style.STROKE);
			boxPaint.setStrokeWidth(4);
			boxPaint.setColor(Color.YELLOW);
			handlePaint.setColor(Color.YELLOW);
		}

		void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
			// The layout needs both a bitmap and a size, so it is redone when either one arrives.
			layoutBox();
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			layoutBox();
		}

		/** Fits the bitmap in the view and centres a box of 80% of its shorter side on it. */
		private void layoutBox() {
			if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
				return;
			}
			// Example: a 1080x1920 view and a 2000x1000 bitmap give scale = min(0.54, 1.92) =
			// 0.54, so the image is 1080x540 with its top at 690, and the box side is 540 * 0.8 =
			// 432.
			float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
			float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
			image.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
			float side = Math.min(w, h) * 0.8f;
			box.set(image.centerX() - side / 2, image.centerY() - side / 2, image.centerX() + side / 2, image.centerY() + side / 2);
			invalidate();
		}

		/** The box in bitmap pixels, kept inside the bitmap. */
		Rect getCropRect() {
			// This is the same scale layoutBox used, recovered from the image width; dividing view
			// offsets by it gives bitmap pixels. Example: with scale 0.54, a box 432 wide whose
			// left edge is 324 right of the image's left gives side 800 and left 600.
			float scale = image.width() / bitmap.getWidth();
			int side = Math.round(box.width() / scale);
			int left = Math.round((box.left - image.left) / scale);
			int top = Math.round((box.top - image.top) / scale);
			// Rounding can put the square a pixel past an edge, so the side is capped at the
			// shorter bitmap side with a minimum of 1, then left and top are pulled back until the
			// square fits.
			side = Math.max(1, Math.min(side, Math.min(bitmap.getWidth(), bitmap.getHeight())));
			left = Math.max(0, Math.min(left, bitmap.getWidth() - side));
			top = Math.max(0, Math.min(top, bitmap.getHeight() - side));
			return new Rect(left, top, left + side, top + side);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (bitmap == null) {
				return;
			}
			// A null source rect draws the whole bitmap scaled into image.
			canvas.drawBitmap(bitmap, null, image, null);
			canvas.drawRect(box, boxPaint);
			canvas.drawCircle(box.right, box.bottom, HANDLE / 2, handlePaint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX(), y = event.getY();
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					// The handle test is a square of plus or minus HANDLE around the corner and is
					// checked first, so a press near the corner resizes even when it is inside the
					// box.
					resizing = Math.abs(x - box.right) <= HANDLE && Math.abs(y - box.bottom) <= HANDLE;
					moving = !resizing && box.contains(x, y);
					break;
				case MotionEvent.ACTION_MOVE:
					if (resizing) {
						// The larger of the two drag extents sets the side. It is then capped so
						// the box ends within the image's right and bottom, and raised to MIN_SIDE
						// unless the image is smaller than that.
						float side = Math.max(x - box.left, y - box.top);
						side = Math.min(side, Math.min(image.right - box.left, image.bottom - box.top));
						side = Math.max(side, Math.min(MIN_SIDE, Math.min(image.width(), image.height())));
						box.right = box.left + side;
						box.bottom = box.top + side;
					} else if (moving) {
						// While the box lies inside the image, dx stays between image.left -
						// box.left (zero or less) and image.right - box.right (zero or more), so
						// each edge stops at the image's edge.
						float dx = Math.max(image.left - box.left, Math.min(x - lastX, image.right - box.right));
						float dy = Math.max(image.top - box.top, Math.min(y - lastY, image.bottom - box.bottom));
						box.offset(dx, dy);
					}
					invalidate();
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					resizing = moving = false;
					break;
			}
			// Stored on every event, DOWN included, so the first MOVE measures from the press
			// point.
			lastX = x;
			lastY = y;
			// Returning false for a DOWN that misses both the box and the handle turns the gesture
			// down, so the rest of its events do not arrive here.
			return resizing || moving || event.getActionMasked() != MotionEvent.ACTION_DOWN;
		}
	}
}
