/*
 * Native function that posts a fixed-text notification with the app's small icon. It then reports
 * the package name to ActionScript as a DESTROY status event, or the exception message if posting
 * throws. call stores the activity in a static field that getResourceId reads, so getResourceId
 * only works after call has run at least once.
 */
package com.lordeNia.destroy;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetDestroy  implements FREFunction
{

	public static final int NOTIFICATION_ID = 1;
	public static Activity activity;

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		DestroyExtensionContext extContext =(DestroyExtensionContext) context;
		// Must be set before getResourceId runs, since it builds the R class name from this
		// activity's package.
		activity = extContext.getActivity();

		try
		{
			// From API 26 the builder uses the channel id created below; older versions have no channels.
			Notification.Builder mBuilder = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(activity.getApplicationContext(), "my_channel_01") : new Notification.Builder(activity.getApplicationContext())).setContentTitle("New mail from ").setSmallIcon(getResourceId("mipmap.smallicon")).setContentText("subject");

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

			// Notification id 0 is fixed, so each call replaces the previous notification instead
			// of adding another one.
			mNotificationManager.notify(0, mBuilder.build());

		}
		catch (Exception e)
		{
			extContext.dispatchStatusEventAsync("DESTROY", e.getMessage());
			return null;
		}

		extContext.dispatchStatusEventAsync("DESTROY", activity.getPackageName());

		return null;
	}

	/**
	 * Looks up a resource id of the form "type.name" through reflection on the app's R class.
	 */
	public static int getResourceId(String idName)
	{
		final String rClassPrefix =activity.getPackageName() + ".R$";

		// Example: "mipmap.smallicon" gives the class <package>.R$mipmap and the field smallicon.
		final String[] parts = idName.split("\\.");

		// Stays 0 when the class or field is not found; the error is only printed.
		int resId = 0;

		try {
			resId = Class.forName(rClassPrefix+parts[0]).getField(parts[1]).getInt(null);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		return resId;
	}
}
