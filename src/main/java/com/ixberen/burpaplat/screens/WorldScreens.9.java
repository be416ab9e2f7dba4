package com.ixberen.burpaplat.screens;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.GamePreferences;

public class WorldScreens extends AbstractGameScreen {
	
	protected Stage stage;
	private Skin menuskin;
	private Actor tempActor = new Actor(); //Actor for animation - action pipeline 
	private int coinsEarned,treasureEarned;
	protected int totcoins,tottreasure,treasure;
	private float time;
	/** Selects the higher end position of the treasure animation. */
	private boolean bl;
	private int levelPlayed; //Number of the level that has been played
	private int world; //Number of the world
	private boolean strtrs = false; //Tells if the Treasure star animation has finished
	private boolean animate; //Tells that we should animate
	private boolean startTreasureStars = false; //Allows only one Treasure star animation setup
	private boolean starTreasure = false; //Allows only one Treasure star animation
	private boolean start = false; //Tells that the coin animation has finished and coins can be counted
	private boolean coin = false; //Allows only one coin animation 
	private boolean starsEarned; //Are there any stars earned recently
	private boolean coinsStars,starcoins = false,strcns = false; //Coin star animation flags
	private boolean treasureStars; //Allows Treasure star animation 
	private boolean treasur = false; //Tells that the treasure animation has finished and treasure can be counted
	private boolean trea = false; //Allows only one treasure animation
	private boolean EndedToSoon; //Burpa's hello animation ended before the grab and wave animation started
	private boolean treasureearned = false; //Tells that a treasure has been earned
	private boolean burpaready; //Tells that burpa is ready
	private AnimatedImage burpa; //Burpa the main character
	protected boolean l9; //True when all treasure of the world has been collected
	private boolean fireworks; //Allow fireworks to be shown
	private boolean fireworksgame; //Allow fireworks to be shown on game done
	
	
	/** Runs the star animations: first the coin stars, then the treasure stars,
	 * and finally resets the played level data and decides on fireworks.
	 */
	private void animateStars() {
		// While coinsStars is true, every call falls to the else branch, so checkIfStarsEarned,
		// updateCoinsPreferences and burpaWaveStars repeat until burpaWaveStars clears coinsStars.
		if (starsEarned && !coinsStars) {
			//Sets Treasure Star Animation when Coins animation has fininshed
			if (!coinsStars && treasureStars && tempActor.getActions().size == 0&& !startTreasureStars) {
				// Releases burpa's held state time. The next call, with startTreasureStars set,
				// goes to the branch below.
				setStateTimeUntilCoinsAreUpdated();
				startTreasureStars = true;
			}
			//Adds Treasure Star Animation
			else if (!coinsStars && treasureStars && tempActor.getActions().size == 0&& startTreasureStars) {
				updateTreasurePreferences(); //Updates treasure preferences
				burpaWaveTreasureStar(); //Adds Burpa Star Animation
			}
			//Decides on fireworks and resets the saved level data
			//when the coins & stars animations have finished
			else if (burpaready && !treasureStars && !coinsStars && tempActor.getActions().size ==0) { 
				setStateTimeUntilCoinsAreUpdated();
				animate = false;
				GamePreferences prefs = GamePreferences.instance;
				prefs.load();
				//Fireworks after the last level of a world, game fireworks after the last level of the last world
				if (prefs.levelPlayed == 8 && prefs.worldPlayed != 4) {
					fireworks = true;
				}
				else if (prefs.levelPlayed == 8 && prefs.worldPlayed == 4){
					fireworksgame = true;
					prefs.vwg = true;
					prefs.save();
				}
				prefs.levelPlayed = 0; //Resets the level played
				prefs.save();
				CameraFinder.instance.getDat().abo = 0;
				CameraFinder.instance.getDat().dmm = 0;
				CameraFinder.instance.getDat().pdw = 0;
				CameraFinder.instance.save(CameraFinder.instance.getDat());
				rebuildStage();
			}
		}
		//Sets amounts of stars earned and then and allows for stars and coins animation by changing flags of the sort
		//Also saves the new coin amount preference after all calculations are done
		else {
			checkIfStarsEarned();
			starsEarned = true;
			updateCoinsPreferences();
			burpaWaveStars();
		}
		
	}
	/* Burpa throws up a star and menu checks if it animation has finished so it can 
	 * resume other animations
	 */ 
	private void burpaWaveTreasureStar() {
		//Sets the time on the burpa animation time which he is at  when star 
		float testTime = 0;
	       // Uses the same 2.6s steps as burpaWaveStars, plus 2.6s more when the coin star was
	       // shown (strcns), for 3.9 up to 9.1. Without treasureearned, testTime stays 0, so the
	       // star goes up on the first call where stateTime is above 0.
	       if (treasureearned && strcns && !EndedToSoon){
		  testTime = 9.1f;
	       }
	       else if (treasureearned && !strcns && !EndedToSoon){
	         testTime = 6.5f;
	       }
	       else if (treasureearned && !strcns && EndedToSoon){
	         testTime = 3.9f;
	       }
	       else if (treasureearned && strcns && EndedToSoon){
	         testTime = 6.5f;
	       }
	       
	       //Adds Star Treasure Image when player animation has passed the point
	       //that is caluclated above
		if (burpa.stateTime > testTime && !starTreasure) {
			addStarTreasureAnimation(); //Adds Star Treasure Image
			holdStateTimeUntilCoinsAreUpdated();
		}
		//Rebuilds the stage when the star animation has finished
		if (strtrs) {
			rebuildStage();
			// Clearing treasureStars lets animateStars move on to its final branch.
			treasureStars = false;
		}
		
	}
	/* Moves the treasure star to its place and sets the flag
	 * when the star animation has finished
	 */
	private void addStarTreasureAnimation() {
		
		final Actor stars = addImage(650, 123, "star");
		
		stage.addActor(stars);
		float x = getCorrectTreasXCoordinate();
		float y = getCorrectTreasYCoordinate();
		stars.addAction(Actions.sequence(
				Actions.delay(0.4f), Actions.moveTo(x, y, 0.9f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						
						stars.addAction(Actions.sequence(Actions.fadeOut(0.1f)));
						strtrs = true;
					}
				})
				));
		starTreasure = true;
	}
	/**
	 * Coin star targets form a 3-column grid (x 236, 388, 540) with rows 82 apart. Level 8 takes
	 * the right column, and level 9 sits alone below at (388, 98). Any other level gives (0, 0).
	 */
	private float getCorrectYCoordinate() {
		float y=0;
		switch (levelPlayed){
		case 1: y = 292;
			break;
		case 2: y = 292;
		 	break;
		case 3: y = 292;
		 	break;
		case 4: y = 210;
		 	break;
		case 5: y = 210;
		 	break;
		case 6: y = 210;
		 	break;
		case 7: y = 128;
			break;
		case 8: y = 128;
		 	break;
		case 9: y = 98;
			break;
		}
		return y;
	}
	private float getCorrectXCoordinate() {
		float x=0; 
		switch (levelPlayed){
		case 1: x = 236;
			break;
		case 2: x = 388;
		 	break;
		case 3: x = 540;
		 	break;
		case 4: x = 236;
		 	break;
		case 5: x = 388;
		 	break;
		case 6: x = 540;
		 	break;
		case 7: x = 236;
			break;
		case 8: x = 540;
		 	break;
		case 9: x = 388;
			break;
		}
		return x;
	}
	/* Burpa throws up a star and menu checks if it animation has finished so it can 
	 * resume other animations
	 */ 
	private void burpaWaveStars() {
		//Switches burpa to the grab and wave animation once the hello animation has finished
		if (burpa.animation !=  Assets.instance.menu.burpaGrabAndWave) {
			//Makes sure animation plays to the end and that it does not play the star animation until this animation is finished!
			if (burpa.animation.getKeyFrame(burpa.stateTime) == Assets.instance.menu.burpaHelloLeft.getKeyFrames()[2] && burpa.animation.isAnimationFinished(burpa.stateTime)) {
				burpa.setAnimation(Assets.instance.menu.burpaGrabAndWave);
				EndedToSoon = true;
			}
		}
		//Adds the coin star while burpa waves and resumes other animations
		else {
			//Sets the time on the burpa animation time which he is at  when star 
			//will be added 
			float testTime = 0;
		       // The base point is 3.9s. An earned treasure adds 2.6s and EndedToSoon takes 2.6s
		       // off, giving 1.3, 3.9 or 6.5.
		       if (treasureearned && !EndedToSoon){
		          testTime = 6.5f;
		       }
		       else if (!EndedToSoon){
		          testTime = 3.9f;
		       }
		       else if (EndedToSoon && !treasureearned){
		          testTime = 1.3f;
		       }
		       else if (EndedToSoon && treasureearned){
		          testTime = 3.9f;
		       }
		       
		       //Adds star image when player animation has passed the point
		       //that is caluclated above
			if (burpa.stateTime > testTime && !starcoins) {
				addStarsAnimation();
				holdStateTimeUntilCoinsAreUpdated();
			}
			//Rebuilds the stage when the coin star animation has finished
			if (strcns) {
				rebuildStage();
				coinsStars = false;
				// bmc is cleared only after the coin star has landed. updateCoinsPreferences reads
				// it earlier for the star count.
				CameraFinder.instance.getDat().bmc = 0;
				CameraFinder.instance.save(CameraFinder.instance.getDat());
			}
		}
		
	}
	/* Moves the coin star to its place and sets the flag
	 * when the star animation has finished
	 */
	private void addStarsAnimation() {
		final Actor stars = addImage(650, 123, "star");
		
		stage.addActor(stars);
		float x = getCorrectXCoordinate();
		float y = getCorrectYCoordinate();
		stars.addAction(Actions.sequence(
				Actions.delay(0.4f), Actions.moveTo(x, y, 0.9f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						
						stars.addAction(Actions.sequence(Actions.fadeOut(0.4f)));
						// Set from the action's Runnable once the star reaches its spot, while the
						// fade is still running.
						strcns = true;
					}
				})
				));
		starcoins = true;
		
	}
	/**
	 * Treasure star targets are the coin star spots moved 63 left and 28 up, e.g. level 5 goes
	 * from (388, 210) to (325, 238). Level 9 has no entry and gives (0, 0).
	 */
	private float getCorrectTreasYCoordinate() {
		float y=0;
		switch (levelPlayed){
		case 1: y = 320;
			break;
		case 2: y = 320;
		 	break;
		case 3: y = 320;
		 	break;
		case 4: y = 238;
		 	break;
		case 5: y = 238;
		 	break;
		case 6: y = 238;
		 	break;
		case 7: y = 156;
			break;
		case 8: y = 156;
		 	break;
		}
		return y;
	}
	private float getCorrectTreasXCoordinate() {
		float x=0; 
		switch (levelPlayed){
		case 1: x = 173;
			break;
		case 2: x = 325;
		 	break;
		case 3: x = 477;
		 	break;
		case 4: x = 173;
		 	break;
		case 5: x = 325;
		 	break;
		case 6: x = 477;
		 	break;
		case 7: x = 173;
			break;
		case 8: x = 477;
		 	break;
		}
		return x;
	}
	// Adds the earned treasure to the level's treasure and submits
	// the total treasure score
	private void updateTreasurePreferences() {
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		// The indexes use prefs.levelPlayed, not the levelPlayed field, so prefs.levelPlayed must
		// be 1..8 and world 1..4 here. The total below sums only that 4 x 8 block of vs.
		CameraFinder.instance.getDat().hms[world - 1][prefs.levelPlayed - 1] = 300;
		CameraFinder.instance.getDat().vs[world - 1][prefs.levelPlayed - 1] += CameraFinder.instance.getDat().nccs;
		CameraFinder.instance.save(CameraFinder.instance.getDat());
		
		int totTreasureEarned = 0;
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 8; j++) {
				totTreasureEarned += CameraFinder.instance.getDat().vs[i][j];
			}
		}
		game.getIGoogleServices().submitTreasureScore(totTreasureEarned);
	}
	/* Updates the coin stars and coins of the level
	 * and submits the total coin score
	 */
	private void updateCoinsPreferences() {
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		// Star rating from bmc against pdw, using integer division. For pdw = 30: bmc 11..14 gives
		// 1 star, 15..29 gives 2, and exactly 30 gives 3. A bmc of 10 or less, or above pdw,
		// leaves ams and td unchanged.
		if ( CameraFinder.instance.getDat().bmc > (CameraFinder.instance.getDat().pdw/3) && CameraFinder.instance.getDat().bmc < (CameraFinder.instance.getDat().pdw/2)) {
			CameraFinder.instance.getDat().ams[world - 1][prefs.levelPlayed - 1] = 1;
			CameraFinder.instance.getDat().td[world - 1][prefs.levelPlayed - 1] = CameraFinder.instance.getDat().bmc;
			CameraFinder.instance.save(CameraFinder.instance.getDat());
		}
		else if ( CameraFinder.instance.getDat().bmc >= (CameraFinder.instance.getDat().pdw/2) && CameraFinder.instance.getDat().bmc <= CameraFinder.instance.getDat().pdw-1 ) {
			CameraFinder.instance.getDat().ams[world - 1][prefs.levelPlayed - 1] = 2;
			CameraFinder.instance.getDat().td[world - 1][prefs.levelPlayed - 1] = CameraFinder.instance.getDat().bmc;
			CameraFinder.instance.save(CameraFinder.instance.getDat());
		}
		else if ( CameraFinder.instance.getDat().bmc == CameraFinder.instance.getDat().pdw){
			CameraFinder.instance.getDat().ams[world - 1][prefs.levelPlayed - 1] = 3;
			CameraFinder.instance.getDat().td[world - 1][prefs.levelPlayed - 1] = CameraFinder.instance.getDat().bmc;
			CameraFinder.instance.save(CameraFinder.instance.getDat());
		}
		
		// td is summed over 9 levels per world, while vs above is summed over 8.
		int totCoinsEarned = 0;
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 9; j++) {
				totCoinsEarned+=CameraFinder.instance.getDat().td[i][j];
			}
		}
		game.getIGoogleServices().submitCoinScore(totCoinsEarned);
		
	}
	// Gets the amount of earned treasure from the preferences
	private void getTreasureIncrease() {
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		treasureEarned = CameraFinder.instance.getDat().nccs;
	}
	// Runs the treasure animation and then counts the earned treasure
	// into the total one by one; when all treasure is collected
	// it sets l9 and saves it
	private void animateTreasure() {
		//Switches burpa to the grab and wave animation once the hello animation has finished
				if (burpa.animation != Assets.instance.menu.burpaGrabAndWave) {
					if (burpa.animation.getKeyFrame(burpa.stateTime) == Assets.instance.menu.burpaHelloLeft.getKeyFrames()[2] && burpa.animation.isAnimationFinished(burpa.stateTime)) {
						burpa.setAnimation(Assets.instance.menu.burpaGrabAndWave);
						EndedToSoon = true;
					}
				}
				//starts treasure animation or increses treasure by one and decrease the earned treasure anmount by one
				else {
					// && binds tighter than ||, so this reads as either past 3.9s without
					// EndedToSoon or past 1.3s with it. trea limits it to one chest animation.
					if (!trea && burpa.stateTime > 3.9f && !EndedToSoon || (!trea && EndedToSoon && burpa.stateTime > 1.3f)) {
						addTreasureAnimation(); 
						holdStateTimeUntilCoinsAreUpdated();
					}
					if (treasur && time > .3f) {
						if (treasureEarned > 0) {
							treasure++;
							treasureEarned--;
							rebuildStage();
							time = 0;
							// This is checked only right after an increment, so l9 is set on the
							// step that reaches tottreasure. Index 8 is the ninth level entry of
							// pmi.
							if (treasure == tottreasure) {
								l9 = true;
								CameraFinder.instance.getDat().pmi[world - 1][8] = 33;
								CameraFinder.instance.save(CameraFinder.instance.getDat());
							}
						}
					}
				}
			
	}
	/* Moves the treasure chest, the plus and the earned treasure number
	 * to their places and sets the flag when the chest animation has finished
	 */ 
	private void addTreasureAnimation() {
		float y;
		if (bl) {
			y = 152;
		}
		else {
			y = 85;
		}
		final Actor treasures = addImage(650, 123, "treasureclosed");
		//adds plus animation
		final Actor plus = addImage(700.0f, 130, "plus");
		// The zero-length fadeOut runs in parallel with the delay and hides the image at once, so
		// it only shows when fadeIn starts moving it.
		plus.addAction(Actions.sequence(
				Actions.parallel(Actions.delay(0.4f), Actions.fadeOut(0)),
				Actions.parallel(Actions.fadeIn(0.3f), Actions.moveTo(400.0f,y, 0.9f))
				));
		  //adds for how mauch treasure was earned
		final Actor howmuch = addImage(710.0f, 130, getStringNameFromInt(treasureEarned, false));
		howmuch.addAction(Actions.sequence(
				Actions.parallel(Actions.delay(0.4f), Actions.fadeOut(0)),
				Actions.parallel(Actions.fadeIn(0.3f), Actions.moveTo(415.0f, y, 0.9f))
				));
		
		
		stage.addActor(plus);
		stage.addActor(howmuch);
		stage.addActor(treasures);
		
		treasures.addAction(Actions.sequence(
				Actions.delay(0.4f), Actions.moveTo(360.0f, y, 0.9f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						
						treasures.addAction(Actions.sequence(Actions.fadeOut(0.4f)));
						treasur = true;
					}
				})
				));
		trea = true;
	}
	/* Starts the coin animation while burpa waves and then counts the earned coins
	 * into the total one by one, saving each step.
	 */ 
	private void animateNumberCoins() {
		// Unlike burpaWaveStars, switching here does not set EndedToSoon.
		if (burpa.animation.getKeyFrame(burpa.stateTime) == Assets.instance.menu.burpaHelloLeft.getKeyFrames()[2] && burpa.animation.isAnimationFinished(burpa.stateTime))  {
			burpa.setAnimation(Assets.instance.menu.burpaGrabAndWave); 			
		}
		else if (!coin && burpa.animation.getKeyFrame(burpa.stateTime) == Assets.instance.menu.burpaGrabAndWave.getKeyFrames()[1]){
			addCoinAnimation();
			holdStateTimeUntilCoinsAreUpdated();
		}
		// The sum coinsEarned + ffa never changes while counting, since each step moves one coin
		// from coinsEarned to ffa. Counting stops when coinsEarned reaches 0, because 0.03f/0 is
		// float infinity and time can never exceed it. The wait per coin grows as fewer remain: 30
		// left waits over 0.001s, 1 left waits over 0.03s.
		if (start && (coinsEarned+CameraFinder.instance.getDat().ffa)> totcoins && time > 0.03f/coinsEarned) {
				CameraFinder.instance.getDat().ffa++;
				CameraFinder.instance.getDat().abo--;
				coinsEarned--;
				CameraFinder.instance.save(CameraFinder.instance.getDat());
				rebuildStage();
				time = 0;
		}
	}
	/**
	 * Sets burpa.holdTime, which only setStateTimeUntilCoinsAreUpdated clears.
	 */
	private void holdStateTimeUntilCoinsAreUpdated() {
		burpa.holdTime = true;
	}
	private void setStateTimeUntilCoinsAreUpdated() {
		burpa.holdTime = false;
	}
	// Holds that logic of adding the coins to the star scene and animating them
	private void addCoinAnimation() {
		final Actor coins = addImage(645,123,"coin");
		coins.setScale(0.8f,0.8f);
	
		//adds plus animation
		final Actor plus = addImage(650.0f, 93, "plus");
		// The alpha starts at 0 so the plus stays hidden during the delay.
		plus.setColor(1, 1, 1, 0); 
		plus.addAction(Actions.sequence(
				Actions.parallel(Actions.delay(0.3f), Actions.fadeOut(0)),
				Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(730.0f, 340.0f, 0.9f))
				));
		// Digits are split out, e.g. 257 gives the images two, five and seven at 15 px steps. The
		// hundreds digit stays within 0..9 only below 1000.
		if (coinsEarned > 99) {
		  //adds for how many coins were earned
			final Actor money1 = addImage(665.0f, 93, getStringNameFromInt(coinsEarned/100, false));
			money1.setColor(1, 1, 1, 0);
			money1.addAction(Actions.sequence(
					Actions.parallel(Actions.delay(0.3f), Actions.fadeOut(0)),
					Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(745.0f, 340.0f, 0.9f))
					));
			final Actor money2 = addImage(680.0f, 93, getStringNameFromInt(getTenthFromHondred(coinsEarned), false));
			money2.addAction(Actions.sequence(
					Actions.parallel(Actions.delay(0.3f), Actions.fadeOut(0)),
					Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(760.0f, 340.0f, 0.9f))
					));
			money2.setColor(1, 1, 1, 0);
			final Actor money3 = addImage(695.0f, 93, getStringNameFromInt(getLastfromHondert(coinsEarned), false));
			money3.addAction(Actions.sequence(
					Actions.parallel(Actions.delay(0.3f), Actions.fadeOut(0)),
					Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(775.0f, 340.0f, 0.9f))
					));
			money3.setColor(1, 1, 1, 0);
			stage.addActor(plus);
			stage.addActor(money1);
			stage.addActor(money2);
			stage.addActor(money3);
		}
		else if (coinsEarned > 9) {
			final Actor money1 = addImage(665.0f, 93, getStringNameFromInt(coinsEarned/10, false));
			money1.addAction(Actions.sequence(
					Actions.parallel(Actions.delay(0.3f), Actions.fadeOut(0)),
					Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(745.0f, 340.0f, 0.9f))
					));
			money1.setColor(1, 1, 1, 0);
			final Actor money2 = addImage(680.0f, 93, getStringNameFromInt(coinsEarned-(coinsEarned/10*10), false));
			money2.addAction(Actions.sequence(
					Actions.parallel(Actions.delay(0.3f), Actions.fadeOut(0)),
					Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(760.0f, 340.0f, 0.9f))
					));
			money2.setColor(1, 1, 1, 0);
			stage.addActor(plus);
			stage.addActor(money1);
			stage.addActor(money2);
		}
		else {
			final Actor money = addImage(665.0f, 93, getStringNameFromInt(coinsEarned, false)); 
			money.addAction(Actions.sequence(
					Actions.parallel(Actions.delay(0.3f), Actions.fadeOut(0)),
					Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(745.0f, 340.0f, 0.9f))
					));
			money.setColor(1, 1, 1, 0);
			stage.addActor(plus);
			stage.addActor(money);
		}
		
		
		
		
		// The coin lands at (730, 370), above the plus and digits that move to y 340.
		stage.addActor(coins);
		coins.addAction(Actions.sequence(
				Actions.delay(0.3f), Actions.moveTo(730.0f, 370.0f, 0.9f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						
						coins.addAction(Actions.sequence(Actions.fadeOut(0.2f)));
						start = true;
					}
				})
				));
		coin = true;
		
	}
	// Adds the images and sets the position of an image from the menu skin with the given name
	private Actor addImage(float x, float y, String name) {
	        // The image is touch-disabled so it never takes input from the stage, which is this
	        // screen's input processor. The caller must add it to the stage.
	        Image one = new Image(menuskin,name);
			one.setPosition(x, y);
			one.setTouchable(Touchable.disabled);
			return one;
		
	}
	/**
	 * Ones digit, e.g. 4382 gives 2.
	 */
	private int getLastfromThousand(int number) {
		return number - (number/1000*1000) - (getHonderdfromThousand(number)*100)-getTenfromThousand(number)*10;
				
	}
	/**
	 * Tens digit, e.g. 4382 gives 8.
	 */
	private int getTenfromThousand(int number) {
		return ((number - (number/1000*1000)) - (((number - (number/1000*1000))/100)*100)) / 10;
	}
	/**
	 * Hundreds digit, e.g. 4382 gives 3.
	 */
	private int getHonderdfromThousand(int number) {
		return (number - (number/1000*1000)) / 100; 
	}
	/**
	 * Tens digit below the hundreds, e.g. 257 gives 5.
	 */
	private int getTenthFromHondred(int number) {
		 return (number - (number/100*100)) / 10;
	}
	/**
	 * Ones digit, e.g. 257 gives 7.
	 */
	private int getLastfromHondert(int number) {
		return (number - (number/100*100))-( ((number - (number/100*100)) / 10)*10);
	}
	/**
	 * Converts a number into the name of the related image in the menu skin,
	 * dependent on whether the number needs to be large or small.
	 * @param setNumber the number we want to display as an image
	 * @param largeNumber true to show a large number
	 * @return the name of the image, or an empty string for an unknown number
	 */
	private String getStringNameFromInt(int setNumber, boolean largeNumber){
	  // Only 0..9 map to digit names, plus 10 to slash in the small set. Any other value, and 10
	  // in the large set, returns the empty string.
	  String numberString = "";
	  if (largeNumber){
	  switch (setNumber) {
	    case 0:
	    	numberString = "zero_large";
	      break;
	    case 1:
	    	numberString = "one_large";
	      break;
	    case 2:
	    	numberString = "two_large";
	      break;
	    case 3:
	    	numberString = "three_large";
	      break;
	    case 4:
	    	numberString = "four_large";
	      break;
	    case 5:
	    	numberString = "five_large";
	      break;
	    case 6:
	    	numberString = "six_large";
	      break;
	    case 7:
	    	numberString = "seven_large";
	      break;
	    case 8:
	    	numberString = "eight_large";
	      break;
	    case 9:
	    	numberString = "nine_large";
	      break;
	    }
	  }
	  else{
	  switch (setNumber) {
	    case 0:
	    	numberString = "zero";
	      break;
	    case 1:
	    	numberString = "one";
	      break;
	    case 2:
	    	numberString = "two";
	      break;
	    case 3:
	    	numberString = "three";
	      break;
	    case 4:
	    	numberString = "four";
	      break;
	    case 5:
	    	numberString = "five";
	      break;
	    case 6:
	    	numberString = "six";
	      break;
	    case 7:
	    	numberString = "seven";
	      break;
	    case 8:
	    	numberString = "eight";
	      break;
	    case 9:
	    	numberString = "nine";
	      break;
	    case 10:
	    	numberString = "slash";
	      break;
	    }
	  }
		return numberString;	
	}
	@Override
	public InputProcessor getInputProcessor () {
		return stage; 
	}

}
