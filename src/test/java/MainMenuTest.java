/*
 * Checks main-menu selection, which indexes MenuOptions.items. UP and DOWN wrap, "Continue" at 0
 * is skipped until a save exists, digit keys also move, and a tap on a 33-pixel row from y 80 runs
 * that row.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class MainMenuTest extends GameHarness {

	@Test
	public void upAndDownWrapAndSkipContinueWithoutASave() throws Exception {
		assertEquals(1, screen.menuSelection);
		key(UP);
		assertEquals(6, screen.menuSelection);
		key(DOWN);
		assertEquals(1, screen.menuSelection);
		// Key codes 56 and 50 are '8' and '2'. They step like DOWN and UP: 2 to 3, then back to 2.
		key(DOWN, 56);
		assertEquals(3, screen.menuSelection);
		key(50);
		assertEquals(2, screen.menuSelection);
	}

	@Test
	public void continueIsAnEntryOnceAGameIsSaved() throws Exception {
		newGame(1);
		// The left soft key saves the game, so the relaunch finds a save.
		key(LEFT_SOFT);
		relaunchKeepingStores();
		key(UP);
		assertEquals(0, screen.menuSelection);
		key(UP);
		assertEquals(6, screen.menuSelection);
		key(DOWN);
		assertEquals(0, screen.menuSelection);
	}

	@Test
	public void aTapOnARowRunsIt() throws Exception {
		// The middle of row 2 is 80 + 33 * 2 + 16 = 162.
		tap(150, 80 + 33 * 2 + 16);
		assertEquals(2, screen.menuSelection);
		assertEquals(5, screen.screenState);
	}

	@Test
	public void exitEndsTheMidlet() throws Exception {
		key(UP, FIRE);
		// A null context means the MIDlet has been destroyed.
		assertSame(null, MIDletBridge.getMIDletContext(game));
	}

	@Test
	public void aTapOnExitEndsTheMidlet() throws Exception {
		tap(150, 80 + 33 * 6 + 16);
		assertSame(null, MIDletBridge.getMIDletContext(game));
	}
}
