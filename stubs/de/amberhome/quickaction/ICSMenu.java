// Stand-in for the QuickAction library's ICSMenu (written for this project from its callers): the
// popup as a vertical menu.
package de.amberhome.quickaction;

import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;

public class ICSMenu extends QuickAction {
	@Override
	public void Initialize(BA ba, String EventName) {
		super.Initialize(ba, EventName);
		orientation = LinearLayout.VERTICAL;
	}
}
