/*
 * Lets the user take a photo or pick one from the gallery, then hands the decoded bitmap to
 * CropEid through the static pickedBitmap field rather than through the intent. Both buttons start
 * activities for a result, and onActivityResult tells the replies apart by request code. It
 * decodes the image and opens the crop screen only when decoding produced a bitmap.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import java.io.InputStream;

/**
 * Takes the photo from the camera or the gallery and hands it to the crop screen.
 */
public class CameraEid extends Activity {
	/** The picked photo, read by CropEid. */
	public static Bitmap pickedBitmap;
	/**
	 * Request codes that onActivityResult uses to tell the camera reply from the gallery reply.
	 */
	static final int REQUEST_CAMERA = 1;
	static final int REQUEST_GALLERY = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);
		findViewById(R.id.btn_camera).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
			}
		});
		findViewById(R.id.btn_gallery).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or empty pick keeps this screen open.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		Bitmap bitmap = null;
		if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
			// Without an output URI, the camera returns only a small thumbnail bitmap in the
			// "data" extra, not the full-size photo.
			bitmap = (Bitmap) data.getExtras().get("data");
		} else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				// decodeStream returns null for data it cannot decode, and an exception while
				// opening or reading leaves bitmap null, so in both cases no crop screen opens.
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
			} catch (Exception e) {
			}
		}
		if (bitmap != null) {
			// Must be set before CropEid starts, because its onCreate reads this field straight
			// away.
			pickedBitmap = bitmap;
			startActivity(new Intent(getApplicationContext(), CropEid.class));
		}
	}
}
