/*
 * Draws a level from the state held by WorldController, in play, loading, finish, game-over and
 * paused modes. renderLoading drives setup across frames: it first asks the controller to prepare
 * loading, then builds the controller and this renderer's cameras and tile renderers, then updates
 * and draws the world once the loading timer passes set points. Each mode draws back to front:
 * background, tile layers, game objects and player, then the GUI through a separate fixed camera.
 * Which tile layers and object lists are drawn depends on the level world, 1 to 4.
 */
package com.ixberen.burpaplat.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.tiled.renderers.OrthoCachedTiledMapRenderer;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.utils.Disposable;
import com.ixberen.burpaplat.game.objects.BrokenBlocks;
import com.ixberen.burpaplat.game.objects.DynamicGameObject;
import com.ixberen.burpaplat.game.objects.DynamicPlatforms;
import com.ixberen.burpaplat.game.objects.Enemy;
import com.ixberen.burpaplat.game.objects.Lava;
import com.ixberen.burpaplat.game.objects.Smoke;
import com.ixberen.burpaplat.game.objects.StaticGameObject;
import com.ixberen.burpaplat.game.objects.StaticPlatforms;
import com.ixberen.burpaplat.game.objects.Wall;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.BoundedCamera;
import com.ixberen.burpaplat.util.Constants;
import com.ixberen.burpaplat.util.GamePreferences;

//Renders entire level
public class WorldRenderer implements Disposable {
	
	/**
	 * False until the first renderLoading call; together with tcmr being null, it tells
	 * renderLoading which setup step is due.
	 */
	private boolean render;
	/**
	 * Plain tile renderer, created only for world 4, where lava sprites must sit between tile
	 * layers; it shares the sprite batch.
	 */
	private OrthogonalTiledMapRenderer tmr;
	/**
	 * Cached tile renderer used for every world; it exists only after init(), and renderLoading
	 * uses it as its setup marker.
	 */
	private OrthoCachedTiledMapRenderer tcmr;
	private SpriteBatch batch;
	private BoundedCamera camera;
	/**
	 * Layer indices handed to the tile renderers. Unset entries stay 0, so world 1 draws layers 0
	 * to 3 first and layers 4 and 5 later.
	 */
	private int[] tilemapLayersFirstRenderer;
	private int [] tilemapLayersSecondRenderer;
	private int [] lavalayers;
	private WorldController worldController;
	private BoundedCamera guiCamera;
	/**
	 * Camera in physics units (pixels divided by PPM), used only for the Box2D debug overlay.
	 */
	private BoundedCamera b2dcamera;
	private Box2DDebugRenderer b2debugRenderer;
	private boolean debug = false;

	/**
	 * Only the batch and the world camera are made here; everything that needs the loaded tile map
	 * waits for init().
	 */
	public WorldRenderer(WorldController worldController){
		this.worldController = worldController;
		batch = new SpriteBatch(); //setup batch
		camera = new BoundedCamera(); //setup camera
		camera.setToOrtho(false, Constants.V_WIDTH, Constants.V_HEIGHT);
		render = false;
	}
	
