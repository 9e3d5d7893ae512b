package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;

import unnamed.AppUtils;

/**
 * Shows the saved picture at the grid position "POS" of MyCreationEid.
 */
public class DisplayEid extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display);
		// The same folder listed in the same order as MyCreationEid, so the position matches.
		File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppUtils.folderName).listFiles();
		int position = getIntent().getIntExtra("POS", 0);
		if (files != null && position < files.length) {
			((ImageView) findViewById(R.id.imageView)).setImageBitmap(BitmapFactory.decodeFile(files[position].getAbsolutePath()));
		}
	}
}
