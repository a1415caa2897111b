import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

// Game canvas: movement on the walled board, saving and restoring the game state
// in a record store, and drawing clipped images.
public final class GameCanvas extends Canvas implements Runnable, CommandListener {
	public int boardWidth = 126;
	public int boardWidth2 = 350;
	public int boardHeight = 328;
	public int rowHeight = 24;
	private static int screenWidth = 352; //canvas width
	
	private static int screenHeight = 416; //canvas height
	public int canvasWidth = screenWidth;
	public int backdropY = 17;
	public int altIconY = 30;
	public int minRowSpan = 2;
	public int maxRowSpan = -2;
	public int menuItemCount = 4;
	public int cellPadX = 28;
	public int animFrameDelay = 15;

	private long startTime; //Time of game start
	private int difficulty;
	
	private RecordStore recordStore; // DataBase to store Data
	private static final String gameRecord = "sudo434";

	private byte[][] horizontalWalls;
	private byte[][] verticalWalls;
	
	public int chaserX;
	public int cursorX;
	public int chaserY;
	public int colSpan;
	
	public int cellRows;
	
	public int cellCols;
	
	public int drawRows;
	
	public int colIndex; //Holds cellCols value for loading saved game
	public int nextSlotWidth;
	public int nextSlotHeight;
	
	public int nextRowSpan;
	
	public int nextColSpan;
	public byte boardSize;
	
	public byte level;
	public byte dragX;
	
	public byte bottomMessage;
	public byte hintRow;
	private boolean flagC;
	
	private long elapsedSeconds;
	private long elapsedOffset;
	private long accumulatedTime;
	public int code;
	public int errorsMade;
	
	public int codeDigit;
	
	public boolean animating2;
	
