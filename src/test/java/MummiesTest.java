import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Layout 24 of mode 2, which has a second mummy. Its walls used here: between columns 4 and 5 in
 * rows 3 and 4, between columns 3 and 4 in rows 4 and 5, and below rows 2 and 3 in column 3;
 * none below row 1 in column 4.
 */
public class MummiesTest extends GameHarness {

	private boolean used;

	/** From a fresh run of the game each time, one turn passed with 5. */
	private void passTurnFrom(int[] hero, int[] mummy, int[] second) throws Exception {
		if (used) {
			startGame();
		}
		used = true;
		continueSavedGame(20, 2, 4, hero, mummy, second, true, 0);
		move('5');
		assertEquals("the hero is not caught", 4, screen.screenState);
	}

	private static int[] cell(int row, int col) {
		return new int[] { row, col };
	}

	@Test
	public void whenBothMummiesLandOnOneCellTheyFightAndTheSecondLeaves() throws Exception {
		continueSavedGame(20, 2, 4, cell(3, 1), cell(3, 5), cell(3, 6), true, 0);
		key('5');
		assertCell("second mummy", 3, 5, screen.secondMummyRow, screen.secondMummyCol);
		waitFor("the fight", () -> screen.mummiesFighting);
		waitFor("the fight to end", () -> !screen.mummiesFighting);
		assertCell("second mummy off the board", -1, -1, screen.secondMummyRow, screen.secondMummyCol);
		assertTrue(screen.secondMummyBeaten);
		move('5');
		assertCell("second mummy off the board", -1, -1, screen.secondMummyRow, screen.secondMummyCol);
		assertMummy(3, 5);
	}

	@Test
	public void theMummyTakesUpToTwoStepsAndGoesRoundWalls() throws Exception {
		passTurnFrom(cell(3, 1), cell(3, 6), null);
		assertMummy(3, 5); // the second step in the row is walled
		passTurnFrom(cell(3, 1), cell(3, 5), null);
		assertMummy(3, 5); // the first step is walled
		passTurnFrom(cell(6, 4), cell(2, 4), null);
		assertMummy(4, 4); // two steps down the column
		passTurnFrom(cell(6, 1), cell(4, 3), null);
		assertMummy(4, 1); // apart in both: the column gap closes first
		passTurnFrom(cell(2, 1), cell(4, 4), null);
		assertMummy(3, 3); // that way walled: a row step, then the column
	}

	@Test
	public void fromTheSecondRowEitherMummyStepsUpOntoTheHero() throws Exception {
		continueSavedGame(20, 2, 4, cell(1, 4), cell(2, 4), null, true, 0);
		key('5');
		waitFor("the lose screen", () -> screen.screenState == 15);
		assertMummy(1, 4);
		startGame();
		continueSavedGame(20, 2, 4, cell(1, 4), cell(6, 1), cell(2, 4), true, 0);
		key('5');
		waitFor("the lose screen", () -> screen.screenState == 15);
		assertCell("second mummy", 1, 4, screen.secondMummyRow, screen.secondMummyCol);
	}

	@Test
	public void theSecondMummyFollowsTheSameRules() throws Exception {
		passTurnFrom(cell(3, 1), cell(6, 6), cell(3, 6));
		assertCell("second mummy", 3, 5, screen.secondMummyRow, screen.secondMummyCol);
		assertMummy(6, 4);
		passTurnFrom(cell(2, 1), cell(6, 6), cell(4, 4));
		assertCell("second mummy", 3, 3, screen.secondMummyRow, screen.secondMummyCol);
		passTurnFrom(cell(6, 4), cell(1, 6), cell(2, 4));
		assertCell("second mummy", 4, 4, screen.secondMummyRow, screen.secondMummyCol);
	}
}
