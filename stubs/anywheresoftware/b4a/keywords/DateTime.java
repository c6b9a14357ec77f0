// Stand-in for the B4A runtime's DateTime keywords (written for this project from its callers).
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}

	/** The date of ticks as MM/dd/yyyy. */
	public static String Date(long ticks) {
		// The format is fixed here; B4A uses the settable DateTime.DateFormat instead.
		return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new java.util.Date(ticks));
	}
}
