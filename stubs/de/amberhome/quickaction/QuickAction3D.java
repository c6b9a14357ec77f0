// Stand-in for the QuickAction library's QuickAction3D (written for this project from its callers):
// the popup with its items laid out horizontally (0) or vertically (1).
package de.amberhome.quickaction;

import anywheresoftware.b4a.BA;

public class QuickAction3D extends QuickAction {
	public void Initialize(BA ba, String EventName, int Orientation) {
		Initialize(ba, EventName);
		orientation = Orientation;
	}
}
