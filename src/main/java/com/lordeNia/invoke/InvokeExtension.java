/*
 * AIR extension entry point; createContext always returns a new InvokeExtensionContext, and
 * initialize and dispose do nothing.
 */
package com.lordeNia.invoke;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class InvokeExtension implements FREExtension
{
	@Override
	public FREContext createContext(String contextType) 
	{
		return new InvokeExtensionContext();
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