	/**
	 * Needs worldController.init() to have run first, since it reads the tile map and its size.
	 * Bounds are in pixels at 32 per tile, so a 100-tile-wide map bounds the camera to 0..3200,
	 * and the physics camera gets the same bounds divided by PPM.
	 */
	private void init(){ //set all the sets up
		b2debugRenderer = new Box2DDebugRenderer(true, true, true, true, true, true); //setup debugRenderer
		camera.setBounds(0, WorldController.tileMapWidth*32, 0, worldController.tileMapHeight*32);
		camera.update();
		guiCamera = new BoundedCamera(); //setup camera
		guiCamera.setToOrtho(false, Constants.V_WIDTH, Constants.V_HEIGHT); //false=ypointup , how much you want to see
		b2dcamera = new BoundedCamera(); //setup camera
		b2dcamera.setToOrtho(false, Constants.V_WIDTH / Constants.PPM, Constants.V_HEIGHT / Constants.PPM);
		b2dcamera.setBounds(0, WorldController.tileMapWidth*32/Constants.PPM, 0, worldController.tileMapHeight*32/Constants.PPM);
		switch(WorldController.levelworld){ //differs tilemap layer parse for first tilemap renderer
		case 1:
			tilemapLayersFirstRenderer = new int [4];
			tilemapLayersFirstRenderer [1] = 1;
			tilemapLayersFirstRenderer [2] = 2;
			tilemapLayersFirstRenderer [3] = 3;
			tilemapLayersSecondRenderer = new int [2];
			tilemapLayersSecondRenderer [0] = 4;
			tilemapLayersSecondRenderer [1] = 5;
			break;
		case 2:
			tilemapLayersFirstRenderer = new int [5];
			tilemapLayersFirstRenderer [1] = 1;
			tilemapLayersFirstRenderer [2] = 2;
			tilemapLayersFirstRenderer [3] = 3;
			tilemapLayersFirstRenderer [4] = 4;
			break;
		case 3:
			tilemapLayersFirstRenderer = new int [6];
			tilemapLayersFirstRenderer [1] = 1;
			tilemapLayersFirstRenderer [2] = 2;
			tilemapLayersFirstRenderer [3] = 3;
			tilemapLayersFirstRenderer [4] = 4;
			tilemapLayersFirstRenderer [5] = 5;
			break;
		case 4:
			// World 4 draws tile layers 3, 4 and 6 with the cached renderer, layers 2 and 5 below
			// the lava, and layers 0 and 1 above it. Worlds 2 and 3 leave the second array unset,
			// since only worlds 1 and 4 read it.
			tilemapLayersFirstRenderer = new int [3];
			tilemapLayersFirstRenderer [0] = 3;
			tilemapLayersFirstRenderer [1] = 4;
			tilemapLayersFirstRenderer [2] = 6;
			tilemapLayersSecondRenderer = new int [2];
			tilemapLayersSecondRenderer [0] = 2;
			tilemapLayersSecondRenderer [1] = 5;
			lavalayers = new int [2];
			lavalayers[1] = 1;
			tmr = new OrthogonalTiledMapRenderer(worldController.tilemap, batch);
			break;
		}
		tcmr = new OrthoCachedTiledMapRenderer(worldController.tilemap); //constructor for tilemap renderer
	}
	
