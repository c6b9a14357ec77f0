/*
 * Drives the main activity through Robolectric to check the jobs behind its menus: each of the
 * four menu buttons and a list row opens a popup titled in English, History carries finished games
 * into historial and back, Clear Panel and Exit App act only after a positive answer, and a radio
 * button restarts main through cargar in the other language. Msgbox2 blocks in a modal loop until
 * its dialog closes, so each answer(...) is arranged before the click or menu touch that raises
 * the box. An activity that follows a finishing one is reached with next(...).
 */
package jaldevo.note_domino;

import static jaldevo.note_domino.App.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.os.Process;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.DateTime;

/** The jobs behind the menus (history, clear panel, exit) and the language buttons. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	/**
	 * The menu entries in English, in the order each popup shows them.
	 */
	private static final List<String> ENGLISH = Arrays.asList("History", "Clear Panel", "Exit App");

	@Test
	public void eachMenuButtonOpensItsPopup() {
		main m = start();
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
		// Index i pairs each button with its popup's layout: button1 lays its entries out in a
		// row, the other three in a column.
		int[] orientations = {LinearLayout.HORIZONTAL, LinearLayout.VERTICAL, LinearLayout.VERTICAL, LinearLayout.VERTICAL};
		for (int i = 0; i < buttons.length; i++) {
			click(m, buttons[i]);
			assertTrue(popup().isShowing());
			assertEquals(ENGLISH, menuTitles());
			assertEquals(orientations[i], ((LinearLayout) popup().getContentView()).getOrientation());
			popup().dismiss();
		}
		// A row of listview1 opens the same English menu as the buttons.
		m._listview1.AddSingleLine("row");
		idle();
		clickRow(m._listview1.getObject(), 0);
		assertTrue(popup().isShowing());
		assertEquals(ENGLISH, menuTitles());
	}

	@Test
	public void historyListsEveryFinishedGameAndCanBeEmptied() {
		main m = startWithNames();
		// Each 100-point entry adds a history row and raises a box that a queued positive answer
		// closes. Team A's 100 stays on the panel, so the second row reads Lions 100 - Tigers 100.
		answer(DialogInterface.BUTTON_POSITIVE);
		addPoints(m, R.id.button5, "100");
		answer(DialogInterface.BUTTON_POSITIVE);
		addPoints(m, R.id.button6, "100");
		// Forgets the activities main has started so far, so the next started one is the one that
		// History opens.
		org.robolectric.Shadows.shadowOf(m).clearNextStartedActivities();
		click(m, R.id.button1);
		touchMenuItem("History");
		assertTrue(m.isFinishing());
		historial h = next(m, historial.class);
		// Each history row ends with two spaces and DateTime.Date of now, so the expected text is
		// built from today's date.
		String today = DateTime.Date(DateTime.getNow());
		assertEquals(Arrays.asList("Lions 100 - Tigers 0  " + today, "Lions 100 - Tigers 100  " + today), items(h._listview1.getObject()));
		// Queued for the box that historial's button1 raises before it empties both the list and
		// the Historial table.
		answer(DialogInterface.BUTTON_POSITIVE);
		click(h, R.id.button1);
		assertEquals(0, items(h._listview1.getObject()).size());
		assertEquals(0, rows("Select * from Historial").size());
		// button2 goes back to main, which still shows Team A's 100.
		click(h, R.id.button2);
		assertTrue(h.isFinishing());
		assertEquals("100", next(h, main.class)._label1.getText());
	}

	@Test
	public void clearPanelEmptiesBothTeamsOnlyWhenConfirmed() {
		main m = startWithNames();
		addPoints(m, R.id.button5, "25");
		addPoints(m, R.id.button6, "10");
		click(m, R.id.button2);
		// The negative answer closes the ARE YOU SURE? box, so points, list and names must stay as
		// they were.
		answer(DialogInterface.BUTTON_NEGATIVE);
		touchMenuItem("Clear Panel");
		assertEquals(Arrays.asList("ARE YOU SURE?"), messages);
		assertEquals("25", m._label1.getText());
		assertEquals("10", m._label5.getText());
		assertEquals(Arrays.asList("25"), items(m._listview2.getObject()));
		assertEquals("Tigers", m._edittext2.getText());
		click(m, R.id.button2);
		// With the positive answer both tables, both labels and both lists are emptied and a toast
		// confirms it.
		answer(DialogInterface.BUTTON_POSITIVE);
		touchMenuItem("Clear Panel");
		assertEquals("Table Delete", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows("Select * from teamA").size() + rows("Select * from teamB").size());
		assertEquals("0", m._label1.getText());
		assertEquals("0", m._label5.getText());
		assertEquals(0, items(m._listview2.getObject()).size() + items(m._listview3.getObject()).size());
	}

	@Test
	public void exitAppEndsTheProcessOnlyWhenConfirmed() {
		main m = start();
		click(m, R.id.button3);
		answer(DialogInterface.BUTTON_NEGATIVE);
		touchMenuItem("Exit App");
		// ShadowProcess records the killProcess call that Common.ExitApplication makes, so after a
		// negative answer no kill is recorded.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(m.isFinishing());
		click(m, R.id.button3);
		answer(DialogInterface.BUTTON_POSITIVE);
		touchMenuItem("Exit App");
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(m.isFinishing());
	}

	@Test
	public void aLanguageButtonRestartsMainInThatLanguage() {
		main m = start();
		// radiobutton1 picks Spanish. main finishes and starts cargar, which also finishes and
		// starts a new main with Spanish texts.
		click(m, R.id.radiobutton1);
		assertEquals("Languaje Select - Idioma Selecionado", ShadowToast.getTextOfLatestToast());
		assertTrue(m.isFinishing());
		cargar c = next(m, cargar.class);
		assertTrue(c.isFinishing());
		main spanish = next(c, main.class);
		assertEquals("Puntos Maximos", spanish._label2.getText());
		assertEquals("Equipo A", spanish._label3.getText());
		// The new main checks the radio button of the language it runs in, and its menu titles are
		// translated too.
		assertTrue(spanish._radiobutton1.getObject().isChecked());
		click(spanish, R.id.button1);
		assertEquals(Arrays.asList("Historial", "Nueva Partida", "Salir"), menuTitles());
		popup().dismiss();
		click(spanish, R.id.radiobutton2);
		// radiobutton2 returns to English through cargar in the same way.
		main english = next(next(spanish, cargar.class), main.class);
		assertEquals("Max Points", english._label2.getText());
		assertTrue(english._radiobutton2.getObject().isChecked());
		click(english, R.id.button1);
		assertEquals(ENGLISH, menuTitles());
	}
}
