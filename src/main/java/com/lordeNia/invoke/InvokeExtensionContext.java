/*
 * Context for the invoke extension. It listens to the AIR activity wrapper from construction until
 * dispose. On every activity state change it forwards a data URI found in the activity's intent as
 * an INVOKE status event. getInvoke is the only native function it exposes, and it does the same
 * check on demand.
 */
package com.lordeNia.invoke;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class InvokeExtensionContext extends FREContext implements ActivityResultCallback,StateChangeCallback
{

	private AndroidActivityWrapper aaw;
	
	public InvokeExtensionContext()
	{
		aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
		aaw.addActivityResultListener(this);
		aaw.addActivityStateChangeListner(this);
	}
	
	@Override
	public void onActivityStateChanged(AndroidActivityWrapper.ActivityState state) 
	{
		
		Activity activity = getActivity();
		Intent i = activity.getIntent();

		if (i != null)
		{
			if (i.getData() != null)
			{
				dispatchStatusEventAsync("INVOKE", i.getDataString());
				// Setting the intent to null means the same URI is sent only once, whether through
				// this callback or through getInvoke.
				activity.setIntent(null);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Map<String , FREFunction> functionMap = new HashMap<String, FREFunction>();
		
		functionMap.put("getInvoke", new GetInvoke());
		
		return functionMap;
	}

	@Override
	public void dispose() 
	{
		if(aaw != null)
		{
			aaw.removeActivityResultListener(this);
			aaw.removeActivityStateChangeListner(this);
			// Dropping the wrapper reference makes a repeated dispose call skip the removal.
			aaw= null;
		}
		
	}

}
