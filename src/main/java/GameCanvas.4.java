import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

/**
 * Game screen that lays out one of 25 fixed wall patterns per level and keeps the positions and
 * sizes each pattern starts with.
 */
public final class GameCanvas extends Canvas implements Runnable, CommandListener {

    public int BOARD_WIDTH = 328, BANNER_Y = 80, BUTTON_X = 290, BUTTON_Y = 70;
    /**
     * Static, so it is shared by every GameCanvas; setupPattern() drops it whenever a new layout
     * is built.
     */
    private static Image cachedImage = null;

    /**
     * Layouts write rows 0 to 5 and columns 0 to 4 here, so this array needs at least 6 rows of 5
     * entries or those cases throw ArrayIndexOutOfBoundsException.
     */
    private byte[][] horizontalWalls;
    /**
     * Layouts write rows 0 to 4 and columns 0 to 5 here, so this array needs at least 5 rows of 6
     * entries.
     */
    private byte[][] verticalWalls;

    public byte exitCol;
    public byte colPos;
    public int chaserX, cursorX, chaserY, colSpan, cellRows, cellCols, drawRows,
            colIndex, nextSlotWidth, nextSlotHeight, nextRowSpan,
            nextColSpan, bonusRow, bonusCol, extraRow, extraCol;
    /**
     * setupPattern() only ever sets this to true, in the layouts that also set cursorX and
     * colSpan.
     */
    public boolean autoMove;
    public byte level;

    private boolean codeReady;
    private boolean codeEnabled;
    /**
     * code is read one decimal digit per level, lowest first; each setupPattern() call removes the
     * digit it used.
     */
    public int code, errorsMade, codeDigit ;
    public boolean animating2;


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
        if (this.level % 5 == 0 && codeReady && codeEnabled) code = generateCode();

        // the lowest remaining digit of the code picks the layout within the current group of five
        digit = code % 10;
        // Holds the whole remaining code before this level's digit is removed, not just the digit.
        // For code 4213 it holds 4213 while code becomes 421.
        codeDigit = code;
        code /= 10;
        // The base is this.level rounded down to a multiple of 5, plus the digit. Level 7 with
        // digit 3 gives 7 / 5 * 5 + 3 = 8. Digit runs 0 to 9, so the index can reach base + 9.
        // Level 0 with digit 0 gives 0, which no case handles. A negative code gives a negative
        // digit, because Java's % keeps the dividend's sign.
        errorsMade = this.level / 5 * 5 + digit;

