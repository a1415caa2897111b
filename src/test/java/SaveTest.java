/*
 * The left soft key saves the game. Record 6 of the saved-game store holds the seconds played and
 * record 7 the mode. The tests save after known sleeps, relaunch with the stores kept, and
 * continue.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SaveTest extends GameHarness {

	private int savedSeconds() throws Exception {
		return Integer.parseInt(record("sudo434", 6));
	}

	@Test
	public void continueRestoresTheSavedGame() throws Exception {
		newGame(2);
		int[] cells = { screen.heroRow, screen.heroCol, screen.mummyRow, screen.mummyCol, screen.exitRow, screen.exitCol };
		Thread.sleep(2100);
		key(LEFT_SOFT);
		int seconds = savedSeconds();
		// 2.1 s of play is saved as 2, counting whole seconds only.
		assertEquals(2, seconds);
		relaunchKeepingStores();
		continueGame();
		assertEquals(0, screen.level);
		assertHero(cells[0], cells[1]);
		assertMummy(cells[2], cells[3]);
		assertCell("exit of the mode-2 board", cells[4], cells[5], screen.exitRow, screen.exitCol);
		Thread.sleep(1100);
		key(LEFT_SOFT);
		assertEquals("mode", "2", record("sudo434", 7));
		// A second more of play after the restore must add at least 1 to the saved time.
		assertTrue("the clock goes on from the saved time", savedSeconds() >= seconds + 1);
	}

	@Test
	public void theTimerCountsWholeSecondsOfPlayButNotTheMenu() throws Exception {
		newGame(1);
		Thread.sleep(2200);
		key(RIGHT_SOFT);
		assertEquals(8, screen.screenState);
		Thread.sleep(2000);
		key(FIRE);
		assertEquals(4, screen.screenState);
		Thread.sleep(1000);
		key(LEFT_SOFT);
		int seconds = savedSeconds();
		// 2.2 s before the pause plus 1 s after it gives 3, or 4 if the timing crosses a second;
		// the 2 s in the menu are not counted.
		assertTrue(seconds + " s", seconds == 3 || seconds == 4);
	}
}
