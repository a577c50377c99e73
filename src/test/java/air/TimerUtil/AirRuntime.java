/*
 * Runs a script of extension calls and prints what each call produced. main runs this class as a
 * single JUnit test so that Robolectric supplies the Android app. run reads the calls file and
 * launches the activity. It then tokenizes each line with ARG and keeps one context and one
 * function map per extension class, so state persists from line to line. After each step it drains
 * the shared FREContext.statusEvents, so every event is printed under the step that raised it.
 */
package air.TimerUtil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.telephony.SmsManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start: plays the Adobe AIR runtime's part under Robolectric. It launches AIRAppEntry, its
 * intent's data the URI of an optional first line "launch <uri>" of the calls file. For each
 * further line "<FREExtension class> <function> [args...]" it calls that function, creating each
 * extension and asking its context for its functions once, and prints the status events and the
 * return value. Last it closes the app and prints the notifications posted and the last text sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AirRuntime
{
	/**
	 * Group 1 is a double-quoted run with the quotes dropped, which may be empty or hold spaces;
	 * otherwise group 2 is any run of non-spaces. For example, com.lordeNia.sms.SMSExtension
	 * sendSMS "+33612345678" "Timer done" gives the words SMSExtension and sendSMS, then the two
	 * quoted args.
	 */
	private static final Pattern ARG = Pattern.compile("\"([^\"]*)\"|(\\S+)");

	public static void main(String[] args)
	{
		// JUnitCore.runClasses cannot pass arguments to a test, so the path travels in a system
		// property. A missing args[0] throws before any test runs.
		System.setProperty("air.calls", args[0]);
		Result result = JUnitCore.runClasses(AirRuntime.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		// The exit code is 0 only when the test passed; otherwise each failure's trace has already
		// gone to stderr.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception
	{
		// The lines are copied into an ArrayList because the launch line may be removed below.
		List<String> lines = new ArrayList<String>(Files.readAllLines(Paths.get(System.getProperty("air.calls"))));
		Intent intent = new Intent(Intent.ACTION_MAIN);
		if (!lines.isEmpty() && lines.get(0).startsWith("launch "))
			intent.setData(Uri.parse(lines.remove(0).substring(7).trim()));
		// setup() takes the activity through create, start and resume before any extension exists.
		// printEvents then empties whatever those steps dispatched.
		ActivityController<AIRAppEntry> app = Robolectric.buildActivity(AIRAppEntry.class, intent).setup();
		printEvents();

		// Both maps are keyed by the extension's class name, so later lines for the same extension
		// reuse its first context.
		Map<String, FREContext> contexts = new HashMap<String, FREContext>();
		Map<String, Map<String, FREFunction>> functions = new HashMap<String, Map<String, FREFunction>>();
		for (String line : lines)
		{
			List<String> words = new ArrayList<String>();
			List<FREObject> args = new ArrayList<FREObject>();
			Matcher m = ARG.matcher(line);
			while (m.find())
			{
				// The first two tokens are always the class and function names, taken whole, so a
				// quoted one keeps its quotes.
				if (words.size() < 2)
					words.add(m.group());
				else if (m.group(1) != null)
					args.add(FREObject.newObject(m.group(1)));
				else if (m.group(2).matches("-?\\d{1,9}"))
					args.add(FREObject.newObject(Integer.parseInt(m.group(2))));
				else if (m.group(2).matches("true|false"))
					args.add(FREObject.newObject(Boolean.parseBoolean(m.group(2))));
				else
					args.add(FREObject.newObject(m.group(2)));
			}
			// A blank or whitespace-only line yields no tokens, so it is skipped without being
			// echoed.
			if (words.isEmpty())
				continue;
			System.out.println("> " + line.trim());
			String extension = words.get(0);
			if (!contexts.containsKey(extension))
			{
				// The class must be named in full and have a public no-argument constructor.
				FREExtension ext = (FREExtension) Class.forName(extension).getDeclaredConstructor().newInstance();
				ext.initialize();
				contexts.put(extension, ext.createContext(""));
				functions.put(extension, contexts.get(extension).getFunctions());
			}
			// A function name that the context does not expose makes get return null, so the call
			// throws and fails the run.
			FREObject result = functions.get(extension).get(words.get(1)).call(contexts.get(extension), args.toArray(new FREObject[0]));
			// Idling the main looper runs the tasks the call posted, so their status events appear
			// before printing.
			shadowOf(Looper.getMainLooper()).idle();
			printEvents();
			// A function that returns null prints no return line.
			if (result != null)
				System.out.println("  return " + result);
		}

		System.out.println("> close the app");
		// Closing the app runs the pause, stop and destroy steps, so listeners on those states
		// report before the summary.
		app.pause().stop().destroy();
		printEvents();
		// Only notifications still active after closing are listed.
		NotificationManager notifications = (NotificationManager) app.get().getSystemService(Context.NOTIFICATION_SERVICE);
		for (StatusBarNotification posted : notifications.getActiveNotifications())
			System.out.println("notification " + posted.getId() + ": " + posted.getNotification().extras.getString(Notification.EXTRA_TITLE)
					+ " / " + posted.getNotification().extras.getString(Notification.EXTRA_TEXT));
		// The shadow keeps only the last multipart send, and gives null if nothing was sent, so
		// earlier texts are not shown.
		ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		if (sms != null)
			System.out.println("last SMS to " + sms.getDestinationAddress() + " in " + sms.getParts().size() + " part(s): " + String.join(" | ", sms.getParts()));
	}

	/**
	 * Clearing after printing keeps each event from being printed twice.
	 */
	private static void printEvents()
	{
		for (String event : FREContext.statusEvents)
			System.out.println("  event " + event);
		FREContext.statusEvents.clear();
	}
}
