package com.ixberen.burpaplat.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.ixberen.burpaplat.screens.transitions.ScreenTransition;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.GamePreferences;

/**
 * This holds the state of one world's level screen: nine level flags, star counts and eight
 * treasure flags. All of them are read from and written back to row world-1 of
 * CameraFinder.instance.getDat(), so world must be 1 or more.
 */
public class WorldScreens extends AbstractGameScreen{
	
	private boolean conti = false;
	private boolean startTreasure = false;
	private boolean treasureearned = false;
	
	private int world;
	
	protected Image imgBackground;
	private Skin menuskin;
	//clouds
	protected Image cloud1;
	protected Image cloud2;
	protected Image cloud3;
	protected Image cloud4;
	protected Image cloud5;
	
	protected boolean sound;
	
	protected ScreenTransition transition;
	
	protected boolean l1;
	protected boolean l2;
	protected boolean l3;
	protected boolean l4;
	protected boolean l5;
	protected boolean l6;
	protected boolean l7;
	protected boolean l8;
	protected boolean l9;
	private boolean bl;
	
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
	
	protected int treasure;
	protected int tottreasure;
	
	protected boolean treasurel1;
	protected boolean treasurel2;
	protected boolean treasurel3;
	
	protected boolean treasurel4;
	protected boolean treasurel5;
	protected boolean treasurel6;
	
	protected boolean treasurel7;
	protected boolean treasurel8;
	
	protected Array<Integer> levelcosts;
	
	private int level;
	private float time;
	private boolean animate;
	private boolean treasureopen;
	private int levelPlayed;
	private boolean coinsStars;
	private boolean treasureStars;
	private boolean burpaready;
	private int coinsEarned;
	private int treasureEarned;
	
	

	protected Table buildBackgroundLayer(String back) {
	
		Table layer = new Table();
		imgBackground = new Image(menuskin, back);
		layer.add(imgBackground);
		return layer;
	}
	
	protected Table buildCloudsLayer(String firstcloud,String secondcloud,String thirdcloud,String fourthcloud,String fifthcloud,int x1,int x2,int x3,int x4,int x5,int x6) {
		Table layer = new Table();
		cloud1 = new Image(menuskin,firstcloud);
		cloud2 = new Image(menuskin,secondcloud);
		cloud3 = new Image(menuskin,thirdcloud);
		cloud4 = new Image(menuskin,fourthcloud);
		cloud5 = new Image(menuskin,fifthcloud);
		
		// Parameter x1 to x6 are y coordinates, except x4, which is cloud4's starting x. Cloud3
		// starts at x = 200, so it is already on screen.
		cloud1.setPosition(-330, x1);
		cloud2.setPosition(-330, x2);
		cloud3.setPosition(200, x3);
		cloud4.setPosition(x4, x5);
		cloud5.setPosition(-330, x6);
		
		layer.addActor(cloud1);
		layer.addActor(cloud2);
		layer.addActor(cloud3);
		layer.addActor(cloud4);
		layer.addActor(cloud5);
		
		
		// Each cloud drifts to x = 800 over 50 s (25 s for cloud3 and cloud4). It jumps back to
		// -330 while faded out, so the jump is not seen. The start delays of 1, 20 and 25 s keep
		// the clouds spread apart.
		cloud1.addAction(sequence(delay(1), forever(sequence(moveTo(800, x1, 50), parallel(fadeOut(0),moveTo(-330, x1,0)),fadeIn(0)))));
		cloud2.addAction(sequence(delay(20), forever(sequence(moveTo(800, x2, 50), parallel(fadeOut(0),moveTo(-330, x2,0)),fadeIn(0)))));
		cloud3.addAction(sequence(delay(1), forever(sequence(moveTo(800, x3, 25), parallel(fadeOut(0),moveTo(-330, x3,0)),fadeIn(0)))));
	
		// Cloud4 loops on y = x5 and restarts from -330, not from x4.
		cloud4.addAction(sequence(delay(1), forever(sequence(moveTo(800, x5, 25), parallel(fadeOut(0),moveTo(-330, x5,0)),fadeIn(0)))));
		cloud5.addAction(sequence(delay(25), forever(sequence(moveTo(800, x6, 50),parallel(fadeOut(0), moveTo(-330, x6,0)),fadeIn(0)))));
		
		return layer;
	}
	
	
	protected void updatetreasureprefs(int l1treasure,int l2treasure,int l3treasure,int l4treasure,int l5treasure,int l6treasure,int l7treasure,int l8treasure,int tot,boolean l9){
		// This is the sum of the eight per-level treasure counts. For example, 1+1+0+1+1+1+1+1 = 7
		// against tot = 8 leaves level 9 locked.
		treasure = l1treasure + l2treasure + l3treasure + l4treasure + l5treasure + l6treasure + l7treasure + l8treasure;
		tottreasure = tot;
		
		if(treasure == tottreasure){
			// this.l9 is needed because the parameter l9 shadows the field. The unlock is saved at
			// once, and a sum below the total never clears it.
			this.l9 = true;
			CameraFinder.instance.getDat().pmi[world-1][8] = 33;
			CameraFinder.instance.save(CameraFinder.instance.getDat());
			
			
		}
		
	}
	