        // A value outside 1 to 25 matches no case. The walls then stay as resetBoard() left them,
        // and every position field keeps the value it had on entry.
        switch (errorsMade) {
            // Each case sets its wall flags first, then its start values. Cases that don't assign
            // cursorX, colSpan, autoMove, the bonus fields or the extra fields leave them as they
            // were after resetBoard().
            case 1:
                horizontalWalls[1][1] = 1;
                horizontalWalls[2][0] = 1;
                horizontalWalls[2][2] = 1;
                horizontalWalls[3][0] = 1;
                horizontalWalls[3][1] = 1;
                horizontalWalls[3][4] = 1;
                horizontalWalls[4][0] = 1;
                horizontalWalls[4][4] = 1;
                verticalWalls[0][1] = 1;
                verticalWalls[0][3] = 1;
                verticalWalls[1][4] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[4][2] = 1;
                verticalWalls[4][3] = 1;
                verticalWalls[4][5] = 1;
                colPos = 5;
                exitCol = 1;
                chaserX = 2;
                chaserY = 5;
                cellRows = 5;
                cellCols = 2;
                break;



            case 2:
                horizontalWalls[1][0] = 1;
                horizontalWalls[1][2] = 1;
                horizontalWalls[2][4] = 1;
                horizontalWalls[3][0] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[4][1] = 1;
                horizontalWalls[4][2] = 1;
                horizontalWalls[4][4] = 1;
                verticalWalls[0][2] = 1;
                verticalWalls[1][0] = 1;
                verticalWalls[1][3] = 1;
                verticalWalls[1][4] = 1;
                verticalWalls[2][0] = 1;
                verticalWalls[2][2] = 1;
                verticalWalls[2][3] = 1;
                verticalWalls[3][4] = 1;
                verticalWalls[4][1] = 1;
                verticalWalls[4][2] = 1;
                colPos = 3;
                exitCol = 1;
                chaserX = 2;
                chaserY = 4;
                cellRows = 4;
                cellCols = 5;
                break;



            // Only layouts 3, 7 and 21 set extraRow and extraCol, and each of them also clears
            // animating2.
            case 3:
                horizontalWalls[0][0] = 1;
                horizontalWalls[1][1] = 1;
                horizontalWalls[1][4] = 1;
                horizontalWalls[2][2] = 1;
                horizontalWalls[2][3] = 1;
                horizontalWalls[3][0] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[4][2] = 1;
                horizontalWalls[5][3] = 1;
                verticalWalls[0][1] = 1;
                verticalWalls[1][4] = 1;
                verticalWalls[2][0] = 1;
                verticalWalls[2][3] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[3][3] = 1;
                verticalWalls[3][4] = 1;
                colPos = 1;
                exitCol = 6;
                chaserX = 4;
                chaserY = 1;
                cellRows = 1;
                cellCols = 1;
                extraRow = 4; extraCol = 6;
                animating2 = false;
                break;



            // Layouts 4, 5, 11, 15 and 24 set cursorX, colSpan and autoMove. nextSlotHeight and
            // nextColSpan set here are overwritten after the switch from cursorX and colSpan, so
            // keep each pair equal: here 2 and 2, 6 and 6.
            case 4:
                horizontalWalls[0][0] = 1;
                horizontalWalls[0][2] = 1;
                horizontalWalls[1][0] = 1;
                horizontalWalls[1][2] = 1;
                horizontalWalls[1][4] = 1;
                horizontalWalls[2][2] = 1;
                horizontalWalls[3][4] = 1;
                horizontalWalls[4][2] = 1;
                horizontalWalls[5][0] = 1;
                verticalWalls[1][1] = 1;
                verticalWalls[1][3] = 1;
                verticalWalls[1][5] = 1;
                verticalWalls[2][3] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[3][4] = 1;
                verticalWalls[4][2] = 1;
                verticalWalls[4][3] = 1;
                verticalWalls[4][4] = 1;
                colPos = 6;
                exitCol = 1;
                chaserX = 1;
                cursorX = 2;
                chaserY = 5;
                colSpan = 6;
                nextSlotHeight = 2;
                nextColSpan = 6;
                cellRows = 3;
                cellCols = 2;
                autoMove = true;
                break;



            case 5:
                horizontalWalls[1][3] = 1;
                horizontalWalls[2][1] = 1;
                horizontalWalls[2][2] = 1;
                horizontalWalls[2][4] = 1;
                horizontalWalls[3][0] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[4][0] = 1;
                verticalWalls[0][4] = 1;
                verticalWalls[1][1] = 1;
                verticalWalls[1][2] = 1;
                verticalWalls[2][1] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[3][0] = 1;
                verticalWalls[3][3] = 1;
                verticalWalls[4][1] = 1;
                verticalWalls[4][4] = 1;
                colPos = 1;
                exitCol = 6;
                chaserX = 6;
                chaserY = 2;
                cellRows = 4;
                cellCols = 3;
                cursorX = 4;
                colSpan = 6;
                nextSlotHeight = 4;
                nextColSpan = 6;
                autoMove = true;
                break;



            case 6:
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



            case 7:
                horizontalWalls[0][0] = 1;
                horizontalWalls[1][1] = 1;
                horizontalWalls[2][2] = 1;
                horizontalWalls[2][4] = 1;
                horizontalWalls[4][0] = 1;
                horizontalWalls[4][3] = 1;
                horizontalWalls[5][2] = 1;
                horizontalWalls[5][4] = 1;
                verticalWalls[0][1] = 1;
                verticalWalls[0][3] = 1;
                verticalWalls[1][2] = 1;
                verticalWalls[1][4] = 1;
                verticalWalls[2][0] = 1;
                verticalWalls[2][2] = 1;
                verticalWalls[2][3] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[3][0] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[3][2] = 1;
                verticalWalls[4][2] = 1;
                verticalWalls[4][4] = 1;
                colPos = 1;
                exitCol = 5;
                chaserX = 5;
                chaserY = 1;
                cellRows = 5;
                cellCols = 6;
                extraRow = 3;extraCol = 1;
                animating2 = false;
                break;



            // Only layouts 8, 17 and 23 set bonusRow and bonusCol; the others keep their earlier
            // values.
            case 8:
                horizontalWalls[0][1] = 1;
                horizontalWalls[0][2] = 1;
                horizontalWalls[0][4] = 1;
                horizontalWalls[1][1] = 1;
                horizontalWalls[2][2] = 1;
                horizontalWalls[3][2] = 1;
                horizontalWalls[4][1] = 1;
                horizontalWalls[4][4] = 1;
                horizontalWalls[5][3] = 1;
                verticalWalls[0][1] = 1;
                verticalWalls[0][4] = 1;
                verticalWalls[1][0] = 1;
                verticalWalls[1][4] = 1;
                verticalWalls[2][5] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[3][2] = 1;
                verticalWalls[4][3] = 1;
                verticalWalls[4][5] = 1;
                colPos = 5;
                exitCol = 1;
                chaserX = 2;
                chaserY = 6;
                bonusRow = 4;bonusCol = 6;
                cellRows = 4;
                cellCols = 3;
                break;



            case 9:
                horizontalWalls[1][2] = 1;
                horizontalWalls[2][0] = 1;
                horizontalWalls[2][2] = 1;
                horizontalWalls[3][0] = 1;
                horizontalWalls[3][1] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[3][4] = 1;
                horizontalWalls[4][2] = 1;
                horizontalWalls[4][4] = 1;
                horizontalWalls[5][1] = 1;
                horizontalWalls[5][3] = 1;
                verticalWalls[0][2] = 1;
                verticalWalls[0][3] = 1;
                verticalWalls[0][4] = 1;
                verticalWalls[1][0] = 1;
                verticalWalls[1][3] = 1;
                verticalWalls[1][4] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[4][2] = 1;
                verticalWalls[4][1] = 1;
                colPos = 3;
                exitCol = 6;
                chaserX = 5;
                chaserY = 5;
                cellRows = 2;
                cellCols = 3;
                break;



            case 10:
                horizontalWalls[0][1] = 1;
                horizontalWalls[0][2] = 1;
                horizontalWalls[1][0] = 1;
                horizontalWalls[2][1] = 1;
                horizontalWalls[2][3] = 1;
                horizontalWalls[4][3] = 1;
                verticalWalls[0][0] = 1;
                verticalWalls[0][5] = 1;
                verticalWalls[1][5] = 1;
                verticalWalls[2][1] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[4][1] = 1;
                verticalWalls[4][4] = 1;
                colPos = 4;
                exitCol = 1;
                chaserX = 2;
                chaserY = 5;
                cellRows = 3;
                cellCols = 3;
                break;



            case 11:
                horizontalWalls[1][1] = 1;
                horizontalWalls[1][4] = 1;
                horizontalWalls[2][0] = 1;
                horizontalWalls[4][0] = 1;
                horizontalWalls[4][1] = 1;
                horizontalWalls[4][4] = 1;
                verticalWalls[0][1] = 1;
                verticalWalls[0][4] = 1;
                verticalWalls[0][5] = 1;
                verticalWalls[1][2] = 1;
                verticalWalls[2][2] = 1;
                verticalWalls[2][2] = 1;
                verticalWalls[2][3] = 1;
                verticalWalls[2][5] = 1;
                verticalWalls[4][0] = 1;
                colPos = 1;
                exitCol = 3;
                chaserX = 5;
                chaserY = 2;
                cellRows = 1;
                cellCols = 1;
                cursorX = 4;
                colSpan = 4;
                nextSlotHeight = 4;
                nextColSpan = 4;
                autoMove = true;
                break;



            case 12:
                horizontalWalls[0][2] = 1;
                horizontalWalls[1][1] = 1;
                horizontalWalls[2][1] = 1;
                horizontalWalls[2][3] = 1;
                horizontalWalls[3][0] = 1;
                horizontalWalls[3][1] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[4][2] = 1;
                horizontalWalls[5][1] = 1;
                horizontalWalls[5][3] = 1;
                verticalWalls[0][3] = 1;
                verticalWalls[0][4] = 1;
                verticalWalls[1][0] = 1;
                verticalWalls[1][2] = 1;
                verticalWalls[1][5] = 1;
                verticalWalls[2][2] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[2][5] = 1;
                verticalWalls[4][1] = 1;
                verticalWalls[4][3] = 1;
                verticalWalls[4][5] = 1;
                colPos = 2;
                exitCol = 6;
                chaserX = 6;
                chaserY = 1;
                cellRows = 1;
                cellCols = 6;
                break;



            case 13:
                horizontalWalls[0][1] = 1;
                horizontalWalls[0][4] = 1;
                horizontalWalls[1][0] = 1;
                horizontalWalls[2][2] = 1;
                horizontalWalls[2][4] = 1;
                horizontalWalls[3][1] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[3][4] = 1;
                horizontalWalls[4][2] = 1;
                horizontalWalls[5][3] = 1;
                verticalWalls[0][0] = 1;
                verticalWalls[0][2] = 1;
                verticalWalls[1][3] = 1;
                verticalWalls[1][4] = 1;
                verticalWalls[2][0] = 1;
                verticalWalls[2][2] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[3][0] = 1;
                verticalWalls[4][1] = 1;
                verticalWalls[4][2] = 1;
                verticalWalls[4][4] = 1;
                colPos = 3;
                exitCol = 6;
                chaserX = 6;
                chaserY = 1;
                cellRows = 1;
                cellCols = 5;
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
                horizontalWalls[0][3] = 1;
                horizontalWalls[1][0] = 1;
                horizontalWalls[1][2] = 1;
                horizontalWalls[2][1] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[4][0] = 1;
                horizontalWalls[4][4] = 1;
                horizontalWalls[5][0] = 1;
                horizontalWalls[5][2] = 1;
                horizontalWalls[5][3] = 1;
                verticalWalls[0][0] = 1;
                verticalWalls[0][3] = 1;
                verticalWalls[0][5] = 1;
                verticalWalls[1][3] = 1;
                verticalWalls[1][5] = 1;
                verticalWalls[2][0] = 1;
                verticalWalls[2][2] = 1;
                verticalWalls[2][3] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[3][4] = 1;
                colPos = 1;
                exitCol = 6;
                chaserX = 3;
                chaserY = 1;
                cellRows = 3;
                cellCols = 6;
                cursorX = 5;
                colSpan = 1;
                nextSlotHeight = 5;
                nextColSpan = 1;
                autoMove = true;
                break;



            case 16:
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



            case 17:
                horizontalWalls[0][2] = 1;
                horizontalWalls[1][0] = 1;
                horizontalWalls[2][0] = 1;
                horizontalWalls[2][2] = 1;
                horizontalWalls[3][1] = 1;
                horizontalWalls[3][1] = 1;
                horizontalWalls[3][2] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[3][4] = 1;
                horizontalWalls[4][1] = 1;
                horizontalWalls[5][3] = 1;
                verticalWalls[0][1] = 1;
                verticalWalls[0][2] = 1;
                verticalWalls[1][1] = 1;
                verticalWalls[1][3] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[3][5] = 1;
                verticalWalls[4][1] = 1;
                verticalWalls[4][4] = 1;
                colPos = 5;
                exitCol = 6;
                chaserX = 6;
                chaserY = 6;
                bonusRow = 3;
                bonusCol = 5;
                cellRows = 1;
                cellCols = 1;
                break;



            // Same walls and start values as case 6; a change to one does not carry over to the
            // other.
            case 18:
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



            case 19:
                horizontalWalls[0][0] = 1;
                horizontalWalls[0][3] = 1;
                horizontalWalls[1][1] = 1;
                horizontalWalls[1][3] = 1;
                horizontalWalls[1][4] = 1;
                horizontalWalls[2][0] = 1;
                horizontalWalls[3][0] = 1;
                horizontalWalls[3][1] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[4][0] = 1;
                horizontalWalls[4][3] = 1;
                horizontalWalls[4][4] = 1;
                verticalWalls[0][2] = 1;
                verticalWalls[0][5] = 1;
                verticalWalls[1][1] = 1;
                verticalWalls[1][3] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[4][0] = 1;
                verticalWalls[4][3] = 1;
                verticalWalls[4][5] = 1;
                colPos = 1;
                exitCol = 5;
                chaserX = 1;
                chaserY = 3;
                cellRows = 1;
                cellCols = 6;
                break;



            case 20:
                horizontalWalls[0][4] = 1;
                horizontalWalls[1][1] = 1;
                horizontalWalls[4][1] = 1;
                horizontalWalls[5][3] = 1;
                verticalWalls[0][3] = 1;
                verticalWalls[1][0] = 1;
                verticalWalls[1][1] = 1;
                verticalWalls[1][2] = 1;
                verticalWalls[2][0] = 1;
                verticalWalls[2][2] = 1;
                verticalWalls[2][3] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[3][2] = 1;
                verticalWalls[3][4] = 1;
                verticalWalls[4][1] = 1;
                verticalWalls[4][2] = 1;
                verticalWalls[4][3] = 1;
                verticalWalls[4][5] = 1;
                colPos = 4;
                exitCol = 1;
                chaserX = 2;
                chaserY = 2;
                cellRows = 3;
                cellCols = 1;
                break;



            case 21:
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
                extraRow = 6; extraCol = 1;
                animating2 = false;
                break;



            case 22:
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
                verticalWalls[3][3] = 1;
                verticalWalls[4][1] = 1;
                colPos = 1;
                exitCol = 5;
                chaserX = 6;
                chaserY = 2;
                cellRows = 4;
                cellCols = 1;
                break;



            // Same walls and start values as case 17, bonus cell included.
            case 23:
                horizontalWalls[0][2] = 1;
                horizontalWalls[1][0] = 1;
                horizontalWalls[2][0] = 1;
                horizontalWalls[2][2] = 1;
                horizontalWalls[3][1] = 1;
                horizontalWalls[3][2] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[3][4] = 1;
                horizontalWalls[4][1] = 1;
                horizontalWalls[5][3] = 1;
                verticalWalls[0][1] = 1;
                verticalWalls[0][2] = 1;
                verticalWalls[1][1] = 1;
                verticalWalls[1][3] = 1;
                verticalWalls[2][4] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[3][5] = 1;
                verticalWalls[4][1] = 1;
                verticalWalls[4][4] = 1;
                colPos = 5;
                exitCol = 6;
                chaserX = 6;
                chaserY = 6;
                cellRows = 1;
                cellCols = 1;
                bonusRow = 3;
                bonusCol = 5;
                break;



            case 24:
                horizontalWalls[0][0] = 1;
                horizontalWalls[2][3] = 1;
                horizontalWalls[3][2] = 1;
                horizontalWalls[3][3] = 1;
                horizontalWalls[3][4] = 1;
                horizontalWalls[4][2] = 1;
                verticalWalls[0][1] = 1;
                verticalWalls[0][2] = 1;
                verticalWalls[0][4] = 1;
                verticalWalls[1][2] = 1;
                verticalWalls[2][1] = 1;
                verticalWalls[2][2] = 1;
                verticalWalls[3][1] = 1;
                verticalWalls[3][4] = 1;
                verticalWalls[3][5] = 1;
                verticalWalls[4][2] = 1;
                verticalWalls[4][3] = 1;
                colPos = 6;
                exitCol = 1;
                chaserX = 1;
                chaserY = 5;
                cellRows = 3;
                cellCols = 1;
                cursorX = 2;
                colSpan = 6;
                nextSlotHeight = 2;
                nextColSpan = 6;
                autoMove = true;
                break;



            // Same walls as cases 6 and 18, but with a different chaserX, chaserY, cellRows and
            // cellCols.
            case 25:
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
                verticalWalls[4][1] = 1;
                verticalWalls[4][0] = 1;
                verticalWalls[4][4] = 1;
                colPos = 1;
                exitCol = 1;
                chaserX = 3;
                chaserY = 4;
                cellRows = 6;
                cellCols = 4;
                break;
        }

        // Copies the chosen layout's start values into the working fields. The copy runs after the
        // switch so that cursorX and colSpan are copied even for layouts that left them unset.
        nextSlotWidth = chaserX;
        // Replaces any nextSlotHeight written in the switch; cursorX is the value that takes
        // effect.
        nextSlotHeight = cursorX;
        // Replaces any nextColSpan written in the switch; colSpan is the value that takes effect.
        nextColSpan = colSpan;
        nextRowSpan = chaserY;
        drawRows = cellRows;
        colIndex = cellCols;

        // Called last, so it sees the finished walls and every copied start value.
        saveState();
    }
}
