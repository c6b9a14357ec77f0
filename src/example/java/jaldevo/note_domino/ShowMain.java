/*
 * Prints main's screen and asserts nothing. It builds main through create, start and resume, then
 * idles the main looper. It then walks the content view depth first and prints one line for each
 * visible view, with its name, position, size and text.
 */
package jaldevo.note_domino;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: launches main under Robolectric as the launcher does, lets its layout settle
 * and prints what the screen shows, each visible view's id, place and text. It checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMain {
	@Test
	public void show() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Fifty milliseconds of looper time lets posts delayed by a few milliseconds run, so the
		// tree is read after they have placed their views.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		System.out.println("main shows:");
		print((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
	}

	private static void print(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			// A hidden view is skipped along with its whole subtree, because the recursion below
			// runs only after this check.
			if (v.getVisibility() != View.VISIBLE)
				continue;
			// A view without an id is named by its simple class name instead of a resource entry
			// name.
			String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
			String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
			if (v instanceof AdapterView && ((AdapterView<?>) v).getSelectedItem() != null)
				text = " \"" + ((AdapterView<?>) v).getSelectedItem() + "\"";
			System.out.println("  " + name + " at " + v.getLeft() + "," + v.getTop() + " size " + v.getWidth() + "x" + v.getHeight() + text);
			// Adapter views are not entered, so their rows show up only through the selected item
			// printed above.
			if (v instanceof ViewGroup && !(v instanceof AdapterView))
				print((ViewGroup) v);
		}
	}
}
