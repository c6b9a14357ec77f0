// Stand-in for the QuickAction library's popup (written for this project from its callers): a popup
// at the anchor listing each item's icon and title. Touching an item raises EventName_click(actionId,
// position) and closes the popup unless the item is sticky; closing raises EventName_dismiss.
package de.amberhome.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class QuickAction {
	private BA ba;
	private String eventName;
	private boolean animateTrack;
	int orientation = LinearLayout.HORIZONTAL;
	private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();

	public void Initialize(BA ba, String EventName) {
		this.ba = ba;
		eventName = EventName.toLowerCase(BA.cul);
	}

	public void AddActionItem(ActionItem Action) {
		items.add(Action);
	}

	/** The item added with this action id. */
	public ActionItem GetActionItem(int ActionId) {
		for (ActionItem item : items) {
			if (item.actionId == ActionId)
				return item;
		}
		return null;
	}

	public void setAnimateTrack(boolean Animate) {
		animateTrack = Animate;
	}

	public void Show(View Anchor) {
		Context context = Anchor.getContext();
		LinearLayout list = new LinearLayout(context);
		list.setOrientation(orientation);
		list.setBackgroundColor(Color.WHITE);
		final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		for (int i = 0; i < items.size(); i++) {
			final ActionItem item = items.get(i);
			final int position = i;
			TextView row = new TextView(context);
			row.setText(item.title);
			row.setTextColor(Color.BLACK);
			row.setPadding(16, 16, 16, 16);
			row.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
			row.setSelected(item.selected);
			row.setOnClickListener(v -> {
				ba.raiseEvent(this, eventName + "_click", item.actionId, position);
				if (!item.sticky)
					popup.dismiss();
			});
			list.addView(row);
		}
		popup.setOnDismissListener(() -> ba.raiseEvent(this, eventName + "_dismiss"));
		popup.setAnimationStyle(animateTrack ? android.R.style.Animation_Dialog : 0);
		popup.showAsDropDown(Anchor);
	}
}