	public int soundFlag; //stored in record 12
	public int moveDone;
	private static Random random = new Random();
	
	
	// Moves the position (cursorX, colSpan) up to two steps toward (cellRows, cellCols), blocked by walls
	private void moveTowardTarget() {
		// Positions are 1-based. verticalWalls[r-1][c-1] == 1 blocks cursorX going from r to r+1,
		// and [r-2][c-1] blocks r to r-1. horizontalWalls[r-1][c-1] blocks colSpan going from c to
		// c+1, and [r-1][c-2] blocks c to c-1.
		if(cellCols == colSpan){
    		if(cellRows < cursorX){
    			
    			if(cursorX > 2){
    				// The cursorX > 2 test keeps the index cursorX - 3 at 0 or above. Two steps
    				// are taken only when both walls are clear, otherwise one step at most.
    				if(verticalWalls[cursorX - 2][colSpan - 1] == 1 || verticalWalls[cursorX - 3][colSpan - 1] == 1 || cursorX < 2 ) {
    					if(verticalWalls[cursorX - 2][colSpan - 1] != 1 && cursorX >= 1){
    						cursorX--;
		    				// bottomMessage gets the direction of the first step and hintRow that
		    				// of the second: 1 is cursorX-1, 2 is cursorX+1, 3 is colSpan-1, 4 is
		    				// colSpan+1. checkGoal runs after every single step.
		    				bottomMessage = 1;
		    				checkGoal();
    					}
	    			}else{
			    		cursorX--;
						bottomMessage = 1;
						checkGoal();
						cursorX--;
			    		hintRow = 1;
			    		checkGoal();  		
	    			}
	    		}
   				else{
       				if(verticalWalls[cursorX - 2][colSpan - 1] != 1 && cursorX >= 1){
	    				bottomMessage = 1;
	    				checkGoal();
       				}
       			}  				
    		}	
    		else if(cellRows > cursorX){

                if(cursorX < 5){

                        if(verticalWalls[cursorX][colSpan - 1] == 1 ||
                       		verticalWalls[cursorX - 1][colSpan - 1] == 1 || cursorX > boardSize - 2){

                                if(verticalWalls[cursorX - 1][colSpan - 1] != 1 && cursorX <= boardSize - 1){
                                        cursorX++;
                                        bottomMessage = 2;
                                        checkGoal();
                                }
                        }else{
                                cursorX++;
								bottomMessage = 2;
								checkGoal();
								cursorX++;
								hintRow = 2;
								checkGoal();
                        }
                }
                else{
                        if(verticalWalls[cursorX - 1][colSpan - 1] != 1 && cursorX <= boardSize - 1){
								cursorX++;
								bottomMessage = 2;
								checkGoal();
                        }
                }
    		}
    	}
        else if(cellRows == cursorX){
        	if(cellCols < colSpan){
				// colSpan > 2 keeps the index colSpan - 3 in range before two wall cells are read.
				if(colSpan > 2){
					if(horizontalWalls[cursorX - 1][colSpan - 2] == 1 || horizontalWalls[cursorX - 1][colSpan - 3] == 1){
						if(horizontalWalls[cursorX - 1][colSpan - 2] != 1 && colSpan  >= 1){
							colSpan--;
							bottomMessage = 3;
							checkGoal();
						}
					}
					else{
						colSpan--;
						bottomMessage = 3;
						checkGoal();
						
						colSpan--;
						hintRow = 3;
						checkGoal();        						
					}        				
				}
								
				else{
					if(horizontalWalls[cursorX - 1][colSpan - 2] != 1 && colSpan >= 1){
						colSpan--;
						bottomMessage = 3;
						checkGoal();
					}
				}                 			
			}
			else if(cellCols > colSpan){
				
				// Below boardSize - 1, the index colSpan stays inside the row before the far wall
				// is read.
				if(colSpan < boardSize - 1){

						if(horizontalWalls[cursorX - 1][colSpan - 1] == 1 || horizontalWalls[cursorX - 1][colSpan] == 1 || colSpan > boardSize - 2){
								if(horizontalWalls[cursorX - 1][colSpan - 1] != 1 && colSpan <= boardSize - 1){
										colSpan++;
										bottomMessage = 4;
										checkGoal();
								}
						}else{
								colSpan++;
								bottomMessage = 4;
								checkGoal();
								
								colSpan++;
								hintRow = 4;
								checkGoal();
						}
				}
				else{
						if(horizontalWalls[cursorX - 1][colSpan - 1] != 1 && colSpan <= boardSize - 1){
								colSpan++;
								bottomMessage = 4;
								checkGoal();
						}
				}				
									
			}
    	}
    	
    	else{
	    	// Off both axes, colSpan is moved first. If that column step is blocked, a row step is
	    	// tried and then one column step from the new row.
	    	if(cellCols < colSpan){
	    		if(colSpan - cellCols > 1){
	    			
	    			if(horizontalWalls[cursorX - 1][colSpan - 2] == 1 || horizontalWalls[cursorX - 1][colSpan - 3] == 1 || colSpan < 2 ){

	    				if(horizontalWalls[cursorX - 1][colSpan - 2] != 1 && colSpan >= 1){
	    					colSpan--;
	    					bottomMessage = 3;
	    					checkGoal();
	    				   					
	    					if(cellRows > cursorX){
	    						if(verticalWalls[cursorX - 1][colSpan - 1] !=1 && cursorX <= boardSize - 1){
	    							cursorX++;
	    							hintRow = 2;
	    							checkGoal();
		    					}
	    					}
	    					else if(cellRows < cursorX){
	    						if(verticalWalls[cursorX - 2][colSpan - 1] != 1 && cursorX >= 1){
	    							cursorX--;
	    							hintRow = 1;
	    							checkGoal();
		    					}
	    					}
	    				}
	    				else if(cellRows > cursorX){
	    					if(verticalWalls[cursorX - 1][colSpan - 1] != 1 && cursorX <= boardSize - 1){
	    						cursorX++;
	    						bottomMessage = 2;
	    						checkGoal();
	    						if(horizontalWalls[cursorX - 1][colSpan - 2] != 1 && colSpan >= 1){
	    							colSpan--;
	    							hintRow = 3;
	    							checkGoal();
	    						}
	    					}
	    				}
	    				else if(cellRows < cursorX && verticalWalls[cursorX - 2][colSpan - 1] != 1 && cursorX >= 1){
	    					cursorX--;
	    					bottomMessage = 1;
	    					checkGoal();
	    					if(horizontalWalls[cursorX - 1][colSpan - 2] != 1 && colSpan >= 1){
	    						colSpan--;
	    						hintRow = 3;
	    						checkGoal();
	    					}
	    				}
	    			}
	    			
	    			else{
	    				colSpan--;
						bottomMessage = 3;
						checkGoal();
						colSpan--;
						hintRow = 3;
						checkGoal();  
	    			}

	    				
	    		}
	    		
	    		else if(colSpan - cellCols == 1){
	    			if(horizontalWalls[cursorX - 1][colSpan - 2] == 1 || colSpan < 1){
	    				if(cellRows < cursorX){
	    					if(verticalWalls[cursorX - 2][colSpan - 1] != 1 && cursorX >= 1){
	    						cursorX--;
					    		bottomMessage = 1;
					    		checkGoal();
					    		// A second, column step after a row step is taken only while dragX
					    		// < 2.
					    		if(horizontalWalls[cursorX -1 ][colSpan - 2] != 1 && colSpan >= 1 && dragX < 2){
					    			colSpan--;
					    			hintRow = 3;
					    			checkGoal();
					    		}
	    					}
	    				}
	    				else if(cellRows > cursorX){
	    					if(verticalWalls[cursorX - 1][colSpan - 1] != 1 && cursorX <= boardSize - 1){
	    						cursorX++;
					    		bottomMessage = 2;
					    		checkGoal();
					    		if(horizontalWalls[cursorX - 1][colSpan - 2] != 1 && colSpan >= 1 && dragX < 2){
					    			colSpan--;
					    			hintRow = 3;
					    			checkGoal();
					    		}
	    					}
	    				}	    				
	    			}
	    			else{
	    				colSpan--;
	    				bottomMessage = 3;
	    				checkGoal();
	    				if(cellRows < cursorX){
	    					if(verticalWalls[cursorX - 2][colSpan - 1] != 1 && cursorX >= 1){
	    						cursorX--;
	    						hintRow = 1;
	    						checkGoal();
	    						
	    					}
	    				}
	    				else if(cellRows > cursorX){
	    					if(verticalWalls[cursorX - 1][colSpan - 1] != 1 && cursorX <= boardSize - 1 ){
	    						cursorX++;
	    						hintRow = 2;
	    						checkGoal();

	    					}
	    				}
	    			}

	    		}
	    	}
	    	
	    	else if(cellCols > colSpan){
	    		
	    		if(cellCols - colSpan > 1){
	    			
	    			if(horizontalWalls[cursorX - 1][colSpan - 1] == 1 || horizontalWalls[cursorX -1][colSpan] == 1) {
	    				if(horizontalWalls[cursorX - 1][colSpan - 1] != 1){
	    					colSpan++;
	    					bottomMessage = 4;
	    					checkGoal();
		    	    	}
	    				else if(cellRows > cursorX){
	    					if(verticalWalls[cursorX - 1][colSpan - 1] != 1){
	    						cursorX++;
	    						bottomMessage = 2;
	    						checkGoal();
	    						if(horizontalWalls[cursorX - 1][colSpan - 1] != 1){
	    							colSpan++;
	    							hintRow = 4;
	    							checkGoal();
	    						}
	    					}
	    				}
	    				else if(cellRows < cursorX && verticalWalls[cursorX - 2][colSpan - 1] != 1 && cursorX >= 1){
	    					cursorX--;
	    					bottomMessage = 1;
	    					checkGoal();
	    					if(horizontalWalls[cursorX - 1][colSpan - 1] != 1 && cursorX <= boardSize - 1){
	    						colSpan++;
	    						hintRow = 4;
	    						checkGoal();
	    					}
	    				}

	    			}
	    			else{
	    				colSpan++;
	    				bottomMessage = 4;
	    				checkGoal();
	    				colSpan++;
	    				hintRow = 4;
	    				checkGoal(); 
	    			}

	    		}
	    		
	    		else if(cellCols - colSpan == 1){    		

	    			if(horizontalWalls[cursorX - 1][colSpan - 1] == 1){
	    				if(cellRows < cursorX){
	    					if(verticalWalls[cursorX - 2][colSpan - 1] != 1){
	    						cursorX--;
					    		bottomMessage = 1;
					    		checkGoal();
					    		if(colSpan < 6 && dragX < 2 ){
						    		if(horizontalWalls[cursorX- 1][colSpan - 1] != 1 && dragX < 2){
						    			colSpan++;
						    			hintRow = 4;
						    			checkGoal();
						    		}
					    		}
	    					}
	    				}
	    				else if(cellRows > cursorX){
	    					if(verticalWalls[cursorX - 1][colSpan - 1] != 1){
	    						cursorX++;
					    		bottomMessage = 2;
					    		checkGoal();
					    		if(dragX < 2 && colSpan < boardSize && horizontalWalls[cursorX - 1][colSpan - 1] != 1 && dragX < 2){
					    			colSpan++;
					    			hintRow = 4;
					    			checkGoal(); 
					    		}
	    					}
	    				}
	    			}
	    			else{
	    				
	    				colSpan++;
	    				bottomMessage = 4;
	    				checkGoal();
		    			if(cellRows > cursorX){
		    				if(verticalWalls[cursorX - 1][colSpan - 1] != 1){
		    					cursorX++;
		    					hintRow = 2;
		    					checkGoal();
		    				}	    						
		    			}
		    			else if(cellRows < cursorX){

		    				if(verticalWalls[cursorX - 2][colSpan - 1]!= 1){
		    					cursorX--;
		    					hintRow = 1;
		    					checkGoal();
		    				}
		    			}

	    			}
	    		}
	    	}
    	}
        // moveDone is cleared even when no step was possible, for example when already on the
        // target or walled in.
        moveDone = 0;
	}
	
