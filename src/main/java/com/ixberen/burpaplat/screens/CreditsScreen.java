/*
 * Shows the credits screen. A background stage holding the backdrop and drifting clouds is drawn
 * first, and a front stage with text, title and buttons is drawn over it; both share one stretch
 * viewport, and only the front stage takes input. show reads the sound setting and a stored screen
 * index from GamePreferences before building, because the sound button's style and the back
 * destination depend on them. Back, whether from the button or from releasing the device back key,
 * opens the menu or one of four world screens chosen by that index. Toggling sound saves the
 * setting, notifies the AudioManager and rebuilds only the bottom buttons.
 */
package com.ixberen.burpaplat.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.Constants;
import com.ixberen.burpaplat.util.GamePreferences;

public class CreditsScreen extends AbstractGameScreen {

	/**
	 * stage holds the interactive front layers; backstage holds only decoration and is never given
	 * input.
	 */
	private Stage stage,backstage;
	/**
	 * Kept so rebuildButtons can remove the previous bottom button stack before adding a new one.
	 */
	private Stack bottomStack;
	private Viewport viewport;
	private Image imgBackground;
	private Image text,cloud1,cloud2,cloud3,cloud4,cloud5;
	private Button btnMenuFacebook,btnMenuShop,btnMenuSound,btnMenuBack;
	private Button btnHsCoin,btnHsTr,btnInfo;
	/**
	 * sound mirrors the saved setting and picks the sound button style; backpressed records that
	 * the device back key went down, so navigation waits for its release.
	 */
	private boolean sound,backpressed;
	/**
	 * Selects where back leads: 0 is the menu, 1 to 4 are the world screens, and any other value
	 * makes back do nothing.
	 */
	private int screen;

	public CreditsScreen (DirectedGame game){
		super(game);
	}

	@Override
	public void show() {
		// Both stages are built on this one viewport, so resizing the front stage also rescales
		// the background.
		viewport = new StretchViewport(Constants.V_WIDTH, Constants.V_HEIGHT);
		stage = new Stage(viewport);
		backstage = new Stage(viewport);
		Gdx.input.setInputProcessor(stage);
		// Catching the back key keeps the platform from handling it, so render can turn it into
		// in-game navigation.
		Gdx.input.setCatchBackKey(true);
		backpressed = false;
		// load settings
		loadSoundPrefs();
		// Load visible screen
		getScreen();

		// Must run after the two preference reads, since the sound button and back listener built
		// here use sound and screen.
		rebuildFirstStage();

	}

	private void rebuildFirstStage () {
		Table layerBackground = buildBackgroundLayer();
		Table cloudslayer = buildCloudsLayer();
		// Clearing first lets a rebuild replace earlier layers instead of stacking on them.
		backstage.clear();
		Stack backstack = new Stack();
		backstage.addActor(backstack);
		backstack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
		backstack.add(layerBackground);
		// The clouds table is added straight to the stage at its origin, not to the full-size
		// stack, so cloud positions are absolute stage coordinates.
		backstage.addActor(cloudslayer);
		rebuildStage();
	}

	private void rebuildStage () {
		Table layersBackBut = buildBackButLayer();
		Table layerstext = buildTextLayer();
		Table textLayerR = buildTextR();
		Table textLayerL = buildText();
		
		stage.clear();
		Stack stack = new Stack();
		stage.addActor(stack);
		stack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
		// A Stack sizes every child to the full virtual screen, so each table places its content
		// by its own left, right, top or bottom alignment.
		stack.add(layersBackBut);
		stack.add(layerstext);
		stack.add(textLayerR);
		stack.add(textLayerL);
		rebuildButtons();
	}
	
	private Table buildTextR () {
		Table layer = new Table();
		// A right-aligned column padded 130 units from the right edge, with padBottom gaps
		// separating the groups.
		layer.right();
		layer.padRight(130);
		Label lbl8 = new Label("Program & Design:", Assets.instance.menu.burpaskin);
		layer.add(lbl8).row();
		Label lbl81 = new Label("Example Studio", Assets.instance.menu.burpaskin);
		layer.add(lbl81).padBottom(20).row();
		Label lbl9 = new Label("Contact:", Assets.instance.menu.burpaskin);
		layer.add(lbl9).row();
		Label lbl101 = new Label("Example Studio", Assets.instance.menu.burpaskin);
		layer.add(lbl101).row();
		Label lbl10 = new Label("contact@studio.example", Assets.instance.menu.burpaskin);
		layer.add(lbl10).padBottom(30).row();
		
		return layer;
	}

