/*
 * Tests the main screen end to end with the App helpers. Each test launches main fresh and acts
 * through clicks, posted input-box and dialog answers, and Back. It then checks the tables, the
 * list contents, the labels, toasts, logs and the places of the views. Answers are always posted
 * before the step that blocks on the box they answer.
 */
package jaldevo.note_domino;

import static jaldevo.note_domino.App.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.DateTime;

/** The jobs on main's own screen: start, adding points, a win, changing an entry, Back, the layout. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
	@Test
	public void startCopiesTheDatabasesAndShowsAnEmptyGame() {
		main m = start();
		// Both databases must exist in the files directory right after the first launch.
		assertTrue(new File(m.getFilesDir(), "base.db").exists());
		assertTrue(new File(m.getFilesDir(), "idioma.db").exists());
		assertEquals("0", m._label1.getText());
		assertEquals("0", m._label5.getText());
		// The target spinner starts on 100 and holds five entries.
		assertEquals("100", m._spinner1.getSelectedItem());
		assertEquals(5, m._spinner1.getObject().getCount());
		View banner = m._adview1.getObject();
		assertSame(m.layout, banner.getParent());
		// The banner is a direct child of the root layout and ends at its bottom edge.
		assertEquals(m.layout.getHeight(), banner.getBottom());
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("interstitial shown")));
	}

	@Test
	public void addingPointsStoresThemAndRebuildsTheTotal() {
		main m = startWithNames();
		addPoints(m, R.id.button5, "25");
		addPoints(m, R.id.button5, "12.5");
		addPoints(m, R.id.button6, "40");
		String today = DateTime.Date(DateTime.getNow());
		// Rows keep their insertion order, and 12.5 is stored as typed.
		assertEquals(Arrays.asList("25|" + today + "|Lions", "12.5|" + today + "|Lions"), rows("Select Puntos, Fecha, name from teamA"));
		assertEquals(Arrays.asList("40|" + today + "|Tigers"), rows("Select Puntos, Fecha, name from teamB"));
		// 37.5 is 25 plus 12.5; team B's total is its single 40.
		assertEquals("37.5", m._label1.getText());
		assertEquals("40", m._label5.getText());
		assertEquals(Arrays.asList("25", "12.5"), items(m._listview2.getObject()));
		assertEquals(Arrays.asList("40"), items(m._listview3.getObject()));
	}

	@Test
	public void aTapOnAnAddButtonUnderTheInputBoxStaysInTheBox() {
		main m = startWithNames();
		View add = m.findViewById(R.id.button6);
		when(() -> m._eb.Visible, () -> {
			float x = add.getLeft() + add.getWidth() / 2f, y = add.getTop() + add.getHeight() / 2f;
			long t = SystemClock.uptimeMillis();
			// The tap lands on button6's spot while the box covers the screen; only the 5 typed
			// afterwards is stored and team B stays empty, which shows the tap went nowhere.
			m.layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
			m.layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
			// Posted from inside the action, so ok is pressed on a later looper pass.
			type("5", "ok");
		});
		click(m, R.id.button5);
		assertEquals(Arrays.asList("5"), rows("Select Puntos from teamA"));
		assertEquals(0, rows("Select * from teamB").size());
	}

	@Test
	public void reachingTheTargetWinsStoresTheGameAndShowsCapote() {
		main m = startWithNames();
		// Posted first, because the winner message opens during the next step.
		answer(DialogInterface.BUTTON_POSITIVE);
		addPoints(m, R.id.button5, "100");
		assertEquals(Arrays.asList("TEAM A WINNER: Lions"), messages);
		String today = DateTime.Date(DateTime.getNow());
		// Teams, then scores 100 and 0, then the date, then the values 1 and 0.
		assertEquals(Arrays.asList("Lions|Tigers|100|0|" + today + "|1|0"), rows("Select * from Historial"));
		// main started capote on the win, and the winner's name reaches its label.
		next(m, capote.class);
		assertEquals("Lions", capote.mostCurrent._label2.getText());
	}

	@Test
	public void changingAnEntryReplacesItsRows() {
		main m = startWithNames();
		addPoints(m, R.id.button5, "25");
		addPoints(m, R.id.button5, "10");
		// Both are posted before the row click: the confirm dialog comes first, then the input box
		// for the new points.
		answer(DialogInterface.BUTTON_POSITIVE);
		type("30", "ok");
		clickRow(m._listview2.getObject(), 0);
		assertEquals(Arrays.asList("ARE YOU SURE THE MODIFY POINTS?"), messages);
		// The 25 row is replaced by 30 at the end, so the order becomes 10, 30 and the total is
		// 40.
		assertEquals(Arrays.asList("10", "30"), rows("Select Puntos from teamA"));
		assertEquals(Arrays.asList("10", "30"), items(m._listview2.getObject()));
		assertEquals("40", m._label1.getText());
		assertEquals("Points Modify - Puntos Modificados", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backClosesTheInputBoxFirstThenTheActivity() {
		main m = startWithNames();
		// The first Back closes only the input box: nothing is stored, the panel is detached and
		// main stays alive; the second Back finishes main.
		backInInputBox();
		click(m, R.id.button5);
		assertFalse(m._eb.Visible);
		assertNull(m._eb.Panel.getObject().getParent());
		assertEquals(0, rows("Select * from teamA").size());
		assertFalse(m.isFinishing());
		back();
		idle();
		assertTrue(m.isFinishing());
	}

	@Test
	public void theNearestVariantPlacesTheViewsLast() {
		// With a 5 px margin, button2 sits against the right edge. The list runs from 5 px below
		// the top to 5 px above the bottom and stops 5 px left of button2, and button3 sits 5 px
		// above the bottom.
		main m = start();
		int width = m.layout.getWidth(), height = m.layout.getHeight();
		View button2 = m.findViewById(R.id.button2);
		assertEquals(width - 5 - button2.getWidth(), button2.getLeft());
		ListView list = m._listview1.getObject();
		assertEquals(button2.getLeft() - 5, list.getRight());
		assertEquals(5, list.getTop());
		assertEquals(height - 5, list.getBottom());
		View button3 = m.findViewById(R.id.button3);
		assertEquals(height - 5 - button3.getHeight(), button3.getTop());
	}
}
