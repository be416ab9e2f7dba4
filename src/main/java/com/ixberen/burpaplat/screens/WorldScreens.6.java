package com.ixberen.burpaplat.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.ixberen.burpaplat.util.GamePreferences;

/**
 * Level select screen for one world: nine level slots plus a coin total in the top right. The
 * first eight slots form a grid. Columns start at x 207, 359 and 511, which are 152 px apart, and
 * rows at y 292, 210 and 128, which are 82 px apart. Level nine sits alone in the middle column
 * below them.
 */
public class WorldScreens extends AbstractGameScreen {
   /**
    * The world number drawn on every opened slot. It also picks which achievement a three-star
    * result sends; only 1 to 4 send one.
    */
   private int world;
	//	cost in coins of the levels
	protected Array<Integer> levelcosts;
	protected Stage stage;
	
	/**
	 * True draws level one as an opened slot with its numbers, stars and treasure star. False,
	 * with bl also false, draws its coin price instead. l2 to l9 do the same for their levels.
	 */
	protected boolean l1;
	protected boolean l2;
	protected boolean l3;
	protected boolean l4;
	protected boolean l5;
	protected boolean l6;
	protected boolean l7;
	protected boolean l8;
	protected boolean l9;
	/**
	 * Picks the open or closed treasure picture shown in the treasure counter.
	 */
	private boolean treasureopen;
	/**
	 * The image name for the treasure counter, set just before each use.
	 */
	private String treas;
	
	/**
	 * When true, every slot is drawn opened whatever l1 to l9 say. The treasure counter then moves
	 * up from y 96 to y 163 so it sits above the opened level nine slot.
	 */
	private boolean bl;
	
	/**
	 * Stars earned on level one. Values 0 to 3 draw three star images; any other value draws no
	 * star row at all. starsl2 to starsl9 follow the same rule.
	 */
	protected int starsl1;
	protected int starsl2;
	protected int starsl3;
	protected int starsl4;
	protected int starsl5;
	protected int starsl6;
	protected int starsl7;
	protected int starsl8;
	protected int starsl9;
	

	/**
	 * Coins shown top right. There are five digit slots, so totals up to 99999 fit.
	 */
	protected int totcoins;
	/**
	 * The number of treasures found, shown as the left side of "found/total" next to tottreasure.
	 */
	protected int treasure;
	protected int tottreasure;
	
	/**
	 * Whether level one's treasure star is drawn filled. Level nine draws no treasure star, so
	 * there are only eight of these.
	 */
	protected boolean treasurel1;
	protected boolean treasurel2;
	protected boolean treasurel3;
	protected boolean treasurel4;
	protected boolean treasurel5;
	protected boolean treasurel6;
	protected boolean treasurel7;
	protected boolean treasurel8;
	
