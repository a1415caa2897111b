import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public final class GameCanvas extends Canvas implements Runnable, CommandListener {

	// touch areas for menus and general UI layout
	private int menuX = 100;
	private int menuMaxX = 250;
	private int menuY = 80;
	private int menuLimitY = 96;
	private int cornerWidth = 80;
	private int cornerX = 270;
	private int cornerY = 370;
	private int leftInset = 170;
	private int rightInset = 190;
	/**
	 * Touch pad of the game screen: left and right in the row at padSideY from padLeftX, up
	 * and down in the column at padMiddleX from padTopY. Each button is padCellSize along the pad and
	 * padButtonSize across it.
	 */
	public int padLeftX = 126;
	public int padSideY = 350;
	public int padMiddleX = 157;
	public int padTopY = 328;
	public int padButtonSize = 24;
	public int padCellSize = 27;
	public int mummyAnimY = 300;
	public int bannerY = 80;
	// canvas width and height
	private static int screenWidth = 352;
	private static int screenHeight = 416;
	/**
	 * Initialised from the static screenWidth when the instance is created, which is before the
	 * constructor replaces it with getWidth(), so this keeps the earlier value (352 for the first
	 * canvas). It is the x position of the scrolling mummy sprite on the menus.
	 */
	public int mummyAnimX = this.screenWidth;
	/**
	 * In drawTiles this is the x of column 0. Column c sits at tileX + tileStepX *
	 * c, which gives x = 22, 84, 146, 208, 270 with the defaults.
	 */
	public int tileX = 22;
	/**
	 * In drawTiles this is the y of the bottom row, and rows climb upward from it by tileStepY: y =
	 * 290, 220, 150, 80, 10. With these defaults, a tileStepY above 72 pushes the top row above y =
	 * 0; for example, 290 - 4 * 73 = -2.
	 */
	public int tileBottomY = 290;
	/**
	 * This is the horizontal step between tile columns. The rightmost column lands at tileX + 4
	 * * tileStepX = 22 + 248 = 270.
	 */
	public int tileStepX = 62;
	/**
	 * This is the vertical step between tile rows. It is subtracted from tileBottomY, so a higher row
	 * index means a smaller y, higher on the screen.
	 */
	public int tileStepY = 70;
	/**
	 * The tile's source rectangle in holeImage, passed unchanged to every drawImageClipped call
	 * in drawTiles. A change to any of these four affects every tile alike,
	 * including the blinking one.
	 */
	public int tileSrcX = 2;
	public int tileSrcY = 4;
	public int tileWidth = 60;
	public int tileHeight = 58;
	public int backdropX = 29;
	public int backdropY = 17;
	public int rightWallSrcX = 81;
	public int rightWallSrcY = 0;
	public int wallThickness = 13;
	public int wallLength = 50;
	public int bottomWallSrcX = 0;
	public int bottomWallSrcY = 30;
	public int bottomWallOffsetX = 5;
	public int bottomWallOffsetY = 2;
	public int rightWallOffsetX = -2;
	public int rightWallOffsetY = 4;
	/**
	 * Added to the cell origin as the sprite's x inset in drawMummy and drawSecondMummy.
	 * boardY is added as the y inset.
	 */
	public int boardX = 28;
	public int boardY = 15;
	/**
	 * Cell (row, col) has its top-left at boardX + (col-1)*47, boardY + (row-1)*47. Cell (2,3) is
	 * at 28+94, 15+47 = 122, 62.
	 * Cell n (1-based) starts at (n-1)*cellStride + mummyOffsetX. With 47 and 14, cell 1 starts at
	 * 14 and cell 2 at 61.
	 */
	public int cellStride = 47;
	public int heroOffsetX = 14;
	public int heroOffsetY = 10;
	public int mummyOffsetX = 14;
	public int mummyOffsetY = 10;
	/**
	 * Every frame in mummyStripImage is mummyFrameWidth by mummyFrameHeight. Column k starts at x = k*28,
	 * and row 1 starts at y = 31. For example, mummyFrameWidth*4 reads from x 112.
	 */
	public int mummyFrameWidth = 28;
	public int mummyFrameHeight = 31;

	/**
	 * Sheet frame k in a row starts at x = k*(heroFrameWidth+heroFrameGap). With a gap of 0, frame 5
	 * starts at 145. Row 1 of the sheet starts at y = heroFrameHeight.
	 */
	public int heroFrameWidth = 29;
	public int heroFrameHeight = 29;
	public int heroFrameGap = 0;
	public int vGateSrcX = 66;
	public int vGateSrcY = 14;
	public int hGateSrcX = 0;
	public int hGateSrcY = 15;
	public int vGateOffsetX = 20;
	public int vGateOffsetY = 25;
	public int hGateOffsetX = 31;
	public int hGateOffsetY = 19;
	public int vExitSrcX = 52;
	public int exitLength = 50;
	public int exitThickness = 12;

	public int exitInset = 16;
	public int exitShift = 11;
	public int hExitOffsetX = 5;
	public int hExitOffsetY = -1;
	public int vExitOffsetX = 2;
	public int vExitOffsetY = -1;
	public int bannerX = 75;

	public int bannerOffsetY = -15;
	public int trapOffsetX = 20;
	public int trapOffsetY = 5;
	public int trapSrcX = 88;
	public int trapSrcY = 34;
	public int trapWidth = 29;
	public int trapHeight = 24;

	public int keyOffsetX = 20;
	public int keyOffsetY = 25;

	public int keyOnSrcX = 121;
	public int keySrcY = 39;
	public int keyWidth = 18;
	public int keyHeight = 16;
	public int keyOffSrcX = 150;
	public int ladderStartX = 50;
	public int ladderBottomY = 311;
	public int iconWidth = 18;
	public int iconHeight = 26;
	public int stepX = 60;
	public int stepY = 70;
	public int firstColumnX = 37;

	public int timeX = 36;

	public int timeY = 330;
	public int buttonWidthPx = 250;
	public int buttonHeight = 33;

	public int helpImageX = 80;

	public int helpImageY = 60;

	public int tableWidth = 352;

	public int tableHeight = 416;
	// score board
	public int nameColumnPad = 14;
	public int columnSpacing = 3;
	public int nameX = 23;

	public int imageX = 90;
	public int imageY = 110;
	public int scrollSpeed = 1;
	// game parameters
	/**
	 * Set when the record store is empty, so a save adds a record rather than replacing record 1.
	 */
	public boolean needsNewRecord;
	private Game game = null;
	public Thread runThread = null;
	private boolean repaintActive = true;
	private Image offscreen = null;
	private static Image storyBgImage = null;

	/**
	 * Static, so it is shared by every GameCanvas; setupPattern() drops it whenever a new layout
	 * is built.
	 */
	private static Image cachedImage = null;
	private static Image fontSheet = null;
	private static Image backgroundImage = null;
	private static Image frameImage = null;
	private static Image winImage = null;
	private static Image loseImage = null;

	private static Image buttonSheet = null;
	private static Image scrollCursorImage = null;
	/**
	 * Static, so the image is shared by every instance and outlives it.
	 */
	private static Image wallsImage = null;
	/**
	 * Static, so one image is shared by every GameCanvas instance. It starts as null, and every
	 * tile in drawTiles, solid or blinking, is drawn from it. Tiles differ only in position and in
	 * whether they are drawn on a given call.
	 */
	private static Image holeImage = null;
	private static Image numberImage = null;
	/**
	 * Static, so all instances share one strip, and both movers are drawn from it.
	 */
	private static Image mummyStripImage = null;
	private static Image heroDieStripImage = null;
	private static Image trapImage = null;
	private static Image levelCompleteImage = null;
	private static Image mummyAnimImage = null;
	private static Image bannerImageA = null;
	private static Image bannerImageB = null;
	private static Image buttonImage = null;

	private static Image selectImage = null;

	private static Image backImage = null;
	private static Image selectedButtonImage = null;
	private static Image heroStripImage = null;
	private static Image aboutImage = null;

	private static Image helpImage1 = null;
	private static Image helpImage2 = null;
	private Graphics offGraphics = null;
	private static String[] wrappedLines = null;
	private static String levelText;
	private static String timeText;
	private static final Font smallFont = Font.getFont (Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private static final Font boldFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	private Player player;
	private boolean soundOn = true;
	//Time of game start
	private long startTime = 0;
	private long elapsedBase = 0;
	private long nowTime = 0;
	private boolean gameReady = false;
	private boolean gameStarted = false;
	private boolean menuLoop = false;
	/**
	 * 1 or 2 once changed on the mode screen; 1 selects loadLevel, 2 setupPattern.
	 */
	private int difficulty = 1;
	private int blinkCounter = 0;
	public int menuSelection = 1;
	private boolean highScoresPending = false;
	public int screenState = 0;

	private Command menuCommand;
	// Records
	private int recordStart = 0;
	private int recordEnd = 0;
	// DataBase to store Data
	private RecordStore recordStore = null;
	private static final String gameRecord = "sudo434";

	/**
	 * Wall grids indexed [row-1][col-1]; a value of 1 blocks the step (see handleGameKey).
	 * Indexed [row][col]. resetBoard clears 6 rows of 5, so layouts in loadLevel must keep row at
	 * most 5 and col at most 4.
	 * Indexed [row 0..5][col 0..4]. A value of 1 draws a wall on the right edge of that cell; any
	 * other value draws nothing.
	 */
	private byte rightWalls[][] = {
			{'\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0'}
	};
	/**
	 * Indexed [row][col]. resetBoard clears 5 rows of 6, so layouts in loadLevel must keep row at
	 * most 4 and col at most 5.
	 * Indexed [row 0..4][col 0..5]. A value of 1 draws a wall on the bottom edge of that cell.
	 */
	private byte bottomWalls[][] = {
			{'\0', '\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0', '\0'}
	};
	/**
	 * The exit lies on the border, at row exitRow and column exitCol. Column 1 or 6 puts it on the
	 * left or right side; otherwise row 1 puts it on the top and any other row on the bottom.
	 */
	public byte exitRow;
	public byte exitCol;
	public int mummyRow;
	/**
	 * -1 in (secondMummyRow, secondMummyCol) means no second mummy on the board.
	 */
	public int secondMummyRow;
	public int undoMummyCol = -1;
	public int undoSecondMummyCol = -1;
	public int mummyCol;
	public int secondMummyCol;
	public int undoHeroRow;
	public int undoHeroCol;

	public int undoMummyRow;
	public int undoSecondMummyRow;
	/**
	 * 1-based cell position; moves keep it at most 6 and at most boardSize.
	 */
	public int heroRow;
	public int heroCol;
	public int heroDrawnRow;
	//Holds heroCol value for loading saved game
	public int heroDrawnCol;
	public int mummyDrawnRow;
	public int secondMummyDrawnRow;
	/**
	 * setupPattern() only ever sets this to true, in the layouts that also set secondMummyRow and
	 * secondMummyCol.
	 */
	public boolean hasSecondMummy = false;
	public int mummyDrawnCol = -1;
	public int secondMummyDrawnCol = -1;

	public int trapRow = 0;
	public int trapCol = 0;
	public int secondTrapRow = 0;
	public int secondTrapCol = 0;
	public int keyRow = 0;
	public int keyCol = 0;
	/**
	 * Размеры игрового поля
	 */
	public byte boardSize = 6;
	/**
	 * drawTiles switches on level + 1, and that sum is computed as an int, so a level of 127 gives
	 * 128 rather than wrapping. Only levels 0 to 24 draw anything; a negative level or one of 25
	 * and up lands in the default branch.
	 */
	public byte level = 0;
	public byte finishedSteps = 0;
	/**
	 * 0 is idle. 1 moves up, 2 down, 3 left and 4 right, going by how the walk animation changes
	 * the row and column when it finishes.
	 */
	public byte heroDirection = 0;
	public boolean secondMummyBeaten = false;
	public boolean mummiesFighting = false;
	public boolean gameOver = true;
	public byte mummyFirstStep = 0;
	public byte secondMummyFirstStep = 0;
	public byte mummySecondStep = 0;
	public byte secondMummySecondStep = 0;
	public boolean heroCaught = false;
	private boolean heroEscaping = false;
	private boolean blinking = false;
	private boolean gameInProgress = false;
	private boolean codeEnabled = false;
	private boolean flagC = false;

	private long elapsedSeconds;
	private long currentTick;
	private long lastTick;
	private long elapsedMinutes = 0;
	private long elapsedOffset = 0;
	private long accumulatedTime = 0;
	private int helpPage = 0;
	/**
	 * code is read one decimal digit per level, lowest first; each setupPattern() call removes the
	 * digit it used.
	 */
	public int code = 0;
	public int layoutNumber;
	public int codeBeforeLevel;

	public Form highScoreForm;

	private TextField nameField;
	public boolean exitRequested = false;
	// the menu mummy's walk and the level banner
	public byte animFrame = 1;
	public byte animTick = 0;
	public boolean animating = false;
	public boolean bannerHidden = false;
	/**
	 * Starts false, so the first drawTiles call turns it on. The blinking tile therefore shows on
	 * the 1st, 3rd, 5th call and so on. The blink rate follows how often drawTiles is called, not
	 * elapsed time. It also flips on every board paint while the exit is closed.
	 */
	private boolean blinkOn = false;
	/**
	 * Each counts from 0 to 35 and stops at 35, which is when that gate's source height or width
	 * reaches 0.
	 */
	public int gateOpenX = 0;
	public int gateOpenY = 0;
	public boolean exitOpen = true;

	//stored in record 12
	public int exitClosedFlag = 0;

	/**
	 * The frame counters are incremented after each draw. A reset to 0 inside a draw is therefore
	 * seen as 1 on the next call.
	 */
	public int walkFrame = 0;
	public int escapeFrame = 0;
	public int catchFrame = 0;
	public int fightFrame = 0;
	public int mummyFrame = 0;
	public int secondMummyFrame = 0;

	public int savedSlot;
	public boolean movedWithExitOpen = false;
	private static Random random = new Random();
	private int caughtBy = 0;
	public boolean resumePending;

	public GameCanvas(Game game, BitmapFont font) {
		// The returned font is not kept.
		Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);

		setFullScreenMode(true);

		this.game = game;
		// screenWidth and screenHeight are static, so this assignment changes the size used by
		// every instance; paint and the offscreen buffer size follow it.
		this.screenWidth = getWidth();
		this.screenHeight = getHeight();
		checkReady();
		startTime = System.currentTimeMillis();
	}

	public final void pointerPressed(int x, int y) {
	}

	public final void pointerDragged(int x, int y) {
	}

	public final void pointerReleased(int x, int y) {
		switch (screenState) {
		case 0: //Splash
		case 1: //Splash
		case 2: //Main menu
		case 8:
			// Menu rows are buttonHeight tall, starting at menuY: row n spans menuY + n*33 to
			// menuY + (n+1)*33, so row 0 is 80..113 and row 6 is 278..311. Comparisons are strict,
			// so a tap exactly on a border selects nothing.
			if (x > menuX && x < menuMaxX && y > menuY && y < menuY + buttonHeight) {
				menuSelection = 0;
				runMenuState();
			} else if (x > this.menuX && x < menuMaxX && y > menuY + buttonHeight && y < this.menuY + 2 * this.buttonHeight) {
				menuSelection = 1;
				runMenuState();
			} else if (x > this.menuX && x < menuMaxX && y > this.menuY + 2 * this.buttonHeight && y < this.menuY + 3 * this.buttonHeight) {
				menuSelection = 2;
				runMenuState();
			} else if (x > this.menuX && x < menuMaxX && y > this.menuY + 3 * this.buttonHeight && y < this.menuY + 4 * this.buttonHeight) {
				menuSelection = 3;
				runMenuState();
			} else if (x > this.menuX && x < menuMaxX && y > this.menuY + 4 * this.buttonHeight && y < this.menuY + 5 * this.buttonHeight) {
				menuSelection = 4;
				runMenuState();
			} else if (x > this.menuX && x < menuMaxX && y > this.menuY + 5 * this.buttonHeight && y < this.menuY + 6 * this.buttonHeight) {
				menuSelection = 5;
				runMenuState();
			} else if (x > this.menuX && x < menuMaxX && y > this.menuY + 6 * this.buttonHeight && y < this.menuY + 7 * this.buttonHeight) {
				// The last row runs its menu action first and then asks the game to quit.
				menuSelection = 6;
				runMenuState();
				this.game.quit();
			}

			// Row hits and corner checks are independent; the row x range (100..250) never reaches
			// the back corner (x > 270), so one tap cannot trigger both.
			checkBackCorner(x, y);
			checkSelectCorner(x, y);
			break;
		case 3: //Mode select
			if (x > this.menuX && x < menuMaxX && y > this.menuY + 2 * this.buttonHeight && y < this.menuY + 3 * this.buttonHeight) {
				// Each button picks its own mode before fire acts on it.
				this.difficulty = 1;
				if (this.highScoresPending) {
					this.keyPressed(-5);
					// While a menu is pending, either mode button leads to state 9 instead of
					// starting a game.
					this.screenState = 9;
				} else {
					this.keyPressed(-5);
					// The screen state is set after the key handling and level setup, so state 4
					// wins over anything those calls set.
					this.loadLevel();
					this.screenState = 4;
				}
				checkSelectCorner(x, y);
				checkBackCorner(x, y);
			} else if (x > this.menuX && x < menuMaxX && y > this.menuY + 3 * this.buttonHeight && y < this.menuY + 4 * this.buttonHeight) {
				this.difficulty = 2;
				if (this.highScoresPending) {
					this.keyPressed(-5);
					this.screenState = 9;
				} else {
					this.keyPressed(-5);
					this.setupPattern();
					this.screenState = 4;
				}
			}

			checkBackCorner(x, y);
			checkSelectCorner(x, y);
			break;
		case 4: //Game screen
			// The back corner is checked first, so it takes priority over the pad buttons below.
			if (x > cornerX && y > cornerY) {
				this.keyPressed(-7);
				screenState = 8;
			} else if (x > menuX - 75 && x < menuMaxX - 138 && y > menuY + 225) {
				this.keyPressed(-6);
			} else if (x > this.padLeftX && x < this.padLeftX + this.padCellSize && y > this.padSideY && y < this.padSideY + this.padButtonSize) {
				this.keyPressed(-3);
			} else if (x > this.padLeftX + this.padCellSize * 2 && x < this.padLeftX + this.padCellSize * 3 && y > this.padSideY && y < this.padSideY + this.padButtonSize) {
				this.keyPressed(-4);
			} else if (x > this.padMiddleX && x < this.padMiddleX + this.padButtonSize && y > this.padTopY && y < this.padTopY + this.padCellSize) {
				this.keyPressed(-1);
			} else if (x > this.padMiddleX && x < this.padMiddleX + this.padButtonSize && y > this.padTopY + this.padCellSize * 2 && y < this.padTopY + this.padCellSize * 3) {
				this.keyPressed(-2);
			}
			break;
		case 5: //Settings
			// Row 4 (y 213..244) turns sound on and row 5 (y 246..277) turns it off; the bands do
			// not overlap, so at most one fires.
			if (x > this.menuX && x < menuMaxX && y > this.menuY + 4 * this.buttonHeight && y < this.menuY + 5 * this.buttonHeight) {
				this.keyPressed(-5);
				soundOn = true;
				this.playSound(0);
				this.screenState = 5;
			}
			if (x > this.menuX && x < menuMaxX && y > this.menuY + 5 * this.buttonHeight && y < this.menuY + 6 * this.buttonHeight) {
				this.keyPressed(-5);
				this.stopSound(0);
				soundOn = false;
				this.screenState = 5;
			}
			checkBackCorner(x, y);
			checkSelectCorner(x, y);
			break;
		case 6: //Help
			if (x > this.menuX + this.leftInset && x < menuMaxX - this.rightInset && y < this.menuLimitY) {
				this.keyPressed(-2);
			} else {
				this.keyPressed(-1);
			}
			checkBackCorner(x, y);
			break;
		case 7:
			if (x > this.cornerX && y > this.cornerY) {
				this.keyPressed(-7);
				screenState = 8;
			}
			break;
		case 9:
			// A tap in the bottom-left corner of the score table clears the records.
			if (x > 0 && x < cornerWidth && y > cornerY) {
				this.keyPressed(-6);
				this.resetRecords();
				screenState = 9;
			}
			checkBackCorner(x, y);
			break;
		case 14:
			if (x > this.cornerX && y > this.cornerY) {
				this.keyPressed(-7);
			}
			break;
		case 15:
			if (x > this.cornerX && y > this.cornerY) {
				// The state is set back to 15 after the key handling, so this screen stays on the
				// lose screen.
				this.gameOver = true;
				this.keyPressed(-7);
				screenState = 15;
			}
		// State 15 falls through to here, which only breaks, so the default back-corner check does
		// not run for it.
		case 16:
			break;
		default:
			checkBackCorner(x, y);
			break;
		}
	}

	// tap in the bottom right corner: back
	private void checkBackCorner(int x, int y) {
		if (x > this.cornerX && y > this.cornerY) {
			// The key is handled first; the state is set afterwards, so state 8 overrides whatever
			// the key handler chose.
			this.keyPressed(-7);
			this.screenState = 8;
		}
	}

	// tap in the bottom left corner: select
	private void checkSelectCorner(int x, int y) {
		if (x > 0 && x < cornerWidth && y > cornerY) {
			this.keyPressed(-5);
		}
	}

	private boolean startThread() {
		boolean ret = false;

		try {
			this.repaintActive = true;
			// Only one repaint thread is ever created; later calls just wake the existing one.
			if (runThread == null) {
				runThread = new Thread(this);
				runThread.start();
			}
			try {
				// Wakes the loop if it is blocked in wait() after repainting was switched off.
				synchronized (this) {
					notify();
				}
			} catch (Exception e) {
			}

			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public final void run() {
		Thread th;

		try {
			th = Thread.currentThread();
			// The loop ends as soon as runThread points to another thread or to null; while active
			// it repaints about every 100 ms.
			while (this.runThread == th) {
				if (this.repaintActive) {
					synchronized (this) {
						wait(100);
					}
					repaint();
				} else {
					synchronized (this) {
						wait();
					}
				}
			}
		} catch (Exception e) {
		}
	}

	public final void showNotify() {
		System.out.println("show notify");
		startThread();
		if (resumePending) {
			this.playSound(savedSlot);
			resumePending = false;
		}
	}

	public final void hideNotify() {
		System.out.println("hide notify");
		this.repaintActive = true;
		try {
			if (screenState == 4) {
				if (unloadImages()) {
					loadMenuImages();
				}

				if (gameInProgress) {
					gameStarted = true;
				}
				menuSelection = 0;
			}

			try {
				// If player is null or in a bad state, the exception is swallowed and no resume is
				// scheduled.
				int state = player.getState();
				if (state == Player.STARTED) {
					// Sound that was playing is stopped here and restarted by showNotify on the
					// same slot.
					resumePending = true;
					stopSound(savedSlot);
				}
			} catch (Exception _e) {
			}
		} catch (Exception e) {
			screenState = 2;
		}
		lastTick = elapsedSeconds;
		// Unless the canvas is busy, coming back from being hidden always lands on a menu: state 8
		// when a code is ready, otherwise the main menu.
		if (!heroEscaping) {
			if (gameInProgress) {
				screenState = 8;
			} else {
				screenState = 2;
			}
		}
		repaint();
	}

	private static boolean loadSplashImage(String fileName) {
		boolean ret = false;
		try {
			// Loads once and then reuses cachedImage until a caller sets it back to null; a failed
			// load leaves a 1x1 image so drawImage always has a target, and returns false.
			if (cachedImage == null) {
				cachedImage = Image.createImage(fileName);
			}
			ret = true;
		} catch (Exception rnfe) {
			cachedImage = Image.createImage(1, 1);
		}
		return ret;
	}

	public final void paint(Graphics g) {
		System.gc();

		g.setFont(smallFont);
		switch (this.screenState) {
			case 0: //Splash
				g.setColor(0xFFFFFF);
				g.fillRect(0, 0, this.screenWidth, this.screenHeight);
				boolean ret;
				ret = loadSplashImage("/logo.jpg");
				g.drawImage(cachedImage, this.screenWidth / 2, this.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);

				if (!ret) {
					wrappedLines = wrapText("", 0, 0);
				}
				this.nowTime = System.currentTimeMillis();
				// Integer seconds must exceed 2, so the logo stays for at least 3000 ms; the
				// splash in state 1 uses >= 2, i.e. at least 2000 ms.
				if ((this.nowTime - this.startTime) / 1000 > 2) {
					this.screenState = 1;
					this.elapsedBase = System.currentTimeMillis();
					// The splash cache loads only when null, so it is cleared here so that state 1
					// loads its own image.
					cachedImage = null;
					startTime = 0;
					nowTime = 0;
					playSound(0);
				}
				break;
			case 1: //Splash
				boolean a;
				a = loadSplashImage("/splashScreen.jpg");
				g.drawImage(cachedImage, 0, 0, 0);

				if (!a) {
					wrappedLines = wrapText("", 0, 0);
				}

				this.nowTime = System.currentTimeMillis();
				if ((this.nowTime - this.elapsedBase) / 1000 >= 2) {
					screenState = 2;
					flagC = false;
					startTime = 0;
					nowTime = 0;
					boolean imageStatus = false;
					imageStatus = unloadSplashImages();

					this.elapsedBase = 0;
					cachedImage = null;
					if (imageStatus) {
						loadMenuImages();
					}
				}
				gameStarted = false;
				// Requests another frame itself so the splash timer keeps advancing.
				repaint();
				break;

			case 2: //Main menu
			case 8:
				try {
					cachedImage = null;

					g.setColor(36, 28, 19);
					g.fillRect(0, 0, this.screenWidth, this.screenHeight);
					g.drawImage(this.storyBgImage, 0, 0, 0);

					this.drawAnimatedFrame(g, 5, this.mummyAnimImage);
					this.drawMenu(g);
				} catch (Exception e) {
				}
				break;
			case 3: //Mode select
				g.setColor(36, 28, 19);
				g.fillRect(0, 0, this.screenWidth, this.screenHeight);

				g.drawImage(this.storyBgImage, 0, 0, 0);
				this.drawAnimatedFrame(g, 5, this.mummyAnimImage);

				// If the mode screen fails to draw, the canvas falls back to the main menu.
				if (!drawModeSelect(g)) {
					this.screenState = 2;
				}
				break;
			case 4: //Play game
			case 11:
			case 12:
			case 15:
				drawGame(g);
				break;

			case 5: //Settings
			case 6: //Help
			case 7:
			case 9:
				try {
					g.drawImage(this.storyBgImage, 0, 0, 0);

					if (screenState == 9) {
						this.drawAnimatedFrame(g, 5, this.mummyAnimImage);
					} else {
						this.drawAnimatedFrame(g, 5, this.mummyAnimImage);
					}

					g.drawImage(this.backImage, this.screenWidth - 25, this.screenHeight - 20, 0);
					if (this.screenState == 5) {
						drawSettings(g);
					} else if (this.screenState == 6) {
						drawHelpPage(g);
					} else if (this.screenState == 7) {
						// State 7 forces menuSelection to 5 on every frame it is shown.
						this.menuSelection = 5;
						g.drawImage(this.backImage, this.screenWidth - 25, this.screenHeight - 20, 0);
					} else {
						try {
							initRecordStore();
							drawHighScores(g);
							this.drawImageClipped(g, -3, this.screenHeight - 11, this.scrollCursorImage, 0, 0 + 23, 40 + 11, 23);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
				}
				break;
			case 14: //Result screen
				drawResultScreen(g);
				break;
			default:
				// An unknown state is treated as the game screen; nothing is drawn for the frame
				// in which it is reset.
				screenState = 4;
		}
		g.setColor(0, 0, 255);
	}

	private boolean drawModeSelect(Graphics g) {
		boolean modeselect = false;
		try {
			// Any difficulty other than 2 or 3 is shown as 1.
			switch (this.difficulty) {
			case 2:
				modeselect = drawModeButtons(2, g);
				break;
			case 3:
				modeselect = drawModeButtons(3, g);
				break;
			default:
				modeselect = drawModeButtons(1, g);
				break;
			}
			g.drawImage(this.selectImage, 5, this.screenHeight - 18, 0);
			g.drawImage(this.backImage, this.screenWidth - 22, this.screenHeight - 20, 0);
		} catch (Exception e) {
		}
		return modeselect;
	}

	private boolean drawModeButtons(int index, Graphics g) {
		boolean modeButtonBool = false;
		try {
			// Source rows 8 and 9 of the button sheet (y 264 and 297) are drawn at y 146 and 179,
			// the same bands that pointerReleased treats as mode rows 2 and 3.
			drawImageClipped(g, menuX + buttonHeight / 2, menuY + buttonHeight * 2, this.buttonImage, 0, 0 + buttonHeight * 8, buttonWidthPx, buttonHeight);
			drawImageClipped(g, menuX + buttonHeight / 2, menuY + buttonHeight * 3, this.buttonImage, 0, 0 + buttonHeight * 9, buttonWidthPx, buttonHeight);

			// Index 1 highlights the first mode button and 2 the second; any other index,
			// including 3, highlights neither.
			switch (index) {
			case 1:
				drawImageClipped(g, menuX + buttonHeight / 2, menuY + buttonHeight * 2, this.selectedButtonImage, 0, 0 + buttonHeight * 8, buttonWidthPx, buttonHeight);
				break;
			case 2:
				drawImageClipped(g, menuX + buttonHeight / 2, menuY + buttonHeight * 3, this.selectedButtonImage, 0, 0 + buttonHeight * 9, buttonWidthPx, buttonHeight);
				break;
			default:
				break;
			}

			modeButtonBool = true;
		} catch (Exception e) {
		}

		return modeButtonBool;
	}

	private boolean drawGame(Graphics g) {
		boolean finish = false;

		try {
			if (this.offscreen == null) {
				this.offscreen = Image.createImage(this.screenWidth, this.screenHeight);
				this.offGraphics = this.offscreen.getGraphics();
			}
			switch (this.screenState) {

			case 4:
				paintScene(this.offGraphics);
				break;
			case 12:
			case 15:
				if (gameOver) {

					cachedImage = null;

					try {
						if (this.storyBgImage == null) {
							this.storyBgImage = Image.createImage("/storyBg.jpg");
						}
						this.offGraphics.drawImage(this.storyBgImage, 0, 0, 0);

						if (screenState == 15) {
							this.drawAnimatedFrame(offGraphics, 5, this.mummyAnimImage);
							this.offGraphics.drawImage(this.loseImage, imageX, imageY, 0);
						} else {
							this.offGraphics.drawImage(this.winImage, imageX, imageY, 0);
						}

						this.drawImageClipped(offGraphics, screenWidth - 40, this.screenHeight - 13, this.scrollCursorImage, 5, 0 + 90, 32 + 5, 10);
					} catch (Exception e) {
					}
				} else {
					// End-of-round work happens once: gameOver is set true here, so the next frame
					// takes the branch that draws the win or lose screen instead.
					cachedImage = null;
					unloadImages();
					unloadSplashImages();
					loadMenuImages();
					gameOver = true;
					blinkCounter = 0;
					initRecordStore();

					if (isNewHighScore()) {
						this.gameInProgress = false;
						finish = showNameEntry();
						this.gameReady = true;
						this.playSound(0);
					} else {
						this.playSound(0);
						this.screenState = 2;
					}

					gameStarted = false;
					this.flagC = false;
					this.gameInProgress = false;
					this.codeEnabled = false;
					menuSelection = 1;
					// Runs only while gameReady is false; the new-high-score branch sets it true
					// just above, so that path skips the board reset and startRound.
					if (!this.gameReady) {
						try {
							resetBoard();
							loadSavedProgress();
						} catch (Exception _ex) {
						}

						startRound();
						this.gameReady = true;
					}
				}
				break;
			default:
				break;
			}
			finish = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The offscreen buffer is drawn even when scene painting threw, so the previous frame
		// stays on screen rather than a blank one.
		g.drawImage(this.offscreen, 0, 0, 0);
		g.drawString(" ", 0, 10, 0);
		return finish;
	}

	// Reads the saved game back from its record store.
	private void loadSavedProgress() {
		openDatabase();
		loadState();
		closeDatabase();
	}

	// Builds the board for the current level: loadLevel in mode 1, setupPattern otherwise.
	private void startRound() {
		if (this.difficulty == 1) {
			this.loadLevel();
		} else {
			this.setupPattern();
		}
	}

  /**
   * Entry n (1 to 6) is drawn at y + n*buttonHeight from sheet row n+1. With buttonHeight 33,
   * entry 3 sits at 80 + 99 = 179 and is cut from sheet y 132. The highlight redraws the same row
   * from selectedButtonImage. Returns false if an exception escapes, and the select image is drawn
   * either way.
   */
  private boolean drawMenu(Graphics g) {
    boolean result = false;
    try {
      int x = this.menuX;
      int y = this.menuY;
      int rowStep = this.buttonHeight;
      // Entry 0 uses sheet row 1 while a game is started, and row 0 only when a save exists and
      // flagC is clear.
      if (this.gameStarted) {
        this.drawImageClipped(g, x, y, buttonImage, 0,
            this.buttonHeight, this.buttonWidthPx, this.buttonHeight);
      } else if (!this.flagC) {
        // the first entry is only drawn when a saved game exists
        try {
          RecordStore recordStore = RecordStore.openRecordStore("Digeebird", true);
          int s = recordStore.getNumRecords();
          // needsNewRecord makes the next save add a record instead of overwriting record 1.
          if (s < 1) this.needsNewRecord = true;
          if (s >= 1) drawImageClipped(g, x, y, buttonImage, 0, 0, this.buttonWidthPx, this.buttonHeight);
          recordStore.closeRecordStore();
        } catch (Exception re) {
        }
      }
      do {
        this.drawImageClipped(g, x, y + rowStep,
            buttonImage, 0, this.buttonHeight * 2, this.buttonWidthPx,
            this.buttonHeight);
        this.drawImageClipped(g, x, y + 2 * rowStep,
            buttonImage, 0, this.buttonHeight * 3, this.buttonWidthPx,
            this.buttonHeight);
        this.drawImageClipped(g, x, y + 3 * rowStep,
            buttonImage, 0, this.buttonHeight * 4, this.buttonWidthPx,
            this.buttonHeight);
        this.drawImageClipped(g, x, y + 4 * rowStep,
            buttonImage, 0, this.buttonHeight * 5, this.buttonWidthPx,
            this.buttonHeight);
        this.drawImageClipped(g, x, y + 5 * rowStep,
            buttonImage, 0, this.buttonHeight * 6, this.buttonWidthPx,
            this.buttonHeight);
        this.drawImageClipped(g, x, y + 6 * rowStep,
            buttonImage, 0, this.buttonHeight * 7, this.buttonWidthPx,
            this.buttonHeight);
      } while (this.menuLoop);

      // highlight the selected entry
      switch (this.menuSelection) {
      case 6:
        this.drawImageClipped(g, x, y + 6 * rowStep,
            selectedButtonImage, 0, this.buttonHeight * 7, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 5:
        this.drawImageClipped(g, x, y + 5 * rowStep,
            selectedButtonImage, 0, this.buttonHeight * 6, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 4:
        this.drawImageClipped(g, x, y + 4 * rowStep,
            selectedButtonImage, 0, this.buttonHeight * 5, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 3:
        this.drawImageClipped(g, x, y + 3 * rowStep,
            selectedButtonImage, 0, this.buttonHeight * 4, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 2:
        this.drawImageClipped(g, x, y + 2 * rowStep,
            selectedButtonImage, 0, this.buttonHeight * 3, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 1:
        this.drawImageClipped(g, x, y + rowStep,
            selectedButtonImage, 0, this.buttonHeight * 2, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 0:
        // The entry 0 highlight follows the same rule as its normal drawing.
        if (this.gameStarted) {
          this.drawImageClipped(g, x, y, selectedButtonImage, 0,
              this.buttonHeight, this.buttonWidthPx, this.buttonHeight);
        } else if (!this.flagC) {
          try {
            RecordStore recordStore = RecordStore.openRecordStore("Digeebird", true);
            int s = recordStore.getNumRecords();
            if (s < 1) this.needsNewRecord = true;
            if (s >= 1) drawImageClipped(g, x, y, selectedButtonImage, 0, 0, this.buttonWidthPx, this.buttonHeight);
            recordStore.closeRecordStore();
          } catch (Exception e2) {
          }
        }
        break;
      default:
        break;
      }
      result = true;
    } catch (Exception e1) {
    }
    g.setColor(255, 255, 0);
    // The select label sits 18 px above the bottom; with screenHeight 416 that is y 398.
    g.drawImage(selectImage, 5, screenHeight - 18, 0);
    return result;
  }

  /**
   * Each image loads only if it is null, so repeated calls are cheap. A failing load skips the
   * rest and returns false, and images loaded before the failure stay.
   */
  private static boolean loadMenuImages() {
    boolean result = false;
    try {
      if (storyBgImage == null) {
        storyBgImage = Image.createImage("/storyBg.jpg");
      }
      if (scrollCursorImage == null) {
        scrollCursorImage = Image.createImage("/scrollcursor.png");
      }
      if (fontSheet == null) {
        fontSheet = Image.createImage("/fonts.png");
      }
      if (buttonImage == null) {
        buttonImage = Image.createImage("/menu-buttons h19.png");
      }
      if (selectedButtonImage == null) {
        selectedButtonImage = Image.createImage("/mrbutton h19.png");
      }
      if (backImage == null) {
        backImage = Image.createImage("/back1.png");
      }
      if (selectImage == null) {
        selectImage = Image.createImage("/select1.png");
      }
      if (buttonSheet == null) {
        buttonSheet = Image.createImage("/menuButton.png");
      }
      if (mummyAnimImage == null) {
        mummyAnimImage = Image.createImage("/mummyAnimImage.png");
      }
      if (helpImage1 == null) {
        helpImage1 = Image.createImage("/h1.png");
      }
      if (helpImage2 == null) {
        helpImage2 = Image.createImage("/h2.png");
      }
      if (aboutImage == null) {
        aboutImage = Image.createImage("/abtus.jpg");
      }
      result = true;
    } catch (Exception e) {
    }
    return result;
  }

  /**
   * fontSheet and mummyAnimImage are kept here; loadGameImages uses them too.
   */
  private static boolean unloadSplashImages() {
    boolean result = false;
    try {
      storyBgImage = null;
      buttonImage = null;
      selectedButtonImage = null;
      backImage = null;
      selectImage = null;
      scrollCursorImage = null;
      buttonSheet = null;
      helpImage1 = null;
      helpImage2 = null;
      aboutImage = null;
      result = true;
    } catch (Exception e) {
    }
    System.gc();
    return result;
  }

  /**
   * The background follows five-level bands: levels 0-4 use board1, 5-9 board2, up to 20-24
   * board5. From level 25 on, or if loading fails, backgroundImage is null.
   */
  private void loadBoardImage() {
    stopSound(0);
    playSound(5);
    backgroundImage = null;
    try {
      if (level < 5)
        backgroundImage = Image.createImage("/board1.jpg");
      else if (level < 10)
        backgroundImage = Image.createImage("/board2.jpg");
      else if (level < 15)
        backgroundImage = Image.createImage("/board3.png");
      else if (level < 20)
        backgroundImage = Image.createImage("/board4.jpg");
      else if (level < 25)
        backgroundImage = Image.createImage("/board5.jpg");
    } catch (Exception e) {
    }
  }

  /**
   * Clears cachedImage and always reloads the background; the other images load only if null.
   * buttonSheet is loaded here too because unloadSplashImages clears it.
   */
  private boolean loadGameImages() {
    cachedImage = null;
    boolean result = false;
    try {
      loadBoardImage();
      if (wallsImage == null) {
        wallsImage = Image.createImage("/walls.png");
      }
      if (holeImage == null) {
        holeImage = Image.createImage("/hole.png");
      }
      if (numberImage == null) {
        numberImage = Image.createImage("/number.png");
      }
      if (mummyStripImage == null) {
        mummyStripImage = Image.createImage("/mummy_strip.png");
      }
      if (heroStripImage == null) {
        heroStripImage = Image.createImage("/hero_strip.png");
      }
      if (heroDieStripImage == null) {
        heroDieStripImage = Image.createImage("/hero_Diestrip.png");
      }
      if (trapImage == null) {
        trapImage = Image.createImage("/rat_trap.png");
      }
      if (frameImage == null) {
        frameImage = Image.createImage("/frame.png");
      }
      if (buttonSheet == null) {
        buttonSheet = Image.createImage("/menuButton.png");
      }
      if (fontSheet == null) {
        fontSheet = Image.createImage("/fonts.png");
      }
      if (levelCompleteImage == null) {
        levelCompleteImage = Image.createImage("/levelcomplete.jpg");
      }
      if (winImage == null) {
        winImage = Image.createImage("/win_image.png");
      }
      if (loseImage == null) {
        loseImage = Image.createImage("/lose_image.png");
      }
      if (mummyAnimImage == null) {
        mummyAnimImage = Image.createImage("/mummyAnimImage.png");
      }
      if (bannerImageA == null) {
        bannerImageA = Image.createImage("/gamemessage1.png");
      }
      if (bannerImageB == null) {
        bannerImageB = Image.createImage("/gamemessage2.png");
      }
      result = true;
    } catch (Exception e) {
    }
    return result;
  }

  /**
   * holeImage, numberImage, trapImage, fontSheet and cachedImage survive this call.
   */
  private static boolean unloadImages() {
    boolean result = false;
    try {
      backgroundImage = null;
      frameImage = null;
      wallsImage = null;
      mummyStripImage = null;
      heroStripImage = null;
      heroDieStripImage = null;
      buttonSheet = null;
      levelCompleteImage = null;
      winImage = null;
      loseImage = null;
      mummyAnimImage = null;
      bannerImageA = null;
      bannerImageB = null;
      result = true;
    } catch (Exception e) {
    }
    System.gc();
    return result;
  }

  /**
   * Unlike unloadImages, this keeps buttonSheet, loseImage and mummyAnimImage, and also clears
   * cachedImage.
   */
  private static boolean unloadImagesPartial() {
    boolean result = false;
    try {
      backgroundImage = null;
      frameImage = null;
      wallsImage = null;
      mummyStripImage = null;
      heroStripImage = null;
      heroDieStripImage = null;
      levelCompleteImage = null;
      winImage = null;
      cachedImage = null;
      bannerImageA = null;
      bannerImageB = null;
      result = true;
    } catch (Exception e) {
    }
    System.gc();
    return result;
  }

  /**
   * Dispatches a key by screenState. Handlers return false only when they catch an exception;
   * screenState is then set back to the screen that took the key, or to 4 for every game screen.
   */
  public final void keyPressed(int keyCode) {
    int b = 0;
    try {
      switch (this.screenState) {
      case 0:
      case 1:
        this.repaint();
        return;
      case 2:
        b = this.handleMainMenu(keyCode) ? 1 : 2;
        if (b != 1)
          this.screenState = 2;
        this.repaint();
        return;

      case 3:
        b = this.handleModeSelect(keyCode) ? 1 : 2;
        if (b != 1)
          this.screenState = 3;
        this.repaint();
        return;
      case 4:
      case 11:
      case 12:
        // While an animation plays, a key only stops it and is not passed on as a move.
        if (!this.animating) {
          b = handleGameKey(keyCode) ? 1 : 2;
        } else {
          this.animating = false;
          b = 1;
        }
        if (b != 1)
          this.screenState = 4;
        this.repaint();
        return;

      case 5:
        b = this.handleSettings(keyCode) ? 1 : 2;
        if (b != 1)
          this.screenState = 5;
        this.repaint();
        return;

      case 6:
        if (keyCode == -7) {
          if (this.gameInProgress) {
            this.screenState = 8;
          } else {
            this.screenState = 2;
          }
          this.helpPage = 0;
        }
        // Up and down flip helpPage between 0 and 1; any other value is left as it is.
        if (keyCode == -1 || keyCode == -2) {
          if (this.helpPage == 0)
            this.helpPage = 1;
          else if (this.helpPage == 1) {
            this.helpPage = 0;
          }
        }
        this.repaint();
        return;
      case 7:
        playSound(0);
        if (keyCode == -7) {
          if (this.gameInProgress) {
            this.screenState = 8;
          } else {
            this.screenState = 2;
          }
        }
        this.repaint();
        break;

      case 8:
        b = this.handleContinue(keyCode) ? 1 : 2;
        if (b == 1)
          return;
        this.screenState = 8;
        return;

      case 9:
        if (keyCode == -7) {
          if (this.gameInProgress) {
            this.screenState = 8;
          } else {
            this.screenState = 2;
          }

          // Without a game begun (gameInProgress false), the pending menu and started flag are dropped.
          // Entry 3 is highlighted either way.
          if (!this.gameInProgress) {
            this.highScoresPending = false;
            this.gameStarted = false;
          }
          this.menuSelection = 3;
        }

        if (keyCode == -6)
          this.resetRecords();
        this.repaint();
        return;

      case 10:
      case 13:
      default:
        b = handleGameKey(keyCode) ? 1 : 2;
        if (b != 1)
          this.screenState = 4;
        this.repaint();
        return;

      case 14:
        if (keyCode == -7) {
          // The level advances before the board is built, so loadLevel or setupPattern sees the
          // new number. Difficulty 1 uses loadLevel, any other value uses setupPattern.
          this.level++;
          if (this.difficulty == 1)
            this.loadLevel();
          else
            this.setupPattern();
          if (this.hasSecondMummy || this.trapRow != 0) {
            this.animating = true;
          }
          // a new board background every five levels
          if (this.level % 5 == 0) {
            backgroundImage = null;
            try {
              // level/5 of 1 to 4 picks board2 to board5, matching the bands in loadBoardImage. At
              // level 25 no case matches and backgroundImage stays null.
              switch (this.level / 5) {
              case 1:
                if (backgroundImage == null)
                  backgroundImage = Image.createImage("/board2.jpg");
                break;
              case 2:
                if (backgroundImage == null)
                  backgroundImage = Image.createImage("/board3.png");
                break;
              case 3:
                if (backgroundImage == null)
                  backgroundImage = Image.createImage("/board4.jpg");
                break;
              case 4:
                if (backgroundImage == null)
                  backgroundImage = Image.createImage("/board5.jpg");
              }
            } catch (Exception e) {
            }
          }
          this.screenState = 4;
          stopSound(2);
          playSound(5);
          // Time elapsed between leaving and returning is added; e.g. currentTick 130 and lastTick
          // 100 add 30. A negative total is clamped to 0.
          this.currentTick = getElapsedTime();
          this.accumulatedTime = this.accumulatedTime
              + (this.currentTick - this.lastTick);
          if (this.accumulatedTime < 0L) {
            this.accumulatedTime = 0L;
          }
        }
        this.repaint();
        return;

      case 15:
        // After game over, the right soft key swaps game images for menu images, clears the game
        // flags and selects entry 1. screenState is not changed here.
        if (keyCode == -7) {
          playSound(0);
          unloadImages();
          loadMenuImages();
          this.gameOver = false;
          stopSound(1);
          this.heroCaught = false;
          this.gameStarted = false;
          this.menuSelection = 1;
        }
        this.repaint();
        break;
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private boolean handleMainMenu(int key) {
    // without a saved game the first entry is skipped
    int resetIndex = 1;
    // create=true makes the open succeed even when no store exists. An empty store keeps
    // resetIndex at 1.
    try {
      RecordStore recordStore = RecordStore.openRecordStore("Digeebird", true);
      int s = recordStore.getNumRecords();
      if (s >= 1) {
        resetIndex = 0;
      }
      recordStore.closeRecordStore();
    } catch (Exception e) {
    }
    cachedImage = null;
    boolean result = false;
    try {
      switch (key) {
      // Fire, the left soft key and 5 all select the highlighted entry.
      case -6:
      case -5:
      case KEY_NUM5:
        this.runMenuState();
        break;
      case -2:
      case KEY_NUM8:
        try {
          this.menuSelection++;
          // Past the last entry, selection wraps to 1 while flagC is set, else to resetIndex.
          // Entry 0 is reachable only when a save exists and flagC is clear.
          if (this.flagC && this.menuSelection >= MenuOptions.items.length) {
            this.menuSelection = 1;
          } else if (this.menuSelection >= MenuOptions.items.length) {
            this.menuSelection = resetIndex;
          }
          this.repaint();
        } catch (Exception e) {
          e.printStackTrace();
          break;
        }
        break;
      case -1:
      case KEY_NUM2:
        try {
          this.menuSelection--;
          if (this.flagC && this.menuSelection < 1) {
            this.menuSelection = MenuOptions.items.length - 1;
          } else if (this.menuSelection < resetIndex) {
            this.menuSelection = MenuOptions.items.length - 1;
          }
          this.repaint();
        } catch (Exception e) {
          e.printStackTrace();
          break;
        }
        break;
      }
      result = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Up and down cycle difficulty between 1 and 2, fire starts a game or opens screen 9, and the
   * right soft key goes back. Any other key keeps screenState 3.
   */
  private boolean handleModeSelect(int key) {
    cachedImage = null;
    boolean result = false;
    try {
      switch (key) {
      default:
        this.screenState = 3;
        break;

      case -1:
      case KEY_NUM2:
        this.difficulty--;
        if (this.difficulty < 1) {
          this.difficulty = 2;
        }
        break;

      case -2:
      case KEY_NUM8:
        this.difficulty++;
        if (this.difficulty > 2) {
          this.difficulty = 1;
        }
        break;

      case -7:
        // Back goes to the main menu only when flagC is set and codeEnabled is not. Otherwise it
        // goes to state 8 and marks the game started if gameInProgress.
        if (!this.codeEnabled && this.flagC) {
          this.screenState = 2;
          this.gameStarted = false;
          this.flagC = true;
          this.gameInProgress = false;
          this.menuSelection = 1;
        } else {
          this.screenState = 8;
          if (!this.flagC)
            this.gameStarted = false;
          if (this.gameInProgress) {
            this.gameStarted = true;
            this.flagC = true;
          }
          this.menuSelection = 1;
        }
        // A pending menu overrides the selection with entry 3 and is consumed.
        if (!this.highScoresPending)
          break;
        this.menuSelection = 3;
        this.highScoresPending = false;
        break;
      case -5:
      case -6:
      case KEY_NUM5:
        this.menuSelection = 0;
        // With a pending menu, fire opens screen 9 with its animation counters reset instead of
        // starting a game.
        if (this.highScoresPending) {
          this.screenState = 9;
          this.animTick = 0;
          this.animFrame = 1;
        } else {
          if (wrappedLines != null) {
            wrappedLines = null;
          }
          // A new game builds level 0 first. Splash images are dropped before the game images
          // load, so both sets are not held at once.
          this.gameInProgress = true;
          this.codeEnabled = true;
          this.level = 0;
          if (this.difficulty == 1)
            this.loadLevel();
          else
            this.setupPattern();
          if (this.hasSecondMummy || this.trapRow != 0) {
            this.animating = true;
          }
          unloadSplashImages();
          storyBgImage = null;
          loadBoardImage();
          playSound(5);
          loadGameImages();
          this.screenState = 4;
          // All timers restart from zero, and startTime anchors this run.
          this.startTime = System.currentTimeMillis();
          this.accumulatedTime = 0L;
          this.elapsedBase = 0L;
          this.exitRequested = false;
          this.elapsedOffset = 0L;
          this.elapsedMinutes = 0L;
        }
        break;
      }

      this.repaint();
      result = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Up sets soundOn and starts sound 0; down clears it and stops sound 0. The right soft
   * key returns to state 8 when gameInProgress, else to the main menu.
   */
  private boolean handleSettings(int key) {
    boolean result = false;
    try {
      switch (key) {
      case -2:
      case KEY_NUM8:
        stopSound(0);
        this.soundOn = false;
        break;
      case -1:
      case KEY_NUM2:
        this.soundOn = true;
        playSound(0);
        break;
      case -7:
        if (this.gameInProgress) {
          this.screenState = 8;
        } else {
          this.screenState = 2;
        }
        break;
      }
      result = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Up and down wrap across 0 to items.length-1; e.g. with 7 items, up from 0 goes to 6.
   */
  private boolean handleContinue(int key) {
    boolean result = false;
    try {
      switch (key) {
      case -1:
      case KEY_NUM2:
        if (this.menuSelection <= 0)
          this.menuSelection = MenuOptions.items.length - 1;
        else
          this.menuSelection--;
        break;
      case -2:
      case KEY_NUM8:
        if (this.menuSelection >= MenuOptions.items.length - 1)
          this.menuSelection = 0;
        else
          this.menuSelection++;
        break;
      case -5:
      case -6:
      case KEY_NUM5:
        result = this.runMenuState();
        break;
      }
      result = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  private boolean handleGameKey(int key) {
    boolean result = false;
    try {
      switch (key) {
      case KEY_NUM5:
        // 5 lets a turn pass without moving, and the chaser still takes its step. State is saved
        // only when that step leaves mummyFirstStep or mummySecondStep set.
        if (this.heroDirection == 0 && this.mummyFirstStep == 0
            && this.mummySecondStep == 0) {
          this.moveMummy();
          if (!this.secondMummyBeaten && this.hasSecondMummy)
            this.moveSecondMummy();
          if (this.mummyFirstStep == 0 && this.mummySecondStep == 0)
            break;
          saveUndoState();
          break;
        }
        break;
      case -1:
      case KEY_NUM2:
        // heroRow and heroCol are 1-based, so the wall grids are read at [row-1][col-1]. A 1 in
        // bottomWalls[k][c] blocks the step between rows k+1 and k+2, so moving up from row R
        // reads index R-2. heroRow > 1 is tested first so that index never reaches -1.
        if (this.heroRow > 1 && this.heroDirection == 0 && this.mummyFirstStep == 0
            && this.mummySecondStep == 0 && !this.heroEscaping
            && this.bottomWalls[this.heroRow - 2][this.heroCol - 1] != 1
            && this.heroRow >= 1 && !this.heroCaught) {
          // The snapshot is taken before the position changes, so 0 or * (undoMove) returns to
          // the cell just left.
          saveUndoState();
          this.heroRow--;
          // heroDirection 1 to 4 records the step direction (up, down, left, right). Every move,
          // wait and save requires it to be 0, so no new step starts until it is cleared.
          this.heroDirection = 1;
          this.walkFrame = 0;
          this.finishedSteps = 0;
          if (this.exitOpen) {
            this.movedWithExitOpen = true;
          }
          // The target check runs at the new cell before the chaser reacts. moveSecondMummy is
          // skipped once secondMummyBeaten is set.
          this.checkKey();
          this.moveMummy();
          if (!this.secondMummyBeaten && this.hasSecondMummy)
            this.moveSecondMummy();
          break;
        }
        break;
      case -2:
      case KEY_NUM8:
        // Moving down reads the current row's wall entry, the same entry the row below reads when
        // moving up. The row may only grow while it is below 6 and below boardSize, so after the
        // step it is at most min(6, boardSize); e.g. with boardSize 5 it stops at row 5.
        if (this.heroRow < 6 && this.heroDirection == 0 && this.mummyFirstStep == 0
            && this.mummySecondStep == 0 && !this.heroCaught && !this.heroEscaping
            && this.bottomWalls[this.heroRow - 1][this.heroCol - 1] != 1
            && this.heroRow <= this.boardSize - 1) {
          saveUndoState();
          this.heroRow++;
          this.heroDirection = 2;
          if (this.exitOpen) {
            this.movedWithExitOpen = true;
          }
          this.walkFrame = 0;
          this.finishedSteps = 0;
          this.checkKey();
          this.moveMummy();
          if (!this.secondMummyBeaten && this.hasSecondMummy)
            this.moveSecondMummy();
        }
        break;
      case -3:
      case KEY_NUM4:
        // A 1 in rightWalls[r][c] blocks the step between columns c+1 and c+2, so moving left
        // from column C reads index C-2. heroCol > 1 must stay ahead of the array read.
        if (this.heroCol > 1 && this.heroDirection == 0 && this.mummyFirstStep == 0
            && this.mummySecondStep == 0 && !this.heroCaught && !this.heroEscaping
            && this.rightWalls[this.heroRow - 1][this.heroCol - 2] != 1
            && this.heroCol >= 1) {
          saveUndoState();
          this.heroCol--;
          if (this.exitOpen) {
            this.movedWithExitOpen = true;
          }
          this.heroDirection = 3;
          this.finishedSteps = 0;
          this.walkFrame = 0;
          this.checkKey();
          this.moveMummy();
          if (!this.secondMummyBeaten && this.hasSecondMummy)
            this.moveSecondMummy();
        }
        break;
      case -4:
      case KEY_NUM6:
        // Same bounds as moving down: the new column is at most min(6, boardSize).
        if (this.heroCol < 6 && this.heroDirection == 0 && this.mummyFirstStep == 0
            && this.mummySecondStep == 0 && !this.heroCaught && !this.heroEscaping
            && this.rightWalls[this.heroRow - 1][this.heroCol - 1] != 1
            && this.heroCol <= this.boardSize - 1) {
          saveUndoState();
          this.heroCol++;
          if (this.exitOpen) {
            this.movedWithExitOpen = true;
          }
          this.heroDirection = 4;
          this.walkFrame = 0;
          this.checkKey();
          this.finishedSteps = 0;
          this.moveMummy();
          if (!this.secondMummyBeaten && this.hasSecondMummy)
            this.moveSecondMummy();
        }
        break;
      case KEY_NUM0:
      case KEY_STAR:
        if (this.heroDirection == 0 && this.mummyFirstStep == 0
            && this.mummySecondStep == 0 && !this.heroCaught && !this.mummiesFighting) {
          this.undoMove();
        }
        break;
      case -6:
        if (this.mummyFirstStep == 0 && this.mummySecondStep == 0
            && this.heroDirection == 0) {
          this.blinking = true;
          this.blinkCounter = 0;
          RecordStore recordStore = null;
          DataOutputStream buffer = null;
          try {
            // Nothing is written to the stream, so data is zero bytes long. This step only creates
            // record 1 or overwrites it with an empty record; the game values go through saveGame
            // below.
            ByteArrayOutputStream bStream = new ByteArrayOutputStream();
            buffer = new DataOutputStream(bStream);
            byte data[] = bStream.toByteArray();
            recordStore = RecordStore.openRecordStore("Digeebird", true);
            // needsNewRecord is set only by drawMenu when the store has no records. setRecord(1)
            // needs record 1 to exist already.
            if (needsNewRecord) recordStore.addRecord(data, 0, data.length);
            else recordStore.setRecord(1, data, 0, data.length);
          } catch (Exception e) {}
          try { recordStore.closeRecordStore(); } catch (Exception e) {}
          this.saveGame(this.level, this.mummyRow, this.mummyCol, this.heroRow,
              this.heroCol, this.secondMummyRow, this.secondMummyCol);
        }
        break;
      case -7:
        playSound(0);
        // In state 12 the right soft key only clears gameOver and stops sound 3; the game screen
        // stays.
        if (this.screenState == 12) {
          this.gameOver = false;
          stopSound(3);
          break;
        }
        this.exitRequested = true;
        this.flagC = false;
        // lastTick marks the elapsed time on leaving. State 14 later adds currentTick - lastTick
        // to accumulatedTime.
        this.lastTick = this.elapsedSeconds;
        if (this.exitRequested) {
          this.screenState = 8;
          // Game images are freed before menu images load, so both sets are not held at once.
          // unloadImages returns true unless it throws.
          if (result = unloadImages()) {
            loadMenuImages();
          }
          // With a game in progress the continue menu opens on entry 0, otherwise on entry 1.
          if (this.gameInProgress) {
            this.gameStarted = true;
            this.menuSelection = 0;
          } else {
            this.menuSelection = 1;
          }
        }
        if (this.exitRequested)
          break;
        this.exitRequested = true;
      }

      result = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Holding a key down acts like pressing it again each time the platform reports a repeat.
   */
  public final void keyRepeated(int key) {
    keyPressed(key);
  }

  /**
   * A release changes no state; it only asks for a redraw.
   */
  public final void keyReleased(int key) {
    repaint();
  }

  // Builds a five-digit number from five distinct values drawn by randomInRange(1, 5).
  private static int generateCode() {
    // Unfilled slots hold 0. A drawn value is checked against the slot it would go into, so a 0 is
    // never stored.
    int[] digits = {0, 0, 0, 0, 0};
    int count = 0;
    // This loop ends only after five distinct nonzero values have been stored. A duplicate is
    // thrown away and drawn again, so randomInRange must be able to return at least five distinct
    // nonzero values or the loop never exits.
    do {
      int value = randomInRange(1, 5);
      // This scans the stored values plus the next free slot. It stops early on a match, so the
      // value is appended only when the scan reaches the free slot without meeting an equal value.
      for (int index = 0; index <= count && value != digits[index]; index++) {
        if (index == count) {
          digits[index] = value;
          count++;
          break;
        }
      }
    } while (count != 5);
    // The first value drawn becomes the ones digit. For example, digits {3,1,5,2,4} give 42513,
    // and loadLevel consumes the 3 first.
    int result = digits[4] * 10000 + digits[3] * 1000 + digits[2] * 100 + digits[1] * 10 + digits[0];
    return result;
  }

  // Copies the current positions into the saved ones.
  private void saveUndoState() {
    // Pairs kept here: mummyDrawnCol to undoMummyCol, heroDrawnRow to undoHeroRow, heroDrawnCol to undoHeroCol,
    // mummyDrawnRow to undoMummyRow, secondMummyDrawnRow to undoSecondMummyRow, secondMummyDrawnCol to undoSecondMummyCol.
    // undoMove reads them back in the same pairs.
    undoMummyCol = mummyDrawnCol;
    undoHeroRow = heroDrawnRow;
    undoHeroCol = heroDrawnCol;
    undoMummyRow = mummyDrawnRow;
    undoSecondMummyRow = secondMummyDrawnRow;
    undoSecondMummyCol = secondMummyDrawnCol;
    // A saved secondMummyDrawnCol of -1 turns hasSecondMummy off. Any other value leaves hasSecondMummy as it was.
    if (undoSecondMummyCol == -1) {
      hasSecondMummy = false;
    }
  }

  // Puts the saved positions back into both the start and the current positions.
  private void undoMove() {
    // Each saved value goes to both the start field and the matching current field, the same pairs
    // that loadLevel copies before calling saveUndoState. After a restore, the two sets agree just as
    // they do right after a level load.
    mummyCol = undoMummyCol;
    secondMummyCol = undoSecondMummyCol;
    heroRow = undoHeroRow;
    heroCol = undoHeroCol;
    mummyRow = undoMummyRow;
    secondMummyRow = undoSecondMummyRow;
    mummyDrawnCol = undoMummyCol;
    secondMummyDrawnCol = undoSecondMummyCol;
    heroDrawnRow = undoHeroRow;
    heroDrawnCol = undoHeroCol;
    mummyDrawnRow = undoMummyRow;
    secondMummyDrawnRow = undoSecondMummyRow;
    // A restore always clears secondMummyBeaten and mummiesFighting. hasSecondMummy is not touched here.
    secondMummyBeaten = false;
    mummiesFighting = false;
    // The animation restarts only while movedWithExitOpen is false. Otherwise exitOpen, gateOpenX and
    // gateOpenY keep their current values.
    if (!movedWithExitOpen) {
      exitOpen = true;
      gateOpenX = 0;
      gateOpenY = 0;
    }
  }

  /**
   * Sets every per-level position, flag and counter to its starting value and clears both wall
   * grids. It leaves level, code, codeBeforeLevel, layoutNumber, exitCol and exitRow unchanged. Both arrays
   * must already be allocated at least 6x5 and 5x6.
   */
  private void resetBoard() {
    mummyRow = 0;
    // Because this runs inside loadLevel before the code check, gameInProgress is always true at that
    // check. Regeneration then depends only on level and codeEnabled.
    gameInProgress = true;
    secondMummyRow = 0;
    mummyCol = 0;
    secondMummyCol = 0;
    heroRow = 0;
    heroCol = 0;
    heroDrawnRow = 0;
    heroDrawnCol = 0;
    mummyDrawnRow = 0;
    secondMummyDrawnRow = 0;
    hasSecondMummy = false;
    mummyDrawnCol = 0;
    secondMummyDrawnCol = 0;
    trapRow = 0;
    trapCol = 0;
    secondTrapRow = 0;
    secondTrapCol = 0;
    finishedSteps = 0;
    heroDirection = 0;
    catchFrame = 0;
    secondMummyBeaten = false;
    mummiesFighting = false;
    mummyFirstStep = 0;
    secondMummyFirstStep = 0;
    mummySecondStep = 0;
    secondMummySecondStep = 0;
    heroCaught = false;
    heroEscaping = false;
    animating = false;
    bannerHidden = false;
    movedWithExitOpen = false;
    keyRow = 0;
    keyCol = 0;
    gateOpenX = 0;
    gateOpenY = 0;
    // Reset turns this on. The layouts in cases 6 and 23 turn it back off.
    exitOpen = true;
    for (int row = 0; row < 6; row++) {
      for (int col = 0; col < 5; col++) {
        rightWalls[row][col] = 0;
      }
    }
    for (int row = 0; row < 5; row++) {
      for (int col = 0; col < 6; col++) {
        bottomWalls[row][col] = 0;
      }
    }
  }

  /**
   * Picks the layout for the current level from the lowest remaining digit of code and sets up the
   * start and current positions. Every call consumes one digit, even when called again for the
   * same level.
   */
  private void loadLevel() {
    cachedImage = null;
    // The reset must come first. Each layout only writes 1s and its own nonzero fields, and relies
    // on everything else already being 0.
    resetBoard();
    // A new code is drawn only at levels 0, 5, 10 and so on, so a block of five levels uses the
    // five digits of one code. When codeEnabled is false, the digits left over from earlier keep
    // being consumed.
    if (level % 5 == 0 && gameInProgress && codeEnabled) {
      code = generateCode();
    }
    // This takes the lowest digit, then drops it from code. For example, 42513 gives digit 3 and
    // leaves 4251. After five levels code reaches 0, and each later digit is 0.
    int digit = code % 10;
    codeBeforeLevel = code;
    code /= 10;
    // The block start (level / 5) * 5 plus a digit of 1 to 5 picks a layout. For example, level 7
    // with digit 3 gives 5 + 3 = 8. Distinct digits give the five levels of a block five different
    // layouts: levels 0 to 4 use layouts 1 to 5, and levels 20 to 24 use layouts 21 to 25.
    layoutNumber = (level / 5) * 5 + digit;
    // A value outside 1 to 25 matches no case. This happens for level 25 and above or a digit of
    // 0. The board then stays as resetBoard left it, and exitCol and exitRow keep their previous
    // values.
    switch (layoutNumber) {
      case 1:
        rightWalls[0][3] = 1;
        rightWalls[1][0] = 1;
        rightWalls[1][1] = 1;
        rightWalls[1][4] = 1;
        rightWalls[3][3] = 1;
        rightWalls[3][4] = 1;
        rightWalls[4][1] = 1;
        rightWalls[4][3] = 1;
        bottomWalls[0][3] = 1;
        bottomWalls[1][1] = 1;
        bottomWalls[2][5] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[3][3] = 1;
        bottomWalls[4][0] = 1;
        bottomWalls[4][2] = 1;
        bottomWalls[4][4] = 1;
        exitCol = 5;
        exitRow = 1;
        mummyRow = 6;
        mummyCol = 2;
        heroRow = 4;
        heroCol = 6;
        break;
      case 2:
        rightWalls[1][2] = 1;
        rightWalls[1][4] = 1;
        rightWalls[2][0] = 1;
        rightWalls[3][1] = 1;
        bottomWalls[0][2] = 1;
        bottomWalls[1][2] = 1;
        bottomWalls[1][5] = 1;
        bottomWalls[2][4] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[3][5] = 1;
        bottomWalls[4][0] = 1;
        bottomWalls[4][4] = 1;
        bottomWalls[4][5] = 1;
        exitCol = 1;
        exitRow = 4;
        mummyRow = 1;
        mummyCol = 1;
        heroRow = 5;
        heroCol = 3;
        break;
      case 3:
        rightWalls[0][3] = 1;
        rightWalls[2][3] = 1;
        rightWalls[3][0] = 1;
        bottomWalls[1][0] = 1;
        bottomWalls[2][1] = 1;
        bottomWalls[2][4] = 1;
        exitCol = 1;
        exitRow = 2;
        mummyRow = 2;
        mummyCol = 3;
        heroRow = 5;
        heroCol = 5;
        break;
      case 4:
        rightWalls[0][0] = 1;
        rightWalls[1][3] = 1;
        rightWalls[2][4] = 1;
        rightWalls[3][2] = 1;
        rightWalls[3][4] = 1;
        exitCol = 2;
        exitRow = 6;
        mummyRow = 4;
        mummyCol = 6;
        heroRow = 2;
        heroCol = 3;
        break;
      case 5:
        rightWalls[3][3] = 1;
        rightWalls[3][4] = 1;
        rightWalls[4][4] = 1;
        bottomWalls[0][1] = 1;
        bottomWalls[0][4] = 1;
        bottomWalls[1][2] = 1;
        bottomWalls[1][3] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[4][4] = 1;
        bottomWalls[4][5] = 1;
        exitCol = 1;
        exitRow = 1;
        mummyRow = 1;
        mummyCol = 2;
        trapRow = 2;
        trapCol = 4;
        heroRow = 6;
        heroCol = 1;
        break;
      case 6:
        rightWalls[1][0] = 1;
        rightWalls[1][1] = 1;
        rightWalls[2][3] = 1;
        rightWalls[3][2] = 1;
        rightWalls[5][1] = 1;
        rightWalls[5][3] = 1;
        bottomWalls[0][1] = 1;
        bottomWalls[0][3] = 1;
        bottomWalls[0][4] = 1;
        bottomWalls[1][4] = 1;
        bottomWalls[2][2] = 1;
        bottomWalls[2][5] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[4][1] = 1;
        bottomWalls[4][4] = 1;
        exitCol = 1;
        exitRow = 6;
        mummyRow = 5;
        mummyCol = 5;
        heroRow = 2;
        heroCol = 5;
        keyRow = 3;
        keyCol = 4;
        // This layout starts with exitOpen off. undoMove turns it on again only when
        // movedWithExitOpen is false.
        exitOpen = false;
        break;
      case 7:
        rightWalls[0][4] = 1;
        rightWalls[2][1] = 1;
        rightWalls[3][1] = 1;
        rightWalls[3][4] = 1;
        rightWalls[4][4] = 1;
        rightWalls[5][2] = 1;
        bottomWalls[1][2] = 1;
        bottomWalls[1][4] = 1;
        bottomWalls[2][1] = 1;
        bottomWalls[2][5] = 1;
        bottomWalls[3][0] = 1;
        bottomWalls[3][2] = 1;
        bottomWalls[3][3] = 1;
        bottomWalls[4][4] = 1;
        exitCol = 5;
        exitRow = 6;
        mummyRow = 5;
        mummyCol = 6;
        heroRow = 3;
        heroCol = 2;
        break;
      case 8:
        rightWalls[0][1] = 1;
        rightWalls[0][3] = 1;
        rightWalls[0][4] = 1;
        rightWalls[1][0] = 1;
        rightWalls[1][1] = 1;
        rightWalls[2][0] = 1;
        rightWalls[2][2] = 1;
        rightWalls[2][4] = 1;
        rightWalls[3][1] = 1;
        rightWalls[4][1] = 1;
        rightWalls[4][3] = 1;
        rightWalls[5][2] = 1;
        bottomWalls[0][2] = 1;
        bottomWalls[1][3] = 1;
        bottomWalls[2][1] = 1;
        bottomWalls[2][2] = 1;
        bottomWalls[2][3] = 1;
        bottomWalls[2][5] = 1;
        bottomWalls[3][0] = 1;
        bottomWalls[4][4] = 1;
        bottomWalls[4][5] = 1;
        exitCol = 4;
        exitRow = 1;
        mummyRow = 1;
        mummyCol = 4;
        heroRow = 3;
        heroCol = 2;
        break;
      case 9:
        rightWalls[0][3] = 1;
        rightWalls[0][4] = 1;
        rightWalls[2][0] = 1;
        rightWalls[3][2] = 1;
        rightWalls[4][2] = 1;
        rightWalls[4][3] = 1;
        rightWalls[4][4] = 1;
        rightWalls[5][4] = 1;
        bottomWalls[1][0] = 1;
        bottomWalls[1][5] = 1;
        bottomWalls[2][1] = 1;
        bottomWalls[2][3] = 1;
        bottomWalls[3][0] = 1;
        bottomWalls[3][2] = 1;
        bottomWalls[4][1] = 1;
        bottomWalls[4][2] = 1;
        exitCol = 6;
        exitRow = 4;
        mummyRow = 6;
        mummyCol = 4;
        secondMummyRow = 4;
        secondMummyCol = 6;
        secondMummyDrawnRow = 4;
        secondMummyDrawnCol = 6;
        // hasSecondMummy is set only by layouts 9 and 22. resetBoard clears it for all the others.
        hasSecondMummy = true;
        heroRow = 1;
        heroCol = 1;
        break;
      case 10:
        rightWalls[0][4] = 1;
        rightWalls[1][0] = 1;
        rightWalls[2][1] = 1;
        rightWalls[2][3] = 1;
        rightWalls[4][0] = 1;
        rightWalls[4][2] = 1;
        bottomWalls[0][2] = 1;
        bottomWalls[0][3] = 1;
        bottomWalls[0][4] = 1;
        bottomWalls[1][0] = 1;
        bottomWalls[1][5] = 1;
        bottomWalls[2][1] = 1;
        bottomWalls[2][4] = 1;
        bottomWalls[2][5] = 1;
        bottomWalls[3][2] = 1;
        bottomWalls[3][3] = 1;
        bottomWalls[4][0] = 1;
        bottomWalls[4][3] = 1;
        bottomWalls[4][5] = 1;
        exitCol = 3;
        exitRow = 1;
        mummyRow = 2;
        mummyCol = 1;
        heroRow = 3;
        heroCol = 2;
        break;
      case 11:
        rightWalls[0][3] = 1;
        rightWalls[1][1] = 1;
        rightWalls[1][2] = 1;
        rightWalls[2][4] = 1;
        rightWalls[3][2] = 1;
        rightWalls[3][4] = 1;
        rightWalls[4][3] = 1;
        rightWalls[5][4] = 1;
        bottomWalls[0][1] = 1;
        bottomWalls[0][2] = 1;
        bottomWalls[0][4] = 1;
        bottomWalls[1][0] = 1;
        bottomWalls[3][0] = 1;
        bottomWalls[3][2] = 1;
        bottomWalls[3][4] = 1;
        bottomWalls[3][5] = 1;
        bottomWalls[4][1] = 1;
        bottomWalls[4][2] = 1;
        bottomWalls[4][3] = 1;
        exitCol = 6;
        exitRow = 2;
        mummyRow = 1;
        mummyCol = 5;
        heroRow = 2;
        heroCol = 2;
        break;
      case 12:
        rightWalls[2][2] = 1;
        rightWalls[3][2] = 1;
        rightWalls[4][2] = 1;
        bottomWalls[0][0] = 1;
        bottomWalls[1][4] = 1;
        bottomWalls[4][1] = 1;
        exitCol = 1;
        exitRow = 1;
        mummyRow = 1;
        mummyCol = 1;
        heroRow = 3;
        heroCol = 1;
        break;
      case 13:
        rightWalls[0][3] = 1;
        rightWalls[1][2] = 1;
        rightWalls[1][4] = 1;
        rightWalls[2][0] = 1;
        rightWalls[2][1] = 1;
        rightWalls[3][2] = 1;
        rightWalls[3][4] = 1;
        rightWalls[4][0] = 1;
        rightWalls[4][2] = 1;
        rightWalls[4][4] = 1;
        rightWalls[5][4] = 1;
        bottomWalls[0][1] = 1;
        bottomWalls[0][3] = 1;
        bottomWalls[1][4] = 1;
        bottomWalls[2][0] = 1;
        bottomWalls[2][2] = 1;
        bottomWalls[2][3] = 1;
        bottomWalls[3][4] = 1;
        bottomWalls[4][0] = 1;
        bottomWalls[4][1] = 1;
        bottomWalls[4][4] = 1;
        exitCol = 1;
        exitRow = 1;
        mummyRow = 1;
        mummyCol = 3;
        heroRow = 4;
        heroCol = 1;
        break;
      case 14:
        rightWalls[0][3] = 1;
        rightWalls[1][0] = 1;
        rightWalls[1][3] = 1;
        rightWalls[2][3] = 1;
        rightWalls[3][3] = 1;
        rightWalls[4][0] = 1;
        bottomWalls[0][0] = 1;
        bottomWalls[1][1] = 1;
        bottomWalls[2][2] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[3][5] = 1;
        bottomWalls[4][0] = 1;
        bottomWalls[4][1] = 1;
        exitCol = 6;
        exitRow = 3;
        mummyRow = 3;
        mummyCol = 5;
        heroRow = 1;
        heroCol = 2;
        break;
      case 15:
        rightWalls[0][1] = 1;
        rightWalls[1][3] = 1;
        rightWalls[2][2] = 1;
        rightWalls[3][1] = 1;
        rightWalls[3][3] = 1;
        rightWalls[4][2] = 1;
        rightWalls[5][3] = 1;
        bottomWalls[0][4] = 1;
        bottomWalls[1][4] = 1;
        bottomWalls[2][2] = 1;
        bottomWalls[2][4] = 1;
        bottomWalls[2][5] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[4][0] = 1;
        exitCol = 6;
        exitRow = 5;
        mummyRow = 6;
        mummyCol = 1;
        heroRow = 3;
        heroCol = 6;
        trapRow = 3;
        trapCol = 4;
        secondTrapRow = 1;
        secondTrapCol = 1;
        break;
      case 16:
        rightWalls[0][4] = 1;
        rightWalls[1][0] = 1;
        rightWalls[2][1] = 1;
        rightWalls[2][3] = 1;
        rightWalls[4][1] = 1;
        rightWalls[4][2] = 1;
        rightWalls[4][4] = 1;
        rightWalls[5][3] = 1;
        bottomWalls[0][0] = 1;
        bottomWalls[0][1] = 1;
        bottomWalls[0][2] = 1;
        bottomWalls[1][4] = 1;
        bottomWalls[2][3] = 1;
        bottomWalls[2][5] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[4][1] = 1;
        exitCol = 1;
        exitRow = 4;
        mummyRow = 1;
        mummyCol = 3;
        heroRow = 4;
        heroCol = 6;
        break;
      case 17:
        rightWalls[0][3] = 1;
        rightWalls[1][1] = 1;
        rightWalls[2][1] = 1;
        rightWalls[3][1] = 1;
        rightWalls[4][3] = 1;
        bottomWalls[0][3] = 1;
        bottomWalls[1][0] = 1;
        bottomWalls[1][4] = 1;
        bottomWalls[1][5] = 1;
        bottomWalls[2][0] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[4][0] = 1;
        bottomWalls[4][3] = 1;
        bottomWalls[4][4] = 1;
        exitCol = 4;
        exitRow = 1;
        mummyRow = 2;
        mummyCol = 1;
        heroRow = 4;
        heroCol = 6;
        break;
      case 18:
        rightWalls[1][1] = 1;
        rightWalls[1][4] = 1;
        rightWalls[2][1] = 1;
        rightWalls[2][2] = 1;
        rightWalls[4][1] = 1;
        rightWalls[4][2] = 1;
        bottomWalls[1][1] = 1;
        bottomWalls[1][2] = 1;
        bottomWalls[2][3] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[4][1] = 1;
        exitCol = 1;
        exitRow = 3;
        mummyRow = 4;
        mummyCol = 5;
        heroRow = 5;
        heroCol = 3;
        trapRow = 2;
        trapCol = 5;
        secondTrapRow = 1;
        secondTrapCol = 1;
        break;
      case 19:
        rightWalls[0][1] = 1;
        rightWalls[1][0] = 1;
        rightWalls[1][4] = 1;
        rightWalls[2][2] = 1;
        rightWalls[2][3] = 1;
        rightWalls[2][4] = 1;
        rightWalls[3][0] = 1;
        rightWalls[3][1] = 1;
        rightWalls[3][3] = 1;
        rightWalls[4][1] = 1;
        rightWalls[4][2] = 1;
        rightWalls[4][3] = 1;
        bottomWalls[0][1] = 1;
        bottomWalls[1][2] = 1;
        bottomWalls[2][1] = 1;
        bottomWalls[2][4] = 1;
        bottomWalls[3][3] = 1;
        bottomWalls[3][5] = 1;
        bottomWalls[4][2] = 1;
        bottomWalls[4][4] = 1;
        exitCol = 3;
        exitRow = 6;
        mummyRow = 6;
        mummyCol = 3;
        heroRow = 1;
        heroCol = 1;
        break;
      case 20:
        rightWalls[1][1] = 1;
        rightWalls[1][2] = 1;
        rightWalls[2][4] = 1;
        rightWalls[3][2] = 1;
        rightWalls[4][2] = 1;
        bottomWalls[0][1] = 1;
        bottomWalls[0][2] = 1;
        bottomWalls[0][3] = 1;
        bottomWalls[0][4] = 1;
        bottomWalls[0][5] = 1;
        bottomWalls[1][0] = 1;
        bottomWalls[1][3] = 1;
        bottomWalls[1][5] = 1;
        bottomWalls[2][2] = 1;
        bottomWalls[2][3] = 1;
        bottomWalls[3][2] = 1;
        bottomWalls[3][3] = 1;
        bottomWalls[3][5] = 1;
        bottomWalls[4][3] = 1;
        bottomWalls[4][4] = 1;
        exitCol = 6;
        exitRow = 3;
        mummyRow = 2;
        mummyCol = 4;
        heroRow = 5;
        heroCol = 4;
        break;
      case 21:
        rightWalls[0][1] = 1;
        rightWalls[0][3] = 1;
        rightWalls[1][1] = 1;
        rightWalls[1][3] = 1;
        rightWalls[1][4] = 1;
        rightWalls[2][0] = 1;
        rightWalls[2][2] = 1;
        rightWalls[3][1] = 1;
        rightWalls[3][2] = 1;
        rightWalls[4][0] = 1;
        rightWalls[4][4] = 1;
        rightWalls[5][1] = 1;
        rightWalls[5][2] = 1;
        rightWalls[5][3] = 1;
        bottomWalls[0][2] = 1;
        bottomWalls[2][1] = 1;
        bottomWalls[2][2] = 1;
        bottomWalls[2][3] = 1;
        bottomWalls[2][4] = 1;
        bottomWalls[4][1] = 1;
        exitCol = 1;
        exitRow = 5;
        mummyRow = 6;
        mummyCol = 2;
        heroRow = 4;
        heroCol = 1;
        break;
      case 22:
        rightWalls[1][1] = 1;
        rightWalls[1][3] = 1;
        rightWalls[3][0] = 1;
        rightWalls[3][2] = 1;
        rightWalls[3][3] = 1;
        rightWalls[4][3] = 1;
        rightWalls[4][4] = 1;
        bottomWalls[0][0] = 1;
        bottomWalls[0][3] = 1;
        bottomWalls[1][1] = 1;
        bottomWalls[1][4] = 1;
        bottomWalls[1][5] = 1;
        bottomWalls[2][2] = 1;
        bottomWalls[2][3] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[3][2] = 1;
        bottomWalls[4][0] = 1;
        bottomWalls[4][3] = 1;
        exitCol = 1;
        exitRow = 1;
        mummyRow = 1;
        secondMummyRow = 2;
        mummyCol = 3;
        secondMummyCol = 5;
        secondMummyDrawnRow = 2;
        secondMummyDrawnCol = 5;
        heroRow = 4;
        heroCol = 6;
        hasSecondMummy = true;
        break;
      case 23:
        rightWalls[1][0] = 1;
        rightWalls[2][1] = 1;
        rightWalls[2][4] = 1;
        rightWalls[3][1] = 1;
        rightWalls[4][2] = 1;
        rightWalls[4][4] = 1;
        bottomWalls[0][0] = 1;
        bottomWalls[0][1] = 1;
        bottomWalls[0][2] = 1;
        bottomWalls[0][3] = 1;
        bottomWalls[0][5] = 1;
        bottomWalls[1][4] = 1;
        bottomWalls[2][1] = 1;
        bottomWalls[3][0] = 1;
        bottomWalls[3][2] = 1;
        bottomWalls[3][3] = 1;
        bottomWalls[4][1] = 1;
        bottomWalls[4][4] = 1;
        exitCol = 4;
        exitRow = 6;
        mummyRow = 6;
        mummyCol = 1;
        heroRow = 5;
        heroCol = 4;
        keyRow = 1;
        keyCol = 1;
        exitOpen = false;
        break;
      case 24:
        rightWalls[0][4] = 1;
        rightWalls[1][0] = 1;
        rightWalls[1][2] = 1;
        rightWalls[1][3] = 1;
        rightWalls[2][4] = 1;
        rightWalls[3][1] = 1;
        rightWalls[3][3] = 1;
        rightWalls[4][1] = 1;
        rightWalls[4][2] = 1;
        rightWalls[4][4] = 1;
        rightWalls[5][3] = 1;
        bottomWalls[0][1] = 1;
        bottomWalls[2][0] = 1;
        bottomWalls[2][3] = 1;
        bottomWalls[2][4] = 1;
        bottomWalls[3][0] = 1;
        bottomWalls[4][1] = 1;
        bottomWalls[4][2] = 1;
        exitCol = 4;
        exitRow = 1;
        mummyRow = 2;
        mummyCol = 6;
        heroRow = 1;
        heroCol = 2;
        trapRow = 1;
        trapCol = 1;
        secondTrapRow = 4;
        secondTrapCol = 5;
        break;
      case 25:
        rightWalls[0][3] = 1;
        rightWalls[1][0] = 1;
        rightWalls[2][2] = 1;
        rightWalls[2][3] = 1;
        rightWalls[3][4] = 1;
        rightWalls[4][3] = 1;
        bottomWalls[0][0] = 1;
        bottomWalls[0][2] = 1;
        bottomWalls[0][4] = 1;
        bottomWalls[1][2] = 1;
        bottomWalls[1][4] = 1;
        bottomWalls[3][0] = 1;
        bottomWalls[3][1] = 1;
        bottomWalls[3][3] = 1;
        bottomWalls[3][4] = 1;
        bottomWalls[4][2] = 1;
        bottomWalls[4][3] = 1;
        bottomWalls[4][4] = 1;
        exitCol = 1;
        exitRow = 3;
        mummyRow = 4;
        mummyCol = 1;
        heroRow = 3;
        heroCol = 2;
        break;
    }
    // The start values set above are copied into the current fields first, because saveUndoState reads
    // the current fields. Swapping these steps would save the zeros from resetBoard instead.
    mummyDrawnRow = mummyRow;
    mummyDrawnCol = mummyCol;
    secondMummyDrawnRow = secondMummyRow;
    secondMummyDrawnCol = secondMummyCol;
    heroDrawnRow = heroRow;
    heroDrawnCol = heroCol;
    saveUndoState();
  }

    /**
     * Builds the board for the current level. It clears the cached image and the board, takes the
     * next digit of code, picks one of 25 hard-coded layouts from it, copies the layout's start
     * values into the working fields and saves. Example: at level 5 with code 4213, digit 3 gives
     * layout 8 and code becomes 421; level 6 then takes digit 1, gives layout 6 and leaves 42.
     */
    private void setupPattern() {
        // Dropped before anything else so an image built for the previous layout is not reused
        // with the new walls.
        cachedImage = null;
        // This local level shadows the field, which is why the field is read as this.level below.
        int level = 0, digit = 0;
        // Runs before the wall flags are written, because the cases below only set walls to 1 and
        // never clear old ones.
        resetBoard();
        // A new code is drawn only on levels that are multiples of 5 and only when both flags are
        // set. On other levels the digits left by earlier calls keep being used, and once code
        // reaches 0 every later digit is 0.
        if (this.level % 5 == 0 && gameInProgress && codeEnabled) code = generateCode();

        // the lowest remaining digit of the code picks the layout within the current group of five
        digit = code % 10;
        // Holds the whole remaining code before this level's digit is removed, not just the digit.
        // For code 4213 it holds 4213 while code becomes 421.
        codeBeforeLevel = code;
        code /= 10;
        // The base is this.level rounded down to a multiple of 5, plus the digit. Level 7 with
        // digit 3 gives 7 / 5 * 5 + 3 = 8. Digit runs 0 to 9, so the index can reach base + 9.
        // Level 0 with digit 0 gives 0, which no case handles. A negative code gives a negative
        // digit, because Java's % keeps the dividend's sign.
        layoutNumber = this.level / 5 * 5 + digit;

        // A value outside 1 to 25 matches no case. The walls then stay as resetBoard() left them,
        // and every position field keeps the value it had on entry.
        switch (layoutNumber) {
            // Each case sets its wall flags first, then its start values. Cases that don't assign
            // secondMummyRow, secondMummyCol, hasSecondMummy, the trap fields or the key fields leave them as they
            // were after resetBoard().
            case 1:
                rightWalls[1][1] = 1;
                rightWalls[2][0] = 1;
                rightWalls[2][2] = 1;
                rightWalls[3][0] = 1;
                rightWalls[3][1] = 1;
                rightWalls[3][4] = 1;
                rightWalls[4][0] = 1;
                rightWalls[4][4] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][3] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[4][2] = 1;
                bottomWalls[4][3] = 1;
                bottomWalls[4][5] = 1;
                exitCol = 5;
                exitRow = 1;
                mummyRow = 2;
                mummyCol = 5;
                heroRow = 5;
                heroCol = 2;
                break;



            case 2:
                rightWalls[1][0] = 1;
                rightWalls[1][2] = 1;
                rightWalls[2][4] = 1;
                rightWalls[3][0] = 1;
                rightWalls[3][3] = 1;
                rightWalls[4][1] = 1;
                rightWalls[4][2] = 1;
                rightWalls[4][4] = 1;
                bottomWalls[0][2] = 1;
                bottomWalls[1][0] = 1;
                bottomWalls[1][3] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[2][0] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[3][4] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][2] = 1;
                exitCol = 3;
                exitRow = 1;
                mummyRow = 2;
                mummyCol = 4;
                heroRow = 4;
                heroCol = 5;
                break;



            // Only layouts 3, 7 and 21 set keyRow and keyCol, and each of them also clears
            // exitOpen.
            case 3:
                rightWalls[0][0] = 1;
                rightWalls[1][1] = 1;
                rightWalls[1][4] = 1;
                rightWalls[2][2] = 1;
                rightWalls[2][3] = 1;
                rightWalls[3][0] = 1;
                rightWalls[3][3] = 1;
                rightWalls[4][2] = 1;
                rightWalls[5][3] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[2][0] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[3][3] = 1;
                bottomWalls[3][4] = 1;
                exitCol = 1;
                exitRow = 6;
                mummyRow = 4;
                mummyCol = 1;
                heroRow = 1;
                heroCol = 1;
                keyRow = 4; keyCol = 6;
                exitOpen = false;
                break;



            // Layouts 4, 5, 11, 15 and 24 set secondMummyRow, secondMummyCol and hasSecondMummy. secondMummyDrawnRow and
            // secondMummyDrawnCol set here are overwritten after the switch from secondMummyRow and secondMummyCol, so
            // keep each pair equal: here 2 and 2, 6 and 6.
            case 4:
                rightWalls[0][0] = 1;
                rightWalls[0][2] = 1;
                rightWalls[1][0] = 1;
                rightWalls[1][2] = 1;
                rightWalls[1][4] = 1;
                rightWalls[2][2] = 1;
                rightWalls[3][4] = 1;
                rightWalls[4][2] = 1;
                rightWalls[5][0] = 1;
                bottomWalls[1][1] = 1;
                bottomWalls[1][3] = 1;
                bottomWalls[1][5] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[3][4] = 1;
                bottomWalls[4][2] = 1;
                bottomWalls[4][3] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 6;
                exitRow = 1;
                mummyRow = 1;
                secondMummyRow = 2;
                mummyCol = 5;
                secondMummyCol = 6;
                secondMummyDrawnRow = 2;
                secondMummyDrawnCol = 6;
                heroRow = 3;
                heroCol = 2;
                hasSecondMummy = true;
                break;



            case 5:
                rightWalls[1][3] = 1;
                rightWalls[2][1] = 1;
                rightWalls[2][2] = 1;
                rightWalls[2][4] = 1;
                rightWalls[3][0] = 1;
                rightWalls[3][3] = 1;
                rightWalls[4][0] = 1;
                bottomWalls[0][4] = 1;
                bottomWalls[1][1] = 1;
                bottomWalls[1][2] = 1;
                bottomWalls[2][1] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][0] = 1;
                bottomWalls[3][3] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 1;
                exitRow = 6;
                mummyRow = 6;
                mummyCol = 2;
                heroRow = 4;
                heroCol = 3;
                secondMummyRow = 4;
                secondMummyCol = 6;
                secondMummyDrawnRow = 4;
                secondMummyDrawnCol = 6;
                hasSecondMummy = true;
                break;



            case 6:
                rightWalls[0][3] = 1;
                rightWalls[1][2] = 1;
                rightWalls[1][4] = 1;
                rightWalls[2][0] = 1;
                rightWalls[2][1] = 1;
                rightWalls[3][2] = 1;
                rightWalls[3][4] = 1;
                rightWalls[4][0] = 1;
                rightWalls[4][2] = 1;
                rightWalls[4][4] = 1;
                rightWalls[5][4] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][3] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[2][0] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[3][4] = 1;
                bottomWalls[4][0] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 1;
                exitRow = 1;
                mummyRow = 1;
                mummyCol = 3;
                heroRow = 4;
                heroCol = 1;
                break;



            case 7:
                rightWalls[0][0] = 1;
                rightWalls[1][1] = 1;
                rightWalls[2][2] = 1;
                rightWalls[2][4] = 1;
                rightWalls[4][0] = 1;
                rightWalls[4][3] = 1;
                rightWalls[5][2] = 1;
                rightWalls[5][4] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][3] = 1;
                bottomWalls[1][2] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[2][0] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][0] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[3][2] = 1;
                bottomWalls[4][2] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 1;
                exitRow = 5;
                mummyRow = 5;
                mummyCol = 1;
                heroRow = 5;
                heroCol = 6;
                keyRow = 3;keyCol = 1;
                exitOpen = false;
                break;



            // Only layouts 8, 17 and 23 set trapRow and trapCol; the others keep their earlier
            // values.
            case 8:
                rightWalls[0][1] = 1;
                rightWalls[0][2] = 1;
                rightWalls[0][4] = 1;
                rightWalls[1][1] = 1;
                rightWalls[2][2] = 1;
                rightWalls[3][2] = 1;
                rightWalls[4][1] = 1;
                rightWalls[4][4] = 1;
                rightWalls[5][3] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][4] = 1;
                bottomWalls[1][0] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[2][5] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[3][2] = 1;
                bottomWalls[4][3] = 1;
                bottomWalls[4][5] = 1;
                exitCol = 5;
                exitRow = 1;
                mummyRow = 2;
                mummyCol = 6;
                trapRow = 4;trapCol = 6;
                heroRow = 4;
                heroCol = 3;
                break;



            case 9:
                rightWalls[1][2] = 1;
                rightWalls[2][0] = 1;
                rightWalls[2][2] = 1;
                rightWalls[3][0] = 1;
                rightWalls[3][1] = 1;
                rightWalls[3][3] = 1;
                rightWalls[3][4] = 1;
                rightWalls[4][2] = 1;
                rightWalls[4][4] = 1;
                rightWalls[5][1] = 1;
                rightWalls[5][3] = 1;
                bottomWalls[0][2] = 1;
                bottomWalls[0][3] = 1;
                bottomWalls[0][4] = 1;
                bottomWalls[1][0] = 1;
                bottomWalls[1][3] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[4][2] = 1;
                bottomWalls[4][1] = 1;
                exitCol = 3;
                exitRow = 6;
                mummyRow = 5;
                mummyCol = 5;
                heroRow = 2;
                heroCol = 3;
                break;



            case 10:
                rightWalls[0][1] = 1;
                rightWalls[0][2] = 1;
                rightWalls[1][0] = 1;
                rightWalls[2][1] = 1;
                rightWalls[2][3] = 1;
                rightWalls[4][3] = 1;
                bottomWalls[0][0] = 1;
                bottomWalls[0][5] = 1;
                bottomWalls[1][5] = 1;
                bottomWalls[2][1] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 4;
                exitRow = 1;
                mummyRow = 2;
                mummyCol = 5;
                heroRow = 3;
                heroCol = 3;
                break;



            case 11:
                rightWalls[1][1] = 1;
                rightWalls[1][4] = 1;
                rightWalls[2][0] = 1;
                rightWalls[4][0] = 1;
                rightWalls[4][1] = 1;
                rightWalls[4][4] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][4] = 1;
                bottomWalls[0][5] = 1;
                bottomWalls[1][2] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[2][5] = 1;
                bottomWalls[4][0] = 1;
                exitCol = 1;
                exitRow = 3;
                mummyRow = 5;
                mummyCol = 2;
                heroRow = 1;
                heroCol = 1;
                secondMummyRow = 4;
                secondMummyCol = 4;
                secondMummyDrawnRow = 4;
                secondMummyDrawnCol = 4;
                hasSecondMummy = true;
                break;



            case 12:
                rightWalls[0][2] = 1;
                rightWalls[1][1] = 1;
                rightWalls[2][1] = 1;
                rightWalls[2][3] = 1;
                rightWalls[3][0] = 1;
                rightWalls[3][1] = 1;
                rightWalls[3][3] = 1;
                rightWalls[4][2] = 1;
                rightWalls[5][1] = 1;
                rightWalls[5][3] = 1;
                bottomWalls[0][3] = 1;
                bottomWalls[0][4] = 1;
                bottomWalls[1][0] = 1;
                bottomWalls[1][2] = 1;
                bottomWalls[1][5] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[2][5] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][3] = 1;
                bottomWalls[4][5] = 1;
                exitCol = 2;
                exitRow = 6;
                mummyRow = 6;
                mummyCol = 1;
                heroRow = 1;
                heroCol = 6;
                break;



            case 13:
                rightWalls[0][1] = 1;
                rightWalls[0][4] = 1;
                rightWalls[1][0] = 1;
                rightWalls[2][2] = 1;
                rightWalls[2][4] = 1;
                rightWalls[3][1] = 1;
                rightWalls[3][3] = 1;
                rightWalls[3][4] = 1;
                rightWalls[4][2] = 1;
                rightWalls[5][3] = 1;
                bottomWalls[0][0] = 1;
                bottomWalls[0][2] = 1;
                bottomWalls[1][3] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[2][0] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][0] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][2] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 3;
                exitRow = 6;
                mummyRow = 6;
                mummyCol = 1;
                heroRow = 1;
                heroCol = 5;
                break;



            case 14:
                rightWalls[0][3] = 1;
                rightWalls[1][0] = 1;
                rightWalls[1][3] = 1;
                rightWalls[2][3] = 1;
                rightWalls[3][3] = 1;
                rightWalls[4][0] = 1;
                bottomWalls[0][0] = 1;
                bottomWalls[1][1] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[3][5] = 1;
                bottomWalls[4][0] = 1;
                bottomWalls[4][1] = 1;
                exitCol = 6;
                exitRow = 3;
                mummyRow = 3;
                mummyCol = 5;
                heroRow = 1;
                heroCol = 2;
                break;



            case 15:
                rightWalls[0][3] = 1;
                rightWalls[1][0] = 1;
                rightWalls[1][2] = 1;
                rightWalls[2][1] = 1;
                rightWalls[3][3] = 1;
                rightWalls[4][0] = 1;
                rightWalls[4][4] = 1;
                rightWalls[5][0] = 1;
                rightWalls[5][2] = 1;
                rightWalls[5][3] = 1;
                bottomWalls[0][0] = 1;
                bottomWalls[0][3] = 1;
                bottomWalls[0][5] = 1;
                bottomWalls[1][3] = 1;
                bottomWalls[1][5] = 1;
                bottomWalls[2][0] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][4] = 1;
                exitCol = 1;
                exitRow = 6;
                mummyRow = 3;
                mummyCol = 1;
                heroRow = 3;
                heroCol = 6;
                secondMummyRow = 5;
                secondMummyCol = 1;
                secondMummyDrawnRow = 5;
                secondMummyDrawnCol = 1;
                hasSecondMummy = true;
                break;



            case 16:
                rightWalls[0][1] = 1;
                rightWalls[1][0] = 1;
                rightWalls[1][4] = 1;
                rightWalls[2][2] = 1;
                rightWalls[2][3] = 1;
                rightWalls[2][4] = 1;
                rightWalls[3][0] = 1;
                rightWalls[3][1] = 1;
                rightWalls[3][3] = 1;
                rightWalls[4][1] = 1;
                rightWalls[4][2] = 1;
                rightWalls[4][3] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[1][2] = 1;
                bottomWalls[2][1] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][3] = 1;
                bottomWalls[3][5] = 1;
                bottomWalls[4][2] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 3;
                exitRow = 6;
                mummyRow = 6;
                mummyCol = 3;
                heroRow = 1;
                heroCol = 1;
                break;



            case 17:
                rightWalls[0][2] = 1;
                rightWalls[1][0] = 1;
                rightWalls[2][0] = 1;
                rightWalls[2][2] = 1;
                rightWalls[3][1] = 1;
                rightWalls[3][1] = 1;
                rightWalls[3][2] = 1;
                rightWalls[3][3] = 1;
                rightWalls[3][4] = 1;
                rightWalls[4][1] = 1;
                rightWalls[5][3] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][2] = 1;
                bottomWalls[1][1] = 1;
                bottomWalls[1][3] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[3][5] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 5;
                exitRow = 6;
                mummyRow = 6;
                mummyCol = 6;
                trapRow = 3;
                trapCol = 5;
                heroRow = 1;
                heroCol = 1;
                break;



            // Same walls and start values as case 6; a change to one does not carry over to the
            // other.
            case 18:
                rightWalls[0][3] = 1;
                rightWalls[1][2] = 1;
                rightWalls[1][4] = 1;
                rightWalls[2][0] = 1;
                rightWalls[2][1] = 1;
                rightWalls[3][2] = 1;
                rightWalls[3][4] = 1;
                rightWalls[4][0] = 1;
                rightWalls[4][2] = 1;
                rightWalls[4][4] = 1;
                rightWalls[5][4] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][3] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[2][0] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[3][4] = 1;
                bottomWalls[4][0] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 1;
                exitRow = 1;
                mummyRow = 1;
                mummyCol = 3;
                heroRow = 4;
                heroCol = 1;
                break;



            case 19:
                rightWalls[0][0] = 1;
                rightWalls[0][3] = 1;
                rightWalls[1][1] = 1;
                rightWalls[1][3] = 1;
                rightWalls[1][4] = 1;
                rightWalls[2][0] = 1;
                rightWalls[3][0] = 1;
                rightWalls[3][1] = 1;
                rightWalls[3][3] = 1;
                rightWalls[4][0] = 1;
                rightWalls[4][3] = 1;
                rightWalls[4][4] = 1;
                bottomWalls[0][2] = 1;
                bottomWalls[0][5] = 1;
                bottomWalls[1][1] = 1;
                bottomWalls[1][3] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[4][0] = 1;
                bottomWalls[4][3] = 1;
                bottomWalls[4][5] = 1;
                exitCol = 1;
                exitRow = 5;
                mummyRow = 1;
                mummyCol = 3;
                heroRow = 1;
                heroCol = 6;
                break;



            case 20:
                rightWalls[0][4] = 1;
                rightWalls[1][1] = 1;
                rightWalls[4][1] = 1;
                rightWalls[5][3] = 1;
                bottomWalls[0][3] = 1;
                bottomWalls[1][0] = 1;
                bottomWalls[1][1] = 1;
                bottomWalls[1][2] = 1;
                bottomWalls[2][0] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[3][2] = 1;
                bottomWalls[3][4] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][2] = 1;
                bottomWalls[4][3] = 1;
                bottomWalls[4][5] = 1;
                exitCol = 4;
                exitRow = 1;
                mummyRow = 2;
                mummyCol = 2;
                heroRow = 3;
                heroCol = 1;
                break;



            case 21:
                rightWalls[1][0] = 1;
                rightWalls[2][1] = 1;
                rightWalls[2][4] = 1;
                rightWalls[3][1] = 1;
                rightWalls[4][2] = 1;
                rightWalls[4][4] = 1;
                bottomWalls[0][0] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][2] = 1;
                bottomWalls[0][3] = 1;
                bottomWalls[0][5] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[2][1] = 1;
                bottomWalls[3][0] = 1;
                bottomWalls[3][0] = 1;
                bottomWalls[3][2] = 1;
                bottomWalls[3][3] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 4;
                exitRow = 6;
                mummyRow = 6;
                mummyCol = 1;
                heroRow = 5;
                heroCol = 4;
                keyRow = 6; keyCol = 1;
                exitOpen = false;
                break;



            case 22:
                rightWalls[0][1] = 1;
                rightWalls[0][3] = 1;
                rightWalls[1][1] = 1;
                rightWalls[1][3] = 1;
                rightWalls[1][4] = 1;
                rightWalls[2][0] = 1;
                rightWalls[2][2] = 1;
                rightWalls[3][1] = 1;
                rightWalls[3][2] = 1;
                rightWalls[4][0] = 1;
                rightWalls[4][4] = 1;
                rightWalls[5][1] = 1;
                rightWalls[5][2] = 1;
                rightWalls[5][3] = 1;
                bottomWalls[0][2] = 1;
                bottomWalls[2][1] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][3] = 1;
                bottomWalls[4][1] = 1;
                exitCol = 1;
                exitRow = 5;
                mummyRow = 6;
                mummyCol = 2;
                heroRow = 4;
                heroCol = 1;
                break;



            // Same walls and start values as case 17, trap cell included.
            case 23:
                rightWalls[0][2] = 1;
                rightWalls[1][0] = 1;
                rightWalls[2][0] = 1;
                rightWalls[2][2] = 1;
                rightWalls[3][1] = 1;
                rightWalls[3][2] = 1;
                rightWalls[3][3] = 1;
                rightWalls[3][4] = 1;
                rightWalls[4][1] = 1;
                rightWalls[5][3] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][2] = 1;
                bottomWalls[1][1] = 1;
                bottomWalls[1][3] = 1;
                bottomWalls[2][4] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[3][5] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 5;
                exitRow = 6;
                mummyRow = 6;
                mummyCol = 6;
                heroRow = 1;
                heroCol = 1;
                trapRow = 3;
                trapCol = 5;
                break;



            case 24:
                rightWalls[0][0] = 1;
                rightWalls[2][3] = 1;
                rightWalls[3][2] = 1;
                rightWalls[3][3] = 1;
                rightWalls[3][4] = 1;
                rightWalls[4][2] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][2] = 1;
                bottomWalls[0][4] = 1;
                bottomWalls[1][2] = 1;
                bottomWalls[2][1] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[3][1] = 1;
                bottomWalls[3][4] = 1;
                bottomWalls[3][5] = 1;
                bottomWalls[4][2] = 1;
                bottomWalls[4][3] = 1;
                exitCol = 6;
                exitRow = 1;
                mummyRow = 1;
                mummyCol = 5;
                heroRow = 3;
                heroCol = 1;
                secondMummyRow = 2;
                secondMummyCol = 6;
                secondMummyDrawnRow = 2;
                secondMummyDrawnCol = 6;
                hasSecondMummy = true;
                break;



            // Same walls as cases 6 and 18, but with a different mummyRow, mummyCol, heroRow and
            // heroCol.
            case 25:
                rightWalls[0][3] = 1;
                rightWalls[1][2] = 1;
                rightWalls[1][4] = 1;
                rightWalls[2][0] = 1;
                rightWalls[2][1] = 1;
                rightWalls[3][2] = 1;
                rightWalls[3][4] = 1;
                rightWalls[4][0] = 1;
                rightWalls[4][2] = 1;
                rightWalls[4][4] = 1;
                rightWalls[5][4] = 1;
                bottomWalls[0][1] = 1;
                bottomWalls[0][3] = 1;
                bottomWalls[1][4] = 1;
                bottomWalls[2][0] = 1;
                bottomWalls[2][2] = 1;
                bottomWalls[2][3] = 1;
                bottomWalls[3][4] = 1;
                bottomWalls[4][1] = 1;
                bottomWalls[4][0] = 1;
                bottomWalls[4][4] = 1;
                exitCol = 1;
                exitRow = 1;
                mummyRow = 3;
                mummyCol = 4;
                heroRow = 6;
                heroCol = 4;
                break;
        }

        // Copies the chosen layout's start values into the working fields. The copy runs after the
        // switch so that secondMummyRow and secondMummyCol are copied even for layouts that left them unset.
        mummyDrawnRow = mummyRow;
        // Replaces any secondMummyDrawnRow written in the switch; secondMummyRow is the value that takes
        // effect.
        secondMummyDrawnRow = secondMummyRow;
        // Replaces any secondMummyDrawnCol written in the switch; secondMummyCol is the value that takes effect.
        secondMummyDrawnCol = secondMummyCol;
        mummyDrawnCol = mummyCol;
        heroDrawnRow = heroRow;
        heroDrawnCol = heroCol;

        // Called last, so it sees the finished walls and every copied start value.
        saveUndoState();
    }

	/**
	 * Run menu option.
	 * @return true if option is successfully executed
	 */
	private boolean runMenuState()
	{
		// The cached image is dropped before any screen switch.
		cachedImage = null;
		boolean flag = false;

        try
        {
           switch(menuSelection)
            {
              case 0:
		{
				   screenState = 4;
				   heroEscaping = false;

                   flag = unloadSplashImages();
				   loadGameImages();

				   flag = true;
				   blinkCounter = 0;
				   exitRequested = false;

				   // Fresh start only when neither code flag is set. State is loaded again after
				   // loadLevel or setupPattern, so whatever loadState sets is applied after level
				   // setup.
				   if(!codeEnabled && !gameInProgress)
				   {
					   openDatabase();
					   loadState();
                       closeDatabase();
					   menuSelection = 2;
					   stopSound(0);
					   layoutNumber = level;
					   gameStarted = true;
					   if(difficulty==1)
					   {
						   loadLevel();
					   }
					   else
					   {
						   setupPattern();
					   }

					   openDatabase();
					   loadState();
                       closeDatabase();
					   // Keeps all but the last decimal digit; 347 becomes 34.
					   code /= 10;
					   if(hasSecondMummy || trapRow != 0)
					   {
						   animating = true;
					   }

					   // secondMummyCol -1 clears hasSecondMummy and secondMummyBeaten, but only after animating has
					   // already been set from hasSecondMummy.
					   if(secondMummyCol == -1)
					   {
						   hasSecondMummy = false;
						   secondMummyBeaten = false;
					   }

					   loadBoardImage();

					   stopSound(0);
					   playSound(5);

					   startTime = System.currentTimeMillis();
					   // Integer division; an elapsedOffset of 150 gives 2.
					   elapsedMinutes = elapsedOffset/60;
					   // The saved time stands for the time of leaving, so the resume step below
					   // keeps it instead of taking it off again.
					   lastTick = elapsedOffset;
					}
				   // Resume path: adds the time since lastTick, and clamps the total at 0 if the
				   // clock reads earlier than lastTick.
				   if((!codeEnabled && flagC) || gameInProgress)
				   {
					   currentTick = getElapsedTime();
					   accumulatedTime += currentTick - lastTick;
					   if(accumulatedTime < 0L)
					   {
						   accumulatedTime = 0L;
					   } 
						} else
						{
						   openDatabase();
						   loadState();
                           closeDatabase();
					   }
				   repaint();
				   break;
			   }
              case 1:
					 // Cases 1 and 3 both open screen 3 at difficulty 1; they differ only in
					 // highScoresPending.
					 highScoresPending = false;
					 heroEscaping = false;
					 difficulty = 1;
					 screenState = 3;
					 repaint();
					 break;

              case 2:
					 screenState = 5;
					 repaint();
					 break;

              case 3:
				 screenState = 3;
				 difficulty = 1;
				 highScoresPending = true;
				 repaint();
				 break;

			  case 4:
				   screenState = 6;
					repaint();
					break;

               case 5:
					screenState = 7;
					game.textCanvas.wrapText("Developed by:\r"+
					 "Sample Soft Works, Springfield\r"+
					 "Application Name:\r"+ "Rat Hunt \r"+"Version:\r1.0");
					game.display.setCurrent(game.textCanvas);
					repaint();
					break;

              // Any selection outside 0 to 5 stops the sound and quits.
              default:
                     stopSound(0);
                     game.quit();
                     break;
             }
             // Reached only when the switch finished without an exception; a failure returns
             // false.
             flag = true;
        }
        catch(Exception e)
        {
        }
        return flag;
    }

    /**
	 * Draw the menu buttons and highlight the one for the current sound setting.
	 * @param g
	 * @return true if drawn
	 */
	private boolean drawSettings(Graphics g)
	{
	    boolean flag = false;
	    try
	    {
	         // All buttons come from one vertical strip of buttonHeight-tall rows; source rows 10,
	         // 11 and 12 start at y 330, 363 and 396.
	         drawImageClipped(g, menuX+((buttonHeight)/2),menuY+((buttonHeight)*4),buttonImage, 0, (buttonHeight)*11, buttonWidthPx, buttonHeight);

	         drawImageClipped(g, menuX,menuY+(buttonHeight),buttonImage, 0, (buttonHeight)*10, buttonWidthPx, buttonHeight);

	         drawImageClipped(g, menuX+((buttonHeight)/2),menuY+((buttonHeight)*5),buttonImage, 0, (buttonHeight)*12, buttonWidthPx, buttonHeight);

	         // selectedButtonImage redraws row 11 or row 12 over the plain button, so only one of the
	         // two appears highlighted: row 11 when soundOn is true.
	         if(soundOn)
		     {
	         drawImageClipped(g, menuX+((buttonHeight)/2),menuY+((buttonHeight)*4),selectedButtonImage, 0, (buttonHeight)*11, buttonWidthPx, buttonHeight);

			 }
			 else
			 {
	         drawImageClipped(g, menuX+((buttonHeight)/2),menuY+((buttonHeight)*5),selectedButtonImage, 0, (buttonHeight)*12, buttonWidthPx, buttonHeight);
			}
			flag = true;
	    }
	    catch(Exception e)
	    {
	    }
	      return flag;
	}

	/* Draw the current help page and the scroll cursor
	 * @param g
	 * @return true if drawn
	 */
	private boolean drawHelpPage(Graphics g)
	{
		boolean flag = false;

        try
		{
			// The cursor image is loaded once and kept in a static field.
			if(scrollCursorImage == null)
			{
				scrollCursorImage = Image.createImage("/scrollcursor.png");
			}

			// Only helpPage 0 and 1 draw a page; any other value draws nothing.
			if(helpPage == 0)
			{
			   g.drawImage(helpImage1,helpImageX,helpImageY,0);
			}
			else
			{
				if(helpPage == 1)
				{
				  g.drawImage(helpImage2,helpImageX,helpImageY,0);
				}				
			}
			if(helpPage == 0)
			{
				// Cursor frames are 10x10 in one strip: page 0 shows the frame at x 10, page 1 the
				// frame at x 0, centred at x 171, y 406 on the 352x416 screen.
				drawImageClipped(g,(screenWidth/2)-5,screenHeight-10,scrollCursorImage,10,0,10,10);
			}
			else
			{
				if(helpPage == 1)
				{
					drawImageClipped(g,(screenWidth/2)-5,screenHeight-10,scrollCursorImage,0,0,10,10);
				}
			}

			flag = true;
		} catch(Exception e)
		{
		}
		return flag ;
	}

	/* Always reports success; sound is turned off if this fails.
	 * @return true
	 */
	private boolean checkReady()
	{
		boolean flag = false;

		try
		{
		  flag= true;
		} catch(Exception e)
		{
		  soundOn = false;
		}
		return flag;
	}

	/* Load Sound
	 * @param index
	 */
	private void loadSound(int index)
	{
	  try
	  {
		 switch(index)
		{
			case 0:
				try
				{
				 // Cases 0, 2 and 5 loop without end and swallow their own failures, so
				 // soundOn stays set; a failure in cases 1, 3 or 4 turns sound off. Any
				 // other index leaves player unchanged.
				 player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/intro.mid"), "audio/midi");
				 player.setLoopCount(-1);
				} catch(Exception e)
				{}
				break;

			case 1:
				player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/loose.mid"), "audio/midi");
				break;

			case 2:
			try
			{
			 player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/levelcomplete.mid"), "audio/midi");
			 player.setLoopCount(-1);

			} catch(Exception e)
			{}
			break;

			case 3:
			   player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/gamewin.mid"), "audio/midi");
			   break;

			case 4:
				player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/keyCollect.mid"), "audio/midi");
				break;

			case 5:
				try
				{
				 player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/GamePlay.mid"), "audio/midi");
				 player.setLoopCount(-1);
				}
				catch(Exception e)
				{	}
				break;

		} //end of switch
	  } catch(Exception e)
	  {
		 soundOn = false;

	  } //end of catch
	} //end of function

	/* Play sound
	 * @param index
	 * @return false if playing failed
	 */
	private boolean playSound(int index)
	{
		boolean flag = true;

		// The previous player is closed before a new one is made, even when sound is off.
		closePlayer();
		loadSound(index);
		// With sound off the file is still loaded, but nothing plays and the result is true.
		if(soundOn)
		{
			try
			{
				switch(index)
				{
					case 0:
						// Every index runs the same stop-then-start sequence.
						player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}
						player.start();
						break;

					case 1:
					    player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;


					case 2:
				     	 player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;

					case 3:
						player.stop();
	  					if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;


					case 4:
						player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;


					case 5:
						player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;

					case 6:
						player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;

					default:
					  player.stop();
				     if(player.getState() == Player.STARTED)
						{
							break;
						}
						player.start();
						break;
					}
			} catch(Exception e)
			{
					   // A playback failure releases the player and reports false.
					   closePlayer();
					   flag = false;
					   System.out.println("i am soundplay");
			}
		}
		return flag;
	}

	/* Stop Sound
	 * @param index
	 */
	private void stopSound(int index)
	{
		// Acts only with sound on; index values 0 to 5 all stop a started player.
		if(soundOn)
		{
		  try
		  {
			  switch(index)
			{
				case 0:
					if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;

				case 1:
					if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;

				case 2:
					if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;
					case 3:
					if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;

					case 4:
					if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;

					case 5:
					 if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;

					default:
					 if(player.getState() == Player.STARTED)
					{
						player.start();
						break;
					}
					break;
			} //end of switch
		  } catch(Exception e)
		  {
		  } //end of catch
		} //end of if
	} //end of function

	/**
	 * close the player.
	 */
	private void closePlayer()
	{
	 // Calling this without a player does nothing, since the exception is swallowed.
	 try
	 {
	  player.close();
	  player = null;
	 } catch(Exception e)
	 {

	 } //end of catch
	} //end of function

	/**
	 * initial recordStore.
	 * if record not exist then create new record.
	 * @return true if completed operation successfully.
	 */
	private boolean initRecordStore()
	{
		boolean flag = false;
		int ri = 0;
		// Default row: name Player, level 0, time 120000 seconds.
		String defaultRecord = "Player*" + 0 + ":" + 120000;
		try
		{
			/* create and open the record store */
			recordStore  = RecordStore.openRecordStore(MenuOptions.recordStoreName, true);
			/* if empty, add initial default records */
			if (recordStore.getNumRecords() == 0)
			{
				// Seeding happens only when the store holds no records, so existing scores are
				// kept; in a newly created store the twelve defaults get record IDs 1 to 12.
				for (ri=1; ri<=12; ++ri)
				{
					recordStore.addRecord(defaultRecord.getBytes(), 0,
                            defaultRecord.length());
                }
			}
			flag = true;
		} catch (Exception e)
		{
			flag = false;
		}
		return flag;
	}

	/**
	 * reset recordStore
	 * @return true if completed operation successfully.
	 */
	private boolean resetRecords()
	{
		boolean flag = false;
		int ri = 0;
		String defaultRecord = "Player*" + 0 + ":" + 120000;

		// The range comes from the current difficulty, so it must be chosen before the loop.
		selectRecordRange();
		try
		{
			/* create and open the record store */
			recordStore  = RecordStore.openRecordStore(MenuOptions.recordStoreName, true);
                {
					// Overwrites records recordStart through recordEnd+1 with the default row; for
					// difficulty 1 that is records 1 to 4.
					for (ri=recordStart; ri<=recordEnd +1; ++ri)
					{
						recordStore.setRecord(ri, defaultRecord.getBytes(), 0,
								defaultRecord.length());
					}
				}
				flag = true;

		} catch (Exception e)
		{
			flag = false;

		}
		return flag;
	}

	/* read records from recordStore
	 * @param ri is index of record
     * @return record as a string.
	 */
	private String readRecord(int ri)
	{
		String record = null;
		byte[] data = new byte[20];
		try
		{
			// Only difficulty 1 to 3 reads the store; any other value, or a failed read, returns
			// text built from the 20-byte zero buffer.
			switch(difficulty)
			{
				case 1:
				    data = recordStore.getRecord(ri);
					break;

				case 2:
					data = recordStore.getRecord(ri);
					break;
				case 3:
					data = recordStore.getRecord(ri);
					break;
			}
	   	   } catch (Exception e)
		   {

		   } //end of catch
		 record = new String(data);
		 return record;
	}

	/* Compare the current level and time with the last record of the
	 * selected range.
	 * @return true if the current level is higher, or the level is the same
	 *  and the time is lower.
	 */
	private boolean isNewHighScore()
	{
		boolean isNewTime = false;
		int i=0;
		 String record = null;
		long time = 0L;
		 int levelNo = 0;
		String playerTime = null;
		int spchIndex = 0, cnIndex = 0;
		boolean flag = selectRecordRange();
		String storedLevel = null;
		try
		{
			if (flag)
			{
				// Scans records recordStart through recordEnd+1, but only the last one read stays
				// in time and levelNo for the comparison below.
				for (i=recordStart; i<=recordEnd+ 1; ++i)
				{
					record = readRecord(i);
					spchIndex   = record.indexOf('*');
					cnIndex   = record.indexOf(':');
					storedLevel = record.substring(spchIndex + 1, cnIndex);
				    playerTime = record.substring(cnIndex + 1);

					time = Integer.parseInt(playerTime);
					levelNo = Integer.parseInt(storedLevel);

				}
				// A higher level always wins; at the same level a smaller time wins. Level 0 never
				// counts as a high score.
				if (levelNo < level && level!=0)
				{
					isNewTime = true;
				}
				else if (time > elapsedSeconds && levelNo == level && level!=0)
				{
					isNewTime = true;
				}
			}
		} catch (Exception e)
		{
			// Any parse or store failure reports no new high score.
			isNewTime = false;
		}
		return isNewTime;

	}

	/* Select the range of records to modify, based on the difficulty.
     * @return true if completed operation successfully.
	 */
	private boolean selectRecordRange()
	{
		boolean flag = false;
		try
		{
			// A difficulty outside 1 to 3 leaves the previous range in place and still returns
			// true.
			switch(difficulty)
			{
				// Each difficulty owns four rows, recordStart to recordEnd+1: 1 to 4, 5 to 8 and 9
				// to 12, matching the twelve rows seeded by initRecordStore.
				case 1:
					recordStart = 1;
					recordEnd = 3;
					break;

				case 2:
					recordStart = 5;
					recordEnd = 7;
					break;

				case 3:
					recordStart = 9;
					recordEnd = 11;
					break;
			}
			flag = true;
		} catch (Exception e)
		{
			e.printStackTrace();
			flag = false;
		}
		return flag;
     }

	/* save high score record in database
	 * @return true if completed operation successfully.
	 */
	private boolean saveHighScore(String name)
	{
		boolean flag = false;
		int i, j;
		char spchChar = '*';

		long[] levelNo = new long[10];
		long[] times = new long[10];
		String []record = new String[10];

		// A blank or all-space name is stored as Player.
		if (name.trim().length()==0)
		{
		  name = "Player";
		}

		// Names are cut to six characters, so Alexander is stored as Alexan.
		if (name.length() >=6)
		{
			name = name.substring(0,6);
		}
		// Row format shared by every reader: name, '*', level, ':', elapsed seconds, e.g.
		// Alexan*3:754.
		String newRecord = name + spchChar + level + ":" + elapsedSeconds;

		try
		{
			int recordIndex = recordStart - 1;
			int k = 0;
			String field = "";
			int colonIndex = 0;
			int starIndex = 0;
			String playerTime = null;
			String playerLevel = null;


			//read data from database
                for (i=recordStart-1; i<recordEnd+1; ++i)
                {
					// Reads records recordStart through recordEnd+1 into slots 0 upward; for
					// difficulty 1 that is records 1 to 4 into slots 0 to 3, and the new entry
					// then goes into slot 4.
					field = readRecord(i+1);
					colonIndex = field.indexOf(':');
					starIndex = field.indexOf('*');
					playerTime = field.substring(colonIndex + 1);
					playerLevel = field.substring(starIndex + 1, colonIndex);

					times[k] = Integer.parseInt(playerTime);
					levelNo[k] = Integer.parseInt(playerLevel);
					record[k] = field;
					k++;
				}
				// The new score is appended after the stored rows so it competes with them in the
				// sorts below.
				times[k] = elapsedSeconds;
				levelNo[k] = level;
				record[k] = newRecord;

               for (i=0; i<recordStore.getNumRecords()-1; i++) 
               {
               	 }
               	 
               	 //sort for level
               for (i=0; i<5; i++)
			   {
				 // Orders the first five slots by level, highest first; equal levels also swap
				 // here, so their final order comes only from the time pass below.
				 for(j=i+1; j<5; j++)
				 {
					if (levelNo[i] <= levelNo[j])
					{
						long tempLevel = levelNo[i];
						levelNo[i] = levelNo[j];
						levelNo[j] = tempLevel;

						long tempTime = times[i];
						times[i] = times[j];
						times[j] = tempTime;

						String tempRec = record[i];
						record[i] = record[j];
						record[j] = tempRec;
					}
				}
			  }// end of for

			  for (i=0; i<recordStore.getNumRecords()-1; i++)
			  {

			  }
			  //sort for time
			  for (i=0; i<5; i++)
			  {
				// Within one level, orders by time, lowest first; only the first five slots take
				// part.
				for(j=i+1; j<5; j++)
				{
					if (levelNo[i] == levelNo[j] && times[i] >= times[j])
					{
						long tempLevel = levelNo[i];
						levelNo[i] = levelNo[j];
						levelNo[j] = tempLevel;

						long tempTime = times[i];
						times[i] = times[j];
						times[j] = tempTime;

						String tempRec = record[i];
						record[i] = record[j];
						record[j] = tempRec;
					}
				}
			 }// end of for

			//write as per sorted data
			k = 0;
			// Writes slots 0 to 3 back into records recordStart to recordEnd+1, the rows read above;
			// for difficulty 1 that is records 1 to 4, so whichever entry sorts into slot 4 is dropped.
			for (recordIndex = 0; recordIndex < recordEnd + 2 - recordStart; recordIndex++)
            {
				int tempRecord = recordIndex + recordStart;
				byte[] savedHighScore = record[recordIndex].getBytes();
                recordStore.setRecord(tempRecord,
				savedHighScore,
                0,
				savedHighScore.length);
			}
			// The store is closed here, so a later read must reopen it.
			recordStore.closeRecordStore();
			flag = true;
		} catch (Exception e)
		{
			flag = false;
		}
		return flag;
	}

	
	
	/* Draw the time
	 * @param g
	 * @param elapsedTime
	 */
	private void drawTime(Graphics g, long elapsedTime)
	{
	  int hour,min,sec;

	  // Splits seconds into hours, minutes and seconds; 3725 seconds gives 1, 2 and 5, drawn as
	  // 01:02:05.
	  int totalSecond = (int) elapsedTime;
      hour = totalSecond/3600;
      min=(totalSecond%3600)/60;
      sec = ((totalSecond%3600))%60;

	  String hourPad = "";
	  String minPad = "";
	  String secPad = "";

	  String hourText="",minText="",secText = "";

	  /* formatting */
	  if( hour < 10)
	  {
	    hourPad = "0";
	    hourText = "" + hour;
	  }
	  else
	  {
	    hourText = "" + hour;
	  }

	  if( min < 10)
	  {
	    minPad = "0";
	    minText = "" + min;
	  }
	  else
	  {
	    minText = "" + min;
	  }

	  if( sec < 10)
	  {
		secPad = "0";
		secText = "" + sec;
	  }
	  else
	  {
	    secText = "" + sec;
	  }

	  /* display */
	  if( hour > 9)
	  {
		drawChars(g,hourText.toCharArray(),timeX,timeY);
	  }
	  else
	  {
		drawChars(g,hourPad.toCharArray(),timeX,timeY);
		drawChars(g,hourText.toCharArray(),timeX+8,timeY);
	  }

	  drawChars(g,":".toCharArray(),timeX+16,timeY);

	  if( min > 9)
	  {
		drawChars(g,minText.toCharArray(),timeX+24,timeY);
	  }
	  else
	  {
		drawChars(g,minPad.toCharArray(),timeX+24,timeY);
		drawChars(g,minText.toCharArray(),timeX+32,timeY);

	  }

	  drawChars(g,":".toCharArray(),timeX+40,timeY);

	  if( sec > 9)
	  {
		drawChars(g,secText.toCharArray(),timeX+48,timeY);
	  }
	  else
	  {
		drawChars(g,secPad.toCharArray(),timeX+48,timeY);
		drawChars(g,secText.toCharArray(),timeX+56,timeY);

	  }
	}

	/* Draw high score
	 * @param g
	 */
	private void drawHighScores(Graphics g)
	{
	  String record = null;

	  char spHash = '*';
	  char spCln = ':';
      // With the 352x416 table: histSpace 39, histTop 46, histWidth 53, so the headers sit at x
      // 48, 159 and 268, y 99.
      int histSpace = tableWidth/9;
      int histTop = tableHeight/9;
      int histWidth = histSpace + nameColumnPad;
      int histRowHeight = columnSpacing;

	  /* display the header line  */
	  String sno = "Name";
	  drawChars(g, sno.toCharArray(),histWidth-5, histTop+tableHeight/8+1);

	  sno = "Level";
	  drawChars(g, sno.toCharArray(),(histWidth)*9/3, histTop+tableHeight/8+1);

	  sno = "Time";
	  drawChars(g,sno.toCharArray(), ((histWidth)*9/2) + 30, histTop+tableHeight/8+1);

      String field = "";
      int cnIndex   = 0;
      int starIndex = 0;
      int recordIndex = 0;
      boolean flag1 = selectRecordRange();
      recordIndex = recordStart;

       if (flag1)
       {
		 try
		 {
			// Reads straight from recordStore, which must already be open; any failure stops the
			// table at that row.
			for (recordIndex=recordStart; recordIndex<=recordEnd + 1; ++recordIndex)
			{
	         	 field = new String(recordStore.getRecord(recordIndex));
	         	 starIndex = field.indexOf(spHash);
	         	 cnIndex = field.indexOf(spCln);
		         // Text before '*' goes in the Name column, the part between '*' and ':' in the
		         // Level column, and the part after ':' is the time in seconds.
		         String playerName = field.substring(0, starIndex);
		         levelText = field.substring(starIndex + 1, cnIndex);
		         timeText = field.substring(cnIndex + 1);

		         int totalSeconds = Integer.parseInt(timeText);
		         int hours = totalSeconds/3600;
		         int minutes=(totalSeconds%3600)/60;
		         int seconds = ((totalSeconds%3600))%60;

	             String hourPad = "";
	             String minPad = "";
	             String secPad = "";
	             String hourText = "";
	             String minText = "";
	             String secText = "";

	            /* formatting */
	            if( hours < 10)
	              {
	               hourPad = "0";
	               hourText = "" + hours;
	              }
	            else
	              {
	               hourPad = "";
	               hourText = "" + hours;
	              }

	            if( minutes < 10)
	             {
	               minPad = "0";
	               minText = "" + minutes;
	             }
	            else
	             {
	               minPad = "";
	               minText = "" + minutes;
	             }

	            if( seconds < 10)
	             {
		         secPad = "0";
		         secText = "" + seconds;
	             }
	            else
		         {
	               secPad = "";
	               secText = "" + seconds;
	             }

	             // the default record time shows as all zeros
	             if(totalSeconds == 120000)
	               {
	                hourPad = "0";
	                minPad = "0";
	                secPad = "0";
	                hourText = "0";
	                minText = "0";
	                secText = "0";
		           minutes = 0;
		           seconds = 0;
		           hours = 0;
	               }

	             g.setColor(255, 255, 0);
	             // The first record is drawn at y 156 and each later one 52 pixels lower, the
	             // tableHeight/8 step added at the end of the loop.
	             drawChars(g, playerName.toCharArray(), nameX, (histTop) + (tableHeight/4) + 6);
	             drawChars(g, levelText.toCharArray(), 70 + (histRowHeight * 3), (histTop) + (tableHeight/4) + 6);

	             if(hours > 9)
	             {
		           drawChars(g,hourText.toCharArray(),94 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6 );
	             }
	             else
	             {
		           drawChars(g,hourPad.toCharArray(),94 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6 );

		           drawChars(g,hourText.toCharArray(),102 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);
	             }

	             // Colons are drawn 2 pixels higher than the digits.
	             drawChars(g,":".toCharArray(),114 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 4);

	             if( minutes > 9)
	             {
		           drawChars(g,minText.toCharArray(),122 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6 );

	              }
                 else
	             {
		           drawChars(g,minPad.toCharArray(),122 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);

		           drawChars(g,minText.toCharArray(),130 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);

	               }

	             drawChars(g,":".toCharArray(),142 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 4 );

	             if( seconds > 9)
	             {
		           drawChars(g,secText.toCharArray(),150 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);

	             }
	             else
	             {
		           drawChars(g,secPad.toCharArray(),150 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);

		            drawChars(g,secText.toCharArray(),157 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);

	              }

	             histTop += tableHeight/8;
		    }
		   // Closes the store after drawing, so the next draw needs it reopened.
		   recordStore.closeRecordStore();
	     }
		 catch (Exception e)
		 {
		   try { recordStore.closeRecordStore(); } catch (Exception e2) {}
		 }
       }
	}

    /**
     * Shows a form with one name field of up to 6 characters, with a BACK-type "Menu" command.
     * Returns false if building or showing it throws.
     */
    private boolean showNameEntry() {
        boolean ok = false;
        try {
            this.menuCommand = new Command("Menu", Command.BACK, 1);
            this.highScoreForm = new Form("High Score");
            this.nameField = new TextField(MenuOptions.nameLabel, MenuOptions.nameText, 6, TextField.ANY);
            this.highScoreForm.append(this.nameField);
            this.highScoreForm.addCommand(this.menuCommand);
            this.highScoreForm.setCommandListener(this);
            this.game.display.setCurrent(this.highScoreForm);
            ok = true;
        } catch (Exception e) {
        }
        return ok;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // The canvas comes back only if the score was saved; on failure the form stays current.
        if (command == this.menuCommand && displayable == this.highScoreForm && this.saveHighScore(this.nameField.getString())) {
            this.screenState = 2;
            this.game.display.setCurrent(this);
            this.repaint();
        }
    }

    /**
     * Shifts the image so (sourceX, sourceY) lands at (x, y) and clips to one cell, e.g. icon 2 of
     * 18 px draws the image at x - 36. The clip is reset to the full screen afterwards, so later
     * draws are not cut off.
     */
    private static boolean drawImageClipped(Graphics graphics, int x, int y, Image image, int sourceX, int sourceY, int clipWidth, int clipHeight) {
        boolean ok = true;
        try {
            graphics.setClip(x, y, clipWidth, clipHeight);
            graphics.drawImage(image, x - sourceX, y - sourceY, 0);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        } catch (Exception e) {
            ok = false;
        }
        return ok;
    }

    // Draws each character from an 8x8 glyph sheet that starts at ASCII 32, eight glyphs per row.
    private static boolean drawChars(Graphics graphics, char[] chars, int x, int y) {
        boolean ok = false;
        try {
            int index = 0;
            while (index++ < chars.length) {
                int code;
                // Glyph index is the code minus 32, in eight columns of 8 px: 'A' (65) gives index
                // 33, so the source is at (8, 32).
                int srcX = (code = chars[index - 1] - 32) % 8 * 8;
                int srcY = code / 8 * 8;
                try {
                    graphics.setClip(x, y, 8, 8);
                    graphics.drawImage(fontSheet, x - srcX, y - srcY, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                    ok = true;
                } catch (Exception e) {
                }
                // `x` advances even when a glyph fails, so the glyphs after it keep their
                // positions.
                x += 8;
            }
            ok = true;
        } catch (Exception e) {
        }
        return ok;
    }

    // Splits text into lines at spaces; a '*' forces a line break.
    private static String[] wrapText(String s, int start, int startX) {
        byte lineIndex = 0;
        StringBuffer buffer = new StringBuffer();
        int pos = start;
        int lineX = startX;
        // The trailing space makes the last word pass through the flush below.
        s = s + " ";
        // Each space or '*' starts at most one new line, so one slot per character is enough.
        // Unused slots stay null.
        String[] lines = new String[s.length() + 1];
        for (int k = pos; k < s.length(); ++k) {
            if (s.charAt(k) != '*') {
                buffer.append(new StringBuffer().append("").append(s.charAt(k)).toString());
            }
            // Text is only flushed at a space or '*'. The buffer keeps the trailing space, which
            // counts toward the width.
            if (s.charAt(k) != ' ' && s.charAt(k) != '*') continue;
            if (lineX + smallFont.stringWidth(buffer.toString()) < screenWidth && s.charAt(k) != '*') {
                lineX += smallFont.stringWidth(buffer.toString());
                if (lines[lineIndex] != null) {
                    lines[lineIndex] = new StringBuffer().append(lines[lineIndex]).append((Object)buffer).toString();
                } else {
                    lines[lineIndex] = buffer.toString();
                }
            } else {
                lineX = smallFont.stringWidth(buffer.toString());
                ++lineIndex;
                if (lines[lineIndex] != null) {
                    lines[lineIndex] = new StringBuffer().append(lines[lineIndex]).append(buffer.toString()).toString();
                } else {
                    lines[lineIndex] = buffer.toString();
                }
            }
            buffer.delete(0, buffer.length());
        }
        return lines;
    }

    private boolean paintScene(Graphics graphics) {
        try {
            graphics.drawImage(backgroundImage, this.backdropX, this.backdropY, 0);
            graphics.drawImage(frameImage, 0, 0, 0);
            this.elapsedSeconds = this.getElapsedTime();
            // Negative elapsed time is shown as zero.
            if (this.elapsedSeconds < 0L) {
                this.elapsedSeconds = 0L;
            }
            this.drawBoard(graphics);
            if (this.heroEscaping && this.exitOpen) {
                this.drawEscape(graphics);
            } else {
                this.drawHero(graphics);
            }
            this.drawGateOpening(graphics);
            // The chaser is always drawn: with `mummyFirstStep` in mode 1, otherwise with `mummySecondStep`
            // in mode 2.
            if (this.mummyFirstStep != 0) {
                this.drawMummy(graphics, this.mummyFirstStep, 1);
            } else if (this.mummySecondStep != 0 && this.mummyFirstStep == 0) {
                this.drawMummy(graphics, this.mummySecondStep, 2);
            } else if (this.mummyFirstStep == 0 && this.mummySecondStep == 0) {
                this.drawMummy(graphics, this.mummySecondStep, 2);
            }
            // The opponent is drawn only while `hasSecondMummy` is set.
            if (this.secondMummyFirstStep != 0 && this.hasSecondMummy) {
                this.drawSecondMummy(graphics, this.secondMummyFirstStep, 1);
            } else if (this.secondMummySecondStep != 0 && this.secondMummyFirstStep == 0 && this.hasSecondMummy) {
                this.drawSecondMummy(graphics, this.secondMummySecondStep, 2);
            } else if (this.secondMummyFirstStep == 0 && this.secondMummySecondStep == 0 && this.hasSecondMummy) {
                this.drawSecondMummy(graphics, this.secondMummySecondStep, 2);
            }
            if (this.mummiesFighting) {
                this.drawMummyFight(graphics);
            } else if (this.heroCaught && this.heroDirection == 0 && this.mummySecondStep == 0 && this.mummyFirstStep == 0) {
                if (this.caughtBy == 1) {
                    this.drawCaughtByTrap(graphics);
                } else if (this.caughtBy == 0) {
                    this.drawCaughtByMummy(graphics);
                }
            }
            // `hasSecondMummy` takes precedence over `trapRow` in choosing the banner.
            if (this.hasSecondMummy && !this.bannerHidden) {
                this.drawTitleBanner(graphics, 2);
            } else if (this.trapRow != 0 && !this.bannerHidden) {
                this.drawTitleBanner(graphics, 1);
            }
            this.drawButtons(graphics);
            // The time is drawn last, so it sits above every other layer.
            this.updateElapsedMinutes();
            this.drawTime(graphics, this.elapsedSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even if drawing threw part-way.
        return true;
    }

    private void drawButtons(Graphics graphics) {
        if (this.blinking) {
            // Each paint adds one to the blink count; blinking ends once the count passes 10.
            // Sheet rows are 23 px: 0, 46 and 69.
            ++this.blinkCounter;
            if (this.heroDirection == 0 && this.mummyFirstStep == 0 && this.mummySecondStep == 0) {
                GameCanvas.drawImageClipped(graphics, 4, screenHeight - 10, buttonSheet, 0, 69, 51, 23);
            }
            if (this.blinkCounter > 10) {
                this.blinking = false;
            }
        } else {
            GameCanvas.drawImageClipped(graphics, -4, screenHeight - 10, buttonSheet, 0, 46, 51, 23);
        }
        GameCanvas.drawImageClipped(graphics, screenWidth - 45, screenHeight - 12, buttonSheet, 0, 0, 51, 23);
    }

    private boolean drawAnimatedFrame(Graphics graphics, int index, Image image) {
        try {
            // Cells are 40x60 on a 5x2 sheet: frames 1-5 on the top row, 6-10 at y 60. Frames 3
            // and 4 start at y 1, and frame 4 is 63 tall.
            switch (this.animFrame) {
                case 1: {
                    drawImageClipped(graphics, this.mummyAnimX, this.mummyAnimY, image, 0, 0, 40, 60);
                    break;
                }
                case 2: {
                    drawImageClipped(graphics, this.mummyAnimX, this.mummyAnimY, image, 40, 0, 40, 60);
                    break;
                }
                case 3: {
                    drawImageClipped(graphics, this.mummyAnimX, this.mummyAnimY, image, 80, 1, 40, 60);
                    break;
                }
                case 4: {
                    drawImageClipped(graphics, this.mummyAnimX, this.mummyAnimY, image, 120, 1, 40, 63);
                    break;
                }
                case 5: {
                    drawImageClipped(graphics, this.mummyAnimX, this.mummyAnimY, image, 160, 0, 40, 60);
                    break;
                }
                case 6: {
                    drawImageClipped(graphics, this.mummyAnimX, this.mummyAnimY, image, 0, 60, 40, 60);
                    break;
                }
                case 7: {
                    drawImageClipped(graphics, this.mummyAnimX, this.mummyAnimY, image, 40, 60, 40, 60);
                    break;
                }
                case 8: {
                    drawImageClipped(graphics, this.mummyAnimX, this.mummyAnimY, image, 80, 60, 40, 60);
                    break;
                }
                case 9: {
                    drawImageClipped(graphics, this.mummyAnimX, this.mummyAnimY, image, 120, 60, 40, 60);
                    break;
                }
                case 10: {
                    drawImageClipped(graphics, this.mummyAnimX, this.mummyAnimY, image, 160, 60, 40, 60);
                    break;
                }
                default: {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Advance the frame and scroll the sprite left, wrapping back in from the right edge.
        if (this.animTick == index) {
            this.animTick = 0;
            ++this.animFrame;
            // The sprite moves left by `scrollSpeed` per frame step; once x is at or below -20 it
            // jumps to screenWidth + 20 (372) and re-enters from the right.
            if (this.mummyAnimX > -20) {
                this.mummyAnimX -= this.scrollSpeed;
            } else {
                this.mummyAnimX = screenWidth + 20;
            }
        }
        // A frame that reaches 10 wraps to 1 within the same call, so the cycle normally shows
        // cells 1 to 9.
        if (this.animFrame == 10) {
            this.animFrame = 1;
        }
        ++this.animTick;
        return false;
    }

    private void updateElapsedMinutes() {
        // Adds one to `elapsedMinutes` per whole minute. `elapsedBase` stops repeated increments while
        // many repaints read the same second, e.g. one step at 60 s and the next at 120 s.
        if (this.elapsedBase != this.elapsedSeconds && this.elapsedSeconds % 60L == 0L && this.elapsedSeconds != 0L) {
            ++this.elapsedMinutes;
            this.elapsedBase = this.elapsedSeconds;
        }
    }

    private void drawResultScreen(Graphics graphics) {
        graphics.drawImage(levelCompleteImage, 0, 0, 0);
        this.drawTiles(graphics);
        GameCanvas.drawImageClipped(graphics, screenWidth - 40, screenHeight - 11, buttonSheet, 5, 90, 37, 10);
    }

    private void drawTitleBanner(Graphics graphics, int which) {
        if (which == 1) {
            graphics.drawImage(bannerImageA, this.bannerX, -this.bannerY + this.bannerOffsetY, 0);
        } else {
            graphics.drawImage(bannerImageB, this.bannerX, -this.bannerY + this.bannerOffsetY, 0);
        }
        // The banner is drawn at y = -bannerY + bannerOffsetY, so it starts at -95 and lowering
        // `bannerY` slides it down. While animating it drops 5 per call until `bannerY` goes below
        // 0 (stopping at -5, y = -10). Otherwise it alternates between 80 and 85.
        if (this.animating || this.bannerY >= 81) {
            if (this.bannerY >= 0) {
                this.bannerY -= 5;
            }
        } else {
            this.bannerY += 5;
        }
    }

    private void drawLevelNumbers(Graphics graphics, int count) {
        int x;
        int col;
        int k;
        // Sheet cell n holds digit n at sourceX n * iconWidth. Rows are stepY apart upward from
        // 311: 311, 241, 171, 101, 31. A count of 0 or less draws nothing.
        if (count <= 9) {
            x = this.ladderStartX;
            int col2 = 1;
            // Bottom row shows 1-5 and the next row 6-9; both branches draw these two rows the
            // same way.
            for (k = 0; k < 5 && k < count; ++k) {
                GameCanvas.drawImageClipped(graphics, x, this.ladderBottomY, numberImage, col2 * this.iconWidth, 0, this.iconWidth, this.iconHeight);
                x += this.stepX;
                ++col2;
            }
            x = this.ladderStartX;
            int col3 = 6;
            for (k = 5; k < 9 && k < count; ++k) {
                GameCanvas.drawImageClipped(graphics, x, this.ladderBottomY - this.stepY, numberImage, col3 * this.iconWidth, 0, this.iconWidth, this.iconHeight);
                x += this.stepX;
                ++col3;
            }
        } else if (count > 9) {
            x = this.ladderStartX;
            col = 1;
            for (k = 0; k < 5 && k < count; ++k) {
                GameCanvas.drawImageClipped(graphics, x, this.ladderBottomY, numberImage, col * this.iconWidth, 0, this.iconWidth, this.iconHeight);
                x += this.stepX;
                ++col;
            }
            x = this.ladderStartX;
            col = 6;
            for (k = 5; k < 9 && k < count; ++k) {
                GameCanvas.drawImageClipped(graphics, x, this.ladderBottomY - this.stepY, numberImage, col * this.iconWidth, 0, this.iconWidth, this.iconHeight);
                x += this.stepX;
                ++col;
            }
            // Two-digit numbers: tens digit at x, units digit at x2.
            x = this.firstColumnX;
            int x2 = this.firstColumnX + this.iconWidth;
            // Level 10 takes the fifth slot of the second row: "1" then "0" at x 277 and 295.
            GameCanvas.drawImageClipped(graphics, x + 4 * this.stepX, this.ladderBottomY - this.stepY, numberImage, this.iconWidth, 0, this.iconWidth, this.iconHeight);
            GameCanvas.drawImageClipped(graphics, x2 + 4 * this.stepX, this.ladderBottomY - this.stepY, numberImage, 0, 0, this.iconWidth, this.iconHeight);
            col = 1;
            // Loop indexes 10-14 show levels 11-15 as "1" followed by digits 1-5.
            for (int k2 = 10; k2 < 15 && k2 < count; ++k2) {
                GameCanvas.drawImageClipped(graphics, x, this.ladderBottomY - 2 * this.stepY, numberImage, this.iconWidth, 0, this.iconWidth, this.iconHeight);
                GameCanvas.drawImageClipped(graphics, x2, this.ladderBottomY - 2 * this.stepY, numberImage, col * this.iconWidth, 0, this.iconWidth, this.iconHeight);
                x += this.stepX;
                x2 += this.stepX;
                ++col;
            }
            x = this.firstColumnX;
            x2 = this.firstColumnX + this.iconWidth;
            col = 6;
            for (k = 15; k < 20 && k < count; ++k) {
                GameCanvas.drawImageClipped(graphics, x, this.ladderBottomY - 3 * this.stepY, numberImage, this.iconWidth, 0, this.iconWidth, this.iconHeight);
                GameCanvas.drawImageClipped(graphics, x2, this.ladderBottomY - 3 * this.stepY, numberImage, this.iconWidth * col, 0, this.iconWidth, this.iconHeight);
                x += this.stepX;
                x2 += this.stepX;
                ++col;
            }
            x = this.firstColumnX;
            x2 = this.firstColumnX + this.iconWidth;
            // "20" is drawn in the fifth slot of the fourth row, the same slot the k = 19 pass
            // already used.
            if (count > 19) {
                GameCanvas.drawImageClipped(graphics, x + 4 * this.stepX, this.ladderBottomY - 3 * this.stepY, numberImage, this.iconWidth * 2, 0, this.iconWidth, this.iconHeight);
                GameCanvas.drawImageClipped(graphics, x2 + 4 * this.stepX, this.ladderBottomY - 3 * this.stepY, numberImage, 0, 0, this.iconWidth, this.iconHeight);
            }
            x = this.firstColumnX;
            x2 = this.firstColumnX + this.iconWidth;
            col = 1;
            // Loop indexes 20-25 show levels 21-26 as "2" followed by digits 1-6, six tiles in
            // this row.
            for (k = 20; k < 26 && k < count; ++k) {
                GameCanvas.drawImageClipped(graphics, x, this.ladderBottomY - 4 * this.stepY, numberImage, this.iconWidth * 2, 0, this.iconWidth, this.iconHeight);
                GameCanvas.drawImageClipped(graphics, x2, this.ladderBottomY - 4 * this.stepY, numberImage, col * this.iconWidth, 0, this.iconWidth, this.iconHeight);
                x += this.stepX;
                x2 += this.stepX;
                ++col;
            }
        }
    }

    // Draws one tile per reached level in rows of five, moving up a row every five tiles,
    // and blinks the tile for the next level on every other call.
    private void drawTiles(Graphics graphics) {
        // The flip happens before the switch, so it also happens when level is out of range and
        // nothing is drawn. The on/off phase keeps running across such calls.
        if (this.blinkOn) {
            this.blinkOn = false;
        } else {
            this.blinkOn = true;
        }

        // The key n = level + 1 is the number of solid tiles. Case n draws tiles 0 to n - 1 solid,
        // where tile k sits at column k % 5 and row k / 5. For n below 25 it then blinks tile n.
        // For example, level 7 gives case 8: the whole bottom row plus columns 0 to 2 of row 1,
        // with tile 8 blinking at x 208, y 220.
        switch (level+1) {
            // Level 0: tile 0 is drawn solid at x 22, y 290, and tile 1 blinks beside it at x 84,
            // y 290.
            case 1:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                // drawLevelNumbers runs after the solid tiles and before the blinking one, and gets
                // the same count n as the switch key. Where their pixels overlap, anything it
                // paints covers the solid tiles and is covered by the blinking tile.
                drawLevelNumbers(graphics, level+1);
                // On off-phase calls the next slot gets no tile at all, so whatever was drawn
                // there earlier in the frame shows through.
                if (this.blinkOn == true) {
                    // x = tileX + tileStepX = 22 + 62 = 84, on the bottom row.
                    drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                // Every case ends in a return. Dropping one would fall through into the next case
                // and draw that case's extra tiles as well.
                return;
            // Level 1: tiles 0 and 1 solid on the bottom row; tile 2 blinks at x 146, y 290. Each
            // case repeats every call of the case before it plus one more, so moving a tile
            // position means editing it in every later case too.
            case 2:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    // x = 22 + 62 * 2 = 146.
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 2: tiles 0 to 2 solid; tile 3 blinks at x 208, y 290.
            case 3:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    // x = 22 + 62 * 3 = 208.
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 3: tiles 0 to 3 solid; tile 4 blinks at x 270, y 290, the last slot of the
            // bottom row.
            case 4:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    // x = 22 + 62 * 4 = 270.
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 4: the bottom row is full. The blinking tile wraps to column 0 of the row
            // above, at x 22, y 220.
            case 5:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    // tileBottomY - tileStepY is the second row up: 290 - 70 = 220. The x returns to
                    // tileX because tile 5 starts a new row.
                    drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 5: tile 5 is the first solid tile of row 1; tile 6 blinks at x 84, y 220.
            case 6:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 6: row 1 holds two solid tiles; tile 7 blinks at x 146, y 220.
            case 7:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 7: row 1 holds three solid tiles; tile 8 blinks at x 208, y 220.
            case 8:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 8: row 1 holds four solid tiles; tile 9 blinks at x 270, y 220.
            case 9:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 9: two rows full. The blinking tile wraps to column 0 of row 2, at x 22, y
            // 150.
            case 10:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    // tileBottomY - tileStepY * 2 = 290 - 140 = 150, the third row up.
                    drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 10: tile 10 starts row 2; tile 11 blinks at x 84, y 150.
            case 11:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 11: row 2 holds two solid tiles; tile 12 blinks at x 146, y 150.
            case 12:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 12: row 2 holds three solid tiles; tile 13 blinks at x 208, y 150.
            case 13:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 13: row 2 holds four solid tiles; tile 14 blinks at x 270, y 150.
            case 14:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 14: three rows full. The blinking tile wraps to column 0 of row 3, at x 22, y
            // 80.
            case 15:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    // tileBottomY - tileStepY * 3 = 290 - 210 = 80, the fourth row up.
                    drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 15: tile 15 starts row 3; tile 16 blinks at x 84, y 80.
            case 16:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 16: row 3 holds two solid tiles; tile 17 blinks at x 146, y 80.
            case 17:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 17: row 3 holds three solid tiles; tile 18 blinks at x 208, y 80.
            case 18:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 18: row 3 holds four solid tiles; tile 19 blinks at x 270, y 80.
            case 19:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 19: four rows full. The blinking tile wraps to column 0 of the top row, at x
            // 22, y 10.
            case 20:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    // tileBottomY - tileStepY * 4 = 290 - 280 = 10, the top row. This is the smallest y
                    // used, and it only stays non-negative while 4 * tileStepY <= tileBottomY.
                    drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 20: tile 20 starts the top row; tile 21 blinks at x 84, y 10.
            case 21:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 21: the top row holds two solid tiles; tile 22 blinks at x 146, y 10.
            case 22:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 22: the top row holds three solid tiles; tile 23 blinks at x 208, y 10.
            case 23:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 23: the top row holds four solid tiles; tile 24, the last slot of the grid,
            // blinks at x 270, y 10.
            case 24:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // Level 24: all 25 slots of the five-by-five grid are drawn solid, the top-right one
            // ending at x 270, y 10.
            case 25:
                drawImageClipped(graphics, this.tileX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - this.tileStepY, holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 2), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 3), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + this.tileStepX, this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 2), this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 3), this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                drawLevelNumbers(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.tileX + (this.tileStepX * 4), this.tileBottomY - (this.tileStepY * 4), holeImage, tileSrcX, tileSrcY, tileWidth, this.tileHeight);
                    return;
                }
                return;
            // This branch covers a level below 0 or above 24. Nothing is drawn here, not even by
            // drawLevelNumbers, but blinkOn has already flipped for this call.
            default:
                return;
        }
    }

    /**
     * Shrinks the gate by one pixel per call while exitOpen. gateOpenY runs to 35 first, then
     * gateOpenX. A top or bottom gate therefore stays full width for the first 35 calls.
     */
    private void drawGateOpening(Graphics graphics) {
        if(gateOpenY < 35 && exitOpen) {
            gateOpenY++;
        } else if(gateOpenX < 35 && exitOpen) {
            gateOpenX++;
        }

        // The column is tested before the row, so a corner exit such as (1,1) is drawn as a side
        // gate.
        if(exitCol == 1) {
            // The source rect starts gateOpenY pixels lower and is that much shorter. With exitRow
            // 3 and gateOpenY 10, a 14×25 slice is drawn at 20, 119.
            drawImageClipped(graphics, vGateOffsetX + 0, (exitRow - 1) * cellStride + vGateOffsetY, wallsImage, vGateSrcX, vGateSrcY + gateOpenY, 14, 35 - gateOpenY);
            return;
        }

        if(exitCol == 6) {
            drawImageClipped(graphics, exitCol * cellStride + 0 + vGateOffsetX, (exitRow - 1) * cellStride + vGateOffsetY, wallsImage, vGateSrcX, vGateSrcY + gateOpenY, 14, 35 - gateOpenY);
            return;
        }

        if(exitRow == 1) {
            drawImageClipped(graphics, (exitCol - 1) * cellStride + 0 + hGateOffsetX, (exitRow - 1) * cellStride + hGateOffsetY, wallsImage, hGateSrcX + gateOpenX, hGateSrcY, 35 - gateOpenX, 14);
            return;
        } else {
            drawImageClipped(graphics, (exitCol - 1) * cellStride + 0 + hGateOffsetX, exitRow * cellStride + hGateOffsetY, wallsImage, hGateSrcX + gateOpenX, hGateSrcY, 35 - gateOpenX, 11);
        }
    }

    /**
     * Draws the walls first, then the exit, then the items, then the blink frame. Later draws
     * cover earlier ones.
     */
    private void drawBoard(Graphics graphics) {
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 5; col++) {
                // Wall [0][0] goes at x = 47+28-2 = 73, y = 0+15+4 = 19.
                if (rightWalls[row][col] == 1) {
                    drawImageClipped(graphics, (col + 1) * cellStride + boardX + rightWallOffsetX, row * cellStride + boardY + rightWallOffsetY, wallsImage, rightWallSrcX, rightWallSrcY, wallThickness, wallLength);
                }
            }
        }

        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 6; col++) {
                // Wall [0][0] goes at x = 0+28+5 = 33, y = 47+15+2 = 64.
                if (bottomWalls[row][col] == 1) {
                    drawImageClipped(graphics, col * cellStride + boardX + bottomWallOffsetX, (row + 1) * cellStride + boardY + bottomWallOffsetY, wallsImage, bottomWallSrcX, bottomWallSrcY, wallLength, wallThickness);
                }
            }
        }

        // Same side test and order as the gate. For a left exit at row 3, y = 94+11-1+11 = 115.
        if (exitCol == 1) {
            drawImageClipped(graphics, vExitOffsetX + exitInset, (exitRow - 1) * cellStride + 11 + vExitOffsetY + exitShift, wallsImage, vExitSrcX, 0, exitThickness, exitLength);
        } else
            if (exitCol == 6) {
                drawImageClipped(graphics, exitCol * cellStride + 13 + vExitOffsetX + exitShift, (exitRow - 1) * cellStride + 12 + vExitOffsetY + exitShift, wallsImage, vExitSrcX, 0, exitThickness, exitLength);
            } else
                if (exitRow == 1) {
                    drawImageClipped(graphics, (exitCol - 1) * cellStride + 11 + hExitOffsetX + exitShift, (exitRow - 1) * cellStride + hExitOffsetY + exitInset, wallsImage, 0, 0, exitLength, exitThickness);
                } else {
                    drawImageClipped(graphics, (exitCol - 1) * cellStride + 13 + hExitOffsetX + exitShift, exitRow * cellStride + 12 + hExitOffsetY + exitInset, wallsImage, 0, 0, exitLength, exitThickness);
                }
        // Both items use the same sprite. If the two share a cell they overlap exactly.
        drawImageClipped(graphics, (trapCol - 1) * cellStride + 20 + trapOffsetX, (trapRow - 1) * cellStride + 23 + trapOffsetY, heroStripImage, trapSrcX, trapSrcY, trapWidth, trapHeight);
        drawImageClipped(graphics, (secondTrapCol - 1) * cellStride + 20 + trapOffsetX, (secondTrapRow - 1) * cellStride + 23 + trapOffsetY, heroStripImage, trapSrcX, trapSrcY, trapWidth, trapHeight);
        // Skipped once the exit is open. blinkOn is then left unchanged.
        if (!exitOpen) {
            // alternate between the two blink frames on each paint
            if (blinkOn) {
                blinkOn = false;
                drawImageClipped(graphics, (keyCol - 1) * cellStride + 23 + keyOffsetX, (keyRow - 1) * cellStride + 20 + keyOffsetY, heroStripImage, keyOnSrcX, keySrcY, keyWidth, keyHeight);
                return;
            } else {
                blinkOn = true;
                drawImageClipped(graphics, (keyCol - 1) * cellStride + 23 + keyOffsetX, (keyRow - 1) * cellStride + 20 + keyOffsetY, heroStripImage, keyOffSrcX, keySrcY, keyWidth, keyHeight);
                return;
            }
        }
    }

    /**
     * Draws the player and, at the end of a step, moves heroDrawnRow or heroDrawnCol by one cell and
     * sets the direction back to idle (0).
     */
    private void drawHero(Graphics graphics) {
        int offsetX = (heroDrawnCol - 1) * cellStride + heroOffsetX;
        int offsetY = (heroDrawnRow - 1) * cellStride + heroOffsetY;
        int drawX = offsetX + boardX;
        int drawY = offsetY + boardY;
        switch (heroDirection) {
            case 0:
                // Idle: frames 0–12 draw in place, 13–19 draw shifted by (-2, +1), and any frame
                // from 20 on restarts the cycle.
                switch (walkFrame) {

                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        drawImageClipped(graphics, drawX, drawY, heroStripImage, 0, 0, heroFrameWidth, heroFrameHeight);
                        break;
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                        drawImageClipped(graphics, drawX - 2, drawY + 1, heroStripImage, 0, 0, heroFrameWidth, heroFrameHeight);
                        break;
                    // Reset to 0, then incremented below, so the idle loop continues from frame 1.
                    default:
                        drawImageClipped(graphics, drawX, drawY, heroStripImage, 0, 0, heroFrameWidth, heroFrameHeight);
                        walkFrame = 0;
                        break;

                }
                break;

            case 1:
                // The sprite climbs 4 px per frame up to 20 px. It then moves a whole cell (47 px)
                // when heroDrawnRow changes.
                switch (walkFrame) {

                    case 0:
                        drawImageClipped(graphics, drawX, drawY, heroStripImage, heroFrameWidth * 2 + heroFrameGap * 2, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 1:
                        drawImageClipped(graphics, drawX, drawY - 4, heroStripImage, heroFrameWidth * 3 + heroFrameGap * 3, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 2:
                        drawImageClipped(graphics, drawX, drawY - 8, heroStripImage, heroFrameWidth * 2 + heroFrameGap * 2, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 3:
                        drawImageClipped(graphics, drawX, drawY - 12, heroStripImage, heroFrameWidth * 3 + heroFrameGap * 3, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 4:
                        drawImageClipped(graphics, drawX, drawY - 16, heroStripImage, heroFrameWidth * 2 + heroFrameGap * 2, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 5:
                        drawImageClipped(graphics, drawX, drawY - 20, heroStripImage, heroFrameWidth * 3 + heroFrameGap * 3, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    // Ends the step. The cell change takes effect on the next call's position.
                    default:
                        drawImageClipped(graphics, drawX, drawY - 20, heroStripImage, heroFrameWidth * 2 + heroFrameGap * 2, 0, heroFrameWidth, heroFrameHeight);
                        walkFrame = 0;
                        heroDrawnRow--;
                        heroDirection = 0;
                        break;

                }
                break;

            case 2:
                switch (walkFrame) {

                    case 0:
                        drawImageClipped(graphics, drawX, drawY, heroStripImage, 0, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 1:
                        drawImageClipped(graphics, drawX, drawY + 4, heroStripImage, heroFrameWidth + heroFrameGap * 1, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 2:
                        drawImageClipped(graphics, drawX, drawY + 8, heroStripImage, 0, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 3:
                        drawImageClipped(graphics, drawX, drawY + 12, heroStripImage, heroFrameWidth + heroFrameGap * 1, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 4:
                        drawImageClipped(graphics, drawX, drawY + 16, heroStripImage, 0, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 5:
                        drawImageClipped(graphics, drawX, drawY + 20, heroStripImage, heroFrameWidth + heroFrameGap * 1, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    default:
                        drawImageClipped(graphics, drawX, drawY + 20, heroStripImage, 0, 0, heroFrameWidth, heroFrameHeight);
                        walkFrame = 0;
                        heroDrawnRow++;
                        heroDirection = 0;
                        break;

                }
                break;

            case 3:
                // Sideways steps take one more frame than vertical ones, reaching a 24 px offset
                // before the column changes.
                switch (walkFrame) {

                    case 0:
                        drawImageClipped(graphics, drawX, drawY, heroStripImage, heroFrameWidth * 5 + heroFrameGap * 5, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 1:
                        drawImageClipped(graphics, drawX - 4, drawY, heroStripImage, heroFrameWidth * 6 + heroFrameGap * 6, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 2:
                        drawImageClipped(graphics, drawX - 8, drawY, heroStripImage, heroFrameWidth * 5 + heroFrameGap * 5, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 3:
                        drawImageClipped(graphics, drawX - 12, drawY, heroStripImage, heroFrameWidth * 6 + heroFrameGap * 6, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 4:
                        drawImageClipped(graphics, drawX - 16, drawY, heroStripImage, heroFrameWidth * 5 + heroFrameGap * 5, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 5:
                        drawImageClipped(graphics, drawX - 20, drawY, heroStripImage, heroFrameWidth * 6 + heroFrameGap * 6, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 6:
                        drawImageClipped(graphics, drawX - 24, drawY, heroStripImage, heroFrameWidth * 5 + heroFrameGap * 5, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    default:
                        drawImageClipped(graphics, drawX - 24, drawY, heroStripImage, heroFrameWidth * 6 + heroFrameGap * 6, 0, heroFrameWidth, heroFrameHeight);
                        walkFrame = 0;
                        heroDrawnCol--;
                        heroDirection = 0;
                        break;

                }
                break;

            case 4:
                switch (walkFrame) {

                    case 0:
                        drawImageClipped(graphics, drawX, drawY, heroStripImage, 0, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                        break;

                    case 1:
                        drawImageClipped(graphics, drawX + 4, drawY, heroStripImage, heroFrameWidth + heroFrameGap * 1, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                        break;

                    case 2:
                        drawImageClipped(graphics, drawX + 8, drawY, heroStripImage, 0, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                        break;

                    case 3:
                        drawImageClipped(graphics, drawX + 12, drawY, heroStripImage, heroFrameWidth + heroFrameGap * 1, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                        break;

                    case 4:
                        drawImageClipped(graphics, drawX + 16, drawY, heroStripImage, 0, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                        break;

                    case 5:
                        drawImageClipped(graphics, drawX + 20, drawY, heroStripImage, heroFrameWidth + heroFrameGap * 1, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                        break;

                    case 6:
                        drawImageClipped(graphics, drawX + 24, drawY, heroStripImage, 0, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                        break;

                    default:
                        drawImageClipped(graphics, drawX + 24, drawY, heroStripImage, heroFrameWidth + heroFrameGap * 1, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                        walkFrame = 0;
                        heroDrawnCol++;
                        heroDirection = 0;
                        break;

                }
                break;

        }
        // Runs after every branch, including the resets above.
        walkFrame++;
    }

    /**
     * Walks the player out through the exit. The direction follows the exit side, using the same
     * test order as the drawing. When the walk finishes the state becomes 14, or 12 after level
     * 24.
     */
    private void drawEscape(Graphics graphics) {
        try {

            int offsetX = (heroDrawnCol - 1) * cellStride + heroOffsetX;
            int offsetY = (heroDrawnRow - 1) * cellStride + heroOffsetY;
            int drawX = offsetX + boardX;
            int drawY = offsetY + boardY;

            // A corner exit takes the left or right branch, matching drawBoard.
            if (exitCol == 1) {
                switch (escapeFrame) {
                    case 0:
                        drawImageClipped(graphics, drawX, drawY, heroStripImage, heroFrameWidth * 5 + heroFrameGap * 5, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 1:
                        drawImageClipped(graphics, drawX - 4, drawY, heroStripImage, heroFrameWidth * 6 + heroFrameGap * 6, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 2:
                        drawImageClipped(graphics, drawX - 8, drawY, heroStripImage, heroFrameWidth * 5 + heroFrameGap * 5, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 3:
                        drawImageClipped(graphics, drawX - 12, drawY, heroStripImage, heroFrameWidth * 6 + heroFrameGap * 6, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 4:
                        drawImageClipped(graphics, drawX - 16, drawY, heroStripImage, heroFrameWidth * 5 + heroFrameGap * 5, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    case 5:
                        drawImageClipped(graphics, drawX - 20, drawY, heroStripImage, heroFrameWidth * 6 + heroFrameGap * 6, 0, heroFrameWidth, heroFrameHeight);
                        break;

                    // The last frame drops back to a 16 px offset, unlike the top exit, which
                    // holds at 20.
                    default:
                        drawImageClipped(graphics, drawX - 16, drawY, heroStripImage, heroFrameWidth * 5 + heroFrameGap * 5, 0, heroFrameWidth, heroFrameHeight);
                        screenState = 14;
                        randomInRange(1, 5);

                        lastTick = elapsedSeconds;

                        // level is a byte promoted to int. Only 24 matches; it is then set
                        // to 25 and state 14 is overwritten with 12.
                        if (level + 1 == 25) {
                            level = 25;
                            screenState = 12;
                            gameOver = true;
                        }
                        escapeFrame = 0;
                        break;

                }
            } else
                if (exitCol == 6) {
                    switch (escapeFrame) {
                        case 0:
                            drawImageClipped(graphics, drawX, drawY, heroStripImage, 0, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                            break;

                        case 1:
                            drawImageClipped(graphics, drawX + 4, drawY, heroStripImage, heroFrameWidth + heroFrameGap * 1, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                            break;

                        case 2:
                            drawImageClipped(graphics, drawX + 8, drawY, heroStripImage, 0, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                            break;

                        case 3:
                            drawImageClipped(graphics, drawX + 12, drawY, heroStripImage, heroFrameWidth + heroFrameGap * 1, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                            break;

                        case 4:
                            drawImageClipped(graphics, drawX + 16, drawY, heroStripImage, 0, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                            // falls through to the next frame

                        case 5:
                            drawImageClipped(graphics, drawX + 20, drawY, heroStripImage, heroFrameWidth + heroFrameGap * 1, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                            break;

                        default:
                            drawImageClipped(graphics, drawX + 16, drawY, heroStripImage, 0, heroFrameHeight, heroFrameWidth, heroFrameHeight);
                            screenState = 14;
                            randomInRange(1, 5);

                            lastTick = elapsedSeconds;

                            if (level + 1 == 25) {
                                level = 25;
                                screenState = 12;
                                gameOver = true;
                            }
                            escapeFrame = 0;
                            break;

                    }
                } else
                    if (exitRow == 1) {
                        switch (escapeFrame) {

                            case 0:
                                drawImageClipped(graphics, drawX, drawY, heroStripImage, heroFrameWidth * 2 + heroFrameGap * 2, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            case 1:
                                drawImageClipped(graphics, drawX, drawY - 4, heroStripImage, heroFrameWidth * 3 + heroFrameGap * 3, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            case 2:
                                drawImageClipped(graphics, drawX, drawY - 8, heroStripImage, heroFrameWidth * 2 + heroFrameGap * 2, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            case 3:
                                drawImageClipped(graphics, drawX, drawY - 12, heroStripImage, heroFrameWidth * 3 + heroFrameGap * 3, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            case 4:
                                drawImageClipped(graphics, drawX, drawY - 16, heroStripImage, heroFrameWidth * 2 + heroFrameGap * 2, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            case 5:
                                drawImageClipped(graphics, drawX, drawY - 20, heroStripImage, heroFrameWidth * 3 + heroFrameGap * 3, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            default:
                                drawImageClipped(graphics, drawX, drawY - 20, heroStripImage, heroFrameWidth * 2 + heroFrameGap * 2, 0, heroFrameWidth, heroFrameHeight);
                                screenState = 14;
                                randomInRange(1, 5);

                                lastTick = elapsedSeconds;

                                if (level + 1 == 25) {
                                    level = 25;
                                    screenState = 12;
                                    gameOver = true;
                                }
                                escapeFrame = 0;
                                break;

                        }
                    } else
                        switch (escapeFrame) {

                            case 0:
                                drawImageClipped(graphics, drawX, drawY, heroStripImage, heroFrameWidth + heroFrameGap * 1, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            case 1:
                                drawImageClipped(graphics, drawX, drawY + 4, heroStripImage, 0, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            case 2:
                                drawImageClipped(graphics, drawX, drawY + 8, heroStripImage, heroFrameWidth + heroFrameGap * 1, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            case 3:
                                drawImageClipped(graphics, drawX, drawY + 12, heroStripImage, 0, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            case 4:
                                drawImageClipped(graphics, drawX, drawY + 16, heroStripImage, heroFrameWidth + heroFrameGap * 1, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            case 5:
                                drawImageClipped(graphics, drawX, drawY + 20, heroStripImage, 0, 0, heroFrameWidth, heroFrameHeight);
                                break;

                            default:
                                drawImageClipped(graphics, drawX, drawY + 16, heroStripImage, heroFrameWidth + heroFrameGap * 1, 0, heroFrameWidth, heroFrameHeight);
                                screenState = 14;
                                randomInRange(1, 5);

                                lastTick = elapsedSeconds;

                                if (level + 1 == 25) {
                                    level = 25;
                                    screenState = 12;
                                    gameOver = true;
                                }
                                escapeFrame = 0;
                                break;

                        }

            // The reset above becomes 1 here, so a later exit walk starts from frame 1.
            escapeFrame++;

            // This tests screenState after the step, so a state already 12 or 14 before the call
            // also plays its sound on this call.
            if (screenState == 12) {

                playSound(3);
            } else
            if (screenState == 14) {

                playSound(2);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Outside the try, so a repaint is requested even when drawing throws.
        repaint();
    }

    /**
     * Catch animation at the enemy's cell using heroDieStripImage only. After frame 7 it ends the game:
     * state 15, menu shown, menuSelection 1, images released.
     */
    private void drawCaughtByMummy(Graphics graphics) {
        try {

            int offsetX = (heroCol - 1) * cellStride + heroOffsetX;
            int offsetY = (heroRow - 1) * cellStride + heroOffsetY;
            int drawX = offsetX + boardX;
            int drawY = offsetY + boardY;
            switch (catchFrame) {

                // Sound 1 plays only at frame 0. After a finished run catchFrame is left at 1, so
                // a replay skips this frame.
                case 0:
                    playSound(1);
                    // The strip frames abut: 0–28, 28–54, 54–83, 83–107.
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 0 ,0, 28, 27);
                    break;

                case 1:
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 28, 0, 26, 27);
                    break;

                case 2:
                    // The 29 px frame is shifted left by 1 to stay centred against the 28 px
                    // frames.
                    drawImageClipped(graphics, drawX - 1, drawY, heroDieStripImage, 54, 0, 29, 27);
                    break;

                case 3:
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 28, 0, 26, 27);
                    break;

                case 4:
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 83, 0, 24, 27);
                    break;

                case 5:
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 83, 0, 24, 27);
                    break;
                case 6:
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 83, 0, 24, 27);
                case 7:
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 83, 0, 24, 27);
                    break;

                // Frame 8 or later: the last frame is drawn before unloadImagesPartial runs, so
                // the images are still in use up to that point.
                default:
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 83, 0, 24, 27);
                    screenState = 15;
                    System.gc();
                    mummyAnimX = screenWidth - 30;
                    gameStarted = false;
                    flagC = true;
                    gameInProgress = false;
                    menuSelection = 1;
                    codeEnabled = false;
                    gameOver = true;
                    catchFrame = 0;
                    unloadImagesPartial();

                    break;

            }
            // Also runs after the reset, leaving catchFrame at 1.
            catchFrame++;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same as drawCaughtByMummy, except frames 4 on come from trapImage. Both images must be
     * loaded for a full run.
     */
    private void drawCaughtByTrap(Graphics graphics) {
        try {

            int offsetX = (heroCol - 1) * cellStride + heroOffsetX;
            int offsetY = (heroRow - 1) * cellStride + heroOffsetY;
            int drawX = offsetX + boardX;
            int drawY = offsetY + boardY;
            switch (catchFrame) {

                case 0:
                    playSound(1);
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 0 ,0, 28, 27);
                    break;

                case 1:
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 28, 0, 26, 27);
                    break;

                case 2:
                    drawImageClipped(graphics, drawX - 1, drawY, heroDieStripImage, 54, 0, 29, 27);
                    break;

                case 3:
                    drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 28, 0, 26, 27);
                    break;

                case 4:
                    // A single 27×27 frame from the alternate image, held until the end.
                    drawImageClipped(graphics, drawX, drawY, trapImage, 0, 0, 27, 27);
                    break;

                case 5:
                    drawImageClipped(graphics, drawX, drawY, trapImage, 0, 0, 27, 27);
                    break;
                case 6:
                    drawImageClipped(graphics, drawX, drawY, trapImage, 0, 0, 27, 27);
                case 7:
                    drawImageClipped(graphics, drawX, drawY, trapImage, 0, 0, 27, 27);
                    break;

                default:
                    drawImageClipped(graphics, drawX, drawY, trapImage, 0, 0, 27, 27);
                    screenState = 15;
                    System.gc();
                    mummyAnimX = screenWidth - 30;
                    gameStarted = false;
                    flagC = true;
                    gameInProgress = false;
                    menuSelection = 1;
                    codeEnabled = false;
                    gameOver = true;
                    catchFrame = 0;
                    unloadImagesPartial();

                    break;

            }
            catchFrame++;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Plays four strip frames at the mummy cell, then ends the fight and takes the second mummy
     * off the board.
     */
    private void drawMummyFight(Graphics graphics) {
        int offsetX = (mummyCol - 1) * cellStride + mummyOffsetX;
        int offsetY = (mummyRow - 1) * cellStride + mummyOffsetY;
        int drawX = offsetX + boardX;
        int drawY = offsetY + boardY;
        
        switch (fightFrame) {

            case 0:
                drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 0, 0, 28, 27);
                break;

            case 1:
                drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 28, 0, 26, 27);
                break;

            case 2:
                drawImageClipped(graphics, drawX - 1, drawY, heroDieStripImage, 54, 0, 29, 27);
                break;

            case 3:
                drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 28, 0, 26, 27);
                break;

            // Frame 4 or later holds the middle frame one more time, then ends the fight.
            default:
                drawImageClipped(graphics, drawX, drawY, heroDieStripImage, 28, 0, 26, 27);
                fightFrame = 0;
                // -1 marks the second mummy as off the board. fightFrame ends at 1 after the increment below.
                secondMummyRow = -1;
                secondMummyCol = -1;
                mummiesFighting = false;
                break;

        }
        fightFrame++;
    }

    /**
     * Draws one animation frame of the chaser moving in direction dir, from the cell
     * (mummyDrawnRow, mummyDrawnCol). Only the default cases move that cell, by one. step == 1 clears
     * mummyFirstStep when the step ends, and any other value clears mummySecondStep. Worked example:
     * mummyDrawnCol 3 and mummyDrawnRow 2 give px = 2*47+14 = 108 and py = 1*47+10 = 57, so the
     * sprite is drawn at (136, 72).
     */
    private void drawMummy(Graphics g, int dir, int step) {
        final int px = (mummyDrawnCol - 1) * cellStride + mummyOffsetX;
        final int py = (mummyDrawnRow - 1) * cellStride + mummyOffsetY;
        final int cx = px + boardX;
        final int cy = py + boardY;
        // mummyFrame grows by 2 per call, so a step started from 0 visits cases 0, 2 and 4 and then
        // 6. For dirs 0, 1 and 2, value 6 falls into the default case. For dirs 3 and 4, case 6 is
        // drawn and 8 reaches the default. The odd cases only play after a default case has set
        // mummyFrame to 1, which the end of the call turns into 3.
        switch (dir) {
            case 0:
                switch (mummyFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, mummyFrameWidth * 3, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx - 1, cy, mummyStripImage, mummyFrameWidth, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy, mummyStripImage, mummyFrameWidth * 3, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    default:
                        drawImageClipped(g, cx - 1, cy, mummyStripImage, mummyFrameWidth, 0, mummyFrameWidth, mummyFrameHeight);
                        mummyFrame = 1;
                        break;
                }
                break;
            case 1:
                switch (mummyFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, mummyFrameWidth * 2, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy - 4, mummyStripImage, mummyFrameWidth * 3, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx, cy - 8, mummyStripImage, mummyFrameWidth * 2, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy - 12, mummyStripImage, mummyFrameWidth * 3, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy - 16, mummyStripImage, mummyFrameWidth * 2, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx, cy - 20, mummyStripImage, mummyFrameWidth * 3, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    default:
                        drawImageClipped(g, cx, cy - 20, mummyStripImage, mummyFrameWidth * 2, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        // The cell index changes only in this default case, once per step. The
                        // next frame computes its base from the new cell.
                        mummyFrame = 1;
                        mummyDrawnRow--;
                        if (step == 1) {
                            mummyFirstStep = 0;
                        } else {
                            mummySecondStep = 0;
                        }
                        break;
                }
                break;
            case 2:
                switch (mummyFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy + 4, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx, cy + 8, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy + 12, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy + 16, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx, cy + 20, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    default:
                        drawImageClipped(g, cx, cy + 20, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        mummyFrame = 1;
                        mummyDrawnRow++;
                        if (step == 1) {
                            mummyFirstStep = 0;
                        } else {
                            mummySecondStep = 0;
                        }
                        break;
                }
                break;
            case 3:
                switch (mummyFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx - 4, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx - 8, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx - 12, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx - 16, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx - 20, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 6:
                        drawImageClipped(g, cx - 24, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    default:
                        drawImageClipped(g, cx - 24, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        mummyFrame = 1;
                        mummyDrawnCol--;
                        if (step == 1) {
                            mummyFirstStep = 0;
                        } else {
                            mummySecondStep = 0;
                        }
                        break;
                }
                break;
            case 4:
                switch (mummyFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx + 4, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx + 8, cy, mummyStripImage, mummyFrameWidth * 5, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx + 12, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx + 16, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx + 20, cy, mummyStripImage, mummyFrameWidth * 5, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 6:
                        drawImageClipped(g, cx + 24, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    default:
                        drawImageClipped(g, cx + 24, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        mummyFrame = 1;
                        mummyDrawnCol++;
                        if (step == 1) {
                            mummyFirstStep = 0;
                        } else {
                            mummySecondStep = 0;
                        }
                        break;
                }
                break;
        }
        // This runs on every call in which either state is 0, not only on the call that cleared
        // one. Each run raises finishedSteps and resets gameStarted, flagC and menuSelection.
        if (mummyFirstStep == 0 || mummySecondStep == 0) {
            finishMove();
        }
        // After a default case this turns the 1 set there into 3.
        mummyFrame += 2;
    }

    /**
     * Same frame layout as drawMummy for the second mover. Its cell is (secondMummyDrawnRow,
     * secondMummyDrawnCol), and it clears secondMummyFirstStep or secondMummySecondStep in place of mummyFirstStep or mummySecondStep.
     * secondMummyFrame grows by 1 per call, so every case is drawn in order: 0 to 5 then default for
     * dirs 1 and 2, and 0 to 6 then default for dirs 3 and 4.
     */
    private void drawSecondMummy(Graphics g, int dir, int step) {
        final int px = (secondMummyDrawnCol - 1) * cellStride + mummyOffsetX;
        final int py = (secondMummyDrawnRow - 1) * cellStride + mummyOffsetY;
        final int cx = px + boardX;
        final int cy = py + boardY;
        switch (dir) {
            case 0:
                switch (secondMummyFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, mummyFrameWidth * 3, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx - 1, cy, mummyStripImage, mummyFrameWidth, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy, mummyStripImage, mummyFrameWidth * 3, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    default:
                        drawImageClipped(g, cx - 1, cy, mummyStripImage, mummyFrameWidth, 0, mummyFrameWidth, mummyFrameHeight);
                        secondMummyFrame = 0;
                        break;
                }
                break;
            case 1:
                switch (secondMummyFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, mummyFrameWidth * 2, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy - 4, mummyStripImage, mummyFrameWidth * 3, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx, cy - 8, mummyStripImage, mummyFrameWidth * 2, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy - 12, mummyStripImage, mummyFrameWidth * 3, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy - 16, mummyStripImage, mummyFrameWidth * 2, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx, cy - 20, mummyStripImage, mummyFrameWidth * 3, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    default:
                        drawImageClipped(g, cx, cy - 20, mummyStripImage, mummyFrameWidth * 2, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        secondMummyFrame = 0;
                        secondMummyDrawnRow--;
                        if (step == 1) {
                            secondMummyFirstStep = 0;
                        } else {
                            secondMummySecondStep = 0;
                        }
                        break;
                }
                break;
            case 2:
                switch (secondMummyFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy + 4, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx, cy + 8, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy + 12, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy + 16, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx, cy + 20, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    default:
                        drawImageClipped(g, cx, cy + 20, mummyStripImage, 0, 0, mummyFrameWidth, mummyFrameHeight);
                        secondMummyFrame = 0;
                        secondMummyDrawnRow++;
                        if (step == 1) {
                            secondMummyFirstStep = 0;
                        } else {
                            secondMummySecondStep = 0;
                        }
                        break;
                }
                break;
            case 3:
                switch (secondMummyFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx - 4, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx - 8, cy, mummyStripImage, mummyFrameWidth * 5, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx - 12, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx - 16, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx - 20, cy, mummyStripImage, mummyFrameWidth * 5, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 6:
                        drawImageClipped(g, cx - 24, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        break;
                    default:
                        drawImageClipped(g, cx - 24, cy, mummyStripImage, mummyFrameWidth * 4, mummyFrameHeight, mummyFrameWidth, mummyFrameHeight);
                        secondMummyFrame = 0;
                        secondMummyDrawnCol--;
                        if (step == 1) {
                            secondMummyFirstStep = 0;
                        } else {
                            secondMummySecondStep = 0;
                        }
                        break;
                }
                break;
            case 4:
                switch (secondMummyFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx + 4, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx + 8, cy, mummyStripImage, mummyFrameWidth * 5, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx + 12, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx + 16, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx + 20, cy, mummyStripImage, mummyFrameWidth * 5, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    case 6:
                        drawImageClipped(g, cx + 24, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        break;
                    default:
                        drawImageClipped(g, cx + 24, cy, mummyStripImage, mummyFrameWidth * 4, 0, mummyFrameWidth, mummyFrameHeight);
                        secondMummyFrame = 0;
                        secondMummyDrawnCol++;
                        if (step == 1) {
                            secondMummyFirstStep = 0;
                        } else {
                            secondMummySecondStep = 0;
                        }
                        break;
                }
                break;
        }
        if (secondMummyFirstStep == 0 || secondMummySecondStep == 0) {
            finishMove();
        }
        // A default case has set 0 before this, so a following step starts at case 1.
        secondMummyFrame++;
    }

    /**
     * Sound 4 plays only while exitOpen is still false, so it sounds once until exitOpen is
     * cleared. Sound 5 plays on every call in which (heroRow, heroCol) equals (keyRow,
     * keyCol).
     */
    private void checkKey() {
        if (heroRow == keyRow && heroCol == keyCol) {
            if (!exitOpen) {
                playSound(4);
            }
            playSound(5);
            exitOpen = true;
        }
    }

    /**
     * Only the first matching test of the else-if chain runs. The first mummy reaching the hero
     * is checked before the second, both before the two trap cells, and the trap cells before
     * the meeting of the two movers. The heroEscaping = true set just above is cleared again by any of
     * the first four branches. The order of these tests decides the outcome when several hold at
     * once.
     */
    private void finishMove() {
        if (heroDrawnCol == exitCol && heroDrawnRow == exitRow && mummySecondStep == 0 && secondMummySecondStep == 0 && exitOpen) {
            heroEscaping = true;
        }
        if (mummyDrawnRow == heroRow && mummyDrawnCol == heroCol) {
            caughtBy = 0;
            heroCaught = true;
            mummySecondStep = 0;
            heroEscaping = false;
        } else if (secondMummyDrawnRow == heroRow && secondMummyDrawnCol == heroCol) {
            caughtBy = 0;
            heroCaught = true;
            mummySecondStep = 0;
            heroEscaping = false;
        } else if (heroDrawnRow == trapRow && heroDrawnCol == trapCol) {
            caughtBy = 1;
            heroCaught = true;
            mummySecondStep = 0;
            heroEscaping = false;
        } else if (heroDrawnRow == secondTrapRow && heroDrawnCol == secondTrapCol) {
            caughtBy = 1;
            heroCaught = true;
            mummySecondStep = 0;
            heroEscaping = false;
        } else if (mummyDrawnRow == secondMummyDrawnRow && mummyDrawnCol == secondMummyDrawnCol) {
            // both chasers met on one cell: the second one is taken off the board
            caughtBy = 0;
            secondMummyBeaten = true;
            mummiesFighting = true;
            // With -1 the base x becomes -2*47+14 = -80, left of the board. It also cannot equal a
            // positive cell index in the tests above.
            secondMummyDrawnRow = -1;
            secondMummyDrawnCol = -1;
        }
        // These four run after every finishMove, whichever branch matched or none. finishedSteps counts
        // calls since moveMummy last zeroed it.
        gameStarted = false;
        flagC = true;
        menuSelection = 2;
        finishedSteps++;
    }

    /**
     * Same cell test as finishMove for secondMummyRow and secondMummyCol. It also raises finishedSteps, so it counts
     * toward the limit of 2 used in moveMummy.
     */
    private void checkSecondMummyCatch() {
        if (secondMummyRow == heroRow && secondMummyCol == heroCol) {
            heroCaught = true;
            heroEscaping = false;
        }
        finishedSteps++;
    }

    /**
     * Picks the chaser's next one or two steps towards the target,
     * checking the wall arrays before each step.
     */
    private void moveMummy() {
        // Positions are 1-based, so cell (x, y) reads its walls at index [x-1][y-1].
        // bottomWalls[x-1][y-1] == 1 blocks the step from x to x+1, and
        // rightWalls[x-1][y-1] == 1 blocks the step from y to y+1. A step to x-1 therefore
        // tests index x-2. The first step's direction goes into mummyFirstStep and an optional second
        // step into mummySecondStep. Both use the dir codes of drawMummy: 1 is x-1, 2 is x+1, 3 is
        // y-1, 4 is y+1. This method never writes 0 to either state, so a state it does not set
        // keeps its earlier value. If the chaser already stands on (heroRow, heroCol), no branch
        // moves it. Branch order: in the same column only x changes, in the same row only y
        // changes, and otherwise y is tried first with x as the fallback.
        if (heroCol == mummyCol) {
            if (heroRow < mummyRow) {
                // Two steps toward smaller x are only tried when mummyRow > 2, which keeps index
                // mummyRow-3 at 0 or above.
                if (mummyRow > 2) {
                    if (bottomWalls[mummyRow - 2][mummyCol - 1] != 1 && bottomWalls[mummyRow - 3][mummyCol - 1] != 1
                            && mummyRow >= 2) {
                        mummyRow--;
                        mummyFirstStep = 1;
                        mummyRow--;
                        mummySecondStep = 1;
                    } else {
                        if (bottomWalls[mummyRow - 2][mummyCol - 1] != 1 && mummyRow >= 1) {
                            mummyRow--;
                            mummyFirstStep = 1;
                        }
                    }
                } else {
                    if (bottomWalls[mummyRow - 2][mummyCol - 1] != 1 && mummyRow >= 1) {
                        mummyRow--;
                        mummyFirstStep = 1;
                    }
                }
            } else {
                if (heroRow > mummyRow) {
                    if (mummyRow < 5) {
                        if (bottomWalls[mummyRow][mummyCol - 1] != 1 && bottomWalls[mummyRow - 1][mummyCol - 1] != 1
                                && mummyRow <= boardSize - 2) {
                            mummyRow++;
                            mummyFirstStep = 2;
                            mummyRow++;
                            mummySecondStep = 2;
                        } else {
                            if (bottomWalls[mummyRow - 1][mummyCol - 1] != 1 && mummyRow <= boardSize - 1) {
                                mummyRow++;
                                mummyFirstStep = 2;
                            }
                        }
                    } else {
                        if (bottomWalls[mummyRow - 1][mummyCol - 1] != 1 && mummyRow <= boardSize - 1) {
                            mummyRow++;
                            mummyFirstStep = 2;
                        }
                    }
                }
            }
        } else if (heroRow == mummyRow) {
                if (heroCol < mummyCol) {
                    // mummyCol > 2 keeps index mummyCol-3 at 0 or above for the two-step check.
                    if (mummyCol > 2) {
                        if (rightWalls[mummyRow - 1][mummyCol - 2] != 1 && rightWalls[mummyRow - 1][mummyCol - 3]
                                != 1) {
                            mummyCol--;
                            mummyFirstStep = 3;
                            mummyCol--;
                            mummySecondStep = 3;
                        } else {
                            if (rightWalls[mummyRow - 1][mummyCol - 2] != 1 && mummyCol >= 1) {
                                mummyCol--;
                                mummyFirstStep = 3;
                            }
                        }
                    } else {
                        if (rightWalls[mummyRow - 1][mummyCol - 2] != 1 && mummyCol >= 1) {
                            mummyCol--;
                            mummyFirstStep = 3;
                        }
                    }
                } else {
                    if (heroCol > mummyCol) {
                        // Two steps toward larger y are only tried while mummyCol is below
                        // boardSize - 1.
                        if (mummyCol < boardSize - 1) {
                            if (rightWalls[mummyRow - 1][mummyCol - 1] != 1 && rightWalls[mummyRow - 1][mummyCol]
                                    != 1 && mummyCol <= boardSize - 2) {
                                mummyCol++;
                                mummyFirstStep = 4;
                                mummyCol++;
                                mummySecondStep = 4;
                            } else {
                                if (rightWalls[mummyRow - 1][mummyCol - 1] != 1 && mummyCol <= boardSize - 1) {
                                    mummyCol++;
                                    mummyFirstStep = 4;
                                }
                            }
                        } else {
                            if (rightWalls[mummyRow - 1][mummyCol - 1] != 1 && mummyCol <= boardSize - 1) {
                                mummyCol++;
                                mummyFirstStep = 4;
                            }
                        }
                    }
                }
            } else {
                if (heroCol < mummyCol) {
                    if (mummyCol - heroCol > 1) {
                        if (rightWalls[mummyRow - 1][mummyCol - 2] != 1 && rightWalls[mummyRow - 1][mummyCol - 3]
                                != 1 && mummyCol >= 2) {
                            mummyCol--;
                            mummyFirstStep = 3;
                            mummyCol--;
                            mummySecondStep = 3;
                        } else {
                            if (rightWalls[mummyRow - 1][mummyCol - 2] != 1 && mummyCol >= 1) {
                                mummyCol--;
                                mummyFirstStep = 3;
                                if (heroRow > mummyRow) {
                                    if (bottomWalls[mummyRow - 1][mummyCol - 1] != 1 && mummyRow <= boardSize - 1) {
                                        mummyRow++;
                                        mummySecondStep = 2;
                                    }
                                } else if (heroRow < mummyRow && bottomWalls[mummyRow - 2][mummyCol - 1] != 1 && mummyRow >= 1) {
                                    mummyRow--;
                                    mummySecondStep = 1;
                                }
                            } else {
                                if (heroRow > mummyRow) {
                                    if (bottomWalls[mummyRow - 1][mummyCol - 1] != 1 && mummyRow <= boardSize - 1) {
                                        mummyRow++;
                                        mummyFirstStep = 2;
                                        // mummyRow has already changed here, so this reads the wall
                                        // of the cell just entered, not of the starting cell.
                                        if (rightWalls[mummyRow - 1][mummyCol - 2] != 1 && mummyCol >= 1) {
                                            mummyCol--;
                                            mummySecondStep = 3;
                                        }
                                    }
                                } else {
                                    if (heroRow < mummyRow) {
                                        if (bottomWalls[mummyRow - 2][mummyCol - 1] != 1 && mummyRow >= 1) {
                                            mummyRow--;
                                            mummyFirstStep = 1;
                                            if (rightWalls[mummyRow - 1][mummyCol - 2] != 1 && mummyCol >= 1) {
                                                mummyCol--;
                                                mummySecondStep = 3;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Exactly one cell away in y: after the y step, the second step closes the
                        // x gap if that wall is open.
                        if (mummyCol - heroCol == 1) {
                            if (rightWalls[mummyRow - 1][mummyCol - 2] != 1 && mummyCol >= 1) {
                                mummyCol--;
                                mummyFirstStep = 3;
                                if (heroRow < mummyRow) {
                                    if (bottomWalls[mummyRow - 2][mummyCol - 1] != 1 && mummyRow >= 1) {
                                        mummyRow--;
                                        mummySecondStep = 1;
                                    }
                                } else {
                                    if (heroRow > mummyRow) {
                                        if (bottomWalls[mummyRow - 1][mummyCol - 1] != 1 && mummyRow <= boardSize - 1) {
                                            mummyRow++;
                                            mummySecondStep = 2;
                                        }
                                    }
                                }
                            } else {
                                // The y wall is closed, so the x step goes first, then y-1 is
                                // tried from the new column.
                                if (heroRow < mummyRow) {
                                    if (bottomWalls[mummyRow - 2][mummyCol - 1] != 1 && mummyRow >= 1) {
                                        mummyRow--;
                                        mummyFirstStep = 1;
                                        // A second step in y after a sideways first step is only
                                        // taken while finishedSteps is below 2. finishedSteps is zeroed at the end
                                        // of this method and raised once by every call of
                                        // finishMove or checkSecondMummyCatch.
                                        if (rightWalls[mummyRow - 1][mummyCol - 2] != 1 && mummyCol >= 1 && finishedSteps < 2) {
                                            mummyCol--;
                                            mummySecondStep = 3;
                                        }
                                    }
                                } else {
                                    if (heroRow > mummyRow) {
                                        if (bottomWalls[mummyRow - 1][mummyCol - 1] != 1 && mummyRow <= boardSize - 1) {
                                            mummyRow++;
                                            mummyFirstStep = 2;
                                            if (rightWalls[mummyRow - 1][mummyCol - 2] != 1 && mummyCol >= 1 && finishedSteps < 2) {
                                                mummyCol--;
                                                mummySecondStep = 3;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (heroCol > mummyCol) {
                        if (heroCol - mummyCol > 1) {
                            if (rightWalls[mummyRow - 1][mummyCol - 1] != 1 && rightWalls[mummyRow - 1][mummyCol]
                                    != 1) {
                                mummyCol++;
                                mummyFirstStep = 4;
                                mummyCol++;
                                mummySecondStep = 4;
                            } else {
                                if (rightWalls[mummyRow - 1][mummyCol - 1] != 1) {
                                    mummyCol++;
                                    mummyFirstStep = 4;
                                } else {
                                    // The first y wall is closed: step in x toward heroRow, then
                                    // try y+1 from the column just reached.
                                    if (heroRow > mummyRow) {
                                        if (bottomWalls[mummyRow - 1][mummyCol - 1] != 1) {
                                            mummyRow++;
                                            mummyFirstStep = 2;
                                            if (rightWalls[mummyRow - 1][mummyCol - 1] != 1) {
                                                mummyCol++;
                                                mummySecondStep = 4;
                                            }
                                        }
                                    } else {
                                        if (heroRow < mummyRow) {
                                            if (bottomWalls[mummyRow - 2][mummyCol - 1] != 1 && mummyRow >= 1) {
                                                mummyRow--;
                                                mummyFirstStep = 1;
                                                if (rightWalls[mummyRow - 1][mummyCol - 1] != 1 && mummyRow <= boardSize - 1) {
                                                    mummyCol++;
                                                    mummySecondStep = 4;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (heroCol - mummyCol == 1) {
                                if (rightWalls[mummyRow - 1][mummyCol - 1] != 1) {
                                    mummyCol++;
                                    mummyFirstStep = 4;
                                    if (heroRow > mummyRow) {
                                        if (bottomWalls[mummyRow - 1][mummyCol - 1] != 1) {
                                            mummyRow++;
                                            mummySecondStep = 2;
                                        }
                                    } else {
                                        if (heroRow < mummyRow) {
                                            if (bottomWalls[mummyRow - 2][mummyCol - 1] != 1) {
                                                mummyRow--;
                                                mummySecondStep = 1;
                                            }
                                        }
                                    }
                                } else {
                                    if (heroRow < mummyRow) {
                                        if (bottomWalls[mummyRow - 2][mummyCol - 1] != 1) {
                                            mummyRow--;
                                            mummyFirstStep = 1;
                                            if (mummyCol < 6 && finishedSteps < 2 && rightWalls[mummyRow - 1][mummyCol - 1] != 1 && finishedSteps < 2) {
                                                mummyCol++;
                                                mummySecondStep = 4;
                                            }
                                        }
                                    } else {
                                        if (heroRow > mummyRow) {
                                            if (bottomWalls[mummyRow - 1][mummyCol - 1] != 1) {
                                                mummyRow++;
                                                mummyFirstStep = 2;
                                                if (finishedSteps < 2 && mummyCol < boardSize && rightWalls[mummyRow - 1][mummyCol - 1] != 1 && finishedSteps < 2) {
                                                    mummyCol++;
                                                    mummySecondStep = 4;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Zeroing mummyFrame makes drawMummy begin the new move at case 0. finishedSteps starts counting
        // again from here.
        finishedSteps = 0;
        mummyFrame = 0;
    }

	
	
	// Moves the position (secondMummyRow, secondMummyCol) up to two steps toward (heroRow, heroCol), blocked by walls
	private void moveSecondMummy() {
		// Positions are 1-based. bottomWalls[r-1][c-1] == 1 blocks secondMummyRow going from r to r+1,
		// and [r-2][c-1] blocks r to r-1. rightWalls[r-1][c-1] blocks secondMummyCol going from c to
		// c+1, and [r-1][c-2] blocks c to c-1.
		if(heroCol == secondMummyCol){
    		if(heroRow < secondMummyRow){
    			
    			if(secondMummyRow > 2){
    				// The secondMummyRow > 2 test keeps the index secondMummyRow - 3 at 0 or above. Two steps
    				// are taken only when both walls are clear, otherwise one step at most.
    				if(bottomWalls[secondMummyRow - 2][secondMummyCol - 1] == 1 || bottomWalls[secondMummyRow - 3][secondMummyCol - 1] == 1 || secondMummyRow < 2 ) {
    					if(bottomWalls[secondMummyRow - 2][secondMummyCol - 1] != 1 && secondMummyRow >= 1){
    						secondMummyRow--;
		    				// secondMummyFirstStep gets the direction of the first step and secondMummySecondStep that
		    				// of the second: 1 is secondMummyRow-1, 2 is secondMummyRow+1, 3 is secondMummyCol-1, 4 is
		    				// secondMummyCol+1. checkSecondMummyCatch runs after every single step.
		    				secondMummyFirstStep = 1;
		    				checkSecondMummyCatch();
    					}
	    			}else{
			    		secondMummyRow--;
						secondMummyFirstStep = 1;
						checkSecondMummyCatch();
						secondMummyRow--;
			    		secondMummySecondStep = 1;
			    		checkSecondMummyCatch();  		
	    			}
	    		}
   				else{
       				if(bottomWalls[secondMummyRow - 2][secondMummyCol - 1] != 1 && secondMummyRow >= 1){
	    				secondMummyRow--;
	    				secondMummyFirstStep = 1;
	    				checkSecondMummyCatch();
       				}
       			}  				
    		}	
    		else if(heroRow > secondMummyRow){

                if(secondMummyRow < 5){

                        if(bottomWalls[secondMummyRow][secondMummyCol - 1] == 1 ||
                       		bottomWalls[secondMummyRow - 1][secondMummyCol - 1] == 1 || secondMummyRow > boardSize - 2){

                                if(bottomWalls[secondMummyRow - 1][secondMummyCol - 1] != 1 && secondMummyRow <= boardSize - 1){
                                        secondMummyRow++;
                                        secondMummyFirstStep = 2;
                                        checkSecondMummyCatch();
                                }
                        }else{
                                secondMummyRow++;
								secondMummyFirstStep = 2;
								checkSecondMummyCatch();
								secondMummyRow++;
								secondMummySecondStep = 2;
								checkSecondMummyCatch();
                        }
                }
                else{
                        if(bottomWalls[secondMummyRow - 1][secondMummyCol - 1] != 1 && secondMummyRow <= boardSize - 1){
								secondMummyRow++;
								secondMummyFirstStep = 2;
								checkSecondMummyCatch();
                        }
                }
    		}
    	}
        else if(heroRow == secondMummyRow){
        	if(heroCol < secondMummyCol){
				// secondMummyCol > 2 keeps the index secondMummyCol - 3 in range before two wall cells are read.
				if(secondMummyCol > 2){
					if(rightWalls[secondMummyRow - 1][secondMummyCol - 2] == 1 || rightWalls[secondMummyRow - 1][secondMummyCol - 3] == 1){
						if(rightWalls[secondMummyRow - 1][secondMummyCol - 2] != 1 && secondMummyCol  >= 1){
							secondMummyCol--;
							secondMummyFirstStep = 3;
							checkSecondMummyCatch();
						}
					}
					else{
						secondMummyCol--;
						secondMummyFirstStep = 3;
						checkSecondMummyCatch();
						
						secondMummyCol--;
						secondMummySecondStep = 3;
						checkSecondMummyCatch();        						
					}        				
				}
								
				else{
					if(rightWalls[secondMummyRow - 1][secondMummyCol - 2] != 1 && secondMummyCol >= 1){
						secondMummyCol--;
						secondMummyFirstStep = 3;
						checkSecondMummyCatch();
					}
				}                 			
			}
			else if(heroCol > secondMummyCol){
				
				// Below boardSize - 1, the index secondMummyCol stays inside the row before the far wall
				// is read.
				if(secondMummyCol < boardSize - 1){

						if(rightWalls[secondMummyRow - 1][secondMummyCol - 1] == 1 || rightWalls[secondMummyRow - 1][secondMummyCol] == 1 || secondMummyCol > boardSize - 2){
								if(rightWalls[secondMummyRow - 1][secondMummyCol - 1] != 1 && secondMummyCol <= boardSize - 1){
										secondMummyCol++;
										secondMummyFirstStep = 4;
										checkSecondMummyCatch();
								}
						}else{
								secondMummyCol++;
								secondMummyFirstStep = 4;
								checkSecondMummyCatch();
								
								secondMummyCol++;
								secondMummySecondStep = 4;
								checkSecondMummyCatch();
						}
				}
				else{
						if(rightWalls[secondMummyRow - 1][secondMummyCol - 1] != 1 && secondMummyCol <= boardSize - 1){
								secondMummyCol++;
								secondMummyFirstStep = 4;
								checkSecondMummyCatch();
						}
				}				
									
			}
    	}
    	
    	else{
	    	// Off both axes, secondMummyCol is moved first. If that column step is blocked, a row step is
	    	// tried and then one column step from the new row.
	    	if(heroCol < secondMummyCol){
	    		if(secondMummyCol - heroCol > 1){
	    			
	    			if(rightWalls[secondMummyRow - 1][secondMummyCol - 2] == 1 || rightWalls[secondMummyRow - 1][secondMummyCol - 3] == 1 || secondMummyCol < 2 ){

	    				if(rightWalls[secondMummyRow - 1][secondMummyCol - 2] != 1 && secondMummyCol >= 1){
	    					secondMummyCol--;
	    					secondMummyFirstStep = 3;
	    					checkSecondMummyCatch();
	    				   					
	    					if(heroRow > secondMummyRow){
	    						if(bottomWalls[secondMummyRow - 1][secondMummyCol - 1] !=1 && secondMummyRow <= boardSize - 1){
	    							secondMummyRow++;
	    							secondMummySecondStep = 2;
	    							checkSecondMummyCatch();
		    					}
	    					}
	    					else if(heroRow < secondMummyRow){
	    						if(bottomWalls[secondMummyRow - 2][secondMummyCol - 1] != 1 && secondMummyRow >= 1){
	    							secondMummyRow--;
	    							secondMummySecondStep = 1;
	    							checkSecondMummyCatch();
		    					}
	    					}
	    				}
	    				else if(heroRow > secondMummyRow){
	    					if(bottomWalls[secondMummyRow - 1][secondMummyCol - 1] != 1 && secondMummyRow <= boardSize - 1){
	    						secondMummyRow++;
	    						secondMummyFirstStep = 2;
	    						checkSecondMummyCatch();
	    						if(rightWalls[secondMummyRow - 1][secondMummyCol - 2] != 1 && secondMummyCol >= 1){
	    							secondMummyCol--;
	    							secondMummySecondStep = 3;
	    							checkSecondMummyCatch();
	    						}
	    					}
	    				}
	    				else if(heroRow < secondMummyRow && bottomWalls[secondMummyRow - 2][secondMummyCol - 1] != 1 && secondMummyRow >= 1){
	    					secondMummyRow--;
	    					secondMummyFirstStep = 1;
	    					checkSecondMummyCatch();
	    					if(rightWalls[secondMummyRow - 1][secondMummyCol - 2] != 1 && secondMummyCol >= 1){
	    						secondMummyCol--;
	    						secondMummySecondStep = 3;
	    						checkSecondMummyCatch();
	    					}
	    				}
	    			}
	    			
	    			else{
	    				secondMummyCol--;
						secondMummyFirstStep = 3;
						checkSecondMummyCatch();
						secondMummyCol--;
						secondMummySecondStep = 3;
						checkSecondMummyCatch();  
	    			}

	    				
	    		}
	    		
	    		else if(secondMummyCol - heroCol == 1){
	    			if(rightWalls[secondMummyRow - 1][secondMummyCol - 2] == 1 || secondMummyCol < 1){
	    				if(heroRow < secondMummyRow){
	    					if(bottomWalls[secondMummyRow - 2][secondMummyCol - 1] != 1 && secondMummyRow >= 1){
	    						secondMummyRow--;
					    		secondMummyFirstStep = 1;
					    		checkSecondMummyCatch();
					    		// A second, column step after a row step is taken only while finishedSteps
					    		// < 2.
					    		if(rightWalls[secondMummyRow -1 ][secondMummyCol - 2] != 1 && secondMummyCol >= 1 && finishedSteps < 2){
					    			secondMummyCol--;
					    			secondMummySecondStep = 3;
					    			checkSecondMummyCatch();
					    		}
	    					}
	    				}
	    				else if(heroRow > secondMummyRow){
	    					if(bottomWalls[secondMummyRow - 1][secondMummyCol - 1] != 1 && secondMummyRow <= boardSize - 1){
	    						secondMummyRow++;
					    		secondMummyFirstStep = 2;
					    		checkSecondMummyCatch();
					    		if(rightWalls[secondMummyRow - 1][secondMummyCol - 2] != 1 && secondMummyCol >= 1 && finishedSteps < 2){
					    			secondMummyCol--;
					    			secondMummySecondStep = 3;
					    			checkSecondMummyCatch();
					    		}
	    					}
	    				}	    				
	    			}
	    			else{
	    				secondMummyCol--;
	    				secondMummyFirstStep = 3;
	    				checkSecondMummyCatch();
	    				if(heroRow < secondMummyRow){
	    					if(bottomWalls[secondMummyRow - 2][secondMummyCol - 1] != 1 && secondMummyRow >= 1){
	    						secondMummyRow--;
	    						secondMummySecondStep = 1;
	    						checkSecondMummyCatch();
	    						
	    					}
	    				}
	    				else if(heroRow > secondMummyRow){
	    					if(bottomWalls[secondMummyRow - 1][secondMummyCol - 1] != 1 && secondMummyRow <= boardSize - 1 ){
	    						secondMummyRow++;
	    						secondMummySecondStep = 2;
	    						checkSecondMummyCatch();

	    					}
	    				}
	    			}

	    		}
	    	}
	    	
	    	else if(heroCol > secondMummyCol){
	    		
	    		if(heroCol - secondMummyCol > 1){
	    			
	    			if(rightWalls[secondMummyRow - 1][secondMummyCol - 1] == 1 || rightWalls[secondMummyRow -1][secondMummyCol] == 1) {
	    				if(rightWalls[secondMummyRow - 1][secondMummyCol - 1] != 1){
	    					secondMummyCol++;
	    					secondMummyFirstStep = 4;
	    					checkSecondMummyCatch();
		    	    	}
	    				else if(heroRow > secondMummyRow){
	    					if(bottomWalls[secondMummyRow - 1][secondMummyCol - 1] != 1){
	    						secondMummyRow++;
	    						secondMummyFirstStep = 2;
	    						checkSecondMummyCatch();
	    						if(rightWalls[secondMummyRow - 1][secondMummyCol - 1] != 1){
	    							secondMummyCol++;
	    							secondMummySecondStep = 4;
	    							checkSecondMummyCatch();
	    						}
	    					}
	    				}
	    				else if(heroRow < secondMummyRow && bottomWalls[secondMummyRow - 2][secondMummyCol - 1] != 1 && secondMummyRow >= 1){
	    					secondMummyRow--;
	    					secondMummyFirstStep = 1;
	    					checkSecondMummyCatch();
	    					if(rightWalls[secondMummyRow - 1][secondMummyCol - 1] != 1 && secondMummyRow <= boardSize - 1){
	    						secondMummyCol++;
	    						secondMummySecondStep = 4;
	    						checkSecondMummyCatch();
	    					}
	    				}

	    			}
	    			else{
	    				secondMummyCol++;
	    				secondMummyFirstStep = 4;
	    				checkSecondMummyCatch();
	    				secondMummyCol++;
	    				secondMummySecondStep = 4;
	    				checkSecondMummyCatch(); 
	    			}

	    		}
	    		
	    		else if(heroCol - secondMummyCol == 1){    		

	    			if(rightWalls[secondMummyRow - 1][secondMummyCol - 1] == 1){
	    				if(heroRow < secondMummyRow){
	    					if(bottomWalls[secondMummyRow - 2][secondMummyCol - 1] != 1){
	    						secondMummyRow--;
					    		secondMummyFirstStep = 1;
					    		checkSecondMummyCatch();
					    		if(secondMummyCol < 6 && finishedSteps < 2 ){
						    		if(rightWalls[secondMummyRow- 1][secondMummyCol - 1] != 1 && finishedSteps < 2){
						    			secondMummyCol++;
						    			secondMummySecondStep = 4;
						    			checkSecondMummyCatch();
						    		}
					    		}
	    					}
	    				}
	    				else if(heroRow > secondMummyRow){
	    					if(bottomWalls[secondMummyRow - 1][secondMummyCol - 1] != 1){
	    						secondMummyRow++;
					    		secondMummyFirstStep = 2;
					    		checkSecondMummyCatch();
					    		if(finishedSteps < 2 && secondMummyCol < boardSize && rightWalls[secondMummyRow - 1][secondMummyCol - 1] != 1 && finishedSteps < 2){
					    			secondMummyCol++;
					    			secondMummySecondStep = 4;
					    			checkSecondMummyCatch(); 
					    		}
	    					}
	    				}
	    			}
	    			else{
	    				
	    				secondMummyCol++;
	    				secondMummyFirstStep = 4;
	    				checkSecondMummyCatch();
		    			if(heroRow > secondMummyRow){
		    				if(bottomWalls[secondMummyRow - 1][secondMummyCol - 1] != 1){
		    					secondMummyRow++;
		    					secondMummySecondStep = 2;
		    					checkSecondMummyCatch();
		    				}	    						
		    			}
		    			else if(heroRow < secondMummyRow){

		    				if(bottomWalls[secondMummyRow - 2][secondMummyCol - 1]!= 1){
		    					secondMummyRow--;
		    					secondMummySecondStep = 1;
		    					checkSecondMummyCatch();
		    				}
		    			}

	    			}
	    		}
	    	}
    	}
        // mummyFrame is cleared even when no step was possible, for example when already on the
        // target or walled in.
        mummyFrame = 0;
	}

	
	private static int randomInRange(int min, int max) {
		// nextInt() >>> 1 is never negative, so the result lies in [min, max] inclusive. With min
		// 2 and max 5 the values are 2–5. max must be at least min, or the modulus is 0 or
		// negative.
		return min + Math.abs(random.nextInt() >>> 1) % (max - min + 1);
	}

	private boolean openDatabase() {
		try {
			recordStore = RecordStore.openRecordStore(gameRecord, true); 	

			// A new store gets 13 records of "0". RecordStore ids start at 1, so ids 1–12 exist
			// before saveState calls setRecord, which throws on an id that is missing.
			if (recordStore.getNumRecords() == 0) {
				// set default data
				for (int n = 1; n <= 13; n++)
					recordStore.addRecord("0".getBytes(), 0, 1);
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private boolean closeDatabase() {
		try {
			recordStore.closeRecordStore();
		} catch (Exception e) {
			recordStore = null;
			return false;
		}
		// After closing, recordStore is null, so it must be reopened before the next read or
		// write.
		recordStore = null;
		System.gc();
		return true;
	}

	/** Once the database is open and contains records, use this method to read the data from it. */
	private boolean loadState() {
		boolean success = false;
		
		try {
			// An empty store counts as success and leaves every field unchanged.
			if (recordStore.getNumRecords() > 0) {
				try {
					// If a read or parse fails before level is assigned, level stays -1. Any
					// fields assigned before the failure keep their new values.
					level = -1;
					// Get play data
					String levelRecord = new String(recordStore.getRecord(1)); 
					String mummyRowRecord = new String(recordStore.getRecord(2));
					String mummyColRecord = new String(recordStore.getRecord(3));
					String heroRowRecord = new String(recordStore.getRecord(4));
					String heroColRecord = new String(recordStore.getRecord(5));
					String elapsedRecord = new String(recordStore.getRecord(6));
					String modeRecord = new String(recordStore.getRecord(7));
					String codeRecord = new String(recordStore.getRecord(8));
					String layoutRecord = new String(recordStore.getRecord(9));
					String secondMummyRowRecord = new String(recordStore.getRecord(10));
					String secondMummyColRecord = new String(recordStore.getRecord(11));
					String exitClosedRecord = new String(recordStore.getRecord(12));
					
					// Read them into our data items
					level = (byte)Integer.parseInt(levelRecord);
					
					// flagC is set only when the stored level is 0, which is before the decrement.
					if(level == 0){
						flagC = true;
					}
					else{
						flagC = false;
					}
					
					// Level is stored one higher than in play, since saveGame writes level + 1. A
					// fresh store holds "0", which loads as level -1 with flagC set.
					level--;
					
					mummyRow = Integer.parseInt(mummyRowRecord);
					mummyCol = Integer.parseInt(mummyColRecord);
					// Each loaded position is copied into a second field, so both start equal
					// after a load.
					mummyDrawnRow = mummyRow;
					mummyDrawnCol = mummyCol;
					secondMummyRow = Integer.parseInt(secondMummyRowRecord);
					secondMummyCol = Integer.parseInt(secondMummyColRecord);
					secondMummyDrawnRow = secondMummyRow;
					secondMummyDrawnCol = secondMummyCol;
									
					heroRow = Integer.parseInt(heroRowRecord);
					heroCol = Integer.parseInt(heroColRecord);
					heroDrawnCol = heroCol;
					heroDrawnRow = heroRow;
					//Game Timer
					elapsedOffset = Integer.parseInt(elapsedRecord);
					
					difficulty = Integer.parseInt(modeRecord);
					
					code = Integer.parseInt(codeRecord);
					layoutNumber = Integer.parseInt(layoutRecord);
					exitClosedFlag = Integer.parseInt(exitClosedRecord);
					// Stored 0 means exitOpen on. saveGame writes 0 when exitOpen is true, so
					// the flag survives a save and load.
					if(exitClosedFlag == 0  ){
						exitOpen = true;
					}
					else{
						exitOpen = false;
					}
					
					success = true;
				} catch (Exception e) {
					success = false;		
				}
			} else
				success = true;
		} catch (Exception e) {
		}
		return success;
	}

	/**
	 * Once the database is open, use this method to write the data to it.
	 * Each value is stored as a string in records 1 to 12.
	 */
	private int saveState(int storedLevel, int mummyRow, int mummyCol, int heroRow, int heroCol, long elapsed, int mode, int code, int layout, int secondMummyRow, int secondMummyCol, int exitClosed) {
		try {
			// For decimal strings the char count equals the byte count. For example, -12 becomes
			// "-12", 3 bytes. Any failure is swallowed and 1 is returned regardless.
			recordStore.setRecord(1, (""+storedLevel).getBytes(), 0, (""+storedLevel).length());
			recordStore.setRecord(2, (""+mummyRow).getBytes(), 0, (""+mummyRow).length());
			recordStore.setRecord(3, (""+mummyCol).getBytes(), 0, (""+mummyCol).length());
			recordStore.setRecord(4, (""+heroRow).getBytes(), 0, (""+heroRow).length());
			recordStore.setRecord(5, (""+heroCol).getBytes(), 0, (""+heroCol).length());
			recordStore.setRecord(6, (""+elapsed).getBytes(), 0, (""+elapsed).length());
			
			recordStore.setRecord(7, (""+mode).getBytes(), 0, (""+mode).length());
			recordStore.setRecord(8, (""+code).getBytes(), 0, (""+code).length());
			recordStore.setRecord(9, (""+layout).getBytes(), 0, (""+layout).length());
			recordStore.setRecord(10, (""+secondMummyRow).getBytes(), 0, (""+secondMummyRow).length());
			recordStore.setRecord(11, (""+secondMummyCol).getBytes(), 0, (""+secondMummyCol).length());
			recordStore.setRecord(12, (""+exitClosed).getBytes(), 0, (""+exitClosed).length());
		} catch (Exception e) {
		}
		return 1;
	}

	
	/**
	 *   Saves the game state to the record store.
	 */
	private int saveGame(int level, int mummyRow, int mummyCol, int heroRow, int heroCol, int secondMummyRow, int secondMummyCol) {
		try {
			// The store is opened and closed around each save, because closeDatabase sets
			// recordStore to null.
			openDatabase();
			
			if(exitOpen == true){
				exitClosedFlag = 0;
			}
			else{
				exitClosedFlag = 1;
			}

			// Slot order must match loadState: records 1–12 come back as level, mummyRow, mummyCol,
			// heroRow, heroCol, elapsedOffset, difficulty, code, layoutNumber, secondMummyRow, secondMummyCol,
			// exitClosedFlag.
			saveState(level + 1, mummyRow, mummyCol, heroRow, heroCol,
					elapsedSeconds, difficulty, codeBeforeLevel, layoutNumber, secondMummyRow, secondMummyCol, exitClosedFlag);
			
			closeDatabase();
		} catch (Exception e) {
		}

		return 1;
	}

	
	/// Elapsed play time in seconds
	private long getElapsedTime() {
		// Whole seconds since startTime, minus accumulatedTime, plus the saved elapsedOffset. With
		// 125 400 ms elapsed, accumulatedTime 20 and offset 30, the result is 125 - 20 + 30 = 135.
		return ((System.currentTimeMillis() - startTime) / 1000) - accumulatedTime 
			+ elapsedOffset;
	}
}