	private Table buildText () {
		Table layer = new Table();
		layer.left();
		layer.padLeft(130);
		Label lbl = new Label("Burpa was made using:", Assets.instance.menu.burpaskin);
		layer.add(lbl).row();
		Label lbl2 = new Label("libGDX & Box2D", Assets.instance.menu.burpaskin);
		layer.add(lbl2).padBottom(20).row();
		Label lbl4 = new Label("Music:", Assets.instance.menu.burpaskin);
		layer.add(lbl4).row();
		Label lbl5 = new Label("Vivacity by Kevin MacLeod", Assets.instance.menu.burpaskin);
		layer.add(lbl5).padBottom(20).row();
		Label lbl6 = new Label("Sounds:", Assets.instance.menu.burpaskin);
		layer.add(lbl6).row();
		Label lbl7 = new Label("freesound.org", Assets.instance.menu.burpaskin);
		layer.add(lbl7);
		return layer;
	}

	private void rebuildButtons () {
		Table layerBotLeft = buildBotLeft();
		Table layerbotright = buildBotRight();

		// Removing the old stack first keeps a single set of bottom buttons; without it, each
		// sound toggle would leave the old buttons under the new ones.
		if (bottomStack != null) bottomStack.remove();
		Stack stack = bottomStack = new Stack();
		stage.addActor(stack);
		stack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
		stack.add(layerBotLeft);
		stack.add(layerbotright);
	}

