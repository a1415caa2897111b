/*
 * Pausing by the right soft key, or by hiding and showing the app, leads to the pause menu (state
 * 8) opened on Continue. FIRE then resumes a board whose level and cells match the snapshot.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PauseTest extends GameHarness {

	private int[] board() {
		return new int[] { screen.level, screen.heroRow, screen.heroCol, screen.mummyRow, screen.mummyCol,
				screen.exitRow, screen.exitCol };
	}

	private void assertSameBoard(int[] before) {
		assertEquals(4, screen.screenState);
		org.junit.Assert.assertArrayEquals(before, board());
	}

	@Test
	public void theRightSoftKeyPausesAndContinueResumesTheSameBoard() throws Exception {
		newGame(1);
		int[] before = board();
		key(RIGHT_SOFT);
		assertEquals(8, screen.screenState);
		assertEquals("the menu opens on Continue", 0, screen.menuSelection);
		key(FIRE);
		assertSameBoard(before);
	}

	@Test
	public void hidingTheAppLeadsToTheSameMenu() throws Exception {
		newGame(2);
		int[] before = board();
		// Runs on the event thread, as a real hide and show would.
		game.display.callSerially(() -> {
			screen.hideNotify();
			screen.showNotify();
		});
		settle();
		assertEquals(8, screen.screenState);
		assertEquals(0, screen.menuSelection);
		key(FIRE);
		assertSameBoard(before);
	}
}
