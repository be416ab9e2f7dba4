/*
 * Builds and draws the pause overlay on two stages that share one stretch viewport. The main stage
 * holds the sound, shop, back, info and resume buttons; the second stage holds an animated
 * character that slides in before a yes/no confirmation for leaving to the shop or the credits.
 * Button handlers set flags and call rebuildStage, which recreates the whole layout from those
 * flags, and the character's action sequences call rebuildStage again when they finish. The owning
 * screen polls isBackToMenu, isGoToShop and isGoToCredits to leave the game.
 */
package com.ixberen.burpaplat.game.objects;

import static com.badlogic.gdx.math.Interpolation.exp5In;
import static com.badlogic.gdx.math.Interpolation.exp5Out;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.screens.AnimatedImage;
import com.ixberen.burpaplat.screens.GameScreen;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.Constants;
import com.ixberen.burpaplat.util.GamePreferences;

public class PausedGui  {
	private StretchViewport viewport;
	private Stage stage;
	private Button btnMenuBack, btnMenuFacebook, btnMenuShop, btnMenuSound, btnResume, btnInfo, yes, no;
	private boolean sound;
	private Stage burpastage;
	/**
	 * Navigation requests that the owner reads; buttons here only set them, and only the setters
	 * clear them.
	 */
	private boolean backToMenu = false;
	private boolean goToShop = false;
	private boolean goToCredits = false;
	/**
	 * A shop or credits confirmation is pending; buildAreYouSure checks shop first, so shop wins
	 * if both are set.
	 */
	private boolean shop;
	private boolean credits;
	private Table areyousurewindow;
	private AnimatedImage burpaMessage;
	/**
	 * True from the start of the slide-in until removeBurpaMessage runs; while it is true the
	 * resume, back, sound, shop and info handlers ignore clicks.
	 */
	private boolean burpainscreen;
	/**
	 * Set when the slide-in finishes; rebuildStage adds the confirmation window only while this is
	 * true.
	 */
	private boolean burpaMessageIsReady;
	/**
	 * Row 0 of 21 by 27 pixel cells; drawInt indexes it by number.
	 */
	private TextureRegion[][] font;
	public PausedGui () {
		viewport = new StretchViewport(Constants.V_WIDTH, Constants.V_HEIGHT);
		stage = new Stage (viewport);
		burpastage = new Stage (viewport);
		font  = Assets.instance.gui.fontwhite.split(21, 27);
		// Preferences load before the first build, so the sound button starts with the saved
		// style.
		loadSoundPrefs();
		rebuildStage();
	}
	
	private void rebuildStage() {
		 Table layerBotLeft = buildBotLeft();
		 Table layerbotright = buildBotRight();
		 Table layersBackBut = buildBackButLayer();
		 Table layerResume = buildResume();
		 // Clearing removes the old layers and any confirmation window, so each rebuild starts
		 // empty.
		 stage.clear();
		 Stack stack = new Stack();
		 stage.addActor(stack);
		if (shop == true || credits == true){
		areyousurewindow = buildAreYouSure(); 
		}
		// Disables the button layers while the character is entering or showing, so clicks can't
		// reach them beneath the dialog.
		if (burpaMessageIsReady == true || burpainscreen == true ){
			stack.setTouchable(Touchable.disabled);
		}else {
			stack.setTouchable(Touchable.enabled);
		}
		 stack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
		 // add child layers to the stack
		 stack.add(layerBotLeft);
		 stack.add(layersBackBut);
		 stack.add(layerbotright);
		 stack.add(layersBackBut);
		 stack.add(layerResume);
		
		 // Shop trace: the click sets shop, and this branch adds the character. When its slide-in
		 // ends, the callback sets ready and rebuilds, and the next branch then adds the window.
		 // Pressing No clears shop and rebuilds without the window; when the slide-out ends, the
		 // burpastage is emptied and the plain buttons are rebuilt.
		 if (shop == true || credits == true){
			 if (burpaMessageIsReady == false){	 
			 burpastage.addActor(burpaHelloMessage());	 
			 }
		 }		 
		 if (shop == true || credits == true){
			 if (burpaMessageIsReady == true){
				 stage.addActor(areyousurewindow);
			 }
		 }
	}
	private Table buildAreYouSure() {
		// Empty title. The label row depends on which flag is set, followed by the yes and no
		// buttons.
		areyousurewindow = new Window("" , Assets.instance.menu.burpaskin);
		areyousurewindow.setSize(490, 220);
		if (shop == true){
			areyousurewindow.add(buildShoplabel()).padBottom(10).row();	
		}else {
			if (credits == true){
				areyousurewindow.add(buildCreditslabel()).padBottom(10).row();	
			}
		}
		areyousurewindow.add(buildyesnobuttons()).padBottom(20).row();
		areyousurewindow.setColor(1, 1, 1, 1);
		areyousurewindow.setPosition(120, 135);
		return areyousurewindow;
	}
	
