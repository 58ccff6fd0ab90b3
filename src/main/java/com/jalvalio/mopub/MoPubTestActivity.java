/*
 * Static helpers that place ads over a caller's activity. showBanner moves to the UI thread and
 * calls createBanner, which replaces any current banner with a new MoPubView inside a
 * RelativeLayout added to the caller's window. destroyBanner removes that layout and releases the
 * view. showFullPageBanner starts MoPubInterstitialShowActivity with the ad unit id. The activity
 * itself finishes as soon as it resumes.
 */
package com.jalvalio.mopub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.mopub.mobileads.MoPubView;

public class MoPubTestActivity extends Activity
{

	/**
	 * One static banner shared by all callers; createBanner, destroyBanner and onDestroy rely on
	 * it being null when no banner exists.
	 */
	private static MoPubView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}
	
	public static void showBanner(final Context context, final String adUnitID)
	{
		// The context must be an Activity or the cast throws ClassCastException; the view work
		// runs on that activity's UI thread.
		final Activity activity = (Activity) context;
		 activity.runOnUiThread(new Runnable()
		 {
			 public void run()
			 {
				 createBanner(activity, adUnitID);
			 }
		 });
	}

	public static void createBanner(Context context, String adUnitID)
	{
		// Removing the previous banner first keeps at most one on screen.
		destroyBanner();
		Window window = ((Activity) context).getWindow();

		// Sizes are in pixels; for a 1080x1920 display the container below is 1080 wide and 1920 /
		// 6 = 320 tall.
		int height = window.getWindowManager().getDefaultDisplay().getHeight();
		int width = window.getWindowManager().getDefaultDisplay().getWidth();
		Log.i("windio size", "width is " + width);
		Log.i("window size", "hieght is " + height);
		
		RelativeLayout rLayout = new RelativeLayout(context);
		rLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// banner container takes the full width and a sixth of the screen height
		window.addContentView(rLayout, new ViewGroup.LayoutParams(width, height / 6));

		Log.i("mopub", "before create MopubView");
		mAdView = new MoPubView(context);
		mAdView.setAdUnitId(adUnitID);
		if (mAdView != null)
		{
			
			Log.i("mopub", "promoview is " + mAdView.toString());
			rLayout.addView(mAdView);
			mAdView.loadAd();
		}

	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if(mAdView!=null)
		{
			destroyBanner();
		}
	}
	
	public static void showFullPageBanner(Context context, final String adUnitID)
	{
		// MoPubInterstitialShowActivity reads the id from this ad_unit_id extra in its onCreate.
		Intent intent = new Intent(context, MoPubInterstitialShowActivity.class);
		intent.putExtra("ad_unit_id",adUnitID);
		context.startActivity(intent);
	}
	
	
	
	public static void destroyBanner()
	{
		if(mAdView!=null)
		{
			// The parent is the RelativeLayout from createBanner; removing it from the window's
			// content frame takes the whole container off screen before the view is destroyed.
			ViewGroup rLayout = (ViewGroup) mAdView.getParent();
			((ViewGroup) rLayout.getParent()).removeView(rLayout);
			mAdView.destroy();
			mAdView = null;
		}
		
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Finishing on each resume keeps this activity off screen; its onDestroy then clears any
		// banner.
		finish();
	}

}
