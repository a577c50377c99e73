// Stand-in for the Adobe AIR runtime (no registry serves it): holds the app's activity and hands
// its results and lifecycle steps to the registered extension contexts.
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public final class AndroidActivityWrapper
{
	public enum ActivityState { STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED }

	private static AndroidActivityWrapper instance;

	private final List<ActivityResultCallback> resultListeners = new ArrayList<ActivityResultCallback>();
	private final List<StateChangeCallback> stateListeners = new ArrayList<StateChangeCallback>();
	private Activity activity;

	public static AndroidActivityWrapper GetAndroidActivityWrapper()
	{
		if (instance == null)
			instance = new AndroidActivityWrapper();
		return instance;
	}

	public Activity getActivity()
	{
		return activity;
	}

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public void addActivityResultListener(ActivityResultCallback listener)
	{
		resultListeners.add(listener);
	}

	public void removeActivityResultListener(ActivityResultCallback listener)
	{
		resultListeners.remove(listener);
	}

	public void addActivityStateChangeListner(StateChangeCallback listener)
	{
		stateListeners.add(listener);
	}

	public void removeActivityStateChangeListner(StateChangeCallback listener)
	{
		stateListeners.remove(listener);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		for (ActivityResultCallback listener : new ArrayList<ActivityResultCallback>(resultListeners))
			listener.onActivityResult(requestCode, resultCode, data);
	}

	public void onStateChanged(ActivityState state)
	{
		for (StateChangeCallback listener : new ArrayList<StateChangeCallback>(stateListeners))
			listener.onActivityStateChanged(state);
	}

	public void onConfigurationChanged(Configuration newConfig)
	{
		for (StateChangeCallback listener : new ArrayList<StateChangeCallback>(stateListeners))
			listener.onConfigurationChanged(newConfig);
	}
}