	//renders the whole level
	public void render(){
		worldController.cameraHelper.applyTo(camera); //sets camera position to burpaplayer pos
		batch.setProjectionMatrix(camera.combined); //has to be in the render
		if(WorldController.levelworld == 4){ //lava background levels
		batch.begin();
		// The helper position is scaled by PPM to the camera's units, then offset 500 left and 220
		// down, so the background follows the camera.
		worldController.background.draw(batch,worldController.cameraHelper.getPosition().x*Constants.PPM-500,worldController.cameraHelper.getPosition().y*Constants.PPM-220);
		batch.end();
		tmr.setView(camera);
		// Order matters here: layers 2 and 5 go under the lava sprites and layers 0 and 1 over
		// them. The batch is ended before each tmr call because tmr begins the same shared batch
		// itself.
		tmr.render(tilemapLayersSecondRenderer);
		batch.begin();
		for (Lava lava: worldController.lavas){ //render the lava
			lava.draw(batch);
		}
		batch.end();
		tmr.setView(camera);
		tmr.render(lavalayers);
		}else{
		batch.begin();
		worldController.background.draw(batch,worldController.cameraHelper.getPosition().x*Constants.PPM-500,worldController.cameraHelper.getPosition().y*Constants.PPM-220);
		batch.end();
		}
		//render background layers of tilemap
		tcmr.setView(camera);
		tcmr.setBlending(true);
		tcmr.render(tilemapLayersFirstRenderer);
		//render all the objects
		batch.begin();
		// Most lists skip objects outside the camera view; blocks, broken blocks, boulders and
		// icicles are drawn wherever they are.
		for(StaticGameObject item: worldController.items){
			if(item.isInViewport())
			item.draw(batch);
		}
		for(StaticPlatforms plat: worldController.statPlat){
			if(plat.isInViewport())
			plat.draw(batch);
		}
		for(DynamicPlatforms plat: worldController.dynPlat){
			if(plat.isInViewport())
			plat.draw(batch);
		}
		for(Wall wall: worldController.wallblocks){
			if(wall.isInViewport())
			wall.draw(batch);
		}
		for(StaticGameObject block: worldController.blocks){
			block.draw(batch);
		}
		for(BrokenBlocks block: WorldController.brokblocks){
			block.draw(batch);
		}
		switch (WorldController.getLevelworld()){
		case 1:
			for(Enemy enemy: WorldController.enemies){
				// In world 1 only live enemies are drawn here. Dead ones are drawn after the
				// foreground layers further down, so they appear in front of those layers.
				if(enemy.isInViewport() && enemy.isAlive())
				enemy.draw(batch);
			}
			for(Smoke smoke: WorldController.smoke){
				if(smoke.isInViewport())
				smoke.draw(batch);
			}
			if(WorldController.level == 9)
			WorldController.sfriend.draw(batch);
			break;
		case 2: 
			for(Enemy enemy: WorldController.enemies){
				if(enemy.isInViewport())
				enemy.draw(batch);
			}
			for(DynamicGameObject boulder: WorldController.boulders){
				boulder.draw(batch);
			}
			if(WorldController.level == 9)
				WorldController.sfriend.draw(batch);
			break;
		case 3:
			for(Enemy enemy: WorldController.enemies){
				if(enemy.isInViewport())
				enemy.draw(batch);
			}
			for(DynamicGameObject icicle: worldController.icicles){
				icicle.draw(batch);
			}
			for(StaticGameObject icicle: worldController.iciclestil){
				icicle.draw(batch);
			}
			if(WorldController.level == 9)
				WorldController.sfriend.draw(batch);
			break;
		case 4:
			for(Enemy enemy: WorldController.enemies){
				if(enemy.isInViewport())
				enemy.draw(batch);
			}
			if(WorldController.level == 9){
				WorldController.sfriend.draw(batch);
			}
			break;
		}
		// The finish and the player come last in the object pass, so they cover every other
		// object.
		WorldController.finish.draw(batch);
		WorldController.burpaPlayer.draw(batch);
		batch.end();
		// Only world 1 has foreground layers (4 and 5), drawn over the objects and the player.
		if(WorldController.levelworld == 1){
		//render foreground layers of tilemap
		tcmr.setView(camera);
		tcmr.render(tilemapLayersSecondRenderer);
		batch.begin();
		for(Enemy enemy: WorldController.enemies){
			if(enemy.isInViewport() && !enemy.isAlive())
			enemy.draw(batch);
		}
		batch.end();
		}
		//render gui
		batch.begin();
		// The GUI camera replaces the world camera for this batch, so the GUI stays fixed on
		// screen instead of following the level.
		batch.setProjectionMatrix(guiCamera.combined);
		WorldController.gui.draw(batch);
		batch.end();
		if (debug){ //debug renderer
			worldController.cameraHelper.applyToDebug(b2dcamera);
			// Debug overlay: the physics camera follows the helper in physics units, and the debug
			// renderer draws bodies, joints, bounding boxes, inactive bodies, velocities and
			// contacts over everything.
			b2debugRenderer.render(WorldController.getWorld(), b2dcamera.combined);
		}
	}
	
	@Override
	public void dispose() { //dispose everything to free memory
		// Needs init() to have run, as tcmr and b2debugRenderer are created there.
		batch.dispose();
		tcmr.dispose();
		b2debugRenderer.dispose();
	}
	
	public void resize(int width, int height) {
		
	}
	
