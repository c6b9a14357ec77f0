// Stand-in for the B4A runtime's PanelWrapper (written for this project from its callers): a BALayout holding
// views at the places that AddView gives.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	/** The panel takes the touches on it, so the views under it get none. */
	public void Initialize(BA ba, String EventName) {
		// EventName is ignored here, so no Touch or Click events are raised, unlike B4A's Panel.
		setObject(new BALayout(ba.context));
		getObject().setClickable(true);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