	private static int randomInRange(int min, int max) {
		// nextInt() >>> 1 is never negative, so the result lies in [min, max] inclusive. With min
		// 2 and max 5 the values are 2–5. max must be at least min, or the modulus is 0 or
		// negative.
		return min + Math.abs(random.nextInt() >>> 1) % (max - min + 1);
	}

	private boolean openDatabase() {
		try {
			recordStore = RecordStore.openRecordStore(gameRecord, true); 	

			// A new store gets 13 records of "0". RecordStore ids start at 1, so ids 1–12 exist
			// before saveState calls setRecord, which throws on an id that is missing.
			if (recordStore.getNumRecords() == 0) {
				// set default data
				for (int n = 1; n <= 13; n++)
					recordStore.addRecord("0".getBytes(), 0, 1);
			}
			return true;
		} catch (Exception e) {
			new StringBuffer().append("openDB ").append(e.toString()).toString();
			return false;
		}
	}

	private boolean closeDatabase() {
		try {
			recordStore.closeRecordStore();
		} catch (Exception e) {
			new StringBuffer().append("Error in closeDB - ").append(e.toString()).toString();
			recordStore = null;
			return false;
		}
		// After closing, recordStore is null, so it must be reopened before the next read or
		// write.
		recordStore = null;
		System.gc();
		return true;
	}

