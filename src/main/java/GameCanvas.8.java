import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas for a 6×6 grid board: draws walls, the exit, the items and the animated sprites. Cell
 * coordinates are 1-based (1..6), while the wall arrays are 0-based.
 */
public final class GameCanvas extends Canvas implements Runnable, CommandListener {

    private static int screenHeight = 352;

    public int infoX = 126;
    public int infoY = 328;
    public int infoLineHeight = 24;
    public int infoBottom = 300;

    /**
     * Instance initializers run after static ones, so this starts at 352 (screenHeight), not 0.
     */
    public int textY = screenHeight;

    public int softKeyY = 290;
    public int scoreX = 62;
    public int scoreY = 70;
    public int scorePadding = 2;
    public int lineGap = 4;
    public int timerX = 60;
    public int timerY = 58;
    public int vWallSrcX = 81;
    public int vWallSrcY = 0;
    public int wallThickness = 13;
    public int wallLength = 50;
    public int hWallSrcX = 0;
    public int hWallSrcY = 30;
    public int hWallOffsetX = 5;
    public int hWallOffsetY = 2;
    public int vWallOffsetX = -2;
    public int vWallOffsetY = 4;
    public int boardX = 28;
    public int boardY = 15;
    /**
     * Cell (row, col) has its top-left at boardX + (col-1)*47, boardY + (row-1)*47. Cell (2,3) is
     * at 28+94, 15+47 = 122, 62.
     */
    public int cellSize = 47;
    public int spriteOffsetX = 14;
    public int spriteOffsetY = 10;
    public int markerOffsetX = 14;
    public int markerOffsetY = 10;
    /**
     * Sheet frame k in a row starts at x = k*(frameWidth+frameGap). With a gap of 0, frame 5
     * starts at 145. Row 1 of the sheet starts at y = frameHeight.
     */
    public int frameWidth = 29;
    public int frameHeight = 29;
    public int frameGap = 0;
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
    public int itemOffsetX = 20;
    public int itemOffsetY = 5;
    public int itemSrcX = 88;
    public int itemSrcY = 34;
    public int itemWidth = 29;
    public int itemHeight = 24;
    public int blinkOffsetX = 20;
    public int blinkOffsetY = 25;
    public int blinkOnSrcX = 121;
    public int blinkSrcY = 39;
    public int blinkWidth = 18;
    public int blinkHeight = 16;
    public int blinkOffSrcX = 150;
    /**
     * Static, so the images are shared by every instance and outlive it.
     */
    private static Image boardImage = null;
    private static Image catchImage = null;
    private static Image catchAltImage = null;
    private static Image spriteImage = null;
    private boolean gameRunning;
    public int screenMode;
    public int gameState;
    /**
     * Indexed [row 0..5][col 0..4]. A value of 1 draws a wall on the right edge of that cell; any
     * other value draws nothing.
     */
    private byte verticalWalls[][];
    /**
     * Indexed [row 0..4][col 0..5]. A value of 1 draws a wall on the bottom edge of that cell.
     */
    private byte horizontalWalls[][];
    /**
     * The exit lies on the border. Column 1 or 6 puts it on the left or right side; otherwise row
     * 1 puts it on the top and any other row on the bottom.
     */
    public byte exitRow;
    public byte exitCol;
    public int markerRow;
    /**
     * -1 in the pending pair means no pending marker.
     */
    public int pendingMarkerRow;
    public int markerCol;
    public int pendingMarkerCol;
    public int enemyRow;
    public int enemyCol;
    public int playerRow;
    public int playerCol;
    public int item1Row;
    public int item1Col;
    public int item2Row;
    public int item2Col;
    public int blinkRow;
    public int blinkCol;
    public byte levelNumber;
    /**
     * 0 is idle. 1 moves up, 2 down, 3 left and 4 right, going by how the walk animation changes
     * the row and column when it finishes.
     */
    public byte playerDirection;
    public boolean markerVisible;
    public boolean roundOver;
    private boolean paused;
    private boolean dialogVisible;
    private boolean menuVisible;
    private long currentTime;
    private long lastTime;
    /**
     * Flips on every board paint while the exit is closed.
     */
    private boolean blinkState;
    /**
     * Each counts from 0 to 35 and stops at 35, which is when that gate's source height or width
     * reaches 0.
     */
    public int gateOpenX;
    public int gateOpenY;
    public boolean exitOpen;
    /**
     * The frame counters are incremented after each draw. A reset to 0 inside a draw is therefore
     * seen as 1 on the next call.
     */
    public int walkFrame;
    public int exitFrame;
    public int catchFrame;
    public int markerFrame;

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
            drawImageClipped(graphics, vGateOffsetX + 0, (exitRow - 1) * cellSize + vGateOffsetY, boardImage, vGateSrcX, vGateSrcY + gateOpenY, 14, 35 - gateOpenY);
            return;
        }

        if(exitCol == 6) {
            drawImageClipped(graphics, exitCol * cellSize + 0 + vGateOffsetX, (exitRow - 1) * cellSize + vGateOffsetY, boardImage, vGateSrcX, vGateSrcY + gateOpenY, 14, 35 - gateOpenY);
            return;
        }

        if(exitRow == 1) {
            drawImageClipped(graphics, (exitCol - 1) * cellSize + 0 + hGateOffsetX, (exitRow - 1) * cellSize + hGateOffsetY, boardImage, hGateSrcX + gateOpenX, hGateSrcY, 35 - gateOpenX, 14);
            return;
        } else {
            drawImageClipped(graphics, (exitCol - 1) * cellSize + 0 + hGateOffsetX, exitRow * cellSize + hGateOffsetY, boardImage, hGateSrcX + gateOpenX, hGateSrcY, 35 - gateOpenX, 11);
        }
    }

    /**
     * Draws the walls first, then the exit, then the items, then the blink frame. Later draws
     * cover earlier ones.
     */
    private void drawBoard(Graphics graphics) {
        int count = 0;
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 5; col++) {
                // Wall [0][0] goes at x = 47+28-2 = 73, y = 0+15+4 = 19.
                if (verticalWalls[row][col] == 1) {
                    drawImageClipped(graphics, (col + 1) * cellSize + boardX + vWallOffsetX, row * cellSize + boardY + vWallOffsetY, boardImage, vWallSrcX, vWallSrcY, wallThickness, wallLength);
                }
            }
        }

        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 6; col++) {
                // Wall [0][0] goes at x = 0+28+5 = 33, y = 47+15+2 = 64.
                if (horizontalWalls[row][col] == 1) {
                    drawImageClipped(graphics, col * cellSize + boardX + hWallOffsetX, (row + 1) * cellSize + boardY + hWallOffsetY, boardImage, hWallSrcX, hWallSrcY, wallLength, wallThickness);
                }
            }
        }

        // Same side test and order as the gate. For a left exit at row 3, y = 94+11-1+11 = 115.
        if (exitCol == 1) {
            drawImageClipped(graphics, vExitOffsetX + exitInset, (exitRow - 1) * cellSize + 11 + vExitOffsetY + exitShift, boardImage, vExitSrcX, 0, exitThickness, exitLength);
        } else
            if (exitCol == 6) {
                drawImageClipped(graphics, exitCol * cellSize + 13 + vExitOffsetX + exitShift, (exitRow - 1) * cellSize + 12 + vExitOffsetY + exitShift, boardImage, vExitSrcX, 0, exitThickness, exitLength);
            } else
                if (exitRow == 1) {
                    drawImageClipped(graphics, (exitCol - 1) * cellSize + 11 + hExitOffsetX + exitShift, (exitRow - 1) * cellSize + hExitOffsetY + exitInset, boardImage, 0, 0, exitLength, exitThickness);
                } else {
                    drawImageClipped(graphics, (exitCol - 1) * cellSize + 13 + hExitOffsetX + exitShift, exitRow * cellSize + 12 + hExitOffsetY + exitInset, boardImage, 0, 0, exitLength, exitThickness);
                }
        // Both items use the same sprite. If the two share a cell they overlap exactly.
        drawImageClipped(graphics, (item1Col - 1) * cellSize + 20 + itemOffsetX, (item1Row - 1) * cellSize + 23 + itemOffsetY, spriteImage, itemSrcX, itemSrcY, itemWidth, itemHeight);
        drawImageClipped(graphics, (item2Col - 1) * cellSize + 20 + itemOffsetX, (item2Row - 1) * cellSize + 23 + itemOffsetY, spriteImage, itemSrcX, itemSrcY, itemWidth, itemHeight);
        // Skipped once the exit is open. blinkState is then left unchanged.
        if (!exitOpen) {
            // alternate between the two blink frames on each paint
            if (blinkState) {
                blinkState = false;
                drawImageClipped(graphics, (blinkCol - 1) * cellSize + 23 + blinkOffsetX, (blinkRow - 1) * cellSize + 20 + blinkOffsetY, spriteImage, blinkOnSrcX, blinkSrcY, blinkWidth, blinkHeight);
                return;
            } else {
                blinkState = true;
                drawImageClipped(graphics, (blinkCol - 1) * cellSize + 23 + blinkOffsetX, (blinkRow - 1) * cellSize + 20 + blinkOffsetY, spriteImage, blinkOffSrcX, blinkSrcY, blinkWidth, blinkHeight);
                return;
            }
        }
    }
    /**
     * Draws the player and, at the end of a step, moves playerRow or playerCol by one cell and
     * sets the direction back to idle (0).
     */
    private void drawWalkingSprite(Graphics graphics) {
        int offsetX = (playerCol - 1) * cellSize + spriteOffsetX;
        int offsetY = (playerRow - 1) * cellSize + spriteOffsetY;
        int drawX = offsetX + boardX;
        int drawY = offsetY + boardY;
        switch (playerDirection) {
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
                        drawImageClipped(graphics, drawX, drawY, spriteImage, 0, 0, frameWidth, frameHeight);
                        break;
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                        drawImageClipped(graphics, drawX - 2, drawY + 1, spriteImage, 0, 0, frameWidth, frameHeight);
                        break;
                    // Reset to 0, then incremented below, so the idle loop continues from frame 1.
                    default:
                        drawImageClipped(graphics, drawX, drawY, spriteImage, 0, 0, frameWidth, frameHeight);
                        walkFrame = 0;
                        break;

                }
                break;

            case 1:
                // The sprite climbs 4 px per frame up to 20 px. It then moves a whole cell (47 px)
                // when playerRow changes.
                switch (walkFrame) {

                    case 0:
                        drawImageClipped(graphics, drawX, drawY, spriteImage, frameWidth * 2 + frameGap * 2, 0, frameWidth, frameHeight);
                        break;

                    case 1:
                        drawImageClipped(graphics, drawX, drawY - 4, spriteImage, frameWidth * 3 + frameGap * 3, 0, frameWidth, frameHeight);
                        break;

                    case 2:
                        drawImageClipped(graphics, drawX, drawY - 8, spriteImage, frameWidth * 2 + frameGap * 2, 0, frameWidth, frameHeight);
                        break;

                    case 3:
                        drawImageClipped(graphics, drawX, drawY - 12, spriteImage, frameWidth * 3 + frameGap * 3, 0, frameWidth, frameHeight);
                        break;

                    case 4:
                        drawImageClipped(graphics, drawX, drawY - 16, spriteImage, frameWidth * 2 + frameGap * 2, 0, frameWidth, frameHeight);
                        break;

                    case 5:
                        drawImageClipped(graphics, drawX, drawY - 20, spriteImage, frameWidth * 3 + frameGap * 3, 0, frameWidth, frameHeight);
                        break;

                    // Ends the step. The cell change takes effect on the next call's position.
                    default:
                        drawImageClipped(graphics, drawX, drawY - 20, spriteImage, frameWidth * 2 + frameGap * 2, 0, frameWidth, frameHeight);
                        walkFrame = 0;
                        playerRow--;
                        playerDirection = 0;
                        break;

                }
                break;

            case 2:
                switch (walkFrame) {

                    case 0:
                        drawImageClipped(graphics, drawX, drawY, spriteImage, 0, 0, frameWidth, frameHeight);
                        break;

                    case 1:
                        drawImageClipped(graphics, drawX, drawY + 4, spriteImage, frameWidth + frameGap * 1, 0, frameWidth, frameHeight);
                        break;

                    case 2:
                        drawImageClipped(graphics, drawX, drawY + 8, spriteImage, 0, 0, frameWidth, frameHeight);
                        break;

                    case 3:
                        drawImageClipped(graphics, drawX, drawY + 12, spriteImage, frameWidth + frameGap * 1, 0, frameWidth, frameHeight);
                        break;

                    case 4:
                        drawImageClipped(graphics, drawX, drawY + 16, spriteImage, 0, 0, frameWidth, frameHeight);
                        break;

                    case 5:
                        drawImageClipped(graphics, drawX, drawY + 20, spriteImage, frameWidth + frameGap * 1, 0, frameWidth, frameHeight);
                        break;

                    default:
                        drawImageClipped(graphics, drawX, drawY + 20, spriteImage, 0, 0, frameWidth, frameHeight);
                        walkFrame = 0;
                        playerRow++;
                        playerDirection = 0;
                        break;

                }
                break;

            case 3:
                // Sideways steps take one more frame than vertical ones, reaching a 24 px offset
                // before the column changes.
                switch (walkFrame) {

                    case 0:
                        drawImageClipped(graphics, drawX, drawY, spriteImage, frameWidth * 5 + frameGap * 5, 0, frameWidth, frameHeight);
                        break;

                    case 1:
                        drawImageClipped(graphics, drawX - 4, drawY, spriteImage, frameWidth * 6 + frameGap * 6, 0, frameWidth, frameHeight);
                        break;

                    case 2:
                        drawImageClipped(graphics, drawX - 8, drawY, spriteImage, frameWidth * 5 + frameGap * 5, 0, frameWidth, frameHeight);
                        break;

                    case 3:
                        drawImageClipped(graphics, drawX - 12, drawY, spriteImage, frameWidth * 6 + frameGap * 6, 0, frameWidth, frameHeight);
                        break;

                    case 4:
                        drawImageClipped(graphics, drawX - 16, drawY, spriteImage, frameWidth * 5 + frameGap * 5, 0, frameWidth, frameHeight);
                        break;

                    case 5:
                        drawImageClipped(graphics, drawX - 20, drawY, spriteImage, frameWidth * 6 + frameGap * 6, 0, frameWidth, frameHeight);
                        break;

                    case 6:
                        drawImageClipped(graphics, drawX - 24, drawY, spriteImage, frameWidth * 5 + frameGap * 5, 0, frameWidth, frameHeight);
                        break;

                    default:
                        drawImageClipped(graphics, drawX - 24, drawY, spriteImage, frameWidth * 6 + frameGap * 6, 0, frameWidth, frameHeight);
                        walkFrame = 0;
                        playerCol--;
                        playerDirection = 0;
                        break;

                }
                break;

            case 4:
                switch (walkFrame) {

                    case 0:
                        drawImageClipped(graphics, drawX, drawY, spriteImage, 0, frameHeight, frameWidth, frameHeight);
                        break;

                    case 1:
                        drawImageClipped(graphics, drawX + 4, drawY, spriteImage, frameWidth + frameGap * 1, frameHeight, frameWidth, frameHeight);
                        break;

                    case 2:
                        drawImageClipped(graphics, drawX + 8, drawY, spriteImage, 0, frameHeight, frameWidth, frameHeight);
                        break;

                    case 3:
                        drawImageClipped(graphics, drawX + 12, drawY, spriteImage, frameWidth + frameGap * 1, frameHeight, frameWidth, frameHeight);
                        break;

                    case 4:
                        drawImageClipped(graphics, drawX + 16, drawY, spriteImage, 0, frameHeight, frameWidth, frameHeight);
                        break;

                    case 5:
                        drawImageClipped(graphics, drawX + 20, drawY, spriteImage, frameWidth + frameGap * 1, frameHeight, frameWidth, frameHeight);
                        break;

                    case 6:
                        drawImageClipped(graphics, drawX + 24, drawY, spriteImage, 0, frameHeight, frameWidth, frameHeight);
                        break;

                    default:
                        drawImageClipped(graphics, drawX + 24, drawY, spriteImage, frameWidth + frameGap * 1, frameHeight, frameWidth, frameHeight);
                        walkFrame = 0;
                        playerCol++;
                        playerDirection = 0;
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
    private void drawPlayerStep(Graphics graphics) {
        try {

            int offsetX = (playerCol - 1) * cellSize + spriteOffsetX;
            int offsetY = (playerRow - 1) * cellSize + spriteOffsetY;
            int drawX = offsetX + boardX;
            int drawY = offsetY + boardY;

            // A corner exit takes the left or right branch, matching drawBoard.
            if (exitCol == 1) {
                switch (exitFrame) {
                    case 0:
                        drawImageClipped(graphics, drawX, drawY, spriteImage, frameWidth * 5 + frameGap * 5, 0, frameWidth, frameHeight);
                        break;

                    case 1:
                        drawImageClipped(graphics, drawX - 4, drawY, spriteImage, frameWidth * 6 + frameGap * 6, 0, frameWidth, frameHeight);
                        break;

                    case 2:
                        drawImageClipped(graphics, drawX - 8, drawY, spriteImage, frameWidth * 5 + frameGap * 5, 0, frameWidth, frameHeight);
                        break;

                    case 3:
                        drawImageClipped(graphics, drawX - 12, drawY, spriteImage, frameWidth * 6 + frameGap * 6, 0, frameWidth, frameHeight);
                        break;

                    case 4:
                        drawImageClipped(graphics, drawX - 16, drawY, spriteImage, frameWidth * 5 + frameGap * 5, 0, frameWidth, frameHeight);
                        break;

                    case 5:
                        drawImageClipped(graphics, drawX - 20, drawY, spriteImage, frameWidth * 6 + frameGap * 6, 0, frameWidth, frameHeight);
                        break;

                    // The last frame drops back to a 16 px offset, unlike the top exit, which
                    // holds at 20.
                    default:
                        drawImageClipped(graphics, drawX - 16, drawY, spriteImage, frameWidth * 5 + frameGap * 5, 0, frameWidth, frameHeight);
                        gameState = 14;
                        randomInRange(1, 5);

                        lastTime = currentTime;

                        // levelNumber is a byte promoted to int. Only 24 matches; it is then set
                        // to 25 and state 14 is overwritten with 12.
                        if (levelNumber + 1 == 25) {
                            levelNumber = 25;
                            gameState = 12;
                            roundOver = true;
                        }
                        exitFrame = 0;
                        break;

                }
            } else
                if (exitCol == 6) {
                    switch (exitFrame) {
                        case 0:
                            drawImageClipped(graphics, drawX, drawY, spriteImage, 0, frameHeight, frameWidth, frameHeight);
                            break;

                        case 1:
                            drawImageClipped(graphics, drawX + 4, drawY, spriteImage, frameWidth + frameGap * 1, frameHeight, frameWidth, frameHeight);
                            break;

                        case 2:
                            drawImageClipped(graphics, drawX + 8, drawY, spriteImage, 0, frameHeight, frameWidth, frameHeight);
                            break;

                        case 3:
                            drawImageClipped(graphics, drawX + 12, drawY, spriteImage, frameWidth + frameGap * 1, frameHeight, frameWidth, frameHeight);
                            break;

                        case 4:
                            drawImageClipped(graphics, drawX + 16, drawY, spriteImage, 0, frameHeight, frameWidth, frameHeight);
                            // falls through to the next frame

                        case 5:
                            drawImageClipped(graphics, drawX + 20, drawY, spriteImage, frameWidth + frameGap * 1, frameHeight, frameWidth, frameHeight);
                            break;

                        default:
                            drawImageClipped(graphics, drawX + 16, drawY, spriteImage, 0, frameHeight, frameWidth, frameHeight);
                            gameState = 14;
                            randomInRange(1, 5);

                            lastTime = currentTime;

                            if (levelNumber + 1 == 25) {
                                levelNumber = 25;
                                gameState = 12;
                                roundOver = true;
                            }
                            exitFrame = 0;
                            break;

                    }
                } else
                    if (exitRow == 1) {
                        switch (exitFrame) {

                            case 0:
                                drawImageClipped(graphics, drawX, drawY, spriteImage, frameWidth * 2 + frameGap * 2, 0, frameWidth, frameHeight);
                                break;

                            case 1:
                                drawImageClipped(graphics, drawX, drawY - 4, spriteImage, frameWidth * 3 + frameGap * 3, 0, frameWidth, frameHeight);
                                break;

                            case 2:
                                drawImageClipped(graphics, drawX, drawY - 8, spriteImage, frameWidth * 2 + frameGap * 2, 0, frameWidth, frameHeight);
                                break;

                            case 3:
                                drawImageClipped(graphics, drawX, drawY - 12, spriteImage, frameWidth * 3 + frameGap * 3, 0, frameWidth, frameHeight);
                                break;

                            case 4:
                                drawImageClipped(graphics, drawX, drawY - 16, spriteImage, frameWidth * 2 + frameGap * 2, 0, frameWidth, frameHeight);
                                break;

                            case 5:
                                drawImageClipped(graphics, drawX, drawY - 20, spriteImage, frameWidth * 3 + frameGap * 3, 0, frameWidth, frameHeight);
                                break;

                            default:
                                drawImageClipped(graphics, drawX, drawY - 20, spriteImage, frameWidth * 2 + frameGap * 2, 0, frameWidth, frameHeight);
                                gameState = 14;
                                randomInRange(1, 5);

                                lastTime = currentTime;

                                if (levelNumber + 1 == 25) {
                                    levelNumber = 25;
                                    gameState = 12;
                                    roundOver = true;
                                }
                                exitFrame = 0;
                                break;

                        }
                    } else
                        switch (exitFrame) {

                            case 0:
                                drawImageClipped(graphics, drawX, drawY, spriteImage, frameWidth + frameGap * 1, 0, frameWidth, frameHeight);
                                break;

                            case 1:
                                drawImageClipped(graphics, drawX, drawY + 4, spriteImage, 0, 0, frameWidth, frameHeight);
                                break;

                            case 2:
                                drawImageClipped(graphics, drawX, drawY + 8, spriteImage, frameWidth + frameGap * 1, 0, frameWidth, frameHeight);
                                break;

                            case 3:
                                drawImageClipped(graphics, drawX, drawY + 12, spriteImage, 0, 0, frameWidth, frameHeight);
                                break;

                            case 4:
                                drawImageClipped(graphics, drawX, drawY + 16, spriteImage, frameWidth + frameGap * 1, 0, frameWidth, frameHeight);
                                break;

                            case 5:
                                drawImageClipped(graphics, drawX, drawY + 20, spriteImage, 0, 0, frameWidth, frameHeight);
                                break;

                            default:
                                drawImageClipped(graphics, drawX, drawY + 16, spriteImage, frameWidth + frameGap * 1, 0, frameWidth, frameHeight);
                                gameState = 14;
                                randomInRange(1, 5);

                                lastTime = currentTime;

                                if (levelNumber + 1 == 25) {
                                    levelNumber = 25;
                                    gameState = 12;
                                    roundOver = true;
                                }
                                exitFrame = 0;
                                break;

                        }

            // The reset above becomes 1 here, so a later exit walk starts from frame 1.
            exitFrame++;

            // This tests gameState after the step, so a state already 12 or 14 before the call
            // also plays its sound on this call.
            if (gameState == 12) {

                playSound(3);
            } else
            if (gameState == 14) {

                playSound(2);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Outside the try, so a repaint is requested even when drawing throws.
        repaint();
    }

    /**
     * Catch animation at the enemy's cell using catchImage only. After frame 7 it ends the game:
     * state 15, menu shown, screenMode 1, images released.
     */
    private void drawIntroSprite(Graphics graphics) {
        try {

            int offsetX = (enemyCol - 1) * cellSize + spriteOffsetX;
            int offsetY = (enemyRow - 1) * cellSize + spriteOffsetY;
            int drawX = offsetX + boardX;
            int drawY = offsetY + boardY;
            switch (catchFrame) {

                // Sound 1 plays only at frame 0. After a finished run catchFrame is left at 1, so
                // a replay skips this frame.
                case 0:
                    playSound(1);
                    // The strip frames abut: 0–28, 28–54, 54–83, 83–107.
                    drawImageClipped(graphics, drawX, drawY, catchImage, 0 ,0, 28, 27);
                    break;

                case 1:
                    drawImageClipped(graphics, drawX, drawY, catchImage, 28, 0, 26, 27);
                    break;

                case 2:
                    // The 29 px frame is shifted left by 1 to stay centred against the 28 px
                    // frames.
                    drawImageClipped(graphics, drawX - 1, drawY, catchImage, 54, 0, 29, 27);
                    break;

                case 3:
                    drawImageClipped(graphics, drawX, drawY, catchImage, 28, 0, 26, 27);
                    break;

                case 4:
                    drawImageClipped(graphics, drawX, drawY, catchImage, 83, 0, 24, 27);
                    break;

                case 5:
                    drawImageClipped(graphics, drawX, drawY, catchImage, 83, 0, 24, 27);
                    break;
                case 6:
                    drawImageClipped(graphics, drawX, drawY, catchImage, 83, 0, 24, 27);
                case 7:
                    drawImageClipped(graphics, drawX, drawY, catchImage, 83, 0, 24, 27);
                    break;

                // Frame 8 or later: the last frame is drawn before unloadImagesPartial runs, so
                // the images are still in use up to that point.
                default:
                    drawImageClipped(graphics, drawX, drawY, catchImage, 83, 0, 24, 27);
                    gameState = 15;
                    System.gc();
                    textY = screenHeight - 30;
                    gameRunning = false;
                    menuVisible = true;
                    paused = false;
                    screenMode = 1;
                    dialogVisible = false;
                    roundOver = true;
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
     * Same as drawIntroSprite, except frames 4 on come from catchAltImage. Both images must be
     * loaded for a full run.
     */
    private void drawIntroSpriteAlt(Graphics graphics) {
        try {

            int offsetX = (enemyCol - 1) * cellSize + spriteOffsetX;
            int offsetY = (enemyRow - 1) * cellSize + spriteOffsetY;
            int drawX = offsetX + boardX;
            int drawY = offsetY + boardY;
            switch (catchFrame) {

                case 0:
                    playSound(1);
                    drawImageClipped(graphics, drawX, drawY, catchImage, 0 ,0, 28, 27);
                    break;

                case 1:
                    drawImageClipped(graphics, drawX, drawY, catchImage, 28, 0, 26, 27);
                    break;

                case 2:
                    drawImageClipped(graphics, drawX - 1, drawY, catchImage, 54, 0, 29, 27);
                    break;

                case 3:
                    drawImageClipped(graphics, drawX, drawY, catchImage, 28, 0, 26, 27);
                    break;

                case 4:
                    // A single 27×27 frame from the alternate image, held until the end.
                    drawImageClipped(graphics, drawX, drawY, catchAltImage, 0, 0, 27, 27);
                    break;

                case 5:
                    drawImageClipped(graphics, drawX, drawY, catchAltImage, 0, 0, 27, 27);
                    break;
                case 6:
                    drawImageClipped(graphics, drawX, drawY, catchAltImage, 0, 0, 27, 27);
                case 7:
                    drawImageClipped(graphics, drawX, drawY, catchAltImage, 0, 0, 27, 27);
                    break;

                default:
                    drawImageClipped(graphics, drawX, drawY, catchAltImage, 0, 0, 27, 27);
                    gameState = 15;
                    System.gc();
                    textY = screenHeight - 30;
                    gameRunning = false;
                    menuVisible = true;
                    paused = false;
                    screenMode = 1;
                    dialogVisible = false;
                    roundOver = true;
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
     * Plays four strip frames at the marker cell, then hides the marker and clears the pending
     * position.
     */
    private void drawFinalMarker(Graphics graphics) {
        int offsetX = (markerCol - 1) * cellSize + markerOffsetX;
        int offsetY = (markerRow - 1) * cellSize + markerOffsetY;
        int drawX = offsetX + boardX;
        int drawY = offsetY + boardY;
        
        switch (markerFrame) {

            case 0:
                drawImageClipped(graphics, drawX, drawY, catchImage, 0, 0, 28, 27);
                break;

            case 1:
                drawImageClipped(graphics, drawX, drawY, catchImage, 28, 0, 26, 27);
                break;

            case 2:
                drawImageClipped(graphics, drawX - 1, drawY, catchImage, 54, 0, 29, 27);
                break;

            case 3:
                drawImageClipped(graphics, drawX, drawY, catchImage, 28, 0, 26, 27);
                break;

            // Frame 4 or later holds the middle frame one more time, then ends the marker.
            default:
                drawImageClipped(graphics, drawX, drawY, catchImage, 28, 0, 26, 27);
                markerFrame = 0;
                // -1 marks no pending marker. markerFrame ends at 1 after the increment below.
                pendingMarkerRow = -1;
                pendingMarkerCol = -1;
                markerVisible = false;
                break;

        }
        markerFrame++;
    }



}
