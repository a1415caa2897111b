/**
 * Fixed texts and store names that the menus and the high-score form read.
 */
public final class MenuOptions {

	/** Main-menu entries, in the order runMenuState numbers them. */
	public static final String[] items = { "Continue", "New game", "Settings", "High scores", "Help", "About", "Exit" };

	/** Record store of the high-score table; the saved games use "Digeebird" and "sudo434". */
	public static final String recordStoreName = "HighScores";

	/** Label and starting text of the name field on the "High Score" form. */
	public static final String nameLabel = "Name";
	public static final String nameText = "";
}
