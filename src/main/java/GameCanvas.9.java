import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends Canvas implements Runnable, CommandListener {
    public int boardWidth = 126;
    public int boardWidth2 = 350;
    public int boardHeight = 328;
    public int boardBottom = 300;
    public int hudMargin = 50;
    public int altIconX = 0;
    public int altIconY = 30;
    public int offsetX = 5;
    /**
     * Added to the cell origin as the sprite's x inset in drawChaser and drawOpponent.
     * animFrameDelay is added as the y inset.
     */
    public int cellPadX = 28;
    public int animFrameDelay = 15;
    /**
     * Cell n (1-based) starts at (n-1)*cellStride + altOriginX. With 47 and 14, cell 1 starts at
     * 14 and cell 2 at 61.
     */
    public int cellStride = 47;
    public int altOriginX = 14;
    public int altOriginY = 10;
    /**
     * Every frame in mummyStripImage is spriteWidth by spriteHeight. Column k starts at x = k*28,
     * and row 1 starts at y = 31. For example, spriteWidth*4 reads from x 112.
     */
    public int spriteWidth = 28;
    public int spriteHeight = 31;
    /**
     * Static, so all instances share one strip, and both movers are drawn from it.
     */
    private static Image mummyStripImage = null;
    private boolean gameStarted;
    public int menuSelection;
    /**
     * A value of 1 marks a wall. Indexing is described at updateChaser.
     */
    private byte[][] horizontalWalls;
    private byte[][] verticalWalls;
    public byte exitCol;
    public byte colPos;
    public int chaserX;
    public int cursorX;
    public int chaserY;
    public int colSpan;
    public int cellRows;
    public int cellCols;
    public int drawRows;
    public int colIndex;
    public int nextSlotWidth;
    public int nextSlotHeight;
    public int nextRowSpan;
    public int nextColSpan;
    public int bonusRow;
    public int bonusCol;
    public int extraWidth;
    public int bonusPoints;
    public int extraRow;
    public int extraCol;
    /**
     * Размеры игрового поля
     */
    public byte boardSize;
    public byte dragX;
    public boolean isWon;
    public boolean locked;
    public byte fallState;
    public byte bottomMessage;
    public byte climbState;
    public byte hintRow;
    public boolean hasPanel;
    private boolean isBusy;
    private boolean flagC;
    public boolean animating2;
    public int moveDone;
    public int opponentFrame;
    private int facing;


    /**
     * Draws one animation frame of the chaser moving in direction dir, from the cell
     * (nextSlotWidth, nextRowSpan). Only the default cases move that cell, by one. l2 == 1 clears
     * fallState when the step ends, and any other value clears climbState. Worked example:
     * nextRowSpan 3 and nextSlotWidth 2 give px = 2*47+14 = 108 and py = 1*47+10 = 57, so the
     * sprite is drawn at (136, 72).
     */
    private void drawChaser(Graphics g, int dir, int l2) {
        final int px = (nextRowSpan - 1) * cellStride + altOriginX;
        final int py = (nextSlotWidth - 1) * cellStride + altOriginY;
        final int cx = px + cellPadX;
        final int cy = py + animFrameDelay;
        // moveDone grows by 2 per call, so a step started from 0 visits cases 0, 2 and 4 and then
        // 6. For dirs 0, 1 and 2, value 6 falls into the default case. For dirs 3 and 4, case 6 is
        // drawn and 8 reaches the default. The odd cases only play after a default case has set
        // moveDone to 1, which the end of the call turns into 3.
        switch (dir) {
            case 0:
                switch (moveDone) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, spriteWidth * 3, 0, spriteWidth, spriteHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx - 1, cy, mummyStripImage, spriteWidth, 0, spriteWidth, spriteHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy, mummyStripImage, spriteWidth * 3, 0, spriteWidth, spriteHeight);
                        break;
                    default:
                        drawImageClipped(g, cx - 1, cy, mummyStripImage, spriteWidth, 0, spriteWidth, spriteHeight);
                        moveDone = 1;
                        break;
                }
                break;
            case 1:
                switch (moveDone) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, spriteWidth * 2, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy - 4, mummyStripImage, spriteWidth * 3, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx, cy - 8, mummyStripImage, spriteWidth * 2, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy - 12, mummyStripImage, spriteWidth * 3, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy - 16, mummyStripImage, spriteWidth * 2, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx, cy - 20, mummyStripImage, spriteWidth * 3, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    default:
                        drawImageClipped(g, cx, cy - 20, mummyStripImage, spriteWidth * 2, spriteHeight, spriteWidth, spriteHeight);
                        // The cell index changes only in this default case, once per step. The
                        // next frame computes its base from the new cell.
                        moveDone = 1;
                        nextSlotWidth--;
                        if (l2 == 1) {
                            fallState = 0;
                        } else {
                            climbState = 0;
                        }
                        break;
                }
                break;
            case 2:
                switch (moveDone) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy + 4, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx, cy + 8, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy + 12, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy + 16, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx, cy + 20, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    default:
                        drawImageClipped(g, cx, cy + 20, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        moveDone = 1;
                        nextSlotWidth++;
                        if (l2 == 1) {
                            fallState = 0;
                        } else {
                            climbState = 0;
                        }
                        break;
                }
                break;
            case 3:
                switch (moveDone) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx - 4, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx - 8, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx - 12, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx - 16, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx - 20, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 6:
                        drawImageClipped(g, cx - 24, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    default:
                        drawImageClipped(g, cx - 24, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        moveDone = 1;
                        nextRowSpan--;
                        if (l2 == 1) {
                            fallState = 0;
                        } else {
                            climbState = 0;
                        }
                        break;
                }
                break;
            case 4:
                switch (moveDone) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx + 4, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx + 8, cy, mummyStripImage, spriteWidth * 5, 0, spriteWidth, spriteHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx + 12, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx + 16, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx + 20, cy, mummyStripImage, spriteWidth * 5, 0, spriteWidth, spriteHeight);
                        break;
                    case 6:
                        drawImageClipped(g, cx + 24, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        break;
                    default:
                        drawImageClipped(g, cx + 24, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        moveDone = 1;
                        nextRowSpan++;
                        if (l2 == 1) {
                            fallState = 0;
                        } else {
                            climbState = 0;
                        }
                        break;
                }
                break;
        }
        // This runs on every call in which either state is 0, not only on the call that cleared
        // one. Each run raises dragX and resets gameStarted, flagC and menuSelection.
        if (fallState == 0 || climbState == 0) {
            finishMove();
        }
        // After a default case this turns the 1 set there into 3.
        moveDone += 2;
    }

    /**
     * Same frame layout as drawChaser for the second mover. Its cell is (nextSlotHeight,
     * nextColSpan), and it clears bottomMessage or hintRow in place of fallState or climbState.
     * opponentFrame grows by 1 per call, so every case is drawn in order: 0 to 5 then default for
     * dirs 1 and 2, and 0 to 6 then default for dirs 3 and 4.
     */
    private void drawOpponent(Graphics g, int dir, int l2) {
        final int px = (nextColSpan - 1) * cellStride + altOriginX;
        final int py = (nextSlotHeight - 1) * cellStride + altOriginY;
        final int cx = px + cellPadX;
        final int cy = py + animFrameDelay;
        switch (dir) {
            case 0:
                switch (opponentFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, spriteWidth * 3, 0, spriteWidth, spriteHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx - 1, cy, mummyStripImage, spriteWidth, 0, spriteWidth, spriteHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy, mummyStripImage, spriteWidth * 3, 0, spriteWidth, spriteHeight);
                        break;
                    default:
                        drawImageClipped(g, cx - 1, cy, mummyStripImage, spriteWidth, 0, spriteWidth, spriteHeight);
                        opponentFrame = 0;
                        break;
                }
                break;
            case 1:
                switch (opponentFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, spriteWidth * 2, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy - 4, mummyStripImage, spriteWidth * 3, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx, cy - 8, mummyStripImage, spriteWidth * 2, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy - 12, mummyStripImage, spriteWidth * 3, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy - 16, mummyStripImage, spriteWidth * 2, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx, cy - 20, mummyStripImage, spriteWidth * 3, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    default:
                        drawImageClipped(g, cx, cy - 20, mummyStripImage, spriteWidth * 2, spriteHeight, spriteWidth, spriteHeight);
                        opponentFrame = 0;
                        nextSlotHeight--;
                        if (l2 == 1) {
                            bottomMessage = 0;
                        } else {
                            hintRow = 0;
                        }
                        break;
                }
                break;
            case 2:
                switch (opponentFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx, cy + 4, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx, cy + 8, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx, cy + 12, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx, cy + 16, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx, cy + 20, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        break;
                    default:
                        drawImageClipped(g, cx, cy + 20, mummyStripImage, 0, 0, spriteWidth, spriteHeight);
                        opponentFrame = 0;
                        nextSlotHeight++;
                        if (l2 == 1) {
                            bottomMessage = 0;
                        } else {
                            hintRow = 0;
                        }
                        break;
                }
                break;
            case 3:
                switch (opponentFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx - 4, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx - 8, cy, mummyStripImage, spriteWidth * 5, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx - 12, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx - 16, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx - 20, cy, mummyStripImage, spriteWidth * 5, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    case 6:
                        drawImageClipped(g, cx - 24, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        break;
                    default:
                        drawImageClipped(g, cx - 24, cy, mummyStripImage, spriteWidth * 4, spriteHeight, spriteWidth, spriteHeight);
                        opponentFrame = 0;
                        nextColSpan--;
                        if (l2 == 1) {
                            bottomMessage = 0;
                        } else {
                            hintRow = 0;
                        }
                        break;
                }
                break;
            case 4:
                switch (opponentFrame) {
                    case 0:
                        drawImageClipped(g, cx, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        break;
                    case 1:
                        drawImageClipped(g, cx + 4, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        break;
                    case 2:
                        drawImageClipped(g, cx + 8, cy, mummyStripImage, spriteWidth * 5, 0, spriteWidth, spriteHeight);
                        break;
                    case 3:
                        drawImageClipped(g, cx + 12, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        break;
                    case 4:
                        drawImageClipped(g, cx + 16, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        break;
                    case 5:
                        drawImageClipped(g, cx + 20, cy, mummyStripImage, spriteWidth * 5, 0, spriteWidth, spriteHeight);
                        break;
                    case 6:
                        drawImageClipped(g, cx + 24, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        break;
                    default:
                        drawImageClipped(g, cx + 24, cy, mummyStripImage, spriteWidth * 4, 0, spriteWidth, spriteHeight);
                        opponentFrame = 0;
                        nextColSpan++;
                        if (l2 == 1) {
                            bottomMessage = 0;
                        } else {
                            hintRow = 0;
                        }
                        break;
                }
                break;
        }
        if (bottomMessage == 0 || hintRow == 0) {
            finishMove();
        }
        // A default case has set 0 before this, so a following step starts at case 1.
        opponentFrame++;
    }

    /**
     * Sound 4 plays only while animating2 is still false, so it sounds once until animating2 is
     * cleared. Sound 5 plays on every call in which (cellRows, cellCols) equals (extraRow,
     * extraCol).
     */
    private void checkTarget() {
        if (cellRows == extraRow && cellCols == extraCol) {
            if (!animating2) {
                playSound(4);
            }
            playSound(5);
            animating2 = true;
        }
    }

    /**
     * Only the first matching test of the else-if chain runs. The first chaser reaching the target
     * is checked before the second, both before the two bonus cells, and the bonus cells before
     * the meeting of the two movers. The isBusy = true set just above is cleared again by any of
     * the first four branches. The order of these tests decides the outcome when several hold at
     * once.
     */
    private void finishMove() {
        if (colIndex == colPos && drawRows == exitCol && climbState == 0 && hintRow == 0 && animating2) {
            isBusy = true;
        }
        if (nextSlotWidth == cellRows && nextRowSpan == cellCols) {
            facing = 0;
            hasPanel = true;
            climbState = 0;
            isBusy = false;
        } else if (nextSlotHeight == cellRows && nextColSpan == cellCols) {
            facing = 0;
            hasPanel = true;
            climbState = 0;
            isBusy = false;
        } else if (drawRows == bonusRow && colIndex == bonusCol) {
            facing = 1;
            hasPanel = true;
            climbState = 0;
            isBusy = false;
        } else if (drawRows == extraWidth && colIndex == bonusPoints) {
            facing = 1;
            hasPanel = true;
            climbState = 0;
            isBusy = false;
        } else if (nextSlotWidth == nextSlotHeight && nextRowSpan == nextColSpan) {
            // both chasers met on one cell: the second one is taken off the board
            facing = 0;
            isWon = true;
            locked = true;
            // With -1 the base x becomes -2*47+14 = -80, left of the board. It also cannot equal a
            // positive cell index in the tests above.
            nextSlotHeight = -1;
            nextColSpan = -1;
        }
        // These four run after every finishMove, whichever branch matched or none. dragX counts
        // calls since updateChaser last zeroed it.
        gameStarted = false;
        flagC = true;
        menuSelection = 2;
        dragX++;
    }

    /**
     * Same cell test as finishMove for cursorX and colSpan. It also raises dragX, so it counts
     * toward the limit of 2 used in updateChaser.
     */
    private void checkGoal() {
        if (cursorX == cellRows && colSpan == cellCols) {
            hasPanel = true;
            isBusy = false;
        }
        dragX++;
    }

    /**
     * Picks the chaser's next one or two steps towards the target,
     * checking the wall arrays before each step.
     */
    private void updateChaser() {
        // Positions are 1-based, so cell (x, y) reads its walls at index [x-1][y-1].
        // verticalWalls[x-1][y-1] == 1 blocks the step from x to x+1, and
        // horizontalWalls[x-1][y-1] == 1 blocks the step from y to y+1. A step to x-1 therefore
        // tests index x-2. The first step's direction goes into fallState and an optional second
        // step into climbState. Both use the dir codes of drawChaser: 1 is x-1, 2 is x+1, 3 is
        // y-1, 4 is y+1. This method never writes 0 to either state, so a state it does not set
        // keeps its earlier value. If the chaser already stands on (cellRows, cellCols), no branch
        // moves it. Branch order: in the same column only x changes, in the same row only y
        // changes, and otherwise y is tried first with x as the fallback.
        if (cellCols == chaserY) {
            if (cellRows < chaserX) {
                // Two steps toward smaller x are only tried when chaserX > 2, which keeps index
                // chaserX-3 at 0 or above.
                if (chaserX > 2) {
                    if (verticalWalls[chaserX - 2][chaserY - 1] != 1 && verticalWalls[chaserX - 3][chaserY - 1] != 1
                            && chaserX >= 2) {
                        chaserX--;
                        fallState = 1;
                        chaserX--;
                        climbState = 1;
                    } else {
                        if (verticalWalls[chaserX - 2][chaserY - 1] != 1 && chaserX >= 1) {
                            chaserX--;
                            fallState = 1;
                        }
                    }
                } else {
                    if (verticalWalls[chaserX - 2][chaserY - 1] != 1 && chaserX >= 1) {
                        fallState = 1;
                    }
                }
            } else {
                if (cellRows > chaserX) {
                    if (chaserX < 5) {
                        if (verticalWalls[chaserX][chaserY - 1] != 1 && verticalWalls[chaserX - 1][chaserY - 1] != 1
                                && chaserX <= boardSize - 2) {
                            chaserX++;
                            fallState = 2;
                            chaserX++;
                            climbState = 2;
                        } else {
                            if (verticalWalls[chaserX - 1][chaserY - 1] != 1 && chaserX <= boardSize - 1) {
                                chaserX++;
                                fallState = 2;
                            }
                        }
                    } else {
                        if (verticalWalls[chaserX - 1][chaserY - 1] != 1 && chaserX <= boardSize - 1) {
                            chaserX++;
                            fallState = 2;
                        }
                    }
                }
            }
        } else if (cellRows == chaserX) {
                if (cellCols < chaserY) {
                    // chaserY > 2 keeps index chaserY-3 at 0 or above for the two-step check.
                    if (chaserY > 2) {
                        if (horizontalWalls[chaserX - 1][chaserY - 2] != 1 && horizontalWalls[chaserX - 1][chaserY - 3]
                                != 1) {
                            chaserY--;
                            fallState = 3;
                            chaserY--;
                            climbState = 3;
                        } else {
                            if (horizontalWalls[chaserX - 1][chaserY - 2] != 1 && chaserY >= 1) {
                                chaserY--;
                                fallState = 3;
                            }
                        }
                    } else {
                        if (horizontalWalls[chaserX - 1][chaserY - 2] != 1 && chaserY >= 1) {
                            chaserY--;
                            fallState = 3;
                        }
                    }
                } else {
                    if (cellCols > chaserY) {
                        // Two steps toward larger y are only tried while chaserY is below
                        // boardSize - 1.
                        if (chaserY < boardSize - 1) {
                            if (horizontalWalls[chaserX - 1][chaserY - 1] != 1 && horizontalWalls[chaserX - 1][chaserY]
                                    != 1 && chaserY <= boardSize - 2) {
                                chaserY++;
                                fallState = 4;
                                chaserY++;
                                climbState = 4;
                            } else {
                                if (horizontalWalls[chaserX - 1][chaserY - 1] != 1 && chaserY <= boardSize - 1) {
                                    chaserY++;
                                    fallState = 4;
                                }
                            }
                        } else {
                            if (horizontalWalls[chaserX - 1][chaserY - 1] != 1 && chaserY <= boardSize - 1) {
                                chaserY++;
                                fallState = 4;
                            }
                        }
                    }
                }
            } else {
                if (cellCols < chaserY) {
                    if (chaserY - cellCols > 1) {
                        if (horizontalWalls[chaserX - 1][chaserY - 2] != 1 && horizontalWalls[chaserX - 1][chaserY - 3]
                                != 1 && chaserY >= 2) {
                            chaserY--;
                            fallState = 3;
                            chaserY--;
                            climbState = 3;
                        } else {
                            if (horizontalWalls[chaserX - 1][chaserY - 2] != 1 && chaserY >= 1) {
                                chaserY--;
                                fallState = 3;
                                if (cellRows > chaserX) {
                                    if (verticalWalls[chaserX - 1][chaserY - 1] != 1 && chaserX <= boardSize - 1) {
                                        chaserX++;
                                        climbState = 2;
                                    }
                                } else if (cellRows < chaserX && verticalWalls[chaserX - 2][chaserY - 1] != 1 && chaserX >= 1) {
                                    chaserX--;
                                    climbState = 1;
                                }
                            } else {
                                if (cellRows > chaserX) {
                                    if (verticalWalls[chaserX - 1][chaserY - 1] != 1 && chaserX <= boardSize - 1) {
                                        chaserX++;
                                        fallState = 2;
                                        // chaserX has already changed here, so this reads the wall
                                        // of the cell just entered, not of the starting cell.
                                        if (horizontalWalls[chaserX - 1][chaserY - 2] != 1 && chaserY >= 1) {
                                            chaserY--;
                                            climbState = 3;
                                        }
                                    }
                                } else {
                                    if (cellRows < chaserX) {
                                        if (verticalWalls[chaserX - 2][chaserY - 1] != 1 && chaserX >= 1) {
                                            chaserX--;
                                            fallState = 1;
                                            if (horizontalWalls[chaserX - 1][chaserY - 2] != 1 && chaserY >= 1) {
                                                chaserY--;
                                                climbState = 3;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Exactly one cell away in y: after the y step, the second step closes the
                        // x gap if that wall is open.
                        if (chaserY - cellCols == 1) {
                            if (horizontalWalls[chaserX - 1][chaserY - 2] != 1 && chaserY >= 1) {
                                chaserY--;
                                fallState = 3;
                                if (cellRows < chaserX) {
                                    if (verticalWalls[chaserX - 2][chaserY - 1] != 1 && chaserX >= 1) {
                                        chaserX--;
                                        climbState = 1;
                                    }
                                } else {
                                    if (cellRows > chaserX) {
                                        if (verticalWalls[chaserX - 1][chaserY - 1] != 1 && chaserX <= boardSize - 1) {
                                            chaserX++;
                                            climbState = 2;
                                        }
                                    }
                                }
                            } else {
                                // The y wall is closed, so the x step goes first, then y-1 is
                                // tried from the new column.
                                if (cellRows < chaserX) {
                                    if (verticalWalls[chaserX - 2][chaserY - 1] != 1 && chaserX >= 1) {
                                        chaserX--;
                                        fallState = 1;
                                        // A second step in y after a sideways first step is only
                                        // taken while dragX is below 2. dragX is zeroed at the end
                                        // of this method and raised once by every call of
                                        // finishMove or checkGoal.
                                        if (horizontalWalls[chaserX - 1][chaserY - 2] != 1 && chaserY >= 1 && dragX < 2) {
                                            chaserY--;
                                            climbState = 3;
                                        }
                                    }
                                } else {
                                    if (cellRows > chaserX) {
                                        if (verticalWalls[chaserX - 1][chaserY - 1] != 1 && chaserX <= boardSize - 1) {
                                            chaserX++;
                                            fallState = 2;
                                            if (horizontalWalls[chaserX - 1][chaserY - 2] != 1 && chaserY >= 1 && dragX < 2) {
                                                chaserY--;
                                                climbState = 3;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (cellCols > chaserY) {
                        if (cellCols - chaserY > 1) {
                            if (horizontalWalls[chaserX - 1][chaserY - 1] != 1 && horizontalWalls[chaserX - 1][chaserY]
                                    != 1) {
                                chaserY++;
                                fallState = 4;
                                chaserY++;
                                climbState = 4;
                            } else {
                                if (horizontalWalls[chaserX - 1][chaserY - 1] != 1) {
                                    chaserY++;
                                    fallState = 4;
                                } else {
                                    // The first y wall is closed: step in x toward cellRows, then
                                    // try y+1 from the column just reached.
                                    if (cellRows > chaserX) {
                                        if (verticalWalls[chaserX - 1][chaserY - 1] != 1) {
                                            chaserX++;
                                            fallState = 2;
                                            if (horizontalWalls[chaserX - 1][chaserY - 1] != 1) {
                                                chaserY++;
                                                climbState = 4;
                                            }
                                        }
                                    } else {
                                        if (cellRows < chaserX) {
                                            if (verticalWalls[chaserX - 2][chaserY - 1] != 1 && chaserX >= 1) {
                                                chaserX--;
                                                fallState = 1;
                                                if (horizontalWalls[chaserX - 1][chaserY - 1] != 1 && chaserX <= boardSize - 1) {
                                                    chaserY++;
                                                    climbState = 4;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (cellCols - chaserY == 1) {
                                if (horizontalWalls[chaserX - 1][chaserY - 1] != 1) {
                                    chaserY++;
                                    fallState = 4;
                                    if (cellRows > chaserX) {
                                        if (verticalWalls[chaserX - 1][chaserY - 1] != 1) {
                                            chaserX++;
                                            climbState = 2;
                                        }
                                    } else {
                                        if (cellRows < chaserX) {
                                            if (verticalWalls[chaserX - 2][chaserY - 1] != 1) {
                                                chaserX--;
                                                climbState = 1;
                                            }
                                        }
                                    }
                                } else {
                                    if (cellRows < chaserX) {
                                        if (verticalWalls[chaserX - 2][chaserY - 1] != 1) {
                                            chaserX--;
                                            fallState = 1;
                                            if (chaserY < 6 && dragX < 2 && horizontalWalls[chaserX - 1][chaserY - 1] != 1 && dragX < 2) {
                                                chaserY++;
                                                climbState = 4;
                                            }
                                        }
                                    } else {
                                        if (cellRows > chaserX) {
                                            if (verticalWalls[chaserX - 1][chaserY - 1] != 1) {
                                                chaserX++;
                                                fallState = 2;
                                                if (dragX < 2 && chaserY < boardSize && horizontalWalls[chaserX - 1][chaserY - 1] != 1 && dragX < 2) {
                                                    chaserY++;
                                                    climbState = 4;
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
        // Zeroing moveDone makes drawChaser begin the new move at case 0. dragX starts counting
        // again from here.
        dragX = 0;
        moveDone = 0;
    }
}
