package com.ixberen.burpaplat.screens;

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
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.CameraFinder;

public class WorldScreens extends AbstractGameScreen {


	/**
	 * Price of the selected level. The pay label and the yes button use it as coins from ffa. For
	 * level 9 the labels show it as treasure chests still needed.
	 */
	protected int costs;
	private int world;
	private int level;

	private Skin menuskin;
	protected Image coinmenu;
	private float time;

	protected Stage stage;
	protected Stage backstage;
	private Stack stack;

	// Unlock state of the levels 1 to 8 of the current world
	protected boolean l1;
	protected boolean l2;
	protected boolean l3;
	protected boolean l4;
	protected boolean l5;
	protected boolean l6;
	protected boolean l7;
	protected boolean l8;
	
	//BurpaAnimation
	private AnimatedImage burpa;
	protected Stage burpaStage;
	private boolean burpainscreen;
	private boolean burpaready;
	private boolean burpaend;
	private boolean conti;
	private boolean animate;
	
	//Window
	protected Window paywindow;
	protected Window nocashwindow;
	private boolean pay;
	private boolean cash;
	

	//Fireworks
	private ParticleEffect fireworkBlueLong;
	private ParticleEffect fireworkGreenLong;
	private ParticleEffect fireworkRedLong;
	private ParticleEffect fireworkPinkLong;
	private ParticleEffect fireworkBlueShort;
	private ParticleEffect fireworkGreenShort;
	private ParticleEffect fireworkRedShort;
	private ParticleEffect fireworkLightBlueShort;
	/**
	 * Index of the next firework step in startFireworks or startFireworksGame.
	 */
	private int firestart;
	private float firetime;

	private AnimatedImage burpaMessage;
	private boolean burpaMessageIsReady;
	private Button yes;
	private Button no;
	private Button oke;
	
	private Table notenoughcashwindow;
	private Table payWindow;
	

	private boolean strtrs;
	private boolean startTreasure ;
	private boolean startTreasureStars ;
	
	private boolean starTreasure;

	private boolean start;
	private boolean coin;
	private boolean treasur;
	private boolean trea;
	private boolean treasureearned;
	private boolean starcoins;
	private boolean strcns;
	private boolean coinsStars;
	private boolean treasureStars;
	
	


