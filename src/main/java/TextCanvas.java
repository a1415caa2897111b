/*
 * Full-screen canvas that shows word-wrapped text, drawn with BitmapFont, in a rounded box over a
 * background image. wrapText fills lines and lineCount. paint draws them starting at scrollOffset
 * and records lastVisibleLine, which keyPressed uses to limit DOWN scrolling. addCommand keeps
 * commands in its own primary and back fields instead of passing them to super. The left soft key
 * (-6) sends the primary command to the listener, and -7 or a tap in the lower-right corner
 * returns the display to the game's main canvas. Images are loaded in showNotify and released in
 * hideNotify.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TextCanvas extends Canvas
{
  public int state;

  public String noDataText = "No Data ";

  public String title;
  public String[] lines = new String[5];

  public int lineCount;

  public int scrollOffset;

 
  public int totalLines;

  public int lastVisibleLine;

  public int width;

  public int height;

  public int lineSpacing;

  public Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

  /**
   * Set from getHeight when the object is created; the constructor then replaces it with
   * game.screenHeight.
   */
  public int fullHeight = getHeight();

  public int fullWidth = getWidth();

  public Command primaryCommand;

  public Command backCommand;

  public CommandListener commandListener;

  public Image background;

  public Image backButton;
  
  public Game game;
  
  public int hitMinX;

  public int hitMinY;

  public int backButtonX;

  public int backButtonY;

  public int boxX;

  public int boxY;

  public int boxWidth;

  public int boxHeight;

  public int boxArcWidth;

  public int boxArcHeight;

  public int textStartY;

  public int lineHeight;

  
  
  public TextCanvas(Game g)
  {
    font.getHeight();
    hitMinX = 300;
    hitMinY = 350;
	  game = g;
	  // Must run before height and width are copied below, because initScreen is what sets
	  // game.screenWidth and screenHeight.
	  game.initScreen(this);
    title = "";
    boxX = 20;
	  boxWidth = 300;
    textStartY = 80;
	  boxY = 60;
    boxHeight = 220;
    boxArcWidth = 20;
    boxArcHeight = 20;
    lineSpacing = 6;

    // The back button is drawn at (330, 396), inside the tap area that starts past (300, 350).
    backButtonX = hitMinX + 30;
    backButtonY = hitMinY + 46;

    lineHeight = 20;

    height = game.screenHeight;
    width = game.screenWidth;
    fullHeight = game.screenHeight;
    fullWidth = game.screenWidth;
    height = fullHeight;
    width = fullWidth;
  
  }

  public final void setTitle(String s)
  {
    title = s;
  }

  public final void paint(Graphics g)
  {
    switch (state)
    {
    case 0:
      try
      {

        int i = 0;
        int j = textStartY;
        // Without a background image, the screen is filled with the current colour.
        if (background == null)
          g.fillRect(0, 0, width, height);
        else
          g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setColor(0, 154, 162);
        g.fillRoundRect(boxX, boxY, boxWidth, boxHeight, boxArcWidth, boxArcHeight);
        if (title != null)
          g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setFont(font);
        g.setColor(255,255,255);
        // x already centres the text.
        if (lineCount == 0)
        {
          // "No Data " is pushed down by half of lineSpacing, which is 3 pixels.
          BitmapFont.drawAligned(g, noDataText, (width - BitmapFont.getTextWidth(noDataText)) / 2, j + lineSpacing / 2, Graphics.TOP | Graphics.LEFT);
        }
        else if (lineCount == 1)
        {
          BitmapFont.drawAligned(g, lines[0], (width - BitmapFont.getTextWidth(lines[0])) / 2, j, Graphics.TOP | Graphics.LEFT);
        }
        else
        {
          g.setColor(255, 255, 255);
          // Stops once a line's bottom would reach height - 10; with height 416, start 80 and step
          // 20, j runs from 80 to 380, which is 16 lines.
          for (i = scrollOffset; i < lineCount && j + lineHeight < height - 10; j += lineHeight, i++)
          {
          	// When flag is 13, i and j still advance, so each slot is skipped and left blank.
          	if(game.flag==13)
          	{
          		continue;
          	}
            BitmapFont.drawAligned(g, lines[i], (fullWidth - BitmapFont.getTextWidth(lines[i])) / 2, j, Graphics.TOP | Graphics.LEFT);
          }

          // i is now the index just past the last line drawn; keyPressed compares totalLines with
          // it.
          lastVisibleLine = i;

          // For several lines the back button is always drawn, and the early return skips the
          // command-label check below.
          g.drawImage(backButton, backButtonX, backButtonY, 0);
          return;
        }

        // With 0 or 1 lines, the button appears only if the back command's label reads "back" in
        // any letter case.
        if ((backCommand != null) && (backCommand.getLabel().toUpperCase().equals("BACK")))
          g.drawImage(backButton, backButtonX, backButtonY, 0);
      }
      catch (Exception e)
      {
      }
      break;

    default:
      break;
    }
  }

  public final void pointerPressed(int x, int y)
  {
    // Both bounds are strict, so a tap must land right of x = 300 and below y = 350.
    if ((x > hitMinX) && (y > hitMinY))
    {
      System.out.println("x=" + x+"  y="+y);
      // -7 is passed to keyPressed so a tap acts like the right soft key.
      this.keyPressed(-7);
    }
  }

  public final void removeCommand(Command c)
  {
    if (c == primaryCommand){
      primaryCommand = null;
    }
    else if (c == backCommand){
      backCommand = null;
    }
}

