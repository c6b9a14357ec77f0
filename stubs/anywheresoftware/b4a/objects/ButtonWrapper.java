// Stand-in for the B4A runtime's ButtonWrapper (written for this project from its callers).
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	/** A button made in code; its clicks raise EventName_click through ba. */
	public void Initialize(BA ba, String EventName) {
		setObject(new Button(ba.context));
		setEvents(ba, EventName, getObject());
	}
}