	protected void AddLevelCosts(int level1,int level2,int level3,int level4,int level5,int level6,int level7,int level8){
		// This appends and never clears. List index i holds the cost of level i+1 only if this is
		// called once, and a second call leaves 16 entries.
		levelcosts.add(level1);
		levelcosts.add(level2);
		levelcosts.add(level3);
		levelcosts.add(level4);
		levelcosts.add(level5);
		levelcosts.add(level6);
		levelcosts.add(level7);
		levelcosts.add(level8);
		
		
	}
	
	protected void saveSoundPrefs(){
		GamePreferences prefs = GamePreferences.instance;
		// The value is stored on the shared instance before save(), so save() writes the current
		// flag.
		prefs.sound = sound;
		prefs.save();
	}
	
	protected void loadSoundPrefs(){
		GamePreferences prefs = GamePreferences.instance;
		// load() has to run first, or sound would keep whatever value the instance already held.
		prefs.load();
		sound = prefs.sound;	
	}
	protected void getLevelPrefs(){
		// Each flag is true only for the exact stored value. Any other value reads as false.
		bl = CameraFinder.instance.getDat().drt == 72;
		l1 = CameraFinder.instance.getDat().pmi[world-1][0] == 33;
		l2 = CameraFinder.instance.getDat().pmi[world-1][1] == 33;
		l3 = CameraFinder.instance.getDat().pmi[world-1][2] == 33;
		
		l4 = CameraFinder.instance.getDat().pmi[world-1][3] == 33;
		l5 = CameraFinder.instance.getDat().pmi[world-1][4] == 33;
		l6 = CameraFinder.instance.getDat().pmi[world-1][5] == 33;
		
		l7 = CameraFinder.instance.getDat().pmi[world-1][6] == 33;
		l8 = CameraFinder.instance.getDat().pmi[world-1][7] == 33;
		l9 = CameraFinder.instance.getDat().pmi[world-1][8] == 33;
	
	}
	
