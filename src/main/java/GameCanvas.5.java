import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public final class GameCanvas extends Canvas implements Runnable, CommandListener {
    private int menuX = 100;
    private int menuY = 80;
    public int boardWidth = 126;
    public int boardWidth2 = 350;
    public int boardHeight = 328;
    public int rowHeight = 24;
    public int fontHeight = 27;
    public int boardBottom = 300;
    public int bannerY = 80;
    private static int PREF_SCREEN_WIDTH = 352;
    private static int PR_SCR_HEIGHT = 416;
    public int canvasWidth = PREF_SCREEN_WIDTH;
    public int buttonGap = 62;
    public int buttonY = 70;
    public int difficulty2 = 2;
    public int maxLevel = 4;
    public int cursorStartX = 60;
    public int cursorOffset = 58;
    public int backdropX = 29;
    public int backdropY = 17;
    public int iconX = 81;
    public int maxRowSpan = -2;
    public int menuItemCount = 4;
    public int cellPadX = 28;
    public int animFrameDelay = 15;
    public int timeX = 36;
    public int timeY = 330;
    public int buttonWidthPx = 250;
    public int buttonHeight = 33;
    public int cursorIconX = 80;
    public int cursorIconY = 60;
    public int tableWidth = 352;
    public int tableHeight = 416;
    public int nameColumnPad = 14;
    public int columnSpacing = 3;
    public int nameX = 23;
    private Game game = null;
    private static Image cachedImage = null;
    private static Image scrollCursorImage = null;
    private static Image buttonImage = null;
    private static Image mrButtonImage = null;
    private static Image helpImage1 = null;
    private static Image helpImage2 = null;
    private static String playerName;
    private static String timeText;
    private Player player;
    private boolean settingsToggle;
    private long startTime;
    private boolean gameStarted;
    private int difficulty;
    private int blinkCounter;
    public int menuSelection;
    private boolean hasPendingMenu;
    public int screenState;
    private int recordStart;
    private int recordEnd;
    private RecordStore recordStore;
    public int colSpan;
    public boolean autoMove;
    public int bonusRow;
    public int bonusPoints;
    public byte level;
    public boolean isWon;
    private boolean isBusy;
    private boolean codeReady;
    private boolean codeEnabled;
    private boolean flagC;
    private long elapsedSeconds;
    private long currentTick;
    private long lastTick;
    private long baseTime;
    private long elapsedOffset;
    private long accumulatedTime;
    private int cursorIndex;
    public int code;
    public int errorsMade;
    public boolean exitRequested;
    public boolean animating;
	/**
	 * Run menu option.
	 * @return true if option is successfully executed
	 */
	private boolean runMenuState()
	{
		// The cached image is dropped before any screen switch.
		cachedImage = null;
		boolean flag = false;

        try
        {
           switch(menuSelection)
            {
              case 0:
		{
				   screenState = 4;
				   isBusy = false;

                   flag = unloadSplashImages();
				   loadGameImages();

				   flag = true;
				   blinkCounter = 0;
				   exitRequested = false;

				   // Fresh start only when neither code flag is set. State is loaded again after
				   // loadLevel or setupPattern, so whatever loadState sets is applied after level
				   // setup.
				   if(!codeEnabled && !codeReady)
				   {
					   openDatabase();
					   loadState();
                       closeDatabase();
					   menuSelection = 2;
					   stopSound(0);
					   errorsMade = (int)level;
					   gameStarted = true;
					   if(difficulty==1)
					   {
						   loadLevel();
					   }
					   else
					   {
						   setupPattern();
					   }

					   openDatabase();
					   loadState();
                       closeDatabase();
					   // Keeps all but the last decimal digit; 347 becomes 34.
					   code /= 10;
					   if(autoMove || bonusRow != 0)
					   {
						   animating = true;
					   }

					   // colSpan -1 clears autoMove and isWon, but only after animating has
					   // already been set from autoMove.
					   if(colSpan == -1)
					   {
						   autoMove = false;
						   isWon = false;
					   }

					   loadBoardImage();

					   stopSound(0);
					   playSound(5);

					   startTime = System.currentTimeMillis();
					   // Integer division; an elapsedOffset of 150 gives 2.
					   baseTime = elapsedOffset/60;
					}
				   // Resume path: adds the time since lastTick, and clamps the total at 0 if the
				   // clock reads earlier than lastTick.
				   if((!codeEnabled && flagC) || codeReady)
				   {
					   currentTick = getElapsedTime();
					   accumulatedTime += currentTick - lastTick;
					   if(accumulatedTime < 0L)
					   {
						   accumulatedTime = 0L;
					   } 
						} else
						{
						   openDatabase();
						   loadState();
                           closeDatabase();
					   }
				   repaint();
				   break;
			   }
              case 1:
					 // Cases 1 and 3 both open screen 3 at difficulty 1; they differ only in
					 // hasPendingMenu.
					 hasPendingMenu = false;
					 isBusy = false;
					 difficulty = 1;
					 screenState = 3;
					 repaint();
					 break;

              case 2:
					 screenState = 5;
					 repaint();
					 break;

              case 3:
				 screenState = 3;
				 difficulty = 1;
				 hasPendingMenu = true;
				 repaint();
				 break;

			  case 4:
				   screenState = 6;
					repaint();
					break;

               case 5:
					screenState = 7;
					game.textCanvas.wrapText("Developed by:\r"+
					 "Sample Soft Works, Springfield\r"+
					 "Application Name:\r"+ "Rat Hunt \r"+"Version:\r1.0");
					game.display.setCurrent(game.textCanvas);
					repaint();
					break;

              // Any selection outside 0 to 5 stops the sound and quits.
              default:
                     stopSound(0);
                     game.quit();
                     break;
             }
             // Reached only when the switch finished without an exception; a failure returns
             // false.
             flag = true;
        }
        catch(Exception e)
        {
            String errorMessage = "Exception in menuOptions real" +  e.toString();
        }
        return flag;
    }
    /**
	 * Draw the menu buttons and highlight the one for the current sound setting.
	 * @param g
	 * @return true if drawn
	 */
	private boolean drawMenuButtons(Graphics g)
	{
	    boolean flag = false;
	    try
	    {
	         // All buttons come from one vertical strip of buttonHeight-tall rows; source rows 10,
	         // 11 and 12 start at y 330, 363 and 396.
	         drawImageClipped(g, menuX+((buttonHeight)/2),menuY+((buttonHeight)*4),buttonImage, 0, (buttonHeight)*11, buttonWidthPx, buttonHeight);

	         drawImageClipped(g, menuX,menuY+(buttonHeight),buttonImage, 0, (buttonHeight)*10, buttonWidthPx, buttonHeight);

	         drawImageClipped(g, menuX+((buttonHeight)/2),menuY+((buttonHeight)*5),buttonImage, 0, (buttonHeight)*12, buttonWidthPx, buttonHeight);

	         // mrButtonImage redraws row 11 or row 12 over the plain button, so only one of the
	         // two appears highlighted: row 11 when settingsToggle is true.
	         if(settingsToggle)
		     {
	         drawImageClipped(g, menuX+((buttonHeight)/2),menuY+((buttonHeight)*4),mrButtonImage, 0, (buttonHeight)*11, buttonWidthPx, buttonHeight);

			 }
			 else
			 {
	         drawImageClipped(g, menuX+((buttonHeight)/2),menuY+((buttonHeight)*5),mrButtonImage, 0, (buttonHeight)*12, buttonWidthPx, buttonHeight);
			}
			flag = true;
	    }
	    catch(Exception e)
	    {
	         String errorMessage = "Exception in setting screen  rij" +  e.toString();
	    }
	      return flag;
	}
	/* Draw the current help page and the scroll cursor
	 * @param g
	 * @return true if drawn
	 */
	private boolean drawScrollCursor(Graphics g)
	{
		boolean flag = false;

		int x = 0;

        try
		{
			// The cursor image is loaded once and kept in a static field.
			if(scrollCursorImage == null)
			{
				scrollCursorImage = Image.createImage("/scrollcursor.png");
			}

			// Only cursorIndex 0 and 1 draw a page; any other value draws nothing.
			if(cursorIndex == 0)
			{
			   g.drawImage(helpImage1,cursorIconX,cursorIconY,0);
			}
			else
			{
				if(cursorIndex == 1)
				{
				  g.drawImage(helpImage2,cursorIconX,cursorIconY,0);
				}				
			}
			if(cursorIndex == 0)
			{
				// Cursor frames are 10x10 in one strip: page 0 shows the frame at x 10, page 1 the
				// frame at x 0, centred at x 171, y 406 on the 352x416 screen.
				drawImageClipped(g,(PREF_SCREEN_WIDTH/2)-5,PR_SCR_HEIGHT-10,scrollCursorImage,10,0,10,10);
			}
			else
			{
				if(cursorIndex == 1)
				{
					drawImageClipped(g,(PREF_SCREEN_WIDTH/2)-5,PR_SCR_HEIGHT-10,scrollCursorImage,0,0,10,10);
				}
			}

			flag = true;
		} catch(Exception e)
		{
			String errorMessage = "Exception in menuOptions" + e.toString();
		}
		return flag ;
	}
	/* Always reports success; sound is turned off if this fails.
	 * @return true
	 */
	private boolean checkReady()
	{
		boolean flag = false;

		try
		{
		  flag= true;
		} catch(Exception e)
		{
		  settingsToggle = false;
		}
		return flag;
	}
	/* Load Sound
	 * @param index
	 */
	private void loadSound(int index)
	{
	  try
	  {
		 switch(index)
		{
			case 0:
				try
				{
				 // Cases 0, 2 and 5 loop without end and swallow their own failures, so
				 // settingsToggle stays set; a failure in cases 1, 3 or 4 turns sound off. Any
				 // other index leaves player unchanged.
				 player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/intro.mid"), "audio/midi");
				 player.setLoopCount(-1);
				} catch(Exception e)
				{}
				break;

			case 1:
				player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/loose.mid"), "audio/midi");
				break;

			case 2:
			try
			{
			 player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/levelcomplete.mid"), "audio/midi");
			 player.setLoopCount(-1);

			} catch(Exception e)
			{}
			break;

			case 3:
			   player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/gamewin.mid"), "audio/midi");
			   break;

			case 4:
				player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/keyCollect.mid"), "audio/midi");
				break;

			case 5:
				try
				{
				 player = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/GamePlay.mid"), "audio/midi");
				 player.setLoopCount(-1);
				}
				catch(Exception e)
				{	}
				break;

		} //end of switch
	  } catch(Exception e)
	  {
		 settingsToggle = false;

	  } //end of catch
	} //end of function
	/* Play sound
	 * @param index
	 * @return false if playing failed
	 */
	private boolean playSound(int index)
	{
		boolean flag = true;

		// The previous player is closed before a new one is made, even when sound is off.
		closePlayer();
		loadSound(index);
		// With sound off the file is still loaded, but nothing plays and the result is true.
		if(settingsToggle)
		{
			try
			{
				switch(index)
				{
					case 0:
						// Every index runs the same stop-then-start sequence.
						player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}
						player.start();
						break;

					case 1:
					    player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;


					case 2:
				     	 player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;

					case 3:
						player.stop();
	  					if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;


					case 4:
						player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;


					case 5:
						player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;

					case 6:
						player.stop();
						if(player.getState() == Player.STARTED)
						{
							break;
						}

						player.start();
						break;

					default:
					  player.stop();
				     if(player.getState() == Player.STARTED)
						{
							break;
						}
						player.start();
						break;
					}
			} catch(Exception e)
			{
					   // A playback failure releases the player and reports false.
					   closePlayer();
					   flag = false;
					   System.out.println("i am soundplay");
			}
		}
		return flag;
	}
	/* Stop Sound
	 * @param index
	 */
	private void stopSound(int index)
	{
		// Acts only with sound on; index values 0 to 5 all stop a started player.
		if(settingsToggle)
		{
		  try
		  {
			  switch(index)
			{
				case 0:
					if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;

				case 1:
					if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;

				case 2:
					if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;
					case 3:
					if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;

					case 4:
					if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;

					case 5:
					 if(player.getState() == Player.STARTED)
					{
						player.stop();
						break;
					}
					break;

					default:
					 if(player.getState() == Player.STARTED)
					{
						player.start();
						break;
					}
					break;
			} //end of switch
		  } catch(Exception e)
		  {
				 String errorMessage = "Error in stop sound : " +e.toString();
		  } //end of catch
		} //end of if
	} //end of function
	/**
	 * close the player.
	 */
	private void closePlayer()
	{
	 // Calling this without a player does nothing, since the exception is swallowed.
	 try
	 {
	  player.close();
	  player = null;
	 } catch(Exception e)
	 {

	 } //end of catch
	} //end of function
	/**
	 * initial recordStore.
	 * if record not exist then create new record.
	 * @return true if completed operation successfully.
	 */
	private boolean initRecordStore()
	{
		boolean flag = false;
		int ri = 0;
		// Default row: name Player, level 0, time 120000 seconds.
		String defaultRecord = "Player*" + 0 + ":" + 120000;
		try
		{
			/* create and open the record store */
			recordStore  = RecordStore.openRecordStore(MenuOptions.recordStoreName, true);
			/* if empty, add initial default records */
			if (recordStore.getNumRecords() == 0)
			{
				// Seeding happens only when the store holds no records, so existing scores are
				// kept; in a newly created store the nine defaults get record IDs 1 to 9.
				for (ri=1; ri<=9; ++ri)
				{
					recordStore.addRecord(defaultRecord.getBytes(), 0,
                            defaultRecord.length());
                }
			}
			flag = true;
		} catch (Exception e)
		{
			flag = false;
		}
		return flag;
	}
	/**
	 * reset recordStore
	 * @return true if completed operation successfully.
	 */
	private boolean resetRecords()
	{
		boolean flag = false;
		int ri = 0;
		String defaultRecord = "Player*" + 0 + ":" + 120000;

		// The range comes from the current difficulty, so it must be chosen before the loop.
		selectRecordRange();
		try
		{
			/* create and open the record store */
			recordStore  = RecordStore.openRecordStore(MenuOptions.recordStoreName, true);
                {
					// Overwrites records recordStart through recordEnd+1 with the default row; for
					// difficulty 1 that is records 1 to 4.
					for (ri=recordStart; ri<=recordEnd +1; ++ri)
					{
						recordStore.setRecord(ri, defaultRecord.getBytes(), 0,
								defaultRecord.length());
					}
				}
				flag = true;

		} catch (Exception e)
		{
			flag = false;
			String errorMessage = "Exception   " + "AppScreen.openRS()"  + e.toString();

		}
		return flag;
	}
	/* read records from recordStore
	 * @param ri is index of record
     * @return record as a string.
	 */
	private String readRecord(int ri)
	{
		String record = null;
		byte[] data = new byte[20];
		try
		{
			// Only difficulty 1 to 3 reads the store; any other value, or a failed read, returns
			// text built from the 20-byte zero buffer.
			switch(difficulty)
			{
				case 1:
				    data = recordStore.getRecord(ri);
					break;

				case 2:
					data = recordStore.getRecord(ri);
					break;
				case 3:
					data = recordStore.getRecord(ri);
					break;
			}
	   	   } catch (Exception e)
		   {

		   } //end of catch
		 record = new String(data);
		 return record;
	}
	/* Compare the current level and time with the last record of the
	 * selected range.
	 * @return true if the current level is higher, or the level is the same
	 *  and the time is lower.
	 */
	private boolean isNewHighScore()
	{
		boolean isNewTime = false;
		int i=0;
		String newRecord = null;
		 String record = null;
		long time = 0L;
		 int levelNo = 0;
		 int pt = 0;
		String playerTime = null;
		int spchIndex = 0, cnIndex = 0;
		boolean flag = selectRecordRange();
		String levelElapsedTime = null;
		try
		{
			if (flag)
			{
				// Scans records recordStart through recordEnd+1, but only the last one read stays
				// in time and levelNo for the comparison below.
				for (i=recordStart; i<=recordEnd+ 1; ++i)
				{
					record = readRecord(i);
					spchIndex   = record.indexOf('*');
					cnIndex   = record.indexOf(':');
					levelElapsedTime = record.substring(spchIndex + 1, cnIndex);
				    playerTime = record.substring(cnIndex + 1);

					time = Integer.parseInt(playerTime);
					levelNo = Integer.parseInt(levelElapsedTime);

				}
				// A higher level always wins; at the same level a smaller time wins. Level 0 never
				// counts as a high score.
				if (levelNo < level && level!=0)
				{
					isNewTime = true;
				}
				else if (time > elapsedSeconds && levelNo == level && level!=0)
				{
					isNewTime = true;
				}
			}
		} catch (Exception e)
		{
			// Any parse or store failure reports no new high score.
			isNewTime = false;
		}
		return isNewTime;

	}
	/* Select the range of records to modify, based on the difficulty.
     * @return true if completed operation successfully.
	 */
	private boolean selectRecordRange()
	{
		boolean flag = false;
		try
		{
			// A difficulty outside 1 to 3 leaves the previous range in place and still returns
			// true.
			switch(difficulty)
			{
				// Each difficulty owns three consecutive records: 1 to 3, 4 to 6 and 7 to 9,
				// matching the nine rows seeded by initRecordStore.
				case 1:
					recordStart = 1;
					recordEnd = 3;
					break;

				case 2:
					recordStart = 4;
					recordEnd = 6;
					break;

				case 3:
					recordStart = 7;
					recordEnd = 9;
					break;
			}
			flag = true;
		} catch (Exception e)
		{
			e.printStackTrace();
			flag = false;
		}
		return flag;
     }
	/* save high score record in database
	 * @return true if completed operation successfully.
	 */
	private boolean saveHighScore(String name)
	{
		boolean flag = false;
		int indx = 0;
		int i, j;
		int elseStatement = 0;
		int incre = 0;
		char spchChar = '*';

		long[] levelNo = new long[10];
		long[] times = new long[10];
		String []record = new String[10];

		// A blank or all-space name is stored as Player.
		if (name.trim().length()==0)
		{
		  name = "Player";
		}

		// Names are cut to six characters, so Alexander is stored as Alexan.
		if (name.length() >=6)
		{
			name = name.substring(0,6);
		}
		// Row format shared by every reader: name, '*', level, ':', elapsed seconds, e.g.
		// Alexan*3:754.
		String record2 = name + spchChar + level + ":" + elapsedSeconds;
		byte []rec1 = record2.getBytes();

		try
		{
			int recordIndex = recordStart - 1;
			int k = 0;
			String field = "";
			String detail = "";
			int collonIndex = 0;
			int starIndex = 0;
			String audioTime = null;
			String playerLevel = null;


			//read data from database
                for (i=recordStart-1; i<recordEnd+1; ++i)
                {
					// Reads records recordStart through recordEnd+1 into slots 0 upward; for
					// difficulty 1 that is records 1 to 4 into slots 0 to 3, and the new entry
					// then goes into slot 4.
					field = readRecord(i+1);
					collonIndex = field.indexOf(':');
					starIndex = field.indexOf('*');
					audioTime = field.substring(collonIndex + 1);
					playerLevel = field.substring(starIndex + 1, collonIndex);

					times[k] = Integer.parseInt(audioTime);
					levelNo[k] = Integer.parseInt(playerLevel);
					record[k] = field;
					k++;
				}
				// The new score is appended after the stored rows so it competes with them in the
				// sorts below.
				times[k] = elapsedSeconds;
				levelNo[k] = level;
				record[k] = record2;

               for (i=0; i<recordStore.getNumRecords()-1; i++) 
               {
               	 }
               	 
               	 //sort for level
               for (i=0; i<5; i++)
			   {
				 // Orders the first five slots by level, highest first; equal levels also swap
				 // here, so their final order comes only from the time pass below.
				 for(j=i+1; j<5; j++)
				 {
					if (levelNo[i] <= levelNo[j])
					{
						long tempLevel = levelNo[i];
						levelNo[i] = levelNo[j];
						levelNo[j] = tempLevel;

						long tempTime = times[i];
						times[i] = times[j];
						times[j] = tempTime;

						String tempRec = record[i];
						record[i] = record[j];
						record[j] = tempRec;
					}
				}
			  }// end of for

			  for (i=0; i<recordStore.getNumRecords()-1; i++)
			  {

			  }
			  //sort for time
			  for (i=0; i<5; i++)
			  {
				// Within one level, orders by time, lowest first; only the first five slots take
				// part.
				for(j=i+1; j<5; j++)
				{
					if (levelNo[i] == levelNo[j] && times[i] >= times[j])
					{
						long tempLevel = levelNo[i];
						levelNo[i] = levelNo[j];
						levelNo[j] = tempLevel;

						long tempTime = times[i];
						times[i] = times[j];
						times[j] = tempTime;

						String tempRec = record[i];
						record[i] = record[j];
						record[j] = tempRec;
					}
				}
			 }// end of for

			//write as per sorted data
			k = 0;
			// Writes slots 0 to recordEnd into records 1 to recordEnd+1; for difficulty 1 that is
			// slots 0 to 3 into records 1 to 4, so whichever entry sorts into slot 4 is dropped.
			for (recordIndex = 0; recordIndex < recordEnd + 1; recordIndex++)
            {
				int tempRecord = recordIndex + 1;
				byte[] savedHighScore = record[recordIndex].getBytes();
                recordStore.setRecord(tempRecord,
				savedHighScore,
                0,
				savedHighScore.length);
			}
			// The store is closed here, so a later read must reopen it.
			recordStore.closeRecordStore();
			flag = true;
		} catch (Exception e)
		{
			flag = false;
		}
		return flag;
	}
	
	
	/* Draw the time
	 * @param g
	 * @param elapsedTime
	 */
	private void drawTime(Graphics g, long elapsedTime)
	{
	  int hour,min,sec;

	  // Splits seconds into hours, minutes and seconds; 3725 seconds gives 1, 2 and 5, drawn as
	  // 01:02:05.
	  int totalSecond = (int) elapsedTime;
      hour = totalSecond/3600;
      min=(totalSecond%3600)/60;
      sec = ((totalSecond%3600))%60;

	  int startX = timeX;
	  int startY = timeY;

	  String str1 = "";
	  String str3 = "";
	  String str5 = "";

	  String str2="",str4="",str6 = "";

	  /* formatting */
	  if( hour < 10)
	  {
	    str1 = "0";
	    str2 = "" + hour;
	  }
	  else
	  {
	    str2 = "" + hour;
	  }

	  if( min < 10)
	  {
	    str3 = "0";
	    str4 = "" + min;
	  }
	  else
	  {
	    str4 = "" + min;
	  }

	  if( sec < 10)
	  {
		str5 = "0";
		str6 = "" + sec;
	  }
	  else
	  {
	    str6 = "" + sec;
	  }

	  /* display */
	  if( hour > 9)
	  {
	    str2 = "" + str2;

		String minStr = "" + str2;
		drawChars(g,minStr.toCharArray(),startX,startY);
	  }
	  else
	  {
		String minStr1 = "" + str1;
		drawChars(g,minStr1.toCharArray(),startX,startY);
		String minStr2 = "" + str2;
		drawChars(g,minStr2.toCharArray(),startX+8,startY);
	  }

	  String minStr3 = ":";
	  drawChars(g,minStr3.toCharArray(),startX+16,startY);

	  if( min > 9)
	  {
		String minStr4 = "" + str4;
		drawChars(g,minStr4.toCharArray(),startX+24,startY);
	  }
	  else
	  {
		String minStr5 = "" + str3;
		drawChars(g,minStr5.toCharArray(),startX+24,startY);
		String minStr6 = "" + str4;
		drawChars(g,minStr6.toCharArray(),startX+32,startY);

	  }

	  String minStr7 = ":";
	  drawChars(g,minStr7.toCharArray(),startX+40,startY);

	  if( sec > 9)
	  {
		String minStr8 = "" + str6;
		drawChars(g,minStr8.toCharArray(),startX+48,startY);
	  }
	  else
	  {
		String minStr9 = "" + str5;
		drawChars(g,minStr9.toCharArray(),startX+48,startY);
		String minStr10 = "" + str6;
		drawChars(g,minStr10.toCharArray(),startX+56,startY);

	  }
	}
	/* Draw high score
	 * @param g
	 */
	private void drawHighScores(Graphics g)
	{
	  String record = null;

	  char spHash = '*';
	  char spCln = ':';
      // With the 352x416 table: histSpace 39, histTop 46, histWidth 53, so the headers sit at x
      // 48, 159 and 268, y 99.
      int histSpace = tableWidth/9;
      int histTop = tableHeight/9;
      int histWidth = histSpace + nameColumnPad;
      int histRowHeight = columnSpacing;

	  /* display the header line  */
	  String sno = "Name";
	  drawChars(g, sno.toCharArray(),histWidth-5, histTop+tableHeight/8+1);

	  sno = "Level";
	  drawChars(g, sno.toCharArray(),(histWidth)*9/3, histTop+tableHeight/8+1);

	  sno = "Time";
	  drawChars(g,sno.toCharArray(), ((histWidth)*9/2) + 30, histTop+tableHeight/8+1);

      String userName = "";
      String field = "";
      String levelElapsedTime = "";
      int indx = 0;
      int cnIndex   = 0;
      int starIndex = 0;
      int recordIndex = 0;
      boolean flag1 = selectRecordRange();
      recordIndex = recordStart;

       if (flag1)
       {
		 try
		 {
			// Reads straight from recordStore, which must already be open; any failure stops the
			// table at that row.
			for (recordIndex=recordStart; recordIndex<=recordEnd + 1; ++recordIndex)
			{
			 	 field = "";
           	 	 byte [] temp1 = recordStore.getRecord(recordIndex);
	         	 field = new String(temp1);
	         	 starIndex = field.indexOf(spHash);
	         	 cnIndex = field.indexOf(spCln);
		         // Text before '*' goes in the Name column, the part between '*' and ':' in the
		         // Level column, and the part after ':' is the time in seconds.
		         String playerTempName = field.substring(0, starIndex);
		         playerName = field.substring(starIndex + 1, cnIndex);
		         timeText = field.substring(cnIndex + 1);

		         int totalSeconds = Integer.parseInt(timeText);
		         int hours = totalSeconds/3600;
		         int minutes=(totalSeconds%3600)/60;
		         int seconds = ((totalSeconds%3600))%60;

	             String hour1 = "";
	             String min = "";
	             String sec = "";
	             String h = "";
	             String mn = "";
	             String sc = "";

	            /* formatting */
	            if( hours < 10)
	              {
	               hour1 = "0";
	               h = "" + hours;
	              }
	            else
	              {
	               hour1 = "";
	               h = "" + hours;
	              }

	            if( minutes < 10)
	             {
	               min = "0";
	               mn = "" + minutes;
	             }
	            else
	             {
	               min = "";
	               mn = "" + minutes;
	             }

	            if( seconds < 10)
	             {
		         sec = "0";
		         sc = "" + seconds;
	             }
	            else
		         {
	               sec = "";
	               sc = "" + seconds;
	             }

	             // the default record time shows as all zeros
	             if(totalSeconds == 120000)
	               {
	                hour1 = "0";
	                min = "0";
	                sec = "0";
	                h = "0";
	                mn = "0";
	                sc = "0";
		           minutes = 0;
		           seconds = 0;
		           hours = 0;
	               }

	             g.setColor(255, 255, 0);
	             String plTempName = "" + playerTempName;
	             // The first record is drawn at y 156 and each later one 52 pixels lower, the
	             // tableHeight/8 step added at the end of the loop.
	             drawChars(g, plTempName.toCharArray(), nameX, (histTop) + (tableHeight/4) + 6);
	             String pName = "" + playerName;
	             drawChars(g, pName.toCharArray(), 70 + (histRowHeight * 3), (histTop) + (tableHeight/4) + 6);

	             if(hours > 9)
	             {
		           h = "" + h;
		           String minStr1 = "" + h;
		           drawChars(g,minStr1.toCharArray(),94 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6 );
	             }
	             else
	             {
		           drawChars(g,hour1.toCharArray(),94 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6 );

		           h = "" + h;
		           drawChars(g,h.toCharArray(),102 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);
	             }

	             String minStr3 = ":";
	             // Colons are drawn 2 pixels higher than the digits.
	             drawChars(g,minStr3.toCharArray(),114 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 4);

	             if( minutes > 9)
	             {
	               mn = "" + mn;
	               String minStr4 = "" + mn;
		           drawChars(g,minStr4.toCharArray(),122 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6 );

	              }
                 else
	             {
		           drawChars(g,min.toCharArray(),122 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);

		           mn = "" + mn;
		           drawChars(g,mn.toCharArray(),130 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);

	               }

	             String minStr7 = ":";
	             drawChars(g,minStr7.toCharArray(),142 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 4 );

	             if( seconds > 9)
	             {
		           String minStr8 = "" + sc;
		           drawChars(g,minStr8.toCharArray(),150 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);

	             }
	             else
	             {
		           drawChars(g,sec.toCharArray(),150 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);

		            drawChars(g,sc.toCharArray(),157 + (histRowHeight * 5), (histTop) + (tableHeight/4) + 6);

	              }

	             histTop += tableHeight/8;
		    }
		   // Closes the store after drawing, so the next draw needs it reopened.
		   recordStore.closeRecordStore();
	     }
		 catch (Exception e)
		 {

		 }
       }
	}
}
