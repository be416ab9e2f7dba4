package com.ixberen.burpaplat.screens;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.ixberen.burpaplat.util.GamePreferences;

public class WorldScreens extends AbstractGameScreen {
	private boolean bl;
	protected boolean l1;
	protected boolean l2;
	protected boolean l3;
	protected boolean l4;
	protected boolean l5;
	protected boolean l6;
	protected boolean l7;
	protected boolean l8;
	protected boolean l9;
	protected int starsl1;
	protected int starsl2;
	protected int starsl3;
	protected int starsl4;
	protected int starsl5;
	protected int starsl6;
	protected int starsl7;
	protected int starsl8;
	protected int starsl9;
	protected int totcoins;
	protected int tottreasure;
	private String treas;
	protected int treasure;
	protected boolean treasurel1;
	protected boolean treasurel2;
	protected boolean treasurel3;
	protected boolean treasurel4;
	protected boolean treasurel5;
	protected boolean treasurel6;
	protected boolean treasurel7;
	protected boolean treasurel8;
	/**
	 * Starts as a blank Actor so the first setOrigin(0, 0) in the method has an object to act on.
	 */
	private Actor tempActor = new Actor();
	private int world;
	protected Stage stage;
	protected Array<Integer> levelcosts;
	private boolean treasureopen;

	/**
	 * Draws the level grid for one world onto stage: nine slots in three rows, with level 9 in the
	 * middle column below levels 7 and 8, plus the coin total at the top right. A slot shows a
	 * price when its l flag and bl are both false, and otherwise shows the world and level number,
	 * three star icons and, for levels 1 to 8, a treasure star. Every call adds new actors and
	 * removes none, so a second call on the same stage draws everything twice.
	 */
	private void buildAllOtherShitTreasureAnimation () {
		GamePreferences prefs = GamePreferences.instance;
		// Reloads preferences so levelPlayed holds the stored value before it decides which
		// treasure star animates.
		prefs.load();
		if (l1 != true && bl != true) {
			// levelcosts.get(0) to get(7) price levels 1 to 8. Level 9 has no price, so levelcosts
			// needs at least eight entries whenever those levels can be shown locked.
			if (levelcosts.get(0).intValue() < 100) {
				stage.addActor(addImage(207, 292, "cointimes"));
				// Two-digit price: tens is cost/10 and units is cost minus tens*10, so 45 gives 4
				// and 5. A price below 10 still gets a leading zero, so 7 gives 0 and 7.
				stage.addActor(addImage(246, 292, getStringNameFromInt(levelcosts.get(0).intValue()/10, false)));
				
				stage.addActor(addImage(263, 292, getStringNameFromInt(levelcosts.get(0).intValue() - (levelcosts.get(0).intValue()/10) * 10, false)));
			}else {
				stage.addActor(addImage(207, 292, "cointimes"));
				// Three digit slots are laid out, so cost/100 stays a single digit only for prices
				// below 1000. The digits start 5 px further left than in the two-digit case to
				// make room for the extra one.
				stage.addActor(addImage(241, 292, getStringNameFromInt(levelcosts.get(0).intValue()/100, false)));
				
				stage.addActor(addImage(258, 292, getStringNameFromInt(getTenthFromHondred(levelcosts.get(0).intValue()), false)));
				stage.addActor(addImage(275, 292, getStringNameFromInt(getLastfromHondert(levelcosts.get(0).intValue()), false)));
			}
		}else {
			// The unlocked view draws the world number and the level label 56 px apart.
			// getStringNameFromInt gets true for the world number and coin total and false for
			// price and treasure digits.
			stage.addActor(addImage(210, 320, getStringNameFromInt(world, true)));
			stage.addActor(addImage(266, 320, "one_large"));
			// starsl1 is expected to be 0 to 3. Any other value draws no star icons at all for
			// this level.
			if (starsl1 == 0) {
				stage.addActor(addImage((float)(204), 292, "emptystar"));
				stage.addActor(addImage((float)(236), 292, "emptystar"));
				stage.addActor(addImage((float)(268), 292, "emptystar"));
			} else if (starsl1 == 1) {
				stage.addActor(addImage((float)(204), 292, "star"));
				stage.addActor(addImage((float)(236), 292, "emptystar"));
				stage.addActor(addImage((float)(268), 292, "emptystar"));
			} else if (starsl1 == 2) {
				stage.addActor(addImage((float)(204), 292, "star"));
				stage.addActor(addImage((float)(236), 292, "star"));
				stage.addActor(addImage((float)(268), 292, "emptystar"));
			} else if (starsl1 == 3) {
				stage.addActor(addImage((float)(204), 292, "star"));
				stage.addActor(addImage((float)(236), 292, "star"));
				stage.addActor(addImage((float)(268), 292, "star"));
			}
			if (treasurel1 == true) {
				// levelPlayed holds a single number, so at most one of the eight treasure stars
				// animates per call and at most one unlock call is made. The unlock call is made
				// again on every call where treasurel1 is set and levelPlayed is still 1.
				if (prefs.levelPlayed == 1) {
					// Resets the origin of whichever actor tempActor held before, at first the
					// blank Actor from the field, before the field moves on to the new image.
					tempActor.setOrigin(0, 0);
					tempActor = addImage(173, 320, "startreasure");
					stage.addActor(tempActor);
					// The origin is set after addImage so that the rotation and scaling below
					// pivot on this point rather than on whatever origin the new image had.
					tempActor.setOrigin(19.5f, 17.5f);
					// Rotates to 144 degrees over 2 seconds while scaling to 2x in the first
					// second and back to 1x in the second, so both parts finish together.
					tempActor.addAction(Actions.parallel(Actions.rotateTo(144, 2), Actions.sequence(Actions.scaleTo(2, 2, 1),
							Actions.scaleTo(1, 1, 1))));
					// Only worlds 1 to 4 have an unlock call. In any other world the star still
					// animates but nothing is unlocked.
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockTreasure11();
						break;
					case 2:
						game.getIGoogleServices().unlockTreasure21();
						break;
					case 3:
						game.getIGoogleServices().unlockTreasure31();
						break;
					case 4:
						game.getIGoogleServices().unlockTreasure41();
						break;
					}
				}else {
					stage.addActor(addImage(173, 320, "startreasure"));
				}
			}else {
				stage.addActor(addImage(173, 320, "treasurestarempty"));
			}
		}
		
