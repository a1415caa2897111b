/*
 * Fills the high-score store with twelve rows, records 1 to 4 read as mode 1 and 5 to 8 as mode 2.
 * It opens each mode's table (state 9), reads names through pixels, and checks that the left soft
 * key resets only mode 1's rows.
 */
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HighScoreTest extends GameHarness {
	static final String DEFAULT_ROW = "Player*0:120000";

	/** Whether the name column of table row k (0 to 3) is drawn past a two-letter name. */
	private boolean longNameInRow(int k) throws Exception {
		// Rows are 52 pixels apart from y 156, and the +4 probes inside the text, so row 1 probes
		// y 212.
		int y = 156 + 52 * k + 4;
		// A two-letter name leaves x 50 the same colour as x 5, while "Player" reaches past it.
		return pixel(50, y) != pixel(5, y);
	}

	@Test
	public void eachModeShowsItsOwnRowsAndTheLeftSoftKeyResetsThem() throws Exception {
		RecordStore rs = RecordStore.openRecordStore(MenuOptions.recordStoreName, true);
		for (int id = 1; id <= 12; id++) {
			String row = id == 1 ? "Bo*3:50" : id == 5 ? "Al*5:100" : DEFAULT_ROW;
			rs.addRecord(row.getBytes(), 0, row.length());
		}
		rs.closeRecordStore();
		// DOWN, DOWN from 1 reaches "High scores". The mode picker is state 3, where DOWN, FIRE
		// chooses mode 2.
		key(DOWN, DOWN, FIRE);
		assertEquals(3, screen.screenState);
		key(DOWN, FIRE);
		assertEquals(9, screen.screenState);
		assertEquals("mode 2, row 1: record 5", false, longNameInRow(0));
		assertEquals("mode 2, row 2: record 6", true, longNameInRow(1));
		key(RIGHT_SOFT);
		assertEquals(2, screen.screenState);
		// The menu keeps the selection on "High scores", so FIRE, FIRE reopens the table in mode
		// 1.
		assertEquals(3, screen.menuSelection);
		key(FIRE, FIRE);
		assertEquals(9, screen.screenState);
		assertEquals("mode 1, row 1: record 1", false, longNameInRow(0));
		assertEquals("mode 1, row 2: record 2", true, longNameInRow(1));
		key(LEFT_SOFT);
		assertEquals(DEFAULT_ROW, record(MenuOptions.recordStoreName, 1));
		assertEquals("mode 2 keeps its rows", "Al*5:100", record(MenuOptions.recordStoreName, 5));
		assertEquals(true, longNameInRow(0));
	}
}