	/**
	 * The last animated star in the first, second and third star position. They start as plain
	 * actors so the setOrigin(0,0) call made before each reassignment never meets null.
	 */
	private Actor tempActor = new Actor();
	private Actor tempActor2 = new Actor();
	private Actor tempActor3 = new Actor();

	
	/**
	 * Adds every image for the nine level slots and the coin total to the stage. stage,
	 * levelcosts, world and all level flags must be set before the call. Each call adds a new set
	 * of actors and removes none.
	 */
	private void buildAllOtherShitCoinAnimation () {
		GamePreferences prefs = GamePreferences.instance;
		
		// Reloads first so levelPlayed holds the last saved value. It picks which stars animate
		// and whether an achievement is sent.
		prefs.load();
		
		// Locked slot: a coin icon followed by the price digits, placed 17 px apart.
		if (!l1 && !bl) {
			// Under 100 the price takes two digit slots, 39 and 56 px right of the coin icon. For
			// example 45 gives 45/10 = 4 and 45 - 40 = 5. A price under 10 shows a leading 0, so 7
			// draws 0 and 7.
			if (levelcosts.get(0) < 100 ) {
				stage.addActor(addImage(207,292, "cointimes") );
				stage.addActor(addImage(246,292, getStringNameFromInt(levelcosts.get(0)/10, false) ));
				stage.addActor(addImage(263,292, getStringNameFromInt(levelcosts.get(0) - (levelcosts.get(0)/10)*10, false)));
			}
			else {
				// From 100 up three slots are used, starting 5 px further left (+34, +51, +68) to
				// make room. Only three slots exist, so a price above 999 does not fit this
				// layout.
				stage.addActor(addImage(207,292, "cointimes") );
				stage.addActor(addImage(241,292, getStringNameFromInt(levelcosts.get(0)/100, false) ));
				stage.addActor(addImage(258,292, getStringNameFromInt(getTenthFromHondred(levelcosts.get(0)), false)));
				stage.addActor(addImage(275,292, getStringNameFromInt(getLastfromHondert(levelcosts.get(0)), false) ));
			}
		}
		else {
			// Opened slot: the world number is 3 px and the level number 59 px right of the
			// coin-icon position, both 28 px above the star row.
			stage.addActor(addImage(210,320, getStringNameFromInt(world, true) ));
			stage.addActor(addImage(266,320, "one_large" ));
			// The three star positions start 3 px left of the coin-icon position and are 32 px
			// apart.
			if (starsl1 == 0) {
				stage.addActor(addImage(204,292, "emptystar") );
				stage.addActor(addImage(236,292, "emptystar"));
				stage.addActor(addImage(268,292, "emptystar"));
			}
			else if (starsl1 ==1) {
				// Only the level whose number equals levelPlayed gets the animated stars; every
				// other level is drawn still. levelPlayed is compared with the level number only,
				// never with world.
				if (prefs.levelPlayed == 1) {
					// This acts on the star the field held before, not on the one made on the next
					// line; for the first animated star that is the plain Actor the field starts
					// with.
					tempActor.setOrigin(0,0);
					tempActor = addImage(204,292, "star");
					stage.addActor(tempActor);
					// The origin is set after the image exists so rotation and scaling pivot at
					// (14,13) in the star's own coordinates, not at the default lower-left corner.
					tempActor.setOrigin(14,13);
					// Turns to 72 degrees over 2 seconds while growing to 1.5 times size in the
					// first second and shrinking back to 1 in the second, so both parts end
					// together at 2 seconds at normal size.
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else
					stage.addActor(addImage(204,292, "star"));
				stage.addActor(addImage(236,292, "emptystar"));
				stage.addActor(addImage(268,292, "emptystar"));
			}
			else if (starsl1 ==2) {
				if (prefs.levelPlayed == 1) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(204,292, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(236,292, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else {
					stage.addActor(addImage(204,292, "star"));
					stage.addActor(addImage(236,292, "star"));
				}
				stage.addActor(addImage(268,292, "emptystar"));
			}
			else if (starsl1 ==3) {
				if (prefs.levelPlayed == 1) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(204,292, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(236,292, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor3.setOrigin(0,0);
					tempActor3 = addImage(268,292, "star");
					stage.addActor(tempActor3);
					tempActor3.setOrigin(14,13);
					tempActor3.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					
					// Three stars on the level just played send the achievement for this level of
					// this world. It is sent on every build that meets these conditions. A world
					// outside 1 to 4 sends nothing.
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockCoins11();
						break;
					case 2:
						game.getIGoogleServices().unlockCoins21();
						break;
					case 3:
						game.getIGoogleServices().unlockCoins31();
						break;
					case 4:
						game.getIGoogleServices().unlockCoins41();
						break;						
					}
				}
				else {
					stage.addActor(addImage(204,292, "star"));
					stage.addActor(addImage(236,292, "star"));
					stage.addActor(addImage(268,292, "star"));
				}
			}
			// The filled or empty treasure star sits 34 px left of the coin-icon position, on the
			// same line as the world number.
			if (treasurel1) 
				stage.addActor(addImage(173,320, "startreasure") );
			else
				stage.addActor(addImage(173,320, "treasurestarempty") );
			
		}
		
		
	
		// Level two uses the same layout as level one, moved 152 px right.
		if (!l2 && !bl) {
			if (levelcosts.get(1) < 100 ) {
				stage.addActor(addImage(359,292, "cointimes") );
				stage.addActor(addImage(398,292, getStringNameFromInt(levelcosts.get(1)/10, false) ));
				stage.addActor(addImage(415,292, getStringNameFromInt(levelcosts.get(1) - (levelcosts.get(1)/10)*10, false)));
			}
			else  {
				stage.addActor(addImage(359,292, "cointimes") );
				stage.addActor(addImage(393,292, getStringNameFromInt(levelcosts.get(1)/100, false) ));
				stage.addActor(addImage(410,292, getStringNameFromInt(getTenthFromHondred(levelcosts.get(1)), false)));
				stage.addActor(addImage(427,292, getStringNameFromInt(getLastfromHondert(levelcosts.get(1)), false) ));
			}
		}
		else {
			stage.addActor(addImage(362,320, getStringNameFromInt(world, true) ));
			stage.addActor(addImage(418,320, "two_large" ));
			if (starsl2 == 0) {
				stage.addActor(addImage(356,292, "emptystar") );
				stage.addActor(addImage(388,292, "emptystar"));
				stage.addActor(addImage(420,292, "emptystar"));
			}
			else if (starsl2 ==1) {
				if (prefs.levelPlayed == 2) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(356,292, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else 
					stage.addActor(addImage(356,292, "star"));
				stage.addActor(addImage(388,292, "emptystar"));
				stage.addActor(addImage(420,292, "emptystar"));
			}
			else if (starsl2 ==2) {
				if (prefs.levelPlayed == 2) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(356,292, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(388,292, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else {
					stage.addActor(addImage(356,292, "star"));
					stage.addActor(addImage(388,292, "star"));
				}
				stage.addActor(addImage(420,292, "emptystar"));
			}
			else if (starsl2 ==3) {
				if (prefs.levelPlayed == 2) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(356,292, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(388,292, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor3.setOrigin(0,0);
					tempActor3 = addImage(420,292, "star");
					stage.addActor(tempActor3);
					tempActor3.setOrigin(14,13);
					tempActor3.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockCoins12();
						break;
					case 2:
						game.getIGoogleServices().unlockCoins22();
						break;
					case 3:
						game.getIGoogleServices().unlockCoins32();
						break;
					case 4:
						game.getIGoogleServices().unlockCoins42();
						break;						
					}
				}
				else {
					stage.addActor(addImage(356,292, "star"));
					stage.addActor(addImage(388,292, "star"));
					stage.addActor(addImage(420,292, "star"));
				}
			}
			if (treasurel2) 
				stage.addActor(addImage(325,320, "startreasure") );
			else
				stage.addActor(addImage(325,320, "treasurestarempty") );
			
		}
		
		// Level three uses the same layout, moved 304 px right.
		if (!l3 && !bl) {
			if (levelcosts.get(2) < 100 ) {
				stage.addActor(addImage(511,292, "cointimes") );
				stage.addActor(addImage(550,292, getStringNameFromInt(levelcosts.get(2)/10, false) ));
				stage.addActor(addImage(567,292, getStringNameFromInt(levelcosts.get(2) - (levelcosts.get(2)/10)*10, false)));
			}
			else {
				stage.addActor(addImage(511,292, "cointimes") );
				stage.addActor(addImage(545,292, getStringNameFromInt(levelcosts.get(2)/100, false) ));
				stage.addActor(addImage(562,292, getStringNameFromInt(getTenthFromHondred(levelcosts.get(2)), false)));
				stage.addActor(addImage(579,292, getStringNameFromInt(getLastfromHondert(levelcosts.get(2)), false) ));
			}
		}
		else {
			stage.addActor(addImage(514,320, getStringNameFromInt(world, true) ));
			stage.addActor(addImage(570,320, "three_large" ));
			if (starsl3 == 0) {
				stage.addActor(addImage(508,292, "emptystar") );
				stage.addActor(addImage(540,292, "emptystar"));
				stage.addActor(addImage(572,292, "emptystar"));
			}
			else if (starsl3 ==1) {
				if (prefs.levelPlayed == 3) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(508,292, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else
					stage.addActor(addImage(508,292, "star"));
				stage.addActor(addImage(540,292, "emptystar"));
				stage.addActor(addImage(572,292, "emptystar"));
			}
			else if (starsl3 ==2) {
				if (prefs.levelPlayed == 3) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(508,292, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(540,292, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else {
					stage.addActor(addImage(508,292, "star"));
					stage.addActor(addImage(540,292, "star"));
				}
				stage.addActor(addImage(572,292, "emptystar"));
			}
			else if (starsl3 ==3) {
				if (prefs.levelPlayed == 3) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(508,292, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(540,292, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor3.setOrigin(0,0);
					tempActor3 = addImage(572,292, "star");
					stage.addActor(tempActor3);
					tempActor3.setOrigin(14,13);
					tempActor3.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockCoins13();
						break;
					case 2:
						game.getIGoogleServices().unlockCoins23();
						break;
					case 3:
						game.getIGoogleServices().unlockCoins33();
						break;
					case 4:
						game.getIGoogleServices().unlockCoins43();
						break;						
					}
						
					}
				
				else {
					stage.addActor(addImage(508,292, "star"));
					stage.addActor(addImage(540,292, "star"));
					stage.addActor(addImage(572,292, "star"));
				}
			}
			if (treasurel3) 
				stage.addActor(addImage(477,320, "startreasure") );
			else
				stage.addActor(addImage(477,320, "treasurestarempty") );
			
		}
		
		// The second row repeats the first row's layout 82 px lower.
		if (!l4 && !bl) {
			if (levelcosts.get(3) < 100 ) {
				stage.addActor(addImage(207,210, "cointimes") );
				stage.addActor(addImage(246,210, getStringNameFromInt(levelcosts.get(3)/10, false) ));
				stage.addActor(addImage(263,210, getStringNameFromInt(levelcosts.get(3) - (levelcosts.get(3)/10)*10, false)));
			}
			else {
				stage.addActor(addImage(207,210, "cointimes") );
				stage.addActor(addImage(241,210, getStringNameFromInt(levelcosts.get(3)/100, false) ));
				stage.addActor(addImage(258,210, getStringNameFromInt(getTenthFromHondred(levelcosts.get(3)), false)));
				stage.addActor(addImage(275,210, getStringNameFromInt(getLastfromHondert(levelcosts.get(3)), false) ));
			}
		}
		else {
			stage.addActor(addImage(210,238, getStringNameFromInt(world, true) ));
			stage.addActor(addImage(266,238, "four_large" ));
			if (starsl4 == 0) {
				stage.addActor(addImage(204,210, "emptystar") );
				stage.addActor(addImage(236,210, "emptystar"));
				stage.addActor(addImage(268,210, "emptystar"));
			}
			else if (starsl4 ==1) {
				if (prefs.levelPlayed == 4) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(204,210, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else
					stage.addActor(addImage(204,210, "star"));
				stage.addActor(addImage(236,210, "emptystar"));
				stage.addActor(addImage(268,210, "emptystar"));
			}
			else if (starsl4 ==2) {
				if (prefs.levelPlayed == 4) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(204,210, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(236,210, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else {
					stage.addActor(addImage(204,210, "star"));
					stage.addActor(addImage(236,210, "star"));
				}
				stage.addActor(addImage(268,210, "emptystar"));
			}
			else if (starsl4 ==3) {
				if (prefs.levelPlayed == 4) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(204,210, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(236,210, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor3.setOrigin(0,0);
					tempActor3 = addImage(268,210, "star");
					stage.addActor(tempActor3);
					tempActor3.setOrigin(14,13);
					tempActor3.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockCoins14();
						break;
					case 2:
						game.getIGoogleServices().unlockCoins24();
						break;
					case 3:
						game.getIGoogleServices().unlockCoins34();
						break;
					case 4:
						game.getIGoogleServices().unlockCoins44();
						break;						
					}
						
				}
				else {
					stage.addActor(addImage(204,210, "star"));
					stage.addActor(addImage(236,210, "star"));
					stage.addActor(addImage(268,210, "star"));
				}
			}
			if (treasurel4) 
				stage.addActor(addImage(173,238, "startreasure") );
			else
				stage.addActor(addImage(173,238, "treasurestarempty") );
			
		}
		
	
		
		if (!l5 && !bl) {
			if (levelcosts.get(4) < 100 ) {
				stage.addActor(addImage(359,210, "cointimes") );
				stage.addActor(addImage(398,210, getStringNameFromInt(levelcosts.get(4)/10, false) ));
				stage.addActor(addImage(415,210, getStringNameFromInt(levelcosts.get(4) - (levelcosts.get(4)/10)*10, false)));
			}
			else  {
				stage.addActor(addImage(359,210, "cointimes") );
				stage.addActor(addImage(393,210, getStringNameFromInt(levelcosts.get(4)/100, false) ));
				stage.addActor(addImage(410,210, getStringNameFromInt(getTenthFromHondred(levelcosts.get(4)), false)));
				stage.addActor(addImage(427,210, getStringNameFromInt(getLastfromHondert(levelcosts.get(4)), false) ));
			}
		}
		else {
			stage.addActor(addImage(362,238, getStringNameFromInt(world, true) ));
			stage.addActor(addImage(418,238, "five_large" ));
			if (starsl5 == 0) {
				stage.addActor(addImage(356,210, "emptystar") );
				stage.addActor(addImage(388,210, "emptystar"));
				stage.addActor(addImage(420,210, "emptystar"));
			}
			else if (starsl5 ==1) {
				if (prefs.levelPlayed == 5) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(356,210, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else 
					stage.addActor(addImage(356,210, "star"));
				stage.addActor(addImage(388,210, "emptystar"));
				stage.addActor(addImage(420,210, "emptystar"));
			}
			else if (starsl5 ==2) {
				if (prefs.levelPlayed == 5) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(356,210, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(388,210, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else {
					stage.addActor(addImage(356,210, "star"));
					stage.addActor(addImage(388,210, "star"));
				}
				stage.addActor(addImage(420,210, "emptystar"));
			}
			else if (starsl5 ==3) {
				if (prefs.levelPlayed == 5) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(356,210, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(388,210, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor3.setOrigin(0,0);
					tempActor3 = addImage(420,210, "star");
					stage.addActor(tempActor3);
					tempActor3.setOrigin(14,13);
					tempActor3.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockCoins15();
						break;
					case 2:
						game.getIGoogleServices().unlockCoins25();
						break;
					case 3:
						game.getIGoogleServices().unlockCoins35();
						break;
					case 4:
						game.getIGoogleServices().unlockCoins45();
						break;						
					}
				}
				else {
					stage.addActor(addImage(356,210, "star"));
					stage.addActor(addImage(388,210, "star"));
					stage.addActor(addImage(420,210, "star"));
				}
			}
			if (treasurel5) 
				stage.addActor(addImage(325,238, "startreasure") );
			else
				stage.addActor(addImage(325,238, "treasurestarempty") );
			
		}
		
	
	
		if (!l6 && !bl) {
			if (levelcosts.get(5) < 100 ) {
				stage.addActor(addImage(511,210, "cointimes") );
				stage.addActor(addImage(550,210, getStringNameFromInt(levelcosts.get(5)/10, false) ));
				stage.addActor(addImage(567,210, getStringNameFromInt(levelcosts.get(5) - (levelcosts.get(5)/10)*10, false)));
			}
			else {
				stage.addActor(addImage(511,210, "cointimes") );
				stage.addActor(addImage(545,210, getStringNameFromInt(levelcosts.get(5)/100, false) ));
				stage.addActor(addImage(562,210, getStringNameFromInt(getTenthFromHondred(levelcosts.get(5)), false)));
				stage.addActor(addImage(579,210, getStringNameFromInt(getLastfromHondert(levelcosts.get(5)), false) ));
			}
		}
		else {
			stage.addActor(addImage(514,238, getStringNameFromInt(world, true) ));
			stage.addActor(addImage(570,238, "six_large" ));
			if (starsl6 == 0) {
				stage.addActor(addImage(508,210, "emptystar") );
				stage.addActor(addImage(540,210, "emptystar"));
				stage.addActor(addImage(572,210, "emptystar"));
			}
			else if (starsl6 ==1) {
				if (prefs.levelPlayed == 6) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(508,210, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else
					stage.addActor(addImage(508,210, "star"));
				stage.addActor(addImage(540,210, "emptystar"));
				stage.addActor(addImage(572,210, "emptystar"));
			}
			else if (starsl6 ==2) {
				if (prefs.levelPlayed == 6) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(508,210, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(540,210, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else {
					stage.addActor(addImage(508,210, "star"));
					stage.addActor(addImage(540,210, "star"));
				}
				stage.addActor(addImage(572,210, "emptystar"));
			}
			else if (starsl6 ==3) {
				if (prefs.levelPlayed == 6) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(508,210, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(540,210, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor3.setOrigin(0,0);
					tempActor3 = addImage(572,210, "star");
					stage.addActor(tempActor3);
					tempActor3.setOrigin(14,13);
					tempActor3.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockCoins16();
						break;
					case 2:
						game.getIGoogleServices().unlockCoins26();
						break;
					case 3:
						game.getIGoogleServices().unlockCoins36();
						break;
					case 4:
						game.getIGoogleServices().unlockCoins46();
						break;						
					}
						
				}
				else {
					stage.addActor(addImage(508,210, "star"));
					stage.addActor(addImage(540,210, "star"));
					stage.addActor(addImage(572,210, "star"));
				}
			}
			if (treasurel6) 
				stage.addActor(addImage(477,238, "startreasure") );
			else
				stage.addActor(addImage(477,238, "treasurestarempty") );
			
		}
		
	
	
		// The third row repeats the first row's layout 164 px lower.
		if (!l7 && !bl) {
			if (levelcosts.get(6) < 100 ) {
				stage.addActor(addImage(207,128, "cointimes") );
				stage.addActor(addImage(246,128, getStringNameFromInt(levelcosts.get(6)/10, false) ));
				stage.addActor(addImage(263,128, getStringNameFromInt(levelcosts.get(6) - (levelcosts.get(6)/10)*10, false)));
			}
			else {
				stage.addActor(addImage(207,128, "cointimes") );
				stage.addActor(addImage(241,128, getStringNameFromInt(levelcosts.get(6)/100, false) ));
				stage.addActor(addImage(258,128, getStringNameFromInt(getTenthFromHondred(levelcosts.get(6)), false)));
				stage.addActor(addImage(275,128, getStringNameFromInt(getLastfromHondert(levelcosts.get(6)), false) ));
			}
		}
		else {
			stage.addActor(addImage(210,156, getStringNameFromInt(world, true) ));
			stage.addActor(addImage(266,156, "seven_large" ));
			if (starsl7 == 0) {
				stage.addActor(addImage(204,128, "emptystar") );
				stage.addActor(addImage(236,128, "emptystar"));
				stage.addActor(addImage(268,128, "emptystar"));
			}
			else if (starsl7 ==1) {
				if (prefs.levelPlayed == 7) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(204,128, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else 
					stage.addActor(addImage(204,128, "star"));
				stage.addActor(addImage(236,128, "emptystar"));
				stage.addActor(addImage(268,128, "emptystar"));
			}
			else if (starsl7 ==2) {
				if (prefs.levelPlayed == 7) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(204,128, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(236,128, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				}
				else {
					stage.addActor(addImage(204,128, "star"));
					stage.addActor(addImage(236,128, "star"));
				}
				stage.addActor(addImage(268,128, "emptystar"));
			}
			else if (starsl7 ==3) {
				if (prefs.levelPlayed == 7) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(204,128, "star");
					stage.addActor(tempActor);
					tempActor.setOrigin(14,13);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor2.setOrigin(0,0);
					tempActor2 = addImage(236,128, "star");
					stage.addActor(tempActor2);
					tempActor2.setOrigin(14,13);
					tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					tempActor3.setOrigin(0,0);
					tempActor3 = addImage(268,128, "star");
					stage.addActor(tempActor3);
					tempActor3.setOrigin(14,13);
					tempActor3.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
					
					switch (world) {
					case 1:
						game.getIGoogleServices().unlockCoins17();
						break;
					case 2:
						game.getIGoogleServices().unlockCoins27();
						break;
					case 3:
						game.getIGoogleServices().unlockCoins37();
						break;
					case 4:
						game.getIGoogleServices().unlockCoins47();
						break;						
					}
				}
				else {
					stage.addActor(addImage(204,128, "star"));
					stage.addActor(addImage(236,128, "star"));
					stage.addActor(addImage(268,128, "star"));
				}
			}
			if (treasurel7) 
				stage.addActor(addImage(173,156, "startreasure") );
			else
				stage.addActor(addImage(173,156, "treasurestarempty") );
			
		}
		
		
	// Level eight uses the right-hand column. The middle column of this row has no level; level
	// nine sits below it.
	if (!l8 && !bl) {
		if (levelcosts.get(7) < 100 ) {
			stage.addActor(addImage(511,128, "cointimes") );
			stage.addActor(addImage(550,128, getStringNameFromInt(levelcosts.get(7)/10, false) ));
			stage.addActor(addImage(567,128, getStringNameFromInt(levelcosts.get(7) - (levelcosts.get(7)/10)*10, false)));
		}
		else {
			stage.addActor(addImage(511,128, "cointimes") );
			stage.addActor(addImage(545,128, getStringNameFromInt(levelcosts.get(7)/100, false) ));
			stage.addActor(addImage(562,128, getStringNameFromInt(getTenthFromHondred(levelcosts.get(7)), false)));
			stage.addActor(addImage(579,128, getStringNameFromInt(getLastfromHondert(levelcosts.get(7)), false) ));
		}
	}
	else {
		stage.addActor(addImage(514,156, getStringNameFromInt(world, true) ));
		stage.addActor(addImage(570,156, "eight_large" ));
		if (starsl8 == 0) {
			stage.addActor(addImage(508,128, "emptystar") );
			stage.addActor(addImage(540,128, "emptystar"));
			stage.addActor(addImage(572,128, "emptystar"));
		}
		else if (starsl8 ==1) {
			if (prefs.levelPlayed == 8) {
				tempActor.setOrigin(0,0);
				tempActor = addImage(508,128, "star");
				stage.addActor(tempActor);
				tempActor.setOrigin(14,13);
				tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
			}
			else 
				stage.addActor(addImage(508,128, "star"));
			stage.addActor(addImage(540,128, "emptystar"));
			stage.addActor(addImage(572,128, "emptystar"));
		}
		else if (starsl8 ==2) {
			if (prefs.levelPlayed == 8) {
				tempActor.setOrigin(0,0);
				tempActor = addImage(508,128, "star");
				stage.addActor(tempActor);
				tempActor.setOrigin(14,13);
				tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				tempActor2.setOrigin(0,0);
				tempActor2 = addImage(540,128, "star");
				stage.addActor(tempActor2);
				tempActor2.setOrigin(14,13);
				tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
			}
			else {
				stage.addActor(addImage(508,128, "star"));
				stage.addActor(addImage(540,128, "star"));
			}
			stage.addActor(addImage(572,128, "emptystar"));
		}
		else if (starsl8 ==3) {
			if (prefs.levelPlayed == 8) {
				tempActor.setOrigin(0,0);
				tempActor = addImage(508,128, "star");
				stage.addActor(tempActor);
				tempActor.setOrigin(14,13);
				tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				tempActor2.setOrigin(0,0);
				tempActor2 = addImage(540,128, "star");
				stage.addActor(tempActor2);
				tempActor2.setOrigin(14,13);
				tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				tempActor3.setOrigin(0,0);
				tempActor3 = addImage(572,128, "star");
				stage.addActor(tempActor3);
				tempActor3.setOrigin(14,13);
				tempActor3.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				
				switch (world) {
				case 1:
					game.getIGoogleServices().unlockCoins18();
					break;
				case 2:
					game.getIGoogleServices().unlockCoins28();
					break;
				case 3:
					game.getIGoogleServices().unlockCoins38();
					break;
				case 4:
					game.getIGoogleServices().unlockCoins48();
					break;						
				}
			}
			else {
				stage.addActor(addImage(508,128, "star"));
				stage.addActor(addImage(540,128, "star"));
				stage.addActor(addImage(572,128, "star"));
			}
		}
		if (treasurel8) 
			stage.addActor(addImage(477,156, "startreasure") );
		else
			stage.addActor(addImage(477,156, "treasurestarempty") );
		
	}
		
	// Level nine never shows a coin price. While it is locked and bl is false, its place holds the
	// treasure counter instead.
	if (!l9 && !bl) {
		if (treasureopen)
			treas = "treasureopen";
		else
			treas = "treasureclosed";
		// Under 10 the found count takes one slot. From 10 up it takes two, and the whole group
		// starts 3 px further left. For example 13 of 24 draws 1, 3, slash, 2, 4. There are only
		// two slots for each number, so counts above 99 do not fit.
		if(treasure<10) {
			stage.addActor(addImage(350,96, treas) );
			stage.addActor(addImage(390,96, getStringNameFromInt(treasure, false)));
			stage.addActor(addImage(404,96, "slash"));
			// The total always takes two slots: 8 is drawn as 0 and 8.
			stage.addActor(addImage(416,96, getStringNameFromInt(tottreasure/10, false)));
			stage.addActor(addImage(433,96, getStringNameFromInt(tottreasure-(tottreasure/10)*10,false)));
		}
		else {
			stage.addActor(addImage(347,96, treas) );
			stage.addActor(addImage(375,96, getStringNameFromInt(treasure/10, false)));
			stage.addActor(addImage(392,96, getStringNameFromInt(treasure-(treasure/10)*10, false)));
			stage.addActor(addImage(406,96, "slash"));
			stage.addActor(addImage(418,96, getStringNameFromInt(tottreasure/10, false)));
			stage.addActor(addImage(435,96, getStringNameFromInt(tottreasure-(tottreasure/10)*10,false)));
		}
		
	}
	else  {
		// Opened level nine uses the same slot layout in the middle column, with its star row at y
		// 98.
		stage.addActor(addImage(362,126, getStringNameFromInt(world, true)));
		stage.addActor(addImage(418,126, "nine_large"));
		if (starsl9 == 0) {
			stage.addActor(addImage(356,98, "emptystar"));
			stage.addActor(addImage(388,98, "emptystar"));
			stage.addActor(addImage(420,98, "emptystar"));
		}
		else if (starsl9 ==1) {
			if (prefs.levelPlayed == 9) {
				tempActor.setOrigin(0,0);
				tempActor = addImage(356,98, "star");
				stage.addActor(tempActor);
				tempActor.setOrigin(14,13);
				tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
			}
			else 
				stage.addActor(addImage(356,98, "star"));
			stage.addActor(addImage(388,98, "emptystar"));
			stage.addActor(addImage(420,98, "emptystar"));
		}
		else if (starsl9 ==2) {
			if (prefs.levelPlayed == 9) {
				tempActor.setOrigin(0,0);
				tempActor = addImage(356,98, "star");
				stage.addActor(tempActor);
				tempActor.setOrigin(14,13);
				tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				tempActor2.setOrigin(0,0);
				tempActor2 = addImage(388,98, "star");
				stage.addActor(tempActor2);
				tempActor2.setOrigin(14,13);
				tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
			}
			else {
				stage.addActor(addImage(356,98, "star"));
				stage.addActor(addImage(388,98, "star"));
			}
			stage.addActor(addImage(420,98, "emptystar"));
		}
		else if (starsl9 ==3) {
			if (prefs.levelPlayed == 9) {
				tempActor.setOrigin(0,0);
				tempActor = addImage(356,98, "star");
				stage.addActor(tempActor);
				tempActor.setOrigin(14,13);
				tempActor.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				tempActor2.setOrigin(0,0);
				tempActor2 = addImage(388,98, "star");
				stage.addActor(tempActor2);
				tempActor2.setOrigin(14,13);
				tempActor2.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				tempActor3.setOrigin(0,0);
				tempActor3 = addImage(420,98, "star");
				stage.addActor(tempActor3);
				tempActor3.setOrigin(14,13);
				tempActor3.addAction(Actions.parallel(Actions.rotateTo(72,2), Actions.sequence(Actions.scaleTo(1.5f,1.5f,1), Actions.scaleTo(1f,1f,1))));
				
				switch (world) {
				case 1:
					game.getIGoogleServices().unlockCoins19();
					break;
				case 2:
					game.getIGoogleServices().unlockCoins29();
					break;
				case 3:
					game.getIGoogleServices().unlockCoins39();
					break;
				case 4:
					game.getIGoogleServices().unlockCoins49();
					break;						
				}
			}
			else {
				stage.addActor(addImage(356,98, "star"));
				stage.addActor(addImage(388,98, "star"));
				stage.addActor(addImage(420,98, "star"));
			}
		}
		// Only with bl set does an opened level nine also show the treasure counter. With l9 true
		// and bl false no counter is drawn at all.
		if (bl) {
			if (treasureopen)
				treas = "treasureopen";
			else
				treas = "treasureclosed";
			if(treasure<10) {
				stage.addActor(addImage(350,163, treas) );
				stage.addActor(addImage(390,163, getStringNameFromInt(treasure, false)));
				stage.addActor(addImage(404,163, "slash"));
				stage.addActor(addImage(416,163, getStringNameFromInt(tottreasure/10, false)));
				stage.addActor(addImage(433,163, getStringNameFromInt(tottreasure-(tottreasure/10)*10,false)));
			}
			else {
				stage.addActor(addImage(347,163, treas) );
				stage.addActor(addImage(375,163, getStringNameFromInt(treasure/10, false)));
				stage.addActor(addImage(392,163, getStringNameFromInt(treasure-(treasure/10)*10, false)));
				stage.addActor(addImage(406,163, "slash"));
				stage.addActor(addImage(418,163, getStringNameFromInt(tottreasure/10, false)));
				stage.addActor(addImage(435,163, getStringNameFromInt(tottreasure-(tottreasure/10)*10,false)));
			}
		}
	}
		
		
	
	// The coin total is right-aligned. The last digit is always at x 758 and each higher digit
	// sits 19 px further left. Any value below 10, negatives included, takes this single-slot
	// branch.
	if (totcoins < 10 ) {
		stage.addActor(addImage(758,426, getStringNameFromInt(totcoins, true) ));
	}
	else if (totcoins > 9 && totcoins < 100 ) {
		// Two digits: for example 57 gives 57/10 = 5 at x 739 and 57 - 50 = 7 at x 758.
		stage.addActor(addImage(739,426, getStringNameFromInt(totcoins/10, true) ));
		stage.addActor(addImage(758,426, getStringNameFromInt(totcoins - (totcoins/10)*10, true) ));
	}
	else if (totcoins > 99 && totcoins < 1000 ) {
		stage.addActor(addImage(720,426, getStringNameFromInt(totcoins/100, true) ));
		stage.addActor(addImage(739,426, getStringNameFromInt(getTenthFromHondred(totcoins), true) ));
		stage.addActor(addImage(758,426, getStringNameFromInt(getLastfromHondert(totcoins), true) ));
	}
	else if (totcoins > 999 && totcoins < 10000 ) {
		// Four digits fill x 701, 720, 739 and 758, from the thousands digit down to the units
		// digit.
		stage.addActor(addImage(701,426, getStringNameFromInt(totcoins/1000, true) ));
		stage.addActor(addImage(720,426, getStringNameFromInt(getHonderdfromThousand(totcoins), true) ));
		stage.addActor(addImage(739,426, getStringNameFromInt(getTenfromThousand(totcoins), true) ));
		stage.addActor(addImage(758,426, getStringNameFromInt(getLastfromThousand(totcoins), true) ));
	}
	else if (totcoins >= 10000){
		// Above 9999 the ten-thousands digit is split off and the remainder is handled like the
		// four-digit case. For example 12345 gives 1, then 12345 - 10000 = 2345. This digit has
		// one slot, so from 100000 on the value placed here has more than one digit.
		stage.addActor(addImage(682,426, getStringNameFromInt(totcoins/10000, true) ));
		// Thousands digit of the remainder: 2345/1000 = 2.
		stage.addActor(addImage(701,426, getStringNameFromInt(((totcoins-totcoins/10000*10000)/1000), true) ));
		stage.addActor(addImage(720,426, getStringNameFromInt(getHonderdfromThousand(totcoins-totcoins/10000*10000), true) ));
		stage.addActor(addImage(739,426, getStringNameFromInt(getTenfromThousand(totcoins-totcoins/10000*10000), true) ));
		stage.addActor(addImage(758,426, getStringNameFromInt(getLastfromThousand(totcoins-totcoins/10000*10000), true) ));
	}
	
	}

	
}
