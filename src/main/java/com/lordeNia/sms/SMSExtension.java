/*
 * AIR extension entry point; createContext always returns a new SMSExtensionContext, and
 * initialize and dispose are empty.
 */
package com.lordeNia.sms;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SMSExtension implements FREExtension
{

	@Override
	public FREContext createContext(String contextType) 
	{
		return new SMSExtensionContext();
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