	private Actor buildCreditslabel() {
		Table layer = new Table ();
		Label lbl = new Label ("Are you sure you want to go to", Assets.instance.menu.burpaskin);
		layer.add(lbl).row();
		Label lbl3 = new Label ("the Credits and quit this game?.", Assets.instance.menu.burpaskin);
		layer.add(lbl3).padBottom(10);
		return layer;
	}

	private Actor buildShoplabel() {
		Table layer = new Table ();
		Label lbl = new Label ("Are you sure you want to go to", Assets.instance.menu.burpaskin);
		layer.add(lbl).row();
		Label lbl3 = new Label ("the Shop and quit this game?.", Assets.instance.menu.burpaskin);
		layer.add(lbl3).padBottom(10);
		return layer;
	}
	/**
	 * yes and no are recreated with each window, so the fields always refer to the dialog shown
	 * last.
	 */
	private Actor buildyesnobuttons() {
		Table layer = new Table ();
		 yes = new Button(Assets.instance.menu.burpaskin, "yes");
		 no = new Button(Assets.instance.menu.burpaskin, "no");
		layer.add(yes).padRight(40).padBottom(8);
		layer.add(no).padLeft(40).padBottom(8);
		 yes.addListener(new ChangeListener() {
			 @Override
		public void changed(ChangeEvent event, Actor actor) {
				onYesClicked(); 
			
			}
			// Sets the navigation flag but leaves shop or credits set; the owner acts on goToShop
			// or goToCredits.
			private void onYesClicked() {
				removeBurpaMessage();
				if (shop == true){
					goToShop = true;	
				}else{
					if (credits == true){
						goToCredits = true;
					}
				}	
				rebuildStage();
			}
		});
		 no.addListener(new ChangeListener() {
			 @Override
				public void changed(ChangeEvent event, Actor actor) {
					onNoClicked(); 
				}
				// Clearing the pending flag is what stops the rebuilds from adding the window and
				// character again.
				private void onNoClicked() {
					removeBurpaMessage();
					if (shop == true){
						shop = false;
					}else{
						if (credits == true){
							credits = false;
						}
					}	
					rebuildStage();
				}
			});
		return layer;
	}
	/**
	 * burpainscreen is cleared at once so the buttons respond again, while the character slides
	 * out to (-20, 200) over one second. Only then does the callback clear ready, empty its stage
	 * and rebuild.
	 */
	private void removeBurpaMessage() {
		burpaMessage.setAnimation(Assets.instance.menu.happyup);
		burpainscreen = false;
		burpaMessage.addAction(sequence(moveTo(-20, 200, 1, exp5In), run(new Runnable() {
			@Override
			public void run() {
			burpaMessageIsReady = false;
			burpastage.clear();
			rebuildStage();
			}
		}) ));
		
	}

