import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public final class GameCanvas extends Canvas implements Runnable, CommandListener {
  private int menuX = 100;

  private int menuY = 80;

  public int boardWidth = 126;

  public int boardWidth2 = 350;

  public int boardHeight = 328;

  public int rowHeight = 24;

  public int fontHeight = 27;

  public int boardBottom = 300;

  public int bannerY = 80;

  private static int screenHeight = 416;

  public int cellSize = 22;

  public int buttonGap = 62;

  public int buttonY = 70;

  public int difficulty2 = 2;

  public int backdropX = 29;

  public int hudMargin = 50;

  public int minRowSpan = 2;

  public int animFrameDelay = 15;

  public int buttonWidthPx = 250;

  public int buttonHeight = 33;

  /**
   * Set when the record store is empty, so a save adds a record rather than replacing record 1.
   */
  public boolean needsNewRecord;

  private static Image storyBgImage = null;

  private static Image cachedImage = null;

  private static Image fontSheet = null;

  private static Image backgroundImage = null;

  private static Image frameImage = null;

  private static Image winImage = null;

  private static Image loseImage = null;

  private static Image scrollCursorImage = null;

  private static Image buttonSheet = null;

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

  private static String[] saveSlotNames = null;

  private boolean settingsToggle;

  private long startTime;

  private long elapsedBase;

  private boolean gameStarted;

  private boolean menuLoop;

  /**
   * 1 or 2 once changed on the mode screen; 1 selects loadLevel, 2 setupPattern.
   */
  private int difficulty;

  private int blinkCounter;

  public int menuSelection;

  private boolean hasPendingMenu;

  public int screenState;

  /**
   * Wall grids indexed [row-1][col-1]; a value of 1 blocks the step (see handleGameKey).
   */
  private byte[][] horizontalWalls;

  private byte[][] verticalWalls;

  public int chaserX;

  public int cursorX;

  public int chaserY;

  public int colSpan;

  /**
   * 1-based cell position; moves keep it at most 6 and at most boardSize.
   */
  public int cellRows;

  public int cellCols;

  public boolean autoMove;

  public int bonusRow;

  public int bonusPoints;

  public byte boardSize;

  public byte level;

  public byte dragX;

  public byte dialogState;

  public boolean isWon;

  public boolean locked;

  public boolean gameOver;

  public byte fallState;

  public byte climbState;

  public boolean hasPanel;

  private boolean isBusy;

  private boolean blinking;

  private boolean codeReady;

  private boolean codeEnabled;

  private boolean flagC;

  private long elapsedSeconds;

  private long currentTick;

  private long lastTick;

  private long baseTime;

  private long elapsedOffset;

  private long accumulatedTime;

  private int cursorIndex;

  public boolean exitRequested;

  public byte animFrame;

  public byte animTick;

  public boolean animating;

  public boolean animating2;

  public int stepCount;

  public boolean dirtyFlag;

  /**
   * Entry n (1 to 6) is drawn at y + n*buttonHeight from sheet row n+1. With buttonHeight 33,
   * entry 3 sits at 80 + 99 = 179 and is cut from sheet y 132. The highlight redraws the same row
   * from mrButtonImage. Returns false if an exception escapes, and the select image is drawn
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
            mrButtonImage, 0, this.buttonHeight * 7, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 5:
        this.drawImageClipped(g, x, y + 5 * rowStep,
            mrButtonImage, 0, this.buttonHeight * 6, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 4:
        this.drawImageClipped(g, x, y + 4 * rowStep,
            mrButtonImage, 0, this.buttonHeight * 5, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 3:
        this.drawImageClipped(g, x, y + 3 * rowStep,
            mrButtonImage, 0, this.buttonHeight * 4, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 2:
        this.drawImageClipped(g, x, y + 2 * rowStep,
            mrButtonImage, 0, this.buttonHeight * 3, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 1:
        this.drawImageClipped(g, x, y + rowStep,
            mrButtonImage, 0, this.buttonHeight * 2, this.buttonWidthPx,
            this.buttonHeight);
        break;
      case 0:
        // The entry 0 highlight follows the same rule as its normal drawing.
        if (this.gameStarted) {
          this.drawImageClipped(g, x, y, mrButtonImage, 0,
              this.buttonHeight, this.buttonWidthPx, this.buttonHeight);
        } else if (!this.flagC) {
          try {
            RecordStore recordStore = RecordStore.openRecordStore("Digeebird", true);
            int s = recordStore.getNumRecords();
            if (s < 1) this.needsNewRecord = true;
            if (s >= 1) drawImageClipped(g, x, y, mrButtonImage, 0, 0, this.buttonWidthPx, this.buttonHeight);
          } catch (Exception e2) {
          }
        }
        break;
      default:
        break;
      }
      result = true;
    } catch (Exception e1) {
      new StringBuffer().append("Exception in menuOptions - drawmenu").append(
          e1.toString()).toString();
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
  private static boolean loadMenuImages2() {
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
      if (mrButtonImage == null) {
        mrButtonImage = Image.createImage("/mrbutton h19.png");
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
      new StringBuffer().append("Error in loadMenuImages() : ").append(
          e.toString()).toString();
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
      mrButtonImage = null;
      backImage = null;
      selectImage = null;
      scrollCursorImage = null;
      buttonSheet = null;
      helpImage1 = null;
      helpImage2 = null;
      aboutImage = null;
      result = true;
    } catch (Exception e) {
      new StringBuffer().append("Exception in unloadSplash").append(
          e.toString()).toString();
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
      if (arrowImage == null) {
        arrowImage = Image.createImage("/walls.png");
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
      if (pieceImageB == null) {
        pieceImageB = Image.createImage("/rat_trap.png");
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
      new StringBuffer().append("Error IN initImages() : ").append(
          e.toString()).toString();
    }
    return result;
  }

  /**
   * holeImage, numberImage, pieceImageB, fontSheet and cachedImage survive this call.
   */
  private static boolean unloadImages() {
    boolean result = false;
    try {
      backgroundImage = null;
      frameImage = null;
      arrowImage = null;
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
      new StringBuffer().append("Exception in unloadImages").append(
          e.toString()).toString();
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
      arrowImage = null;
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
      new StringBuffer().append("Exception in unloadImages").append(
          e.toString()).toString();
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
          if (this.codeReady) {
            this.screenState = 8;
          } else {
            this.screenState = 2;
          }
          this.cursorIndex = 0;
        }
        // Up and down flip cursorIndex between 0 and 1; any other value is left as it is.
        if (keyCode == -1 || keyCode == -2) {
          if (this.cursorIndex == 0)
            this.cursorIndex = 1;
          else if (this.cursorIndex == 1) {
            this.cursorIndex = 0;
          }
        }
        this.repaint();
        return;
      case 7:
        playSound(0);
        if (keyCode == -7) {
          if (this.codeReady) {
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
          if (this.codeReady) {
            this.screenState = 8;
          } else {
            this.screenState = 2;
          }

          // Without a game begun (codeReady false), the pending menu and started flag are dropped.
          // Entry 3 is highlighted either way.
          if (!this.codeReady) {
            this.hasPendingMenu = false;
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
          if (this.autoMove || this.bonusRow != 0) {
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
          loadMenuImages2();
          this.gameOver = false;
          stopSound(1);
          this.hasPanel = false;
          this.gameStarted = false;
          this.menuSelection = 1;
        }
        this.repaint();
        break;
      }

    } catch (Exception e) {
      new StringBuffer().append("Exception in keyPressed").append(
          e.toString()).toString();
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
    } catch (Exception e) {
    }
    cachedImage = null;
    boolean result = false;
    try {
      switch (key) {
      // Fire, the left soft key and 5 all select the highlighted entry.
      case -6:
      case -5:
      case 53:
        this.runMenuState();
        break;
      case -2:
      case 56:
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
          new StringBuffer().append("Exception in DOWN").append(e.toString())
              .toString();
          e.printStackTrace();
          break;
        }
        break;
      case -1:
      case 50:
        try {
          this.menuSelection--;
          if (this.flagC && this.menuSelection < 1) {
            // The byte cast holds only while there are fewer than 128 menu items.
            this.menuSelection = (byte) (MenuOptions.items.length - 1);
          } else if (this.menuSelection < resetIndex) {
            this.menuSelection = (byte) (MenuOptions.items.length - 1);
          }
          this.repaint();
        } catch (Exception e) {
          new StringBuffer().append("Exception in UP").append(e.toString())
              .toString();
          e.printStackTrace();
          break;
        }
        break;
      }
      result = true;
    } catch (Exception e) {
      new StringBuffer().append("Exception in mainMenuSelect").append(
          e.toString()).toString();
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
      case 50:
        this.difficulty--;
        if (this.difficulty < 1) {
          this.difficulty = 2;
        }
        break;

      case -2:
      case 56:
        this.difficulty++;
        if (this.difficulty > 2) {
          this.difficulty = 1;
        }
        break;

      case -7:
        // Back goes to the main menu only when flagC is set and codeEnabled is not. Otherwise it
        // goes to state 8 and marks the game started if codeReady.
        if (!this.codeEnabled && this.flagC) {
          this.screenState = 2;
          this.gameStarted = false;
          this.flagC = true;
          this.codeReady = false;
          this.menuSelection = 1;
        } else {
          this.screenState = 8;
          if (!this.flagC)
            this.gameStarted = false;
          if (this.codeReady) {
            this.gameStarted = true;
            this.flagC = true;
          }
          this.menuSelection = 1;
        }
        // A pending menu overrides the selection with entry 3 and is consumed.
        if (!this.hasPendingMenu)
          break;
        this.menuSelection = 3;
        this.hasPendingMenu = false;
        break;
      case -5:
      case -6:
      case 53:
        this.menuSelection = 0;
        // With a pending menu, fire opens screen 9 with its animation counters reset instead of
        // starting a game.
        if (this.hasPendingMenu) {
          this.screenState = 9;
          this.animTick = 0;
          this.animFrame = 1;
        } else {
          if (saveSlotNames != null) {
            saveSlotNames = null;
          }
          // A new game builds level 0 first. Splash images are dropped before the game images
          // load, so both sets are not held at once.
          this.codeReady = true;
          this.codeEnabled = true;
          this.level = 0;
          if (this.difficulty == 1)
            this.loadLevel();
          else
            this.setupPattern();
          if (this.autoMove || this.bonusRow != 0) {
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
          this.baseTime = 0L;
        }
        break;
      }

      this.repaint();
      result = true;
    } catch (Exception e) {
      new StringBuffer().append("Exception in modeSelect").append(e.toString())
          .toString();
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Up sets settingsToggle and starts sound 0; down clears it and stops sound 0. The right soft
   * key returns to state 8 when codeReady, else to the main menu.
   */
  private boolean handleSettings(int key) {
    boolean result = false;
    try {
      switch (key) {
      case -2:
      case 56:
        stopSound(0);
        this.settingsToggle = false;
        break;
      case -1:
      case 50:
        this.settingsToggle = true;
        playSound(0);
        break;
      case -7:
        if (this.codeReady) {
          this.screenState = 8;
        } else {
          this.screenState = 2;
        }
        break;
      }
      result = true;
    } catch (Exception e) {
      new StringBuffer().append("Exception in settingsSelect").append(
          e.toString()).toString();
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
      case 50:
        if (this.menuSelection <= 0)
          this.menuSelection = (byte) (MenuOptions.items.length - 1);
        else
          this.menuSelection--;
        break;
      case -2:
      case 56:
        if (this.menuSelection >= MenuOptions.items.length - 1)
          this.menuSelection = 0;
        else
          this.menuSelection++;
        break;
      case -5:
      case -6:
      case 53:
        result = this.runMenuState();
        break;
      }
      result = true;
    } catch (Exception e) {
      new StringBuffer().append("Exception in continueSelect").append(
          e.toString()).toString();
      e.printStackTrace();
    }
    return result;
  }

  private boolean handleGameKey(int key) {
    boolean result = false;
    try {
      switch (key) {
      case 53:
        // 5 lets a turn pass without moving, and the chaser still takes its step. State is saved
        // only when that step leaves fallState or climbState set.
        if (this.dialogState == 0 && this.fallState == 0
            && this.climbState == 0) {
          this.updateChaser();
          if (!this.isWon && this.autoMove)
            this.moveTowardTarget();
          if (this.fallState == 0 && this.climbState == 0)
            break;
          saveState();
          break;
        }
        break;
      case -1:
      case 50:
        // cellRows and cellCols are 1-based, so the wall grids are read at [row-1][col-1]. A 1 in
        // verticalWalls[k][c] blocks the step between rows k+1 and k+2, so moving up from row R
        // reads index R-2. cellRows > 1 is tested first so that index never reaches -1.
        if (this.cellRows > 1 && this.dialogState == 0 && this.fallState == 0
            && this.climbState == 0 && !this.isBusy
            && this.verticalWalls[this.cellRows - 2][this.cellCols - 1] != 1
            && this.cellRows >= 1 && !this.hasPanel) {
          // The snapshot is taken before the position changes, so 0 or * (restoreState) returns to
          // the cell just left.
          saveState();
          this.cellRows--;
          // dialogState 1 to 4 records the step direction (up, down, left, right). Every move,
          // wait and save requires it to be 0, so no new step starts until it is cleared.
          this.dialogState = 1;
          this.stepCount = 0;
          this.dragX = 0;
          if (this.animating2) {
            this.dirtyFlag = true;
          }
          // The target check runs at the new cell before the chaser reacts. moveTowardTarget is
          // skipped once isWon is set.
          this.checkTarget();
          this.updateChaser();
          if (!this.isWon && this.autoMove)
            this.moveTowardTarget();
          break;
        }
        break;
      case -2:
      case 56:
        // Moving down reads the current row's wall entry, the same entry the row below reads when
        // moving up. The row may only grow while it is below 6 and below boardSize, so after the
        // step it is at most min(6, boardSize); e.g. with boardSize 5 it stops at row 5.
        if (this.cellRows < 6 && this.dialogState == 0 && this.fallState == 0
            && this.climbState == 0 && !this.hasPanel && !this.isBusy
            && this.verticalWalls[this.cellRows - 1][this.cellCols - 1] != 1
            && this.cellRows <= this.boardSize - 1) {
          saveState();
          this.cellRows++;
          this.dialogState = 2;
          if (this.animating2) {
            this.dirtyFlag = true;
          }
          this.stepCount = 0;
          this.dragX = 0;
          this.checkTarget();
          this.updateChaser();
          if (!this.isWon && this.autoMove)
            this.moveTowardTarget();
        }
        break;
      case -3:
      case 52:
        // A 1 in horizontalWalls[r][c] blocks the step between columns c+1 and c+2, so moving left
        // from column C reads index C-2. cellCols > 1 must stay ahead of the array read.
        if (this.cellCols > 1 && this.dialogState == 0 && this.fallState == 0
            && this.climbState == 0 && !this.hasPanel && !this.isBusy
            && this.horizontalWalls[this.cellRows - 1][this.cellCols - 2] != 1
            && this.cellCols >= 1) {
          saveState();
          this.cellCols--;
          if (this.animating2) {
            this.dirtyFlag = true;
          }
          this.dialogState = 3;
          this.dragX = 0;
          this.stepCount = 0;
          this.checkTarget();
          this.updateChaser();
          if (!this.isWon && this.autoMove)
            this.moveTowardTarget();
        }
        break;
      case -4:
      case 54:
        // Same bounds as moving down: the new column is at most min(6, boardSize).
        if (this.cellCols < 6 && this.dialogState == 0 && this.fallState == 0
            && this.climbState == 0 && !this.hasPanel && !this.isBusy
            && this.horizontalWalls[this.cellRows - 1][this.cellCols - 1] != 1
            && this.cellCols <= this.boardSize - 1) {
          saveState();
          this.cellCols++;
          if (this.animating2) {
            this.dirtyFlag = true;
          }
          this.dialogState = 4;
          this.stepCount = 0;
          this.checkTarget();
          this.dragX = 0;
          this.updateChaser();
          if (!this.isWon && this.autoMove)
            this.moveTowardTarget();
        }
        break;
      case 48:
      case 42:
        if (this.dialogState == 0 && this.fallState == 0
            && this.climbState == 0 && !this.hasPanel && !this.locked) {
          this.restoreState();
        }
        break;
      case -6:
        if (this.fallState == 0 && this.climbState == 0
            && this.dialogState == 0) {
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
          this.saveGame(this.level, this.chaserX, this.chaserY, this.cellRows,
              this.cellCols, this.cursorX, this.colSpan);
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
            loadMenuImages2();
          }
          // With a game in progress the continue menu opens on entry 0, otherwise on entry 1.
          if (this.codeReady) {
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
      new StringBuffer().append("Exception in gameKey").append(e.toString())
          .toString();
      e.printStackTrace();
    }
    return result;
  }

}
