import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends Canvas implements Runnable, CommandListener {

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

  public int panelX = 328;
  public int panelY = 80;
  public int panelOffset = layoutBase;
  public int rowHeight = 22;
  public int footerY = 290;
  public int marginX = 62;
  private static Image cachedImage;

  static {
    cachedImage = null;
  }

  /**
   * Indexed [row][col]. resetBoard clears 6 rows of 5, so layouts in loadLevel must keep row at
   * most 5 and col at most 4.
   */
  private byte[][] horizontalWalls;
  /**
   * Indexed [row][col]. resetBoard clears 5 rows of 6, so layouts in loadLevel must keep row at
   * most 4 and col at most 5.
   */
  private byte[][] verticalWalls;
  public byte exitCol;
  public byte colPos;
  public int chaserX;
  public int cursorX;
  public int chaserY;
  public int colSpan;
  public int startColumn;
  public int startRow;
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
  public boolean autoMove;
  public int nextRowSpan;
  public int nextColSpan;
  public int bonusRow;
  public int bonusCol;
  public int extraWidth;
  public int bonusPoints;
  public int extraRow;
  public int extraCol;
  public byte level;
  public byte dragX;
  public byte dialogState;
  public boolean isWon;
  public boolean locked;
  public byte fallState;
  public byte bottomMessage;
  public byte climbState;
  public byte hintRow;
  public boolean hasPanel;
  private boolean isBusy;
  private boolean codeReady;
  private boolean codeEnabled;
  public int code;
  public int errorsMade;
  public int codeDigit;
  public boolean animating;
  public boolean arrowHidden;
  public int animFrame2;
  public int animSteps;
  public boolean animating2;
  public int introFrame;
  public boolean dirtyFlag;

  // Copies the current positions into the saved ones.
  private void saveState() {
    // Pairs kept here: nextRowSpan to startColumn, drawRows to startX, colIndex to startY,
    // nextSlotWidth to lastColumn, nextSlotHeight to lastRow, nextColSpan to startRow.
    // restoreState reads them back in the same pairs.
    startColumn = nextRowSpan;
    startX = drawRows;
    startY = colIndex;
    lastColumn = nextSlotWidth;
    lastRow = nextSlotHeight;
    startRow = nextColSpan;
    // A saved nextColSpan of -1 turns autoMove off. Any other value leaves autoMove as it was.
    if (startRow == -1) {
      autoMove = false;
    }
  }

  // Puts the saved positions back into both the start and the current positions.
  private void restoreState() {
    // Each saved value goes to both the start field and the matching current field, the same pairs
    // that loadLevel copies before calling saveState. After a restore, the two sets agree just as
    // they do right after a level load.
    chaserY = startColumn;
    colSpan = startRow;
    cellRows = startX;
    cellCols = startY;
    chaserX = lastColumn;
    cursorX = lastRow;
    nextRowSpan = startColumn;
    nextColSpan = startRow;
    drawRows = startX;
    colIndex = startY;
    nextSlotWidth = lastColumn;
    nextSlotHeight = lastRow;
    // A restore always clears the won and locked flags. autoMove is not touched here.
    isWon = false;
    locked = false;
    // The animation restarts only while dirtyFlag is false. Otherwise animating2, animFrame2 and
    // animSteps keep their current values.
    if (!dirtyFlag) {
      animating2 = true;
      animFrame2 = 0;
      animSteps = 0;
    }
  }

  /**
   * Sets every per-level position, flag and counter to its starting value and clears both wall
   * grids. It leaves level, code, codeDigit, errorsMade, colPos and exitCol unchanged. Both arrays
   * must already be allocated at least 6x5 and 5x6.
   */
  private void resetBoard() {
    chaserX = 0;
    // Because this runs inside loadLevel before the code check, codeReady is always true at that
    // check. Regeneration then depends only on level and codeEnabled.
    codeReady = true;
    cursorX = 0;
    chaserY = 0;
    colSpan = 0;
    cellRows = 0;
    cellCols = 0;
    drawRows = 0;
    colIndex = 0;
    nextSlotWidth = 0;
    nextSlotHeight = 0;
    autoMove = false;
    nextRowSpan = 0;
    nextColSpan = 0;
    bonusRow = 0;
    bonusCol = 0;
    extraWidth = 0;
    bonusPoints = 0;
    dragX = 0;
    dialogState = 0;
    introFrame = 0;
    isWon = false;
    locked = false;
    fallState = 0;
    bottomMessage = 0;
    climbState = 0;
    hintRow = 0;
    hasPanel = false;
    isBusy = false;
    animating = false;
    arrowHidden = false;
    dirtyFlag = false;
    extraRow = 0;
    extraCol = 0;
    animFrame2 = 0;
    animSteps = 0;
    // Reset turns this on. The layouts in cases 6 and 23 turn it back off.
    animating2 = true;
    int index = 0;
    for (int row = 0; row < 6; row++) {
      for (int col = 0; col < 5; col++) {
        horizontalWalls[row][col] = 0;
      }
    }
    for (int row = 0; row < 5; row++) {
      for (int col = 0; col < 6; col++) {
        verticalWalls[row][col] = 0;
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
    int index = 0;
    // The reset must come first. Each layout only writes 1s and its own nonzero fields, and relies
    // on everything else already being 0.
    resetBoard();
    // A new code is drawn only at levels 0, 5, 10 and so on, so a block of five levels uses the
    // five digits of one code. When codeEnabled is false, the digits left over from earlier keep
    // being consumed.
    if (level % 5 == 0 && codeReady && codeEnabled) {
      code = generateCode();
    }
    // This takes the lowest digit, then drops it from code. For example, 42513 gives digit 3 and
    // leaves 4251. After five levels code reaches 0, and each later digit is 0.
    int digit = code % 10;
    codeDigit = code;
    code /= 10;
    // The block start (level / 5) * 5 plus a digit of 1 to 5 picks a layout. For example, level 7
    // with digit 3 gives 5 + 3 = 8. Distinct digits give the five levels of a block five different
    // layouts: levels 0 to 4 use layouts 1 to 5, and levels 20 to 24 use layouts 21 to 25.
    errorsMade = (level / 5) * 5 + digit;
    // A value outside 1 to 25 matches no case. This happens for level 25 and above or a digit of
    // 0. The board then stays as resetBoard left it, and colPos and exitCol keep their previous
    // values.
    switch (errorsMade) {
      case 1:
        horizontalWalls[0][3] = 1;
        horizontalWalls[1][0] = 1;
        horizontalWalls[1][1] = 1;
        horizontalWalls[1][4] = 1;
        horizontalWalls[3][3] = 1;
        horizontalWalls[3][4] = 1;
        horizontalWalls[4][1] = 1;
        horizontalWalls[4][3] = 1;
        verticalWalls[0][3] = 1;
        verticalWalls[1][1] = 1;
        verticalWalls[2][5] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[3][3] = 1;
        verticalWalls[4][0] = 1;
        verticalWalls[4][2] = 1;
        verticalWalls[4][4] = 1;
        colPos = 5;
        exitCol = 1;
        chaserX = 6;
        chaserY = 2;
        cellRows = 4;
        cellCols = 6;
        break;
      case 2:
        horizontalWalls[1][2] = 1;
        horizontalWalls[1][4] = 1;
        horizontalWalls[2][0] = 1;
        horizontalWalls[3][1] = 1;
        verticalWalls[0][2] = 1;
        verticalWalls[1][2] = 1;
        verticalWalls[1][5] = 1;
        verticalWalls[2][4] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[3][5] = 1;
        verticalWalls[4][0] = 1;
        verticalWalls[4][4] = 1;
        verticalWalls[4][5] = 1;
        colPos = 1;
        exitCol = 4;
        chaserX = 1;
        chaserY = 1;
        cellRows = 5;
        cellCols = 3;
        break;
      case 3:
        horizontalWalls[0][3] = 1;
        horizontalWalls[2][3] = 1;
        horizontalWalls[3][0] = 1;
        verticalWalls[1][0] = 1;
        verticalWalls[2][1] = 1;
        verticalWalls[2][4] = 1;
        colPos = 1;
        exitCol = 2;
        chaserX = 2;
        chaserY = 3;
        cellRows = 5;
        cellCols = 5;
        break;
      case 4:
        horizontalWalls[0][0] = 1;
        horizontalWalls[1][3] = 1;
        horizontalWalls[2][4] = 1;
        horizontalWalls[3][2] = 1;
        horizontalWalls[3][4] = 1;
        colPos = 2;
        exitCol = 6;
        chaserX = 4;
        chaserY = 6;
        cellRows = 2;
        cellCols = 3;
        break;
      case 5:
        horizontalWalls[3][3] = 1;
        horizontalWalls[3][4] = 1;
        horizontalWalls[4][4] = 1;
        verticalWalls[0][1] = 1;
        verticalWalls[0][4] = 1;
        verticalWalls[1][2] = 1;
        verticalWalls[1][3] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[4][4] = 1;
        verticalWalls[4][5] = 1;
        colPos = 1;
        exitCol = 1;
        chaserX = 1;
        chaserY = 2;
        bonusRow = 2;
        bonusCol = 4;
        cellRows = 6;
        cellCols = 1;
        break;
      case 6:
        horizontalWalls[1][0] = 1;
        horizontalWalls[1][1] = 1;
        horizontalWalls[2][3] = 1;
        horizontalWalls[3][2] = 1;
        horizontalWalls[5][1] = 1;
        horizontalWalls[5][3] = 1;
        verticalWalls[0][1] = 1;
        verticalWalls[0][3] = 1;
        verticalWalls[0][4] = 1;
        verticalWalls[1][4] = 1;
        verticalWalls[2][2] = 1;
        verticalWalls[2][5] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[4][1] = 1;
        verticalWalls[4][4] = 1;
        colPos = 1;
        exitCol = 6;
        chaserX = 5;
        chaserY = 5;
        cellRows = 2;
        cellCols = 5;
        extraRow = 3;
        extraCol = 4;
        // This layout starts with animating2 off. restoreState turns it on again only when
        // dirtyFlag is false.
        animating2 = false;
        break;
      case 7:
        horizontalWalls[0][4] = 1;
        horizontalWalls[2][1] = 1;
        horizontalWalls[3][1] = 1;
        horizontalWalls[3][4] = 1;
        horizontalWalls[4][4] = 1;
        horizontalWalls[5][2] = 1;
        verticalWalls[1][2] = 1;
        verticalWalls[1][4] = 1;
        verticalWalls[2][1] = 1;
        verticalWalls[2][5] = 1;
        verticalWalls[3][0] = 1;
        verticalWalls[3][2] = 1;
        verticalWalls[3][3] = 1;
        verticalWalls[4][4] = 1;
        colPos = 5;
        exitCol = 6;
        chaserX = 5;
        chaserY = 6;
        cellRows = 3;
        cellCols = 2;
        break;
      case 8:
        horizontalWalls[0][1] = 1;
        horizontalWalls[0][3] = 1;
        horizontalWalls[0][4] = 1;
        horizontalWalls[1][0] = 1;
        horizontalWalls[1][1] = 1;
        horizontalWalls[2][0] = 1;
        horizontalWalls[2][2] = 1;
        horizontalWalls[2][4] = 1;
        horizontalWalls[3][1] = 1;
        horizontalWalls[4][1] = 1;
        horizontalWalls[4][3] = 1;
        horizontalWalls[5][2] = 1;
        verticalWalls[0][2] = 1;
        verticalWalls[1][3] = 1;
        verticalWalls[2][1] = 1;
        verticalWalls[2][2] = 1;
        verticalWalls[2][3] = 1;
        verticalWalls[2][5] = 1;
        verticalWalls[3][0] = 1;
        verticalWalls[4][4] = 1;
        verticalWalls[4][5] = 1;
        colPos = 4;
        exitCol = 1;
        chaserX = 1;
        chaserY = 4;
        cellRows = 3;
        cellCols = 2;
        break;
      case 9:
        horizontalWalls[0][3] = 1;
        horizontalWalls[0][4] = 1;
        horizontalWalls[2][0] = 1;
        horizontalWalls[3][2] = 1;
        horizontalWalls[4][2] = 1;
        horizontalWalls[4][3] = 1;
        horizontalWalls[4][4] = 1;
        horizontalWalls[5][4] = 1;
        verticalWalls[1][0] = 1;
        verticalWalls[1][5] = 1;
        verticalWalls[2][1] = 1;
        verticalWalls[2][3] = 1;
        verticalWalls[3][0] = 1;
        verticalWalls[3][2] = 1;
        verticalWalls[4][1] = 1;
        verticalWalls[4][2] = 1;
        colPos = 6;
        exitCol = 4;
        chaserX = 6;
        chaserY = 4;
        cursorX = 4;
        colSpan = 6;
        nextSlotHeight = 4;
        nextColSpan = 6;
        // autoMove is set only by layouts 9 and 22. resetBoard clears it for all the others.
        autoMove = true;
        cellRows = 1;
        cellCols = 1;
        break;
      case 10:
        horizontalWalls[0][4] = 1;
        horizontalWalls[1][0] = 1;
        horizontalWalls[2][1] = 1;
        horizontalWalls[2][3] = 1;
        horizontalWalls[4][0] = 1;
        horizontalWalls[4][2] = 1;
        verticalWalls[0][2] = 1;
        verticalWalls[0][3] = 1;
        verticalWalls[0][4] = 1;
        verticalWalls[1][0] = 1;
        verticalWalls[1][5] = 1;
        verticalWalls[2][1] = 1;
        verticalWalls[2][4] = 1;
        verticalWalls[2][5] = 1;
        verticalWalls[3][2] = 1;
        verticalWalls[3][3] = 1;
        verticalWalls[4][0] = 1;
        verticalWalls[4][3] = 1;
        verticalWalls[4][5] = 1;
        colPos = 3;
        exitCol = 1;
        chaserX = 2;
        chaserY = 1;
        cellRows = 3;
        cellCols = 2;
        break;
      case 11:
        horizontalWalls[0][3] = 1;
        horizontalWalls[1][1] = 1;
        horizontalWalls[1][2] = 1;
        horizontalWalls[2][4] = 1;
        horizontalWalls[3][2] = 1;
        horizontalWalls[3][4] = 1;
        horizontalWalls[4][3] = 1;
        horizontalWalls[5][4] = 1;
        verticalWalls[0][1] = 1;
        verticalWalls[0][2] = 1;
        verticalWalls[0][4] = 1;
        verticalWalls[1][0] = 1;
        verticalWalls[3][0] = 1;
        verticalWalls[3][2] = 1;
        verticalWalls[3][4] = 1;
        verticalWalls[3][5] = 1;
        verticalWalls[4][1] = 1;
        verticalWalls[4][2] = 1;
        verticalWalls[4][3] = 1;
        colPos = 6;
        exitCol = 2;
        chaserX = 1;
        chaserY = 5;
        cellRows = 2;
        cellCols = 2;
        break;
      case 12:
        horizontalWalls[2][2] = 1;
        horizontalWalls[3][2] = 1;
        horizontalWalls[4][2] = 1;
        verticalWalls[0][0] = 1;
        verticalWalls[1][4] = 1;
        verticalWalls[4][1] = 1;
        colPos = 1;
        exitCol = 1;
        chaserX = 1;
        chaserY = 1;
        cellRows = 3;
        cellCols = 1;
        break;
      case 13:
        horizontalWalls[0][3] = 1;
        horizontalWalls[1][2] = 1;
        horizontalWalls[1][4] = 1;
        horizontalWalls[2][0] = 1;
        horizontalWalls[2][1] = 1;
        horizontalWalls[3][2] = 1;
        horizontalWalls[3][4] = 1;
        horizontalWalls[4][0] = 1;
        horizontalWalls[4][2] = 1;
        horizontalWalls[4][4] = 1;
        horizontalWalls[5][4] = 1;
        verticalWalls[0][1] = 1;
        verticalWalls[0][3] = 1;
        verticalWalls[1][4] = 1;
        verticalWalls[2][0] = 1;
        verticalWalls[2][2] = 1;
        verticalWalls[2][3] = 1;
        verticalWalls[3][4] = 1;
        verticalWalls[4][0] = 1;
        verticalWalls[4][1] = 1;
        verticalWalls[4][4] = 1;
        colPos = 1;
        exitCol = 1;
        chaserX = 1;
        chaserY = 3;
        cellRows = 4;
        cellCols = 1;
        break;
      case 14:
        horizontalWalls[0][3] = 1;
        horizontalWalls[1][0] = 1;
        horizontalWalls[1][3] = 1;
        horizontalWalls[2][3] = 1;
        horizontalWalls[3][3] = 1;
        horizontalWalls[4][0] = 1;
        verticalWalls[0][0] = 1;
        verticalWalls[1][1] = 1;
        verticalWalls[2][2] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[3][5] = 1;
        verticalWalls[4][0] = 1;
        verticalWalls[4][1] = 1;
        colPos = 6;
        exitCol = 3;
        chaserX = 3;
        chaserY = 5;
        cellRows = 1;
        cellCols = 2;
        break;
      case 15:
        horizontalWalls[0][1] = 1;
        horizontalWalls[1][3] = 1;
        horizontalWalls[2][2] = 1;
        horizontalWalls[3][1] = 1;
        horizontalWalls[3][3] = 1;
        horizontalWalls[4][2] = 1;
        horizontalWalls[5][3] = 1;
        verticalWalls[0][4] = 1;
        verticalWalls[1][4] = 1;
        verticalWalls[2][2] = 1;
        verticalWalls[2][4] = 1;
        verticalWalls[2][5] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[4][0] = 1;
        colPos = 6;
        exitCol = 5;
        chaserX = 6;
        chaserY = 1;
        cellRows = 3;
        cellCols = 6;
        bonusRow = 3;
        bonusCol = 4;
        extraWidth = 1;
        bonusPoints = 1;
        break;
      case 16:
        horizontalWalls[0][4] = 1;
        horizontalWalls[1][0] = 1;
        horizontalWalls[2][1] = 1;
        horizontalWalls[2][3] = 1;
        horizontalWalls[4][1] = 1;
        horizontalWalls[4][2] = 1;
        horizontalWalls[4][4] = 1;
        horizontalWalls[5][3] = 1;
        verticalWalls[0][0] = 1;
        verticalWalls[0][1] = 1;
        verticalWalls[0][2] = 1;
        verticalWalls[1][4] = 1;
        verticalWalls[2][3] = 1;
        verticalWalls[2][5] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[4][1] = 1;
        colPos = 1;
        exitCol = 4;
        chaserX = 1;
        chaserY = 3;
        cellRows = 4;
        cellCols = 6;
        break;
      case 17:
        horizontalWalls[0][3] = 1;
        horizontalWalls[1][1] = 1;
        horizontalWalls[2][1] = 1;
        horizontalWalls[3][1] = 1;
        horizontalWalls[4][3] = 1;
        verticalWalls[0][3] = 1;
        verticalWalls[1][0] = 1;
        verticalWalls[1][4] = 1;
        verticalWalls[1][5] = 1;
        verticalWalls[2][0] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[4][0] = 1;
        verticalWalls[4][3] = 1;
        verticalWalls[4][4] = 1;
        colPos = 4;
        exitCol = 1;
        chaserX = 2;
        chaserY = 1;
        cellRows = 4;
        cellCols = 6;
        break;
      case 18:
        horizontalWalls[1][1] = 1;
        horizontalWalls[1][4] = 1;
        horizontalWalls[2][1] = 1;
        horizontalWalls[2][2] = 1;
        horizontalWalls[4][1] = 1;
        horizontalWalls[4][2] = 1;
        verticalWalls[1][1] = 1;
        verticalWalls[1][2] = 1;
        verticalWalls[2][3] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[4][1] = 1;
        colPos = 1;
        exitCol = 3;
        chaserX = 4;
        chaserY = 5;
        cellRows = 5;
        cellCols = 3;
        bonusRow = 2;
        bonusCol = 5;
        extraWidth = 1;
        bonusPoints = 1;
        break;
      case 19:
        horizontalWalls[0][1] = 1;
        horizontalWalls[1][0] = 1;
        horizontalWalls[1][4] = 1;
        horizontalWalls[2][2] = 1;
        horizontalWalls[2][3] = 1;
        horizontalWalls[2][4] = 1;
        horizontalWalls[3][0] = 1;
        horizontalWalls[3][1] = 1;
        horizontalWalls[3][3] = 1;
        horizontalWalls[4][1] = 1;
        horizontalWalls[4][2] = 1;
        horizontalWalls[4][3] = 1;
        verticalWalls[0][1] = 1;
        verticalWalls[1][2] = 1;
        verticalWalls[2][1] = 1;
        verticalWalls[2][4] = 1;
        verticalWalls[3][3] = 1;
        verticalWalls[3][5] = 1;
        verticalWalls[4][2] = 1;
        verticalWalls[4][4] = 1;
        colPos = 3;
        exitCol = 6;
        chaserX = 6;
        chaserY = 3;
        cellRows = 1;
        cellCols = 1;
        break;
      case 20:
        horizontalWalls[1][1] = 1;
        horizontalWalls[1][2] = 1;
        horizontalWalls[2][4] = 1;
        horizontalWalls[3][2] = 1;
        horizontalWalls[4][2] = 1;
        verticalWalls[0][1] = 1;
        verticalWalls[0][2] = 1;
        verticalWalls[0][3] = 1;
        verticalWalls[0][4] = 1;
        verticalWalls[0][5] = 1;
        verticalWalls[1][0] = 1;
        verticalWalls[1][3] = 1;
        verticalWalls[1][5] = 1;
        verticalWalls[2][2] = 1;
        verticalWalls[2][3] = 1;
        verticalWalls[3][2] = 1;
        verticalWalls[3][3] = 1;
        verticalWalls[3][5] = 1;
        verticalWalls[4][3] = 1;
        verticalWalls[4][4] = 1;
        colPos = 6;
        exitCol = 3;
        chaserX = 2;
        chaserY = 4;
        cellRows = 5;
        cellCols = 4;
        break;
      case 21:
        horizontalWalls[0][1] = 1;
        horizontalWalls[0][3] = 1;
        horizontalWalls[1][1] = 1;
        horizontalWalls[1][3] = 1;
        horizontalWalls[1][4] = 1;
        horizontalWalls[2][0] = 1;
        horizontalWalls[2][2] = 1;
        horizontalWalls[3][1] = 1;
        horizontalWalls[3][2] = 1;
        horizontalWalls[4][0] = 1;
        horizontalWalls[4][4] = 1;
        horizontalWalls[5][1] = 1;
        horizontalWalls[5][2] = 1;
        horizontalWalls[5][3] = 1;
        verticalWalls[0][2] = 1;
        verticalWalls[2][1] = 1;
        verticalWalls[2][2] = 1;
        verticalWalls[2][3] = 1;
        verticalWalls[2][4] = 1;
        verticalWalls[4][1] = 1;
        colPos = 1;
        exitCol = 5;
        chaserX = 6;
        chaserY = 2;
        cellRows = 4;
        cellCols = 1;
        break;
      case 22:
        horizontalWalls[1][1] = 1;
        horizontalWalls[1][3] = 1;
        horizontalWalls[3][0] = 1;
        horizontalWalls[3][2] = 1;
        horizontalWalls[3][3] = 1;
        horizontalWalls[4][3] = 1;
        horizontalWalls[4][4] = 1;
        verticalWalls[0][0] = 1;
        verticalWalls[0][3] = 1;
        verticalWalls[1][1] = 1;
        verticalWalls[1][4] = 1;
        verticalWalls[1][5] = 1;
        verticalWalls[2][2] = 1;
        verticalWalls[2][3] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[3][2] = 1;
        verticalWalls[4][0] = 1;
        verticalWalls[4][3] = 1;
        colPos = 1;
        exitCol = 1;
        chaserX = 1;
        cursorX = 2;
        chaserY = 3;
        colSpan = 5;
        nextSlotHeight = 2;
        nextColSpan = 5;
        cellRows = 4;
        cellCols = 6;
        autoMove = true;
        break;
      case 23:
        horizontalWalls[1][0] = 1;
        horizontalWalls[2][1] = 1;
        horizontalWalls[2][4] = 1;
        horizontalWalls[3][1] = 1;
        horizontalWalls[4][2] = 1;
        horizontalWalls[4][4] = 1;
        verticalWalls[0][0] = 1;
        verticalWalls[0][1] = 1;
        verticalWalls[0][2] = 1;
        verticalWalls[0][3] = 1;
        verticalWalls[0][5] = 1;
        verticalWalls[1][4] = 1;
        verticalWalls[2][1] = 1;
        verticalWalls[3][0] = 1;
        verticalWalls[3][2] = 1;
        verticalWalls[3][3] = 1;
        verticalWalls[4][1] = 1;
        verticalWalls[4][4] = 1;
        colPos = 4;
        exitCol = 6;
        chaserX = 6;
        chaserY = 1;
        cellRows = 5;
        cellCols = 4;
        extraRow = 1;
        extraCol = 1;
        animating2 = false;
        break;
      case 24:
        horizontalWalls[0][4] = 1;
        horizontalWalls[1][0] = 1;
        horizontalWalls[1][2] = 1;
        horizontalWalls[1][3] = 1;
        horizontalWalls[2][4] = 1;
        horizontalWalls[3][1] = 1;
        horizontalWalls[3][3] = 1;
        horizontalWalls[4][1] = 1;
        horizontalWalls[4][2] = 1;
        horizontalWalls[4][4] = 1;
        horizontalWalls[5][3] = 1;
        verticalWalls[0][1] = 1;
        verticalWalls[2][0] = 1;
        verticalWalls[2][3] = 1;
        verticalWalls[2][4] = 1;
        verticalWalls[3][0] = 1;
        verticalWalls[4][1] = 1;
        verticalWalls[4][2] = 1;
        colPos = 4;
        exitCol = 1;
        chaserX = 2;
        chaserY = 6;
        cellRows = 1;
        cellCols = 2;
        bonusRow = 1;
        bonusCol = 1;
        extraWidth = 4;
        bonusPoints = 5;
        break;
      case 25:
        horizontalWalls[0][3] = 1;
        horizontalWalls[1][0] = 1;
        horizontalWalls[2][2] = 1;
        horizontalWalls[2][3] = 1;
        horizontalWalls[3][4] = 1;
        horizontalWalls[4][3] = 1;
        verticalWalls[0][0] = 1;
        verticalWalls[0][2] = 1;
        verticalWalls[0][4] = 1;
        verticalWalls[1][2] = 1;
        verticalWalls[1][4] = 1;
        verticalWalls[3][0] = 1;
        verticalWalls[3][1] = 1;
        verticalWalls[3][3] = 1;
        verticalWalls[3][4] = 1;
        verticalWalls[4][2] = 1;
        verticalWalls[4][3] = 1;
        verticalWalls[4][4] = 1;
        colPos = 1;
        exitCol = 3;
        chaserX = 4;
        chaserY = 1;
        cellRows = 3;
        cellCols = 2;
        break;
    }
    // The start values set above are copied into the current fields first, because saveState reads
    // the current fields. Swapping these steps would save the zeros from resetBoard instead.
    nextSlotWidth = chaserX;
    nextRowSpan = chaserY;
    nextSlotHeight = cursorX;
    nextColSpan = colSpan;
    drawRows = cellRows;
    colIndex = cellCols;
    saveState();
  }

}