	protected void saveLevelPrefs(){
		// Every one of the nine slots in row world-1 is rewritten as 33 or 100, then the data is
		// saved once at the end.
		if(l1){
			CameraFinder.instance.getDat().pmi[world-1][0] = 33;
		}else{
			CameraFinder.instance.getDat().pmi[world-1][0] = 100;
		}
		if(l2){
			CameraFinder.instance.getDat().pmi[world-1][1] = 33;
		}else{
			CameraFinder.instance.getDat().pmi[world-1][1] = 100;
		}
		if(l3){
			CameraFinder.instance.getDat().pmi[world-1][2] = 33;
		}else{
			CameraFinder.instance.getDat().pmi[world-1][2] = 100;
		}
		if(l4){
			CameraFinder.instance.getDat().pmi[world-1][3] = 33;
		}else{
			CameraFinder.instance.getDat().pmi[world-1][3] = 100;
		}
		if(l5){
			CameraFinder.instance.getDat().pmi[world-1][4] = 33;
		}else{
			CameraFinder.instance.getDat().pmi[world-1][4] = 100;
		}
		if(l6){
			CameraFinder.instance.getDat().pmi[world-1][5] = 33;
		}else{
			CameraFinder.instance.getDat().pmi[world-1][5] = 100;
		}
		if(l7){
			CameraFinder.instance.getDat().pmi[world-1][6] = 33;
		}else{
			CameraFinder.instance.getDat().pmi[world-1][6] = 100;
		}
		if(l8){
			CameraFinder.instance.getDat().pmi[world-1][7] = 33;
		}else{
			CameraFinder.instance.getDat().pmi[world-1][7] = 100;
		}
		if(l9){
			CameraFinder.instance.getDat().pmi[world-1][8] = 33;
		}else{
			CameraFinder.instance.getDat().pmi[world-1][8] = 100;
		}
		CameraFinder.instance.save(CameraFinder.instance.getDat());
	}
	
	private void getStarAndTreasurePrefs(){
		totcoins = CameraFinder.instance.getDat().ffa;
		starsl1 = CameraFinder.instance.getDat().ams[world-1][0];
		starsl2 = CameraFinder.instance.getDat().ams[world-1][1];
		starsl3 = CameraFinder.instance.getDat().ams[world-1][2];
		
		starsl4 = CameraFinder.instance.getDat().ams[world-1][3];
		starsl5 = CameraFinder.instance.getDat().ams[world-1][4];
		starsl6 = CameraFinder.instance.getDat().ams[world-1][5];
		
		starsl7 = CameraFinder.instance.getDat().ams[world-1][6];
		starsl8 = CameraFinder.instance.getDat().ams[world-1][7];
		starsl9 = CameraFinder.instance.getDat().ams[world-1][8];
		
		// A slot counts as taken only when it equals 300. There are eight treasure flags and none
		// for level 9.
		treasurel1 = CameraFinder.instance.getDat().hms[world-1][0] == 300;
		treasurel2 = CameraFinder.instance.getDat().hms[world-1][1] == 300;
		treasurel3 = CameraFinder.instance.getDat().hms[world-1][2] == 300;
		
		treasurel4 = CameraFinder.instance.getDat().hms[world-1][3] == 300;
		treasurel5 = CameraFinder.instance.getDat().hms[world-1][4] == 300;
		treasurel6 = CameraFinder.instance.getDat().hms[world-1][5] == 300;
		
		treasurel7 = CameraFinder.instance.getDat().hms[world-1][6] == 300;
		treasurel8 = CameraFinder.instance.getDat().hms[world-1][7] == 300;
	}
	
