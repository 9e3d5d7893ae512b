/*
 * Shows the privacy policy page in a WebView; back returns to AboutEid.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class PrivacyEid extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prv);

		WebView webView = findViewById(R.id.webView);
        webView.loadUrl("https://privacy.example/policy");
	}
	
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		// Unlike the other screens, back leads to AboutEid rather than HomeEid.
		startActivity(new Intent(getApplicationContext(),AboutEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}
}
