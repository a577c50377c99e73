/*
 * Native function that, on demand, sends any data URI from the activity's current intent to
 * ActionScript as an INVOKE event, then clears the intent so it is delivered only once.
 */
package com.lordeNia.invoke;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetInvoke implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		InvokeExtensionContext extContext =(InvokeExtensionContext) context;
		Activity activity = extContext.getActivity();
		Intent i = activity.getIntent();

		if (i != null)
		{
			if (i.getData() != null)
			{
				extContext.dispatchStatusEventAsync("INVOKE", i.getDataString());
				activity.setIntent(null);
			}
		}
		
		return null;
	}

}
