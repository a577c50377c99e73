/*
 * Native function that sends a text message to the number in its first argument, splitting long
 * text into parts. It reports the outcome to ActionScript as an SMS or SMSError status event.
 */
package com.lordeNia.sms;

import android.telephony.SmsManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class SendSMS implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		SMSExtensionContext extContext =(SMSExtensionContext) context;
		String phoneNumber = "";
		String message = "";
		
		try
		{
			phoneNumber = args[0].getAsString();
			message = args[1].getAsString();
		} catch (FRETypeMismatchException e) {
		} catch (FREInvalidObjectException e) {
		} catch (FREWrongThreadException e) {
		}
		
		try
		{
			SmsManager sms = SmsManager.getDefault();
			// Null sent and delivered intents mean no callback follows, so the SMS event only
			// means the call returned without throwing.
			sms.sendMultipartTextMessage(phoneNumber, null, sms.divideMessage(message), null, null);
			
			extContext.dispatchStatusEventAsync("SMS", "sms envoyé");
		}
		catch (Exception e)
		{
			extContext.dispatchStatusEventAsync("SMSError",e.getMessage());
		}
		
		return null;
	}

}
