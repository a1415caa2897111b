/*
 * Opens Help (three DOWNs from selection 1 reach 4) at state 6. One pixel inside the page image
 * tells the two pages apart while DOWN, UP and a tap flip them.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class HelpTest extends GameHarness {

	private int page() throws Exception {
		return pixel(150, 250); // inside the help page image
	}

	@Test
	public void upDownAndTapsFlipBetweenTheTwoPages() throws Exception {
		key(DOWN, DOWN, DOWN, FIRE);
		assertEquals(6, screen.screenState);
		int first = page();
		key(DOWN);
		int second = page();
		assertNotEquals(first, second);
		key(UP);
		assertEquals(first, page());
		tap(150, 250);
		assertEquals(second, page());
		key(RIGHT_SOFT);
		assertEquals(2, screen.screenState);
	}
}