	public void checkForUpdates(){
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		//switch to the world that was last played
		if(prefs.worldPlayed != world && prefs.levelPlayed != 0){
			switch(prefs.worldPlayed){
			case 1:
				game.setScreen(new World1(game),transition,game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
				break;
			case 2:
				game.setScreen(new World2(game),transition,game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
				break;
			case 3:
				game.setScreen(new World3(game),transition,game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
				break;
			case 4:
				game.setScreen(new World4(game),transition,game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
				break;
			}
		}
		// Each call advances one step. The first call loads the result of the last level and
		// rebuilds the stage. Later calls count coins, then open treasure, then fold the treasure
		// into vs, then start the stars. The branch order decides which step runs, so moving a
		// branch changes the sequence.
		if(prefs.levelPlayed != 0){
			if(!animate){
				savePrevLevelPrefs();
				animate = true;
				time = 0;
				rebuildStage();
				//rebuild screen with new stars if any actualized			
			}else if(coinsEarned > 0 && burpaready){
				//animate coins acquired
				animateNumberCoins();				
			}else if(coinsEarned == 0 && treasureEarned > 0 && burpaready && !startTreasure){
				startTreasure = true;
				setStateTimeUntilCoinsAreUpdated();
			}else if(coinsEarned == 0 && treasureEarned > 0 && burpaready && startTreasure){
				//animate treasures
				treasureopen = true;
				treasureearned = true;
				animateTreasure();
			}else if(treasureEarned == 0 && treasureopen && time > 0.3f){
				treasureopen = false;
				// nccs has to be added into vs before it is zeroed. The target slot is
				// levelPlayed-1, so levelPlayed must be at least 1 here, which the levelPlayed !=
				// 0 check above ensures.
				CameraFinder.instance.getDat().vs[world-1][levelPlayed-1] += CameraFinder.instance.getDat().nccs;
				CameraFinder.instance.save(CameraFinder.instance.getDat());
				CameraFinder.instance.getDat().nccs = 0;
				rebuildStage();
			}else if(!conti && treasureEarned == 0 && coinsEarned == 0 && !treasureopen){
				setStateTimeUntilCoinsAreUpdated();
				conti = true;
			}else if(conti){
				animateStars();
			}
		}
	}
	
	private void savePrevLevelPrefs(){
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		levelPlayed = prefs.levelPlayed;
		coinsEarned = CameraFinder.instance.getDat().abo;
		treasureEarned = CameraFinder.instance.getDat().nccs;
		// Level 9 is skipped here, in line with it having no treasure flag.
		if(level != 9){
			if(levelPlayed != 9){
				getTreasureIncrease(); 
			}
		}
	}
	
	private void checkIfStarsEarned(){
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		//check which level was played for the star changes
		switch(prefs.levelPlayed){
		case 1:
			
			//check for treasure
			if(!treasurel1){
				if(CameraFinder.instance.getDat().vs[world-1][0] == CameraFinder.instance.getDat().dmm){
					treasureStars = true;
				}else{
					treasureStars = false;
				}
			}else{
				treasureStars = false;
			}
			
			//get star changes
			switch(starsl1){
			case 0:
				// Integer division rounds down. With pdw = 10 the limit is 3, so bmc must be at
				// least 4. The next case needs at least 6, and case 2 needs bmc to equal pdw
				// exactly.
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 3){
					coinsStars = true;
				}
				break;
			case 1:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 2){
					coinsStars = true;
				}
				break;
			case 2:
				if(CameraFinder.instance.getDat().bmc == CameraFinder.instance.getDat().pdw){
					coinsStars = true;
				}
				break;
			case 3:
				coinsStars = false;
				break;
			}
			break;
			
		case 2:
			switch(starsl2){
			case 0:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 3){
					coinsStars = true;
				}
				break;
			case 1:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 2){
					coinsStars = true;
				}
				break;
			case 2:
				if(CameraFinder.instance.getDat().bmc == CameraFinder.instance.getDat().pdw){
					coinsStars = true;
				}
				break;
			case 3:
				coinsStars = false;
				break;
			}
			//check for treasure
			if(!treasurel2){
				if(CameraFinder.instance.getDat().vs[world-1][1] == CameraFinder.instance.getDat().dmm){
					treasureStars = true;
				}else{
					treasureStars = false;
				}
			}else{
				treasureStars = false;
			}
		
			break;
		case 3:
			switch(starsl3){
			case 0:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 3){
					coinsStars = true;
				}
				break;
			case 1:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 2){
					coinsStars = true;
				}
				break;
			case 2:
				if(CameraFinder.instance.getDat().bmc == CameraFinder.instance.getDat().pdw){
					coinsStars = true;
				}
				break;
			case 3:
				coinsStars = false;
				break;
			}
			//check for treasure
			if(!treasurel3){
				if(CameraFinder.instance.getDat().vs[world-1][2] == CameraFinder.instance.getDat().dmm){
					treasureStars = true;
				}else{
					treasureStars = false;
				}
			}else{
				treasureStars = false;
			}
			
			break;
			