	//if loading screen appears until loading completes
	public void renderLoading(float delta){
		//create objs, init objs and render objs
		if (render == false){ //if not rendered yet
			// Each call advances one step. The first call prepares loading and the second builds
			// the world and this renderer. Later calls update the world while loadingtime is
			// between 2 and 7, and render it while loadingtime is between 7 and 9.
			worldController.initLoading();  //init loading
			render = true;
		} else if(render == true && tcmr == null){ //if renderer not set up yet
			worldController.init(); //init world controller 
			init(); //init all the renderer it self
		} else if (render == true && tcmr != null && WorldController.loadingtime > 2f && WorldController.loadingtime < 7f){
			worldController.update(delta);
		} else if(render == true && tcmr != null && WorldController.loadingtime > 7f && WorldController.loadingtime < 9f){
			render();
		}
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		// Before 7 the loading animation is drawn. From 7 on, the level music starts at volume 0
		// and fades in each frame until it reaches the saved music volume, while
		// worldController.go is updated and drawn with the GUI camera.
		if(WorldController.loadingtime < 7f){
		worldController.snake.draw(batch,delta);
		} else {
		GamePreferences.instance.load();
		if(AudioManager.instance.getPlayingMusic() != Assets.instance.music.level_music){
			AudioManager.instance.play(Assets.instance.music.level_music, 0);
			AudioManager.instance.getPlayingMusic().setVolume(0);
		}else if(AudioManager.instance.getPlayingMusic().getVolume() < GamePreferences.instance.volMusic){
			AudioManager.instance.FadeIn();
		}
		// The player's music timer advances only while the music is actually playing.
		if(AudioManager.instance.getPlayingMusic().isPlaying())
		WorldController.burpaPlayer.updateMusicTime(delta);
		worldController.updateGo(delta);
		batch.setProjectionMatrix(guiCamera.combined);
		worldController.go.draw(batch);
		}
		batch.end();
	}
	
	//renders finish screen
	public void renderFinish(){
		worldController.cameraHelper.applyTo(camera); //sets camera position to burpaplayer pos
		batch.setProjectionMatrix(camera.combined); //has to be in the render
		//render backgound
		batch.begin();
		worldController.background.draw(batch,worldController.cameraHelper.getPosition().x*Constants.PPM-500,worldController.cameraHelper.getPosition().y*Constants.PPM-220);
		batch.end();
		//render all objects
		tcmr.setView(camera);
		// The finish and pause screens draw every tile layer in one call instead of the per-world
		// layer lists.
		tcmr.render();
		batch.begin();
		WorldController.fireworks.draw(batch);
		for(Wall wall: worldController.wallblocks){
			wall.draw(batch);
		}
		WorldController.finish.draw(batch);
		WorldController.burpaPlayer.draw(batch);
		batch.setProjectionMatrix(guiCamera.combined);
		worldController.yea.draw(batch);
		WorldController.gui.drawFinish(batch);
		batch.end();
	}
	
	//renders gameover screen
	public void renderGameOver(){
		worldController.cameraHelper.applyTo(camera); //sets camera position to burpaplayer pos
		batch.setProjectionMatrix(camera.combined); //has to be in the render
		//render background
		if(WorldController.levelworld == 4){
			batch.begin();
			worldController.background.draw(batch,worldController.cameraHelper.getPosition().x*Constants.PPM-500,worldController.cameraHelper.getPosition().y*Constants.PPM-220);
			batch.end();
			tmr.setView(camera);
			tmr.render(tilemapLayersSecondRenderer);
			batch.begin();
			for (Lava lava: worldController.lavas){
				lava.draw(batch);
			}
			batch.end();
			tmr.setView(camera);
			tmr.render(lavalayers);
			}else{
			batch.begin();
			worldController.background.draw(batch,worldController.cameraHelper.getPosition().x*Constants.PPM-500,worldController.cameraHelper.getPosition().y*Constants.PPM-220);
			batch.end();
			}
			tcmr.setView(camera);
			tcmr.setBlending(true);
			tcmr.render(tilemapLayersFirstRenderer);
		//render all objects
		batch.begin();
		for(StaticGameObject item: worldController.items){
			item.draw(batch);
		}
		for(StaticPlatforms plat: worldController.statPlat){
			plat.draw(batch);
		}
		for(DynamicPlatforms plat: worldController.dynPlat){
			plat.draw(batch);
		}
		for(Wall wall: worldController.wallblocks){
			wall.draw(batch);
		}
		for(StaticGameObject block: worldController.blocks){
			block.draw(batch);
		}
		for(BrokenBlocks block: WorldController.brokblocks){
			block.draw(batch);
		}
		for(Enemy enemy: WorldController.enemies){
			enemy.draw(batch);
		}
		switch (WorldController.getLevelworld()){
		case 1:
			for(Smoke smoke: WorldController.smoke){
				smoke.draw(batch);
			}
			if(WorldController.level == 9)
			WorldController.sfriend.draw(batch);
			break;
		case 2:
			for(DynamicGameObject boulder: WorldController.boulders){
				boulder.draw(batch);
			}
			if(WorldController.level == 9)
				WorldController.sfriend.draw(batch);
			break;
		case 3:
			for(DynamicGameObject icicle: worldController.icicles){
				icicle.draw(batch);
			}
			for(StaticGameObject icicle: worldController.iciclestil){
				icicle.draw(batch);
			}
			if(WorldController.level == 9)
				WorldController.sfriend.draw(batch);
			break;
		case 4:
			if(WorldController.level == 9)
				WorldController.sfriend.draw(batch);
			break;
		}
		WorldController.finish.draw(batch);
		WorldController.burpaPlayer.draw(batch);
		batch.end();
		if(WorldController.levelworld == 1){
			tcmr.setView(camera);
			tcmr.render(tilemapLayersSecondRenderer);
			}
		batch.begin();
		batch.setProjectionMatrix(guiCamera.combined);
		worldController.no.draw(batch);
		WorldController.gui.drawGameOver(batch);
		batch.end();
		if (debug){
			worldController.cameraHelper.applyToDebug(b2dcamera);
			b2debugRenderer.render(WorldController.getWorld(), b2dcamera.combined);
		}
	}
	
