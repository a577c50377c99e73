/*
 * Context for the destroy extension. On construction it registers itself with the AIR activity
 * wrapper. On each activity state change it forwards any data URI in the activity's intent to
 * ActionScript as an INVOKE status event. It exposes getDestroy as its only native function, and
 * dispose unregisters both listeners.
 */
package com.lordeNia.destroy;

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

public class DestroyExtensionContext extends FREContext implements ActivityResultCallback,StateChangeCallback
{
	private AndroidActivityWrapper aaw;
	
	public DestroyExtensionContext()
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
				// Clearing the intent keeps later state changes from dispatching the same URI
				// again.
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
		
		functionMap.put("getDestroy", new GetDestroy());
		
		return functionMap;
	}

	@Override
	public void dispose() 
	{
		if(aaw != null)
		{
			aaw.removeActivityResultListener(this);
			aaw.removeActivityStateChangeListner(this);
			// Nulling the field makes a second dispose call do nothing.
			aaw= null;
		}
		
	}

}
