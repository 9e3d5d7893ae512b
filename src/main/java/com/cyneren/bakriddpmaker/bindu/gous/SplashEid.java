/*
 * Splash screen that shows a full-screen image while an interstitial loads, then moves on after a
 * fixed wait. LoadTask sleeps about 4.25 seconds in the background. Then it either shows the ad,
 * in which case onAdClosed continues, or continues at once. Continuing means setting "start" to
 * true through AppUtils.putBoolean, starting ExitEid with clear-top and single-top, and finishing.
 * Back is ignored throughout, and a LaunchCondition check may run AppUtils.onLaunch during
 * creation.
 */
package com.cyneren.bakriddpmaker.bindu.gous;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import unnamed.AdEventListener;
import unnamed.AdsInitializer;
import unnamed.AppUtils;
import unnamed.FullScreenAd;
import unnamed.LaunchCondition;

public class SplashEid extends AppCompatActivity
{
	FullScreenAd ad;
	final class LoadTask extends AsyncTask
	{
		@Override
		protected Object doInBackground(Object[] params)
		{
			return doInBackgroundWork();
		}
		private String doInBackgroundWork()
		{
			// Five sleeps of 850 ms give 4250 ms in total; an interrupt cuts only the current
			// sleep short, and the loop continues.
			for(int i=0;i<5;i++){
				try {
					Thread.sleep(850);
				} catch (InterruptedException e) {
					Thread.interrupted();
				}
			}
			return "Executed";
		}
		@Override
		protected void onPostExecute(Object result)
		{
			// onPostExecute runs on the UI thread, so the ad can be shown and activities started
			// from here.
			onPostExecuteWork();
		}
		private void onPostExecuteWork()
		{
			if(ad.delegate.isLoaded() && ad != null){
				// When the ad is shown, navigation is deferred to the onAdClosed listener set in
				// onCreate.
				ad.delegate.show();
			}else {
				// With no loaded ad, the same steps as onAdClosed run immediately.
				new AppUtils().putBoolean(SplashEid.this,"start",true);
				startActivity(new Intent(getApplicationContext(),ExitEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				finish();
			}
		}
	}
	@Override
	public void onBackPressed()
	{
		// Back is ignored while the splash screen is showing.
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AdsInitializer.initialize(this, getResources().getString(R.string.ad_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		ad = new FullScreenAd(this);
		ad.setAdUnitId(getResources().getString(R.string.interstitial_id));
		if (!ad.delegate.isLoaded()) {
			ad.loadAd(adRequest);
		}
		// On close, a new load is requested if none is loaded, then the same start flag, ExitEid
		// launch and finish happen as in the no-ad path.
		ad.setAdListener(new AdEventListener() {
			@Override
			public void onAdClosed() {
				if (!ad.delegate.isLoaded()) {
					AdRequest adRequest = new AdRequest.Builder().build();
					ad.loadAd(adRequest);
				}
				new AppUtils().putBoolean(SplashEid.this,"start",true);
				startActivity(new Intent(getApplicationContext(),ExitEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				finish();
			}
		});

		ImageView splashView=new ImageView(this);
		splashView.setImageResource(R.drawable.splash);
		splashView.setScaleType(ImageView.ScaleType.FIT_XY);
		setContentView(splashView);
		// onCreate already runs on the UI thread, so runOnUiThread executes this Runnable
		// immediately; the Thread object is only used as a Runnable and is never started.
		runOnUiThread(new Thread(new Runnable(){
			public void run(){
				if(LaunchCondition.from(SplashEid.this).isMet()){
					new AppUtils().onLaunch(SplashEid.this);
				}
			}
		}));
		// Starts the timed wait that decides between showing the ad and moving on.
		new LoadTask().execute();
	}
	/**
	 * Rebuilds the interstitial and its close listener the same way onCreate does, replacing the
	 * ad field.
	 */
	private void AdMobFull(){
		AdRequest adRequest = new AdRequest.Builder().build();
		ad = new FullScreenAd(this);
		ad.setAdUnitId(getResources().getString(R.string.interstitial_id));
		if (!ad.delegate.isLoaded()) {
			ad.loadAd(adRequest);
		}
		ad.setAdListener(new AdEventListener() {
			@Override
			public void onAdClosed() {
				if (!ad.delegate.isLoaded()) {
					AdRequest adRequest = new AdRequest.Builder().build();
					ad.loadAd(adRequest);
				}
				new AppUtils().putBoolean(SplashEid.this,"start",true);
				startActivity(new Intent(getApplicationContext(),ExitEid.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				finish();
			}
		});
	}
}
