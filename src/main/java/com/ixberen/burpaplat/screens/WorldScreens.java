/*
 * Runs the level-select screen for one of four worlds. It reads saved progress from
 * CameraFinder.instance.getDat() and GamePreferences, builds nine level buttons with their prices,
 * stars and treasure marks on three stages that share one viewport, and lets the player pay coins
 * to unlock a level or start one. When prefs.levelPlayed is not 0 after a level, render calls
 * checkForUpdates once per frame to step through a flag-driven sequence. The character jumps in,
 * earned coins and treasure are counted into the totals, any new stars fly to their slots, scores
 * and achievements are submitted, and the played-level data is reset. Many handlers and animation
 * steps end in rebuildStage, which clears the main stage and redraws it from the fields, so the
 * fields rather than the actors hold the screen state. AddLevelCosts must run before the first
 * rebuildStage, because the layout reads levelcosts entries 0 to 7 for locked slots.
 */
package com.ixberen.burpaplat.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.screens.transitions.ScreenTransition;
import com.ixberen.burpaplat.screens.transitions.ScreenTransitionFade;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.Constants;
import com.ixberen.burpaplat.util.GamePreferences;

public class WorldScreens extends AbstractGameScreen{
		/**
		 * These image fields are reassigned each time buildCloudsLayer or buildBackgroundLayer
		 * runs, and buildlayercoin recreates coinmenu on every rebuildStage, so they point to the
		 * most recently built actors.
		 */
		protected Image cloud1, cloud2, cloud3, cloud4, cloud5, imgBackground, coinmenu;

		/**
		 * savePrevLevelPrefs copies treasureEarned and coinsEarned from the saved data, and the
		 * animations count both down to 0 as the amounts move into the totals. levelPlayed is the
		 * level number read at that moment and selects the target slot for the flying stars. level
		 * is the slot whose unlock dialog was opened last; it feeds the dialog text and the
		 * payment switch.
		 */
		private int treasureEarned,coinsEarned, levelPlayed, level;
		/**
		 * Starts as an empty Table and is replaced by the table from buildnotenoughcashwindow on
		 * each rebuild while cash is set.
		 */
		private Table notenoughcashwindow;
		/**
		 * Flags that render, checkForUpdates and rebuildStage branch on. pay and cash select the
		 * open unlock dialog. animate stays true from the first checkForUpdates after a level
		 * until animateStars finishes the sequence. burpainscreen, burpaready and
		 * burpaMessageIsReady track the two character actors. coinsStars and treasureStars select
		 * the layout variant that spins a new star. fireworks and fireworksgame select the
		 * particle show in render.
		 */
		private boolean fireworks, fireworksgame, burpaMessageIsReady,burpaready, burpainscreen, treasureStars, coinsStars, cash, pay,animate, treasureopen,starsEarned;
		/**
		 * The constructor loads all eight effects once. The two schedule methods restart them at
		 * new positions, so one effect can be started several times during a show; dispose frees
		 * them.
		 */
		private ParticleEffect fireworkBlueLong;
		private ParticleEffect fireworkGreenLong;
		private ParticleEffect fireworkRedLong;
		private ParticleEffect fireworkPinkLong;
		private ParticleEffect fireworkBlueShort;
		private ParticleEffect fireworkGreenShort;
		private ParticleEffect fireworkRedShort;
		private ParticleEffect fireworkLightBlueShort;
		/**
		 * Holds the table from buildlayerpaywindow. It is added to the stage after the hello
		 * message has landed, not when pay is first set.
		 */
		private Table payWindow;
		/**
		 * The Window objects behind the two dialogs. They are rebuilt on each rebuild while their
		 * flag is set and both are placed at (120, 135) in virtual coordinates.
		 */
		protected Window nocashwindow, paywindow;
		/**
		 * One Stack is reused across rebuilds. rebuildStage clears it, refills it with seven
		 * full-size layer tables and adds it to the cleared stage again.
		 */
		private Stack stack;
		/**
		 * The layer builders reassign these button fields on every rebuild, and each new button
		 * gets a new listener, so a listener lives only as long as its button stays on the stage.
		 */
		private Button btnHsTr, btnHsCoin, btnInfo, btnMenuSound, btnMenuFacebook, btnMenuShop, btnMenuBack, btnLeft, oke, no, yes;
		/**
		 * getLevelPrefs reloads l1 to l9 from pmi at the start of every rebuildStage, and they
		 * decide whether each slot is drawn as open or locked. treasurel1 to treasurel8 come from
		 * hms and choose the filled or empty treasure mark. sound mirrors the saved sound
		 * preference.
		 */
		protected boolean sound, l1,l2, l3,l4,l5, l6, l7, l8,l9, treasurel1,treasurel2,treasurel3,treasurel4,treasurel5,treasurel6,treasurel7, treasurel8;
		/**
		 * totcoins is refreshed from ffa on every rebuild and is the number drawn at the top
		 * right. tottreasure is set by updatetreasureprefs. costs is the amount shown in the open
		 * dialog: a coin price for slots 1 to 8 and the number of missing chests for slot 9.
		 */
		protected int totcoins, tottreasure, costs;
		/**
		 * Rebuilt with every level layer; buttons 7, 9 and 8 share the third row in that order
		 * from left to right.
		 */
		private Button btnlevel1, btnlevel2, btnlevel3, btnlevel4, btnlevel5, btnlevel6, btnlevel7, btnlevel8, btnlevel9, btnRight;
		/**
		 * Used when moving between worlds and when checkForUpdates redirects to the world just
		 * played; the menu, shop, credits and game screens are opened with a null transition.
		 */
		protected ScreenTransition transition;
		/**
		 * A bare Actor with no actions stands in until the first star spins, so the actions.size
		 * == 0 checks in animateStars pass when no spin has been started. The coin and treasure
		 * layout variants replace it with the spinning image.
		 */
		private Actor tempActor = new Actor();
		private Actor tempActor2 = new Actor();
		private Actor tempActor3 = new Actor();
		/**
		 * The StretchViewport scales the fixed virtual size to the window without keeping the
		 * aspect ratio, and all three stages share this one instance.
		 */
		protected StretchViewport viewport;
		/**
		 * The stages are drawn back to front: backstage holds the background and clouds, stage the
		 * buttons, digits, dialogs and flying stars, and burpaStage the two character actors, so
		 * the characters appear above the dialogs.
		 */
		protected Stage stage, burpaStage, backstage;
		/**
		 * burpaMessage is the character that slides in from the left with an unlock dialog. burpa
		 * is the one that jumps in from the right after a level, and the reward steps read its
		 * animation and stateTime to time each throw.
		 */
		private AnimatedImage burpaMessage, burpa;
		/**
		 * Prices for slots 1 to 8 in order; index 0 belongs to slot 1 and index 7 to slot 8. Slot
		 * 9 has no coin price.
		 */
		protected Array<Integer> levelcosts;
		/**
		 * Step flags of the reward sequence, cleared together by setBooleansToFalse. start,
		 * strcns, strtrs and treasur are set from action callbacks when a flying image lands.
		 * coin, starcoins, starTreasure and trea record that the matching image has been launched,
		 * so it is added once. conti hands control to animateStars. bl comes from getLevelPrefs,
		 * and when it is true every slot is drawn as open.
		 */
		private boolean conti = false, strtrs, startTreasure, startTreasureStars, starTreasure,
				burpaend, coin,treasur,trea, treasureearned,start, starcoins, strcns, backpressed, EndedToSoon, bl;
		/**
		 * starsl1 to starsl9 hold the values read from ams, and the layouts draw stars for 0 to 3
		 * only; any other value leaves that slot's star row empty. treasure is the collected
		 * treasure total shown on slot 9.
		 */
		protected int starsl1=0, starsl2=0, starsl3=0, starsl4=0, starsl5=0, starsl6=0, starsl7=0, starsl8=0, starsl9=0, treasure=0;
		/**
		 * Name of the chest drawable, chosen from treasureopen just before the slot 9 counter is
		 * drawn.
		 */
		private String treas;
		/**
		 * world is used as world - 1 to index the saved arrays, whose first dimension the loops
		 * here walk as 4 rows. firestart is the index of the next step in the running firework
		 * schedule.
		 */
		private int world, firestart;
		private Skin menuskin;
		/**
		 * Seconds since the last reset, advanced once per frame in render. The reward steps
		 * compare it with short waits: 0.3 s between chest counts, 1.5 s before the character
		 * leaves, and 0.03 / coinsEarned between coin counts.
		 */
		private float time;
		/**
		 * Seconds since the running firework show began; it advances only while the schedule still
		 * has steps to start.
		 */
		private float firetime;
		/**
		 * The constructor sets up the stages, particles and flags only; the level layout appears
		 * on the first rebuildStage, which needs levelcosts filled.
		 */
		public WorldScreens (DirectedGame game, int world) {
			super(game);
			// catch the Android back key
			Gdx.input.setCatchBackKey(true);
			// world must be set before saveScreen and before any rebuild, because both read it.
			this.world = world;
			// The same fade transition object is reused for every world change made from this
			// screen.
			transition = ScreenTransitionFade.init(1);
			// Constants.V_WIDTH by Constants.V_HEIGHT is the coordinate space for all hard-coded
			// positions in this class, such as the coin total ending at x 758, y 426.
			viewport = new StretchViewport(Constants.V_WIDTH, Constants.V_HEIGHT);
			// The three stages share the viewport object, so resize only updates it once through
			// stage.
			stage = new Stage(viewport);
			burpaStage = new Stage(viewport);
			backstage = new Stage(viewport);
			
			// sound is read now so the first buildBotLeft picks the matching button style.
			loadSoundPrefs();
			// Starting with the flag cleared means the back-key check in render begins from the
			// released state.
			backpressed = false;
			// EndedToSoon becomes true when the character switches to its wave straight from the
			// end of its hello animation. The throw methods then use shorter wait times.
			EndedToSoon = false;

			// Every button, label and image in this class is looked up in this skin by style or
			// drawable name.
			menuskin = Assets.instance.menu.burpaskin;
			// array for levelcosts
			levelcosts = new Array<Integer>(8);
			// time starts at 0 here and is reset again at several points in the reward sequence.
			time = 0;
			// The Stack is created once here and reused by every rebuildStage.
			stack = new Stack();
			notenoughcashwindow = new Table();
			payWindow = new Table();
			// Each effect reads its definition file from the internal particle folder and takes
			// its images from the same folder.
			fireworkBlueLong = new ParticleEffect();
			fireworkBlueLong.load(Gdx.files.internal("particle/firework2.pfx"), Gdx.files.internal("particle"));
			fireworkGreenLong = new ParticleEffect();
			fireworkGreenLong.load(Gdx.files.internal("particle/fireworks5.pfx"), Gdx.files.internal("particle"));
			fireworkRedLong = new ParticleEffect();
			fireworkRedLong.load(Gdx.files.internal("particle/firework1.pfx"), Gdx.files.internal("particle"));
			fireworkPinkLong = new ParticleEffect();
			fireworkPinkLong.load(Gdx.files.internal("particle/fireworks4.pfx"), Gdx.files.internal("particle"));
			fireworkBlueShort = new ParticleEffect();
			fireworkBlueShort.load(Gdx.files.internal("particle/fireworks8.pfx"), Gdx.files.internal("particle"));
			fireworkGreenShort = new ParticleEffect();
			fireworkGreenShort.load(Gdx.files.internal("particle/fireworks7.pfx"), Gdx.files.internal("particle"));
			fireworkRedShort = new ParticleEffect();
			fireworkRedShort.load(Gdx.files.internal("particle/fireworks6.pfx"), Gdx.files.internal("particle"));
			fireworkLightBlueShort = new ParticleEffect();
			fireworkLightBlueShort.load(Gdx.files.internal("particle/fireworks3.pfx"), Gdx.files.internal("particle"));
			// Java fields already default to false, so these assignments make the starting state
			// explicit without changing it.
			pay = false;
			cash = false;
			animate = false;
			treasureopen=false;
			starsEarned=false;
			coinsStars=false;
			treasureStars=false;
			burpainscreen = false;
			burpaready=false;
			burpaMessageIsReady=false;
			fireworks=false;
			fireworksgame=false;
			// Writes this world into prefs.screen and persists it at once.
			saveScreen();

		    // prefs.update2 gates a one-time resync. When it is set, unlockAchievements resubmits
		    // the scores and achievements from the saved data, and the flag is then cleared and
		    // saved so later world screens skip this step.
		    GamePreferences prefs = GamePreferences.instance;
		    if(prefs.update2){
				unlockAchievements();

				prefs.update2 = false;
				prefs.save();

		    }

		}
	/**
	 * Rebuilds scores and achievements from the whole saved grid. It sums vs over 4 rows and 8
	 * columns for the treasure score and td over 4 rows and 9 columns for the coin score. It then
	 * unlocks one coin achievement for each cell where ams is 3 and one treasure achievement for
	 * each cell where hms is 300.
	 */
	private void unlockAchievements() {
		int totalteasure = 0, totalcoins = 0;
		for (int i = 0;i<4;i++){
			for (int j=0; j<8; j++){
				// Example: if three cells hold 2 and the others hold 0, totalteasure is 6 and that
				// value is submitted.
				totalteasure += CameraFinder.instance.getDat().vs[i][j];
			}
		}
		game.getIGoogleServices().submitTreasureScore(totalteasure);
		for (int i = 0; i< 4; i++){
			for (int j = 0; j < 9; j++){
				// The coin sum reads nine columns per row, one more than the treasure sum,
				// matching the nine star rows in the layout against eight treasure marks.
				totalcoins+= CameraFinder.instance.getDat().td[i][j];
			}
		}
		game.getIGoogleServices().submitCoinScore(totalcoins);

		// The method name is chosen by position: the suffix is i + 1 followed by j + 1, so
		// ams[2][4] == 3 calls unlockCoins35.
		for (int i = 0; i< 4; i++){
			for (int j = 0; j<9; j++){
				if (CameraFinder.instance.getDat().ams[i][j] == 3){
					// The outer switch picks the column and the inner switch picks the row; a cell
					// not equal to 3 is skipped.
					switch (j){
						case 0: switch(i){
									case 0: game.getIGoogleServices().unlockCoins11(); break;
									case 1: game.getIGoogleServices().unlockCoins21(); break;
									case 2: game.getIGoogleServices().unlockCoins31(); break;
									case 3: game.getIGoogleServices().unlockCoins41(); break;
							} break;
						case 1: switch(i){
									case 0: game.getIGoogleServices().unlockCoins12(); break;
									case 1: game.getIGoogleServices().unlockCoins22(); break;
									case 2: game.getIGoogleServices().unlockCoins32(); break;
									case 3: game.getIGoogleServices().unlockCoins42(); break;
							}break;
						case 2: switch(i){
									case 0: game.getIGoogleServices().unlockCoins13(); break;
									case 1: game.getIGoogleServices().unlockCoins23(); break;
									case 2: game.getIGoogleServices().unlockCoins33(); break;
									case 3: game.getIGoogleServices().unlockCoins43(); break;
							}break;
						case 3: switch(i){
									case 0: game.getIGoogleServices().unlockCoins14(); break;
									case 1: game.getIGoogleServices().unlockCoins24(); break;
									case 2: game.getIGoogleServices().unlockCoins34(); break;
									case 3: game.getIGoogleServices().unlockCoins44(); break;
							}break;
						case 4: switch(i){
									case 0: game.getIGoogleServices().unlockCoins15(); break;
									case 1: game.getIGoogleServices().unlockCoins25(); break;
									case 2: game.getIGoogleServices().unlockCoins35(); break;
									case 3: game.getIGoogleServices().unlockCoins45(); break;
							}break;
						case 5: switch(i){
									case 0: game.getIGoogleServices().unlockCoins16(); break;
									case 1: game.getIGoogleServices().unlockCoins26(); break;
									case 2: game.getIGoogleServices().unlockCoins36(); break;
									case 3: game.getIGoogleServices().unlockCoins46(); break;
							}break;
						case 6: switch(i){
									case 0: game.getIGoogleServices().unlockCoins17(); break;
									case 1: game.getIGoogleServices().unlockCoins27(); break;
									case 2: game.getIGoogleServices().unlockCoins37(); break;
									case 3: game.getIGoogleServices().unlockCoins47(); break;
							}break;
						case 7: switch(i){
									case 0: game.getIGoogleServices().unlockCoins18(); break;
									case 1: game.getIGoogleServices().unlockCoins28(); break;
									case 2: game.getIGoogleServices().unlockCoins38(); break;
									case 3: game.getIGoogleServices().unlockCoins48(); break;
							}break;
						case 8: switch(i){
									case 0: game.getIGoogleServices().unlockCoins19(); break;
									case 1: game.getIGoogleServices().unlockCoins29(); break;
									case 2: game.getIGoogleServices().unlockCoins39(); break;
									case 3: game.getIGoogleServices().unlockCoins49(); break;
							}break;
					}
				}

			}
		}

			// The same pattern for treasure: hms[i][j] == 300 calls unlockTreasure with the suffix
			// i + 1 then j + 1, so hms[3][0] == 300 calls unlockTreasure41. The loop stops at
			// column 7 because slot 9 has no treasure mark.
			for (int i = 0; i< 4; i++){
				for (int j = 0; j<8; j++){
					// 300 is the value getStarAndTreasurePrefs also tests to show the filled
					// treasure mark, so achievements and display agree.
					if (CameraFinder.instance.getDat().hms[i][j] == 300){
						switch (j){
							case 0: switch(i){
								case 0: game.getIGoogleServices().unlockTreasure11(); break;
								case 1: game.getIGoogleServices().unlockTreasure21(); break;
								case 2: game.getIGoogleServices().unlockTreasure31(); break;
								case 3: game.getIGoogleServices().unlockTreasure41(); break;
							} break;
							case 1: switch(i){
								case 0: game.getIGoogleServices().unlockTreasure12(); break;
								case 1: game.getIGoogleServices().unlockTreasure22(); break;
								case 2: game.getIGoogleServices().unlockTreasure32(); break;
								case 3: game.getIGoogleServices().unlockTreasure42(); break;
							}break;
							case 2: switch(i){
								case 0: game.getIGoogleServices().unlockTreasure13(); break;
								case 1: game.getIGoogleServices().unlockTreasure23(); break;
								case 2: game.getIGoogleServices().unlockTreasure33(); break;
								case 3: game.getIGoogleServices().unlockTreasure43(); break;
							}break;
							case 3: switch(i){
								case 0: game.getIGoogleServices().unlockTreasure14(); break;
								case 1: game.getIGoogleServices().unlockTreasure24(); break;
								case 2: game.getIGoogleServices().unlockTreasure34(); break;
								case 3: game.getIGoogleServices().unlockTreasure44(); break;
							}break;
							case 4: switch(i){
								case 0: game.getIGoogleServices().unlockTreasure15(); break;
								case 1: game.getIGoogleServices().unlockTreasure25(); break;
								case 2: game.getIGoogleServices().unlockTreasure35(); break;
								case 3: game.getIGoogleServices().unlockTreasure45(); break;
							}break;
							case 5: switch(i){
								case 0: game.getIGoogleServices().unlockTreasure16(); break;
								case 1: game.getIGoogleServices().unlockTreasure26(); break;
								case 2: game.getIGoogleServices().unlockTreasure36(); break;
								case 3: game.getIGoogleServices().unlockTreasure46(); break;
							}break;
							case 6: switch(i){
								case 0: game.getIGoogleServices().unlockTreasure17(); break;
								case 1: game.getIGoogleServices().unlockTreasure27(); break;
								case 2: game.getIGoogleServices().unlockTreasure37(); break;
								case 3: game.getIGoogleServices().unlockTreasure47(); break;
							}break;
							case 7: switch(i){
								case 0: game.getIGoogleServices().unlockTreasure18(); break;
								case 1: game.getIGoogleServices().unlockTreasure28(); break;
								case 2: game.getIGoogleServices().unlockTreasure38(); break;
								case 3: game.getIGoogleServices().unlockTreasure48(); break;
							}break;

						}
					}
				}
			}

		}

