// Stand-in for the B4A runtime's ListViewWrapper (written for this project from its callers): a list of single
// text lines, each row's value being its text, drawn in the colour of the single line layout's Label.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ListViewWrapper extends ViewWrapper<ListViewWrapper.SimpleListView> {
	public static class SimpleListView extends ListView {
		final SingleLineLayout singleLine;
		final ArrayAdapter<String> items;

		public SimpleListView(Context context, AttributeSet attrs) {
			super(context, attrs);
			singleLine = new SingleLineLayout(context);
			items = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					TextView row = (TextView) super.getView(position, convertView, parent);
					row.setTextColor(singleLine.Label.getTextColors());
					return row;
				}
			};
			setAdapter(items);
		}
	}

	public static class SingleLineLayout {
		public final TextView Label;

		SingleLineLayout(Context context) {
			Label = new TextView(context);
		}
	}

	public SingleLineLayout getSingleLineLayout() {
		return getObject().singleLine;
	}

	public void Clear() {
		getObject().items.clear();
	}

	public void AddSingleLine(String Text) {
		getObject().items.add(Text);
	}
}