/**
 * Command types BACK, CANCEL and STOP become the back command; every other type replaces
 * the primary one.
 */
public final void addCommand(Command c)
  {
    int commandType = c.getCommandType();

    if ((commandType == Command.BACK) || (commandType == Command.CANCEL) || (commandType == Command.STOP))
      backCommand = c;
    else
      primaryCommand = c;
  }

  public final void setCommandListener(CommandListener l)
  {
    commandListener = l;
  }

  /** Splits the text into centred lines that fit inside the box, breaking at spaces where possible. */
  public final void wrapText(String text)
  {
   
    // With the 300-pixel box and 'M' 11 pixels wide this leaves 259 pixels per line.
    int widthLeft = boxWidth - BitmapFont.getTextWidth("M") - 30;
    int clipStart = 0;
    int wordLength = 0;
    int currentLineLength = 0;
    boolean spaceFound = false;

   
    // Resets scrolling so a new text always starts at its first line.
    lineCount = 0;
    scrollOffset = 0;

    lines[lineCount] = "";

    // The added space lets the space branch commit the last word.
    text = text + " ";
    char[] charArr = text.toCharArray();

    System.out.println("Message "+text);
    for (int i = 0; i < charArr.length; i++)
    {
    
      // currentLineLength is the width of the pending word since the last commit; wordLength is
      // the width already committed to lines[lineCount].
      currentLineLength = currentLineLength + BitmapFont.getCharWidth(charArr[i]);

      System.out.println(charArr[i]);

      if ((charArr[i] == '\r') || (charArr[i] == '\n')) /** a newline character starts a new line */
      {
        // The newline character itself is not copied; the pending text ends the line and a new
        // empty entry starts.
        lines[lineCount] = (lines[lineCount] + new String(charArr, clipStart, i - clipStart));
        lineCount++;
        ensureCapacity(lineCount);
        lines[lineCount] = ""; 
        wordLength = 0;
        currentLineLength = 0;
        clipStart = i + 1;
        spaceFound = false;
      }
      
      else if (charArr[i] == ' ') 
      {
        // Commits the pending word plus a space to the current line.
        lines[lineCount] += new String(charArr, clipStart, i - clipStart) + " ";
        currentLineLength = 0;
        wordLength = BitmapFont.getTextWidth(lines[lineCount]);
        clipStart = i + 1;
        spaceFound = true;

      }
      else
      {

        if (currentLineLength + wordLength > widthLeft)
        {
          // If the line already holds a word, the pending word without the current character moves
          // to a new line; otherwise the over-long word is cut at this point.
          if (spaceFound)
          {
            lineCount++;
            ensureCapacity(lineCount);

            lines[lineCount] = new String(charArr, clipStart, i - clipStart);
            spaceFound = false;
          }
          else
          {
           
            lines[lineCount] += new String(charArr, clipStart, i - clipStart);
            lineCount++;
            ensureCapacity(lineCount);

            lines[lineCount] = "";
          }

          // The current character stays pending because clipStart is set to i.
          currentLineLength = BitmapFont.getCharWidth(charArr[i]);
          wordLength = BitmapFont.getTextWidth(lines[lineCount]);
          clipStart = i;
          continue;
        }

       

      }
    }
      // Turns the last index into a count; text ending in a newline adds one empty line.
      lineCount += 1;
      ensureCapacity(lineCount);

    totalLines = lineCount;
  }

  private void ensureCapacity(int lineCount)
  {
    // Grows only when the index equals the length, adding 5 slots (5 becomes 10), so it must be
    // called after every single increment and before the write.
    if (lineCount == lines.length)
    {
      String[] tempLines = new String[lines.length + 5];
      System.arraycopy(lines, 0, tempLines, 0, lines.length);
      lines = null;
      lines = tempLines;
      System.gc();
    }
  }

  public final void keyPressed(int keyCode)
  {

    // Scrolling stops at the first line and while no lines remain below the view.
    if (getGameAction(keyCode) == DOWN)
    {
      if (totalLines > lastVisibleLine)
      {
        scrollOffset++;
      }
    }
    else if (getGameAction(keyCode) == UP)
    {
      if (scrollOffset > 0)
      {
        scrollOffset--;
      }
    }
    else if (keyCode == -6)
    {
      if (primaryCommand != null)
      {
        if (commandListener != null)
        {
          commandListener.commandAction(primaryCommand, this);
        }
      }
    }
    else if (keyCode == -7)
    {
    	// Hands the display back to the game's GameCanvas.
    	game.display.setCurrent(game.screen);
    	repaint();
    }
    // Repaints after every key, including keys that are not handled.
    repaint();
  }

  public final void showNotify() 
  {
	  try
	  {
		  // Loaded each time the canvas is shown; if loading fails the images stay null, and paint
		  // then fills the screen instead of drawing a background.
		  background = Image.createImage("/storyBg.jpg");
		  backButton = Image.createImage("/back1.png");
	  }
	  
	  catch(Exception e)
	  {
		  
	  }
	  repaint();
	  
  }

  public final void hideNotify()
  {
	// Dropped while hidden so the images can be reclaimed; showNotify loads them again.
	background = null; 
	backButton = null;
    System.gc();
  
  }

}
