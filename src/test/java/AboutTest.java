/*
 * Drives the About page: UP, UP, FIRE from the main menu opens the text canvas, and the tests
 * check how wrapText breaks text into lines, how the page paints and scrolls, and that the right
 * soft key or a corner tap returns to the game screen. The wrap helper runs wrapText on the
 * display's event thread and settles, so the checks see the finished lines.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutTest extends GameHarness {

	private TextCanvas openAbout() throws Exception {
		// The selection starts at 1. With no save, UP wraps to 6 and then moves to 5, which is
		// "About" in MenuOptions.items.
		key(UP, UP, FIRE);
		waitFor("the about page", () -> current() == game.textCanvas);
		return game.textCanvas;
	}

	private void wrap(TextCanvas page, String text) throws Exception {
		game.display.callSerially(() -> page.wrapText(text));
		settle();
	}

	@Test
	public void aboutShowsItsTextInLinesAndTheRightSoftKeyComesBack() throws Exception {
		TextCanvas page = openAbout();
		assertEquals(6, page.lineCount);
		assertEquals("Sample Soft Works, Springfield", page.lines[1]);
		pixel(0, 0);
		key(DOWN);
		assertEquals("six lines fit the box", 0, page.scrollOffset);
		key(RIGHT_SOFT);
		waitFor("the game screen back", () -> current() == screen);
	}

	@Test
	public void aTapInTheLowerRightCornerComesBack() throws Exception {
		openAbout();
		// (340, 400) lies in the lower-right corner of the 352 by 416 screen that the harness
		// sets.
		tap(340, 400);
		waitFor("the game screen back", () -> current() == screen);
	}

	@Test
	public void longTextBreaksAtSpacesWithinTheBox() throws Exception {
		TextCanvas page = openAbout();
		String text = "";
		for (int i = 0; i < 6; i++) {
			text += "alpha beta gamma delta epsilon zeta eta theta iota kappa ";
		}
		wrap(page, text.trim());
		String joined = "";
		for (int i = 0; i < page.lineCount; i++) {
			// Each trimmed line must fit in 300 - 11 - 30 = 259 pixels.
			assertTrue(page.lines[i], BitmapFont.getTextWidth(page.lines[i].trim()) <= 300 - 11 - 30);
			assertTrue("words stay whole: " + page.lines[i], page.lines[i].endsWith(" "));
			joined += page.lines[i];
		}
		// The text was wrapped after trimming, yet the joined lines equal the untrimmed text, so
		// the last word gets a trailing space like every other word.
		assertEquals(text, joined);
	}

	@Test
	public void glyphsAreDrawnWholeAndATildeTakesNoRoom() throws Exception {
		TextCanvas page = openAbout();
		wrap(page, "!!!!!!~\r!");
		assertEquals(2, page.lineCount);
		assertEquals(18, BitmapFont.getTextWidth(page.lines[0]));
		// the first line starts at x (352 - 18) / 2 = 167 and y 80; '!' is the strip's first glyph
		assertEquals("font colour", 0xA54A4A, pixel(168, 90));
	}

	@Test
	public void manyLinesGrowTheArrayAndScroll() throws Exception {
		TextCanvas page = openAbout();
		String text = "line 0";
		for (int i = 1; i < 23; i++) {
			text += "\r" + "line " + i;
		}
		wrap(page, text);
		assertEquals(23, page.lineCount);
		assertEquals("line 22 ", page.lines[22]);
		pixel(0, 0);
		// Each DOWN scrolls one line. The third UP stops at offset 0 and goes no lower.
		key(DOWN, DOWN);
		assertEquals(2, page.scrollOffset);
		key(UP, UP, UP);
		assertEquals(0, page.scrollOffset);
	}
}
