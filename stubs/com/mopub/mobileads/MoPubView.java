// Stand-in for the MoPub ad SDK: no ad server; a loaded banner is a plain bar.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class MoPubView extends View
{
	private String adUnitId;

	public MoPubView(Context context)
	{
		super(context);
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void loadAd()
	{
		if (adUnitId != null && !adUnitId.isEmpty())
		{
			setBackgroundColor(Color.DKGRAY);
		}
	}

	public void destroy()
	{
		if (getParent() != null)
		{
			((ViewGroup) getParent()).removeView(this);
		}
	}
}
