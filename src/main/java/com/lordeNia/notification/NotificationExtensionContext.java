/*
 * Context for the notification extension: every getFunctions call builds a new map and a new
 * PushNotification, and dispose has nothing to release because the context keeps no fields.
 */
package com.lordeNia.notification;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps pushNotification to PushNotification.
 */
public class NotificationExtensionContext extends FREContext
{
	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Map<String , FREFunction> functionMap = new HashMap<String, FREFunction>();
		
		functionMap.put("pushNotification", new PushNotification());
		
		return functionMap;
	}

	@Override
	public void dispose() 
	{
		
	}

}
