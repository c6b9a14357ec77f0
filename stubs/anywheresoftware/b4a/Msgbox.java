// Stand-in for the B4A runtime's Msgbox (written for this project from its callers): the message box
// that is open, and the modal wait that keeps the app's messages dispatched while it shows.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	static Dialog visible;
	private static Method next;

	/** Closes the message box that is open; its modal call then returns. */
	public static void dismiss(boolean closedByPause) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
			visible = null;
		}
	}

	/** Takes the next message of this thread's queue, waiting for one if none is due, and dispatches it. */
	public static void dispatchNext() throws Exception {
		if (next == null) {
			next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
		}
		Message m = (Message) next.invoke(Looper.myQueue());
		if (m != null)
			m.getTarget().dispatchMessage(m);
	}

	/** Returns once the dialog has closed, dispatching one message at a time meanwhile. */
	public static void waitFor(Dialog d) throws Exception {
		visible = d;
		while (d.isShowing())
			dispatchNext();
		if (visible == d)
			visible = null;
	}
}
