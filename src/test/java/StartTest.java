/*
 * Overrides startGame so the main menu is not awaited, letting the test see start-up in order:
 * state 0, then 1, then the menu at 2.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends GameHarness {

	@Override
	public void startGame() throws Exception {
		launch();
	}

	@Test
	public void logoThenSplashThenMainMenuWithIntroMusic() throws Exception {
		waitFor("the game screen shown", () -> current() == screen);
		assertEquals(0, screen.screenState);
		waitFor("the splash", () -> screen.screenState == 1);
		waitFor("the main menu", () -> screen.screenState == 2);
		assertEquals(1, screen.menuSelection);
		assertTrue("intro music started", musicPlaying());
	}
}
