/*
 * Drives the app in Robolectric tests. start resets the screens' first-launch flags and the shared
 * records. open and next create activities through controllers kept for each activity, so a later
 * next can pause, stop and destroy them as Android does, and idle runs the main looper so the
 * screens' delayed layout posts fire. The input box and message boxes block inside their handlers,
 * so when posts a polling runnable that acts from inside that wait; answer, type and
 * backInInputBox are built on it. rows and items read the database and the lists back for
 * assertions.
 */
package jaldevo.note_domino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.BA;

/** Starts the app's screens as the host does and acts on them as a user does. */
class App {
	/** The messages of the dialogs answered, in order. */
	static final List<String> messages = new ArrayList<String>();
	/**
	 * Maps each opened activity to its controller, so next can drive the lifecycle of the screen
	 * it leaves.
	 */
	private static final Map<Activity, ActivityController<?>> controllers = new HashMap<Activity, ActivityController<?>>();

	/** Launches main anew for this test's app, as on a first launch. */
	static main start() {
		// Each screen builds its processBA only while isFirst is true, so resetting all four makes
		// every test start like a new process.
		main.isFirst = historial.isFirst = capote.isFirst = cargar.isFirst = true;
		messages.clear();
		controllers.clear();
		return open(main.class, null);
	}

	/** Launches main and names the teams Lions (A) and Tigers (B). */
	static main startWithNames() {
		main m = start();
		m._edittext1.setText("Lions");
		m._edittext2.setText("Tigers");
		return m;
	}

	/** Opens the activity that the intent starts (or cls), lets its layout settle and returns it. */
	static <T extends Activity> T open(Class<T> cls, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		controllers.put(controller.get(), controller);
		// The screens wait in 5 ms polls for a laid-out root; idling lets that finish before the
		// activity is returned.
		idle();
		return controller.get();
	}

	/** Opens the activity that from started last, as Android does: from is paused and stopped, and destroyed if it finished. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails with the intent that was actually started, or with null if none was.
		if (intent == null || !intent.getComponent().getClassName().equals(cls.getName()))
			throw new AssertionError("not started: " + cls.getSimpleName() + ", but " + intent);
		ActivityController<?> controller = controllers.get(from).pause().stop();
		// Only an activity that is finishing gets destroyed; an unfinished one stays paused and
		// stopped, as the screens expect for previousOne.
		if (from.isFinishing())
			controller.destroy();
		return open(cls, intent);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	static void clickRow(ListView list, int position) {
		// The position is also passed as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	/** Runs action once ready holds, from the main looper, as the modal waits dispatch it; post it just before the step that opens what it waits for. */
	static void when(BooleanSupplier ready, Runnable action) {
		BA.handler.post(new Runnable() {
			int tries;

			public void run() {
				// Checked once per looper pass; it posts itself again 200 times, so 201 checks run
				// before the failure.
				if (ready.getAsBoolean())
					action.run();
				else if (tries++ < 200)
					BA.handler.post(this);
				else
					throw new AssertionError("what the test waits for did not show");
			}
		});
	}

	/** Answers the next message box with its button which (DialogInterface.BUTTON_...). */
	static void answer(int which) {
		// Captured first, so only a dialog newer than the ones already shown can satisfy the wait.
		final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		when(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing(), () -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			messages.add(String.valueOf(shadowOf(d).getMessage()));
			d.getButton(which).performClick();
		});
	}

	/** Types text into the next input box and presses its "ok" or "cancel" button. */
	static void type(String text, String button) {
		when(() -> main.mostCurrent._eb.Visible, () -> {
			main.mostCurrent._eb.Txt.setText(text);
			// The button is found by the tag editbox gives it, ok or cancel.
			main.mostCurrent._eb.Panel.getObject().findViewWithTag(button).performClick();
		});
	}

	/** Presses Back once the input box shows. */
	static void backInInputBox() {
		when(() -> main.mostCurrent._eb.Visible, App::back);
	}

	static void back() {
		// Only the key-down event is sent.
		main.mostCurrent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Adds points for a team through its button (R.id.button5 or button6) and the input box. */
	static void addPoints(main m, int button, String points) {
		// The answer is posted before the click because the click blocks in the input box until
		// the posted action presses ok.
		type(points, "ok");
		click(m, button);
	}

	static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** The titles of the popup that shows. */
	static List<String> menuTitles() {
		ViewGroup items = (ViewGroup) popup().getContentView();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < items.getChildCount(); i++)
			titles.add(((TextView) items.getChildAt(i)).getText().toString());
		return titles;
	}

	/** Touches the item with this title in the popup that shows. */
	static void touchMenuItem(String title) {
		((ViewGroup) popup().getContentView()).getChildAt(menuTitles().indexOf(title)).performClick();
		idle();
	}

	/** Each row of the query, its columns joined by "|". */
	static List<String> rows(String query) {
		List<String> rows = new ArrayList<String>();
		// try-with-resources closes the cursor after the rows are read.
		try (Cursor c = main._sqldb.ExecQuery(query)) {
			while (c.moveToNext()) {
				StringBuilder row = new StringBuilder();
				for (int i = 0; i < c.getColumnCount(); i++)
					row.append(i == 0 ? "" : "|").append(c.getString(i));
				rows.add(row.toString());
			}
		}
		return rows;
	}

	/** The texts of a list's rows. */
	static List<String> items(ListView list) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			items.add(String.valueOf(list.getItemAtPosition(i)));
		return items;
	}
}