	//renders paused screen
	public void renderPaused(float dt){
		// Updates no world state, only the pause timer, and draws the world as it stands.
		WorldController.gui.updatePauseTime(dt);
		worldController.cameraHelper.applyTo(camera); //sets camera position to burpaplayer pos
		batch.setProjectionMatrix(camera.combined); //has to be in the render
		batch.begin();
		worldController.background.draw(batch,worldController.cameraHelper.getPosition().x*Constants.PPM-500,worldController.cameraHelper.getPosition().y*Constants.PPM-220);
		batch.end();
		tcmr.setView(camera);
		tcmr.render();
		batch.begin();
		for(StaticGameObject item: worldController.items){
			item.draw(batch);
		}
		for(StaticGameObject block: worldController.blocks){
			block.draw(batch);
		}
		for(BrokenBlocks block: WorldController.brokblocks){
			block.draw(batch);
		}
		for(Wall wall: worldController.wallblocks){
			wall.draw(batch);
		}
		for(Enemy enemy: WorldController.enemies){
			enemy.draw(batch);
		}
		for(StaticPlatforms plat: worldController.statPlat){
			plat.draw(batch);
		}
		for(DynamicPlatforms plat: worldController.dynPlat){
			plat.draw(batch);
		}
		switch (WorldController.getLevelworld()){
		case 1:
			if(WorldController.level == 9)
			WorldController.sfriend.draw(batch);
			break;
		case 2:
			for(DynamicGameObject boulder: WorldController.boulders){
				boulder.draw(batch);
			}
			if(WorldController.level == 9)
				WorldController.sfriend.draw(batch);
			break;
		case 3:
			for(DynamicGameObject icicle: worldController.icicles){
				icicle.draw(batch);
			}
			for(StaticGameObject icicle: worldController.iciclestil){
				icicle.draw(batch);
			}
			if(WorldController.level == 9)
				WorldController.sfriend.draw(batch);
			break;
		case 4:
			// In world 4 the lava is drawn as sprites over the full tile map here, unlike play
			// mode, where lava tile layers cover it.
			for (Lava lava: worldController.lavas){
				lava.draw(batch);
			}
			if(WorldController.level == 9)
				WorldController.sfriend.draw(batch);
			break;
		}
		WorldController.finish.draw(batch);
		WorldController.burpaPlayer.draw(batch);
		batch.setProjectionMatrix(guiCamera.combined);
		WorldController.guiPaused.draw(dt);
		// The steps count is drawn at 100,50 in GUI coordinates, after the pause GUI.
		worldController.drawInt(batch, worldController.steps,100,50);
		batch.end();
	}
	
}