	/** Once the database is open and contains records, use this method to read the data from it. */
	private boolean loadState() {
		int recordIdStage2 = 0;
		int recordIdCC1 = 0;
		int recordIdCC2 = 0;
		int recordIdT1 = 0;
		int recordIdT2 = 0;
		int recordIdET = 0;
		int recordIdDiff = 0;
		int recordIdCode = 0;
		int recordIdErrors = 0;
		int X = 0;
		int Y = 0;
		int C = 0;
		boolean success = false;
		
		try {
			// An empty store counts as success and leaves every field unchanged.
			if (recordStore.getNumRecords() > 0) {
				try {
					// If a read or parse fails before level is assigned, level stays -1. Any
					// fields assigned before the failure keep their new values.
					level = -1;
					// Get play data
					recordIdStage2 = 1;
					String Stage3 = new String(recordStore.getRecord(recordIdStage2)); 
					recordIdCC1 = 2;
					String X3 = new String(recordStore.getRecord(recordIdCC1));
					recordIdCC2 = 3;
					String Y3 = new String(recordStore.getRecord(recordIdCC2));
					recordIdT1 = 4;
					String C3 = new String(recordStore.getRecord(recordIdT1));
					recordIdT2 = 5;
					String XAndY = new String(recordStore.getRecord(recordIdT2));
					recordIdET = 6;
					String C3andC = new String(recordStore.getRecord(recordIdET));
					recordIdDiff = 7;
					String stage4 = new String(recordStore.getRecord(recordIdDiff));
					recordIdCode = 8;
					String has = new String(recordStore.getRecord(recordIdCode));
					recordIdErrors = 9;
					String X15 = new String(recordStore.getRecord(recordIdErrors));
					int id2 = 10;
					String itemsY = new String(recordStore.getRecord(id2));
					int id3 = 11;
					String phantom = new String(recordStore.getRecord(id3));
					int id4 = 12;
					String phantomStage4 = new String(recordStore.getRecord(id4));
					
					// Read them into our data items
					level = (byte)Integer.parseInt(Stage3);
					
					// flagC is set only when the stored level is 0, which is before the decrement.
					if(level == 0){
						flagC = true;
					}
					else{
						flagC = false;
					}
					
					// Level is stored one higher than in play, since saveGame writes Stage3 + 1. A
					// fresh store holds "0", which loads as level -1 with flagC set.
					level--;
					
					chaserX = Integer.parseInt(X3);
					chaserY = Integer.parseInt(Y3);
					// Each loaded position is copied into a second field, so both start equal
					// after a load.
					nextSlotWidth = chaserX;
					nextRowSpan = chaserY;
					cursorX = Integer.parseInt(itemsY);
					colSpan = Integer.parseInt(phantom);
					nextSlotHeight = cursorX;
					nextColSpan = colSpan;
									
					cellRows = Integer.parseInt(C3);
					cellCols = Integer.parseInt(XAndY);
					colIndex = cellCols;
					drawRows = cellRows;
					//Game Timer
					elapsedOffset = Integer.parseInt(C3andC);
					
					difficulty = Integer.parseInt(stage4);
					
					code = Integer.parseInt(has);
					errorsMade = Integer.parseInt(X15);
					soundFlag = Integer.parseInt(phantomStage4);
					// Stored 0 means animating2 on. saveGame writes 0 when animating2 is true, so
					// the flag survives a save and load.
					if(soundFlag == 0  ){
						animating2 = true;
					}
					else{
						animating2 = false;
					}
					
					success = true;
				} catch (Exception e) {
					success = false;		
					new StringBuffer().append("readDB 1 - ").append(e.toString()).toString();															
				}
			} else
				success = true;
		} catch (Exception e) {
			new StringBuffer().append("readDB 2 -").append(e.toString()).toString();
		}
		return success;
	}

