/*
 * Builds and runs the main menu. show() reads the sound and fireworks flags, stores 0 as the
 * current screen in preferences and copies purchase flags into CameraFinder data. It then
 * assembles a scene2d stage of layered tables: background, drifting clouds, animated title, snake,
 * running character and play button, with the bottom button rows added last so they draw on top.
 * render() advances the stage, keeps the menu music playing and fading in, and plays a
 * three-effect firework sequence once the character stops running. It also exits the app when the
 * Back key is released, while the buttons switch screens through the game object.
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
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.Constants;
import com.ixberen.burpaplat.util.GamePreferences;

public class MenuScreen extends AbstractGameScreen {
	private Stage stage;
	/**
	 * Holds the current bottom button rows so rebuildButtons can remove them before adding a fresh
	 * set.
	 */
	private Stack bottomStack;
	private Viewport viewport;
	/**
	 * True once Back has been seen held; the app exits on the first frame after Back is let go.
	 */
	private boolean backpressed;
	private Button btnMenuPlay;
	private Button btnMenuSound;
	private Button btnMenuShop;
	private Button btnMenuFacebook;
	private Button btnInfo;
	private Button btnMenuBack;
	private Button btnHsCoin;
	private Button btnHsTr;
	private Image text;
	private Image cloud1;
	private Image cloud2;
	private Image cloud3;
	private Image cloud4;
	private Image cloud5;
	private Image imgBackground;
	private boolean sound;
	/**
	 * Copied from GamePreferences.vwg; when false the three effects are never loaded, updated,
	 * drawn or disposed.
	 */
	private boolean vuurwerk;
	
	private int screen;
	
	private ParticleEffect fireworkGreenLong;
	private ParticleEffect fireworkPinkLong;
	private ParticleEffect fireworkRedLong;
	/**
	 * Number of effects started so far, from 0 to 3.
	 */
	private int firestart;
	/**
	 * Set when the running character finishes; render plays fireworks only while this and vuurwerk
	 * are both true.
	 */
	private boolean readyforvw;
	/**
	 * Seconds since the firework sequence began, added to only while firestart is below 3.
	 */
	private float firetime;
	
	public MenuScreen(DirectedGame game) {
		super(game);
	}

	@Override
	public void show() {
		// Catches the Android Back key so render can handle its press and release itself.
		Gdx.input.setCatchBackKey(true);
		// StretchViewport scales the fixed virtual size to the window without keeping the aspect
		// ratio.
		viewport =  new StretchViewport(Constants.V_WIDTH, Constants.V_HEIGHT);
		stage = new Stage(viewport);
		Gdx.input.setInputProcessor(stage);
		backpressed=false;
		// Must run before the firework block below, because it sets vuurwerk.
		loadSoundPrefs();
		
		// Fireworks wait until the character's run ends, and the counters restart from zero on
		// every show.
		readyforvw=false;
		firestart=0;
		firetime=0;
		if(vuurwerk){
			fireworkGreenLong = new ParticleEffect();
			fireworkGreenLong.load(Gdx.files.internal("particle/fireworks5.pfx"),  Gdx.files.internal("particle"));
			fireworkPinkLong = new ParticleEffect();
			fireworkPinkLong.load(Gdx.files.internal("particle/fireworks4.pfx"),  Gdx.files.internal("particle"));
			fireworkRedLong = new ParticleEffect();
			fireworkRedLong.load(Gdx.files.internal("particle/firework1.pfx"),  Gdx.files.internal("particle"));
		}
		
		screen=0;
		saveScreen();
		checkP();

		rebuildStage();
		
	}
	
	private void saveScreen() {
		GamePreferences prefs = GamePreferences.instance;
		prefs.screen = screen;
		prefs.save();
	}
	
	/**
	 * Builds every layer first, then clears the stage and adds actors in draw order: background
	 * stack, clouds, then the main stack. Each stack is sized to the virtual screen so its tables
	 * lay out against the full area. rebuildButtons adds the bottom rows last.
	 */
	private void rebuildStage(){
		Table layerBackground = buildBackgroundLayer();
		Table cloudslayer = buildCloudsLayer();
		Table layersBackBut = buildBackButLayer();
		Table layerstext = buildTextLayer();
		Table snakelayer = buildsnakelayer();
		Table burpa = buildburpa();
		Table layerPlay = buildPlay();

		stage.clear();
		Stack stack = new Stack();
		Stack backstack = new Stack();
		stage.addActor(backstack);
		backstack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
		backstack.add(layerBackground);
		
		stage.addActor(cloudslayer);
		stage.addActor(stack);
		stack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
		stack.add(layersBackBut);
		stack.add(layerstext);
		stack.add(snakelayer);
		stack.add(burpa);
		stack.add(layerPlay);	
		rebuildButtons();
	}

	
	/**
	 * Clouds are added with addActor rather than as cells, so their set positions are not moved by
	 * table layout. Each one loops: glide to x 800 over 50 or 25 seconds, hide and jump back to x
	 * -330 in one step, then show again. cloud2 and cloud5 wait 20 and 15 seconds before their
	 * first pass, which spreads them apart.
	 */
	private Table buildCloudsLayer() {
		Table layer = new Table();
		cloud1 = new Image(Assets.instance.menu.burpaskin,"cloud1");
		cloud2 = new Image(Assets.instance.menu.burpaskin,"cloud3");
		cloud3 = new Image(Assets.instance.menu.burpaskin,"cloud2");
		cloud4 = new Image(Assets.instance.menu.burpaskin,"cloud4");
		cloud5 = new Image(Assets.instance.menu.burpaskin,"cloud1");
		cloud1.setPosition(-330, 330);
		cloud2.setPosition(-330, 350);
		cloud3.setPosition(100, 280);
		cloud4.setPosition(350, 340);
		cloud5.setPosition(-330, 250);
		layer.addActor(cloud1);
		layer.addActor(cloud2);
		layer.addActor(cloud3);
		layer.addActor(cloud4);
		layer.addActor(cloud5);
		// fadeOut(0) and moveTo(...,0) run in parallel, so the jump back happens while the cloud
		// is hidden.
		cloud1.addAction(forever(sequence(moveTo(800, 330,50), parallel(fadeOut(0), moveTo(-330,330,0)),fadeIn(0))));
		cloud2.addAction(sequence(delay(20), forever(sequence(moveTo(800, 220,50), parallel(fadeOut(0), moveTo(-330,220,0)),fadeIn(0)))));
		cloud3.addAction(forever(sequence(moveTo(800, 280,25), parallel(fadeOut(0), moveTo(-330,280,0)),fadeIn(0))));
		cloud4.addAction(forever(sequence(moveTo(800, 300,25), parallel(fadeOut(0), moveTo(-330,300,0)),fadeIn(0))));
		cloud5.addAction(sequence(delay(15), forever(sequence(moveTo(800, 250, 50), parallel(fadeOut(0), moveTo(-330,250,0)),fadeIn(0)))));
		return layer;
	}
	
	/**
	 * Rebuilds only the bottom rows, so the sound button can change style without rebuilding the
	 * whole stage. The old stack is removed first so toggling does not pile up copies.
	 */
	private void rebuildButtons(){
		Table layerBotLeft = buildBotLeft();
		Table layerbotright = buildBotRight();
		if (bottomStack != null) bottomStack.remove();
		Stack stack = bottomStack = new Stack();
		stage.addActor(stack);
		stack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
		stack.add(layerBotLeft);
		stack.add(layerbotright);
	}
	
	private Table buildPlay(){
		Table layer = new Table();
		btnMenuPlay = new Button(Assets.instance.menu.burpaskin, "play");
		layer.add(btnMenuPlay).padTop(100);
		btnMenuPlay.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onPlayClicked();
			}
		});
		// Moves 1 unit up-right and back, each over 0.25 s; the two moves cancel, so the button
		// wobbles in place.
		btnMenuPlay.addAction(forever(sequence(moveBy(1, 1, 0.25f, Interpolation.circle), moveBy(-1, -1, 0.25f, Interpolation.circle))));
		return layer;
	}
	
	/**
	 * Runs the character from x 0 to x 600 over 3 seconds, then swaps to the standing animation
	 * and sets readyforvw. The runnable fires once per built stage, so fireworks play once per
	 * show.
	 */
	private Table buildburpa(){
		Table layer = new Table();
		// final so the anonymous Runnable below can refer to it.
		final AnimatedImage burparunning = new AnimatedImage(Assets.instance.menu.burparun);
		burparunning.setPosition(0, 127);
		layer.add(burparunning);
		burparunning.addAction(sequence(moveTo(600, 127, 3), run(new Runnable(){
		@Override
		public void run() {
			burparunning.setAnimation(Assets.instance.menu.burpastand);
			readyforvw=true;
			}
		})));
		return layer;
	}
	
	/**
	 * Flies the snake once from (800, 440) to (580, 370) over 2.5 seconds, where it stays.
	 */
	private Table buildsnakelayer() {
		Table layer = new Table();
		layer.top().right();
		AnimatedImage flyingsnake = new AnimatedImage(Assets.instance.menu.snake);
		flyingsnake.setPosition(800, 440);
		layer.addActor((flyingsnake));
		MoveToAction action = new MoveToAction();
		action.setPosition(580, 370);
		action.setDuration(2.5f);
		flyingsnake.addAction(action);
		return layer;
	}
	
	private Table buildTextLayer() {
		Table layer = new Table();
		text = new Image(Assets.instance.menu.burpaskin,"mainmenutext");
		layer.add(text).padTop(50);
		// Centring the origin makes the scale-up grow from the middle of the text.
		text.setOrigin(text.getWidth() / 2, text.getHeight() / 2);
		// Places the text 100 units below its final y, invisible and at zero scale. It then rises
		// 100 units over 2.5 s with a swingOut overshoot, reaching full scale in 0.25 s and full
		// alpha in 0.5 s.
		text.addAction(sequence(moveTo(135, -100),
				scaleTo(0,0), fadeOut(0),
				delay(0),
				parallel(moveBy(0, 100, 2.5f, Interpolation.swingOut),
				scaleTo(1, 1,0.25f, Interpolation.linear), alpha(1, 0.5f))));
		return layer;
	}
	
	/**
	 * Right-aligned bottom row: treasure leaderboard, external social page and credits.
	 */
	private Table buildBotRight() {
		Table layer = new Table();
		layer.right().bottom();
				
		btnHsTr = new Button(Assets.instance.menu.burpaskin,"btnHsTr");
		layer.add(btnHsTr).padBottom(10).padRight(10);
		
		btnHsTr.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.getIGoogleServices().showTreasureScores();
			}
		});
		
		btnMenuFacebook = new Button(Assets.instance.menu.burpaskin, "facebook");
		layer.add(btnMenuFacebook).padBottom(10).padRight(10);
		btnMenuFacebook.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onFacebookClicked();
			}
		});
		
		btnInfo = new Button(Assets.instance.menu.burpaskin, "info");
		layer.add(btnInfo).padBottom(10).padRight(10);
		btnInfo.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onInfoClicked();
			}
		});
		
		return layer;
	}

	private Table buildBotLeft() {
		Table layer = new Table();
		layer.left().bottom();
		
		// Picks the button style from the current flag; onSoundClicked rebuilds this row after
		// toggling, so the style stays in step.
		if(sound){
			btnMenuSound = new Button(Assets.instance.menu.burpaskin, "soundon");
		} else{
			btnMenuSound = new Button(Assets.instance.menu.burpaskin, "soundoff");
		}
		layer.add(btnMenuSound).padBottom(10).padLeft(10);
		btnMenuSound.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onSoundClicked();
			}
		});
		
		btnMenuShop = new Button(Assets.instance.menu.burpaskin, "shop");
		layer.add(btnMenuShop).padBottom(10).padLeft(10);
		btnMenuShop.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onShopClicked();
			}
		});
	
		btnHsCoin = new Button(Assets.instance.menu.burpaskin, "btnHsCoin");
		layer.add(btnHsCoin).padBottom(10).padLeft(10);
		btnHsCoin.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.getIGoogleServices().showCoinScores();
			}
		});
		
		return layer;
	}
	
	private Table buildBackButLayer() {
		Table layer = new Table();
		layer.left().top();
		
		btnMenuBack = new Button(Assets.instance.menu.burpaskin, "back");
		layer.add(btnMenuBack).padTop(10).padLeft(10);
		btnMenuBack.addListener(new ChangeListener(){
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onBackClicked();
			}
		});

		return layer;
	}
	
	private Table buildBackgroundLayer() {
		Table layer = new Table();
		imgBackground = new Image(Assets.instance.menu.burpaskin, "mainmenuback");
		layer.add(imgBackground);
		return layer;
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(255, 255, 255, 255);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The stage is drawn first, so the fireworks below appear over it.
		stage.act(delta);
		stage.draw();
		
		// Reloads preferences every frame, so the volMusic compared below is read fresh each time.
		GamePreferences.instance.load();
		// Starts the menu music at zero volume whenever another track is playing. On later frames
		// FadeIn is called while the volume is below the saved music volume, so the music ramps
		// up.
		if(AudioManager.instance.getPlayingMusic() != Assets.instance.music.menu_music){
			AudioManager.instance.play(Assets.instance.music.menu_music, 0);
			AudioManager.instance.getPlayingMusic().setVolume(0);
		} else if(AudioManager.instance.getPlayingMusic().getVolume()<GamePreferences.instance.volMusic){
				AudioManager.instance.FadeIn();
			}
		
		if(vuurwerk && readyforvw){
			// Until all three effects have started, time advances and startFireworks checks the
			// next threshold. After that, the sequence ends once the pink effect completes. This
			// resets the counters and clears readyforvw, which stops the updating and drawing
			// below.
			if (firestart<3){
				updateFireTime(delta);
				startFireworks();
			} else if(fireworkPinkLong.isComplete()){
				firestart=0;
				firetime=0;
				readyforvw=false;
			}
			fireworkGreenLong.update(delta);
			fireworkRedLong.update(delta);
			fireworkPinkLong.update(delta);
			// Effects draw with the stage's own batch, which must be opened and closed around
			// them.
			stage.getBatch().begin();
			fireworkGreenLong.draw(stage.getBatch());
			fireworkRedLong.draw(stage.getBatch());
			fireworkPinkLong.draw(stage.getBatch());
			stage.getBatch().end();
		}
			
		// Exit happens on release: the first frame with Back held sets backpressed, and the next
		// frame without it calls exit.
		if(Gdx.input.isKeyPressed(Keys.BACK) && !backpressed){
			backpressed=true;
		} else if(!Gdx.input.isKeyPressed(Keys.BACK) && backpressed){
			Gdx.app.exit();
		}
		
		}
	
	/**
	 * Starts at most one effect per call, in fixed order: green at once, red once firetime passes
	 * 1.2 s and pink past 1.9 s. For example, at 60 fps firetime first passes 1.2 after about 73
	 * frames.
	 */
	private void startFireworks(){
		if(firestart==0){
			fireworkGreenLong.setPosition(180, 400);
			fireworkGreenLong.start();
			firestart++;
		} else if (firestart==1&&firetime>1.2f){
			fireworkRedLong.setPosition(700, 350);
			fireworkRedLong.start();
			firestart++;
		} else if (firestart==2&&firetime>1.9f){
			fireworkPinkLong.setPosition(380, 430);
			fireworkPinkLong.start();
			firestart++;
		}
	}
	
	/**
	 * For each of three IAP checks that returns true, writes its marker value into the matching
	 * CameraFinder field. It saves only when the field does not already hold that value.
	 */
	private void checkP(){
		if(game.getIAP().getAlrBAF() && CameraFinder.instance.getDat().atc != 99){
			CameraFinder.instance.getDat().atc = 99;
			CameraFinder.instance.save(CameraFinder.instance.getDat());
		}
		if(game.getIAP().getAlrBPO() && CameraFinder.instance.getDat().dws != 87){
			CameraFinder.instance.getDat().dws = 87;
			CameraFinder.instance.save(CameraFinder.instance.getDat());
		}
		if(game.getIAP().getAlrBUL() && CameraFinder.instance.getDat().drt != 72){
			CameraFinder.instance.getDat().drt = 72;
			CameraFinder.instance.save(CameraFinder.instance.getDat());
		}
	}
	
	private void updateFireTime(float delta){
		firetime += delta;
	}

	@Override
	public void resize(int width, int height) {
		// false leaves the camera where it is instead of centring it on the virtual area.
		stage.getViewport().update(width, height, false);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/**
	 * Disposes the stage, and the effects under the same vuurwerk flag that guarded their loading
	 * in show.
	 */
	@Override
	public void hide() {
		stage.dispose();
		if(vuurwerk){
			fireworkGreenLong.dispose();
			fireworkPinkLong.dispose();
			fireworkRedLong.dispose();
		}
	}
	
	@Override
	public void dispose() {
		stage.dispose();
	}
	
	private void onBackClicked(){
		Gdx.app.exit();
	}
	
	/**
	 * Flips the flag, stores it and lets AudioManager react, then rebuilds the bottom rows so the
	 * button shows the new state.
	 */
	private void onSoundClicked(){
		if(sound){
			sound = false;
			saveSoundPrefs();
			AudioManager.instance.onSettingsUpdated();
			rebuildButtons();
		}
		else{
			sound = true;
			saveSoundPrefs();
			AudioManager.instance.onSettingsUpdated();
			rebuildButtons();
		}
	}

	private void saveSoundPrefs() {
		GamePreferences prefs = GamePreferences.instance;
		prefs.sound=sound;
		prefs.save();
	}
	
	private void loadSoundPrefs() {
		GamePreferences prefs = GamePreferences.instance;
		// Loads from storage first, so both flags read below are current.
		prefs.load();
		sound = prefs.sound;
		vuurwerk = prefs.vwg;
	}
	
	private void onShopClicked(){
		game.setScreen(new ShopScreen(game),null,game.getAdsController(),game.getIAP(), 0,game.getIGoogleServices());
	}
	
	/**
	 * Opens the first world screen.
	 */
	private void onPlayClicked(){
		game.setScreen(new World1(game),game.getAdsController(),game.getIAP(), 0,game.getIGoogleServices());	
	}
	
	private void onFacebookClicked(){
		Gdx.net.openURI("https://www.social.example/game-page/");
	}
	
	private void onInfoClicked(){
		game.setScreen(new CreditsScreen(game),null,game.getAdsController(),game.getIAP(), 0,game.getIGoogleServices());
	}
	
	/**
	 * Returns the stage so input can be routed to its buttons.
	 */
	@Override
	public InputProcessor getInputProcessor(){
		return stage;
	}

}
