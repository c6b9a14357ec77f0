// Stand-in for the QuickAction library's ActionItem (written for this project from its callers).
package de.amberhome.quickaction;

import android.graphics.drawable.Drawable;

public class ActionItem {
	int actionId;
	String title;
	Drawable icon;
	boolean selected, sticky;

	public void Initialize(int ActionId, String Title, Drawable Icon) {
		actionId = ActionId;
		title = Title;
		icon = Icon;
	}

	public String getTitle() {
		return title;
	}

	public void setSelected(boolean Selected) {
		selected = Selected;
	}

	/** A sticky item leaves its popup open when touched. */
	public void setSticky(boolean Sticky) {
		sticky = Sticky;
	}
}
