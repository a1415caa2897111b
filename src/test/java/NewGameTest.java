/*
 * Starts new games and checks the level-0 board. codeBeforeLevel holds five distinct digits 1 to
 * 5, and its lowest digit picks the layout whose hero, mummy and exit cells the tables list, one
 * table per mode. The mode is chosen on the picker (state 3) with keys or a tap.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NewGameTest extends GameHarness {
	/** Start cells of layouts 1 to 5, the ones level 0 picks from: hero, mummy, exit (row, column). */
	static final int[][] LOAD_LEVEL = { { 4, 6, 6, 2, 1, 5 }, { 5, 3, 1, 1, 4, 1 }, { 5, 5, 2, 3, 2, 1 },
			{ 2, 3, 4, 6, 6, 2 }, { 6, 1, 1, 2, 1, 1 } };
	/**
	 * Same columns as LOAD_LEVEL, for the layouts of mode 2.
	 */
	static final int[][] SETUP_PATTERN = { { 5, 2, 2, 5, 1, 5 }, { 4, 5, 2, 4, 1, 3 }, { 1, 1, 4, 1, 6, 1 },
			{ 3, 2, 1, 5, 1, 6 }, { 4, 3, 6, 2, 6, 1 } };

	private void assertLevelZeroOf(int[][] layouts) {
		assertEquals(4, screen.screenState);
		assertEquals(0, screen.level);
		// A code of 31524, for example, picks layout 4, which is index 3 of the table.
		int layout = screen.codeBeforeLevel % 10;
		assertEquals("the layout comes from the code's lowest digit", layout, screen.layoutNumber);
		int[] cells = layouts[layout - 1];
		assertHero(cells[0], cells[1]);
		assertMummy(cells[2], cells[3]);
		assertCell("exit", cells[4], cells[5], screen.exitRow, screen.exitCol);
	}

	@Test
	public void newGameInModeOneBuildsALoadLevelBoard() throws Exception {
		key(FIRE);
		assertEquals(3, screen.screenState);
		newGame(1);
		assertLevelZeroOf(LOAD_LEVEL);
	}

	@Test
	public void upAndDownPickModeTwoForASetupPatternBoard() throws Exception {
		// Two entries that wrap: DOWN gives 2, DOWN wraps to 1, and UP wraps back to 2.
		key(FIRE, DOWN, DOWN, UP, FIRE);
		assertLevelZeroOf(SETUP_PATTERN);
	}

	@Test
	public void aTapOnTheSecondModeButtonStartsAModeTwoGame() throws Exception {
		key(FIRE);
		// The middle of row 3, 80 + 33 * 3 + 16 = 195, is the mode-2 button.
		tap(150, 80 + 33 * 3 + 16);
		assertLevelZeroOf(SETUP_PATTERN);
		endBanner();
		key(LEFT_SOFT);
		// Record 7 of the saved game holds the mode.
		assertEquals("the saved mode", "2", record("sudo434", 7));
	}

	@Test
	public void eachGameDrawsFiveDistinctDigitsOneForEachLevelOfTheBlock() throws Exception {
		for (int game = 0; game < 6; game++) {
			key(FIRE, FIRE); // "New game" on the main or pause menu, then mode 1
			waitFor("the board", () -> screen.screenState == 4);
			String digits = "" + screen.codeBeforeLevel;
			assertEquals(5, digits.length());
			for (char d = '1'; d <= '5'; d++) {
				assertTrue(digits + " holds " + d, digits.indexOf(d) >= 0);
			}
			// A code of 31524, for example, leaves 3152 for levels 1 to 4.
			assertEquals("the rest waits for levels 1 to 4", screen.codeBeforeLevel / 10, screen.code);
			// The pause menu opens on Continue (0), so DOWN moves to "New game" for the next pass.
			key(RIGHT_SOFT, DOWN); // the pause menu, on "New game"
		}
	}
}
