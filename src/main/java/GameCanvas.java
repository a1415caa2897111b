import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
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
	public int boardWidth = 126;
	public int boardWidth2 = 350;
	public int sideX = 157;
	public int boardHeight = 328;
	public int rowHeight = 24;
	public int fontHeight = 27;
	public int boardBottom = 300;
	public int bannerY = 80;
	// canvas width and height
	private static int screenWidth = 352;
	private static int screenHeight = 416;
	/**
	 * Initialised from the static screenWidth when the instance is created, which is before the
	 * constructor replaces it with getWidth(), so this keeps the earlier value (352 for the first
	 * canvas).
	 */
	public int canvasWidth = this.screenWidth;
	public int cellSize = 22;
	public int buttonX = 290;
	public int buttonGap = 62;
	public int buttonY = 70;
	public int difficulty2 = 2;
	public int maxLevel = 4;
	public int cursorStartX = 60;
	public int cursorOffset = 58;
	public int backdropX = 29;
	public int backdropY = 17;
	public int iconX = 81;
	public int iconY = 0;
	public int hudRow = 13;
	public int hudMargin = 50;
	public int altIconX = 0;
	public int altIconY = 30;
	public int offsetX = 5;
	public int minRowSpan = 2;
	public int maxRowSpan = -2;
	public int menuItemCount = 4;
	public int cellPadX = 28;
	public int animFrameDelay = 15;
	public int cellStride = 47;
	public int originX = 14;
	public int originY = 10;
	public int altOriginX = 14;
	public int altOriginY = 10;
	public int spriteWidth = 28;
	public int spriteHeight = 31;

	public int pieceSize = 29;
	public int pieceSizeAlt = 29;
	public int spriteGap = 0;
	public int slideStartX = 66;
	public int slideStartY = 14;
	public int slideAdjustX = 0;
	public int slideBaseY = 15;
	public int slideOffsetA = 20;
	public int slideOffsetB = 25;
	public int slideOffsetC = 31;
	public int slideOffsetD = 19;
	public int altSlideX = 52;
	public int altSlideW = 50;
	public int altSlideH = 12;

	public int arrowPadX = 16;
	public int arrowPadY = 11;
	public int arrowOffsetA = 5;
	public int arrowOffsetB = -1;
	public int arrowBaseX = 2;
	public int arrowBaseY = -1;
	public int bannerX = 75;

	public int bannerOffsetY = -15;
	public int spriteX = 20;
	public int spriteY = 5;
	public int sheetX = 88;
	public int sheetY = 34;
	public int sheetWidth = 29;
	public int sheetHeight = 24;

	public int frameOffsetX = 20;
	public int frameOffsetY = 25;

	public int frameSheetX = 121;
	public int frameSheetY = 39;
	public int frameWidth = 18;
	public int frameHeight = 16;
	public int frameAltSheetX = 150;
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

	public int cursorIconX = 80;

	public int cursorIconY = 60;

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
	public boolean needsNewRecord;
	private Game game = null;
	public Thread runThread = null;
	private boolean repaintActive = true;
	private Image offscreen = null;
	private static Image storyBgImage = null;

	private static Image cachedImage = null;
	private static Image fontSheet = null;
	private static Image backgroundImage = null;
	private static Image frameImage = null;
	private static Image winImage = null;
	private static Image loseImage = null;

	private static Image buttonSheet = null;
	private static Image scrollCursorImage = null;
	private static Image arrowImage = null;
	private static Image holeImage = null;
	private static Image numberImage = null;
	private static Image mummyStripImage = null;
	private static Image heroDieStripImage = null;
	private static Image pieceImageB = null;
	private static Image levelCompleteImage = null;
	private static Image mummyAnimImage = null;
	private static Image bannerImageA = null;
	private static Image bannerImageB = null;
	private static Image buttonImage = null;

	private static Image selectImage = null;

	private static Image backImage = null;
	private static Image mrButtonImage = null;
	private static Image heroStripImage = null;
	private static Image aboutImage = null;

	private static Image helpImage1 = null;
	private static Image helpImage2 = null;
	private Graphics offGraphics = null;
	private static String[] saveSlotNames = null;
	private static String playerName;
	private static String timeText;
	/**
	 * Proportional face, plain style, small size.
	 */
	private static final Font smallFont = Font.getFont (0x20, 0, 8);
	/**
	 * Proportional face, bold style, medium size.
	 */
	private static final Font boldFont = Font.getFont(32, 1, 0);
	private Player player;
	private boolean settingsToggle = true;
	private long startTime = 0;
	private long elapsedBase = 0;
	private long nowTime = 0;
	private boolean gameReady = false;
	private boolean gameStarted = false;
	private boolean menuLoop = false;
	private int difficulty = 1;
	private int blinkCounter = 0;
	public int menuSelection = 1;
	private boolean hasPendingMenu = false;
	public int screenState = 0;

	private Command menuCommand;
	// Records
	private int recordStart = 0;
	private int recordEnd = 0;
	private RecordStore recordStore = null;

	private byte horizontalWalls[][] = {
			{'\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0'}
	};
	private byte verticalWalls[][] = {
			{'\0', '\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0', '\0'}, 
			{'\0', '\0', '\0', '\0', '\0', '\0'}
	};
	public byte exitCol;
	public byte colPos;
	public int chaserX;
	public int cursorX;
	public int startColumn = -1;
	public int startRow = -1;
	public int chaserY;
	public int colSpan;
	public int startX;
	public int startY;

	public int lastColumn;
	public int lastRow;
	public int cellRows;
	public int cellCols;
	public int drawRows;
	public int colIndex;
	public int nextSlotWidth;
	public int nextSlotHeight;
	public boolean autoMove = false;
	public int nextRowSpan = -1;
	public int nextColSpan = -1;

	public int bonusRow = 0;
	public int bonusCol = 0;
	public int extraWidth = 0;
	public int bonusPoints = 0;
	public int extraRow = 0;
	public int extraCol = 0;
	public byte boardSize = 6;
	public byte level = 0;
	public byte dragX = 0;
	public byte dialogState = 0;
	public boolean isWon = false;
	public boolean locked = false;
	public boolean gameOver = true;
	public byte fallState = 0;
	public byte bottomMessage = 0;
	public byte climbState = 0;
	public byte hintRow = 0;
	public boolean hasPanel = false;
	private boolean isBusy = false;
	private boolean blinking = false;
	private boolean codeReady = false;
	private boolean codeEnabled = false;
	private boolean flagC = false;

	private long elapsedSeconds;
	private long currentTick;
	private long lastTick;
	private long baseTime = 0;
	private long elapsedOffset = 0;
	private long accumulatedTime = 0;
	private int cursorIndex = 0;
	public int code = 0;
	public int errorsMade;
	public int codeDigit;

	public Form highScoreForm;

	private TextField nameField;
	public boolean exitRequested = false;
	// arrow animation
	public byte animFrame = 1;
	public byte animTick = 0;
	public boolean animating = false;
	public boolean arrowHidden = false;
	private boolean blinkOn = false;
	public int animFrame2 = 0;
	public int animSteps = 0;
	public boolean animating2 = true;

	public int soundFlag = 0;

	public int stepCount = 0;
	public int playerFrame = 0;
	public int introFrame = 0;
	public int finalFrame = 0;
	public int moveFrame = 0;
	public int opponentFrame = 0;

	public int savedSlot;
	public boolean stateFlag = false;
	private static Random random = new Random();
	private int facing = 0;
	public boolean resumePending;

	public GameCanvas(Game game, BitmapFont font) {
		// The returned font is not kept.
		Font.getFont(0x20, 1, 0x10);

		setFullScreenMode(true);

		this.game = game;
		// screenWidth and screenHeight are static, so this assignment changes the size used by
		// every instance; paint and the offscreen buffer size follow it.
		this.screenWidth = getWidth();
		this.screenHeight = getHeight();
		checkReady();
		startTime = System.currentTimeMillis();
	}

	public final void pointerPressed(int fcsXT, int fcsY) {
	}

	public final void pointerDragged(int fcsXT, int fcsY) {
	}

	public final void pointerReleased(int fcsXT, int fcsY) {
		switch (screenState) {
		case 0: //Splash
		case 1: //Splash
		case 2: //Main menu
		case 8:
			// Menu rows are buttonHeight tall, starting at menuY: row n spans menuY + n*33 to
			// menuY + (n+1)*33, so row 0 is 80..113 and row 6 is 278..311. Comparisons are strict,
			// so a tap exactly on a border selects nothing.
			if (fcsXT > menuX && fcsXT < menuMaxX && fcsY > menuY && fcsY < menuY + buttonHeight) {
				menuSelection = 0;
				runMenuState();
			} else if (fcsXT > this.menuX && fcsXT < menuMaxX && fcsY > menuY + buttonHeight && fcsY < this.menuY + 2 * this.buttonHeight) {
				menuSelection = 1;
				runMenuState();
			} else if (fcsXT > this.menuX && fcsXT < menuMaxX && fcsY > this.menuY + 2 * this.buttonHeight && fcsY < this.menuY + 3 * this.buttonHeight) {
				menuSelection = 2;
				runMenuState();
			} else if (fcsXT > this.menuX && fcsXT < menuMaxX && fcsY > this.menuY + 3 * this.buttonHeight && fcsY < this.menuY + 4 * this.buttonHeight) {
				menuSelection = 3;
				runMenuState();
			} else if (fcsXT > this.menuX && fcsXT < menuMaxX && fcsY > this.menuY + 4 * this.buttonHeight && fcsY < this.menuY + 5 * this.buttonHeight) {
				menuSelection = 4;
				runMenuState();
			} else if (fcsXT > this.menuX && fcsXT < menuMaxX && fcsY > this.menuY + 5 * this.buttonHeight && fcsY < this.menuY + 6 * this.buttonHeight) {
				menuSelection = 5;
				runMenuState();
			} else if (fcsXT > this.menuX && fcsXT < menuMaxX && fcsY > this.menuY + 6 * this.buttonHeight && fcsY < this.menuY + 7 * this.buttonHeight) {
				// The last row runs its menu action first and then asks the game to quit.
				menuSelection = 6;
				runMenuState();
				this.game.quit();
			}

			// Row hits and corner checks are independent; the row x range (100..250) never reaches
			// the back corner (x > 270), so one tap cannot trigger both.
			checkBackCorner(fcsXT, fcsY);
			checkSelectCorner(fcsXT, fcsY);
			break;
		case 3: //Mode select
			if (fcsXT > this.menuX && fcsXT < menuMaxX && fcsY > this.menuY + 2 * this.buttonHeight && fcsY < this.menuY + 3 * this.buttonHeight) {
				if (this.hasPendingMenu) {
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
				checkSelectCorner(fcsXT, fcsY);
				checkBackCorner(fcsXT, fcsY);
			} else if (fcsXT > this.menuX && fcsXT < menuMaxX && fcsY > this.menuY + 3 * this.buttonHeight && fcsY < this.menuY + 4 * this.buttonHeight) {
				if (this.hasPendingMenu) {
					this.keyPressed(-5);
					this.screenState = 9;
				} else {
					this.keyPressed(-5);
					this.setupPattern();
					this.screenState = 4;
				}
			}

			checkBackCorner(fcsXT, fcsY);
			checkSelectCorner(fcsXT, fcsY);
			break;
		case 4: //Game screen
			// The back corner is checked first, so it takes priority over the pad buttons below.
			if (fcsXT > cornerX && fcsY > cornerY) {
				this.keyPressed(-7);
				screenState = 8;
			} else if (fcsXT > menuX - 75 && fcsXT < menuMaxX - 138 && fcsY > menuY + 225) {
				this.keyPressed(-6);
			} else if (fcsXT > this.boardWidth && fcsXT < this.boardWidth + this.fontHeight && fcsY > this.boardWidth2 && fcsY < this.boardWidth2 + this.rowHeight) {
				this.keyPressed(-3);
			} else if (fcsXT > this.boardWidth + this.fontHeight * 2 && fcsXT < this.boardWidth + this.fontHeight * 3 && fcsY > this.boardWidth2 && fcsY < this.boardWidth2 + this.rowHeight) {
				this.keyPressed(-4);
			} else if (fcsXT > this.sideX && fcsXT < this.sideX + this.rowHeight && fcsY > this.boardHeight && fcsY < this.boardHeight + this.fontHeight) {
				this.keyPressed(-1);
			} else if (fcsXT > this.sideX && fcsXT < this.sideX + this.rowHeight && fcsY > this.boardHeight + this.fontHeight * 2 && fcsY < this.boardHeight + this.fontHeight * 3) {
				this.keyPressed(-2);
			}
			break;
		case 5: //Settings
			// Row 4 (y 213..244) turns sound on and row 5 (y 246..277) turns it off; the bands do
			// not overlap, so at most one fires.
			if (fcsXT > this.menuX && fcsXT < menuMaxX && fcsY > this.menuY + 4 * this.buttonHeight && fcsY < this.menuY + 5 * this.buttonHeight) {
				this.keyPressed(-5);
				settingsToggle = true;
				this.playSound(0);
				this.screenState = 5;
			}
			if (fcsXT > this.menuX && fcsXT < menuMaxX && fcsY > this.menuY + 5 * this.buttonHeight && fcsY < this.menuY + 6 * this.buttonHeight) {
				this.keyPressed(-5);
				this.stopSound(0);
				settingsToggle = false;
				this.screenState = 5;
			}
			checkBackCorner(fcsXT, fcsY);
			checkSelectCorner(fcsXT, fcsY);
			break;
		case 6: //Help
			if (fcsXT > this.menuX + this.leftInset && fcsXT < menuMaxX - this.rightInset && fcsY < this.menuLimitY) {
				this.keyPressed(-2);
			} else {
				this.keyPressed(-1);
			}
			checkBackCorner(fcsXT, fcsY);
			break;
		case 7:
			if (fcsXT > this.cornerX && fcsY > this.cornerY) {
				this.keyPressed(-7);
				screenState = 8;
			}
			break;
		case 9:
			// A tap in the bottom-left corner of the score table clears the records.
			if (fcsXT > 0 && fcsXT < cornerWidth && fcsY > cornerY) {
				this.keyPressed(-6);
				this.resetRecords();
				screenState = 9;
			}
			checkBackCorner(fcsXT, fcsY);
			break;
		case 14:
			if (fcsXT > this.cornerX && fcsY > this.cornerY) {
				this.keyPressed(-7);
			}
			break;
		case 15:
			if (fcsXT > this.cornerX && fcsY > this.cornerY) {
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
			checkBackCorner(fcsXT, fcsY);
			break;
		}
	}

	// tap in the bottom right corner: back
	private void checkBackCorner(int fcsXT, int fcsY) {
		if (fcsXT > this.cornerX && fcsY > this.cornerY) {
			// The key is handled first; the state is set afterwards, so state 8 overrides whatever
			// the key handler chose.
			this.keyPressed(-7);
			this.screenState = 8;
		}
	}

	// tap in the bottom left corner: select
	private void checkSelectCorner(int fcsXT, int fcsY) {
		if (fcsXT > 0 && fcsXT < cornerWidth && fcsY > cornerY) {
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
		boolean imageAlive = false;
		try {
			if (screenState == 4) {
				if (imageAlive = unloadImages()) {
					loadMenuImages2();
				}

				if (codeReady) {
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
		if (!isBusy) {
			if (codeReady) {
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
				g.drawImage(cachedImage, this.screenWidth / 2, this.screenHeight / 2, 3);

				if (!ret) {
					saveSlotNames = wrapText("", 0, 0);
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
					saveSlotNames = wrapText("", 0, 0);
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
						loadMenuImages2();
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

				boolean modeselectionNot;
				// If the mode screen fails to draw, the canvas falls back to the main menu.
				if (!(modeselectionNot = drawModeSelect(g))) {
					this.screenState = 2;
				}
				break;
			case 4: //Play game
			case 11:
			case 12:
			case 15:
				boolean gameSco;
				if (gameSco = drawGame(g)) {
				}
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
						boolean settings = false;
						if (!(settings = drawMenuButtons(g))) {
						}
					} else if (this.screenState == 6) {
						boolean settings = false;
						if (!(settings = drawScrollCursor(g))) {
						}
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
				drawImageClipped(g, menuX + buttonHeight / 2, menuY + buttonHeight * 2, this.mrButtonImage, 0, 0 + buttonHeight * 8, buttonWidthPx, buttonHeight);
				break;
			case 2:
				drawImageClipped(g, menuX + buttonHeight / 2, menuY + buttonHeight * 3, this.mrButtonImage, 0, 0 + buttonHeight * 9, buttonWidthPx, buttonHeight);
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
					loadMenuImages2();
					gameOver = true;
					blinkCounter = 0;
					initRecordStore();

					if (isNewHighScore()) {
						this.codeReady = false;
						finish = showNameEntry();
						this.gameReady = true;
						this.playSound(0);
					} else {
						this.playSound(0);
						this.screenState = 2;
					}

					gameStarted = false;
					this.flagC = false;
					this.codeReady = false;
					this.codeEnabled = false;
					menuSelection = 1;
					// Runs only while gameReady is false; the new-high-score branch sets it true
					// just above, so that path skips the board reset and startRound.
					if (!this.gameReady) {
						try {
							resetBoardState();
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
}
