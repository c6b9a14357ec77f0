// Stand-in for the B4A runtime's SpinnerWrapper (written for this project from its callers).
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	@SuppressWarnings("unchecked")
	public void Add(String Item) {
		ArrayAdapter<String> items = (ArrayAdapter<String>) getObject().getAdapter();
		if (items == null)
			getObject().setAdapter(items = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item));
		items.add(Item);
		if (items.getCount() == 1)
			getObject().setSelection(0);
	}

	/** The item picked, the first one until the user picks another. */
	public String getSelectedItem() {
		return (String) getObject().getSelectedItem();
	}
}