		// Levels 2 to 8 repeat the level 1 block with only positions and indexes changed. Columns
		// are 152 px apart (price x 207, 359, 511) and rows 82 px apart (y 292, 210, 128). Levels
		// 7 and 8 take the left and right columns of the third row, leaving the middle of that row
		// to level 9.
		if (l2 != true && bl != true) {
			if (levelcosts.get(1).intValue() < 100) {
				stage.addActor(addImage(359, 292, "cointimes"));
				stage.addActor(addImage(398, 292, getStringNameFromInt(levelcosts.get(1).intValue()/10, false)));
				
				stage.addActor(addImage(415, 292, getStringNameFromInt(levelcosts.get(1).intValue() - (levelcosts.get(1).intValue()/10) * 10, false)));
			}else {
				stage.addActor(addImage(359, 292, "cointimes"));
				stage.addActor(addImage(393, 292, getStringNameFromInt(levelcosts.get(1).intValue()/100, false)));
				
				stage.addActor(addImage(410, 292, getStringNameFromInt(getTenthFromHondred(levelcosts.get(1).intValue()), false)));
				stage.addActor(addImage(427, 292, getStringNameFromInt(getLastfromHondert(levelcosts.get(1).intValue()), false)));
			}
		}else {
			
			stage.addActor(addImage(362, 320, getStringNameFromInt(world, true)));
			stage.addActor(addImage((float)(418), 320, "two_large"));
			if (starsl2 == 0) {
				stage.addActor(addImage((float)(356), 292, "emptystar"));
				stage.addActor(addImage((float)(388), 292, "emptystar"));
				stage.addActor(addImage((float)(420), 292, "emptystar"));
			} else if (starsl2 == 1) {
				stage.addActor(addImage((float)(356), 292, "star"));
				stage.addActor(addImage((float)(388), 292, "emptystar"));
				stage.addActor(addImage((float)(420), 292, "emptystar"));
			} else if (starsl2 == 2) {
				stage.addActor(addImage((float)(356), 292, "star"));
				stage.addActor(addImage((float)(388), 292, "star"));
				stage.addActor(addImage((float)(420), 292, "emptystar"));
			} else if (starsl2 == 3) {
				stage.addActor(addImage((float)(356), 292, "star"));
				stage.addActor(addImage((float)(388), 292, "star"));
				stage.addActor(addImage((float)(420), 292, "star"));
			}
			if (treasurel2 == true) {
				if (prefs.levelPlayed == 2) {
					tempActor.setOrigin(0, 0);
					tempActor = addImage(325, 320, "startreasure");
					stage.addActor(tempActor);
					tempActor.setOrigin(19.5f, 17.5f);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(144, 2), Actions.sequence(Actions.scaleTo(2, 2, 1),
							Actions.scaleTo(1, 1, 1))));
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockTreasure12();
						break;
					case 2:
						game.getIGoogleServices().unlockTreasure22();
						break;
					case 3:
						game.getIGoogleServices().unlockTreasure32();
						break;
					case 4:
						game.getIGoogleServices().unlockTreasure42();
						break;
					}
				}else {
					stage.addActor(addImage(325, 320, "startreasure"));
				}
			}else {
				stage.addActor(addImage(325, 320, "treasurestarempty"));
			}
		}
		
		if (l3 != true && bl != true) {
			if (levelcosts.get(2).intValue() < 100) {
				stage.addActor(addImage(511, 292, "cointimes"));
				stage.addActor(addImage(550, 292, getStringNameFromInt(levelcosts.get(2).intValue()/10, false)));
				
				stage.addActor(addImage(567, 292, getStringNameFromInt(levelcosts.get(2).intValue() - (levelcosts.get(2).intValue()/10) * 10, false)));
			}else {
				stage.addActor(addImage(511, 292, "cointimes"));
				stage.addActor(addImage(545, 292, getStringNameFromInt(levelcosts.get(2).intValue()/100, false)));
				
				stage.addActor(addImage(562, 292, getStringNameFromInt(getTenthFromHondred(levelcosts.get(2).intValue()), false)));
				stage.addActor(addImage(579, 292, getStringNameFromInt(getLastfromHondert(levelcosts.get(2).intValue()), false)));
			}
		}else {
			
			stage.addActor(addImage(514, 320, getStringNameFromInt(world, true)));
			stage.addActor(addImage((float)(570), 320, "three_large"));
			if (starsl3 == 0) {
				stage.addActor(addImage((float)(508), 292, "emptystar"));
				stage.addActor(addImage((float)(540), 292, "emptystar"));
				stage.addActor(addImage((float)(572), 292, "emptystar"));
			} else if (starsl3 == 1) {
				stage.addActor(addImage((float)(508), 292, "star"));
				stage.addActor(addImage((float)(540), 292, "emptystar"));
				stage.addActor(addImage((float)(572), 292, "emptystar"));
			} else if (starsl3 == 2) {
				stage.addActor(addImage((float)(508), 292, "star"));
				stage.addActor(addImage((float)(540), 292, "star"));
				stage.addActor(addImage((float)(572), 292, "emptystar"));
			} else if (starsl3 == 3) {
				stage.addActor(addImage((float)(508), 292, "star"));
				stage.addActor(addImage((float)(540), 292, "star"));
				stage.addActor(addImage((float)(572), 292, "star"));
			}
			if (treasurel3 == true) {
				if (prefs.levelPlayed == 3) {
					tempActor.setOrigin(0, 0);
					tempActor = addImage(477, 320, "startreasure");
					stage.addActor(tempActor);
					tempActor.setOrigin(19.5f, 17.5f);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(144, 2), Actions.sequence(Actions.scaleTo(2, 2, 1),
							Actions.scaleTo(1, 1, 1))));
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockTreasure13();
						break;
					case 2:
						game.getIGoogleServices().unlockTreasure23();
						break;
					case 3:
						game.getIGoogleServices().unlockTreasure33();
						break;
					case 4:
						game.getIGoogleServices().unlockTreasure43();
						break;
					}
				}else {
					stage.addActor(addImage(477, 320, "startreasure"));
				}
			}else {
				stage.addActor(addImage(477, 320, "treasurestarempty"));
			}
		}
		
		if (l4 != true && bl != true) {
			if (levelcosts.get(3).intValue() < 100) {
				stage.addActor(addImage(207, 210, "cointimes"));
				stage.addActor(addImage(246, 210, getStringNameFromInt(levelcosts.get(3).intValue()/10, false)));
				
				stage.addActor(addImage(263, 210, getStringNameFromInt(levelcosts.get(3).intValue() - (levelcosts.get(3).intValue()/10) * 10, false)));
			}else {
				stage.addActor(addImage(207, 210, "cointimes"));
				stage.addActor(addImage(241, 210, getStringNameFromInt(levelcosts.get(3).intValue()/100, false)));
				
				stage.addActor(addImage(258, 210, getStringNameFromInt(getTenthFromHondred(levelcosts.get(3).intValue()), false)));
				stage.addActor(addImage(275, 210, getStringNameFromInt(getLastfromHondert(levelcosts.get(3).intValue()), false)));
			}
		}else {
			
			stage.addActor(addImage(210, 238, getStringNameFromInt(world, true)));
			stage.addActor(addImage(266, 238, "four_large"));
			if (starsl4 == 0) {
				stage.addActor(addImage((float)(204), 210, "emptystar"));
				stage.addActor(addImage((float)(236), 210, "emptystar"));
				stage.addActor(addImage((float)(268), 210, "emptystar"));
			} else if (starsl4 == 1) {
				stage.addActor(addImage((float)(204), 210, "star"));
				stage.addActor(addImage((float)(236), 210, "emptystar"));
				stage.addActor(addImage((float)(268), 210, "emptystar"));
			} else if (starsl4 == 2) {
				stage.addActor(addImage((float)(204), 210, "star"));
				stage.addActor(addImage((float)(236), 210, "star"));
				stage.addActor(addImage((float)(268), 210, "emptystar"));
			} else if (starsl4 == 3) {
				stage.addActor(addImage((float)(204), 210, "star"));
				stage.addActor(addImage((float)(236), 210, "star"));
				stage.addActor(addImage((float)(268), 210, "star"));
			}
			if (treasurel4 == true) {
				if (prefs.levelPlayed == 4) {
					tempActor.setOrigin(0, 0);
					tempActor = addImage(173, 238, "startreasure");
					stage.addActor(tempActor);
					tempActor.setOrigin(19.5f, 17.5f);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(144, 2), Actions.sequence(Actions.scaleTo(2, 2, 1),
							Actions.scaleTo(1, 1, 1))));
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockTreasure14();
						break;
					case 2:
						game.getIGoogleServices().unlockTreasure24();
						break;
					case 3:
						game.getIGoogleServices().unlockTreasure34();
						break;
					case 4:
						game.getIGoogleServices().unlockTreasure44();
						break;
					}
				}else {
					stage.addActor(addImage(173, 238, "startreasure"));
				}
			}else {
				stage.addActor(addImage(173, 238, "treasurestarempty"));
			}
		}
		
		if (l5 != true && bl != true) {
			if (levelcosts.get(4).intValue() < 100) {
				stage.addActor(addImage(359, 210, "cointimes"));
				stage.addActor(addImage(398, 210, getStringNameFromInt(levelcosts.get(4).intValue()/10, false)));
				
				stage.addActor(addImage(415, 210, getStringNameFromInt(levelcosts.get(4).intValue() - (levelcosts.get(4).intValue()/10) * 10, false)));
			}else {
				stage.addActor(addImage(359, 210, "cointimes"));
				stage.addActor(addImage(393, 210, getStringNameFromInt(levelcosts.get(4).intValue()/100, false)));
				
				stage.addActor(addImage(410, 210, getStringNameFromInt(getTenthFromHondred(levelcosts.get(4).intValue()), false)));
				stage.addActor(addImage(427, 210, getStringNameFromInt(getLastfromHondert(levelcosts.get(4).intValue()), false)));
			}
		}else {
			
			stage.addActor(addImage(362, 238, getStringNameFromInt(world, true)));
			stage.addActor(addImage((float)(418), 238, "five_large"));
			if (starsl5 == 0) {
				stage.addActor(addImage((float)(356), 210, "emptystar"));
				stage.addActor(addImage((float)(388), 210, "emptystar"));
				stage.addActor(addImage((float)(420), 210, "emptystar"));
			} else if (starsl5 == 1) {
				stage.addActor(addImage((float)(356), 210, "star"));
				stage.addActor(addImage((float)(388), 210, "emptystar"));
				stage.addActor(addImage((float)(420), 210, "emptystar"));
			} else if (starsl5 == 2) {
				stage.addActor(addImage((float)(356), 210, "star"));
				stage.addActor(addImage((float)(388), 210, "star"));
				stage.addActor(addImage((float)(420), 210, "emptystar"));
			} else if (starsl5 == 3) {
				stage.addActor(addImage((float)(356), 210, "star"));
				stage.addActor(addImage((float)(388), 210, "star"));
				stage.addActor(addImage((float)(420), 210, "star"));
			}
			if (treasurel5 == true) {
				if (prefs.levelPlayed == 5) {
					tempActor.setOrigin(0, 0);
					tempActor = addImage(325, 238, "startreasure");
					stage.addActor(tempActor);
					tempActor.setOrigin(19.5f, 17.5f);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(144, 2), Actions.sequence(Actions.scaleTo(2, 2, 1),
							Actions.scaleTo(1, 1, 1))));
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockTreasure15();
						break;
					case 2:
						game.getIGoogleServices().unlockTreasure25();
						break;
					case 3:
						game.getIGoogleServices().unlockTreasure35();
						break;
					case 4:
						game.getIGoogleServices().unlockTreasure45();
						break;
					}
				}else {
					stage.addActor(addImage(325, 238, "startreasure"));
				}
			}else {
				stage.addActor(addImage(325, 238, "treasurestarempty"));
			}
		}
		
		if (l6 != true && bl != true) {
			if (levelcosts.get(5).intValue() < 100) {
				stage.addActor(addImage(511, 210, "cointimes"));
				stage.addActor(addImage(550, 210, getStringNameFromInt(levelcosts.get(5).intValue()/10, false)));
				
				stage.addActor(addImage(567, 210, getStringNameFromInt(levelcosts.get(5).intValue() - (levelcosts.get(5).intValue()/10) * 10, false)));
			}else {
				stage.addActor(addImage(511, 210, "cointimes"));
				stage.addActor(addImage(545, 210, getStringNameFromInt(levelcosts.get(5).intValue()/100, false)));
				
				stage.addActor(addImage(562, 210, getStringNameFromInt(getTenthFromHondred(levelcosts.get(5).intValue()), false)));
				stage.addActor(addImage(579, 210, getStringNameFromInt(getLastfromHondert(levelcosts.get(5).intValue()), false)));
			}
		}else {
			
			stage.addActor(addImage(514, 238, getStringNameFromInt(world, true)));
			stage.addActor(addImage((float)(570), 238, "six_large"));
			if (starsl6 == 0) {
				stage.addActor(addImage((float)(508), 210, "emptystar"));
				stage.addActor(addImage((float)(540), 210, "emptystar"));
				stage.addActor(addImage((float)(572), 210, "emptystar"));
			} else if (starsl6 == 1) {
				stage.addActor(addImage((float)(508), 210, "star"));
				stage.addActor(addImage((float)(540), 210, "emptystar"));
				stage.addActor(addImage((float)(572), 210, "emptystar"));
			} else if (starsl6 == 2) {
				stage.addActor(addImage((float)(508), 210, "star"));
				stage.addActor(addImage((float)(540), 210, "star"));
				stage.addActor(addImage((float)(572), 210, "emptystar"));
			} else if (starsl6 == 3) {
				stage.addActor(addImage((float)(508), 210, "star"));
				stage.addActor(addImage((float)(540), 210, "star"));
				stage.addActor(addImage((float)(572), 210, "star"));
			}
			if (treasurel6 == true) {
				if (prefs.levelPlayed == 6) {
					tempActor.setOrigin(0, 0);
					tempActor = addImage(477, 238, "startreasure");
					stage.addActor(tempActor);
					tempActor.setOrigin(19.5f, 17.5f);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(144, 2), Actions.sequence(Actions.scaleTo(2, 2, 1),
							Actions.scaleTo(1, 1, 1))));
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockTreasure16();
						break;
					case 2:
						game.getIGoogleServices().unlockTreasure26();
						break;
					case 3:
						game.getIGoogleServices().unlockTreasure36();
						break;
					case 4:
						game.getIGoogleServices().unlockTreasure46();
						break;
					}
				}else {
					stage.addActor(addImage(477, 238, "startreasure"));
				}
			}else {
				stage.addActor(addImage(477, 238, "treasurestarempty"));
			}
		}
		
		if (l7 != true && bl != true) {
			if (levelcosts.get(6).intValue() < 100) {
				stage.addActor(addImage(207, 128, "cointimes"));
				stage.addActor(addImage(246, 128, getStringNameFromInt(levelcosts.get(6).intValue()/10, false)));
				
				stage.addActor(addImage(263, 128, getStringNameFromInt(levelcosts.get(6).intValue() - (levelcosts.get(6).intValue()/10) * 10, false)));
			}else {
				stage.addActor(addImage(207, 128, "cointimes"));
				stage.addActor(addImage(241, 128, getStringNameFromInt(levelcosts.get(6).intValue()/100, false)));
				
				stage.addActor(addImage(258, 128, getStringNameFromInt(getTenthFromHondred(levelcosts.get(6).intValue()), false)));
				stage.addActor(addImage(275, 128, getStringNameFromInt(getLastfromHondert(levelcosts.get(6).intValue()), false)));
			}
		}else {
			
			stage.addActor(addImage(210, 156, getStringNameFromInt(world, true)));
			stage.addActor(addImage(266, 156, "seven_large"));
			if (starsl7 == 0) {
				stage.addActor(addImage((float)(204), 128, "emptystar"));
				stage.addActor(addImage((float)(236), 128, "emptystar"));
				stage.addActor(addImage((float)(268), 128, "emptystar"));
			} else if (starsl7 == 1) {
				stage.addActor(addImage((float)(204), 128, "star"));
				stage.addActor(addImage((float)(236), 128, "emptystar"));
				stage.addActor(addImage((float)(268), 128, "emptystar"));
			} else if (starsl7 == 2) {
				stage.addActor(addImage((float)(204), 128, "star"));
				stage.addActor(addImage((float)(236), 128, "star"));
				stage.addActor(addImage((float)(268), 128, "emptystar"));
			} else if (starsl7 == 3) {
				stage.addActor(addImage((float)(204), 128, "star"));
				stage.addActor(addImage((float)(236), 128, "star"));
				stage.addActor(addImage((float)(268), 128, "star"));
			}
			if (treasurel7 == true) {
				if (prefs.levelPlayed == 7) {
					tempActor.setOrigin(0, 0);
					tempActor = addImage(173, 156, "startreasure");
					stage.addActor(tempActor);
					tempActor.setOrigin(19.5f, 17.5f);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(144, 2), Actions.sequence(Actions.scaleTo(2, 2, 1),
							Actions.scaleTo(1, 1, 1))));
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockTreasure17();
						break;
					case 2:
						game.getIGoogleServices().unlockTreasure27();
						break;
					case 3:
						game.getIGoogleServices().unlockTreasure37();
						break;
					case 4:
						game.getIGoogleServices().unlockTreasure47();
						break;
					}
				}else {
					stage.addActor(addImage(173, 156, "startreasure"));
				}
			}else {
				stage.addActor(addImage(173, 156, "treasurestarempty"));
			}
		}
		
		if (l8 != true && bl != true) {
			if (levelcosts.get(7).intValue() < 100) {
				stage.addActor(addImage(511, 128, "cointimes"));
				stage.addActor(addImage(550, 128, getStringNameFromInt(levelcosts.get(7).intValue()/10, false)));
				
				stage.addActor(addImage(567, 128, getStringNameFromInt(levelcosts.get(7).intValue() - (levelcosts.get(7).intValue()/10) * 10, false)));
			}else {
				stage.addActor(addImage(511, 128, "cointimes"));
				stage.addActor(addImage(545, 128, getStringNameFromInt(levelcosts.get(7).intValue()/100, false)));
				
				stage.addActor(addImage(562, 128, getStringNameFromInt(getTenthFromHondred(levelcosts.get(7).intValue()), false)));
				stage.addActor(addImage(579, 128, getStringNameFromInt(getLastfromHondert(levelcosts.get(7).intValue()), false)));
			}
		}else {
			
			stage.addActor(addImage(514, 156, getStringNameFromInt(world, true)));
			stage.addActor(addImage((float)(570), 156, "eight_large"));
			if (starsl8 == 0) {
				stage.addActor(addImage((float)(508), 128, "emptystar"));
				stage.addActor(addImage((float)(540), 128, "emptystar"));
				stage.addActor(addImage((float)(572), 128, "emptystar"));
			} else if (starsl8 == 1) {
				stage.addActor(addImage((float)(508), 128, "star"));
				stage.addActor(addImage((float)(540), 128, "emptystar"));
				stage.addActor(addImage((float)(572), 128, "emptystar"));
			} else if (starsl8 == 2) {
				stage.addActor(addImage((float)(508), 128, "star"));
				stage.addActor(addImage((float)(540), 128, "star"));
				stage.addActor(addImage((float)(572), 128, "emptystar"));
			} else if (starsl8 == 3) {
				stage.addActor(addImage((float)(508), 128, "star"));
				stage.addActor(addImage((float)(540), 128, "star"));
				stage.addActor(addImage((float)(572), 128, "star"));
			}
			if (treasurel8 == true) {
				if (prefs.levelPlayed == 8) {
					tempActor.setOrigin(0, 0);
					tempActor = addImage(477, 156, "startreasure");
					stage.addActor(tempActor);
					tempActor.setOrigin(19.5f, 17.5f);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(144, 2), Actions.sequence(Actions.scaleTo(2, 2, 1),
							Actions.scaleTo(1, 1, 1))));
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockTreasure18();
						break;
					case 2:
						game.getIGoogleServices().unlockTreasure28();
						break;
					case 3:
						game.getIGoogleServices().unlockTreasure38();
						break;
					case 4:
						game.getIGoogleServices().unlockTreasure48();
						break;
					}
				}else {
					stage.addActor(addImage(477, 156, "startreasure"));
				}
			}else {
				stage.addActor(addImage(477, 156, "treasurestarempty"));
			}
		}
		
		
		if (l9 != true && bl != true) {
			// A locked level 9 slot shows a treasure chest and a found/total count where the other
			// slots show a price. The chest image follows treasureopen.
			if (treasureopen) {
				treas = "treasureopen";
			}else {
				treas = "treasureclosed";
			}
			
			// A treasure value below 10 takes one digit. From 10 up, the whole group shifts left
			// to fit a second digit, so 12 of 24 draws the chest at 347 and then 1, 2, slash, 2,
			// 4. tottreasure is always drawn as two digits, so 8 shows as 0 and 8, and a total of
			// 100 or more would give a tens value above 9.
			if (treasure < 10) {
				stage.addActor(addImage((float)(350), (float)(96), treas));
				stage.addActor(addImage((float)(390), (float)(96), getStringNameFromInt(treasure, false)));
				
				stage.addActor(addImage((float)(404), (float)(96), "slash"));
				stage.addActor(addImage((float)(416), (float)(96), getStringNameFromInt((int)(tottreasure/10), false)));
				stage.addActor(addImage((float)(433), (float)(96), getStringNameFromInt(tottreasure - (tottreasure/10) * 10, false)));
			}else {
				stage.addActor(addImage((float)(347), (float)(96), treas));
				stage.addActor(addImage((float)(375), (float)(96), getStringNameFromInt((int)(treasure/10), false)));
				stage.addActor(addImage((float)(392), (float)(96), getStringNameFromInt((int)(treasure - ((treasure/10) * 10)), false)));
				
				stage.addActor(addImage((float)(406), (float)(96), "slash"));
				stage.addActor(addImage((float)(418), (float)(96), getStringNameFromInt((int)(tottreasure/10), false)));
				stage.addActor(addImage((float)(435), (float)(96), getStringNameFromInt(tottreasure - (tottreasure/10) * 10, false)));
			}
		}else {
			
			stage.addActor(addImage(362, 126, getStringNameFromInt(world, true)));
			stage.addActor(addImage((float)(418), 126, "nine_large"));
			if (starsl9 == 0) {
				stage.addActor(addImage((float)(356), 98, "emptystar"));
				stage.addActor(addImage((float)(388), 98, "emptystar"));
				stage.addActor(addImage((float)(420), 98, "emptystar"));
			} else if (starsl9 == 1) {
				stage.addActor(addImage((float)(356), 98, "star"));
				stage.addActor(addImage((float)(388), 98, "emptystar"));
				stage.addActor(addImage((float)(420), 98, "emptystar"));
			} else if (starsl9 == 2) {
				stage.addActor(addImage((float)(356), 98, "star"));
				stage.addActor(addImage((float)(388), 98, "star"));
				stage.addActor(addImage((float)(420), 98, "emptystar"));
			} else if (starsl9 == 3) {
				stage.addActor(addImage((float)(356), 98, "star"));
				stage.addActor(addImage((float)(388), 98, "star"));
				stage.addActor(addImage((float)(420), 98, "star"));
			}
			// The treasure count also appears on the unlocked level 9 slot, but only when bl is
			// true. There it sits at y 163, above the level label and stars, instead of at 96.
			if (bl) {
				if (treasureopen) {
					treas = "treasureopen";
				}else {
					treas = "treasureclosed";
				}
				
				if (treasure < 10) {
					stage.addActor(addImage((float)(350), (float)(163), treas));
					stage.addActor(addImage((float)(390), (float)(163), getStringNameFromInt(treasure, false)));
					
					stage.addActor(addImage((float)(404), (float)(163), "slash"));
					stage.addActor(addImage((float)(416), (float)(163), getStringNameFromInt((int)(tottreasure/10), false)));
					stage.addActor(addImage((float)(433), (float)(163), getStringNameFromInt(tottreasure - (tottreasure/10) * 10, false)));
				}else {
					stage.addActor(addImage((float)(347), (float)(163), treas));
					stage.addActor(addImage((float)(375), (float)(163), getStringNameFromInt((int)(treasure/10), false)));
					stage.addActor(addImage((float)(392), (float)(163), getStringNameFromInt((int)(treasure - ((treasure/10) * 10)), false)));
					
					stage.addActor(addImage((float)(406), (float)(163), "slash"));
					stage.addActor(addImage((float)(418), (float)(163), getStringNameFromInt((int)(tottreasure/10), false)));
					stage.addActor(addImage((float)(435), (float)(163), getStringNameFromInt(tottreasure - (tottreasure/10) * 10, false)));
				}
			}
		}
		
		// The coin total is right-aligned: the last digit always sits at x 758 and each further
		// digit 19 px to its left. For example, 345 puts 3 at 720, 4 at 739 and 5 at 758.
		if (totcoins < 10) {
			stage.addActor(addImage(758, 426, getStringNameFromInt(totcoins, true)));
		}else if (totcoins > 9 && totcoins < 100) {
			stage.addActor(addImage(739, 426, getStringNameFromInt(totcoins/10, true)));
			
			stage.addActor(addImage(758, 426, getStringNameFromInt(totcoins - ((totcoins/10) * 10), true)));
		}else if (totcoins > 99 && totcoins < 1000) {
			stage.addActor(addImage(720, 426, getStringNameFromInt(totcoins/100, true)));
			
			stage.addActor(addImage(739, 426, getStringNameFromInt(getTenthFromHondred(totcoins), true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(getLastfromHondert(totcoins), true)));
		}else if (totcoins > 999 && totcoins < 10000) {
			stage.addActor(addImage(701, 426, getStringNameFromInt(totcoins/1000, true)));
			
			stage.addActor(addImage(720, 426, getStringNameFromInt(getHonderdfromThousand(totcoins), true)));
			stage.addActor(addImage(739, 426, getStringNameFromInt(getTenfromThousand(totcoins), true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(getLastfromThousand(totcoins), true)));
		} else if (totcoins >= 10000) {
			// Five digits: the ten-thousands digit is taken first, and the remainder is split by
			// the same helpers as in the four-digit case, so 12345 gives 1 and then 2, 3, 4, 5
			// from 2345. A total of 100000 or more makes totcoins/10000 more than one digit in a
			// single slot.
			stage.addActor(addImage(682, 426, getStringNameFromInt(totcoins/10000, true)));
			
			stage.addActor(addImage(701, 426, getStringNameFromInt((totcoins - ((totcoins/10000) * 10000))/1000, true)));
			stage.addActor(addImage(720, 426, getStringNameFromInt(getHonderdfromThousand(totcoins - ((totcoins/10000) * 10000)), true)));
			stage.addActor(addImage(739, 426, getStringNameFromInt(getTenfromThousand(totcoins - ((totcoins/10000) * 10000)), true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(getLastfromThousand(totcoins - ((totcoins/10000) * 10000)), true)));
		}
		
	}
}