		/**
		 * Persists the current world number straight away rather than waiting for a later save.
		 */
		private void saveScreen() {
			GamePreferences prefs = GamePreferences.instance;
			prefs.screen = world;
			prefs.save();

		}

		/**
		 * show is empty: the screen is ready after construction, and the layout is built through
		 * rebuildStage.
		 */
		@Override
		public void show() {

		}

		@Override
		public void render(float deltaTime) {
			// OpenGL clamps clear-color components to the range 0 to 1, so these values clear the
			// screen to white.
			Gdx.gl.glClearColor(255, 255, 255, 255);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			// Actions on all three stages advance before the reward logic runs, so a callback that
			// fires this frame (a star landing, a character finishing a slide) is seen by
			// checkForUpdates in the same frame.
			backstage.act(deltaTime);
			stage.act(deltaTime);
			burpaStage.act(deltaTime);
			// time is the clock for the 0.3 s and 1.5 s waits in checkForUpdates, animateTreasure
			// and burpaEnd.
			updateTime(deltaTime);
			// When prefs.levelPlayed is 0, checkForUpdates only reloads preferences; otherwise it
			// advances the reward sequence by at most one step.
			checkForUpdates();
			// goodBeyBurpa sets burpaend and setBooleansToFalse clears it after the exit slide;
			// while it is set, burpaEnd runs every frame.
			if (burpaend){
				burpaEnd();
			}

			// The draw order matches the layering backstage, stage, burpaStage.
			backstage.draw();
			stage.draw();
			burpaStage.draw();
			// Preferences are reloaded every frame, so the volMusic comparison below uses the
			// latest saved value.
			GamePreferences.instance.load();
			// If any other track is playing, the menu music is started silent; on later frames
			// FadeIn raises it until it reaches the saved music volume.
			if (AudioManager.instance.getPlayingMusic()!=Assets.instance.music.menu_music){
				AudioManager.instance.play(Assets.instance.music.menu_music, 0);
				AudioManager.instance.getPlayingMusic().setVolume(0);
			}
			else if (AudioManager.instance.getPlayingMusic().getVolume()< GamePreferences.instance.volMusic){
				// FadeIn is called once per frame while the volume is below volMusic, so the fade
				// spreads over several frames.
				AudioManager.instance.FadeIn();
			}
			// Fireworks are drawn after all three stages with the main stage's batch, so they
			// appear above the buttons and the character.
			if (fireworks){
				// While steps remain (firestart below 8), the show timer runs and the next effect
				// may start. After the last step the show waits for the pink effect, started last
				// at 5.5 s, to finish.
				if (firestart<8){
					// advance the fireworks timer
					updateFireTime(deltaTime);
					// let fireworks start on timer
					startFireworks();
				}
				else if (fireworkPinkLong.isComplete()){
					// reset timer for next fireworks animation
					firestart=0;
					// Resetting both counters lets a later show start again from step 0.
					firetime = 0;
					// stop fireworks animation
					fireworks=false;
				}
				// The world-end show updates and draws only the four long effects; the four short
				// ones belong to the game-end show below.
				fireworkBlueLong.update(deltaTime);
				fireworkGreenLong.update(deltaTime);
				fireworkRedLong.update(deltaTime);
				fireworkPinkLong.update(deltaTime);
				// Stage.draw has already ended its own batch pass, so the batch is opened and
				// closed again around the particle draws.
				stage.getBatch().begin();
				fireworkBlueLong.draw(stage.getBatch());
				fireworkGreenLong.draw(stage.getBatch());
				fireworkRedLong.draw(stage.getBatch());
				fireworkPinkLong.draw(stage.getBatch());
				stage.getBatch().end();

			}
			else if (fireworksgame){
				// The game-end show has 18 steps over 5.5 s and uses all eight effects. Like the
				// world show, it ends when the pink effect started at its last step completes.
				if (firestart<18){
					// advance the fireworks timer
					updateFireTime(deltaTime);
					// let fireworks start on timer
					startFireworksGame();
				}
				else if (fireworkPinkLong.isComplete()){
					// reset timer for next fireworks animation
					firestart=0;
					firetime = 0;
					// stop fireworks animation
					fireworksgame=false;
				}
				// All eight effects are updated every frame of this show, including those not
				// started yet or already finished.
				fireworkBlueLong.update(deltaTime);
				fireworkGreenLong.update(deltaTime);
				fireworkRedLong.update(deltaTime);
				fireworkPinkLong.update(deltaTime);
				fireworkBlueShort.update(deltaTime);
				fireworkGreenShort.update(deltaTime);
				fireworkRedShort.update(deltaTime);
				fireworkLightBlueShort.update(deltaTime);
				stage.getBatch().begin();
				fireworkBlueLong.draw(stage.getBatch());
				fireworkGreenLong.draw(stage.getBatch());
				fireworkRedLong.draw(stage.getBatch());
				fireworkPinkLong.draw(stage.getBatch());
				fireworkBlueShort.draw(stage.getBatch());
				fireworkGreenShort.draw(stage.getBatch());
				fireworkRedShort.draw(stage.getBatch());
				fireworkLightBlueShort.draw(stage.getBatch());
				stage.getBatch().end();

			}



			/** Handle input keys
			 *  when the back key is released, go back to the menu
			 *  */
			if (Gdx.input.isKeyPressed(Keys.BACK) && !backpressed){
				// A press only sets backpressed; the screen changes on the first frame the key is
				// up again, so holding the key does not trigger the switch repeatedly.
				backpressed = true;
			}
			else if (!Gdx.input.isKeyPressed(Keys.BACK) && backpressed){
				// Goes back to the menu with no transition, the same target as the on-screen back
				// button.
				game.setScreen(new MenuScreen(game),
						null,
						game.getAdsController(),
						game.getIAP(),
						0,
						game.getIGoogleServices());
			}
		}



	/**
	 * Starts the game-end show one step per call. A step fires once firetime passes its threshold,
	 * and the else-if chain starts at most one effect per frame. Example: with firestart at 2 and
	 * firetime 0.75, the light blue effect starts at (600, 300) and firestart becomes 3.
	 */
	private  void startFireworksGame() {
		// Step 0 has no time check, so the first effect starts on the first frame of the show.
		if (firestart == 0) {
			fireworkGreenLong.setPosition(500, 400);
			fireworkGreenLong.start();
			firestart++;
			
		}
		else if(firestart == 1 && firetime > 0.5f){
			fireworkBlueShort.setPosition(400, 450);
			fireworkBlueShort.start();
			firestart++;
		}
		else if(firestart == 2 && firetime > 0.7f){
			fireworkLightBlueShort.setPosition(600, 300);
			fireworkLightBlueShort.start();
			firestart++;
		}
		else if(firestart == 3 && firetime > 1.2f){
			fireworkRedLong.setPosition(200, 200);
			fireworkRedLong.start();
			firestart++;
			
		}
		else if(firestart == 4 && firetime > 1.5f){
			fireworkGreenShort.setPosition(300, 400);
			fireworkGreenShort.start();
			firestart++;
		}
		else if(firestart == 5 && firetime > 1.9f){
			fireworkBlueLong.setPosition(700, 350);
			fireworkBlueLong.start();
			firestart++;
		}
		else if(firestart == 6 && firetime > 2f){
			fireworkRedShort.setPosition(400, 400);
			fireworkRedShort.start();
			firestart++;
		}
		else if(firestart == 7 && firetime > 2.3f){
			// The blue short effect is reused at steps 1, 7, 13 and 16; each call moves it and
			// starts it again.
			fireworkBlueShort.setPosition(100, 300);
			fireworkBlueShort.start();
			firestart++;
		}
		else if(firestart == 8 && firetime > 2.5f){
			fireworkPinkLong.setPosition(300, 430);
			fireworkPinkLong.start();
			firestart++;
		}
		else if(firestart == 9 && firetime > 2.6f){
			fireworkLightBlueShort.setPosition(600, 300);
			fireworkLightBlueShort.start();
			firestart++;
		}
		else if(firestart == 10 && firetime > 2.8f){
			fireworkGreenShort.setPosition(200, 200);
			fireworkGreenShort.start();
			firestart++;
		}
		else if(firestart == 11 && firetime > 3.1f){
			fireworkGreenLong.setPosition(700, 150);
			fireworkGreenLong.start();
			firestart++;
		}
		else if(firestart == 12 && firetime > 3.4f){
			fireworkRedShort.setPosition(600,300);
			fireworkRedShort.start();
			firestart++;
		}
		else if(firestart == 13 && firetime > 3.8f){
			fireworkBlueShort.setPosition(400, 400);
			fireworkBlueShort.start();
			firestart++;
		}
		else if(firestart == 14 && firetime > 4.3f){
			fireworkRedLong.setPosition(250, 420);
			fireworkRedLong.start();
			firestart++;
		}
		else if(firestart == 15 && firetime > 4.9f){
			fireworkBlueLong.setPosition(550, 380);
			fireworkBlueLong.start();
			firestart++;
		}
		else if(firestart == 16 && firetime > 5.1f){
			fireworkBlueShort.setPosition(300, 300);
			fireworkBlueShort.start();
			firestart++;
		}
		else if(firestart == 17 && firetime > 5.5f){
			// Step 17 is the last one. With firestart at 18, render stops calling this method and
			// waits for this pink effect to complete.
			fireworkPinkLong.setPosition(100, 200);
			fireworkPinkLong.start();
			firestart++;
		}
	}

	/**
	 * Advanced only while a schedule is running, so firetime measures the time since the current
	 * show began.
	 */
	private void updateFireTime(float deltaTime) {
		firetime = firetime + deltaTime;
	}

	/**
	 * Resets the reward-sequence flags after the character has left, then rebuilds so the level
	 * buttons accept touches again. animate is not reset here because animateStars cleared it
	 * before the exit began.
	 */
	private void setBooleansToFalse() {
		burpainscreen = false;
		burpaready = false;
		conti= false;
		start = false;
		coin = false;
		treasur = false ;
		trea = false;
		treasureearned = false;
		starcoins = false;
		strcns = false;
		strtrs = false;

		starTreasure = false;
		
		startTreasure = false;
		startTreasureStars = false;
		
		// Clearing burpaend stops render from calling burpaEnd.
		burpaend = false;

		rebuildStage();
	}

	/**
	 * Adds the frame delta; checkForUpdates, animateTreasure and goodBeyBurpa reset the clock to 0
	 * at their own steps.
	 */
	private void updateTime(float dt) {
				time = time + dt;
	}

	/**
	 * World-end show with eight long-effect steps between 0 s and 5.5 s, starting at most one
	 * effect per call. Example: with firestart at 3 and firetime 2.6, the pink effect starts at
	 * (300, 430) and firestart becomes 4.
	 */
	private void startFireworks() {
		if (firestart == 0) {
			fireworkGreenLong.setPosition(500, 400);
			fireworkGreenLong.start();
			firestart++;
			
		}
		else if(firestart == 1 && firetime > 1.2f){
			fireworkRedLong.setPosition(200, 200);
			fireworkRedLong.start();
			firestart++;
			
		}
		else if(firestart == 2 && firetime > 1.9f){
			fireworkBlueLong.setPosition(700, 350);
			fireworkBlueLong.start();
			firestart++;
		}
		else if(firestart == 3 && firetime > 2.5f){
			fireworkPinkLong.setPosition(300, 430);
			fireworkPinkLong.start();
			firestart++;
		}
		else if(firestart == 4 && firetime > 3.1f){
			fireworkGreenLong.setPosition(700, 150);
			fireworkGreenLong.start();
			firestart++;
		}
		else if(firestart == 5 && firetime > 4.3f){
			fireworkRedLong.setPosition(250, 420);
			fireworkRedLong.start();
			firestart++;
		}
		else if(firestart == 6 && firetime > 4.9f){
			fireworkBlueLong.setPosition(550, 380);
			fireworkBlueLong.start();
			firestart++;
		}
		else if(firestart == 7 && firetime > 5.5f){
			fireworkPinkLong.setPosition(100, 200);
			fireworkPinkLong.start();
			firestart++;
		}
	}

	@Override
	public void resize(int width, int height) {
		// backstage and burpaStage use the same viewport object, so this one update resizes them
		// too; passing false leaves the camera position unchanged.
		stage.getViewport().update(width, height, false);
	}

	@Override
	public void hide() {
		// The screen frees its stages and effects when hidden, so a WorldScreens cannot be shown
		// again; the navigation code in this class creates a new screen for each switch.
		dispose();

	}

	@Override
	public void pause() {

	}

	@Override
	public void dispose() {
		// Frees the three stages and the eight particle effects loaded in the constructor.
		stage.dispose();
		backstage.dispose();
		burpaStage.dispose();
		fireworkBlueLong.dispose();
		fireworkGreenLong.dispose();
		fireworkRedLong.dispose();
		fireworkPinkLong.dispose();
		fireworkBlueShort.dispose();
		fireworkGreenShort.dispose();
		fireworkRedShort.dispose();
		fireworkLightBlueShort.dispose();
	}

