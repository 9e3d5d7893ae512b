/*
 * Text entry screen: Done rejects blank input with a toast. Otherwise it draws the trimmed text
 * into the static textBitmap and finishes with result code 5.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Turns the typed text into a bitmap for the editor's text overlay.
 */
public class TextEid extends Activity {
	/** The drawn text, read by EditingEid when this screen finishes with result code 5. */
	public static Bitmap textBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text);
		final EditText editText = findViewById(R.id.et_text);
		findViewById(R.id.btn_text_done).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				String text = editText.getText().toString().trim();
				if (text.isEmpty()) {
					Toast.makeText(getApplicationContext(), "Please enter some text", Toast.LENGTH_SHORT).show();
					return;
				}
				textBitmap = drawText(text);
				// Leaving with Back gives RESULT_CANCELED instead, which differs from 5.
				setResult(5);
				finish();
			}
		});
	}

	/**
	 * Sizes the bitmap to the text plus a 4-pixel margin on each side. Ascent is negative, so a
	 * baseline at 4 - ascent puts the top of the tallest glyphs 4 pixels below the bitmap's top.
	 */
	static Bitmap drawText(String text) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(48);
		paint.setColor(Color.RED);
		Paint.FontMetrics metrics = paint.getFontMetrics();
		// Example: text measuring 200.3 pixels gives width ceil(200.3) + 8 = 209.
		int width = (int) Math.ceil(paint.measureText(text)) + 8;
		int height = (int) Math.ceil(metrics.descent - metrics.ascent) + 8;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 4, 4 - metrics.ascent, paint);
		return bitmap;
	}
}
