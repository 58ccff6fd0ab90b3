// Stand-in for the MoPub ad SDK: no ad server; a shown ad is a plain full-screen dialog.
package com.mopub.mobileads;

import android.app.Activity;
import android.app.Dialog;

public class MoPubInterstitial
{
	public interface MoPubInterstitialListener
	{
		void OnInterstitialLoaded();
		void OnInterstitialFailed();
		void OnInterstitialClosed();
	}

	private final Activity activity;
	private final String adUnitId;
	private MoPubInterstitialListener listener;
	private boolean ready;
	private Dialog dialog;

	public MoPubInterstitial(Activity activity, String adUnitId)
	{
		this.activity = activity;
		this.adUnitId = adUnitId;
	}

	public void setListener(MoPubInterstitialListener listener)
	{
		this.listener = listener;
	}

	public void load()
	{
		// This stub calls the listener synchronously inside load(), based only on the unit id; the
		// real SDK reports later, after a network load.
		ready = adUnitId != null && !adUnitId.isEmpty();
		if (ready)
		{
			listener.OnInterstitialLoaded();
		}
		else
		{
			listener.OnInterstitialFailed();
		}
	}

	public boolean isReady()
	{
		return ready;
	}

	public void show()
	{
		dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setOnDismissListener(d -> listener.OnInterstitialClosed());
		dialog.show();
	}

	public void destroy()
	{
		if (dialog != null)
		{
			dialog.dismiss();
		}
	}
}