	/**
	 * Builds the static back layer. A Stack stretches the background table to the virtual size,
	 * the clouds table is added after it so the clouds pass in front, and world 1 adds one more
	 * image at (337, 18). The method ends with rebuildStage, so levelcosts must be filled before
	 * it is called.
	 */
	protected void rebuildFirstStage(Table clouds, Table background) {
		// Clearing first lets the method run again without stacking a second background.
		backstage.clear();
		
		// Wrapping the background in a Stack sized to the virtual screen makes it fill the whole
		// area instead of keeping its natural size.
		Stack backstack = new Stack();
		backstage.addActor(backstack);
		backstack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
		backstack.add(background);

		
		backstage.addActor(clouds);
		if(world == 1){
			Actor bombBackBut= addImage(337, 18, "backmenuw1but");		
			backstage.addActor(bombBackBut);	
		}
		rebuildStage();
	}

	/**
	 * Redraws the main stage from the fields. Saved progress is reloaded first, then the seven
	 * layer tables are built and stacked. Next the character is brought in or sent off depending
	 * on animate and burpainscreen, one of three image layouts is added, and last the open dialog
	 * or its hello message.
	 */
	protected void rebuildStage() {
		// stage.clear removes the previous images and dialogs, but burpaStage is left alone, so a
		// character already on screen keeps moving across rebuilds.
		stage.clear();
		stack.clear();
		// Has to run before the layer builders, which read l1 to l9, bl, the star counts and
		// totcoins.
		getLevelPrefs();
		getStarAndTreasurePrefs();
		Table layerlevel = buildLevelLayer();
		Table layerBotLeft = buildBotLeft();
		Table layerbotright = buildBotRight();
		Table layersBackBut = buildBackButLayer();
		Table layersRightBut = buildRightBut();
		Table layersLeftBut = buildLeftBut();
		Table layerscoin = buildlayercoin();

		// The dialog tables are built here but added to the stage at the end, once the hello
		// message has arrived.
		if(pay){
			payWindow = buildlayerpaywindow();
		}
		else if(cash){
			notenoughcashwindow = buildnotenoughcashwindow();
		}

		stage.addActor(stack);
		// The level buttons accept touches only while no reward sequence, hello message or
		// character is active; otherwise the whole stack is disabled.
		if(!animate&&!burpaMessageIsReady&&!burpainscreen){
			stack.setTouchable(Touchable.enabled);
		}
		else{
			stack.setTouchable(Touchable.disabled);
		}
		stack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);


		// Later layers are added above earlier ones in the stack; each table aligns its contents
		// to its own corner or edge of the full screen.
		stack.add(layerlevel);
		stack.add(layerBotLeft);
		stack.add(layerbotright);
		stack.add(layersBackBut);
		stack.add(layersRightBut);
		stack.add(layersLeftBut);
		stack.add(layerscoin);
		

		// The first rebuild after a level has animate set and no character yet, so it brings the
		// character in. The first rebuild after animate is cleared, with the character still on
		// screen, starts its exit.
		if(!burpainscreen&&animate){
			buildBurpaFinish();
		}
		else if(burpainscreen&&!animate){
			goodBeyBurpa();
		}

		//allotherShit
		if(coinsStars){
			buildAllOtherShitCoinAnimation();
		}
		else if(treasureStars){
			buildAllOtherShitTreasureAnimation();
		}
		else{
			buildAllothershit();
		}

		// The dialog appears in two steps. While the hello message is still arriving, only the
		// message actor is added. Its slide-in callback sets burpaMessageIsReady and rebuilds, and
		// that rebuild adds the dialog window instead.
		if(pay&&!burpaMessageIsReady){
			burpaStage.addActor(burpaHelloMessage());
		}
		else if(pay&&burpaMessageIsReady){
			stage.addActor(payWindow);
		}
		else if(cash&&!burpaMessageIsReady){
			burpaStage.addActor(burpaHelloMessage());
		}
		else if(cash&&burpaMessageIsReady){
			stage.addActor(notenoughcashwindow);
		}
	}

	/**
	 * Builds the character that introduces a dialog. It starts at (-10, 200) and slides to (72,
	 * 78) over 1 s with exp5Out easing; then it switches to the hello-right animation and rebuilds
	 * so the dialog appears.
	 */
	private Actor burpaHelloMessage() {
		burpaMessage = new AnimatedImage(Assets.instance.menu.happydown);
		burpaMessage.setPosition(-10, 200);
		burpaMessage.addAction(Actions.sequence(Actions.moveTo(72, 78, 1, Interpolation.exp5Out),
				Actions.run(new Runnable(){
			@Override
			public void run() {
				burpaMessage.setAnimation(Assets.instance.menu.burpaHelloRight);
				// Setting this flag before rebuilding makes the rebuild add the dialog window
				// rather than another message actor.
				burpaMessageIsReady = true;
				rebuildStage();
			}	
		})));
		return burpaMessage;
	}

	/**
	 * Reverses burpaHelloMessage: it switches to the happy-up animation and slides to (-20, 200)
	 * over 1 s, then clears the flag, empties burpaStage and rebuilds. The calling handlers also
	 * rebuild at once, so the dialog closes while the character is still leaving.
	 */
	private void removeBurpaMessage() {
		burpaMessage.setAnimation(Assets.instance.menu.happyup);
		burpaMessage.addAction(Actions.sequence(Actions.moveTo(-20, 200, 1, Interpolation.exp5In),
				Actions.run(new Runnable(){
			@Override
			public void run() {		
				burpaMessageIsReady = false;
				// Emptying burpaStage also removes any other actor on it, so this callback assumes
				// the message is the only character present.
				burpaStage.clear();
				rebuildStage();
			}	
		})));
	}

	/**
	 * Starts the character's exit. If it is on the grab-and-wave animation, it switches to
	 * hello-left only when that animation shows key frame 1. Otherwise it goes straight on. Both
	 * paths reset time and set burpaend, and burpaEnd starts the jump-out 1.5 s later.
	 */
	private void goodBeyBurpa() {
		if(burpa.animation == Assets.instance.menu.burpaGrabAndWave){
			if(burpa.animation.getKeyFrame(burpa.stateTime) == burpa.animation.getKeyFrames()[1]){
				burpa.setAnimation(Assets.instance.menu.burpaHelloLeft);
				time = 0;
				burpaend = true;
			}
		}
		else{
			time = 0;
			burpaend = true;
		}
	}

	/**
	 * Builds the post-level character. It starts off screen at (810, 100), slides to (669, 78)
	 * over 1 s, then switches to hello-left and sets burpaready, which lets the coin and treasure
	 * steps of checkForUpdates begin.
	 */
	private void buildBurpaFinish() {
		burpa = new AnimatedImage(Assets.instance.menu.burpaJumpInFinish);
		// Setting burpainscreen at once keeps later rebuilds during the slide from adding a second
		// character.
		burpainscreen =true;
		burpa.setPosition(810, 100);
		burpa.addAction(Actions.sequence(Actions.moveTo(669, 78, 1, Interpolation.exp5Out),
				Actions.run(new Runnable(){
			@Override
			public void run() {
				burpa.setAnimation(Assets.instance.menu.burpaHelloLeft);
				burpaready = true;

			}	
		})));
		burpaStage.addActor(burpa);

	}

	/**
	 * Runs every frame while burpaend is set. Once time passes 1.5 s it plays the jump-out and
	 * slides the character to (800, 200) over 1 s. When the slide ends, burpaStage is emptied and
	 * setBooleansToFalse resets the sequence.
	 */
	private void burpaEnd() {
		if(time > 1.5f){
			burpa.setAnimation(Assets.instance.menu.burpaJumpOutfinish);
			burpa.addAction(Actions.sequence(Actions.moveTo(800, 200, 1, Interpolation.exp5Out),
					Actions.run(new Runnable(){
				@Override
				public void run() {
					burpaStage.clear();
					// setBooleansToFalse ends in rebuildStage, which now finds no character and
					// re-enables the level buttons.
					setBooleansToFalse();	
				}	
			})));								
		}
	}

	/**
	 * Builds the refusal dialog, 405 by 210 at (120, 135). Slots 1 to 8 get the not-enough-coins
	 * text and slot 9 gets the missing-treasure text; both carry one continue button.
	 */
	private Table buildnotenoughcashwindow() {
		nocashwindow = new Window("", menuskin);
		nocashwindow.setSize(405f, 210f);
		if(level != 9){
			nocashwindow.add(buildSorryLabel()).padBottom(10).row();
		}
		else{
			nocashwindow.add(buildSorryTreasureLabel()).padBottom(10).row();
		}
		nocashwindow.add(buildOkeButton()).padBottom(20).row();
		nocashwindow.setColor(1, 1, 1, 1);
		nocashwindow.setPosition(120, 135);
		
		return nocashwindow;
	}

	/**
	 * costs holds tottreasure minus treasure here, set by the slot 9 handler. Example: with 24
	 * chests in total and 19 found, the label reads "You need to find 5 more treasure".
	 */
	private Actor buildSorryTreasureLabel() {
		Table layer = new Table();
		Label lbl = new Label("You need to find "+costs +" more treasure", menuskin);
		layer.add(lbl).row();
		Label lbl2 = new Label("chests to unlock level "+ world + " - " + level, menuskin);
		layer.add(lbl2).padBottom(10);
		return layer;
	}

	/**
	 * The continue button closes the refusal dialog: it sends the hello message away, clears cash
	 * and rebuilds so the level buttons take clicks again.
	 */
	private Table buildOkeButton() {
		Table layer = new Table();
		oke = new Button(menuskin, "continue");
		layer.add(oke);
		oke.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onContinueClicked();
			}

			
			private void onContinueClicked() {
				removeBurpaMessage();
				cash = false;
				rebuildStage();
			}
		});
		return layer;
		
	}

	/**
	 * Example text for world 3 slot 6: "to unlock level 3 - 6" under the apology line.
	 */
	private Table buildSorryLabel() {
		Table layer = new Table();
		Label lbl = new Label("Sorry, you don't have enough coins", menuskin);
		layer.add(lbl).row();
		Label lbl2 = new Label("to unlock level "+ world + " - " + level, menuskin);
		layer.add(lbl2).padBottom(10);
		return layer;
	}

	/**
	 * Builds the payment dialog, 490 by 220 at (120, 135), with the price label and the yes and no
	 * buttons. It is opened only when ffa already covers costs.
	 */
	private Table buildlayerpaywindow() {
		paywindow = new Window("", menuskin);
		paywindow.setSize(490f, 220f);
		paywindow.add(buildpaylabel()).padBottom(10).row();
		paywindow.add(buildyesnobuttons()).padBottom(20).row();
		
		paywindow.setColor(1, 1, 1, 1);
		paywindow.setPosition(120, 135);
		
		return paywindow;
	}

	/**
	 * The yes and no buttons sit in one row with 40 px padding between them.
	 */
	private Table buildyesnobuttons() {
		Table layer = new Table();
		yes = new Button(menuskin, "yes");
		no = new Button(menuskin, "no");
		layer.add(yes).padRight(40).padTop(5).padBottom(3);
		layer.add(no).padLeft(40).padTop(5).padBottom(3);
		yes.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onPayyesClicked();
			}

			// Confirms the purchase. The balance is checked again before deducting, so the slot
			// opens only if ffa still covers costs; slot 9 has no case because it opens by
			// treasure. The saved data and all nine unlock entries are then written, pay is
			// cleared and the stage rebuilt, so the slot redraws as open and the coin total drops.
			// Example: ffa 250, costs 120 and level 4 give ffa 130 and l4 true.
			private void onPayyesClicked() {
				 removeBurpaMessage();
				 switch (level) {
				 case 1:
						if(CameraFinder.instance.getDat().ffa>=costs){
							CameraFinder.instance.getDat().ffa = CameraFinder.instance.getDat().ffa- costs;
							l1 = true;
						}
					break;
				case 2:
					if(CameraFinder.instance.getDat().ffa>=costs){
						CameraFinder.instance.getDat().ffa = CameraFinder.instance.getDat().ffa- costs;
						l2 = true;
					}
					break;
				case 3:
					if(CameraFinder.instance.getDat().ffa>=costs){
						CameraFinder.instance.getDat().ffa = CameraFinder.instance.getDat().ffa- costs;
						l3 = true;
					}
					break;
				case 4:
					if(CameraFinder.instance.getDat().ffa>=costs){
						CameraFinder.instance.getDat().ffa = CameraFinder.instance.getDat().ffa- costs;
						l4 = true;
					}
					break;
				case 5:
					if(CameraFinder.instance.getDat().ffa>=costs){
						CameraFinder.instance.getDat().ffa = CameraFinder.instance.getDat().ffa- costs;
						l5 = true;
					}
					break;
				case 6:
					if(CameraFinder.instance.getDat().ffa>=costs){
						CameraFinder.instance.getDat().ffa = CameraFinder.instance.getDat().ffa- costs;
						l6 = true;
					}
					break;
				case 7:
					if(CameraFinder.instance.getDat().ffa>=costs){
						CameraFinder.instance.getDat().ffa = CameraFinder.instance.getDat().ffa- costs;
						l7 = true;
					}
					break;
					
					case 8:
						if(CameraFinder.instance.getDat().ffa>=costs){
							CameraFinder.instance.getDat().ffa = CameraFinder.instance.getDat().ffa- costs;
							l8 = true;
						}
						break;
				}			
				 // The balance change is saved first; saveLevelPrefs then writes the pmi entries
				 // and saves again.
				 CameraFinder.instance.save(CameraFinder.instance.getDat());
				 saveLevelPrefs();
				 pay = false;
				 	rebuildStage();			
			}
		});
		no.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onPaynoClicked();
			}

			// Declining only closes the dialog; no saved values change.
			private void onPaynoClicked() {
				 removeBurpaMessage();
				 pay = false;
				 rebuildStage();				
			}
		});
		
		return layer;
		
	}

	/**
	 * Example label for world 2 slot 4 at price 120: "Pay 120 mountain tax to unlock level 2 - 4",
	 * followed by "Are you sure?".
	 */
	private Table buildpaylabel() {
		Table layer = new Table();
		Label lbl = new Label("Pay "+costs +" mountain tax to unlock level "+ world + " - " + level, menuskin);
		layer.add(lbl).row();
		Label lbl2 = new Label("Are you sure?", menuskin);
		layer.add(lbl2).padBottom(5);
		return layer;
	}

	/**
	 * The coin icon sits in the top-right corner with 10 px padding, next to where the layouts
	 * draw the coin total.
	 */
	private Table buildlayercoin() {
		Table layer = new Table();
		layer.top().right();
		coinmenu = new Image(menuskin, "coinmenu");
		layer.add(coinmenu).padRight(10).padTop(10);
		return layer;
	}
	

    /**
     * The right arrow moves to the next world and wraps from 4 to 1; the left arrow below goes the
     * other way and wraps from 1 to 4.
     */
    private Table buildRightBut()
    {
        Table layer = new Table();
        layer.center().right();
        // + RIGHT Button
        btnRight = new Button(menuskin, "right");
        layer.add(btnRight).padRight(10);
        btnRight.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor)
            {
                onRightClicked();
            }

            private void onRightClicked()
            {
                // A world value outside 1 to 4 matches no case, so the click does nothing.
                switch (world)
                {
                    case 1:
                        game.setScreen(new World2(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 2:
                        game.setScreen(new World3(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 3:
                        game.setScreen(new World4(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 4:
                        game.setScreen(new World1(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                }
            }
        });

        return layer;
    }

    /**
     * Reverse cycle of buildRightBut: 1 goes to 4, 2 to 1, 3 to 2 and 4 to 3, using the same fade.
     */
    private Table buildLeftBut()
    {
        Table layer = new Table();
        layer.center().left();
        // + LEFT Button
        btnLeft = new Button(menuskin, "left");
        layer.add(btnLeft).padLeft(10);
        btnLeft.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor)
            {
                onLeftClicked();
            }

            private void onLeftClicked()
            {
                switch (world) {
                    case 1:
                        game.setScreen(new World4(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 2:
                        game.setScreen(new World1(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 3:
                        game.setScreen(new World2(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 4:
                        game.setScreen(new World3(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                }
            }
        });

        return layer;
    }

    /**
     * The back button returns to the menu without a transition, the same target as the Android
     * back key in render.
     */
    private Table buildBackButLayer()
    {
        Table layer = new Table();
        layer.left().top();
        // + BACK Button
        btnMenuBack = new Button(menuskin, "back");
        layer.add(btnMenuBack).padTop(10).padLeft(10);
        btnMenuBack.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                onBackClicked();
            }

            private void onBackClicked() {
                game.setScreen(new MenuScreen(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
            }
        });

        return layer;
    }

    /**
     * Bottom-left layer: the sound toggle, the shop and the coin leaderboard buttons from left to
     * right, each padded 10 px.
     */
    private Table buildBotLeft()
    {
        Table layer = new Table();
        layer.left().bottom();
        // + Sound Button
        if(sound)
            btnMenuSound = new Button(menuskin, "soundon");
        else
            btnMenuSound = new Button(menuskin, "soundoff");
        // The style chosen above, soundon or soundoff, reflects sound as it was when this rebuild
        // ran.
        layer.add(btnMenuSound).padBottom(10).padLeft(10);
        btnMenuSound.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                onSoundClicked();
            }

            // Both branches save the new value, let AudioManager apply it and rebuild, so the
            // button switches to the other style.
            private void onSoundClicked() {
                if(sound)
                {
                    sound = false;
                    saveSoundPrefs();
                    AudioManager.instance.onSettingsUpdated();
                    rebuildStage();
                }
                else {
                    sound = true;
                    saveSoundPrefs();
                    AudioManager.instance.onSettingsUpdated();
                    rebuildStage();
                }
            }
        });
        // + SHOP Button
        btnMenuShop = new Button(menuskin, "shop");
        layer.add(btnMenuShop).padBottom(10).padLeft(10);
        btnMenuShop.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                onShopClicked();
            }

            private void onShopClicked() {
                // The shop replaces this screen without a transition.
                game.setScreen(new ShopScreen(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
            }
        });

        // The skin is taken from Assets.instance.menu.burpaskin directly, the same field the
        // constructor stored in menuskin.
        btnHsCoin = new Button(Assets.instance.menu.burpaskin, "btnHsCoin");
        layer.add(btnHsCoin).padBottom(10).padLeft(10);
        btnHsCoin.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                // Shows the coin leaderboard through the services object from getIGoogleServices.
                game.getIGoogleServices().showCoinScores();
            }
        });

        return layer;
    }

    /**
     * Bottom-right layer: the treasure leaderboard, an external page link and the credits button
     * from left to right.
     */
    private Table buildBotRight()
    {
        Table layer = new Table();
        layer.right().bottom();

        btnHsTr = new Button(Assets.instance.menu.burpaskin, "btnHsTr");
        layer.add(btnHsTr).padBottom(10).padRight(10);
        btnHsTr.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                game.getIGoogleServices().showTreasureScores();
            }
        });

        // + FACEBOOK Button
        btnMenuFacebook = new Button(menuskin, "facebook");
        layer.add(btnMenuFacebook).padBottom(10).padRight(10);
        btnMenuFacebook.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                onFacebookClicked();
            }

            private void onFacebookClicked()
            {
                // Opens the page in the system browser through Gdx.net.
                Gdx.net.openURI("https://www.social.example/game-page/");
            }
        });

        // + Info Button
        btnInfo = new Button(menuskin, "info");
        layer.add(btnInfo).padBottom(10).padRight(10);
        btnInfo.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                onInfoClicked();
            }

            private void onInfoClicked() {
                // The credits screen replaces this one without a transition.
                game.setScreen(new CreditsScreen(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
            }
        });

        return layer;
    }
    /**
     * Builds the table of level buttons; locked levels ask to pay, unlocked ones start the level
     *
     * @return
     *            Table
     */
    private Table buildLevelLayer() {

        // Lays out three rows in a centred table: slots 1, 2, 3; then 4, 5, 6; then 7, 9, 8. Slot
        // 9 is placed in the middle of the last row, in line with its stars at x 356 in the image
        // layouts. A slot is drawn locked when its l flag is false and bl is false.
        Table layer = new Table();

        layer.center().center();

        // When bl is true every slot takes the open branch, whatever l1 to l9 hold.
        if(!l1&&!bl) {
        	btnlevel1 = new Button(menuskin, "levellocked");
        	layer.add(btnlevel1).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
        	btnlevel1.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel1LockedClicked();
                }

                // Opens the unlock flow for slot 1. The !pay && !cash guard stops a second dialog
                // from opening, because the stack stays touchable until the hello message lands.
                // The first rebuild redraws with the new level and costs before either flag is
                // set; the second shows the hello message for the chosen dialog.
                private void onLevel1LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(0);
                		level = 1;

                		rebuildStage();

                		// Example: costs 50 with ffa 80 opens the payment dialog, and ffa 40 opens
                		// the refusal dialog. The check uses greater-or-equal, so ffa 50 is
                		// enough.
                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();

                		}
                		else{
                			cash = true;

                			rebuildStage();

                			}
                		}
		       	}
	       	});
        }
        else {
        	btnlevel1 = new Button(menuskin, "level");
        	layer.add(btnlevel1).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
        	btnlevel1.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel1Clicked();
                }

				// Starts slot 1 of the current world. The music is faded down and stopped before
				// the game screen replaces this one.
				private void onLevel1Clicked() {
					// The level does not start while a dialog flag is set, since the buttons stay
					// clickable until the hello message lands.
					if(!pay&&!cash) {
                    	GamePreferences.instance.load();

	            		// FadeOut is called in a loop inside this click until the volume is 0 or
	            		// lower, so the music is already silent when stopMusic runs.
	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							// Each case opens the map file for this world's first level; the last
							// two GameScreen arguments repeat the world and level numbers.
							game.setScreen(new GameScreen(game, "map/wo1le1NEW.tmx",400,320,120,-1,1,1),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game,
									"map/wo2le1.tmx", 450,350,180,60,2,1),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game,
									"map/wo3le1.tmx", 4300,1500,180,60,3,1),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game,
									"map/wo4le1NEW.tmx",600,252,180,60,4,1),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

							break;
						}
					}
				}
        	});
        }

        if(!l2&&!bl) {
        	btnlevel2 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel2).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
            btnlevel2.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel2LockedClicked();
                }

                // Slot 2 reads levelcosts index 1. Example: a price of 60 with ffa 59 opens the
                // refusal dialog.
                private void onLevel2LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(1);
                		level = 2;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel2 = new Button(menuskin, "level");
        	layer.add(btnlevel2).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
            btnlevel2.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel2Clicked();
                }

                // Starts slot 2 with the same guard, fade-out and stop sequence as slot 1; for
                // world 3 it opens wo3le2.tmx.
                private void onLevel2Clicked() {
                	if(!pay&&!cash) {
                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le2NEW.tmx", 400,
									2500,180,60,1,2),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le2.tmx", 300,
									2000,180,60,2,2),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le2.tmx",  10,
									580,180,60,3,2),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le2.tmx",  992,
									372,180,60,4,2),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

							break;
						}
					}
                }
        	});
        }

        if(!l3&&!bl) {
        	btnlevel3 = new Button(menuskin, "levellocked");
        	layer.add(btnlevel3).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
            btnlevel3.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel3LockedClicked();
                }

                // Slot 3 reads levelcosts index 2. Example: a price of 90 with ffa 90 opens the
                // payment dialog, because equality is enough.
                private void onLevel3LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(2);
                		level = 3;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel3 = new Button(menuskin, "level");
        	layer.add(btnlevel3).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
            btnlevel3.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel3Clicked();
                }

				// Starts slot 3 once no dialog flag is set, passing world and 3 as the last two
				// GameScreen arguments.
				private void onLevel3Clicked() {
					if(!pay&&!cash) {

                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le3NEW.tmx", 330,
									768,240,60,1,3),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le3.tmx",  5920,
									640,180,60,2,3),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le3.tmx",  -50,
									800,180,60,3,3),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le3.tmx",  700,
									1440,180,60,4,3),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						}
					}
				}
        	});
        }

    	// Ends the first row. The next three buttons use 5 px padding on all sides instead of the
    	// 40 px top and 10 px side padding of row one.
    	layer.row();

        layer.center().center();

        if(!l4&&!bl) {
        	btnlevel4 = new Button(menuskin, "levellocked");
			layer.add(btnlevel4).pad(5.0f);
            btnlevel4.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel4LockedClicked();
                }

                // Slot 4 reads levelcosts index 3; it is the first slot of the second row.
                private void onLevel4LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(3);
                		level = 4;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel4 = new Button(menuskin, "level");
    		layer.add(btnlevel4).pad(5.0f);
            btnlevel4.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel4Clicked();
                }

				// Starts slot 4; the music fade runs here as in the other open handlers, so the
				// game screen begins without menu music.
				private void onLevel4Clicked() {
					if(!pay&&!cash) {

                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le4NEW.tmx", 358,
									800,300,60,1,4),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le4.tmx",  1000,
									200,180,60,2,4),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le4.tmx",  576,
									100,180,60,3,4),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le4.tmx", 480,
									576,180,60,4,4),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

							break;
						}
					}
				}
        	});
        }

        if(!l5&&!bl) {
        	btnlevel5 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel5).pad(5.0f);
    		btnlevel5.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel5LockedClicked();
                }

                // Slot 5 reads levelcosts index 4. Example: a price of 150 with ffa 400 opens the
                // payment dialog, and confirming leaves ffa at 250.
                private void onLevel5LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(4);
                		level = 5;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel5 = new Button(menuskin, "level");
    		layer.add(btnlevel5).pad(5.0f);
    		btnlevel5.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel5Clicked();
                }

				// Starts slot 5 of the current world; worlds 1 and 2 use the NEW map files here.
				private void onLevel5Clicked() {
					if(!pay&&!cash) {

                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le5NEW.tmx", 704,
									400,300,60,1,5),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le5NEW.tmx", 5,
									300,180,60,2,5),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le5.tmx",  8500,
									1068,180,60,3,5),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le5.tmx",  4448,
									200,180,60,4,5),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						}
					}
				}
        	});
        }
        if(!l6&&!bl) {
        	btnlevel6 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel6).pad(5.0f);
    		btnlevel6.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel6LockedClicked();
                }

                // Slot 6 reads levelcosts index 5 and closes the second row.
                private void onLevel6LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(5);
                		level = 6;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel6 = new Button(menuskin, "level");
    		layer.add(btnlevel6).pad(5.0f);
    		btnlevel6.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel6Clicked();
                }

				// Starts slot 6 with the same guard against an open dialog.
				private void onLevel6Clicked() {
					if(!pay&&!cash) {

                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le6NEW.tmx", 704,
									672,300,60,1,6),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le6.tmx", 5,
									700,180,60,2,6),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le6.tmx",  150,
									460,180,60,3,6),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le6.tmx",  480,
									400,180,60,4,6),null, game.getAdsController(), game.getIAP(), 0,game.getIGoogleServices());

							break;
						}
					}
				}
        	});
        }

        // Third row: the buttons are added in the order 7, 9, 8, with bottom padding on 7 and 8
        // and top padding on 9.
        layer.row();

        layer.center().center();

        if(!l7&&!bl) {
        	btnlevel7 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel7).padBottom(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel7.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel7LockedClicked();
                }

                // Slot 7 reads levelcosts index 6 and sits on the left of the third row.
                private void onLevel7LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(6);
                		level = 7;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel7 = new Button(menuskin, "level");
    		layer.add(btnlevel7).padBottom(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel7.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel7Clicked();
                }
