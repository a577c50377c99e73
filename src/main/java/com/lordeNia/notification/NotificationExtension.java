/*
 * AIR extension entry point that creates a fresh NotificationExtensionContext for every requested
 * context; its lifecycle hooks are empty.
 */
package com.lordeNia.notification;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class NotificationExtension implements FREExtension
{

	@Override
	public FREContext createContext(String contextType) 
	{
		return new NotificationExtensionContext();
	}

	@Override
	public void dispose() 
	{
		
	}

	@Override
	public void initialize() 
	{
		
	}

}