	/**
	 * Once the database is open, use this method to write the data to it.
	 * Each value is stored as a string in records 1 to 12.
	 */
	private int saveState(int Stage3, int X3, int Y3, int C3, int C3andC, long ET, int code, int diff, int errors, int cursorY, int phantom, int soundSetting) {
		try {
			// For decimal strings the char count equals the byte count. For example, -12 becomes
			// "-12", 3 bytes. Any failure is swallowed and 1 is returned regardless.
			recordStore.setRecord(1, (""+Stage3).getBytes(), 0, (""+Stage3).length());
			recordStore.setRecord(2, (""+X3).getBytes(), 0, (""+X3).length());
			recordStore.setRecord(3, (""+Y3).getBytes(), 0, (""+Y3).length());
			recordStore.setRecord(4, (""+C3).getBytes(), 0, (""+C3).length());
			recordStore.setRecord(5, (""+C3andC).getBytes(), 0, (""+C3andC).length());
			recordStore.setRecord(6, (""+ET).getBytes(), 0, (""+ET).length());
			
			recordStore.setRecord(7, (""+code).getBytes(), 0, (""+code).length());
			recordStore.setRecord(8, (""+diff).getBytes(), 0, (""+diff).length());
			recordStore.setRecord(9, (""+errors).getBytes(), 0, (""+errors).length());
			recordStore.setRecord(10, (""+cursorY).getBytes(), 0, (""+cursorY).length());
			recordStore.setRecord(11, (""+phantom).getBytes(), 0, (""+phantom).length());
			recordStore.setRecord(12, (""+soundSetting).getBytes(), 0, (""+soundSetting).length());
		} catch (Exception e) {
			new StringBuffer().append("addRecords - ").append(e.toString()).toString();
		}
		return 1;
	}
	
