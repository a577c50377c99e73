/*
 * Context for the SMS extension: every getFunctions call builds a new map and a new SendSMS, and
 * dispose has nothing to release because the context keeps no fields.
 */
package com.lordeNia.sms;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps sendSMS to SendSMS.
 */
public class SMSExtensionContext extends FREContext
{
	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Map<String , FREFunction> functionMap = new HashMap<String, FREFunction>();
		
		functionMap.put("sendSMS", new SendSMS());
		
		return functionMap;
	}

	@Override
	public void dispose() 
	{
		
	}

}
