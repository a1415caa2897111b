/*
 * Settings opens at state 5, two steps from selection 1. UP or a tap on row 4 starts the music,
 * and DOWN or row 5 stops it, judged by the emulator's started players.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends GameHarness {

	@Test
	public void upTurnsTheSoundOnAndDownTurnsItOff() throws Exception {
		key(DOWN, FIRE);
		assertEquals(5, screen.screenState);
		assertTrue(musicPlaying());
		key(DOWN);
		assertFalse(musicPlaying());
		key(UP);
		assertTrue(musicPlaying());
		tap(150, 80 + 33 * 5 + 16);
		assertFalse(musicPlaying());
		tap(150, 80 + 33 * 4 + 16);
		assertTrue(musicPlaying());
		assertEquals(5, screen.screenState);
	}

	@Test
	public void withTheSoundOffAGamePlaysNoMusic() throws Exception {
		// The right soft key returns to the menu on Settings, and UP moves back to "New game".
		key(DOWN, FIRE, DOWN, RIGHT_SOFT);
		assertEquals(2, screen.screenState);
		key(UP);
		newGame(1);
		assertFalse(musicPlaying());
	}
}