	/**
	 *   Saves the game state to the record store.
	 */
	private int saveGame(int Stage3, int X3, int Y3, int C3, int C3andC, int code, int diff) {
		try {
			// The store is opened and closed around each save, because closeDatabase sets
			// recordStore to null.
			openDatabase();
			
			if(animating2 == true){
				soundFlag = 0;
			}
			else{
				soundFlag = 1;
			}

			// Slot order must match loadState: records 1–12 come back as level, chaserX, chaserY,
			// cellRows, cellCols, elapsedOffset, difficulty, code, errorsMade, cursorX, colSpan,
			// soundFlag. So the code argument lands in cursorX and diff lands in colSpan.
			saveState(Stage3 + 1, X3, Y3, C3, C3andC,
					elapsedSeconds, difficulty, codeDigit, errorsMade, code, diff, soundFlag);
			
			closeDatabase();
		} catch (Exception e) {
			new StringBuffer().append("Error in storeData  : ").append(e.toString()).toString();
		}

		return 1;
	}
	
	/// Elapsed play time in seconds
	private long getElapsedTime() {
		long ET = 0;
		// Whole seconds since startTime, minus accumulatedTime, plus the saved elapsedOffset. With
		// 125 400 ms elapsed, accumulatedTime 20 and offset 30, the result is 125 - 20 + 30 = 135.
		ET = ((System.currentTimeMillis() - startTime) / 1000) - accumulatedTime 
			+ elapsedOffset;
		
		return ET;
	}
	
	private static boolean drawImageClipped2(Graphics g, int x, int y, Image image,
			int clip_x, int clip_y, int clip_w, int clip_h) {

		try {
			g.setClip(x, y, clip_w, clip_h);
			// The image is shifted so its pixel (clip_x, clip_y) lands on (x, y). Only a clip_w ×
			// clip_h window is visible. For example, with clip_x 48 and x 10 the image is drawn at
			// -38.
			g.drawImage(image, x - clip_x, y - clip_y, 0);
			// The clip is reset to the fixed 352 × 416 screen size, not to the canvas's reported
			// size.
			g.setClip(0, 0, screenWidth, screenHeight);

			// Returns false on every path, so the result carries no information.
			return false;
		} catch (Exception e) {

		}
		return false;
	}
}
