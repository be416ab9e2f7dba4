package com.ixberen.burpaplat.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.screens.transitions.ScreenTransition;
import com.ixberen.burpaplat.screens.transitions.ScreenTransitionFade;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.GamePreferences;

public class WorldScreens extends AbstractGameScreen{
		protected Image cloud1, cloud2, cloud3, cloud4, cloud5, imgBackground, coinmenu;

		private int treasureEarned,coinsEarned, levelPlayed, level;
		private Table notenoughcashwindow;
		private boolean fireworks, fireworksgame, burpaMessageIsReady,burpaready, burpainscreen, treasureStars, coinsStars, cash, pay,animate, treasureopen,starsEarned;
		private ParticleEffect fireworkBlueLong;
		private ParticleEffect fireworkGreenLong;
		private ParticleEffect fireworkRedLong;
		private ParticleEffect fireworkPinkLong;
		private ParticleEffect fireworkBlueShort;
		private ParticleEffect fireworkGreenShort;
		private ParticleEffect fireworkRedShort;
		private ParticleEffect fireworkLightBlueShort;
		private Table payWindow;
		protected Window nocashwindow, paywindow;
		private Stack stack;
		private Button btnHsTr, btnHsCoin, btnInfo, btnMenuSound, btnMenuFacebook, btnMenuShop, btnMenuBack, btnLeft, oke, no, yes;
		protected boolean sound, l1,l2, l3,l4,l5, l6, l7, l8,l9, treasurel1,treasurel2,treasurel3,treasurel4,treasurel5,treasurel6,treasurel7, treasurel8;
		protected int totcoins, tottreasure, costs;
		private Button btnlevel1, btnlevel2, btnlevel3, btnlevel4, btnlevel5, btnlevel6, btnlevel7, btnlevel8, btnlevel9, btnRight;
		protected ScreenTransition transition;
		private Actor tempActor = new Actor();
		private Actor tempActor2 = new Actor();
		private Actor tempActor3 = new Actor();
		protected StretchViewport viewport;
		protected Stage stage, burpaStage, backstage;
		private AnimatedImage burpaMessage, burpa;
		protected Array<Integer> levelcosts;
		private boolean conti = false, strtrs, startTreasure, startTreasureStars, starTreasure,
				burpaend, coin,treasur,trea, treasureearned,start, starcoins, strcns, backpressed, EndedToSoon, bl;
		protected int starsl1=0, starsl2=0, starsl3=0, starsl4=0, starsl5=0, starsl6=0, starsl7=0, starsl8=0, starsl9=0, treasure=0;
		private String treas;
		private int world, firestart;
		private Skin menuskin;
		private float time;
		private float firetime;
		public WorldScreens (DirectedGame game, int world) {
			super(game);
			// catch the Android back key
			Gdx.input.setCatchBackKey(true);
			this.world = world;
			transition = ScreenTransitionFade.init(1);
			viewport = new StretchViewport(800, 480);
			stage = new Stage(viewport);
			// All three stages share the single 800 × 480 stretched viewport, so their coordinates
			// line up with each other.
			burpaStage = new Stage(viewport);
			backstage = new Stage(viewport);
			
			loadSoundPrefs();
			backpressed = false;
			EndedToSoon = false;

			menuskin = Assets.instance.menu.burpaskin;
			// array for levelcosts
			levelcosts = new Array<Integer>(8);
			time = 0;
			stack = new Stack();
			notenoughcashwindow = new Table();
			payWindow = new Table();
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
			// Saves this world as the current screen before anything else can leave it.
			saveScreen();

		    GamePreferences prefs = GamePreferences.instance;
		    // The flag is cleared and saved straight after unlocking, so the one-time submission
		    // does not repeat on later visits to this screen.
		    if(prefs.update2){
				unlockAchievements();

				prefs.update2 = false;
				prefs.save();

		    }

		}
	/**
	 * Runs once when prefs.update2 is set. It submits the summed scores and unlocks every
	 * achievement that the saved data already qualifies for.
	 */
	private void unlockAchievements() {
		int totalteasure = 0, totalcoins = 0;
		// Sums all 4 × 8 entries of vs and submits the total as the treasure score.
		for (int i = 0;i<4;i++){
			for (int j=0; j<8; j++){
				totalteasure += CameraFinder.instance.getDat().vs[i][j];
			}
		}
		game.getIGoogleServices().submitTreasureScore(totalteasure);
		// This loop covers 9 columns, one more than the vs loop, and submits the total of td as
		// the coin score.
		for (int i = 0; i< 4; i++){
			for (int j = 0; j < 9; j++){
				totalcoins+= CameraFinder.instance.getDat().td[i][j];
			}
		}
		game.getIGoogleServices().submitCoinScore(totalcoins);

		for (int i = 0; i< 4; i++){
			for (int j = 0; j<9; j++){
				// A value of exactly 3 unlocks the coin achievement named by row i + 1 and column
				// j + 1. For example, i = 2 and j = 4 calls unlockCoins35. Any other value,
				// including more than 3, unlocks nothing.
				if (CameraFinder.instance.getDat().ams[i][j] == 3){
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

			for (int i = 0; i< 4; i++){
				for (int j = 0; j<8; j++){
					// Only columns 0 to 7 are checked here, so there is no treasure achievement
					// for a ninth column. A value of exactly 300 unlocks the matching treasure
					// achievement, for example i = 0 and j = 7 calls unlockTreasure18.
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
		 * Stores the world number in the preferences and writes them out at once.
		 */
		private void saveScreen() {
			GamePreferences prefs = GamePreferences.instance;
			prefs.screen = world;
			prefs.save();

		}

		@Override
		public void show() {

		}

		@Override
		public void render(float deltaTime) {
			// OpenGL clamps clear colour components to the range 0 to 1, so this clears to opaque
			// white.
			Gdx.gl.glClearColor(255, 255, 255, 255);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			// Every stage acts before any is drawn, so the burpaend check below sees this frame's
			// updated state.
			backstage.act(deltaTime);
			stage.act(deltaTime);
			burpaStage.act(deltaTime);
			updateTime(deltaTime);
			checkForUpdates();
			if (burpaend){
				burpaEnd();
			}

			// Draw order sets the layers: backstage at the back, then stage, then burpaStage on
			// top.
			backstage.draw();
			stage.draw();
			burpaStage.draw();
			// Preferences are reloaded every frame, so the volMusic comparison below reflects the
			// current setting.
			GamePreferences.instance.load();
			// When other music is playing, the menu music is started at volume 0. On later frames
			// FadeIn raises it until it reaches volMusic.
			if (AudioManager.instance.getPlayingMusic()!=Assets.instance.music.menu_music){
				AudioManager.instance.play(Assets.instance.music.menu_music, 0);
				AudioManager.instance.getPlayingMusic().setVolume(0);
			}
			else if (AudioManager.instance.getPlayingMusic().getVolume()< GamePreferences.instance.volMusic){
				AudioManager.instance.FadeIn();
			}
			if (fireworks){
				// firestart counts the bursts that have been started. Once 8 have started, the
				// cycle ends only after fireworkPinkLong completes. At that point the timer and
				// counter are reset for the next run.
				if (firestart<8){
					// advance the fireworks timer
					updateFireTime(deltaTime);
					// let fireworks start on timer
					startFireworks();
				}
				else if (fireworkPinkLong.isComplete()){
					// reset timer for next fireworks animation
					firestart=0;
					firetime = 0;
					// stop fireworks animation
					fireworks=false;
				}
				// The particle effects are drawn after all stages, so they appear over burpaStage.
				// They need their own begin/end pair because stage.draw has already ended the
				// batch.
				fireworkBlueLong.update(deltaTime);
				fireworkGreenLong.update(deltaTime);
				fireworkRedLong.update(deltaTime);
				fireworkPinkLong.update(deltaTime);
				stage.getBatch().begin();
				fireworkBlueLong.draw(stage.getBatch());
				fireworkGreenLong.draw(stage.getBatch());
				fireworkRedLong.draw(stage.getBatch());
				fireworkPinkLong.draw(stage.getBatch());
				stage.getBatch().end();

			}
			else if (fireworksgame){
				// The game variant runs 18 bursts and also updates and draws the four short
				// effects. Its end condition still waits only for fireworkPinkLong.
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
				// The screen change happens on release rather than on press. This needs
				// backpressed, which the constructor sets to false, so a held key switches screens
				// only once.
				backpressed = true;
			}
			else if (!Gdx.input.isKeyPressed(Keys.BACK) && backpressed){
				// The new MenuScreen is built with no transition and receives the ads, purchase
				// and Google services objects from game.
				game.setScreen(new MenuScreen(game),
						null,
						game.getAdsController(),
						game.getIAP(),
						0,
						game.getIGoogleServices());
			}
		}



}