// Starts slot 7; like the other open handlers, it does nothing while pay or cash is set.
private void onLevel7Clicked() {
	if(!pay&&!cash) {

     	GamePreferences.instance.load();

 		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
 			AudioManager.instance.FadeOut();
 		}

 		AudioManager.instance.stopMusic();

		switch (world) {
		case 1:
			game.setScreen(new GameScreen(game, "map/wo1le7NEW.tmx", 854,
					640,300,60,1,7),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
			break;
		case 2:
			game.setScreen(new GameScreen(game, "map/wo2le7.tmx", 5,
					3700,180,60,2,7),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
			break;
		case 3:
			game.setScreen(new GameScreen(game, "map/wo3le7NEW.tmx",  600,
					300,180,60,3,7),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
			break;
		case 4:
			game.setScreen(new GameScreen(game, "map/wo4le7.tmx",  312,
					900,180,60,4,7),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

			break;
		}
	}
}
        	});
        }

        // Slot 9 is added before slot 8, so it takes the middle cell of the third row.
        if(!l9&&!bl) {
            btnlevel9 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel9).padTop(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel9.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel9LockedClicked();
                }

                // Slot 9 has no coin price. costs is set to the number of missing chests, and the
                // refusal dialog opens without checking ffa.
                private void onLevel9LockedClicked() {
                	if(!pay&&!cash) {
                		// Example: tottreasure 24 and treasure 20 give costs 4.
                		costs = tottreasure - treasure;
                		level = 9;

                		rebuildStage();

                		cash = true;

                		rebuildStage();
                	}
                }
        	});
        }
        else {
            btnlevel9 = new Button(menuskin, "level");
    		layer.add(btnlevel9).padTop(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel9.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel9Clicked();
                }

				// Starts slot 9 of the current world, passing 9 as the level number for each of
				// the four maps.
				private void onLevel9Clicked() {
                   GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le9.tmx", 416,
									212,300,60,1,9),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le9.tmx", 300,
									790,300,60,2,9),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le9NEW.tmx",  330,
									1700,300,60,3,9),null, game.getAdsController(), game.getIAP(), 0,game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le9.tmx",  450,
									550,300,60,4,9),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

							break;
						}
				}
        	});
        }

        // Slot 8 is added last and lands on the right of the third row.
        if(!l8&&!bl) {
            btnlevel8 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel8).padBottom(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel8.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel8LockedClicked();
                }

                // Slot 8 reads levelcosts index 7, the last of the eight prices.
                private void onLevel8LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(7);
                		level = 8;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
            btnlevel8 = new Button(menuskin, "level");
    		layer.add(btnlevel8).padBottom(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel8.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel8Clicked();
                }

				// Starts slot 8; finishing this slot is what later triggers fireworks in
				// animateStars.
				private void onLevel8Clicked() {
					if(!pay&&!cash) {

                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le8NEW.tmx", 100,
									184,300,60,1,8),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le8.tmx", 2000,
									7300,180,60,2,8),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le8.2.tmx",  216,
									300,180,60,3,8),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le8.tmx",  384,
									400,180,60,4,8),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

							break;
						}
					}
				}
        	});
        }

        // The table holds nine buttons; prices, stars and numbers are separate images drawn over
        // it by the layout methods.
        return layer;
    }

	/**
	 * Plain image layout. For each of the nine slots it draws either the price under a locked
	 * button, or for an open one the world and slot digits, 0 to 3 star images and the treasure
	 * mark; slot 9 shows the treasure counter instead of a price. It ends with the coin total at
	 * the top right, right-aligned at x 758.
	 */
	private void buildAllothershit() {

		// Slot 1: locked when l1 and bl are both false, using the same test as its button.
		if (!l1 && !bl) {

			// Prices under 100 are drawn as two small digits, so a price below 10 gets a leading
			// zero: 7 is drawn as zero then seven.
			if (levelcosts.get(0) < 100) {
				stage.addActor(addImage(207, 292, "cointimes"));
				stage.addActor(addImage(246, 292,
						getStringNameFromInt(levelcosts.get(0) / 10, false)));
				stage.addActor(addImage(
						263,
						292,
						getStringNameFromInt(
								levelcosts.get(0) - ((levelcosts.get(0) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				// Prices from 100 use three digits 17 px apart. Example: 245 gives 245 / 100 = 2,
				// then getTenthFromHondred 4 and getLastfromHondert 5.
				stage.addActor(addImage(207, 292, "cointimes"));
				stage.addActor(addImage(241, 292,
						getStringNameFromInt(levelcosts.get(0) / 100, false)));
				stage.addActor(addImage(258, 292,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(0)), false)));
				stage.addActor(addImage(275, 292,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(0)), false)));

			}

		} else {

			// Open slot: the world digit and the slot digit are drawn large above the stars, so
			// world 2 slot 1 shows 2 and 1.
			stage.addActor(addImage(210, 320, getStringNameFromInt(world, true)));

			stage.addActor(addImage(266, 320, "one_large"));

			// Three star positions 32 px apart; starsl1 fills them from the left and leaves the
			// rest empty.
			if (starsl1 == 0) {
				stage.addActor(addImage(204, 292, "emptystar"));
				stage.addActor(addImage(236, 292, "emptystar"));
				stage.addActor(addImage(268, 292, "emptystar"));
			} else if (starsl1 == 1) {
				stage.addActor(addImage(204, 292, "star"));
				stage.addActor(addImage(236, 292, "emptystar"));
				stage.addActor(addImage(268, 292, "emptystar"));
			} else if (starsl1 == 2) {
				stage.addActor(addImage(204, 292, "star"));
				stage.addActor(addImage(236, 292, "star"));
				stage.addActor(addImage(268, 292, "emptystar"));
			} else if (starsl1 == 3) {
				stage.addActor(addImage(204, 292, "star"));
				stage.addActor(addImage(236, 292, "star"));
				stage.addActor(addImage(268, 292, "star"));
			}

			// The treasure mark sits left of the large digits at x 173.
			if (treasurel1) {
				stage.addActor(addImage(173, 320, "startreasure"));
			} else {
				stage.addActor(addImage(173, 320, "treasurestarempty"));
			}

		}
		
		// Slot 2 uses the same pattern shifted 152 px right. Example: a price of 80 is drawn as
		// eight and zero at x 398 and 415.
		if (!l2 && !bl) {

			if (levelcosts.get(1) < 100) {
				stage.addActor(addImage(359, 292, "cointimes"));
				stage.addActor(addImage(398, 292,
						getStringNameFromInt(levelcosts.get(1) / 10, false)));
				stage.addActor(addImage(
						415,
						292,
						getStringNameFromInt(
								levelcosts.get(1) - ((levelcosts.get(1) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(359, 292, "cointimes"));
				stage.addActor(addImage(393, 292,
						getStringNameFromInt(levelcosts.get(1) / 100, false)));
				stage.addActor(addImage(410, 292,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(1)), false)));
				stage.addActor(addImage(427, 292,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(1)), false)));

			}

		} else {

			// The slot digit for slot 2 is the fixed two_large drawable; only the world digit
			// comes from getStringNameFromInt.
			stage.addActor(addImage(362, 320, getStringNameFromInt(world, true)));

			stage.addActor(addImage(418, 320, "two_large"));

			if (starsl2 == 0) {
				stage.addActor(addImage(356, 292, "emptystar"));
				stage.addActor(addImage(388, 292, "emptystar"));
				stage.addActor(addImage(420, 292, "emptystar"));
			} else if (starsl2 == 1) {
				stage.addActor(addImage(356, 292, "star"));
				stage.addActor(addImage(388, 292, "emptystar"));
				stage.addActor(addImage(420, 292, "emptystar"));
			} else if (starsl2 == 2) {
				stage.addActor(addImage(356, 292, "star"));
				stage.addActor(addImage(388, 292, "star"));
				stage.addActor(addImage(420, 292, "emptystar"));
			} else if (starsl2 == 3) {
				stage.addActor(addImage(356, 292, "star"));
				stage.addActor(addImage(388, 292, "star"));
				stage.addActor(addImage(420, 292, "star"));
			}

			if (treasurel2) {
				stage.addActor(addImage(325, 320, "startreasure"));
			} else {
				stage.addActor(addImage(325, 320, "treasurestarempty"));
			}

		}
		
		// Slot 3, another 152 px to the right, closes the first row.
		if (!l3 && !bl) {

			if (levelcosts.get(2) < 100) {
				stage.addActor(addImage(511, 292, "cointimes"));
				stage.addActor(addImage(550, 292,
						getStringNameFromInt(levelcosts.get(2) / 10, false)));
				stage.addActor(addImage(
						567,
						292,
						getStringNameFromInt(
								levelcosts.get(2) - ((levelcosts.get(2) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(511, 292, "cointimes"));
				stage.addActor(addImage(545, 292,
						getStringNameFromInt(levelcosts.get(2) / 100, false)));
				stage.addActor(addImage(562, 292,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(2)), false)));
				stage.addActor(addImage(579, 292,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(2)), false)));

			}

		} else {

			stage.addActor(addImage(514, 320, getStringNameFromInt(world, true)));

			stage.addActor(addImage(570, 320, "three_large"));

			if (starsl3 == 0) {
				stage.addActor(addImage(508, 292, "emptystar"));
				stage.addActor(addImage(540, 292, "emptystar"));
				stage.addActor(addImage(572, 292, "emptystar"));
			} else if (starsl3 == 1) {
				stage.addActor(addImage(508, 292, "star"));
				stage.addActor(addImage(540, 292, "emptystar"));
				stage.addActor(addImage(572, 292, "emptystar"));
			} else if (starsl3 == 2) {
				stage.addActor(addImage(508, 292, "star"));
				stage.addActor(addImage(540, 292, "star"));
				stage.addActor(addImage(572, 292, "emptystar"));
			} else if (starsl3 == 3) {
				stage.addActor(addImage(508, 292, "star"));
				stage.addActor(addImage(540, 292, "star"));
				stage.addActor(addImage(572, 292, "star"));
			}

			if (treasurel3) {
				stage.addActor(addImage(477, 320, "startreasure"));
			} else {
				stage.addActor(addImage(477, 320, "treasurestarempty"));
			}

		}
		
		// Slot 4 starts the second row, 82 px lower than the first (star row at y 210 instead of
		// 292).
		if (!l4 && !bl) {

			if (levelcosts.get(3) < 100) {
				stage.addActor(addImage(207, 210, "cointimes"));
				stage.addActor(addImage(246, 210,
						getStringNameFromInt(levelcosts.get(3) / 10, false)));
				stage.addActor(addImage(
						263,
						210,
						getStringNameFromInt(
								levelcosts.get(3) - ((levelcosts.get(3) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(207, 210, "cointimes"));
				stage.addActor(addImage(241, 210,
						getStringNameFromInt(levelcosts.get(3) / 100, false)));
				stage.addActor(addImage(258, 210,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(3)), false)));
				stage.addActor(addImage(275, 210,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(3)), false)));

			}

		} else {

			stage.addActor(addImage(210, 238, getStringNameFromInt(world, true)));

			stage.addActor(addImage(266, 238, "four_large"));

			if (starsl4 == 0) {
				stage.addActor(addImage(204, 210, "emptystar"));
				stage.addActor(addImage(236, 210, "emptystar"));
				stage.addActor(addImage(268, 210, "emptystar"));
			} else if (starsl4 == 1) {
				stage.addActor(addImage(204, 210, "star"));
				stage.addActor(addImage(236, 210, "emptystar"));
				stage.addActor(addImage(268, 210, "emptystar"));
			} else if (starsl4 == 2) {
				stage.addActor(addImage(204, 210, "star"));
				stage.addActor(addImage(236, 210, "star"));
				stage.addActor(addImage(268, 210, "emptystar"));
			} else if (starsl4 == 3) {
				stage.addActor(addImage(204, 210, "star"));
				stage.addActor(addImage(236, 210, "star"));
				stage.addActor(addImage(268, 210, "star"));
			}

			if (treasurel4) {
				stage.addActor(addImage(173, 238, "startreasure"));
			} else {
				stage.addActor(addImage(173, 238, "treasurestarempty"));
			}

		}
		
		// Slot 5 is the middle of the second row, with stars at x 356 to 420.
		if (!l5 && !bl) {

			if (levelcosts.get(4) < 100) {
				stage.addActor(addImage(359, 210, "cointimes"));
				stage.addActor(addImage(398, 210,
						getStringNameFromInt(levelcosts.get(4) / 10, false)));
				stage.addActor(addImage(
						415,
						210,
						getStringNameFromInt(
								levelcosts.get(4) - ((levelcosts.get(4) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(359, 210, "cointimes"));
				stage.addActor(addImage(393, 210,
						getStringNameFromInt(levelcosts.get(4) / 100, false)));
				stage.addActor(addImage(410, 210,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(4)), false)));
				stage.addActor(addImage(427, 210,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(4)), false)));

			}

		} else {

			stage.addActor(addImage(362, 238, getStringNameFromInt(world, true)));

			stage.addActor(addImage(418, 238, "five_large"));

			if (starsl5 == 0) {
				stage.addActor(addImage(356, 210, "emptystar"));
				stage.addActor(addImage(388, 210, "emptystar"));
				stage.addActor(addImage(420, 210, "emptystar"));
			} else if (starsl5 == 1) {
				stage.addActor(addImage(356, 210, "star"));
				stage.addActor(addImage(388, 210, "emptystar"));
				stage.addActor(addImage(420, 210, "emptystar"));
			} else if (starsl5 == 2) {
				stage.addActor(addImage(356, 210, "star"));
				stage.addActor(addImage(388, 210, "star"));
				stage.addActor(addImage(420, 210, "emptystar"));
			} else if (starsl5 == 3) {
				stage.addActor(addImage(356, 210, "star"));
				stage.addActor(addImage(388, 210, "star"));
				stage.addActor(addImage(420, 210, "star"));
			}

			if (treasurel5) {
				stage.addActor(addImage(325, 238, "startreasure"));
			} else {
				stage.addActor(addImage(325, 238, "treasurestarempty"));
			}

		}
		
		// Slot 6 is the right of the second row, with its treasure mark at x 477.
		if (!l6 && !bl) {

			if (levelcosts.get(5) < 100) {
				stage.addActor(addImage(511, 210, "cointimes"));
				stage.addActor(addImage(550, 210,
						getStringNameFromInt(levelcosts.get(5) / 10, false)));
				stage.addActor(addImage(
						567,
						210,
						getStringNameFromInt(
								levelcosts.get(5) - ((levelcosts.get(5) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(511, 210, "cointimes"));
				stage.addActor(addImage(545, 210,
						getStringNameFromInt(levelcosts.get(5) / 100, false)));
				stage.addActor(addImage(562, 210,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(5)), false)));
				stage.addActor(addImage(579, 210,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(5)), false)));

			}

		} else {

			stage.addActor(addImage(514, 238, getStringNameFromInt(world, true)));

			stage.addActor(addImage(570, 238, "six_large"));

			if (starsl6 == 0) {
				stage.addActor(addImage(508, 210, "emptystar"));
				stage.addActor(addImage(540, 210, "emptystar"));
				stage.addActor(addImage(572, 210, "emptystar"));
			} else if (starsl6 == 1) {
				stage.addActor(addImage(508, 210, "star"));
				stage.addActor(addImage(540, 210, "emptystar"));
				stage.addActor(addImage(572, 210, "emptystar"));
			} else if (starsl6 == 2) {
				stage.addActor(addImage(508, 210, "star"));
				stage.addActor(addImage(540, 210, "star"));
				stage.addActor(addImage(572, 210, "emptystar"));
			} else if (starsl6 == 3) {
				stage.addActor(addImage(508, 210, "star"));
				stage.addActor(addImage(540, 210, "star"));
				stage.addActor(addImage(572, 210, "star"));
			}

			if (treasurel6) {
				stage.addActor(addImage(477, 238, "startreasure"));
			} else {
				stage.addActor(addImage(477, 238, "treasurestarempty"));
			}

		}
		
		// Slot 7 is the left of the third row, with stars at y 128.
		if (!l7 && !bl) {

			if (levelcosts.get(6) < 100) {
				stage.addActor(addImage(207, 128, "cointimes"));
				stage.addActor(addImage(246, 128,
						getStringNameFromInt(levelcosts.get(6) / 10, false)));
				stage.addActor(addImage(
						263,
						128,
						getStringNameFromInt(
								levelcosts.get(6) - ((levelcosts.get(6) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(207, 128, "cointimes"));
				stage.addActor(addImage(241, 128,
						getStringNameFromInt(levelcosts.get(6) / 100, false)));
				stage.addActor(addImage(258, 128,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(6)), false)));
				stage.addActor(addImage(275, 128,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(6)), false)));

			}

		} else {

			stage.addActor(addImage(210, 156, getStringNameFromInt(world, true)));

			stage.addActor(addImage(266, 156, "seven_large"));

			if (starsl7 == 0) {
				stage.addActor(addImage(204, 128, "emptystar"));
				stage.addActor(addImage(236, 128, "emptystar"));
				stage.addActor(addImage(268, 128, "emptystar"));
			} else if (starsl7 == 1) {
				stage.addActor(addImage(204, 128, "star"));
				stage.addActor(addImage(236, 128, "emptystar"));
				stage.addActor(addImage(268, 128, "emptystar"));
			} else if (starsl7 == 2) {
				stage.addActor(addImage(204, 128, "star"));
				stage.addActor(addImage(236, 128, "star"));
				stage.addActor(addImage(268, 128, "emptystar"));
			} else if (starsl7 == 3) {
				stage.addActor(addImage(204, 128, "star"));
				stage.addActor(addImage(236, 128, "star"));
				stage.addActor(addImage(268, 128, "star"));
			}

			if (treasurel7) {
				stage.addActor(addImage(173, 156, "startreasure"));
			} else {
				stage.addActor(addImage(173, 156, "treasurestarempty"));
			}

		}
		
		// Slot 8 is drawn on the right of the third row, at x 508 to 579, to match its button
		// after slot 9.
		if (!l8 && !bl) {

			if (levelcosts.get(7) < 100) {
				stage.addActor(addImage(511, 128, "cointimes"));
				stage.addActor(addImage(550, 128,
						getStringNameFromInt(levelcosts.get(7) / 10, false)));
				stage.addActor(addImage(
						567,
						128,
						getStringNameFromInt(
								levelcosts.get(7) - ((levelcosts.get(7) / 10) * 10),
								false)));
			}
			// if level cost is 100 or more show 3 digits
			else {
				stage.addActor(addImage(511, 128, "cointimes"));
				stage.addActor(addImage(545, 128,
						getStringNameFromInt(levelcosts.get(7) / 100, false)));
				stage.addActor(addImage(562, 128,
						getStringNameFromInt(
								getTenthFromHondred(levelcosts.get(7)), false)));
				stage.addActor(addImage(579, 128,
						getStringNameFromInt(
								getLastfromHondert(levelcosts.get(7)), false)));

			}

		} else {

			stage.addActor(addImage(514, 156, getStringNameFromInt(world, true)));

			stage.addActor(addImage(570, 156, "eight_large"));

			if (starsl8 == 0) {
				stage.addActor(addImage(508, 128, "emptystar"));
				stage.addActor(addImage(540, 128, "emptystar"));
				stage.addActor(addImage(572, 128, "emptystar"));
			} else if (starsl8 == 1) {
				stage.addActor(addImage(508, 128, "star"));
				stage.addActor(addImage(540, 128, "emptystar"));
				stage.addActor(addImage(572, 128, "emptystar"));
			} else if (starsl8 == 2) {
				stage.addActor(addImage(508, 128, "star"));
				stage.addActor(addImage(540, 128, "star"));
				stage.addActor(addImage(572, 128, "emptystar"));
			} else if (starsl8 == 3) {
				stage.addActor(addImage(508, 128, "star"));
				stage.addActor(addImage(540, 128, "star"));
				stage.addActor(addImage(572, 128, "star"));
			}

			if (treasurel8) {
				stage.addActor(addImage(477, 156, "startreasure"));
			} else {
				stage.addActor(addImage(477, 156, "treasurestarempty"));
			}

		}
		
		// Locked slot 9 shows the collected treasure, a slash and the total beside the chest. The
		// total is drawn as two digits, so 8 reads zero eight. Example: 7 of 24 uses the one-digit
		// layout; 15 of 24 moves the chest left to x 347 to fit two digits.
		if (!l9 && !bl) {

			// treasureopen is set while animateTreasure counts chests in, so the chest is drawn
			// open during counting.
			if (treasureopen)
				treas = "treasureopen";
			else
				treas = "treasureclosed";

			// one or two digits of collected treasure
			if (treasure < 10) {
				stage.addActor(addImage(350, 96, treas));
				stage.addActor(addImage(390, 96, getStringNameFromInt(treasure,
						false)));
				stage.addActor(addImage(404, 96, "slash"));
				stage.addActor(addImage(416, 96,
						getStringNameFromInt(tottreasure / 10, false)));
				stage.addActor(addImage(
						433,
						96,
						getStringNameFromInt(
								tottreasure - ((tottreasure / 10) * 10), false)));
			} else {
				stage.addActor(addImage(347, 96, treas));
				stage.addActor(addImage(375, 96,
						getStringNameFromInt(treasure / 10, false)));
				stage.addActor(addImage(
						392,
						96,
						getStringNameFromInt(treasure - ((treasure / 10) * 10),
								false)));
				stage.addActor(addImage(406, 96, "slash"));
				stage.addActor(addImage(418, 96,
						getStringNameFromInt(tottreasure / 10, false)));
				stage.addActor(addImage(
						435,
						96,
						getStringNameFromInt(
								tottreasure - ((tottreasure / 10) * 10), false)));
			}

		} else {

			// Open slot 9 sits at y 126 with stars at y 98, lower than the other third-row slots.
			stage.addActor(addImage(362, 126, getStringNameFromInt(world, true)));

			stage.addActor(addImage(418, 126, "nine_large"));

			if (starsl9 == 0) {
				stage.addActor(addImage(356, 98, "emptystar"));
				stage.addActor(addImage(388, 98, "emptystar"));
				stage.addActor(addImage(420, 98, "emptystar"));
			} else if (starsl9 == 1) {
				stage.addActor(addImage(356, 98, "star"));
				stage.addActor(addImage(388, 98, "emptystar"));
				stage.addActor(addImage(420, 98, "emptystar"));
			} else if (starsl9 == 2) {
				stage.addActor(addImage(356, 98, "star"));
				stage.addActor(addImage(388, 98, "star"));
				stage.addActor(addImage(420, 98, "emptystar"));
			} else if (starsl9 == 3) {
				stage.addActor(addImage(356, 98, "star"));
				stage.addActor(addImage(388, 98, "star"));
				stage.addActor(addImage(420, 98, "star"));
			}

			// With bl set, slot 9 is open but the treasure counter is still drawn, moved up to y
			// 163 above the stars.
			if (bl) {

				if (treasureopen)
					treas = "treasureopen";
				else
					treas = "treasureclosed";

				// one or two digits of collected treasure
				if (treasure < 10) {
					stage.addActor(addImage(350, 163, treas));
					stage.addActor(addImage(390, 163, getStringNameFromInt(treasure,
							false)));
					stage.addActor(addImage(404, 163, "slash"));
					stage.addActor(addImage(416, 163,
							getStringNameFromInt(tottreasure / 10, false)));
					stage.addActor(addImage(
							433,
							163,
							getStringNameFromInt(
									tottreasure - ((tottreasure / 10) * 10), false)));
				} else {
					stage.addActor(addImage(347, 163, treas));
					stage.addActor(addImage(375, 163,
							getStringNameFromInt(treasure / 10, false)));
					stage.addActor(addImage(
							392,
							163,
							getStringNameFromInt(treasure - ((treasure / 10) * 10),
									false)));
					stage.addActor(addImage(406, 163, "slash"));
					stage.addActor(addImage(418, 163,
							getStringNameFromInt(tottreasure / 10, false)));
					stage.addActor(addImage(
							435,
							163,
							getStringNameFromInt(
									tottreasure - ((tottreasure / 10) * 10), false)));
				}

			}

		}
		// Coin total, right-aligned: the last digit is at x 758 and each higher digit sits 19 px
		// further left. Example: 1234 puts 1, 2, 3 and 4 at x 701, 720, 739 and 758.
		if (totcoins < 10) {

			stage.addActor(addImage(758, 426, getStringNameFromInt(totcoins,
					true)));

		} else if (totcoins > 9 && totcoins < 100) {

			// Two digits: 47 is split into 47 / 10 = 4 and 47 - 40 = 7.
			stage.addActor(addImage(739, 426,
					getStringNameFromInt(totcoins / 10, true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(totcoins
					- ((totcoins / 10) * 10), true)));

		} else if (totcoins > 99 && totcoins < 1000) {

			// Three digits use the hundred helpers; 305 gives 3, 0 and 5.
			stage.addActor(addImage(720, 426,
					getStringNameFromInt(totcoins / 100, true)));
			stage.addActor(addImage(739, 426, getStringNameFromInt(
					getTenthFromHondred(totcoins), true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(
					getLastfromHondert(totcoins), true)));

		} else if (totcoins > 999 && totcoins < 10000) {

			// Four digits use the thousand helpers; 2347 gives 2, 3, 4 and 7.
			stage.addActor(addImage(701, 426,
					getStringNameFromInt(totcoins / 1000, true)));
			stage.addActor(addImage(720, 426, getStringNameFromInt(
					getHonderdfromThousand(totcoins), true)));
			stage.addActor(addImage(739, 426, getStringNameFromInt(
					getTenfromThousand(totcoins), true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(
					getLastfromThousand(totcoins), true)));

		} else if (totcoins >= 10000) {

			// Five digits: the part below 10000 is split with the thousand helpers. Example: 12345
			// gives 1, then 2345 / 1000 = 2, then 3, 4 and 5 from 2345.
			stage.addActor(addImage(682, 426,
					getStringNameFromInt(totcoins / 10000, true)));
			stage.addActor(addImage(701, 426, getStringNameFromInt(
					(totcoins - ((totcoins / 10000) * 10000)) / 1000, true)));
			stage.addActor(addImage(
					720,
					426,
					getStringNameFromInt(
							getHonderdfromThousand(totcoins
									- (totcoins / 10000) * 10000), true)));
			stage.addActor(addImage(739, 426, getStringNameFromInt(
					getTenfromThousand(totcoins - (totcoins / 10000) * 10000),
					true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(
					getLastfromThousand(totcoins - (totcoins / 10000) * 10000),
					true)));

		}

	}

	/**
	 * Variant used while coinsStars is set. The slot that matches prefs.levelPlayed shows its
	 * filled stars spinning to 72 degrees over 2 s while they scale to 1.5 and back over 1 s each,
	 * around the origin (14, 13). If that slot has three stars, the coin achievement for this
	 * world and slot is unlocked. Other slots are drawn as in buildAllothershit.
	 */
	private void buildAllOtherShitCoinAnimation () {
		GamePreferences prefs = GamePreferences.instance;
		
		// Reloaded so levelPlayed matches the saved value, which animateStars later resets to 0.
		prefs.load();
		
		// A locked slot draws its price exactly as in the plain layout; spinning applies only to
		// open slots.
		if (!l1 && !bl) {
			if (levelcosts.get(0) < 100 ) {
				stage.addActor(addImage(207,292, "cointimes") );
				stage.addActor(addImage(246,292, getStringNameFromInt(levelcosts.get(0)/10, false) ));
				stage.addActor(addImage(263,292, getStringNameFromInt(levelcosts.get(0) - (levelcosts.get(0)/10)*10, false)));
			}
			else {
				stage.addActor(addImage(207,292, "cointimes") );
				stage.addActor(addImage(241,292, getStringNameFromInt(levelcosts.get(0)/100, false) ));
				stage.addActor(addImage(258,292, getStringNameFromInt(getTenthFromHondred(levelcosts.get(0)), false)));
				stage.addActor(addImage(275,292, getStringNameFromInt(getLastfromHondert(levelcosts.get(0)), false) ));
			}
		}
		else {
			stage.addActor(addImage(210,320, getStringNameFromInt(world, true) ));
			stage.addActor(addImage(266,320, "one_large" ));
			if (starsl1 == 0) {
				stage.addActor(addImage(204,292, "emptystar") );
				stage.addActor(addImage(236,292, "emptystar"));
				stage.addActor(addImage(268,292, "emptystar"));
			}
			else if (starsl1 ==1) {
				// A one-star result spins just that star. tempActor keeps a reference to it so
				// animateStars can wait until its actions finish.
				if (prefs.levelPlayed == 1) {
					tempActor.setOrigin(0,0);
					tempActor = addImage(204,292, "star");
					stage.addActor(tempActor);
					// The origin is set after the image is created so the rotation and scaling
					// turn around the star's centre rather than its corner.
					tempActor.setOrigin(14,13);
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
					// With two stars, tempActor2 spins as well. animateStars checks only
					// tempActor, and all the spins last the same 2 s.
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
					
					// The achievement suffix is the world then the slot, so world 3 slot 1 calls
					// unlockCoins31.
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
			if (treasurel1) 
				stage.addActor(addImage(173,320, "startreasure") );
			else
				stage.addActor(addImage(173,320, "treasurestarempty") );
			
		}
		
		
	
		// Slot 2 uses the same spin when prefs.levelPlayed is 2, at x 356, 388 and 420.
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
				// A slot spins only when it is the one just played; all others draw their stars
				// without actions.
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
					
					// Three stars on slot 2 unlock the achievement named by world and 2, for
					// example unlockCoins42 in world 4.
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
				// Slot 3 spins when levelPlayed is 3, at the right of the first row.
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
					// The achievement is unlocked every time this layout is built with three stars
					// on the played slot, which is once per coin-star phase.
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
				// Slot 4 spins when levelPlayed is 4, on the second row at y 210.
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
					// Three stars on slot 4 unlock unlockCoins14, 24, 34 or 44 by world.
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
				// Slot 5 spins when levelPlayed is 5.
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
					
					// Three stars on slot 5 select the suffix world then 5, for example
					// unlockCoins25 in world 2.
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
				// Slot 6 spins when levelPlayed is 6.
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
					// Three stars on slot 6 select unlockCoins16 to unlockCoins46 by world.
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
				// Slot 7 spins when levelPlayed is 7, on the third row at y 128.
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
					
					// Three stars on slot 7 select unlockCoins17 to unlockCoins47 by world.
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
			// Slot 8 spins when levelPlayed is 8, at x 508 to 572 on the right of the third row.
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
				
				// Three stars on slot 8 select unlockCoins18 to unlockCoins48 by world.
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
		
	// Locked slot 9 shows the treasure counter exactly as in the plain layout.
	if (!l9 && !bl) {
		if (treasureopen)
			treas = "treasureopen";
		else
			treas = "treasureclosed";
		if(treasure<10) {
			stage.addActor(addImage(350,96, treas) );
			stage.addActor(addImage(390,96, getStringNameFromInt(treasure, false)));
			stage.addActor(addImage(404,96, "slash"));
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
		stage.addActor(addImage(362,126, getStringNameFromInt(world, true)));
		stage.addActor(addImage(418,126, "nine_large"));
		if (starsl9 == 0) {
			stage.addActor(addImage(356,98, "emptystar"));
			stage.addActor(addImage(388,98, "emptystar"));
			stage.addActor(addImage(420,98, "emptystar"));
		}
		else if (starsl9 ==1) {
			// Slot 9 spins when levelPlayed is 9, at y 98.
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
				
				// Three stars on slot 9 select unlockCoins19 to unlockCoins49 by world.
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
		// With bl set, the counter is drawn above the open slot 9 at y 163, as in the plain
		// layout.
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
		
		
	
	// Same coin-total drawing as in buildAllothershit, right-aligned at x 758.
	if (totcoins < 10 ) {
		stage.addActor(addImage(758,426, getStringNameFromInt(totcoins, true) ));
	}
	else if (totcoins > 9 && totcoins < 100 ) {
		stage.addActor(addImage(739,426, getStringNameFromInt(totcoins/10, true) ));
		stage.addActor(addImage(758,426, getStringNameFromInt(totcoins - (totcoins/10)*10, true) ));
	}
	else if (totcoins > 99 && totcoins < 1000 ) {
		stage.addActor(addImage(720,426, getStringNameFromInt(totcoins/100, true) ));
		stage.addActor(addImage(739,426, getStringNameFromInt(getTenthFromHondred(totcoins), true) ));
		stage.addActor(addImage(758,426, getStringNameFromInt(getLastfromHondert(totcoins), true) ));
	}
	else if (totcoins > 999 && totcoins < 10000 ) {
		stage.addActor(addImage(701,426, getStringNameFromInt(totcoins/1000, true) ));
		stage.addActor(addImage(720,426, getStringNameFromInt(getHonderdfromThousand(totcoins), true) ));
		stage.addActor(addImage(739,426, getStringNameFromInt(getTenfromThousand(totcoins), true) ));
		stage.addActor(addImage(758,426, getStringNameFromInt(getLastfromThousand(totcoins), true) ));
	}
	else if (totcoins >= 10000){
		stage.addActor(addImage(682,426, getStringNameFromInt(totcoins/10000, true) ));
		stage.addActor(addImage(701,426, getStringNameFromInt(((totcoins-totcoins/10000*10000)/1000), true) ));
		stage.addActor(addImage(720,426, getStringNameFromInt(getHonderdfromThousand(totcoins-totcoins/10000*10000), true) ));
		stage.addActor(addImage(739,426, getStringNameFromInt(getTenfromThousand(totcoins-totcoins/10000*10000), true) ));
		stage.addActor(addImage(758,426, getStringNameFromInt(getLastfromThousand(totcoins-totcoins/10000*10000), true) ));
	}
	
	}

	
	/**
	 * Variant used while treasureStars is set and coinsStars is not. Stars are drawn plainly, and
	 * the treasure mark of the played slot spins to 144 degrees over 2 s while scaling to 2 and
	 * back, around the origin (19.5, 17.5). The matching treasure achievement for this world and
	 * slot is unlocked at the same time. Slot 9 has no treasure mark, so nothing spins there.
	 */
	private void buildAllOtherShitTreasureAnimation () {
		GamePreferences prefs = GamePreferences.instance;
		// Reloaded so the levelPlayed comparisons below use the saved value.
		prefs.load();
		// The price digits use intValue on the boxed Integer; the result is the same as the
		// unboxed reads in the other layouts.
		if (l1 != true && bl != true) {
			if (levelcosts.get(0).intValue() < 100) {
				stage.addActor(addImage(207, 292, "cointimes"));
				stage.addActor(addImage(246, 292, getStringNameFromInt(levelcosts.get(0).intValue()/10, false)));
				
				stage.addActor(addImage(263, 292, getStringNameFromInt(levelcosts.get(0).intValue() - (levelcosts.get(0).intValue()/10) * 10, false)));
			}else {
				stage.addActor(addImage(207, 292, "cointimes"));
				stage.addActor(addImage(241, 292, getStringNameFromInt(levelcosts.get(0).intValue()/100, false)));
				
				stage.addActor(addImage(258, 292, getStringNameFromInt(getTenthFromHondred(levelcosts.get(0).intValue()), false)));
				stage.addActor(addImage(275, 292, getStringNameFromInt(getLastfromHondert(levelcosts.get(0).intValue()), false)));
			}
		}else {
			stage.addActor(addImage(210, 320, getStringNameFromInt(world, true)));
			stage.addActor(addImage(266, 320, "one_large"));
			if (starsl1 == 0) {
				stage.addActor(addImage(204, 292, "emptystar"));
				stage.addActor(addImage(236, 292, "emptystar"));
				stage.addActor(addImage(268, 292, "emptystar"));
			} else if (starsl1 == 1) {
				stage.addActor(addImage(204, 292, "star"));
				stage.addActor(addImage(236, 292, "emptystar"));
				stage.addActor(addImage(268, 292, "emptystar"));
			} else if (starsl1 == 2) {
				stage.addActor(addImage(204, 292, "star"));
				stage.addActor(addImage(236, 292, "star"));
				stage.addActor(addImage(268, 292, "emptystar"));
			} else if (starsl1 == 3) {
				stage.addActor(addImage(204, 292, "star"));
				stage.addActor(addImage(236, 292, "star"));
				stage.addActor(addImage(268, 292, "star"));
			}
			// Slot 1's mark spins only if treasurel1 is already true, which
			// updateTreasurePreferences arranges by writing 300 into hms before this rebuild.
			if (treasurel1 == true) {
				if (prefs.levelPlayed == 1) {
					tempActor.setOrigin(0, 0);
					tempActor = addImage(173, 320, "startreasure");
					stage.addActor(tempActor);
					// The origin is roughly half of a 39 by 35 image, so the mark turns around its
					// centre.
					tempActor.setOrigin(19.5f, 17.5f);
					tempActor.addAction(Actions.parallel(Actions.rotateTo(144, 2), Actions.sequence(Actions.scaleTo(2, 2, 1),
							Actions.scaleTo(1, 1, 1))));
					// Example: world 4 slot 1 calls unlockTreasure41.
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
			stage.addActor(addImage(418, 320, "two_large"));
			if (starsl2 == 0) {
				stage.addActor(addImage(356, 292, "emptystar"));
				stage.addActor(addImage(388, 292, "emptystar"));
				stage.addActor(addImage(420, 292, "emptystar"));
			} else if (starsl2 == 1) {
				stage.addActor(addImage(356, 292, "star"));
				stage.addActor(addImage(388, 292, "emptystar"));
				stage.addActor(addImage(420, 292, "emptystar"));
			} else if (starsl2 == 2) {
				stage.addActor(addImage(356, 292, "star"));
				stage.addActor(addImage(388, 292, "star"));
				stage.addActor(addImage(420, 292, "emptystar"));
			} else if (starsl2 == 3) {
				stage.addActor(addImage(356, 292, "star"));
				stage.addActor(addImage(388, 292, "star"));
				stage.addActor(addImage(420, 292, "star"));
			}
			// Slot 2's mark spins at (325, 320) when levelPlayed is 2.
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
			stage.addActor(addImage(570, 320, "three_large"));
			if (starsl3 == 0) {
				stage.addActor(addImage(508, 292, "emptystar"));
				stage.addActor(addImage(540, 292, "emptystar"));
				stage.addActor(addImage(572, 292, "emptystar"));
			} else if (starsl3 == 1) {
				stage.addActor(addImage(508, 292, "star"));
				stage.addActor(addImage(540, 292, "emptystar"));
				stage.addActor(addImage(572, 292, "emptystar"));
			} else if (starsl3 == 2) {
				stage.addActor(addImage(508, 292, "star"));
				stage.addActor(addImage(540, 292, "star"));
				stage.addActor(addImage(572, 292, "emptystar"));
			} else if (starsl3 == 3) {
				stage.addActor(addImage(508, 292, "star"));
				stage.addActor(addImage(540, 292, "star"));
				stage.addActor(addImage(572, 292, "star"));
			}
			// Slot 3's mark spins at (477, 320) when levelPlayed is 3.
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
				stage.addActor(addImage(204, 210, "emptystar"));
				stage.addActor(addImage(236, 210, "emptystar"));
				stage.addActor(addImage(268, 210, "emptystar"));
			} else if (starsl4 == 1) {
				stage.addActor(addImage(204, 210, "star"));
				stage.addActor(addImage(236, 210, "emptystar"));
				stage.addActor(addImage(268, 210, "emptystar"));
			} else if (starsl4 == 2) {
				stage.addActor(addImage(204, 210, "star"));
				stage.addActor(addImage(236, 210, "star"));
				stage.addActor(addImage(268, 210, "emptystar"));
			} else if (starsl4 == 3) {
				stage.addActor(addImage(204, 210, "star"));
				stage.addActor(addImage(236, 210, "star"));
				stage.addActor(addImage(268, 210, "star"));
			}
			// Slot 4's mark spins at (173, 238) when levelPlayed is 4.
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
			stage.addActor(addImage(418, 238, "five_large"));
			if (starsl5 == 0) {
				stage.addActor(addImage(356, 210, "emptystar"));
				stage.addActor(addImage(388, 210, "emptystar"));
				stage.addActor(addImage(420, 210, "emptystar"));
			} else if (starsl5 == 1) {
				stage.addActor(addImage(356, 210, "star"));
				stage.addActor(addImage(388, 210, "emptystar"));
				stage.addActor(addImage(420, 210, "emptystar"));
			} else if (starsl5 == 2) {
				stage.addActor(addImage(356, 210, "star"));
				stage.addActor(addImage(388, 210, "star"));
				stage.addActor(addImage(420, 210, "emptystar"));
			} else if (starsl5 == 3) {
				stage.addActor(addImage(356, 210, "star"));
				stage.addActor(addImage(388, 210, "star"));
				stage.addActor(addImage(420, 210, "star"));
			}
			// Slot 5's mark spins at (325, 238) when levelPlayed is 5.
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
			stage.addActor(addImage(570, 238, "six_large"));
			if (starsl6 == 0) {
				stage.addActor(addImage(508, 210, "emptystar"));
				stage.addActor(addImage(540, 210, "emptystar"));
				stage.addActor(addImage(572, 210, "emptystar"));
			} else if (starsl6 == 1) {
				stage.addActor(addImage(508, 210, "star"));
				stage.addActor(addImage(540, 210, "emptystar"));
				stage.addActor(addImage(572, 210, "emptystar"));
			} else if (starsl6 == 2) {
				stage.addActor(addImage(508, 210, "star"));
				stage.addActor(addImage(540, 210, "star"));
				stage.addActor(addImage(572, 210, "emptystar"));
			} else if (starsl6 == 3) {
				stage.addActor(addImage(508, 210, "star"));
				stage.addActor(addImage(540, 210, "star"));
				stage.addActor(addImage(572, 210, "star"));
			}
			// Slot 6's mark spins at (477, 238) when levelPlayed is 6.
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
				stage.addActor(addImage(204, 128, "emptystar"));
				stage.addActor(addImage(236, 128, "emptystar"));
				stage.addActor(addImage(268, 128, "emptystar"));
			} else if (starsl7 == 1) {
				stage.addActor(addImage(204, 128, "star"));
				stage.addActor(addImage(236, 128, "emptystar"));
				stage.addActor(addImage(268, 128, "emptystar"));
			} else if (starsl7 == 2) {
				stage.addActor(addImage(204, 128, "star"));
				stage.addActor(addImage(236, 128, "star"));
				stage.addActor(addImage(268, 128, "emptystar"));
			} else if (starsl7 == 3) {
				stage.addActor(addImage(204, 128, "star"));
				stage.addActor(addImage(236, 128, "star"));
				stage.addActor(addImage(268, 128, "star"));
			}
			// Slot 7's mark spins at (173, 156) when levelPlayed is 7.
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
			stage.addActor(addImage(570, 156, "eight_large"));
			if (starsl8 == 0) {
				stage.addActor(addImage(508, 128, "emptystar"));
				stage.addActor(addImage(540, 128, "emptystar"));
				stage.addActor(addImage(572, 128, "emptystar"));
			} else if (starsl8 == 1) {
				stage.addActor(addImage(508, 128, "star"));
				stage.addActor(addImage(540, 128, "emptystar"));
				stage.addActor(addImage(572, 128, "emptystar"));
			} else if (starsl8 == 2) {
				stage.addActor(addImage(508, 128, "star"));
				stage.addActor(addImage(540, 128, "star"));
				stage.addActor(addImage(572, 128, "emptystar"));
			} else if (starsl8 == 3) {
				stage.addActor(addImage(508, 128, "star"));
				stage.addActor(addImage(540, 128, "star"));
				stage.addActor(addImage(572, 128, "star"));
			}
			// Slot 8's mark spins at (477, 156) when levelPlayed is 8, the last slot with a
			// treasure mark.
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
		
		
		// Slot 9 draws its counter or stars exactly as in the plain layout.
		if (l9 != true && bl != true) {
			if (treasureopen) {
				treas = "treasureopen";
			}else {
				treas = "treasureclosed";
			}
			
			if (treasure < 10) {
				stage.addActor(addImage(350, 96, treas));
				stage.addActor(addImage(390, 96, getStringNameFromInt(treasure, false)));
				
				stage.addActor(addImage(404, 96, "slash"));
				stage.addActor(addImage(416, 96, getStringNameFromInt(tottreasure/10, false)));
				stage.addActor(addImage(433, 96, getStringNameFromInt(tottreasure - (tottreasure/10) * 10, false)));
			}else {
				stage.addActor(addImage(347, 96, treas));
				stage.addActor(addImage(375, 96, getStringNameFromInt(treasure/10, false)));
				stage.addActor(addImage(392, 96, getStringNameFromInt(treasure - ((treasure/10) * 10), false)));
				
				stage.addActor(addImage(406, 96, "slash"));
				stage.addActor(addImage(418, 96, getStringNameFromInt(tottreasure/10, false)));
				stage.addActor(addImage(435, 96, getStringNameFromInt(tottreasure - (tottreasure/10) * 10, false)));
			}
		}else {
			
			stage.addActor(addImage(362, 126, getStringNameFromInt(world, true)));
			stage.addActor(addImage(418, 126, "nine_large"));
			if (starsl9 == 0) {
				stage.addActor(addImage(356, 98, "emptystar"));
				stage.addActor(addImage(388, 98, "emptystar"));
				stage.addActor(addImage(420, 98, "emptystar"));
			} else if (starsl9 == 1) {
				stage.addActor(addImage(356, 98, "star"));
				stage.addActor(addImage(388, 98, "emptystar"));
				stage.addActor(addImage(420, 98, "emptystar"));
			} else if (starsl9 == 2) {
				stage.addActor(addImage(356, 98, "star"));
				stage.addActor(addImage(388, 98, "star"));
				stage.addActor(addImage(420, 98, "emptystar"));
			} else if (starsl9 == 3) {
				stage.addActor(addImage(356, 98, "star"));
				stage.addActor(addImage(388, 98, "star"));
				stage.addActor(addImage(420, 98, "star"));
			}
			// With bl set, the counter is drawn above the open slot 9.
			if (bl) {
				if (treasureopen) {
					treas = "treasureopen";
				}else {
					treas = "treasureclosed";
				}
				
				if (treasure < 10) {
					stage.addActor(addImage(350, 163, treas));
					stage.addActor(addImage(390, 163, getStringNameFromInt(treasure, false)));
					
					stage.addActor(addImage(404, 163, "slash"));
					stage.addActor(addImage(416, 163, getStringNameFromInt(tottreasure/10, false)));
					stage.addActor(addImage(433, 163, getStringNameFromInt(tottreasure - (tottreasure/10) * 10, false)));
				}else {
					stage.addActor(addImage(347, 163, treas));
					stage.addActor(addImage(375, 163, getStringNameFromInt(treasure/10, false)));
					stage.addActor(addImage(392, 163, getStringNameFromInt(treasure - ((treasure/10) * 10), false)));
					
					stage.addActor(addImage(406, 163, "slash"));
					stage.addActor(addImage(418, 163, getStringNameFromInt(tottreasure/10, false)));
					stage.addActor(addImage(435, 163, getStringNameFromInt(tottreasure - (tottreasure/10) * 10, false)));
				}
			}
		}
		
		// The coin total is drawn the same way as in the other two layouts.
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
			stage.addActor(addImage(682, 426, getStringNameFromInt(totcoins/10000, true)));
			
			stage.addActor(addImage(701, 426, getStringNameFromInt((totcoins - ((totcoins/10000) * 10000))/1000, true)));
			stage.addActor(addImage(720, 426, getStringNameFromInt(getHonderdfromThousand(totcoins - ((totcoins/10000) * 10000)), true)));
			stage.addActor(addImage(739, 426, getStringNameFromInt(getTenfromThousand(totcoins - ((totcoins/10000) * 10000)), true)));
			stage.addActor(addImage(758, 426, getStringNameFromInt(getLastfromThousand(totcoins - ((totcoins/10000) * 10000)), true)));
		}
		
	}
	/**
	 * Wraps one skin image in a table; rebuildFirstStage takes such a table and stretches it over
	 * the virtual screen.
	 */
	protected Table buildBackgroundLayer(String back) {
	
		Table layer = new Table();
		imgBackground = new Image(menuskin, back);
		layer.add(imgBackground);
		return layer;
	}
	
	/**
	 * Builds five drifting clouds from skin drawables. x1, x2, x3, x5 and x6 are used as y
	 * positions, and x4 as the starting x of the fourth cloud. After its first delay, each cloud
	 * repeats forever: it moves to x 800 over 50 s or 25 s, then in zero time hides and jumps back
	 * to x -330, then shows again. Example: cloud2 waits 20 s, then crosses 1130 px in 50 s, about
	 * 22.6 px per second.
	 */
	protected Table buildCloudsLayer(String firstcloud,String secondcloud,String thirdcloud,String fourthcloud,String fifthcloud,int x1,int x2,int x3,int x4,int x5,int x6) {
		Table layer = new Table();
		cloud1 = new Image(menuskin,firstcloud);
		cloud2 = new Image(menuskin,secondcloud);
		cloud3 = new Image(menuskin,thirdcloud);
		cloud4 = new Image(menuskin,fourthcloud);
		cloud5 = new Image(menuskin,fifthcloud);
		
		cloud1.setPosition(-330, x1);
		cloud2.setPosition(-330, x2);
		// cloud3 starts at x 200, so its first pass covers 600 px in 25 s and later passes cover
		// 1130 px in the same time.
		cloud3.setPosition(200, x3);
		cloud4.setPosition(x4, x5);
		cloud5.setPosition(-330, x6);
		
		layer.addActor(cloud1);
		layer.addActor(cloud2);
		layer.addActor(cloud3);
		layer.addActor(cloud4);
		layer.addActor(cloud5);
		
		
		// The fade-out during the jump back hides the cloud while it moves from x 800 to -330, and
		// the instant fade-in shows it again at the start.
		cloud1.addAction(sequence(delay(1), forever(sequence(moveTo(800, x1, 50), parallel(fadeOut(0),moveTo(-330, x1,0)),fadeIn(0)))));
		cloud2.addAction(sequence(delay(20), forever(sequence(moveTo(800, x2, 50), parallel(fadeOut(0),moveTo(-330, x2,0)),fadeIn(0)))));
		cloud3.addAction(sequence(delay(1), forever(sequence(moveTo(800, x3, 25), parallel(fadeOut(0),moveTo(-330, x3,0)),fadeIn(0)))));
	
		// cloud4 uses x4 only for its first pass; later passes restart from -330 like the others.
		cloud4.addAction(sequence(delay(1), forever(sequence(moveTo(800, x5, 25), parallel(fadeOut(0),moveTo(-330, x5,0)),fadeIn(0)))));
		// cloud5 waits 25 s before its first pass, so it appears later than the others.
		cloud5.addAction(sequence(delay(25), forever(sequence(moveTo(800, x6, 50),parallel(fadeOut(0), moveTo(-330, x6,0)),fadeIn(0)))));
		
		return layer;
	}
	
	
	/**
	 * Sums the eight per-level treasure counts into treasure and stores tot as the number needed.
	 * When the two are equal, slot 9 is opened and its pmi entry is written as 33 and saved at
	 * once, so the next getLevelPrefs keeps it open. Example: eight counts of 3 with tot 24 open
	 * slot 9; tot 25 leaves it locked.
	 */
	protected void updatetreasureprefs(int l1treasure,int l2treasure,int l3treasure,int l4treasure,int l5treasure,int l6treasure,int l7treasure,int l8treasure,int tot,boolean l9){
		treasure = l1treasure + l2treasure + l3treasure + l4treasure + l5treasure + l6treasure + l7treasure + l8treasure;
		tottreasure = tot;
		
		if(treasure == tottreasure){
			this.l9 = true;
			CameraFinder.instance.getDat().pmi[world-1][8] = 33;
			CameraFinder.instance.save(CameraFinder.instance.getDat());
			
			
		}
		
	}
	
	/**
	 * Appends the eight prices in slot order. The layouts and locked handlers read indices 0 to 7,
	 * so this must run before the first rebuildStage. A second call would append after the first
	 * eight and leave those in use.
	 */
	protected void AddLevelCosts(int level1,int level2,int level3,int level4,int level5,int level6,int level7,int level8){
		levelcosts.add(level1);
		levelcosts.add(level2);
		levelcosts.add(level3);
		levelcosts.add(level4);
		levelcosts.add(level5);
		levelcosts.add(level6);
		levelcosts.add(level7);
		levelcosts.add(level8);
		
		
	}
	
	/**
	 * Writes sound into the preferences and saves at once, so the toggle survives leaving the
	 * screen.
	 */
	protected void saveSoundPrefs(){
		GamePreferences prefs = GamePreferences.instance;
		prefs.sound = sound;
		prefs.save();
	}
	
	/**
	 * Loads the preference file before reading, so sound reflects the stored value rather than an
	 * earlier one held in memory.
	 */
	protected void loadSoundPrefs(){
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		sound = prefs.sound;	
	}
	/**
	 * Reloads the unlock state. bl is true when drt equals 72, and slot n is open when pmi[world -
	 * 1][n - 1] equals 33. Example: in world 2 the code reads row 1, so pmi[1][4] == 33 opens slot
	 * 5.
	 */
	protected void getLevelPrefs(){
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
	
	/**
	 * Writes all nine unlock flags back, 33 for open slots and 100 for locked ones, then saves.
	 * getLevelPrefs treats any value other than 33 as locked.
	 */
	protected void saveLevelPrefs(){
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
	
	/**
	 * Copies this world's balance and per-slot results: ffa becomes totcoins, ams gives each
	 * slot's star count, and hms equal to 300 marks a slot's treasure as found. Slot 9 has no
	 * treasure flag.
	 */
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
		
		treasurel1 = CameraFinder.instance.getDat().hms[world-1][0] == 300;
		treasurel2 = CameraFinder.instance.getDat().hms[world-1][1] == 300;
		treasurel3 = CameraFinder.instance.getDat().hms[world-1][2] == 300;
		
		treasurel4 = CameraFinder.instance.getDat().hms[world-1][3] == 300;
		treasurel5 = CameraFinder.instance.getDat().hms[world-1][4] == 300;
		treasurel6 = CameraFinder.instance.getDat().hms[world-1][5] == 300;
		
		treasurel7 = CameraFinder.instance.getDat().hms[world-1][6] == 300;
		treasurel8 = CameraFinder.instance.getDat().hms[world-1][7] == 300;
	}
	
	/**
	 * Reward sequence, run once per frame from render. Nothing happens until prefs.levelPlayed is
	 * not 0. If the result belongs to another world, that world's screen is opened. Otherwise the
	 * else-if chain advances at most one step per frame: bring in the character and read the
	 * earned amounts, count coins, start and count treasure, close the chest, then hand over to
	 * animateStars, which ends by setting levelPlayed back to 0.
	 */
	public void checkForUpdates(){
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		//switch to the world that was last played
		if(prefs.worldPlayed != world && prefs.levelPlayed != 0){
			// A new world screen is built and shown through the fade; this method still finishes
			// the current frame.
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
		if(prefs.levelPlayed != 0){
			if(!animate){
				// First step: the earned amounts are read, and the rebuild with animate set brings
				// the character in. time is reset for the later waits.
				savePrevLevelPrefs();
				animate = true;
				time = 0;
				rebuildStage();
				//rebuild screen with new stars if any actualized			
			}else if(coinsEarned > 0 && burpaready){
				//animate coins acquired
				animateNumberCoins();				
			}else if(coinsEarned == 0 && treasureEarned > 0 && burpaready && !startTreasure){
				// Reached once all coins are counted and treasure remains: it clears the
				// character's held time so its animation can move on, and marks that treasure
				// counting may begin on the next frame.
				startTreasure = true;
				setStateTimeUntilCoinsAreUpdated();
			}else if(coinsEarned == 0 && treasureEarned > 0 && burpaready && startTreasure){
				//animate treasures
				treasureopen = true;
				// treasureearned also changes the throw times in burpaWaveStars and
				// burpaWaveTreasureStar, which start later when treasure was counted.
				treasureearned = true;
				animateTreasure();
			}else if(treasureEarned == 0 && treasureopen && time > 0.3f){
				// Runs 0.3 s after the last chest was counted. The chest closes, the vs entry for
				// this world and the played level grows by nccs, nccs is reset to 0 and saved, and
				// the layout is redrawn.
				treasureopen = false;
				CameraFinder.instance.getDat().vs[world-1][levelPlayed-1] += CameraFinder.instance.getDat().nccs;
				CameraFinder.instance.getDat().nccs = 0;
				CameraFinder.instance.save(CameraFinder.instance.getDat());
				rebuildStage();
			}else if(!conti && treasureEarned == 0 && coinsEarned == 0 && !treasureopen){
				// Reached when nothing is left to count and the chest is closed. It clears the
				// held time once and sets conti, after which each later frame goes to
				// animateStars.
				setStateTimeUntilCoinsAreUpdated();
				conti = true;
			}else if(conti){
				animateStars();
			}
		}
	}
	
	/**
	 * Captures the result of the level just played: levelPlayed from the preferences, coinsEarned
	 * from abo and treasureEarned from nccs.
	 */
	private void savePrevLevelPrefs(){
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		levelPlayed = prefs.levelPlayed;
		coinsEarned = CameraFinder.instance.getDat().abo;
		treasureEarned = CameraFinder.instance.getDat().nccs;
		// getTreasureIncrease reads nccs into treasureEarned again; it is skipped when level or
		// levelPlayed is 9.
		if(level != 9){
			if(levelPlayed != 9){
				getTreasureIncrease(); 
			}
		}
	}
	
	/**
	 * Decides from the played slot's current stars whether a new coin star is earned, and whether
	 * the treasure star is newly earned. From 0 stars bmc must exceed pdw / 3, from 1 it must
	 * exceed pdw / 2, and from 2 it must equal pdw; at 3 no star is added. Example with pdw 30: 11
	 * beats 10 for the first star, 16 beats 15 for the second, and 30 is needed for the third.
	 */
	private void checkIfStarsEarned(){
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		//check which level was played for the star changes
		switch(prefs.levelPlayed){
		// Integer division rounds down, so with pdw 10 the first star needs bmc above 3, not above
		// 3.33.
		case 1:
			
			//check for treasure
			if(!treasurel1){
				// The treasure star is earned when this slot's vs entry equals dmm and the mark
				// was not already set; otherwise treasureStars is set to false.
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
			// coinsStars becomes true when the rule is met and otherwise keeps its earlier value.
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
			
		// Slots 2 to 8 repeat slot 1's checks with the star check first; the order does not matter
		// because the two checks set different flags.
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
		// Slot 9 has no treasure mark, so only the coin star is checked and treasureStars keeps
		// its earlier value.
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
	
	/** Runs the star animations: first the coin stars, then the treasure stars,
	 * and finally resets the played level data and decides on fireworks.
	 */
	private void animateStars() {
		// The first branch runs once the star checks are done and no coin star is pending. The
		// else branch runs on the first call and again on each call while coinsStars stays true.
		if (starsEarned && !coinsStars) {
			//Sets Treasure Star Animation when Coins animation has fininshed
			if (!coinsStars && treasureStars && tempActor.getActions().size == 0&& !startTreasureStars) {
				// Waits until the coin-star spin on tempActor has no actions left, then clears the
				// character's held time once so it can reach the treasure throw.
				setStateTimeUntilCoinsAreUpdated();
				startTreasureStars = true;
			}
			//Adds Treasure Star Animation
			else if (!coinsStars && treasureStars && tempActor.getActions().size == 0&& startTreasureStars) {
				// updateTreasurePreferences runs on every call of this branch until the treasure
				// star has landed.
				updateTreasurePreferences(); //Updates treasure preferences
				burpaWaveTreasureStar(); //Adds Burpa Star Animation
			}
			//Decides on fireworks and resets the saved level data
			//when the coins & stars animations have finished
			else if (burpaready && !treasureStars && !coinsStars && tempActor.getActions().size ==0) { 
				// Final step. Clearing animate makes the rebuild below call goodBeyBurpa, which
				// sends the character off.
				setStateTimeUntilCoinsAreUpdated();
				animate = false;
				GamePreferences prefs = GamePreferences.instance;
				prefs.load();
				//Fireworks after the last level of a world, game fireworks after the last level of the last world
				if (prefs.levelPlayed == 8 && prefs.worldPlayed != 4) {
					// Fireworks follow only slot 8. Slot 8 of any world other than 4 gives the
					// world show; slot 8 of world 4 gives the game show and sets the vwg
					// preference.
					fireworks = true;
				}
				else if (prefs.levelPlayed == 8 && prefs.worldPlayed == 4){
					fireworksgame = true;
					prefs.vwg = true;
					prefs.save();
				}
				// Clearing levelPlayed ends the sequence, and checkForUpdates goes quiet from the
				// next frame. abo, dmm and pdw are zeroed and saved before the last rebuild.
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
			// Order matters: the star checks use the old star count before updateCoinsPreferences
			// writes the new one, and the following rebuild reads the new count.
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
	       // Chooses the character time at which the treasure star is thrown, from whether a coin
	       // star was thrown (strcns) and whether the wave started early (EndedToSoon). Example: a
	       // coin star and no early wave give 9.1 s; neither gives 6.5 s. With treasureearned
	       // false, testTime stays 0.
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
			// The star is launched once (guarded by starTreasure) and the character's time is held
			// until the next phase clears the hold.
			addStarTreasureAnimation(); //Adds Star Treasure Image
			holdStateTimeUntilCoinsAreUpdated();
		}
		//Rebuilds the stage when the star animation has finished
		if (strtrs) {
			// The rebuild runs while treasureStars is still true, so it picks the treasure-spin
			// layout; the flag is cleared afterwards.
			rebuildStage();
			treasureStars = false;
		}
		
	}
	/* Moves the treasure star to its place and sets the flag
	 * when the star animation has finished
	 */
	private void addStarTreasureAnimation() {
		
		// The star flies from near the character at (650, 123) to the played slot's treasure mark,
		// starting after 0.4 s and taking 0.9 s; it then fades out in 0.1 s and sets strtrs.
		// Example: slot 5 targets (325, 238).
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
	 * Star-row y for each slot, used as the target of the flying coin star: 292, 210 and 128 for
	 * rows one to three, 98 for slot 9; any other value gives 0.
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
	/**
	 * Middle-star x for each slot: 236, 388 and 540 across a row. Slot 8 is 540 and slot 9 is 388
	 * because the third row runs 7, 9, 8.
	 */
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
				// Switching to the wave straight from the end of hello sets EndedToSoon, which
				// shortens the throw times below.
				burpa.setAnimation(Assets.instance.menu.burpaGrabAndWave);
				EndedToSoon = true;
			}
		}
		//Adds the coin star while burpa waves and resumes other animations
		else {
			//Sets the time on the burpa animation time which he is at  when star 
			//will be added 
			float testTime = 0;
		       // Character time at which the coin star is thrown. Example: no early wave and
		       // treasure counted give 6.5 s; an early wave and no treasure give 1.3 s.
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
				// The star is launched once (guarded by starcoins), and burpa.holdTime is set
				// until a later step clears it.
				addStarsAnimation();
				holdStateTimeUntilCoinsAreUpdated();
			}
			//Rebuilds the stage when the coin star animation has finished
			if (strcns) {
				// The rebuild runs before coinsStars is cleared, so it picks the coin-spin layout
				// that spins the new star. bmc is then zeroed and saved.
				rebuildStage();
				coinsStars = false;
				CameraFinder.instance.getDat().bmc = 0;
				CameraFinder.instance.save(CameraFinder.instance.getDat());
			}
		}
		
	}
	/* Moves the coin star to its place and sets the flag
	 * when the star animation has finished
	 */
	private void addStarsAnimation() {
		// Same flight as the treasure star but to the played slot's middle star, fading out over
		// 0.4 s before strcns is set. Example: slot 7 targets (236, 128).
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
						strcns = true;
					}
				})
				));
		starcoins = true;
		
	}
	/**
	 * Treasure-mark y for each slot; slot 9 has no mark and falls through to 0.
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
	/**
	 * Treasure-mark x: 173, 325 and 477 across a row, with slot 8 at 477 on the right of the third
	 * row.
	 */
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
		// Marks the played slot's treasure as found by writing 300 into hms, adds nccs to its vs
		// entry and saves. It then submits the sum of vs over 4 rows by 8 columns as the treasure
		// score.
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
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
		// Writes the star tier from bmc against pdw, stores bmc in td for the slot, then submits
		// the sum of td over 4 rows by 9 columns as the coin score. Example with pdw 30: bmc 12
		// gives 1 star (10 < 12 < 15), bmc 20 gives 2 (15 to 29), bmc 30 gives 3; bmc 10 matches
		// no tier and nothing is written.
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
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
		
		// The score is submitted even when no tier was written, so it is resent from the saved
		// values.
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
		// Reloads the preferences, then reads nccs into treasureEarned.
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
					// The switch to the wave happens when hello-left shows its third key frame and
					// has finished; EndedToSoon records that the wave began this way.
					if (burpa.animation.getKeyFrame(burpa.stateTime) == Assets.instance.menu.burpaHelloLeft.getKeyFrames()[2] && burpa.animation.isAnimationFinished(burpa.stateTime)) {
						burpa.setAnimation(Assets.instance.menu.burpaGrabAndWave);
						EndedToSoon = true;
					}
				}
				//starts treasure animation or increses treasure by one and decrease the earned treasure anmount by one
				else {
					// The treasure is thrown once the character's time passes 3.9 s, or 1.3 s when
					// the wave began early; trea makes it a single throw.
					if (!trea && burpa.stateTime > 3.9f && !EndedToSoon || (!trea && EndedToSoon && burpa.stateTime > 1.3f)) {
						addTreasureAnimation(); 
						holdStateTimeUntilCoinsAreUpdated();
					}
					// After the chest lands (treasur), one chest moves into treasure every 0.3 s,
					// with a rebuild at each step. Example: 3 earned chests take three steps,
					// about 0.9 s.
					if (treasur && time > .3f) {
						if (treasureEarned > 0) {
							treasure++;
							treasureEarned--;
							rebuildStage();
							time = 0;
							// Reaching the total opens slot 9, as in updatetreasureprefs. The
							// rebuild above has already run, so the slot is drawn open from the
							// next rebuild.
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
		// The landing row follows the slot 9 counter: y 152 when bl moves the counter up, 85
		// otherwise.
		float y;
		if (bl) {
			y = 152;
		}
		else {
			y = 85;
		}
		// The chest, the plus and the number start near the character and travel together; the
		// number is a single small digit from getStringNameFromInt.
		final Actor treasures = addImage(650, 123, "treasureclosed");
		//adds plus animation
		final Actor plus = addImage(700.0f, 130, "plus");
		// The zero-time fadeOut hides the image during the 0.4 s delay; it then fades in over 0.3
		// s while moving for 0.9 s.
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
		
		// The chest lands at x 360, the plus at 400 and the digit at 415, in front of the counter.
		// On landing the chest fades out and treasur is set, which starts the counting in
		// animateTreasure.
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
		// When hello-left shows its third key frame and has finished, the character switches to
		// the wave. While waving, the coin group is thrown when the wave shows key frame 1, and
		// coin makes this happen once.
		if (burpa.animation.getKeyFrame(burpa.stateTime) == Assets.instance.menu.burpaHelloLeft.getKeyFrames()[2] && burpa.animation.isAnimationFinished(burpa.stateTime))  {
			burpa.setAnimation(Assets.instance.menu.burpaGrabAndWave); 			
		}
		else if (!coin && burpa.animation.getKeyFrame(burpa.stateTime) == Assets.instance.menu.burpaGrabAndWave.getKeyFrames()[1]){
			addCoinAnimation();
			holdStateTimeUntilCoinsAreUpdated();
		}
		// After the coin lands (start), one coin moves from abo into ffa per tick, with a save and
		// a rebuild each time. totcoins equals ffa after every rebuild, so the sum check holds
		// while coinsEarned is above 0. The wait of 0.03 / coinsEarned seconds shrinks when many
		// coins remain: with 30 left it is 0.001 s, so about one per frame, and the last coin
		// waits 0.03 s.
		if (start && (coinsEarned+CameraFinder.instance.getDat().ffa)> totcoins && time > 0.03f/coinsEarned) {
				// Example: ffa 120 and coinsEarned 5 give 125 > 120. After five ticks ffa is 125,
				// coinsEarned is 0 and the check fails.
				CameraFinder.instance.getDat().ffa++;
				CameraFinder.instance.getDat().abo--;
				coinsEarned--;
				CameraFinder.instance.save(CameraFinder.instance.getDat());
				rebuildStage();
				time = 0;
		}
	}
	/**
	 * Sets holdTime on the character actor; setStateTimeUntilCoinsAreUpdated clears it again. The
	 * reward steps set it after each throw and clear it when the next phase begins.
	 */
	private void holdStateTimeUntilCoinsAreUpdated() {
		burpa.holdTime = true;
	}
	private void setStateTimeUntilCoinsAreUpdated() {
		burpa.holdTime = false;
	}
	// Holds that logic of adding the coins to the star scene and animating them
	private void addCoinAnimation() {
		// Throws the earned-coin group. A coin scaled to 0.8 flies from (645, 123) to (730, 370)
		// beside the coin total, while a plus and the earned amount in 1 to 3 small digits fly to
		// y 340. On landing the coin fades in 0.2 s and start is set, which begins the count in
		// animateNumberCoins.
		final Actor coins = addImage(645,123,"coin");
		coins.setScale(0.8f,0.8f);
	
		//adds plus animation
		final Actor plus = addImage(650.0f, 93, "plus");
		// Alpha 0 hides the plus before its actions run, so it does not appear at its start
		// position first.
		plus.setColor(1, 1, 1, 0); 
		plus.addAction(Actions.sequence(
				Actions.parallel(Actions.delay(0.3f), Actions.fadeOut(0)),
				Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(730.0f, 340.0f, 0.9f))
				));
		// Example: 125 coins give the digits one, two and five at x 665, 680 and 695, moving to
		// 745, 760 and 775; 47 gives four and seven.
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
			// Below 10 a single digit is used. animateNumberCoins calls this method only while
			// coinsEarned is above 0, so a zero is not shown here.
			final Actor money = addImage(665.0f, 93, getStringNameFromInt(coinsEarned, false)); 
			money.addAction(Actions.sequence(
					Actions.parallel(Actions.delay(0.3f), Actions.fadeOut(0)),
					Actions.parallel(Actions.fadeIn(0.5f), Actions.moveTo(745.0f, 340.0f, 0.9f))
					));
			money.setColor(1, 1, 1, 0);
			stage.addActor(plus);
			stage.addActor(money);
		}
		
		
		
		
		// The coin is added after the digits, so it is drawn on top of them.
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
	        // The images are made untouchable so stars and digits drawn over the buttons do not
	        // take their clicks.
	        Image one = new Image(menuskin,name);
			one.setPosition(x, y);
			one.setTouchable(Touchable.disabled);
			return one;
		
	}
	/**
	 * Units digit of a number below 10000. Example: 2347 gives 2347 - 2000 - 300 - 40 = 7.
	 */
	private int getLastfromThousand(int number) {
		return number - (number/1000*1000) - (getHonderdfromThousand(number)*100)-getTenfromThousand(number)*10;
				
	}
	/**
	 * Tens digit: for 2347 the part below 1000 is 347, minus 300 leaves 47, and 47 / 10 gives 4.
	 */
	private int getTenfromThousand(int number) {
		return ((number - (number/1000*1000)) - (((number - (number/1000*1000))/100)*100)) / 10;
	}
	/**
	 * Hundreds digit: 2347 gives 347 / 100 = 3.
	 */
	private int getHonderdfromThousand(int number) {
		return (number - (number/1000*1000)) / 100; 
	}
	/**
	 * Tens digit of the part below 100: 347 gives 47 / 10 = 4.
	 */
	private int getTenthFromHondred(int number) {
		 return (number - (number/100*100)) / 10;
	}
	/**
	 * Units digit: 347 gives 47 - 40 = 7.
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
	  // Small digits also map 10 to the slash drawable; large digits cover 0 to 9.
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
		// The main stage is returned as this screen's input processor, so its buttons and dialogs
		// are the touch targets; backstage and burpaStage are not returned here.
		return stage; 
	}

}
