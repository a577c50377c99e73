/*
 * Robolectric tests of the banner extension, run through AirHarness with no launch URI. Each test
 * calls "banner" with an ad unit id, a top margin and a flag, then checks the overlay layout, the
 * shared Banner.adRequest and the status events.
 */
package com.google.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

import java.util.Arrays;

import air.TimerUtil.AirHarness;

public class BannerExtensionTest extends AirHarness
{
	@Test
	public void bannerJoinsTheOverlayAtTheTopMarginOnceLoaded()
	{
		launch(null, new BannerExtension());
		// The 100 comes back as the AdView's topMargin below.
		call("banner", "ca-app-pub-1234/5678", 100, true);
		RelativeLayout layout = ((BannerExtensionContext) context).layout;
		AdView adView = (AdView) layout.getChildAt(0);
		assertEquals(100, ((RelativeLayout.LayoutParams) adView.getLayoutParams()).topMargin);
		// With the flag set to true, the request's AdMob extras carry npa "1".
		assertEquals("1", Banner.adRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
		// The events are stored as "code level", so an empty level leaves the trailing space in
		// "LOAD ".
		assertEquals(Arrays.asList("LOAD "), FREContext.statusEvents);
	}

	@Test
	public void aRefreshedBannerStaysInTheOverlayOnce()
	{
		launch(null, new BannerExtension());
		call("banner", "ca-app-pub-1234/5678", 100, false);
		BannerExtensionContext banner = (BannerExtensionContext) context;
		// Loading again with the same request must raise a second LOAD without adding the AdView
		// to the layout twice.
		banner._adView.loadAd(Banner.adRequest);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, banner.layout.getChildCount());
		assertEquals(Arrays.asList("LOAD ", "LOAD "), FREContext.statusEvents);
	}

	@Test
	public void bannerWithoutAnAdUnitIdFailsAndShowsNothing()
	{
		launch(null, new BannerExtension());
		call("banner", "", 100, false);
		assertEquals(0, ((BannerExtensionContext) context).layout.getChildCount());
		// An empty ad unit id adds no view and raises a single FAILED event whose level carries
		// the code the test expects.
		assertEquals(Arrays.asList("FAILED 1"), FREContext.statusEvents);
	}
}
