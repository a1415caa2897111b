import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

/**
 * Game canvas for a 352x416 screen. The layout fields are pixel positions. It also listens for
 * commands from the high-score form.
 */
public final class GameCanvas
extends Canvas
implements Runnable, CommandListener {
    public int boardWidth = 126;
    public int boardWidth2 = 350;
    public int boardHeight = 328;
    public int rowHeight = 24;
    public int boardBottom = 300;
    public int bannerY = 80;
    private static int screenWidth = 352;
    private static int screenHeight = 416;
    /**
     * Used as the x position of the scrolling animated sprite, not as a width.
     */
    public int canvasWidth = screenWidth;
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
    public int iconY = 0;
    public int hudRow = 13;
    public int animFrameDelay = 15;
    public int bannerX = 75;
    public int bannerOffsetY = -15;
    public int ladderStartX = 50;
    public int ladderBottomY = 311;
    public int iconWidth = 18;
    public int iconHeight = 26;
    public int stepX = 60;
    public int stepY = 70;
    public int firstColumnX = 37;
    public int scrollSpeed = 1;
    private Game game = null;
    private static Image fontSheet = null;
    private static Image backgroundImage = null;
    private static Image frameImage = null;
    private static Image buttonSheet = null;
    private static Image numberImage = null;
    private static Image levelCompleteImage = null;
    private static Image bannerImageA = null;
    private static Image bannerImageB = null;
    /**
     * Face 32 is MONOSPACE. The small font is plain SIZE_SMALL (8); the bold one is STYLE_BOLD at
     * SIZE_MEDIUM.
     */
    private static final Font smallFont = Font.getFont(32, 0, 8);
    private static final Font boldFont = Font.getFont(32, 1, 0);
    private long elapsedBase;
    private int blinkCounter;
    public int screenState;
    private Command menuCommand;
    public boolean autoMove;
    public int bonusRow;
    public byte dialogState;
    public boolean locked;
    public byte fallState;
    public byte bottomMessage;
    public byte climbState;
    public byte hintRow;
    public boolean hasPanel;
    private boolean isBusy;
    private boolean blinking;
    private long elapsedSeconds;
    private long baseTime;
    public Form highScoreForm;
    private TextField nameField;
    public byte animFrame;
    public byte animTick;
    public boolean animating;
    public boolean arrowHidden;
    public boolean animating2;
    private int facing;

    /**
     * Shows a form with one name field of up to 6 characters, with a BACK-type "Menu" command.
     * Returns false if building or showing it throws.
     */
    private boolean showNameEntry() {
        boolean ok = false;
        try {
            this.menuCommand = new Command("Menu", 2, 1);
            this.highScoreForm = new Form("High Score");
            this.nameField = new TextField(MenuOptions.nameLabel, MenuOptions.nameText, 6, 0);
            this.highScoreForm.append(this.nameField);
            this.highScoreForm.addCommand(this.menuCommand);
            this.highScoreForm.setCommandListener(this);
            this.game.display.setCurrent(this.highScoreForm);
            ok = true;
        } catch (Exception e) {
            new StringBuffer().append("Exception   AppScreen.getPlayerName()").append(e.toString()).toString();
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
            new StringBuffer().append("133 in clip Image ").append(e.toString()).toString();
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
                    // Anchor 20 is TOP | LEFT.
                    graphics.drawImage(fontSheet, x - srcX, y - srcY, 20);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                    ok = true;
                } catch (Exception e) {
                    new StringBuffer().append("Exception in drawChars").append(e).toString();
                }
                // `x` advances even when a glyph fails, so the glyphs after it keep their
                // positions.
                x += 8;
            }
            ok = true;
        } catch (Exception e) {
            new StringBuffer().append("Exception in drawChars").append(e).toString();
        }
        return ok;
    }

    // Splits text into lines at spaces; a '*' forces a line break.
    private static String[] wrapText(String s, int start, int startX) {
        byte lineIndex = 0;
        StringBuffer buffer = new StringBuffer();
        int pos = start;
        int lineX = startX;
        // Slot count is the bold width over the screen width plus 4, e.g. 700 px gives 5. Unused
        // slots stay null.
        String[] lines = new String[boldFont.stringWidth(s) / screenWidth + 4];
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
            int unused = 0;
            graphics.drawImage(backgroundImage, this.backdropX, this.backdropY, 0);
            graphics.drawImage(frameImage, 0, 0, 0);
            this.elapsedSeconds = this.getElapsedTime();
            // Negative elapsed time is shown as zero.
            if (this.elapsedSeconds < 0L) {
                this.elapsedSeconds = 0L;
            }
            this.drawBoard(graphics);
            if (this.isBusy && this.animating2) {
                this.drawPlayerStep(graphics);
            } else {
                this.drawWalkingSprite(graphics);
            }
            this.drawArrowAnimation(graphics);
            // The chaser is always drawn: with `fallState` in mode 1, otherwise with `climbState`
            // in mode 2.
            if (this.fallState != 0) {
                this.drawChaser(graphics, this.fallState, 1);
            } else if (this.climbState != 0 && this.fallState == 0) {
                this.drawChaser(graphics, this.climbState, 2);
            } else if (this.fallState == 0 && this.climbState == 0) {
                this.drawChaser(graphics, this.climbState, 2);
            }
            // The opponent is drawn only while `autoMove` is set.
            if (this.bottomMessage != 0 && this.autoMove) {
                this.drawOpponent(graphics, this.bottomMessage, 1);
            } else if (this.hintRow != 0 && this.bottomMessage == 0 && this.autoMove) {
                this.drawOpponent(graphics, this.hintRow, 2);
            } else if (this.bottomMessage == 0 && this.hintRow == 0 && this.autoMove) {
                this.drawOpponent(graphics, this.hintRow, 2);
            }
            if (this.locked) {
                this.drawFinalMarker(graphics);
            } else if (this.hasPanel && this.dialogState == 0 && this.climbState == 0 && this.fallState == 0) {
                if (this.facing == 1) {
                    this.drawIntroSpriteAlt(graphics);
                } else if (this.facing == 0) {
                    this.drawIntroSprite(graphics);
                }
            }
            // `autoMove` takes precedence over `bonusRow` in choosing the banner.
            if (this.autoMove && !this.arrowHidden) {
                this.drawTitleBanner(graphics, 2);
            } else if (this.bonusRow != 0 && !this.arrowHidden) {
                this.drawTitleBanner(graphics, 1);
            }
            this.drawButtons(graphics);
            // The time is drawn last, so it sits above every other layer.
            this.updateElapsedSeconds();
            this.drawTime(graphics, this.elapsedSeconds);
        } catch (Exception e) {
            Exception exception = e;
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
            if (this.dialogState == 0 && this.fallState == 0 && this.climbState == 0) {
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
                    drawImageClipped2(graphics, this.canvasWidth, this.boardBottom, image, 0, 0, 40, 60);
                    break;
                }
                case 2: {
                    drawImageClipped2(graphics, this.canvasWidth, this.boardBottom, image, 40, 0, 40, 60);
                    break;
                }
                case 3: {
                    drawImageClipped2(graphics, this.canvasWidth, this.boardBottom, image, 80, 1, 40, 60);
                    break;
                }
                case 4: {
                    drawImageClipped2(graphics, this.canvasWidth, this.boardBottom, image, 120, 1, 40, 63);
                    break;
                }
                case 5: {
                    drawImageClipped2(graphics, this.canvasWidth, this.boardBottom, image, 160, 0, 40, 60);
                    break;
                }
                case 6: {
                    drawImageClipped2(graphics, this.canvasWidth, this.boardBottom, image, 0, 60, 40, 60);
                    break;
                }
                case 7: {
                    drawImageClipped2(graphics, this.canvasWidth, this.boardBottom, image, 40, 60, 40, 60);
                    break;
                }
                case 8: {
                    drawImageClipped2(graphics, this.canvasWidth, this.boardBottom, image, 80, 60, 40, 60);
                    break;
                }
                case 9: {
                    drawImageClipped2(graphics, this.canvasWidth, this.boardBottom, image, 120, 60, 40, 60);
                    break;
                }
                case 10: {
                    drawImageClipped2(graphics, this.canvasWidth, this.boardBottom, image, 160, 60, 40, 60);
                    break;
                }
                default: {
                    break;
                }
            }
        } catch (Exception e) {
            Exception exception = e;
            e.printStackTrace();
        }
        // Advance the frame and scroll the sprite left, wrapping back in from the right edge.
        if (this.animTick == index) {
            this.animTick = 0;
            ++this.animFrame;
            // The sprite moves left by `scrollSpeed` per frame step; once x is at or below -20 it
            // jumps to screenWidth + 20 (372) and re-enters from the right.
            if (this.canvasWidth > -20) {
                this.canvasWidth -= this.scrollSpeed;
            } else {
                this.canvasWidth = screenWidth + 20;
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

    private void updateElapsedSeconds() {
        // Adds one to `baseTime` per whole minute. `elapsedBase` stops repeated increments while
        // many repaints read the same second, e.g. one step at 60 s and the next at 120 s.
        if (this.elapsedBase != this.elapsedSeconds && this.elapsedSeconds % 60L == 0L && this.elapsedSeconds != 0L) {
            ++this.baseTime;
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

    private void drawLevelTiles(Graphics graphics, int count) {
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

}