	/**
	 * Fires at most one effect per call, so it has to run every frame. firestart is the next step,
	 * and a step waits until firetime passes its threshold. If firetime jumps past several
	 * thresholds, the steps still fire one per call. After step 17, firestart is 18 and further
	 * calls do nothing.
	 */
	private  void startFireworksGame() {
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
			fireworkPinkLong.setPosition(100, 200);
			fireworkPinkLong.start();
			firestart++;
		}
	}

	private void updateFireTime(float deltaTime) {
		firetime = firetime + deltaTime;
	}

	/**
	 * Resets the Burpa and reward flags, then rebuilds. animate, pay, cash, coinsStars,
	 * treasureStars and burpaMessageIsReady are left as they are.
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
		
		burpaend = false;

		rebuildStage();
	}

	private void updateTime(float dt) {
				time = time + dt;
	}

	/**
	 * Uses the same eight long effects, positions and thresholds as startFireworksGame, without
	 * the short effects in between. Step 3 here waits for 2.5 s, as step 8 does there.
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
		stage.getViewport().update(width, height, false);
	}

	@Override
	public void hide() {
		stage.dispose();

	}

	@Override
	public void pause() {

	}

	@Override
	public void dispose() {
		stage.dispose();
		backstage.dispose();
		burpaStage.dispose();
	}

	/**
	 * The background fills an 800x480 stack. The clouds are added after it, so they draw on top.
	 * rebuildStage then rebuilds the foreground as well.
	 */
	protected void rebuildFirstStage(Table clouds, Table background) {
		backstage.clear();
		
		Stack backstack = new Stack();
		backstage.addActor(backstack);
		backstack.setSize(800, 480);
		backstack.add(background);

		
		backstage.addActor(clouds);
		if(world == 1){
			Actor bombBackBut= addImage(337, 18, "backmenuw1but");		
			backstage.addActor(bombBackBut);	
		}
		rebuildStage();
	}

	/**
	 * Prefs are read before any layer is built, so the level layer shows the current unlock state.
	 * This method is also called again from action callbacks when an animation finishes.
	 */
	protected void rebuildStage() {
		stage.clear();
		stack.clear();
		getLevelPrefs();
		getStarAndTreasurePrefs();
		Table layerlevel = buildLevelLayer();
		Table layerBotLeft = buildBotLeft();
		Table layerbotright = buildBotRight();
		Table layersBackBut = buildBackButLayer();
		Table layersRightBut = buildRightBut();
		Table layersLeftBut = buildLeftBut();
		Table layerscoin = buildlayercoin();

		// If both pay and cash are set, only the pay window is built.
		if(pay){
			payWindow = buildlayerpaywindow();
		}
		else if(cash){
			notenoughcashwindow = buildnotenoughcashwindow();
		}

		stage.addActor(stack);
		// Level buttons stay untouchable while Burpa or the message is animating or on screen.
		if(!animate&&!burpaMessageIsReady&&!burpainscreen){
			stack.setTouchable(Touchable.enabled);
		}
		else{
			stack.setTouchable(Touchable.disabled);
		}
		stack.setSize(800, 480);


		// Later layers draw above earlier ones, so the coin layer is topmost.
		stack.add(layerlevel);
		stack.add(layerBotLeft);
		stack.add(layerbotright);
		stack.add(layersBackBut);
		stack.add(layersRightBut);
		stack.add(layersLeftBut);
		stack.add(layerscoin);
		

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

		// This takes two passes. The first adds the sliding message. Its callback sets
		// burpaMessageIsReady and rebuilds, and only then is the window added.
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
	 * A new message actor is made on every call. It slides from (-10, 200) to (72, 78) over 1 s.
	 */
	private Actor burpaHelloMessage() {
		burpaMessage = new AnimatedImage(Assets.instance.menu.happydown);
		burpaMessage.setPosition(-10, 200);
		burpaMessage.addAction(Actions.sequence(Actions.moveTo(72, 78, 1, Interpolation.exp5Out),
				Actions.run(new Runnable(){
			@Override
			public void run() {
				burpaMessage.setAnimation(Assets.instance.menu.burpaHelloRight);
				burpaMessageIsReady = true;
				rebuildStage();
			}	
		})));
		return burpaMessage;
	}

	/**
	 * Needs burpaMessage to be set by burpaHelloMessage. When the slide ends, the whole burpaStage
	 * is cleared, not only the message.
	 */
	private void removeBurpaMessage() {
		burpaMessage.setAnimation(Assets.instance.menu.happyup);
		burpaMessage.addAction(Actions.sequence(Actions.moveTo(-20, 200, 1, Interpolation.exp5In),
				Actions.run(new Runnable(){
			@Override
			public void run() {		
				burpaMessageIsReady = false;
				burpaStage.clear();
				rebuildStage();
			}	
		})));
	}

	/**
	 * While the grab-and-wave animation plays, the goodbye waits for frame index 1. Resetting time
	 * makes burpaEnd's 1.5 s start from that moment.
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
	 * Starts at x = 810, just right of the 800-wide stage, and slides in to (669, 78).
	 */
	private void buildBurpaFinish() {
		burpa = new AnimatedImage(Assets.instance.menu.burpaJumpInFinish);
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

	private void burpaEnd() {
		// Does nothing until more than 1.5 s have passed since goodBeyBurpa reset time.
		if(time > 1.5f){
			burpa.setAnimation(Assets.instance.menu.burpaJumpOutfinish);
			burpa.addAction(Actions.sequence(Actions.moveTo(800, 200, 1, Interpolation.exp5Out),
					Actions.run(new Runnable(){
				@Override
				public void run() {
					// The flag reset runs only after Burpa has left the screen, and it also
					// triggers a rebuild.
					burpaStage.clear();
					setBooleansToFalse();	
				}	
			})));								
		}
	}

	private Table buildnotenoughcashwindow() {
		nocashwindow = new Window("", menuskin);
		nocashwindow.setSize(405f, 210f);
		// Level 9 is unlocked with treasure chests. Every other level uses coins.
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

	private Actor buildSorryTreasureLabel() {
		Table layer = new Table();
		Label lbl = new Label("You need to find "+costs +" more treasure", menuskin);
		layer.add(lbl).row();
		Label lbl2 = new Label("chests to unlock level "+ world + " - " + level, menuskin);
		layer.add(lbl2).padBottom(10);
		return layer;
	}

	private Table buildOkeButton() {
		Table layer = new Table();
		oke = new Button(menuskin, "continue");
		layer.add(oke);
		oke.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onContinueClicked();
			}

			
			// The window disappears at once. burpaMessageIsReady stays true until the slide-out
			// ends, and with cash cleared neither window branch is taken meanwhile.
			private void onContinueClicked() {
				removeBurpaMessage();
				cash = false;
				rebuildStage();
			}
		});
		return layer;
		
	}

	private Table buildSorryLabel() {
		Table layer = new Table();
		Label lbl = new Label("Sorry, you don't have enough coins", menuskin);
		layer.add(lbl).row();
		Label lbl2 = new Label("to unlock level "+ world + " - " + level, menuskin);
		layer.add(lbl2).padBottom(10);
		return layer;
	}

	private Table buildlayerpaywindow() {
		paywindow = new Window("", menuskin);
		paywindow.setSize(490f, 220f);
		paywindow.add(buildpaylabel()).padBottom(10).row();
		paywindow.add(buildyesnobuttons()).padBottom(20).row();
		
		paywindow.setColor(1, 1, 1, 1);
		paywindow.setPosition(120, 135);
		
		return paywindow;
	}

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

			private void onPayyesClicked() {
				 removeBurpaMessage();
				 // The level unlocks only if ffa covers the price. With ffa 120 and costs 50, ffa
				 // becomes 70 and the level unlocks. With ffa 40 nothing changes. A level outside
				 // 1 to 8 unlocks nothing.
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
				 // Saving runs whether or not a purchase happened.
				 CameraFinder.instance.save(CameraFinder.instance.getDat());
				 saveLevelPrefs();
				 // Cleared before the rebuild, so the pay window is not added again.
				 pay = false;
				 	rebuildStage();			
			}
		});
		no.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onPaynoClicked();
			}

			// Closes the dialog without charging anything.
			private void onPaynoClicked() {
				 removeBurpaMessage();
				 pay = false;
				 rebuildStage();				
			}
		});
		
		return layer;
		
	}

	private Table buildpaylabel() {
		Table layer = new Table();
		Label lbl = new Label("Pay "+costs +" mountain tax to unlock level "+ world + " - " + level, menuskin);
		layer.add(lbl).row();
		Label lbl2 = new Label("Are you sure?", menuskin);
		layer.add(lbl2).padBottom(5);
		return layer;
	}

	private Table buildlayercoin() {
		Table layer = new Table();
		// Pins the coin image to the top-right corner above the other layers.
		layer.top().right();
		coinmenu = new Image(menuskin, "coinmenu");
		layer.add(coinmenu).padRight(10).padTop(10);
		return layer;
	}
	

}
