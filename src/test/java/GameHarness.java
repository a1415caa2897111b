import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.fail;

/**
 * Starts the MIDlet Game in MicroEmulator in this JVM, the way the phone starts it, and drives its
 * screen through the emulator's own event queue, so keys and taps run between paints as they do on
 * a device.
 */
public abstract class GameHarness {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
	static final String[] ARGS = { "--rms", "memory", "--appclassloader", "system",
			"--resizableDevice", "352", "416", "Game" };

	protected Game game;
	protected GameCanvas screen;

	@Before
	public void startGame() throws Exception {
		launch();
		awaitMainMenu();
	}

	private void awaitMainMenu() throws Exception {
		waitFor("the main menu", () -> screen.screenState == 2);
		pixel(0, 0); // the menu is drawn once, as a player sees it before pressing a key
	}

	/** A fresh MIDlet with empty record stores; the previous one, if any, is destroyed. */
	protected void launch() throws Exception {
		Headless.main(ARGS);
		game = (Game) MIDletBridge.getCurrentMIDlet();
		screen = game.screen;
	}

	/**
	 * Ends this run of the MIDlet and starts it again with the record stores it left, as a phone
	 * keeps them between runs; returns at the main menu.
	 */
	protected void relaunchKeepingStores() throws Exception {
		String[] names = RecordStore.listRecordStores();
		List<List<byte[]>> kept = new ArrayList<List<byte[]>>();
		for (String name : names) {
			RecordStore rs = RecordStore.openRecordStore(name, false);
			List<byte[]> records = new ArrayList<byte[]>();
			for (int id = 1; id < rs.getNextRecordID(); id++) {
				records.add(rs.getRecord(id));
			}
			rs.closeRecordStore();
			kept.add(records);
		}
		launch();
		for (int i = 0; i < names.length; i++) {
			RecordStore rs = RecordStore.openRecordStore(names[i], true);
			for (byte[] data : kept.get(i)) {
				rs.addRecord(data, 0, data == null ? 0 : data.length);
			}
			rs.closeRecordStore();
		}
		awaitMainMenu();
	}

	/**
	 * Leaves a saved game in the stores, laid out as the game's own save writes it (records 1 to
	 * 12 of the saved-game store, and a marker in "Digeebird"), then picks "Continue" on the main
	 * menu. Cells are {row, column}; a null second mummy is stored as off the board.
	 */
	protected void continueSavedGame(int level, int mode, int code, int[] hero, int[] mummy,
			int[] second, boolean exitOpen, int seconds) throws Exception {
		String[] values = { "" + (level + 1), "" + mummy[0], "" + mummy[1], "" + hero[0], "" + hero[1],
				"" + seconds, "" + mode, "" + code, "0", second == null ? "0" : "" + second[0],
				second == null ? "-1" : "" + second[1], exitOpen ? "0" : "1", "0" };
		RecordStore rs = RecordStore.openRecordStore("sudo434", true);
		for (String v : values) {
			rs.addRecord(v.getBytes(), 0, v.length());
		}
		rs.closeRecordStore();
		rs = RecordStore.openRecordStore("Digeebird", true);
		rs.addRecord(new byte[0], 0, 0);
		rs.closeRecordStore();
		continueGame();
	}

	/** "Continue" on the main menu; returns on the board, ready for a move. */
	protected void continueGame() throws Exception {
		key(UP, FIRE);
		waitFor("the board", () -> screen.screenState == 4);
		endBanner();
	}

	/** From the main menu, "New game" in mode 1 or 2; returns on the board, ready for a move. */
	protected void newGame(int mode) throws Exception {
		key(FIRE);
		if (mode == 2) {
			key(DOWN);
		}
		key(FIRE);
		waitFor("the board", () -> screen.screenState == 4);
		endBanner();
	}

	/** Any key only ends the banner animation that opens some levels; FIRE does nothing else. */
	protected void endBanner() throws Exception {
		if (screen.animating) {
			key(FIRE);
		}
	}

	/** Waits until the hero's walk and the mummies' steps have been drawn to their end. */
	protected void waitIdle() throws Exception {
		waitFor("the moves to end", () -> screen.heroDirection == 0 && screen.mummyFirstStep == 0
				&& screen.mummySecondStep == 0 && screen.secondMummyFirstStep == 0 && screen.secondMummySecondStep == 0);
	}

	protected void move(int code) throws Exception {
		key(code);
		waitIdle();
	}

	protected static void assertCell(String what, int row, int col, int actualRow, int actualCol) {
		org.junit.Assert.assertEquals(what, row + "," + col, actualRow + "," + actualCol);
	}

	protected void assertHero(int row, int col) {
		assertCell("hero", row, col, screen.heroRow, screen.heroCol);
	}

	protected void assertMummy(int row, int col) {
		assertCell("mummy", row, col, screen.mummyRow, screen.mummyCol);
	}

	/** The colour at (x, y) of what the display shows now, painted by the current screen. */
	protected int pixel(final int x, final int y) throws Exception {
		final javax.microedition.lcdui.Image image = javax.microedition.lcdui.Image.createImage(352, 416);
		final int[] rgb = new int[1];
		final CountDownLatch done = new CountDownLatch(1);
		game.display.callSerially(() -> {
			display().paint(image.getGraphics());
			image.getRGB(rgb, 0, 1, x, y, 1, 1);
			done.countDown();
		});
		done.await(10, TimeUnit.SECONDS);
		return rgb[0] & 0xFFFFFF;
	}

	/** Presses the soft key of the current form's only command, as the phone's soft button does. */
	protected void formCommand() throws Exception {
		Displayable form = current();
		java.lang.reflect.Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		display().commandAction((javax.microedition.lcdui.Command) ((java.util.Vector<?>) commands.invoke(form)).get(0), form);
		settle();
	}

	protected DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	protected Displayable current() {
		return game.display.getCurrent();
	}

	/** Presses a key on whatever the display shows, then waits until the event has been handled. */
	protected void key(int... codes) throws Exception {
		for (int code : codes) {
			display().keyPressed(code);
			display().keyReleased(code);
			settle();
		}
	}

	protected void tap(int x, int y) throws Exception {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		settle();
	}

	/** Returns once every event queued before it, paints included, has run, or the MIDlet ended. */
	protected void settle() throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		game.display.callSerially(done::countDown);
		for (int i = 0; i < 500 && !done.await(20, TimeUnit.MILLISECONDS); i++) {
			if (MIDletBridge.getMIDletContext(game) == null) {
				return;
			}
		}
		if (done.getCount() > 0) {
			fail("the event queue did not drain");
		}
	}

	/** Polls, up to 15 s, for the program's own paint loop to bring the condition about. */
	protected void waitFor(String what, BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what + " (screenState " + screen.screenState + ")");
			}
			Thread.sleep(20);
		}
	}

	/** Players that the emulator holds open for the MIDlet. */
	@SuppressWarnings("unchecked")
	protected List<Player> players() throws Exception {
		Field f = MIDletBridge.class.getDeclaredField("players");
		f.setAccessible(true);
		return new ArrayList<Player>((List<Player>) f.get(null));
	}

	protected boolean musicPlaying() throws Exception {
		for (Player p : players()) {
			if (p.getState() == Player.STARTED) {
				return true;
			}
		}
		return false;
	}

	protected static String record(String store, int id) throws Exception {
		RecordStore rs = RecordStore.openRecordStore(store, false);
		try {
			return new String(rs.getRecord(id));
		} finally {
			rs.closeRecordStore();
		}
	}
}
