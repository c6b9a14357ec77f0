// Stand-in for the B4A runtime's LabelWrapper (written for this project from its callers).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	/**
	 * EventName is ignored here, unlike B4A, where a label raises its Click event to that name.
	 */
	public void Initialize(BA ba, String EventName) {
		setObject(new TextView(ba.context));
	}
}
