import org.junit.Test;

public class MoveTest extends GameHarness {
	// Pad buttons on the game screen, as pointerReleased lays them out.
	static final int[] PAD_DOWN = { 169, 395 };

	/** Layout 1 of mode 1: walls left of and above the hero's start cell (4,6), the edge right of it. */
	private void startLayoutOne() throws Exception {
		continueSavedGame(0, 1, 1, new int[] { 4, 6 }, new int[] { 6, 2 }, null, true, 0);
	}

	@Test
	public void keysAndThePadMoveTheHeroAndTheMummyAnswers() throws Exception {
		startLayoutOne();
		move(LEFT);
		move(UP);
		move(RIGHT);
		assertHero(4, 6);
		assertMummy(6, 2);
		move(DOWN);
		assertHero(5, 6);
		assertMummy(6, 4);
		move('0');
		assertHero(4, 6);
		assertMummy(6, 2);
		move('5');
		assertHero(4, 6);
		assertMummy(6, 4);
		tap(PAD_DOWN[0], PAD_DOWN[1]);
		waitIdle();
		assertHero(5, 6);
		assertMummy(6, 6);
		move('*');
		assertHero(4, 6);
		assertMummy(6, 4);
	}
}
