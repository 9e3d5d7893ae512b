/*
 * Welcome screen with two buttons: one goes back to HomeEid and the other opens PrivacyEid.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Opens the home screen or the privacy policy.
 */
public class AboutEid extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// When a HomeEid is already in the task, SINGLE_TOP with CLEAR_TOP reuses it and
				// closes the screens above it, so no second home screen is stacked.
				startActivity(new Intent(getApplicationContext(), HomeEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
		});
		findViewById(R.id.btn_privacy).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// A plain start, so Back returns here.
				startActivity(new Intent(getApplicationContext(), PrivacyEid.class));
			}
		});
	}
}
