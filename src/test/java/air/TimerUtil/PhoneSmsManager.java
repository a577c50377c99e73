package air.TimerUtil;

import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * Robolectric's device has no SMS service to name the subscription that SmsManager.getDefault()
 * sends through, so divideMessage fails there; this shadow answers as a phone with one SIM does.
 */
@Implements(SmsManager.class)
public class PhoneSmsManager extends ShadowSmsManager
{
	@Implementation
	protected int getSubscriptionId()
	{
		// A fixed id for every SmsManager, so divideMessage no longer needs a subscription
		// service.
		return 1;
	}
}
