/*
 * Shows a preview image and lets a horizontal swipe step through the preview drawable array.
 * onTouchEvent stores the X position on press and compares it on release. A release to the left of
 * the start moves forward, and any other release moves back. Each move is bounded by 0 and
 * lastPreviewIndex, with a toast at either end. The ImageSwitcher steps along with position, while
 * imageView's background shows preview[position].
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

public class PreviewEid extends Activity {
    
    /**
     * With a single entry, lastPreviewIndex is 0, so every swipe in either direction ends in the
     * toast.
     */
    private static int[] preview = {
           R.drawable.preview
    };
    
    ImageSwitcher switcher;
	ImageView imageView;
    private int position = 0;
    /**
     * Derived from the array length: one drawable gives 0.
     */
    private int lastPreviewIndex = preview.length - 1;
    float startX;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
     	switcher = findViewById(R.id.imageSwitcher);
		imageView = findViewById(R.id.imageView);
		imageView.setBackgroundResource(preview[position]);
     }
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		// when user first touches the screen we get the x coordinate
		case MotionEvent.ACTION_DOWN: {
			startX = event.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			// An equal X, such as a plain tap, falls into the else branch and is treated as a
			// left-to-right swipe.
			float currentX = event.getX();

			// if right to left swipe on screen
			if (startX > currentX) {
				if (position < lastPreviewIndex) {
					switcher.showNext();
					// position stays within 0..lastPreviewIndex because of the bounds checks around
					// it.
					position = position + 1;
					imageView.setBackgroundResource(preview[position]);
				} else {
					Toast.makeText(getApplicationContext(), "No More Images To Swipe",
							Toast.LENGTH_SHORT).show();
				}
			}
			// if left to right swipe on screen
			else {
				if (position > 0) {
					switcher.showPrevious();
					position = position - 1;
					imageView.setBackgroundResource(preview[position]);
				} else {
					Toast.makeText(getApplicationContext(), "No More Images To Swipe",
							Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
		}
		// Returning false reports the event as not consumed.
		return false;
	}
	
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		startActivity(new Intent(getApplicationContext(),HomeEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
