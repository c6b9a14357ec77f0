// Stand-in for the B4A runtime's EditTextWrapper (written for this project from its callers).
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	/**
	 * EventName is ignored here, so no events are raised, unlike B4A's EditText, which raises
	 * TextChanged and EnterPressed to that name.
	 */
	public void Initialize(BA ba, String EventName) {
		setObject(new EditText(ba.context));
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setInputType(int type) {
		getObject().setInputType(type);
	}
}
