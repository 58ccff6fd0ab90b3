/*
 * Loads an interstitial ad for the unit id passed in the launching intent's ad_unit_id extra,
 * shows it once the listener reports it loaded and ready, and finishes the activity when the ad
 * fails or is closed.
 */
package com.jalvalio.mopub;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.mopub.mobileads.MoPubInterstitial;

public class MoPubInterstitialShowActivity extends Activity implements MoPubInterstitial.MoPubInterstitialListener
{
	
	/**
	 * Static, so every instance of this activity shares it; onCreate sets it and onDestroy
	 * releases and nulls it.
	 */
	private static MoPubInterstitial interstitial = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		Log.i("Mopub", "in on create");
		String adUnitID = getIntent().getStringExtra("ad_unit_id");
		interstitial = new MoPubInterstitial(this, adUnitID);
		interstitial.setListener(this);
		interstitial.load();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (interstitial != null)
		{
			interstitial.destroy();
			interstitial = null;
			Log.i("Mopub", "in onDestroy");
		}
	}
	
	
	@Override
	public void OnInterstitialLoaded() 
	{
		// If the ad is not ready, nothing is shown and the activity stays open.
		if(interstitial.isReady())
		{
			interstitial.show();
			Log.i("Mopub", "in OnInterstitialLoaded , show");
		}
		else
		{
			Log.i("Mopub", "in OnInterstitialLoaded , not ready");
		}
	}
	
	@Override
	public void OnInterstitialFailed() 
	{
		Log.i("Mopub", "in OnInterstitialFailed");
		// Finishing leads to onDestroy, which releases the interstitial.
		finish();
	}
	
	public void OnInterstitialClosed() 
	{
		Log.i("Mopub", "in OnInterstitialClosed");
		finish();
	}

}
