/*
 * Shows the bitmap held in EditingEid.sharedBitmap and lets the user share it or go home. The
 * share button writes the bitmap into the MediaStore image library and attaches the returned
 * content URI. It also adds a text made of the share title and a Play Store link built from the
 * package name, then opens a chooser. The home button and back both bring HomeEid forward with
 * clear-top and single-top flags.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

import unnamed.AdViewLoader;
import unnamed.AdsInitializer;

public class ShareEid extends Activity {
	ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		AdsInitializer.initialize(this, getResources().getString(R.string.ad_id));
		AdViewLoader adViewLoader = new AdViewLoader();
		adViewLoader.load(ShareEid.this, AdViewLoader.PLACEMENT_RESULT, R.layout.ad_template_share, Boolean.TRUE);

		imageView = findViewById(R.id.imageView);
		// Reads the static field directly; if it is null, the view shows nothing.
		imageView.setImageBitmap(EditingEid.sharedBitmap);
		findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bitmap bitmap = EditingEid.sharedBitmap;
				// Without a bitmap there is nothing to insert, so the tap does nothing.
				if (bitmap == null) {
					return;
				}
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/*");
				String subject = getResources().getString(R.string.share_title);
				intent.putExtra(Intent.EXTRA_SUBJECT, subject);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				// insertImage adds a new entry to the device's image library on each tap and
				// returns its content URI as a string, which is parsed into the stream extra.
				intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null)));
				String shareMsg = getResources().getString(R.string.share_title);
				String packageName = getApplication().getPackageName();
				// The text is the share_title string, a newline, then the Play Store details URL
				// ending in this app's package name.
				intent.putExtra(Intent.EXTRA_TEXT, shareMsg + "\n https://play.google.com/store/apps/details?id=" + packageName);
				try {
					startActivity(Intent.createChooser(intent, "My Profile ..."));
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		findViewById(R.id.homeButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(getApplicationContext(), HomeEid.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}
		});
	}
	/**
	 * Does the same MediaStore insert as the share handler and returns the resulting content Uri.
	 */
	private static Uri getImageUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		return Uri.parse(path);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivity(new Intent(getApplicationContext(),HomeEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
