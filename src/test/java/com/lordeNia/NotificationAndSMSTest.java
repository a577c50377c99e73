/*
 * Robolectric tests of the notification and SMS extensions through AirHarness. They read back what
 * reached Android's NotificationManager, Vibrator and SmsManager via Robolectric shadows, along
 * with the status events.
 */
package com.lordeNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Vibrator;
import android.telephony.SmsManager;

import com.adobe.fre.FREContext;
import com.lordeNia.notification.NotificationExtension;
import com.lordeNia.sms.SMSExtension;

import org.junit.Test;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.Arrays;

import air.TimerUtil.AirHarness;
import air.TimerUtil.R;

public class NotificationAndSMSTest extends AirHarness
{
	@Test
	public void pushNotificationPostsEachWithTheNextIdAndVibrates()
	{
		launch(null, new NotificationExtension());
		// The arguments are the title, the text and a third string.
		call("pushNotification", "Tea", "Steeped", "tick");
		call("pushNotification", "Eggs", "Boiled", "tick");
		NotificationManager manager = (NotificationManager) app.get().getSystemService(Context.NOTIFICATION_SERVICE);
		String[][] expected = { { "Tea", "Steeped" }, { "Eggs", "Boiled" } };
		// Ids count up from 0, so the first call posted 0 and the second posted 1.
		for (int id = 0; id < 2; id++)
		{
			Notification posted = shadowOf(manager).getNotification(id);
			assertEquals(expected[id][0], posted.extras.getString(Notification.EXTRA_TITLE));
			assertEquals(expected[id][1], posted.extras.getString(Notification.EXTRA_TEXT));
			assertEquals(R.mipmap.smallicon, posted.getSmallIcon().getResId());
		}
		// Exactly two are active, so the second post did not replace the first.
		assertEquals(2, shadowOf(manager).size());
		// The shadow keeps the last vibration's duration, here 10 ms.
		assertEquals(10, shadowOf((Vibrator) app.get().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void sendSMSSendsTheMessageToTheNumber()
	{
		launch(null, new SMSExtension());
		// The arguments are the destination number and the message.
		call("sendSMS", "+33612345678", "Timer done");
		ShadowSmsManager.TextMultipartParams sent = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		assertEquals("+33612345678", sent.getDestinationAddress());
		assertEquals(Arrays.asList("Timer done"), sent.getParts());
		// A successful send reports the code SMS with the level "sms envoyé".
		assertEquals(Arrays.asList("SMS sms envoyé"), FREContext.statusEvents);
	}

	@Test
	public void sendSMSSplitsALongMessageIntoParts()
	{
		launch(null, new SMSExtension());
		// This message is 168 characters, more than the 160 of one plain-text SMS, so it must go
		// out as a multipart message.
		String message = "Your focus timer has finished. Take a five minute break, stretch and drink some water, then start the next round when you are ready. Long breaks come after four rounds.";
		call("sendSMS", "+33612345678", message);
		ShadowSmsManager.TextMultipartParams sent = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		assertEquals(2, sent.getParts().size());
		// The two parts joined back give exactly the original text, so nothing is lost or added at
		// the split.
		assertEquals(message, String.join("", sent.getParts()));
	}

	@Test
	public void sendSMSToAnEmptyNumberReportsSMSError()
	{
		launch(null, new SMSExtension());
		call("sendSMS", "", "Timer done");
		// An empty number sends nothing; SendSMS reports SMSError with SmsManager's complaint as
		// the level.
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams());
		assertEquals(Arrays.asList("SMSError Invalid destinationAddress"), FREContext.statusEvents);
	}
}
