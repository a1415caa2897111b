/*
 * Covers losing. A saved game is continued one move from capture, the lose screen (state 15) is
 * left with the right soft key, and above level 0 a "High Score" form asks for a name. Its command
 * writes a row of name, star, level, colon and time into the high-score store, then brings back
 * the main menu (state 2). Rows are checked by record id.
 */
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class CaughtTest extends GameHarness {

	private void loseAndLeave() throws Exception {
		waitFor("the lose screen", () -> screen.screenState == 15);
		key(RIGHT_SOFT);
	}

	private TextField nameForm() throws Exception {
		waitFor("the name form", () -> current() instanceof Form);
		Form form = (Form) current();
		assertEquals("High Score", form.getTitle());
		// The name field is the form's first item.
		return (TextField) form.get(0);
	}

	@Test
	public void aMummyOnTheHeroLosesAndAnEmptyNameIsStoredAsPlayer() throws Exception {
		// layout 21 of mode 2, the mummy two open cells right of the hero
		continueSavedGame(20, 2, 1, new int[] { 6, 3 }, new int[] { 6, 5 }, null, true, 40);
		key('5');
		loseAndLeave();
		TextField name = nameForm();
		assertEquals("", name.getString());
		formCommand();
		waitFor("the main menu", () -> current() == screen && screen.screenState == 2);
		// Mode-2 rows start at record 5. An empty name is stored as "Player".
		String row = record(MenuOptions.recordStoreName, 5);
		assertTrue(row, row.startsWith("Player*20:4"));
	}

	@Test
	public void aTrapLosesAndTheTypedNameIsStored() throws Exception {
		// layout 5 of mode 1: a trap at (2,4)
		continueSavedGame(3, 1, 5, new int[] { 2, 3 }, new int[] { 6, 6 }, null, true, 0);
		key(RIGHT);
		loseAndLeave();
		nameForm().setString("Alex");
		formCommand();
		waitFor("the main menu", () -> current() == screen && screen.screenState == 2);
		// Mode-1 rows start at record 1.
		assertTrue(record(MenuOptions.recordStoreName, 1).startsWith("Alex*3:"));
	}

	@Test
	public void levelZeroNeverMakesTheTable() throws Exception {
		// At level 0 no form appears after the lose screen, and the menu returns at once.
		continueSavedGame(0, 1, 5, new int[] { 2, 3 }, new int[] { 6, 6 }, null, true, 0);
		key(RIGHT);
		loseAndLeave();
		waitFor("the main menu", () -> screen.screenState == 2);
		assertSame(screen, current());
	}

	@Test
	public void theTableKeepsHigherLevelsFirstThenShorterTimes() throws Exception {
		RecordStore rs = RecordStore.openRecordStore(MenuOptions.recordStoreName, true);
		// Records 1 to 4 are the mode-1 rows and the rest are defaults. A level-3 result with time
		// 60 ranks after the level-3 row with 50 and before the one with 80. The level-1 row drops
		// out, and record 5 keeps its default, which shows that mode 2 is untouched.
		String[] rows = { "Ann*5:100", "Ben*3:50", "Cid*3:80", "Dan*1:10", "Player*0:120000",
				"Player*0:120000", "Player*0:120000", "Player*0:120000", "Player*0:120000" };
		for (String row : rows) {
			rs.addRecord(row.getBytes(), 0, row.length());
		}
		rs.closeRecordStore();
		continueSavedGame(3, 1, 5, new int[] { 2, 3 }, new int[] { 6, 6 }, null, true, 60);
		key(RIGHT);
		loseAndLeave();
		nameForm().setString("Eve");
		formCommand();
		waitFor("the main menu", () -> screen.screenState == 2);
		assertEquals("Ann*5:100", record(MenuOptions.recordStoreName, 1));
		assertEquals("Ben*3:50", record(MenuOptions.recordStoreName, 2));
		assertTrue(record(MenuOptions.recordStoreName, 3).startsWith("Eve*3:6"));
		assertEquals("Cid*3:80", record(MenuOptions.recordStoreName, 4));
		assertEquals("Player*0:120000", record(MenuOptions.recordStoreName, 5));
	}
}
