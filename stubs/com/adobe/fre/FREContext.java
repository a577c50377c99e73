// Stand-in for the Adobe AIR runtime (no registry serves it): an extension context. Its status
// events go to statusEvents, which the side that plays ActionScript reads.
package com.adobe.fre;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
	/** Each event as "code level", in the order dispatched. */
	public static final List<String> statusEvents = new ArrayList<String>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
	}

	/**
	 * Stored at once here; AIR delivers the event to ActionScript later.
	 */
	public void dispatchStatusEventAsync(String code, String level)
	{
		statusEvents.add(code + " " + level);
	}

	/** The id of a resource given as "type.name", 0 when the app has none. */
	public int getResourceId(String typeDotName)
	{
		String[] parts = typeDotName.split("\\.");
		return getActivity().getResources().getIdentifier(parts[1], parts[0], getActivity().getPackageName());
	}
}
