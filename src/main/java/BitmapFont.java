/*
 * Draws text using glyphs cut from one font strip image, which the static initializer loads once.
 * Two parallel tables, indexed by c - 33, give each glyph's width and its x position in the strip.
 * drawAligned moves the anchor point using getTextWidth and getLineHeight, then drawText steps x
 * forward by each character's width while drawChar draws the glyphs. All state is static, so the
 * constructor does nothing and fontStyle applies to every caller.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Fixed-width strip font: glyphs for '!' to '}' lie side by side in one image.
 */
public final class BitmapFont {

	/** Width of each printable character, starting at '!'. */
	public static byte charWidths[] =
	{ 3, 6, 10, 9, 15, 10, 3, 6, 6, 7, 9, 4, 6, 4, 7, 9, 7, 9, 9, 9, 8, 9, 9,
			9, 9, 3, 4, 9, 9, 9, 6, 12, 9, 9, 9, 10, 8, 8, 10, 10, 5, 6, 8, 9,
			11, 10, 11, 9, 11, 9, 9, 9, 10, 9, 14, 9, 9, 8, 5, 7, 5, 10, 11, 4,
			8, 8, 8, 8, 8, 7, 8, 8, 3, 4, 8, 3, 11, 8, 8, 8, 8, 7, 7, 6, 8, 7,
			11, 9, 9, 7, 6, 3, 6 };

	/** Starting address for each character in the image. */
	public static short charOffsets[] =
	{ 0, 3, 9, 19, 28, 43, 53, 56, 62, 68, 75, 84, 88, 94, 98, 105, 114, 121,
			130, 139, 148, 156, 165, 174, 183, 192, 195, 199, 208, 217, 226,
			232, 244, 253, 262, 271, 281, 289, 297, 307, 317, 322, 328, 336,
			345, 356, 366, 377, 386, 397, 406, 415, 424, 434, 443, 457, 466,
			475, 483, 488, 495, 500, 510, 521, 525, 533, 541, 549, 557, 565,
			572, 580, 588, 591, 595, 603, 606, 617, 625, 633, 641, 649, 656,
			663, 669, 677, 684, 695, 704, 713, 720, 726, 729 };

  /**
   * Stays null if loading fails, because the exception is swallowed below.
   */
  public static Image fontImage;

  /** Current font information. */
  public static int fontStyle = 0;

	/** Width of the space character. */
	public static int spaceWidth = 4;

	/** Width of the tab character. */
	public static int tabWidth = 8;

  public BitmapFont(Game game)
  {
	  
  }
  
  static
  {
    try
    {
      // Any exception here is ignored, which leaves fontImage null.
      fontImage = Image.createImage("/fonts1.png");
    }
    catch(Exception ex)
    {
      
    }
  }
  
  private static int getLineHeight()
  {
    // Styles 0 and 1 share a 15-pixel height; any other style gives 0, which makes the clip in
    // drawChar empty.
    if( fontStyle == 1 || fontStyle == 0)
    {
      return 15;
    }
    return 0;
  }

  /**
   * Control characters other than tab, and characters from '~' on, take no width.
   */
  public static int getCharWidth(char c)
  {
    if(c > ' ' && c < '~')
    {
      // '!' is code 33, so 'A' (65) reads entry 32, which is 9 pixels.
      return charWidths[c - 33];
    }
    else if( c == ' ')
    {
      return spaceWidth;
    }
    else if(c == '\t')
    {
      return tabWidth;
    }
    return 0;
  }

  public static int getTextWidth(String s)
  {
    int totalWidth = 0;

    int textLength = s.length();
    // Sums the width of each character, so "A B" gives 9 + 4 + 9 = 22; an empty string gives 0.
    for(int i = 0; i < textLength; i++ )
    {
      totalWidth += getCharWidth(s.charAt(i));
    }

    return totalWidth;
  }

  public static void drawAligned(Graphics g, String s, int x, int y, int anchor)
  {
    int textAlign = 0;
    int verticalAlign = 0;

    // The flags are tested in order LEFT, RIGHT, HCENTER, so the first one set wins.
    if((anchor & Graphics.LEFT) != 0)
    {
      textAlign = 1;
    }
    else if((anchor & Graphics.RIGHT) != 0)
    {
      textAlign = 2;
    }
    else if((anchor & Graphics.HCENTER) != 0)
    {
      textAlign = 3;
    }

    if((anchor & Graphics.TOP) != 0)
    {
      verticalAlign = 1;
    }
    else if((anchor & Graphics.BOTTOM) != 0)
    {
      verticalAlign = 2;
    }
    else if((anchor & Graphics.VCENTER) != 0)
    {
      verticalAlign = 3;
    }

    // BOTTOM raises y by the full 15-pixel line height and VCENTER by 7 (integer half); TOP or no
    // flag leaves y unchanged.
    switch(verticalAlign)
    {
      case 2:
        y -= getLineHeight();
        break ;

      case 3:
        y -= (getLineHeight() / 2) ;
        break ;

      case 1:
        break ;

      case 0:
        break ;
    }

    // RIGHT moves x left by the whole text width and HCENTER by half, so a 22-pixel string centred
    // at x = 100 starts at 89.
    switch(textAlign)
    {
      case 2:
        x -= getTextWidth(s);
        break ;

      case 3:
        x -= getTextWidth(s) / 2 ;
        break ;

      case 1:
        break ;

      case 0:
        break ;
    }
    drawText(g, s, x, y);
  }

  private static void drawText(Graphics g, String s, int x, int y)
  {
    int textX = x;
    int textStringLength  = s.length();
    for (int i = 0; i < textStringLength; i++ )
    {
      textX += drawChar(g, s.charAt(i), textX, y);
    }
    // drawChar leaves the clip on the last glyph cell, so the clip is widened again before later
    // drawing.
    g.setClip(0 , 0 , 1000 , 1000);
  }

  private static int drawChar(Graphics g, char c, int textX, int y)
  {
    if(c > ' ' && c < '~')
    {
      // clip to the glyph's cell and shift the font strip so the glyph lands at textX
      g.setClip(textX,y,charWidths[c - 33], getLineHeight());
      // 'A' sits at strip offset 244, so drawing it at textX = 50 places the strip at -194 and the
      // strip's column 244 lands on column 50.
      g.drawImage(fontImage, textX - charOffsets[c - 33], y, Graphics.LEFT | Graphics.TOP );
      return charWidths[c - 33];
    }
    // Space and tab move x forward without drawing anything; other characters move it by 0.
    return getCharWidth(c);
  }
}
