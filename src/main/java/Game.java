/*
 * MIDlet that creates a BitmapFont and a TextCanvas in its field initializers, then builds
 * GameCanvas in its constructor and makes it current. initScreen switches a canvas to full-screen
 * mode and sets a fixed screen size, which TextCanvas reads.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet entry point; the constructor puts GameCanvas on the display, so startApp has nothing left
 * to do.
 */
public class Game extends MIDlet{

	public Display display = Display.getDisplay(this);
	public GameCanvas screen = null;
	public BitmapFont font = new BitmapFont(this);
	public int flag;
	public TextCanvas textCanvas = new TextCanvas(this);
	public int screenWidth;
	public int screenHeight;
	
	public void initScreen(Canvas canvas)
	{

		canvas.setFullScreenMode(true);

		// Fixed at 352 by 416 whatever the device; TextCanvas copies these values right after
		// calling this method.
		screenWidth = 352;
		screenHeight = 416;

	}
	
	public void startApp() 
	{

	}

	public void pauseApp() 
	{

	}

	public void destroyApp(boolean unconditional) 
	{
		try
		{
			screen = null;
			display = null;
			
		}
		catch(Exception e)
		{
		}
	}

	public boolean quit()
	{
		boolean flag =  true;
		try
		{
			notifyDestroyed();
		}
		catch(Exception ex)
		{
			// quit reports false only if notifyDestroyed throws.
			flag = false;
		}	
		return flag;
	}

	public Game()
	{
		screen = new GameCanvas(this,font);
		display.setCurrent(screen);

	}
	
	

}
