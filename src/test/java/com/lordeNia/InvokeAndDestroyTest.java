/*
 * Robolectric tests of the launch-URI and destroy extensions. Each test launches the app through
 * AirHarness, with or without intent data, then checks the INVOKE or DESTROY status events and,
 * for destroy, the notification it posts.
 */
package com.lordeNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.lordeNia.destroy.DestroyExtension;
import com.lordeNia.invoke.InvokeExtension;

import org.junit.Test;

import java.util.Arrays;

import air.TimerUtil.AirHarness;
import air.TimerUtil.R;

public class InvokeAndDestroyTest extends AirHarness
{
	/**
	 * Passed as the launch intent's data.
	 */
	private static final Uri LAUNCH = Uri.parse("timerutil://open?alarm=7");

	@Test
	public void getInvokeReportsTheLaunchUriOnce()
	{
		launch(LAUNCH, new InvokeExtension());
		call("getInvoke");
		call("getInvoke");
		// Two calls give one INVOKE event, so the launch URI is reported only once.
		assertEquals(Arrays.asList("INVOKE " + LAUNCH), FREContext.statusEvents);
	}

	@Test
	public void getInvokeWithoutLaunchDataReportsNothing()
	{
		launch(null, new InvokeExtension());
		call("getInvoke");
		// With no intent data, getInvoke raises no event at all.
		assertTrue(FREContext.statusEvents.isEmpty());
	}

	@Test
	public void anActivityStateChangeReportsTheLaunchUri()
	{
		launch(LAUNCH, new InvokeExtension());
		app.pause();
		// setup() ran before the extension existed, so pause is the first state change it sees,
		// and that alone reports the URI.
		assertEquals(Arrays.asList("INVOKE " + LAUNCH), FREContext.statusEvents);
	}

	@Test
	public void getDestroyPostsItsNotificationAndReportsThePackage()
	{
		launch(null, new DestroyExtension());
		call("getDestroy");
		NotificationManager manager = (NotificationManager) app.get().getSystemService(Context.NOTIFICATION_SERVICE);
		// The destroy notification is posted with id 0.
		Notification posted = shadowOf(manager).getNotification(0);
		assertEquals(R.mipmap.smallicon, posted.getSmallIcon().getResId());
		// The level is the app's package, the same one as the R class used above.
		assertEquals(Arrays.asList("DESTROY air.TimerUtil"), FREContext.statusEvents);
	}
}
