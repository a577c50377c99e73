/*
 * Native function that reads a title and text from its ActionScript arguments, posts them as a
 * notification and gives a short vibration. call always passes vibrate and display as true to
 * notification. notification builds the notification, creates its channel on API 26 and later,
 * posts it under the current counter value and then advances the counter.
 */
package com.lordeNia.notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class PushNotification implements FREFunction
{
	
	/**
	 * Notification id for the next post. It starts at 0 and grows by one per displayed
	 * notification, so posts from the same instance stack rather than replace each other.
	 */
	private int num;

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		NotificationExtensionContext extContext =(NotificationExtensionContext) context;
		Activity activity = extContext.getActivity();

		String title="";
		// Empty defaults are posted when an argument cannot be read as a string.
		String contentText="";

		try
		{
			title = args[0].getAsString();

			// the remaining arguments are only read once the title was read
			try
			{
				contentText = args[1].getAsString();
				// the ticker argument is read but not used
				args[2].getAsString();
			} catch (FRETypeMismatchException e) {
			} catch (FREInvalidObjectException e) {			
			} catch (FREWrongThreadException e) {
			}
		} catch (FRETypeMismatchException e) {
		} catch (FREInvalidObjectException e) {
		} catch (FREWrongThreadException e) {
		}

		notification(true, true, extContext, activity, title, contentText   );

		return null;
	}

	private void notification(boolean vibrate, boolean display, NotificationExtensionContext extContext,Activity activity,String title, String text)
	{
		Notification.Builder mBuilder = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(activity.getApplicationContext(), "my_channel_01") : new Notification.Builder(activity.getApplicationContext())).setContentTitle(title).setSmallIcon(extContext.getResourceId("mipmap.smallicon")).setContentText(text);
		NotificationManager mNotificationManager =  (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            String channelId = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "YOUR_CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("YOUR_NOTIFICATION_CHANNEL_DISCRIPTION");
            mNotificationManager.createNotificationChannel(channel);
        }
		
		// Example: the first call posts id 0 and moves num to 1, so the second call posts id 1.
		mNotificationManager.notify(num, mBuilder.build());
		
		if(display)
		{
			num++;
		}
		
		if(vibrate)
		{
			Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
			
			// One-shot 10 ms vibration at the default amplitude; older versions use the deprecated
			// millisecond overload in vibrate.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				vibrator.vibrate(VibrationEffect.createOneShot(10,VibrationEffect.DEFAULT_AMPLITUDE));
			else
				vibrate(vibrator);
		}
	}
	
	@SuppressWarnings("deprecation")
	private void vibrate(Vibrator vibrator)
	{
		vibrator.vibrate(10);
	}
}
