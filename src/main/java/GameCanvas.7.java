import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The shown drawing code places every tile on a five-column grid. The grid's origin and steps come
 * from public int fields, so code that changes those fields moves every tile on the next drawTiles
 * call.
 */
public final class GameCanvas extends Canvas implements Runnable, CommandListener {

    /**
     * drawTiles reads none of these three. The tile grid's extent follows from cellSize,
     * buttonGap, buttonX and buttonY instead.
     */
    public int boardWidth = 126;
    public int boardWidth2 = 350;
    public int boardHeight = 328;

    /**
     * In drawTiles this is the x of column 0, not a size. Column c sits at cellSize + buttonGap *
     * c, which gives x = 22, 84, 146, 208, 270 with the defaults.
     */
    public int cellSize = 22;

    /**
     * In drawTiles this is the y of the bottom row, and rows climb upward from it by buttonY: y =
     * 290, 220, 150, 80, 10. With these defaults, a buttonY above 72 pushes the top row above y =
     * 0; for example, 290 - 4 * 73 = -2.
     */
    public int buttonX = 290;
    /**
     * This is the horizontal step between tile columns. The rightmost column lands at cellSize + 4
     * * buttonGap = 22 + 248 = 270.
     */
    public int buttonGap = 62;
    /**
     * This is the vertical step between tile rows. It is subtracted from buttonX, so a higher row
     * index means a smaller y, higher on the screen.
     */
    public int buttonY = 70;

    /**
     * These four, together with cursorStartX and cursorOffset, are passed unchanged to every
     * drawImageClipped call in drawTiles. A change to any of them affects every tile alike,
     * including the blinking one.
     */
    public int difficulty2 = 2;
    public int maxLevel = 4;
    public int cursorStartX = 60;
    public int cursorOffset = 58;

    /**
     * Static, so one image is shared by every GameCanvas instance. It starts as null, and every
     * tile in drawTiles, solid or blinking, is drawn from it. Tiles differ only in position and in
     * whether they are drawn on a given call.
     */
    private static Image holeImage = null;

    /**
     * drawTiles switches on level + 1, and that sum is computed as an int, so a level of 127 gives
     * 128 rather than wrapping. Only levels 0 to 24 draw anything; a negative level or one of 25
     * and up lands in the default branch.
     */
    public byte level;

    /**
     * Starts false, so the first drawTiles call turns it on. The blinking tile therefore shows on
     * the 1st, 3rd, 5th call and so on. The blink rate follows how often drawTiles is called, not
     * elapsed time.
     */
    private boolean blinkOn;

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
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                // drawLevelTiles runs after the solid tiles and before the blinking one, and gets
                // the same count n as the switch key. Where their pixels overlap, anything it
                // paints covers the solid tiles and is covered by the blinking tile.
                drawLevelTiles(graphics, level+1);
                // On off-phase calls the next slot gets no tile at all, so whatever was drawn
                // there earlier in the frame shows through.
                if (this.blinkOn == true) {
                    // x = cellSize + buttonGap = 22 + 62 = 84, on the bottom row.
                    drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                // Every case ends in a return. Dropping one would fall through into the next case
                // and draw that case's extra tiles as well.
                return;
            // Level 1: tiles 0 and 1 solid on the bottom row; tile 2 blinks at x 146, y 290. Each
            // case repeats every call of the case before it plus one more, so moving a tile
            // position means editing it in every later case too.
            case 2:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    // x = 22 + 62 * 2 = 146.
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 2: tiles 0 to 2 solid; tile 3 blinks at x 208, y 290.
            case 3:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    // x = 22 + 62 * 3 = 208.
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 3: tiles 0 to 3 solid; tile 4 blinks at x 270, y 290, the last slot of the
            // bottom row.
            case 4:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    // x = 22 + 62 * 4 = 270.
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 4: the bottom row is full. The blinking tile wraps to column 0 of the row
            // above, at x 22, y 220.
            case 5:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    // buttonX - buttonY is the second row up: 290 - 70 = 220. The x returns to
                    // cellSize because tile 5 starts a new row.
                    drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 5: tile 5 is the first solid tile of row 1; tile 6 blinks at x 84, y 220.
            case 6:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 6: row 1 holds two solid tiles; tile 7 blinks at x 146, y 220.
            case 7:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 7: row 1 holds three solid tiles; tile 8 blinks at x 208, y 220.
            case 8:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 8: row 1 holds four solid tiles; tile 9 blinks at x 270, y 220.
            case 9:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 9: two rows full. The blinking tile wraps to column 0 of row 2, at x 22, y
            // 150.
            case 10:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    // buttonX - buttonY * 2 = 290 - 140 = 150, the third row up.
                    drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 10: tile 10 starts row 2; tile 11 blinks at x 84, y 150.
            case 11:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 11: row 2 holds two solid tiles; tile 12 blinks at x 146, y 150.
            case 12:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 12: row 2 holds three solid tiles; tile 13 blinks at x 208, y 150.
            case 13:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 13: row 2 holds four solid tiles; tile 14 blinks at x 270, y 150.
            case 14:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 14: three rows full. The blinking tile wraps to column 0 of row 3, at x 22, y
            // 80.
            case 15:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    // buttonX - buttonY * 3 = 290 - 210 = 80, the fourth row up.
                    drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 15: tile 15 starts row 3; tile 16 blinks at x 84, y 80.
            case 16:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 16: row 3 holds two solid tiles; tile 17 blinks at x 146, y 80.
            case 17:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 17: row 3 holds three solid tiles; tile 18 blinks at x 208, y 80.
            case 18:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 18: row 3 holds four solid tiles; tile 19 blinks at x 270, y 80.
            case 19:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 19: four rows full. The blinking tile wraps to column 0 of the top row, at x
            // 22, y 10.
            case 20:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    // buttonX - buttonY * 4 = 290 - 280 = 10, the top row. This is the smallest y
                    // used, and it only stays non-negative while 4 * buttonY <= buttonX.
                    drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 20: tile 20 starts the top row; tile 21 blinks at x 84, y 10.
            case 21:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 21: the top row holds two solid tiles; tile 22 blinks at x 146, y 10.
            case 22:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 22: the top row holds three solid tiles; tile 23 blinks at x 208, y 10.
            case 23:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 23: the top row holds four solid tiles; tile 24, the last slot of the grid,
            // blinks at x 270, y 10.
            case 24:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // Level 24: all 25 slots of the five-by-five grid are drawn solid, the top-right one
            // ending at x 270, y 10.
            case 25:
                drawImageClipped(graphics, this.cellSize, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - this.buttonY, holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 2), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 3), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + this.buttonGap, this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 2), this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 3), this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                drawLevelTiles(graphics, level+1);
                if (this.blinkOn == true) {
                    drawImageClipped(graphics, this.cellSize + (this.buttonGap * 4), this.buttonX - (this.buttonY * 4), holeImage, difficulty2, maxLevel, cursorStartX, this.cursorOffset);
                    return;
                }
                return;
            // This branch covers a level below 0 or above 24. Nothing is drawn here, not even by
            // drawLevelTiles, but blinkOn has already flipped for this call.
            default:
                return;
        }
    }

}
