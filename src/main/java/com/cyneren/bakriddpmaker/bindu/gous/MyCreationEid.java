/*
 * Lists every file in the app's folder on external storage as a grid of decoded images, or shows
 * an empty view when there are none. Both onCreate and onRestart call myCreation. It loads the
 * banner ad, finds or creates the folder, and fills the parallel files, filePaths and fileNames
 * arrays. It then switches between the grid and the empty view and binds a new adapter over
 * filePaths. Tapping a cell opens DisplayEid with the grid position, and both back paths return to
 * HomeEid.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

import unnamed.AdViewLoader;
import unnamed.AdsInitializer;
import unnamed.AppUtils;

public class MyCreationEid extends Activity
{
	AppCompatButton backButton;
	TextView titleView;
	LinearLayout emptyLayout;
	public GridView gridView;
	File folder;
	/**
	 * Index-aligned with filePaths and fileNames: entry i of each comes from the same file, so a
	 * grid position indexes all three.
	 */
	public File[] files;
	public String[] filePaths;
	public String[] fileNames;
	public MyCreationAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The layout must be set before myCreation looks up its views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_creation);
		myCreation();
	}
	private void myCreation()
	{
		AdsInitializer.initialize(this, getResources().getString(R.string.ad_id));
		AdViewLoader adViewLoader = new AdViewLoader();
		adViewLoader.load(MyCreationEid.this, AdViewLoader.PLACEMENT_RESULT, R.layout.ad_template, Boolean.FALSE);
		gridView = findViewById(R.id.gridView);
		titleView = findViewById(R.id.titleTV);
		backButton = findViewById(R.id.backButton);
		emptyLayout = findViewById(R.id.emptyView);
		// When storage is not mounted, only a toast appears and folder keeps its earlier value
		// (null on the first run), so the listing below is skipped.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(MyCreationEid.this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
		} else {
			File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppUtils.folderName);
			// mkdir returns false without effect if the folder already exists; the isDirectory
			// check below is what guards the listing.
			file.mkdir();
			folder = file;
		}
		if (folder != null && folder.isDirectory()) {
			files = folder.listFiles();
			// listFiles returns null if the directory can't be read; the arrays are rebuilt only
			// when it succeeds.
			if (files != null) {
				filePaths = new String[files.length];
				fileNames = new String[files.length];
				for (int i = 0; i < files.length; i++) {
					filePaths[i] = files[i].getAbsolutePath();
					fileNames[i] = files[i].getName();
				}
			}
		}
		// For example, an empty folder gives files of length 0, so the grid is hidden and the
		// empty layout is shown; INVISIBLE still keeps the layout space.
		if(files==null || files.length == 0){
			gridView.setVisibility(View.INVISIBLE);
			emptyLayout.setVisibility(View.VISIBLE);
		}else{
			gridView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.INVISIBLE);
		}
		backButton	.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(getApplicationContext(),HomeEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
		});
		// A fresh adapter is built on every run, so files added while the screen was stopped
		// appear after onRestart; a null filePaths yields a count of zero.
		adapter = new MyCreationAdapter(this, filePaths, fileNames);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getApplicationContext(), DisplayEid.class);
				// Only the index is passed, not the path.
				intent.putExtra("POS", position);
				startActivity(intent);
			}
		});
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		// Re-runs the whole setup, including the ad load and listener wiring, to pick up changes
		// to the folder.
		myCreation();
	}

	public final class MyCreationAdapter extends BaseAdapter {
		Context context;
		private String[] filePaths;
		String[] names;
		public MyCreationAdapter(Context context, String[] filePaths, String[] names) {
			this.context = context;
			this.filePaths = filePaths;
			this.names = names;
		}
		@Override
		public final int getCount() {
			// Guards against filePaths never having been filled, for example when no storage was
			// mounted.
			return filePaths == null ? 0 : filePaths.length;
		}
		@Override
		public final Object getItem(int position) {
			// Returns the position itself rather than the path.
			return position;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}
		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				// Inflated without a parent; a recycled view keeps its layout and just receives a
				// new bitmap below.
				convertView = inflater.inflate(R.layout.item_my_creation, null);
			}
			try {
				ImageView imageView = convertView.findViewById(R.id.imageView);
				// decodeFile reads the whole file on the calling thread and returns null for
				// anything it can't decode, which leaves the cell blank.
				Bitmap bitmap = BitmapFactory.decodeFile(filePaths[position]);
				imageView.setImageBitmap(bitmap);
			} catch (Exception e) {
				Toast toast = Toast.makeText(getApplicationContext(), "SomeThing Went Wrong Please Go back", Toast.LENGTH_LONG);
				toast.show();
			}
			return convertView;
		}
	}

	@Override
	public void onBackPressed() {
		// super finishes this screen first; clear-top then brings an existing HomeEid forward
		// instead of stacking a new one.
		super.onBackPressed();
		startActivity(new Intent(getApplicationContext(),HomeEid.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}
}