		case 4:
			switch(starsl4){
			case 0:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 3){
					coinsStars = true;
				}
				break;
			case 1:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 2){
					coinsStars = true;
				}
				break;
			case 2:
				if(CameraFinder.instance.getDat().bmc == CameraFinder.instance.getDat().pdw){
					coinsStars = true;
				}
				break;
			case 3:
				coinsStars = false;
				break;
			}
			//check for treasure
			if(!treasurel4){
				if(CameraFinder.instance.getDat().vs[world-1][3] == CameraFinder.instance.getDat().dmm){
					treasureStars = true;
				}else{
					treasureStars = false;
				}
			}else{
				treasureStars = false;
			}
			
			break;
			
		case 5:
			switch(starsl5){
			case 0:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 3){
					coinsStars = true;
				}
				break;
			case 1:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 2){
					coinsStars = true;
				}
				break;
			case 2:
				if(CameraFinder.instance.getDat().bmc == CameraFinder.instance.getDat().pdw){
					coinsStars = true;
				}
				break;
			case 3:
				coinsStars = false;
				break;
			}
			//check for treasure
			if(!treasurel5){
				if(CameraFinder.instance.getDat().vs[world-1][4] == CameraFinder.instance.getDat().dmm){
					treasureStars = true;
				}else{
					treasureStars = false;
				}
			}else{
				treasureStars = false;
			}
			
			break;
			
		case 6:
			switch(starsl6){
			case 0:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 3){
					coinsStars = true;
				}
				break;
			case 1:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 2){
					coinsStars = true;
				}
				break;
			case 2:
				if(CameraFinder.instance.getDat().bmc == CameraFinder.instance.getDat().pdw){
					coinsStars = true;
				}
				break;
			case 3:
				coinsStars = false;
				break;
			}
			//check for treasure
			if(!treasurel6){
				if(CameraFinder.instance.getDat().vs[world-1][5] == CameraFinder.instance.getDat().dmm){
					treasureStars = true;
				}else{
					treasureStars = false;
				}
			}else{
				treasureStars = false;
			}
			
			break;
		case 7:
			switch(starsl7){
			case 0:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 3){
					coinsStars = true;
				}
				break;
			case 1:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 2){
					coinsStars = true;
				}
				break;
			case 2:
				if(CameraFinder.instance.getDat().bmc == CameraFinder.instance.getDat().pdw){
					coinsStars = true;
				}
				break;
			case 3:
				coinsStars = false;
				break;
			}
			//check for treasure
			if(!treasurel7){
				if(CameraFinder.instance.getDat().vs[world-1][6] == CameraFinder.instance.getDat().dmm){
					treasureStars = true;
				}else{
					treasureStars = false;
				}
			}else{
				treasureStars = false;
			}
			
			break;
		case 8:
			switch(starsl8){
			case 0:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 3){
					coinsStars = true;
				}
				break;
			case 1:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 2){
					coinsStars = true;
				}
				break;
			case 2:
				if(CameraFinder.instance.getDat().bmc == CameraFinder.instance.getDat().pdw){
					coinsStars = true;
				}
				break;
			case 3:
				coinsStars = false;
				break;
			}
			//check for treasure
			if(!treasurel8){
				if(CameraFinder.instance.getDat().vs[world-1][7] == CameraFinder.instance.getDat().dmm){
					treasureStars = true;
				}else{
					treasureStars = false;
				}
			}else{
				treasureStars = false;
			}
			
			break;
		// Level 9 has no treasure slot, so this case checks stars only and leaves treasureStars
		// unchanged.
		case 9:
			switch(starsl9){
			case 0:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 3){
					coinsStars = true;
				}
				break;
			case 1:
				if(CameraFinder.instance.getDat().bmc > CameraFinder.instance.getDat().pdw / 2){
					coinsStars = true;
				}
				break;
			case 2:
				if(CameraFinder.instance.getDat().bmc == CameraFinder.instance.getDat().pdw){
					coinsStars = true;
				}
				break;
			case 3:
				coinsStars = false;
				break;
			}
			break;
		
		}
	}
	
}
