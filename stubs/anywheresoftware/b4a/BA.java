// Stand-in for the B4A runtime's BA (written for this project from its callers): each module's event
// hub. It maps a module's static _subs by lowercased name and raises them as events, keeping the
// sender and the module's pause flag; calls made with CallSubDelayed wait here till the module resumes.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	/** Calls queued by CallSubDelayed for a module that is not resumed yet, by the module's class name. */
	static final HashMap<String, ArrayList<Object[]>> delayedCalls = new HashMap<String, ArrayList<Object[]>>();
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final String packageName;
	public final String className;
	public final SharedProcessBA sharedProcessBA;

	/** What a module's process BA and its activity BAs share. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Object sender;
		boolean paused = true;
		final HashMap<String, Method> subs = new HashMap<String, Method>();
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.packageName = packageName;
		this.className = className;
		applicationContext = context.getApplicationContext();
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
				sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Runs the sub named event with params, unless the module is paused and allowDuringPause is false. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (sharedProcessBA.paused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Method m = sharedProcessBA.subs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		Object previous = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = previous;
		}
	}

	/** Un-pausing runs the calls that waited for this module to resume. */
	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
		ArrayList<Object[]> calls = paused ? null : delayedCalls.remove(className);
		if (calls != null) {
			for (Object[] call : calls)
				raiseEvent(null, (String) call[0], (Object[]) call[1]);
		}
	}

	/** Raises sub on the module from a message when it runs and is resumed; else queues it and starts the module's activity if none is current. */
	public static void callSubDelayed(BA ba, Class<?> module, String sub, Object... params) throws Exception {
		final BA target = (BA) module.getField("processBA").get(null);
		boolean current = module.getField("mostCurrent").get(null) != null;
		if (current && target != null && !target.sharedProcessBA.paused) {
			handler.post(() -> target.raiseEvent(null, sub, params));
			return;
		}
		ArrayList<Object[]> calls = delayedCalls.get(module.getName());
		if (calls == null)
			delayedCalls.put(module.getName(), calls = new ArrayList<Object[]>());
		calls.add(new Object[] {sub, params});
		if (!current)
			anywheresoftware.b4a.keywords.Common.StartActivity(ba, module);
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	/**
	 * Always false here, whereas the B4A runtime returns true when the app runs in the rapid
	 * debugger's shell.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** No module of this app starts an activity for a result, so there is nothing to hand the result to. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** A whole number prints without a decimal point. */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return String.valueOf((long) value);
		return String.valueOf(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}
}
