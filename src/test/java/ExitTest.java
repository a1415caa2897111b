import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ExitTest extends GameHarness {
	// Layout 21 of mode 2: key at (6,1) and exit at (6,4) on the open bottom row; a mummy at (1,6)
	// cannot leave the top row toward them.

	@Test
	public void theKeyOpensTheExitAndTheHeroWalksOutToTheNextLevel() throws Exception {
		continueSavedGame(20, 2, 1, new int[] { 6, 3 }, new int[] { 1, 6 }, null, false, 0);
		move(RIGHT);
		Thread.sleep(1500); // an open exit would have walked the hero out by now
		assertHero(6, 4);
		assertEquals("a shut exit keeps the hero", 4, screen.screenState);
		move(LEFT);
		move(LEFT);
		move(LEFT);
		assertTrue("the key opens the exit", screen.exitOpen);
		move(RIGHT);
		move(RIGHT);
		move(RIGHT);
		waitFor("the level-complete screen", () -> screen.screenState == 14);
		assertEquals(20, screen.level);
		key(RIGHT_SOFT);
		assertEquals(4, screen.screenState);
		assertEquals(21, screen.level);
		assertFalse(screen.heroCaught);
	}

	@Test
	public void leavingTheLastLevelShowsTheWinScreen() throws Exception {
		continueSavedGame(24, 2, 1, new int[] { 6, 3 }, new int[] { 1, 6 }, null, true, 0);
		move(RIGHT);
		waitFor("the win screen", () -> screen.screenState == 12);
		assertEquals(25, screen.level);
	}
}