	private Table buildBotRight () {
		Table layer = new Table();
		layer.right().bottom();

		// Butonul pentru highscore
		btnHsTr = new Button(Assets.instance.menu.burpaskin,"btnHsTr");
		layer.add(btnHsTr).padBottom(10).padRight(10);

		btnHsTr.addListener(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				game.getIGoogleServices().showTreasureScores();
			}
		});

		// Facebook
		btnMenuFacebook = new Button(Assets.instance.menu.burpaskin,"facebook");
		layer.add(btnMenuFacebook).padBottom(10).padRight(10);

		btnMenuFacebook.addListener(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				onFacebookClicked();

			}
			private void onFacebookClicked () {
				Gdx.net.openURI("https://social.example/example-studio/");

			}

		});
		
		// Butonul pentru info
		btnInfo = new Button(Assets.instance.menu.burpaskin,"info");
		layer.add(btnInfo).padBottom(10).padRight(10);

		btnInfo.addListener(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				onInfoClicked();

			}
			private void onInfoClicked () {

			}

		});

		return layer;
	}

	private Table buildBotLeft () {
		Table layer = new Table();
		layer.left().bottom();

		// Butonul pentru muzica
		if(sound==true){
			btnMenuSound = new Button(Assets.instance.menu.burpaskin, "soundon");
		}	
		else{
			btnMenuSound = new Button(Assets.instance.menu.burpaskin, "soundoff");
		}
		layer.add(btnMenuSound).padBottom(10).padLeft(10);
		btnMenuSound.addListener(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				onSoundClicked();
			}

			private void onSoundClicked () {
				// Both branches flip the field, persist it, let the AudioManager react to the new
				// preference, then rebuild the bottom buttons to match.
				if (sound == true) {
					sound = false;
					saveSoundPrefs();
					AudioManager.instance.onSettingsUpdated();
					rebuildButtons();
				} else {
					sound = true;
					saveSoundPrefs();
					AudioManager.instance.onSettingsUpdated();
					rebuildButtons();
				}
			}

			// Declared inside the listener, but it writes the enclosing screen's sound field into
			// the shared GamePreferences and saves it.
			private void saveSoundPrefs () {
				GamePreferences prefs = GamePreferences.instance;
				prefs.sound = sound;
				prefs.save();
			}
		});

		// Butonul pentru shop
		btnMenuShop = new Button(Assets.instance.menu.burpaskin,"shop");
		layer.add(btnMenuShop).padBottom(10).padLeft(10);

		btnMenuShop.addListener(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				onShopClicked();

			}
			private void onShopClicked () {
				game.setScreen(new ShopScreen(game),null,game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());

			}

		});

		// Butonul pentru highscore
		btnHsCoin = new Button(Assets.instance.menu.burpaskin,"btnHsCoin");
		layer.add(btnHsCoin).padBottom(10).padLeft(10);

		btnHsCoin.addListener(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				game.getIGoogleServices().showCoinScores();
			}
		});



		return layer;
	}

	private Table buildTextLayer () {
		Table layer = new Table();
		layer.bottom();
		text = new Image(Assets.instance.menu.burpaskin,"creditstitle");
		layer.add(text).padBottom(20);
		// Centring the origin makes any scale or rotation act about the title's middle.
		text.setOrigin(text.getWidth() / 2, text.getHeight() / 2);
		return layer;
	}

	private Table buildBackButLayer () {
		Table layer = new Table();
		layer.left().top();

		// Butonul pentru back
		btnMenuBack = new Button(Assets.instance.menu.burpaskin,"back");
		layer.add(btnMenuBack).padTop(10).padLeft(10);

		btnMenuBack.addListener(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				onBackClicked();
			}

			private void onBackClicked () {
				// A screen value outside 0 to 4 matches no case, so the button then does nothing.
				switch (screen) {
				case 0:
					game.setScreen(new MenuScreen(game), null,game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
					break;
				case 1:
					game.setScreen(new World1(game), null,game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
					break;
				case 2:
					game.setScreen(new World2(game), null,game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
					break;
				case 3:
					game.setScreen(new World3(game), null,game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
					break;
				case 4:
					game.setScreen(new World4(game), null,game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
					break;

				}
			}

		});

		return layer;
	}

	private Table buildCloudsLayer(){
		Table layer = new Table();

		cloud1 = new Image(Assets.instance.menu.burpaskin,"cloud1");
		cloud2 = new Image(Assets.instance.menu.burpaskin,"cloud3");
		cloud3 = new Image(Assets.instance.menu.burpaskin,"cloud2");
		cloud4 = new Image(Assets.instance.menu.burpaskin,"cloud4");
		cloud5 = new Image(Assets.instance.menu.burpaskin,"cloud1");

		// Starting positions; clouds at x -330 begin off the left side and drift in.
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

		// Each loop moves the cloud to x 800 over the given seconds, then in one step hides it and
		// jumps back to x -330, then shows it again. For cloud1 that is a 1130-unit trip in 50
		// seconds, about 22.6 units per second, repeated forever.
		cloud1.addAction(Actions.forever(Actions.sequence(Actions.moveTo(800,330,50),Actions.parallel(Actions.fadeOut(0),Actions.moveTo(-330,330,0)),Actions.fadeIn(0))));
		// cloud2 waits 20 seconds first, and since it starts at y 350 but loops at y 220, its
		// first crossing drifts downward.
		cloud2.addAction(Actions.sequence(Actions.delay(20),Actions.forever(Actions.sequence(Actions.moveTo(800,220,50),Actions.parallel(Actions.fadeOut(0),Actions.moveTo(-330,220,0)),Actions.fadeIn(0)))));
		// cloud3 and cloud4 take 25 seconds per crossing, twice the speed of the 50-second clouds.
		cloud3.addAction(Actions.forever(Actions.sequence(Actions.moveTo(800,280,25),Actions.parallel(Actions.fadeOut(0),Actions.moveTo(-330,280,0)),Actions.fadeIn(0))));
		cloud4.addAction(Actions.forever(Actions.sequence(Actions.moveTo(800,300,25),Actions.parallel(Actions.fadeOut(0),Actions.moveTo(-330,300,0)),Actions.fadeIn(0))));
		// cloud5 waits 15 seconds before its 50-second loop, which staggers it from cloud1 on a
		// lower line.
		cloud5.addAction(Actions.sequence(Actions.delay(15),Actions.forever(Actions.sequence(Actions.moveTo(800,250,50),Actions.parallel(Actions.fadeOut(0),Actions.moveTo(-330,250,0)),Actions.fadeIn(0)))));
		return layer;

	}

	private Table buildBackgroundLayer () {
		Table layer = new Table();
		imgBackground = new Image(Assets.instance.menu.burpaskin,"backmenuw1");
		layer.add(imgBackground);

		return layer;
	}

	private void getScreen () {

		// Loads the stored preferences so the index reflects what was last saved.
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		screen = prefs.screen;

	}

	private void loadSoundPrefs () {

		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		sound = prefs.sound;

	}

	@Override
	public InputProcessor getInputProcessor () {
		return stage;
	}

	@Override
	public void render (float delta) {
		// Clear screen
		Gdx.gl.glClearColor(255f, 255f, 255f, 255f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Update and draw the stage

		stage.act(delta);
		backstage.act(delta);
		backstage.draw();
		stage.draw();
		// Edge detection: the first frame with back held only sets backpressed, and the frame
		// where it is released navigates, so one press changes screens once, not on every held
		// frame.
		if (Gdx.input.isKeyPressed(Keys.BACK) && !backpressed) {
			backpressed = true;
		} else if (!Gdx.input.isKeyPressed(Keys.BACK) && backpressed) {
			// Same destinations as the back button, chosen by the same index.
			switch (screen) {
			case 0:
				game.setScreen(new MenuScreen(game), null, game.getAdsController(), game.getIAP(), 0,
						game.getIGoogleServices());
				break;
			case 1:
				game.setScreen(new World1(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
				break;
			case 2:
				game.setScreen(new World2(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
				break;
			case 3:
				game.setScreen(new World3(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
				break;
			case 4:
				game.setScreen(new World4(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
				break;

			}
		}

	}

	@Override
	public void resize (int width, int height) {
		// This viewport is shared, so the update also covers backstage; centerCamera false leaves
		// the camera position unchanged.
		stage.getViewport().update(width, height, false);
	}

	@Override
	public void pause () {}

	@Override
	public void hide () {

		// The stages are released when another screen takes over; show builds fresh ones.
		stage.dispose();
		backstage.dispose();

	}

	@Override
	public void dispose () {
		stage.dispose();
		backstage.dispose();
	}

}