	private Actor burpaHelloMessage() {
		 // Starts at (-10, 200) and eases out to (72, 78) over one second before switching to the
		 // greeting animation and marking itself ready.
		 burpaMessage = new AnimatedImage(Assets.instance.menu.happydown);
		burpaMessage.setPosition(-10, 200);
		burpainscreen = true;
		burpaMessage.addAction(sequence(moveTo(72, 78, 1, exp5Out), run(new Runnable() {
			@Override
			public void run() {
			burpaMessage.setAnimation(Assets.instance.menu.burpaHelloRight);	
			burpaMessageIsReady = true;
			rebuildStage();
			}
		}) ));
		
		return burpaMessage;
	}
	/**
	 * While the game is paused, the stage is set as the input processor on every frame; the resume
	 * handler hands input back through GameScreen.setIputBack.
	 */
	public void draw (float delta){
		if (WorldController.state == Constants.GAME_PAUSED){
			Gdx.input.setInputProcessor(stage);
		}
		stage.act(delta);	
		burpastage.act(delta);
		// The character stage draws after the buttons so it appears over them. The world and level
		// digits are drawn last between their own begin and end, with column 12 of the font row
		// between them.
		stage.draw();
		burpastage.draw();
		stage.getBatch().begin();	
		drawInt (stage.getBatch() , WorldController.levelworld , 358 , 30);
		stage.getBatch().draw(font[0][12], 389, 30);
		drawInt (stage.getBatch() , WorldController.level , 421 , 30);
		stage.getBatch().end();	
	}
	private Table buildResume() {
		Table layer = new Table ();
		btnResume = new Button(Assets.instance.menu.burpaskin, "resume"); 
		layer.add(btnResume).center().center();
		btnResume.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
			onResumeClicked();	
							
			}
			private void onResumeClicked() {
				// Resume works only while the character is absent; it restores the running state,
				// clears pausepressed and sets hideAd.
				if (burpainscreen == false){
					WorldController.state = Constants.GAME_RUNNING;
					WorldController.pausepressed = false;
					WorldController.hideAd = true;
					GameScreen.setIputBack();
				}
				
			}
		});
		// Bobs the resume button forever, one pixel diagonally out and back, each way taking 0.25
		// s.
		btnResume.addAction(forever(sequence(moveBy( 1 , 1 ,0.25f, Interpolation.circle), moveBy( -1 , -1 ,0.25f, Interpolation.circle )) ));
		return layer;
	}
	private Table buildBotRight() {
		Table layer = new Table ();
		layer.right().bottom();	
		btnMenuFacebook = new Button(Assets.instance.menu.burpaskin, "facebook");
		layer.add(btnMenuFacebook).padBottom(10).padRight(10);
		btnMenuFacebook.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onFacebookClicked();		
			}
			private void onFacebookClicked() {
				Gdx.net.openURI("https://social.example/game-page/");
			}
		});
		btnInfo = new Button(Assets.instance.menu.burpaskin, "info");
		layer.add(btnInfo).padBottom(10).padRight(10);
		btnInfo.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onInfoClicked();	
				
			}
			private void onInfoClicked() {
				// Starts the credits confirmation, the same flow as the shop button.
				if (burpainscreen == false){
					credits = true;
					rebuildStage();
				}			
			}
		});	
		
		return layer;
	}
	private Table buildBackButLayer() {
		Table layer = new Table ();	
		layer.left().top();
		btnMenuBack = new Button(Assets.instance.menu.burpaskin, "back" ); 
		layer.add(btnMenuBack).padTop(10).padLeft(10);
		btnMenuBack.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onBackClicked();	
			}
			private void onBackClicked() {
				if (burpainscreen == false){
					backToMenu = true;	
				}									
			}
		});		
		
		return layer;
	}
	private Table buildBotLeft() {
		Table layer = new Table ();
		layer.left().bottom();
		// The button style reflects the current sound flag, which is why toggling rebuilds the
		// stage.
		if (sound == true) { 
		 btnMenuSound = new Button(Assets.instance.menu.burpaskin, "soundon"); 		
		}else{
			btnMenuSound = new Button(Assets.instance.menu.burpaskin, "soundoff");
		}
		layer.add(btnMenuSound).padBottom(10).padLeft(10);
		btnMenuSound.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onSoundClicked();	
				
			}
			private void onSoundClicked() {
				if (burpainscreen == false){
					// Each branch persists the new value and tells the audio manager before
					// rebuilding with the new style.
					if (sound == true){
						sound = false;
						saveSoundPrefs();
						AudioManager.instance.onSettingsUpdated();
						rebuildStage();
					}else {
						sound = true;
						saveSoundPrefs();
						AudioManager.instance.onSettingsUpdated();
						rebuildStage();
					}
				}		
			}
		});	
		
		 btnMenuShop = new Button(Assets.instance.menu.burpaskin, "shop");
		layer.add(btnMenuShop).padBottom(10).padLeft(10);
		btnMenuShop.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onShopClicked();	
				
			}
			private void onShopClicked() {
				if (burpainscreen == false){
					shop = true;
					rebuildStage();
				}
					
				
			}
		});
		
		return layer;	
	}	
	
	private void saveSoundPrefs () { 
		GamePreferences prefs = GamePreferences.instance;
		prefs.sound = sound; 
		prefs.save(); 
		}
	// draws the glyph at index number of the font row
	private void drawInt(Batch batch, int number, float x, float y) {
		batch.draw(font[0][number], x, y);
	}
	private void loadSoundPrefs () {
	GamePreferences prefs = GamePreferences.instance;
	// Reads stored preferences first so that sound gets the saved value and not a stale one.
	prefs.load();
	sound = prefs.sound;
	

	}

	public boolean isBackToMenu() {
		return backToMenu;
	}

	public void setBackToMenu(boolean backToMenu) {
		this.backToMenu = backToMenu;
	}

	public boolean isGoToShop() {
		return goToShop;
	}

	public void setGoToShop(boolean goToShop) {
		this.goToShop = goToShop;
	}

	public boolean isGoToCredits() {
		return goToCredits;
	}

	public void setGoToCredits(boolean goToCredits) {
		this.goToCredits = goToCredits;
	}

	/**
	 * Disposes both stages; they share the viewport.
	 */
	public void dispose() {
		stage.dispose();
		burpastage.dispose();
	}
	
	
	
}
