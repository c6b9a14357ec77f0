/*
 * Checks through Robolectric the guards main applies before a point entry is stored. Both team
 * names must be filled in. A team going past the target ends the game for both add buttons. Only
 * numbers confirmed with OK are kept. The leading team's face is drawn happy and the other team's
 * sad. Expected messages are read in the order they appeared, and stored points are read from the
 * teamA and teamB tables.
 */
package jaldevo.note_domino;

import static jaldevo.note_domino.App.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that adding points rests on: names, the target, numbers only, Cancel, and the faces. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Test
	public void anEmptyTeamNameAsksForTheName() {
		main m = start();
		// Each positive answer is queued for the box that names the empty team; neither click
		// opens the input box eb.
		answer(DialogInterface.BUTTON_POSITIVE);
		click(m, R.id.button5);
		answer(DialogInterface.BUTTON_POSITIVE);
		click(m, R.id.button6);
		assertEquals(Arrays.asList("Insert Name Team A", "Insert Name Team B"), messages);
		assertFalse(m._eb.Visible);
	}

	@Test
	public void aTotalAboveTheTargetIsGameOverForBothTeams() {
		main m = startWithNames();
		addPoints(m, R.id.button6, "10");
		answer(DialogInterface.BUTTON_POSITIVE);
		// 105 passes the target, so Team A wins. Later clicks on both add buttons only show GAME
		// OVER and store nothing, leaving 105 and 10 in the tables.
		addPoints(m, R.id.button5, "105");
		answer(DialogInterface.BUTTON_POSITIVE);
		click(m, R.id.button5);
		answer(DialogInterface.BUTTON_POSITIVE);
		click(m, R.id.button6);
		assertEquals(Arrays.asList("TEAM A WINNER: Lions", "GAME OVER", "GAME OVER"), messages);
		assertEquals(Arrays.asList("105"), rows("Select Puntos from teamA"));
		assertEquals(Arrays.asList("10"), rows("Select Puntos from teamB"));
	}

	@Test
	public void onlyANumberConfirmedWithOkIsStored() {
		main m = startWithNames();
		answer(DialogInterface.BUTTON_POSITIVE);
		addPoints(m, R.id.button5, "abc");
		assertEquals(Arrays.asList("Insert Only Numbers"), messages);
		// Even the number 25 is dropped when the input closes with cancel, so teamA stays empty
		// and label1 stays at 0.
		type("25", "cancel");
		click(m, R.id.button5);
		assertEquals(0, rows("Select * from teamA").size());
		assertEquals("0", m._label1.getText());
	}

	@Test
	public void theLeaderGetsTheHappyFaceAndTheOtherTheSadOne() {
		main m = startWithNames();
		ImageView faceA = m._imageview3.getObject(), faceB = m._imageview4.getObject();
		// Both faces stay hidden until the first score is entered.
		assertFalse(faceA.isShown() || faceB.isShown());
		addPoints(m, R.id.button5, "25");
		assertTrue(faceA.isShown() && faceB.isShown());
		assertEquals(HAPPY, color(faceA));
		assertEquals(SAD, color(faceB));
		// 30 beats 25, so the faces swap.
		addPoints(m, R.id.button6, "30");
		assertEquals(SAD, color(faceA));
		assertEquals(HAPPY, color(faceB));
	}

	/**
	 * Expected colours of the face bitmaps' pixel at (24, 24), as color() samples it.
	 */
	private static final int HAPPY = 0xFFFFD600, SAD = 0xFF1565C0;

	/**
	 * The face's drawable must be a BitmapDrawable, or the cast throws.
	 */
	private static int color(ImageView face) {
		return ((BitmapDrawable) face.getDrawable()).getBitmap().getPixel(24, 24);
	}
}
