/*
 * AIR native extension entry point whose createContext always returns a new
 * DestroyExtensionContext, while initialize and dispose do nothing.
 */
package com.lordeNia.destroy;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class DestroyExtension implements FREExtension
{
	@Override
	public FREContext createContext(String contextType) 
	{
		return new DestroyExtensionContext();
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
