// Stand-in for the B4A runtime's ActivityWrapper (written for this project from its callers): the activity's
// BALayout, into which layouts load and views are added.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String EventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/** Shell mode (a debugger's remote shell) is never on here, so there is nothing to set up for it. */
	public void reinitializeForShell(BA ba, String EventName) {
	}

	public void LoadLayout(String Layout, BA ba) throws Exception {
		LayoutBuilder.loadLayout(Layout, ba);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
