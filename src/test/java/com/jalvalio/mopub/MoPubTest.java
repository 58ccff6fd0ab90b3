/*
 * Robolectric tests that drive MoPubTestActivity's static entry points against the stub ad
 * classes. Each test gets its own host activity. The banner tests make the call from a worker
 * thread and then drain the main looper before they inspect the host's content view. The full-page
 * tests take the intent that the host started and build the show activity from it.
 */
package com.jalvalio.mopub;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoPubTest
{
	private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

	private RelativeLayout showBanner() throws Exception
	{
		// The call runs off the main thread. After join, idling the main looper runs any work it
		// posted to the main thread, so the content view can be read.
		Thread caller = new Thread(() -> MoPubTestActivity.showBanner(host, "some-unit"));
		caller.start();
		caller.join();
		shadowOf(Looper.getMainLooper()).idle();
		return (RelativeLayout) shadowOf(host).getContentView();
	}

	private ActivityController<MoPubInterstitialShowActivity> showFullPage(String adUnitId)
	{
		MoPubTestActivity.showFullPageBanner(host, adUnitId);
		// The intent the host just started is replayed into a new show activity, and setup() takes
		// it through resume.
		return Robolectric.buildActivity(MoPubInterstitialShowActivity.class, shadowOf(host).getNextStartedActivity()).setup();
	}

	@Test
	public void launchShowsMainAndFinishes()
	{
		Activity activity = Robolectric.buildActivity(MoPubTestActivity.class).setup().get();
		assertNotNull(shadowOf(activity).getContentView());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerFillsWidthAndSixthOfHeight() throws Exception
	{
		RelativeLayout container = showBanner();
		assertEquals(host.getWindowManager().getDefaultDisplay().getWidth(), container.getLayoutParams().width);
		// Integer division truncates, so a 470-pixel-high display expects 78.
		assertEquals(host.getWindowManager().getDefaultDisplay().getHeight() / 6, container.getLayoutParams().height);
		assertEquals(Gravity.CENTER_HORIZONTAL, container.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// The stub only gives the view a background when loadAd gets a non-empty unit id, so this
		// confirms a load happened.
		assertNotNull(container.getChildAt(0).getBackground());
	}

	@Test
	public void destroyBannerTakesItOffScreen() throws Exception
	{
		RelativeLayout container = showBanner();
		MoPubTestActivity.destroyBanner();
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void fullPageAdShowsAndClosingFinishes()
	{
		Activity activity = showFullPage("some-unit").get();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertFalse(activity.isFinishing());
		ad.dismiss();
		// Dismissing fires the stub's OnInterstitialClosed, and idling runs whatever that posts.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void emptyAdUnitFailsAndFinishes()
	{
		assertTrue(showFullPage("").get().isFinishing());
	}
}
