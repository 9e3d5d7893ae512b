/*
 * Shows a grid of the bundled drawables in images and lets the user pick one. Tapping a cell
 * stores its index under "positionValue" through AppUtils.saveInt and then opens CameraEid. The
 * choice therefore travels through stored values rather than as an intent extra. Both the banner
 * ad and the grid are set up in onCreate, and back returns to HomeEid.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import unnamed.AdViewLoader;
import unnamed.AdsInitializer;
import unnamed.AppUtils;

public class SelectDPEid extends Activity
{
	/**
	 * The array order gives a stored positionValue its meaning; reordering or removing entries
	 * changes which drawable a saved index refers to.
	 */
	public static int[] images = {R.drawable.s,R.drawable.s1,
			R.drawable.s2,R.drawable.s3,R.drawable.s4,
			R.drawable.s5,R.drawable.s6,R.drawable.s7,R.drawable.s8,R.drawable.s9
	};
	GridView gridView;
	SharedPreferences prefs;
	AppUtils helper=new AppUtils();
	public SelectDPAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_dp);
		this.prefs = this.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

		AdsInitializer.initialize(this, getResources().getString(R.string.ad_id));
		AdViewLoader adViewLoader = new AdViewLoader();
		adViewLoader.load(SelectDPEid.this, AdViewLoader.PLACEMENT_SELECTION, R.layout.ad_template, Boolean.FALSE);
		gridView = findViewById(R.id.gridViewSelect);
		adapter = new SelectDPAdapter(this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The grid position maps one-to-one onto images, so the saved value ranges from 0
				// to images.length - 1, which is 0 to 9 here.
				AppUtils.saveInt(SelectDPEid.this, "positionValue", position);
				startActivity(new Intent(getApplicationContext(),CameraEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
		});
	}

	public final class SelectDPAdapter extends BaseAdapter {
		LayoutInflater inflater = null;
		private Context mContext;
		public SelectDPAdapter(Context context) {
			this.mContext = context;
		}
		@Override
		public final int getCount() {
			return images.length;
		}
		@Override
		public final Object getItem(int position) {
			// Returns the drawable resource id at that index.
			return images[position];
		}
		@Override
		public final long getItemId(int position) {
			return position;
		}
		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// A new item view is inflated on every call and convertView is never reused, so each
			// cell is built from scratch.
			inflater = LayoutInflater.from(this.mContext);
			View itemView = inflater.inflate(R.layout.item_select, null);
			ImageView imageView = itemView.findViewById(R.id.imageView);
			// The drawable is applied as the background, not as the image content.
			imageView.setBackgroundResource(images[position]);
			return itemView;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivity(new Intent(getApplicationContext(),HomeEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
