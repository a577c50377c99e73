package air.TimerUtil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/**
 * Joins an extension to the app as the AIR runtime does: launches AIRAppEntry, creates the
 * extension's context, asks it for its functions once and calls them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AirHarness
{
	protected ActivityController<AIRAppEntry> app;
	protected FREContext context;
	private Map<String, FREFunction> functions;

	protected void launch(Uri data, FREExtension extension)
	{
		app = Robolectric.buildActivity(AIRAppEntry.class, new Intent(Intent.ACTION_MAIN, data)).setup();
		// statusEvents is static, so events from start-up or earlier tests are dropped before the
		// calls.
		FREContext.statusEvents.clear();
		extension.initialize();
		context = extension.createContext("");
		functions = context.getFunctions();
	}

	/** Calls a function with String, Integer or Boolean args, then lets the main looper run. */
	protected FREObject call(String function, Object... args)
	{
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++)
		{
			// Any other type reaches the String cast and throws ClassCastException; a null arg
			// passes as a null string.
			if (args[i] instanceof Integer)
				objects[i] = FREObject.newObject((Integer) args[i]);
			else if (args[i] instanceof Boolean)
				objects[i] = FREObject.newObject((Boolean) args[i]);
			else
				objects[i] = FREObject.newObject((String) args[i]);
		}
		// An unknown function name gives null from the map and a NullPointerException here.
		FREObject result = functions.get(function).call(context, objects);
		// Runs work the function posted to the main thread, so the caller's assertions see its
		// effects.
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	@After
	public void disposeContext()
	{
		context.dispose();
	}
}
