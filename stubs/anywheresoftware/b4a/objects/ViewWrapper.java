// Stand-in for the B4A runtime's ViewWrapper (written for this project from its callers): a view's place and size
// through its BALayout params, its visibility and tag, and the events that a module handles for it.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/**
	 * Raises name_click for a button, name_checkedchange(checked) for a check or radio button, name_itemclick(position, value) for a list.
	 * Radio buttons of one parent form a group: after a checked one's event, the others are unchecked, which raises their events too.
	 */
	public static void setEvents(final BA ba, String name, View view) {
		final String event = name.toLowerCase(BA.cul);
		if (view instanceof CompoundButton)
			((CompoundButton) view).setOnCheckedChangeListener((v, checked) -> {
				ba.raiseEvent(v, event + "_checkedchange", checked);
				if (checked && v instanceof RadioButton) {
					ViewGroup group = (ViewGroup) v.getParent();
					for (int i = 0; i < group.getChildCount(); i++)
						if (group.getChildAt(i) instanceof RadioButton && group.getChildAt(i) != v)
							((RadioButton) group.getChildAt(i)).setChecked(false);
				}
			});
		else if (view instanceof Button)
			view.setOnClickListener(v -> ba.raiseEvent(v, event + "_click"));
		else if (view instanceof ListView)
			((ListView) view).setOnItemClickListener((list, row, position, id) -> ba.raiseEvent(list, event + "_itemclick", position, list.getItemAtPosition(position)));
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void RemoveView() {
		((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
