/*
 * Builds and runs one level of a Box2D platformer from a Tiled map. init creates the physics
 * world, loads the map, and turns its tile layers and object layers into bodies. Each body is
 * wrapped in a game object and grouped into lists by kind. Each frame the caller picks one of
 * update, updateLoading, updateFinish, updateGameOver or updatePaused from the shared static
 * state. The running, finish and game-over updates advance physics on a fixed step with an
 * accumulator, saving positions before each step and interpolating after. Finishing or losing
 * writes progress through GamePreferences and CameraFinder, then switches to the world's menu
 * screen.
 */
package com.ixberen.burpaplat.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.ixberen.burpaplat.game.objects.Background;
import com.ixberen.burpaplat.game.objects.BounceBlocks;
import com.ixberen.burpaplat.game.objects.BouncingSnake;
import com.ixberen.burpaplat.game.objects.BrokenBlocks;
import com.ixberen.burpaplat.game.objects.Burpa;
import com.ixberen.burpaplat.game.objects.BurpaBlocks;
import com.ixberen.burpaplat.game.objects.ClassicBoulder;
import com.ixberen.burpaplat.game.objects.Coins;
import com.ixberen.burpaplat.game.objects.DynamicGameObject;
import com.ixberen.burpaplat.game.objects.DynamicPlatforms;
import com.ixberen.burpaplat.game.objects.EmptyHearts;
import com.ixberen.burpaplat.game.objects.Enemy;
import com.ixberen.burpaplat.game.objects.FallingBoulders;
import com.ixberen.burpaplat.game.objects.FallingBouldersBoard;
import com.ixberen.burpaplat.game.objects.FallingBouldersContinu;
import com.ixberen.burpaplat.game.objects.Finish;
import com.ixberen.burpaplat.game.objects.Firework;
import com.ixberen.burpaplat.game.objects.FlyingSnake;
import com.ixberen.burpaplat.game.objects.FlyingSnakeFriend;
import com.ixberen.burpaplat.game.objects.FlyingSnakePipe;
import com.ixberen.burpaplat.game.objects.Go;
import com.ixberen.burpaplat.game.objects.Gui;
import com.ixberen.burpaplat.game.objects.HardBlocks;
import com.ixberen.burpaplat.game.objects.Hearts;
import com.ixberen.burpaplat.game.objects.IcicleFall;
import com.ixberen.burpaplat.game.objects.IciclesStil;
import com.ixberen.burpaplat.game.objects.JesusPlatform;
import com.ixberen.burpaplat.game.objects.LargeSpikesPlat;
import com.ixberen.burpaplat.game.objects.Lava;
import com.ixberen.burpaplat.game.objects.LavaBallSide;
import com.ixberen.burpaplat.game.objects.LavaBallUp;
import com.ixberen.burpaplat.game.objects.LavaHaag;
import com.ixberen.burpaplat.game.objects.LazySnake;
import com.ixberen.burpaplat.game.objects.LoadingSnake;
import com.ixberen.burpaplat.game.objects.MegaBoulder;
import com.ixberen.burpaplat.game.objects.MovingSideGeneralPlatforms;
import com.ixberen.burpaplat.game.objects.MovingUpGeneralPlatforms;
import com.ixberen.burpaplat.game.objects.No;
import com.ixberen.burpaplat.game.objects.Owtoo;
import com.ixberen.burpaplat.game.objects.PausedGui;
import com.ixberen.burpaplat.game.objects.RollingBoulders;
import com.ixberen.burpaplat.game.objects.ShootingSnake;
import com.ixberen.burpaplat.game.objects.Smoke;
import com.ixberen.burpaplat.game.objects.SnakePipe;
import com.ixberen.burpaplat.game.objects.SpikesMovingYPlatform;
import com.ixberen.burpaplat.game.objects.StaticGameObject;
import com.ixberen.burpaplat.game.objects.StaticPlatforms;
import com.ixberen.burpaplat.game.objects.StilBoulders;
import com.ixberen.burpaplat.game.objects.StilPlatform;
import com.ixberen.burpaplat.game.objects.SwitchBlocks;
import com.ixberen.burpaplat.game.objects.SwitchBoulder;
import com.ixberen.burpaplat.game.objects.SwitchPlatSideYMove;
import com.ixberen.burpaplat.game.objects.SwitchPlatformStilYMove;
import com.ixberen.burpaplat.game.objects.Treasure;
import com.ixberen.burpaplat.game.objects.Tutorial;
import com.ixberen.burpaplat.game.objects.WalkingSnake;
import com.ixberen.burpaplat.game.objects.Wall;
import com.ixberen.burpaplat.game.objects.Yea;
import com.ixberen.burpaplat.game.objects.ZakkendePlatform;
import com.ixberen.burpaplat.screens.CreditsScreen;
import com.ixberen.burpaplat.screens.DirectedGame;
import com.ixberen.burpaplat.screens.ShopScreen;
import com.ixberen.burpaplat.screens.World1;
import com.ixberen.burpaplat.screens.World2;
import com.ixberen.burpaplat.screens.World3;
import com.ixberen.burpaplat.screens.World4;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.CameraHelper;
import com.ixberen.burpaplat.util.Constants;
import com.ixberen.burpaplat.util.GamePreferences;

/**
 * Each level gets a new controller from its constructor, and init must run before any update
 * method, because every update reads the lists, bodies and player that init fills. Many members
 * are static, so a second controller overwrites what the first one left there.
 */
public class WorldController implements Disposable {
	private DirectedGame game;

	/**
	 * Returns the static world, which is whatever the most recent setWorld call stored, whichever
	 * controller made that call.
	 */
	public static World getWorld() {
		return world;
	}

	/**
	 * Although an instance method, this writes the static field, so it replaces the world that
	 * every static getWorld caller sees.
	 */
	public void setWorld(World world) {
		this.world = world;
	}

	public static int getLevelworld() {
		return levelworld;
	}

	public void setLevelworld(int levelworld) {
		this.levelworld = levelworld;
	}

	/**
	 * Every body in the level is created in this world, and dispose destroys it along with all of
	 * those bodies.
	 */
	private static World world;

	private String levelFile;
	public TiledMap tilemap;
	/**
	 * Map width in tiles, copied from the map's "width" property by createTiles; init multiplies
	 * it by 32 to get the camera's right bound in pixels before dividing by PPM.
	 */
	public static int tileMapWidth;
	public int tileMapHeight;
	/**
	 * Holds coins, hearts, owtoo items, empty hearts, treasures and tutorial boards; both update
	 * and updateGameOver call update on every entry, each frame.
	 */
	public Array<StaticGameObject> items;

	public Array<Wall> wallblocks;
	/**
	 * Allocated by init only when levelworld is 2; the world-2 cases of update, savePositions,
	 * Interpolate and updateGameOver are the only readers here.
	 */
	public static Array<DynamicGameObject> boulders;
	public Array<DynamicGameObject> icicles;
	public Array<StaticGameObject> iciclestil;
	public Array<Lava> lavas;
	public Array<StaticGameObject> blocks;
	/**
	 * Each entry wraps four bodies laid out in a 2 by 2 grid by createBodiesForBlocks.
	 */
	public static Array<BrokenBlocks> brokblocks;
	public static Array<Enemy> enemies;
	public Array<StaticPlatforms> statPlat;
	public Array<DynamicPlatforms> dynPlat;
	/**
	 * Allocated by init only when levelworld is 1, yet createTurnBodies adds to it whenever a map
	 * has a "smokeleft" or "smokeright" layer, so those layers need this list to exist.
	 */
	public static Array<Smoke> smoke;
	public LoadingSnake snake;
	public Go go;
	public No no;
	public Yea yea;
	/**
	 * Created in init, advanced only by updateFinish and released in dispose.
	 */
	public static Firework fireworks;

	public static Burpa burpaPlayer;
	/**
	 * Count the coins, owtoo items and treasures as createBodiesForItems builds them; init then
	 * copies the totals into the player. They begin at zero with each new controller.
	 */
	private int ncoins;
	private int nowtoo;
	private int ntreasure;
	public static int owtooincrease;
	public static int startTime;
	/**
	 * Spawn offset in map pixels; createPlayer adds it to a base of 200 on x and 240 on y before
	 * dividing by PPM.
	 */
	public static int posx, posy;
	public static int levelworld; // indicates what world
	public static int level; // which level

	/**
	 * Compared against the Constants.GAME_* values. The constructor sets it to GAME_LOADING and
	 * updateLoading moves it to GAME_RUNNING. update moves it on to GAME_FINISH, GAME_PAUSED or
	 * GAME_OVER.
	 */
	public static int state;
	// (0)-nogameover(1)-loading(2)-pausing(3)-finishing(4)Game over
	public static boolean permanentOwtoo;

	public static Finish finish;
	public static boolean hideAd;

	public static FlyingSnakeFriend sfriend;

	public static int s1, s2, s3;
	private int treasurearned;
	/**
	 * Four slots indexed by treasure order within the level; savetreasures treats a slot holding 1
	 * as earned in this run.
	 */
	public static int[] whichTreasEarned;

	/**
	 * Its maskBits is BIT_NOTHING, so any fixture given this filter stops colliding with, and
	 * reporting contacts to, every other fixture.
	 */
	public static Filter removeFilter;

	public CameraHelper cameraHelper;

	/**
	 * nGameOver mirrors the stored game-over count after it is bumped; bGameOver makes that bump
	 * happen only once per controller.
	 */
	private int nGameOver;
	private boolean bGameOver ;

	/**
	 * Installed as the world's contact listener in init; update reads its finish, ground,
	 * snake-friend and instant game-over flags, plus the bodies it marks for removal.
	 */
	public static MyContactListener cl;
	public Background background;
	/**
	 * Seconds since loading began, also added to in updateFinish; updateLoading resets it to zero
	 * once it passes 9.
	 */
	public static float loadingtime;
	public static PausedGui guiPaused;
	public static Gui gui;

	public boolean isFinished() {
		return isFinished;
	}

	public void setFinished(boolean isFinished) {
		this.isFinished = isFinished;
	}

	/**
	 * Set by updateFinish when a fresh tap or BUTTON6 press arrives during the finish state;
	 * isFinished exposes it to the caller.
	 */
	public boolean isFinished = false;

	/**
	 * Raised by updatePaused from the pause GUI or a released back key and read through
	 * isBackToMenu; it is a flag only and does not call the backToMenu method.
	 */
	private boolean backToMenu;

	/**
	 * Digit glyphs cut from fontwhite in 21 by 27 pixel cells; drawInt indexes row 0 by digit
	 * value.
	 */
	private TextureRegion[][] font;

	/**
	 * Simulation time not yet consumed by fixed steps; it is carried over between frames and drops
	 * below STEP whenever a step loop ends without hitting its step cap.
	 */
	public float accumulator;
	/**
	 * Number of fixed steps taken in the current frame; a zero here makes the update methods skip
	 * interpolation.
	 */
	public int steps;
	/**
	 * Static and set while the back key is held during update, so the pause fires on release
	 * rather than on press.
	 */
	public static boolean pausepressed;
	/**
	 * Kept only as a reference; no bodies are built from the pipes layer, while the pipegrass
	 * layer does get ground tiles in createMap.
	 */
	public TiledMapTileLayer pipelayer;
	public TiledMapTileLayer pipegrasslayer;
	public boolean pause;
	/**
	 * Same press-then-release tracking as pausepressed, but for the back key while paused.
	 */
	private boolean backpressed;

	/**
	 * Sets the shared static spawn offset, start time and level numbers, and resets treasure
	 * tracking. Nothing touches the map or the physics world until init runs.
	 */
	public WorldController(DirectedGame game, String levelFile, int x, int y, int time,
						   int owtooIncrease, int levelworld, int level) {
		this.game = game;
		this.levelFile = levelFile;
		posx = x;
		posy = y;
		startTime = time;
		WorldController.owtooincrease = owtooIncrease;
		WorldController.levelworld = levelworld;
		WorldController.level = level;
		state = Constants.GAME_LOADING;
		s1 = 0;
		s2 = 0;
		s3 = 0;
		treasurearned = 0;
		// Its length of four bounds the loop in savetreasures, which indexes this array by
		// treasure number.
		whichTreasEarned = new int[4];
		loadingtime = 0f;

		isFinished = false;
		backToMenu = false;
		// One shared filter object is enough, because update only hands it to collected fixtures
		// as their new filter data.
		setRemoveFilter(new Filter());
		getRemoveFilter().maskBits = Constants.BIT_NOTHING;
		// hideAd asks for the banner to be hidden at the next chance; update and updateLoading
		// each hide it once and then clear the flag.
		hideAd=true;
		bGameOver=false;
	}

	/**
	 * Builds the whole level. The order matters: the world and contact listener come first, then
	 * the lists the create methods add to, then the bodies. The player, GUI and camera follow,
	 * because they read the bodies and the map size.
	 */
	public void init() {
		// Gravity pulls 9.81 downward on y, and the true argument lets resting bodies sleep.
		setWorld(new World(new Vector2(0, -9.81f), true));
		// Bodies start producing contacts as soon as the world steps, so the listener is attached
		// before any bodies exist.
		cl = new MyContactListener();
		getWorld().setContactListener(cl);

		backpressed = false;
		pausepressed = false;
		// The false argument makes these arrays unordered, so a removal can move the last element
		// into the gap; 200 and 50 are only initial capacities.
		items = new Array<StaticGameObject>(false, 200);
		enemies = new Array<Enemy>(false, 50);
		brokblocks = new Array<BrokenBlocks>(false, 50);
		wallblocks = new Array<Wall>(false, 200);
		blocks = new Array<StaticGameObject>();
		dynPlat = new Array<DynamicPlatforms>();
		statPlat = new Array<StaticPlatforms>();
		// Only one world-specific list is allocated per world; the others keep whatever value they
		// had, so later code reads each one only under its own levelworld case.
		if (levelworld == 1)
			smoke = new Array<Smoke>();
		else if (levelworld == 2)
			boulders = new Array<DynamicGameObject>();
		else if (levelworld == 3) {
			icicles = new Array<DynamicGameObject>();
			iciclestil = new Array<StaticGameObject>();
		} else if (levelworld == 4)
			lavas = new Array<Lava>();
		// Read before the bodies are built, so permanentOwtoo is set for anything constructed
		// during initB2dWorld.
		checkforPermanentOwtoo();
		// This must follow the list allocations above, since every create method adds its objects
		// to one of them.
		initB2dWorld();

		fireworks = new Firework();
		// This comes after initB2dWorld because it reads layers from tilemap, which createMap
		// loads.
		if (level == 9)
			initFlyingSnakeFriend();
		background = new Background(levelworld);

		// Gui takes burpaPlayer, which exists only once createPlayer has run inside initB2dWorld.
		gui = new Gui(burpaPlayer);
		yea = new Yea();
		no = new No();
		guiPaused = new PausedGui();
		// start with 3 hearts
		burpaPlayer.setnHearts(3);
		// Each visual count starts equal to its real count, so updateGui has nothing to animate on
		// the first frame.
		burpaPlayer.setVisualHearts(burpaPlayer.getnHearts());
		burpaPlayer.setnEmptyHearts(0);
		burpaPlayer.setVisualEmptyHearts(burpaPlayer.getnEmptyHearts());

		// The totals come from the counters that createBodiesForItems increments; they must be set
		// after createItems has run.
		burpaPlayer.setTotOwtoo(nowtoo);
		burpaPlayer.setTotCoins(ncoins);
		burpaPlayer.setTotTreasure(ntreasure);
		cameraHelper = new CameraHelper();
		cameraHelper.setTarget(burpaPlayer);
		// The bounds assume 32-pixel tiles. For example, a map 120 tiles wide and 20 high gives x
		// from 0 to 3840/PPM and y from 0 to 640/PPM.
		cameraHelper.setBounds(0, (tileMapWidth * 32) / Constants.PPM, 0,
				(tileMapHeight * 32) / Constants.PPM);
		font = Assets.instance.gui.fontwhite.split(21, 27);
		// In libGDX this makes the Android back key arrive as Keys.BACK instead of leaving the
		// app; update and updatePaused poll that key.
		Gdx.input.setCatchBackKey(true);

		// request a garbage collection
		System.gc();
	}

	/**
	 * True only when the stored dws value equals 87; it is re-read on every init, so a change to
	 * the stored data shows up at the next level start.
	 */
	private void checkforPermanentOwtoo() {
		permanentOwtoo = CameraFinder.instance.getDat().dws == 87;
	}

	/**
	 * createMap must run first, since it loads the tilemap every later step reads and sets
	 * tileMapWidth and tileMapHeight. createEnemies runs before createWorldSpecificEnemies, which
	 * adds more turn sensors and world-specific hazards. createFinish runs last.
	 */
	private void initB2dWorld() {
		createMap();
		createPlayer();
		createItems();
		createBlocks();
		createPlatforms();

		createEnemies();
		createWorldSpecificEnemies();

		createFinish();
	}

	/**
	 * One running frame. The method checks for finishing and handles input and the back key, then
	 * catches up physics in fixed steps. After that it updates every object, applies pending item
	 * pickups and the world-specific hazards, and interpolates and moves the camera only when a
	 * step ran.
	 */
	public void update(float dt) {
		// checks if finished
		if (cl.isFinish() && cl.isPlayerOnGround()) {
			AudioManager.instance.play(Assets.instance.sounds.finish);
			state = Constants.GAME_FINISH;
		}
		// controls
		if (state == Constants.GAME_RUNNING && !cl.isOnSnakeFriend() && !burpaPlayer.isJumpOn()) {
			burpaPlayer.handleInput(dt);
		} else if (state == Constants.GAME_RUNNING && (cl.isOnSnakeFriend() || burpaPlayer.isJumpOn())) {
			burpaPlayer.handleInputSnakeFriend(dt);
		}
		// The first frame with the back key down only records the press; the frame it is released
		// switches to GAME_PAUSED and shows the banner.
		if (Gdx.input.isKeyPressed(Keys.BACK) && !pausepressed)
			pausepressed = true;
		else if (!Gdx.input.isKeyPressed(Keys.BACK) && pausepressed) {
			state = Constants.GAME_PAUSED;
			game.getAdsController().showBannerAd();

		} else if(hideAd && state == Constants.GAME_RUNNING)
		{

			game.getAdsController().hideBannerAd();
			hideAd=false;

		}
		// The state changes here, but the rest of the frame still steps physics and updates
		// objects.
		if (burpaPlayer.getnHearts() == 0) {
			state = Constants.GAME_OVER;
		}

		// The cap keeps a long frame from queuing many steps. For example, a 0.5 s hitch adds only
		// the cap, the loop then runs at most 4 steps, and any leftover stays in accumulator for
		// later frames.
		accumulator += Math.min(dt, 0.0615384615f);
		steps = 0;
		// savePositions runs before each step, so after the loop the saved pose is the one from
		// just before the last step, which Interpolate blends toward the current pose.
		while (accumulator >= Constants.STEP && steps < 4) {
			savePositions();
			steps++;
			// One velocity and one position iteration per step; updateFinish and updateGameOver
			// step with 8 and 2 instead.
			world.step(Constants.STEP, 1, 1);
			accumulator -= Constants.STEP;
		}

		// The player updates after physics, so it reads the body state from the steps just taken.
		burpaPlayer.update(dt);
		if (level == 9)
			sfriend.update(dt);
		for (StaticGameObject item : items)
			item.update(dt);

		// collecting items
		for (Body b : cl.getBodiesToRemove()) {
			// The remove filter goes on before the kind check, so every listed body stops
			// colliding, including ones already collected.
			b.getFixtureList().get(0).setFilterData(getRemoveFilter());
			// Fixture 0 carries the kind tag that createBodiesForItems set ("heart", "goldcoin",
			// "emptyheart", "owtoo" or "treasure"); other tags are filtered out but award nothing.
			if (b.getFixtureList().get(0).getUserData().equals("heart")) {
				// At creation the body's user data is the item object, not a string, so this check
				// passes the first time; the body is then retagged "gone".
				if (!b.getUserData().equals("gone")) {
					AudioManager.instance.play(Assets.instance.sounds.gainheart);
					b.setUserData("gone");
					burpaPlayer.collectHeart();
				}
			} else if (b.getFixtureList().get(0).getUserData()
					.equals("goldcoin")) {
				if (!b.getUserData().equals("gone")) {
					AudioManager.instance.play(Assets.instance.sounds.pickupCoin);
					b.setUserData("gone");
					burpaPlayer.collectCoin();
				}
			} else if (b.getFixtureList().get(0).getUserData()
					.equals("emptyheart")) {
				if (!b.getUserData().equals("gone")) {
					AudioManager.instance.play(Assets.instance.sounds.gainheart);
					b.setUserData("gone");
					burpaPlayer.collectEmptyHeart();
				}
			} else if (b.getFixtureList().get(0).getUserData().equals("owtoo")) {
				if (!b.getUserData().equals("gone")) {
					AudioManager.instance.play(Assets.instance.sounds.owtoo);
					b.setUserData("gone");
					burpaPlayer.collectOwtoo();
				}
			} else if (b.getFixtureList().get(0).getUserData()
					.equals("treasure")) {
				if (!b.getUserData().equals("gone")) {
					AudioManager.instance.play(Assets.instance.sounds.treasure);
					b.setUserData("gone");
					burpaPlayer.collectTreasure();
				}
			}
		}
		// This runs every frame, even with no pickup, so the visual counters keep moving toward
		// the real counts.
		updateGui(dt);
		for (StaticGameObject block : blocks)
			block.update(dt);
		for (BrokenBlocks block : brokblocks)
			block.update(dt);

		// Walls outside the viewport are not updated at all this frame.
		for (Wall wall : wallblocks) {
			if (wall.isInViewport())
				wall.update(dt);
		}
		for (StaticPlatforms plat : statPlat)
			plat.update(dt);
		for (DynamicPlatforms plat : dynPlat)
			plat.update(dt);
		for (Enemy enemy : enemies)
			enemy.update(dt);

		// Worlds 2 and 4 can end the game at once through the listener's instant game-over flag;
		// world 1 updates only on-screen smoke and world 4 only lava inside the large viewport.
		switch (levelworld) {
		case 1:
			for (Smoke smoke : WorldController.smoke)
				if (smoke.isInViewport())
					smoke.update(dt);
			break;
		case 2:
			if (cl.isInstantGO())
				state = Constants.GAME_OVER;
			for (DynamicGameObject boulder : boulders)
				boulder.update(dt);
			break;
		case 3:
			for (DynamicGameObject icicle : icicles)
				icicle.update(dt);
			break;
		case 4:
			if (cl.isInstantGO())
				state = Constants.GAME_OVER;
			for (Lava lava : lavas)
				if (lava.isInLargeViewport())
					lava.update(dt);
			break;
		}
		// alpha is the leftover fraction of a step, 0 up to 1. For example, an accumulator of 0.4
		// STEP gives 0.4, so drawn poses sit 40% of the way from the saved pose to the current
		// one.
		if (steps != 0) {
			Interpolate(accumulator / Constants.STEP, dt);
			cameraHelper.update(dt);

		}
	}

	/**
	 * Draws n as one glyph when n is below 10, or as two glyphs 20 pixels apart. For example, 47
	 * draws font[0][4] at x and font[0][7] at x + 20.
	 */
	public void drawInt(SpriteBatch sb, int n, float x, float y) {
		if (n < 10)
			sb.draw(font[0][n], x, y);
		else {
			sb.draw(font[0][n / 10], x, y);
			// n - (n / 10) * 10 is the last decimal digit, the same as n % 10 for non-negative n.
			sb.draw(font[0][n - (n / 10) * 10], 20 + x, y);
		}
	}

	/**
	 * Passes alpha to each on-screen object so its drawn pose lies between its saved pose and its
	 * current body pose. The player and the level-9 friend are always interpolated; the others
	 * only when isInViewport is true.
	 */
	private void Interpolate(float alpha, float dt) {
		burpaPlayer.Interpolate(alpha);
		for (Enemy enemy : enemies)
			if (enemy.isInViewport())
				enemy.Interpolate(alpha);
		for (DynamicPlatforms plat : dynPlat)
			if (plat.isInViewport())
				plat.Interpolate(alpha);
		if (level == 9) {
			sfriend.Interpolate(alpha);
		}
		// Smoke has no case here, so smoke in world 1 is drawn from its own update without this
		// blending.
		switch (levelworld) {
		case 2:
			for (DynamicGameObject boulder : boulders)
				if (levelworld == 6) {
					if (boulder.isInLargeViewport())
						boulder.Interpolate(alpha);
				} else {
					if (boulder.isInViewport())
						boulder.Interpolate(alpha);
				}
			break;
		case 3:
			for (DynamicGameObject icicle : icicles)
				if (icicle.isInViewport())
					icicle.Interpolate(alpha);
			break;
		case 4:
			for (Lava lava : lavas)
				if (lava.isInViewport())
					lava.Interpolate(alpha);
			break;
		}

	}

	/**
	 * Records each object's current pose as the "previous" pose used by Interpolate. Only boulders
	 * save the body angle; every other object saves 0. Saving tests isInLargeViewport while
	 * Interpolate tests isInViewport, so the two sets of objects can differ.
	 */
	private void savePositions() {
		burpaPlayer
				.savePosition(burpaPlayer.getCurrentPosition().x, burpaPlayer
						.getCurrentPosition().y, 0);
		for (Enemy enemy : enemies)
			if (enemy.isInLargeViewport())
				enemy.savePosition(enemy.getBody().getPosition().x, enemy
						.getBody().getPosition().y, 0);
		for (DynamicPlatforms plat : dynPlat)
			if (plat.isInLargeViewport())
				plat.savePosition(plat.getBody().getPosition().x, plat.getBody()
						.getPosition().y, 0);
		switch (levelworld) {
		case 2:
			for (DynamicGameObject boulder : boulders)
				if (boulder.isInLargeViewport())
					boulder.savePosition(boulder.getBody().getPosition().x,
							boulder.getBody().getPosition().y, boulder.getBody()
									.getAngle());
			break;
		case 3:
			for (DynamicGameObject icicle : icicles)
				if (icicle.isInLargeViewport())
					icicle.savePosition(icicle.getBody().getPosition().x,
							icicle.getBody().getPosition().y, 0);
			break;
		case 4:
			for (DynamicGameObject lava : lavas)
				if (lava.isInLargeViewport())
					lava.savePosition(lava.getBody().getPosition().x, lava
							.getBody().getPosition().y, 0);
			break;
		}
	}

	/**
	 * Builds one static sensor per object in the "finish" layer; finish is static and reassigned
	 * each time, so with several objects only the last is kept. The sensor's category is BIT_COINS
	 * and its mask is BIT_PLAYER and BIT_HURT, which is what lets the contact listener report the
	 * finish.
	 */
	private void createFinish() {

		MapLayer ml = tilemap.getLayers().get("finish");

		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {

			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
			PolygonShape shape = new PolygonShape();

			// set shape
			float x = (Float) mo.getProperties().get("x") / Constants.PPM;
			float y = (Float) mo.getProperties().get("y") / Constants.PPM;

			bdef.position.set(x, y);
			bdef.type = BodyType.StaticBody;
			Body body = getWorld().createBody(bdef);
			body.setGravityScale(0);

			// create fixture or shape in the body
			if ((levelworld == 1 && level == 5) || (levelworld == 3 && level == 5))
				shape.setAsBox(0.16f, 0.65f, new Vector2(0, 0), 0);
			else
				shape.setAsBox(0.16f, 1.5f, new Vector2(0, 0), 0);
			fdef.shape = shape;
			fdef.isSensor = true;
			fdef.filter.categoryBits = Constants.BIT_COINS;
			fdef.filter.maskBits = Constants.BIT_PLAYER | Constants.BIT_HURT;
			body.createFixture(fdef).setUserData("finish");
			finish = new Finish(body);

			// Box2D copies the shape into the fixture, so the local shape can be released at once.
			shape.dispose();
		}
	}

	/**
	 * Adds the hazards that exist in only one world: boulders in world 2, icicles in world 3, and
	 * lava with its stop sensors in world 4. World 1 adds nothing here because its smoke comes
	 * from createEnemies.
	 */
	private void createWorldSpecificEnemies() {

		switch (levelworld) {
		case 1:
			break;
		case 2:
			// Arguments are layer, radius in pixels, user data tag, type, main type, category bits
			// and mask bits. Ordinary boulders collide with ground, the player and stop sensors.
			createBuilders("bouldersleft", 32, "boulder", "left", "medium",
					Constants.BIT_SNAKE, (short) (Constants.BIT_GROUND | Constants.BIT_PLAYER | Constants.BIT_STOP));
			createBuilders("bouldersright", 32, "boulder", "right", "medium",
					Constants.BIT_SNAKE, (short) (Constants.BIT_GROUND | Constants.BIT_PLAYER | Constants.BIT_STOP));
			createBuilders("megaboulder", 48, "boulder", " ", "mega",
					Constants.BIT_SNAKE, (short) (Constants.BIT_GROUND | Constants.BIT_PLAYER | Constants.BIT_BURPABLOCK | Constants.BIT_STOP));
			createBuilders("stilboulders", 48, "boulder", " ", "megastil",
					Constants.BIT_SNAKE, (short) (Constants.BIT_GROUND | Constants.BIT_PLAYER));
			// The small boulders' circle has a mask of BIT_PLAYER alone; createBuilders adds them
			// an extra fixture that collides with ground.
			createBuilders("smallboulders", 20, "boulder", "small", "small",
					Constants.BIT_SNAKE, Constants.BIT_PLAYER);
			createBuilders("rollingboulders", 32, "boulder", "rolling",
					"rolling", Constants.BIT_SNAKE, (short) (Constants.BIT_GROUND | Constants.BIT_PLAYER | Constants.BIT_STOP));
			createBuilders("smallboulderscontinu", 17, "boulder",
					"smallcont", "smallcont", Constants.BIT_SNAKE, (short) (Constants.BIT_GROUND | Constants.BIT_PLAYER));
			// Switch boulders are built only for levels 3 and 8 of world 2, and their mask also
			// includes BIT_BURPABLOCK.
			if ((levelworld == 2 && level == 3) || (levelworld == 2 && level == 8)) {
				createBuilders("boulderswitch1", 32, "boulder", "left",
						"medium", Constants.BIT_SNAKE, (short) (Constants.BIT_GROUND | Constants.BIT_PLAYER | Constants.BIT_BURPABLOCK | Constants.BIT_STOP));
				createBuilders("boulderswitch2", 32, "boulder", "left",
						"medium", Constants.BIT_SNAKE, (short) (Constants.BIT_GROUND | Constants.BIT_PLAYER | Constants.BIT_BURPABLOCK | Constants.BIT_STOP));
				createBuilders("boulderswitch3", 32, "boulder", "left",
						"medium", Constants.BIT_SNAKE, (short) (Constants.BIT_GROUND | Constants.BIT_PLAYER | Constants.BIT_BURPABLOCK | Constants.BIT_STOP));
			}
			break;
		case 3:
			// ICE
			createIcicle("icicleup", "icicle");
			createIcicle("icicledown", "icicle");
			createIcicle("icicledownlarge", "icicle");
			break;
		case 4:
			// Vertical lava balls use "ud" and horizontal ones "rl"; the lavahaag layers name
			// their direction.
			createLava("lava1", "lava", 0.1f, "ud");
			createLava("lava2", "lava", 0.1f, "ud");
			createLava("lava3", "lava", 0.1f, "ud");
			createLava("lava4", "lava", 0.1f, "ud");
			createLava("lava5", "lava", 0.1f, "rl");
			createLava("lava6", "lava", 0.1f, "rl");

			createLava("lavahaagright", "lavahaag", 0.1f, "right");
			createLava("lavahaagup", "lavahaag", 0.1f, "up");
			createLava("lavahaagdown", "lavahaag", 0.1f, "down");

			// The lava stop layers use the default stop filter in createTurnBodies (category
			// BIT_STOP, mask BIT_SNAKE | BIT_LAVA); "lavahaagstop" is masked to BIT_COINS, the
			// category createLava gives to lavahaag bodies.
			createTurnBodies("lavastop", BodyType.StaticBody, "snaketurn");
			createTurnBodies("lavastopx", BodyType.StaticBody, "snaketurn");
			createTurnBodies("lavastopextremex", BodyType.StaticBody, "snaketurn");
			createTurnBodies("lavastopy", BodyType.StaticBody, "snaketurn");
			createTurnBodies("lavahaagstop", BodyType.StaticBody, "lavahaagstop");
			break;
		}
	}

	/**
	 * Level 9 only. This creates the friend body, then the sensors at the start and finish of its
	 * route, which use the BIT_SNAKEFRIEND category.
	 */
	private void initFlyingSnakeFriend() {
		initFriend();
		createTurnBodies("flyingsnakefriendstart", BodyType.StaticBody,
				"friendstart");
		createTurnBodies("flyingsnakefriendfinish", BodyType.StaticBody,
				"friendfinish");
	}

	/**
	 * Makes one dynamic, non-rotating, gravity-free body per object, with three solid boxes tagged
	 * "snakefriend". The category is BIT_PLAYER. Update and Interpolate call sfriend
	 * unconditionally in level 9, so level-9 maps need this layer.
	 */
	private void initFriend() {
		MapLayer ml = tilemap.getLayers().get("flyingsnakefriend");

		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {

			BodyDef cdef = new BodyDef();
			FixtureDef cfdef = new FixtureDef();
			PolygonShape shape = new PolygonShape();

			// set shape
			float x = (Float) mo.getProperties().get("x") / Constants.PPM;
			// Raised 20 pixels from the object's y before conversion to meters.
			float y = ((Float) mo.getProperties().get("y") + 20)
					/ Constants.PPM;

			cdef.position.set(x, y);
			cdef.fixedRotation = true;
			cfdef.isSensor = false;
			cfdef.density = 2f;
			cfdef.filter.categoryBits = Constants.BIT_PLAYER;
			cfdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_COINS | Constants.BIT_BURPABLOCK | Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_HURT | Constants.BIT_BOULDER;
			cdef.type = BodyType.DynamicBody;
			shape.setAsBox(0.06f, 0.22f, new Vector2(-0.32f, 0), 0);
			cfdef.shape = shape;
			Body body = getWorld().createBody(cdef);
			body.setGravityScale(0);
			body.setUserData("snakefriend");
			// One PolygonShape is reused for the three boxes; each createFixture copies its
			// current dimensions, so resizing it afterwards does not touch earlier fixtures.
			body.createFixture(cfdef).setUserData("snakefriend");
			shape.setAsBox(0.2F, 0.07f, new Vector2(-0.02f, -0.18f), 0);
			cfdef.shape = shape;
			body.createFixture(cfdef).setUserData("snakefriend");
			shape.setAsBox(0.15F, 0.17f, new Vector2(0.35f, -0.08f), 0);
			cfdef.shape = shape;
			body.createFixture(cfdef).setUserData("snakefriend");

			sfriend = new FlyingSnakeFriend(body);
		}
	}

	/**
	 * Makes one gravity-free dynamic sensor body per object and wraps it as LavaBallUp,
	 * LavaBallSide or LavaHaag by layer name. The body gets the layer name as user data and the
	 * fixture gets userdat. The radius argument is not read here.
	 */
	private void createLava(String layer, String userdat, float radius,
			String dir) {

		MapLayer ml = tilemap.getLayers().get(layer);

		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {

			BodyDef cdef = new BodyDef();
			FixtureDef cfdef = new FixtureDef();
			PolygonShape shape = new PolygonShape();

			// set shape
			float x = (Float) mo.getProperties().get("x") / Constants.PPM;
			// Lava is raised 15 pixels, except the lava5, lava6, lavahaagright and lavahaagup
			// layers, which stay at the object's y.
			float y = ((Float) mo.getProperties().get("y") + 15)
					/ Constants.PPM;
			if (layer.equals("lava5") || layer.equals("lava6")
					|| layer.equals("lavahaagright") || layer.equals("lavahaagup"))
				y = (Float) mo.getProperties().get("y") / Constants.PPM;

			cdef.position.set(x, y);

			cdef.fixedRotation = true;
			cfdef.isSensor = true;
			cfdef.density = 2f;
			cfdef.filter.categoryBits = Constants.BIT_LAVA;
			cfdef.filter.maskBits = Constants.BIT_PLAYER | Constants.BIT_STOP;
			// The lavahaag bodies switch to the BIT_COINS category and add BIT_HURT to the mask;
			// this lets the "lavahaagstop" sensors, masked to BIT_COINS, reach them.
			if (layer.equals("lavahaagright") || layer.equals("lavahaagup")
					|| layer.equals("lavahaagdown")) {
				cfdef.filter.categoryBits = Constants.BIT_COINS;
				cfdef.filter.maskBits = Constants.BIT_PLAYER | Constants.BIT_STOP | Constants.BIT_HURT;
			}
			cdef.type = BodyType.DynamicBody;
			// Vertical balls are 0.18 by 0.36 m; lava5 and lava6 swap to 0.36 by 0.18 m.
			// lavahaagright is 0.5 by 2.4 m, and lavahaagup and lavahaagdown are 3 by 0.5 m.
			shape.setAsBox(0.09f, 0.18f, new Vector2(0, 0), 0);
			if (layer.equals("lava5") || layer.equals("lava6")) {
				shape.setAsBox(0.18f, 0.09f, new Vector2(0, 0), 0);
			} else if (layer.equals("lavahaagright"))
				shape.setAsBox(0.25f, 1.2f, new Vector2(0, 0), 0);
			else if (layer.equals("lavahaagup") || layer.equals("lavahaagdown"))
				shape.setAsBox(1.5f, 0.25f, new Vector2(0, 0), 0);
			cfdef.shape = shape;

			Body body = getWorld().createBody(cdef);

			// create fixture on the body
			body.setGravityScale(0);
			body.setUserData(layer);
			body.createFixture(cfdef).setUserData(userdat);

			// Gravity scale is 0, so each ball keeps its starting velocity until something else
			// changes it. lava1 rises at 2.5, lava2 and lava3 at 2, lava4 at 3, and lava5 and
			// lava6 move right at 2 and 3. The lavahaag bodies start at rest.
			if (layer.equals("lava1")) {
				body.setLinearVelocity(0, 2.5f);
				LavaBallUp c = new LavaBallUp(body);
				lavas.add(c);
			} else if (layer.equals("lava2")) {
				body.setLinearVelocity(0, 2.0f);
				LavaBallUp c = new LavaBallUp(body);
				lavas.add(c);
			} else if (layer.equals("lava3")) {
				body.setLinearVelocity(0, 2.0f);
				LavaBallUp c = new LavaBallUp(body);
				lavas.add(c);
			} else if (layer.equals("lava4")) {
				body.setLinearVelocity(0, 3f);
				LavaBallUp c = new LavaBallUp(body);
				lavas.add(c);
			} else if (layer.equals("lava5")) {
				body.setLinearVelocity(2f, 0);
				LavaBallSide c = new LavaBallSide(body);
				lavas.add(c);
			} else if (layer.equals("lava6")) {
				body.setLinearVelocity(3f, 0);
				LavaBallSide c = new LavaBallSide(body);
				lavas.add(c);
			} else if (layer.equals("lavahaagright"))
			{
				LavaHaag c = new LavaHaag(body, true, false, false);
				lavas.add(c);
			} else if (layer.equals("lavahaagup"))
			{
				LavaHaag c = new LavaHaag(body, false, true, false);
				lavas.add(c);
			} else if (layer.equals("lavahaagdown"))
			{
				LavaHaag c = new LavaHaag(body, false, false, true);
				lavas.add(c);
			}
			shape.dispose();
		}
	}

	/**
	 * Builds icicles from three layers. The up and down icicles are static boxes wrapped as
	 * IciclesStil; the large downward one is a dynamic body wrapped as IcicleFall. All of them
	 * collide with ground and the player under the BIT_SNAKE category.
	 */
	private void createIcicle(String layer, String userdat) {

		MapLayer ml = tilemap.getLayers().get(layer);

		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {

			BodyDef cdef = new BodyDef();
			FixtureDef cfdef = new FixtureDef();
			PolygonShape shape = new PolygonShape();

			// set shape
			if (layer.equals("icicleup")) {
				float x = (Float) mo.getProperties().get("x") / Constants.PPM;
				float y = ((Float) mo.getProperties().get("y") + 15)
						/ Constants.PPM;
				cdef.position.set(x, y);
			} else if (layer.equals("icicledownlarge")) {
				float x = (Float) mo.getProperties().get("x") / Constants.PPM;
				float y = ((Float) mo.getProperties().get("y") - 20)
						/ Constants.PPM;
				cdef.position.set(x, y);
			} else {
				float x = (Float) mo.getProperties().get("x") / Constants.PPM;
				float y = ((Float) mo.getProperties().get("y") - 15)
						/ Constants.PPM;
				cdef.position.set(x, y);
			}

			cdef.fixedRotation = true;
			cfdef.isSensor = false;
			cfdef.density = 2f;
			cfdef.filter.categoryBits = Constants.BIT_SNAKE;
			cfdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_PLAYER;
			// Only the large icicle is dynamic, but its gravity scale is set to 0 below, so it
			// stays put until its gravity scale or velocity is changed.
			if (layer.equals("icicledownlarge"))
				cdef.type = BodyType.DynamicBody;
			else
				cdef.type = BodyType.StaticBody;
			if (layer.equals("icicledownlarge")) {
				shape.setAsBox(0.08f, 0.32f, new Vector2(0f, -0.03f), 0);
				cfdef.shape = shape;

			} else {
				shape.setAsBox(0.31f, 0.26f, new Vector2(0, 0), 0);
				cfdef.shape = shape;

			}
			Body body = getWorld().createBody(cdef);
			// create fixture on the body
			body.setGravityScale(0);
			body.setUserData(layer);
			body.createFixture(cfdef).setUserData(userdat);
			cfdef.isSensor = false;

			// The body's user data, first set to the layer name, is replaced by the IciclesStil
			// object or by the string "iciclefall".
			if (layer.equals("icicleup"))
			{
				IciclesStil c = new IciclesStil(body, "up");
				body.setUserData(c);
				iciclestil.add(c);
			} else if (layer.equals("icicledown"))
			{
				IciclesStil c = new IciclesStil(body, "down");
				body.setUserData(c);
				iciclestil.add(c);

			} else if (layer.equals("icicledownlarge")) {
				// A thin sensor under the large icicle, tagged "iciclefalls", sits 0.34 m below
				// the body; it keeps cfdef's BIT_SNAKE category and ground and player mask.
				shape
						.setAsBox(0.08f, 0.02f, new Vector2(0f, -0.34f),
								0);
				cfdef.shape = shape;
				cfdef.isSensor = true;
				body.createFixture(cfdef).setUserData("iciclefalls");
				IcicleFall c = new IcicleFall(body);
				body.setUserData("iciclefall");
				icicles.add(c);
			}
			shape.dispose();
		}
	}

	/**
	 * Makes one circle body per object with the given radius in pixels and collision bits, then
	 * wraps it by layer name and adds it to boulders. The type and maintype arguments are not read
	 * here.
	 */
	private void createBuilders(String layer, float radius, String userdat,
			String type, String maintype, short cbits, short mbits) {

		MapLayer ml = tilemap.getLayers().get(layer);

		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {

			BodyDef cdef = new BodyDef();
			FixtureDef cfdef = new FixtureDef();
			CircleShape shape = new CircleShape();

			// set shape
			float x = (Float) mo.getProperties().get("x") / Constants.PPM;
			// Lowered 10 pixels; stilboulders drop a further 0.14 m and are the only static
			// boulders.
			float y = ((Float) mo.getProperties().get("y") - 10)
					/ Constants.PPM;
			if (layer.equals("stilboulders"))
				y += -0.14f;
			cdef.position.set(x, y);

			cdef.fixedRotation = true;
			if (layer.equals("stilboulders"))
				cdef.type = BodyType.StaticBody;
			else
				cdef.type = BodyType.DynamicBody;

			Body body = getWorld().createBody(cdef);
			body.setUserData(userdat);
			// create fixture on the body
			body.setGravityScale(0);
			// For example, a radius of 32 pixels becomes 32/PPM meters.
			shape.setRadius(radius / Constants.PPM);
			cfdef.shape = shape;

			cfdef.isSensor = false;
			cfdef.density = 2f;
			cfdef.filter.categoryBits = cbits;
			cfdef.filter.maskBits = mbits;
			body.createFixture(cfdef).setUserData(userdat);

			if (layer.equals("bouldersleft"))
			{
				ClassicBoulder c = new ClassicBoulder(body, false);
				body.setUserData("classicboulder");
				boulders.add(c);
			} else if (layer.equals("bouldersright"))
			{
				ClassicBoulder c = new ClassicBoulder(body, true);
				body.setUserData("classicboulder");
				boulders.add(c);
			} else if (layer.equals("megaboulder"))
			{
				// Gravity scale was set to 0 above; the mega boulder is the only boulder raised to
				// 10, so only it falls, and fast.
				body.setGravityScale(10f);
				MegaBoulder c = new MegaBoulder(body);
				body.setUserData("megaboulder");
				boulders.add(c);
			} else if (layer.equals("boulderswitch1")) {
				SwitchBoulder c = new SwitchBoulder(body, false, 1);
				body.setUserData("classicboulder");
				boulders.add(c);
			} else if (layer.equals("boulderswitch2")) {
				SwitchBoulder c = new SwitchBoulder(body, false, 2);
				body.setUserData("classicboulder");
				boulders.add(c);
			} else if (layer.equals("boulderswitch3")) {
				SwitchBoulder c = new SwitchBoulder(body, false, 3);
				body.setUserData("classicboulder");
				boulders.add(c);
			} else if (layer.equals("smallboulders")) {
				// Small boulders get a thin box at the bottom of the circle, 0.04 m narrower on
				// each side than the radius. It is masked to ground only, so it lands on ground
				// while the circle itself passes through.
				PolygonShape sh = new PolygonShape();
				sh.setAsBox(radius / Constants.PPM - 0.04f, 0.01f, new Vector2(0,
						-radius / Constants.PPM), 0);
				cfdef.shape = sh;
				cfdef.isSensor = false;
				cfdef.filter.categoryBits = Constants.BIT_SNAKE;
				cfdef.filter.maskBits = Constants.BIT_GROUND;
				body.createFixture(cfdef).setUserData("smallb");
				sh.dispose();
				FallingBoulders c = new FallingBoulders(body);
				body.setUserData("start");
				boulders.add(c);

			} else if (layer.equals("rollingboulders"))
			{
				RollingBoulders c = new RollingBoulders(body);
				body.setUserData("rolling");
				boulders.add(c);
			} else if (layer.equals("smallboulderscontinu"))
			{
				FallingBouldersContinu c = new FallingBouldersContinu(body);
				body.setUserData("fallcont");
				boulders.add(c);

			} else if (layer.equals("stilboulders"))
			{
				StilBoulders c = new StilBoulders(body);
				body.setUserData("stilboulders");
				boulders.add(c);
			}
			shape.dispose();
		}
	}

	/**
	 * Creates all turn and jump sensors before the enemies that react to them. Ground snakes, pipe
	 * snakes, flying snakes and shooting snakes are then made by createEnemyBodies, and bouncing
	 * snakes by createJumpingSnake.
	 */
	private void createEnemies() {
		createTurnBodies("snakestop", BodyType.StaticBody, "snaketurn");
		createTurnBodies("snakejumpright", BodyType.StaticBody, "jumpright");
		createTurnBodies("snakejumpleft", BodyType.StaticBody, "jumpleft");
		createTurnBodies("snakejumpupright", BodyType.StaticBody, "jumpupright");
		createTurnBodies("snakejumpupleft", BodyType.StaticBody, "jumpupleft");
		createTurnBodies("snakejumphighright", BodyType.StaticBody, "jumphighright");
		createTurnBodies("snakejumphighleft", BodyType.StaticBody, "jumphighleft");
			createTurnBodies("snakejumprealhighright", BodyType.StaticBody,
					"jumprealhighright");
			createTurnBodies("snakejumprealhighleft", BodyType.StaticBody,
					"jumprealhighleft");
		createTurnBodies("snakejumphighestright", BodyType.StaticBody,
				"jumphighestright");
			createTurnBodies("snakejumphighestleft", BodyType.StaticBody,
					"jumphighestleft");

		// The smoke layers add Smoke objects to the smoke list inside createTurnBodies.
		createTurnBodies("backtoref", BodyType.StaticBody, "backtoref");
		createTurnBodies("smokeright", BodyType.StaticBody, "smoke");
		createTurnBodies("smokeleft", BodyType.StaticBody, "smoke");

		// Arguments are body type, layer, half-width and half-height in meters, start speed, user
		// data, and whether gravity is turned off.
		createEnemyBodies(BodyType.DynamicBody, "snake1", 0.2f, 0.13f, 1.0f,
				"snake", false);
		createEnemyBodies(BodyType.DynamicBody, "snakepipe", 0.2f, 0.13f, 1.2f,
				"snake", false);
		createEnemyBodies(BodyType.DynamicBody, "snakepipe2", 0.2f, 0.13f, 1.2f,
				"snake", false);
		createEnemyBodies(BodyType.DynamicBody, "snakepipe3", 0.2f, 0.13f, 1.2f,
				"snake", false);
		// snakepipe4 to snakepipe6 are read only for level 8 of world 1.
		if (levelworld == 1 && level == 8) {
			createEnemyBodies(BodyType.DynamicBody, "snakepipe4", 0.2f, 0.13f,
					1.2f, "snake", false);
			createEnemyBodies(BodyType.DynamicBody, "snakepipe5", 0.2f, 0.13f,
					1.2f, "snake", false);
			createEnemyBodies(BodyType.DynamicBody, "snakepipe6", 0.2f, 0.13f,
					1.2f, "snake", false);
		}
		createEnemyBodies(BodyType.DynamicBody, "lazysnake", 0.2f, 0.13f, 1.2f,
				"snake", false);
		createJumpingSnake();
		createEnemyBodies(BodyType.DynamicBody, "snake5", 0.2f, 0.13f, 1.2f,
				"snake", true);
		createEnemyBodies(BodyType.DynamicBody, "flyingsnakepipe", 0.2f, 0.13f,
				1.0f, "snake", true);
		createEnemyBodies(BodyType.DynamicBody, "flyingsnakepipe2", 0.2f, 0.13f,
				1.0f, "snake", true);
		createEnemyBodies(BodyType.DynamicBody, "flyingsnakepipe3", 0.2f, 0.13f,
				1.0f, "snake", true);

		// snake3 and snake4 are taller boxes with start speed 0; createEnemyBodies gives each one
		// a separate bullet body.
		createEnemyBodies(BodyType.DynamicBody, "snake3", 0.15f, 0.25f, 0f,
				"snake", false);
		createEnemyBodies(BodyType.DynamicBody, "snake4", 0.15f, 0.25f, 0f,
				"snake", false);

	}

	/**
	 * Builds bouncing snakes from the "snake2" layer. Each has a circle sensor tagged "bsnake", a
	 * "snakeback" strip on top, and two "turn" sensors on its sides. The body is dynamic with
	 * normal gravity and is wrapped as a BouncingSnake.
	 */
	private void createJumpingSnake() {
		MapLayer ml = tilemap.getLayers().get("snake2");

		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {

			BodyDef cdef = new BodyDef();
			FixtureDef cfdef = new FixtureDef();
			CircleShape shape = new CircleShape();
			PolygonShape pshape = new PolygonShape();
			// set shape
			float x = ((Float) mo.getProperties().get("x") + 13)
					/ Constants.PPM;
			float y = ((Float) mo.getProperties().get("y") + 13)
					/ Constants.PPM;

			cdef.position.set(x, y);
			cdef.type = BodyType.DynamicBody;
			cdef.fixedRotation = true;

			Body body = getWorld().createBody(cdef);

			// create fixture on the body
			shape.setRadius(0.2f);
			cfdef.shape = shape;
			cfdef.isSensor = true;
			cfdef.density = 1f;
			cfdef.restitution = 0f;// 1===bounce
			cfdef.filter.categoryBits = Constants.BIT_SNAKE;
			cfdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_PLAYER | Constants.BIT_BURPABLOCK | Constants.BIT_STOP;
			body.createFixture(cfdef).setUserData("bsnake");
			// isSensor is still true from the circle above, so the "snakeback" strip is a sensor
			// too; it is masked to the player only.
			pshape.setAsBox(0.24f, 0.02f, new Vector2(0, 0.2f), 0);
			cfdef.shape = pshape;
			cfdef.filter.categoryBits = Constants.BIT_SNAKE;
			cfdef.filter.maskBits = Constants.BIT_PLAYER;
			cfdef.density = 0.2f;
			body.createFixture(cfdef).setUserData("snakeback");
			// left
			pshape.setAsBox(0.02f, 0.05f, new Vector2(-0.2f, 0.13f), 0);
			cfdef.shape = pshape;
			cfdef.isSensor = true;
			cfdef.density = 0.2f;
			cfdef.filter.categoryBits = Constants.BIT_SNAKE;
			cfdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_STOP;
			body.createFixture(cfdef).setUserData("turn");
			// right
			pshape.setAsBox(0.02f, 0.05f, new Vector2(0.2f, 0.13f), 0);
			cfdef.shape = pshape;
			cfdef.isSensor = true;
			cfdef.density = 0.2f;
			cfdef.filter.categoryBits = Constants.BIT_SNAKE;
			cfdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_STOP;
			body.createFixture(cfdef).setUserData("turn");

			body.setGravityScale(1f);

			BouncingSnake c = new BouncingSnake(body);
			body.setUserData(c);
			enemies.add(c);
			shape.dispose();
			pshape.dispose();
		}
	}

	/**
	 * Creates one box enemy per object in a layer with its collision fixtures, then wraps the body
	 * in the enemy class chosen by layer name. A missing layer adds nothing.
	 */
	private void createEnemyBodies(BodyType btype, String layer,
			float halfwidth, float halfheight, float startVelocity,
			String userdat, boolean nogravity) {

		MapLayer ml = tilemap.getLayers().get(layer);
		Vector2 pos = new Vector2();
		if (ml == null)
			return;
		// For pipe layers, a first pass finds the object named "Start" or "StartL" and keeps its
		// shifted position in pos. Every snake of that layer then receives it. If several match
		// the last one wins, and if none match pos stays (0, 0).
		if (layer.equals("snakepipe") || layer.equals("snakepipe2")
				|| layer.equals("snakepipe3") || layer.equals("flyingsnakepipe")
				|| layer.equals("flyingsnakepipe2")
				|| layer.equals("flyingsnakepipe3")|| layer.equals("snakepipe4")
				|| layer.equals("snakepipe5")|| layer.equals("snakepipe6"))
			for (MapObject mo : ml.getObjects()) {
				if (mo.getName() != null)
					if (mo.getName().equals("Start")
							|| mo.getName().equals("StartL")) {
						float x = ((Float) mo.getProperties().get("x") + 13)
								/ Constants.PPM;
						float y = ((Float) mo.getProperties().get("y") + 13)
								/ Constants.PPM;

						pos = new Vector2(x, y);
					}
			}
		// The second pass builds a snake for every object, including the "Start" and "StartL"
		// markers themselves.
		for (MapObject mo : ml.getObjects()) {
			BodyDef cdef = new BodyDef();
			FixtureDef cfdef = new FixtureDef();
			PolygonShape shape = new PolygonShape();

			// set shape
			float x = ((Float) mo.getProperties().get("x") + 13)
					/ Constants.PPM;
			float y = ((Float) mo.getProperties().get("y") + 13)
					/ Constants.PPM;

			cdef.position.set(x, y);
			cdef.type = btype;
			cdef.fixedRotation = true;

			Body body = getWorld().createBody(cdef);

			// create fixture on the body
			if (nogravity)
				body.setGravityScale(0);
			// snake5 moves its box down 0.05 m; every other layer centers the box on the body.
			if (layer.equals("snake5"))
				shape.setAsBox(halfwidth, halfheight, new Vector2(0, -0.05f),
						0);
			else
				shape.setAsBox(halfwidth, halfheight, new Vector2(0, 0),
						0);
			cfdef.shape = shape;
			cfdef.isSensor = false;
			cfdef.density = 1f;
			if (layer.equals("snake2"))
				cfdef.restitution = 1f;// 1===bounce
			else
				cfdef.restitution = 0f;// 1===bounce
			cfdef.filter.categoryBits = Constants.BIT_SNAKE;
			cfdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_PLAYER | Constants.BIT_BURPABLOCK | Constants.BIT_STOP;
			body.createFixture(cfdef).setUserData(userdat);
			// The "snakeback" sensor sits on the top edge with half-width halfwidth + 0.04. For
			// example, halfwidth 0.2 gives a 0.48 m strip over a 0.4 m body, 0.04 m wider each
			// side.
			shape.setAsBox(0.04f + halfwidth, 0.01f, new Vector2(0, halfheight),
					0);
			cfdef.shape = shape;
			cfdef.isSensor = true;
			cfdef.filter.categoryBits = Constants.BIT_SNAKE;
			cfdef.filter.maskBits = Constants.BIT_PLAYER;
			body.createFixture(cfdef).setUserData("snakeback");
			// The "turn" sensors sit on the left and right edges, 0.02 m shorter than the
			// half-height, and detect ground and stop sensors.
			if (layer.equals("snake2")) {
				shape.setAsBox(0.01f, halfheight - 0.02f, new Vector2(halfwidth,
						0), 0);
				cfdef.shape = shape;
				cfdef.isSensor = true;
				cfdef.filter.categoryBits = Constants.BIT_SNAKE;
				cfdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_STOP;
				body.createFixture(cfdef).setUserData("turn");
				shape.setAsBox(0.01f, halfheight - 0.02f, new Vector2(
						-halfwidth, 0), 0);
				cfdef.shape = shape;
				cfdef.isSensor = true;
				cfdef.filter.categoryBits = Constants.BIT_SNAKE;
				cfdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_STOP;
				body.createFixture(cfdef).setUserData("turn");
			} else
			{
				shape.setAsBox(0.01f, halfheight - 0.02f, new Vector2(halfwidth,
						0), 0);
				cfdef.shape = shape;
				cfdef.isSensor = true;
				cfdef.filter.categoryBits = Constants.BIT_SNAKE;
				cfdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_STOP;
				body.createFixture(cfdef).setUserData("turn");
				shape.setAsBox(0.01f, halfheight - 0.02f, new Vector2(
						-halfwidth, 0), 0);
				cfdef.shape = shape;
				cfdef.isSensor = true;
				cfdef.filter.categoryBits = Constants.BIT_SNAKE;
				cfdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_STOP;
				body.createFixture(cfdef).setUserData("turn");
			}
			// An object named "left" gets a negative start speed; any other name, or no name,
			// moves right.
			if (layer.equals("snake1"))
			{
				if (mo.getName() != null)
					if (mo.getName().equals("left")) {
						WalkingSnake c = new WalkingSnake(body, -startVelocity);
						body.setUserData(c);
						enemies.add(c);
					} else {

						WalkingSnake c = new WalkingSnake(body, startVelocity);
						body.setUserData(c);
						enemies.add(c);
					}
				else {
					WalkingSnake c = new WalkingSnake(body, startVelocity);
					body.setUserData(c);
					enemies.add(c);
				}
			}

			else if (layer.equals("snakepipe") || layer.equals("snakepipe2")
					|| layer.equals("snakepipe4")|| layer.equals("snakepipe5")|| layer.equals("snakepipe6"))
			{
				if (mo.getName() != null)
					if (mo.getName().equals("left")
							|| mo.getName().equals("StartL")) {

						SnakePipe c = new SnakePipe(body, startVelocity, pos,
								0, -startVelocity);
						body.setUserData("snakepipe");
						enemies.add(c);
					} else {
						SnakePipe c = new SnakePipe(body, startVelocity, pos,
								0, startVelocity);
						body.setUserData("snakepipe");
						enemies.add(c);
					}
				else {
					SnakePipe c = new SnakePipe(body, startVelocity, pos, 0,
							startVelocity);
					body.setUserData("snakepipe");
					enemies.add(c);
				}
			} else if (layer.equals("snakepipe3"))
			{
				if (mo.getName() != null)
					if (mo.getName().equals("left")
							|| mo.getName().equals("StartL")) {

						SnakePipe c = new SnakePipe(body, startVelocity, pos,
								3, -startVelocity);
						body.setUserData("snakepipe");
						enemies.add(c);
					} else {
						SnakePipe c = new SnakePipe(body, startVelocity, pos,
								3, startVelocity);
						body.setUserData("snakepipe");
						enemies.add(c);
					}
				else {
					SnakePipe c = new SnakePipe(body, startVelocity, pos, 3,
							startVelocity);
					body.setUserData("snakepipe");
					enemies.add(c);
				}
			} else if (layer.equals("flyingsnakepipe")
					|| layer.equals("flyingsnakepipe2")
					|| layer.equals("flyingsnakepipe3"))
			{
				if (mo.getName() != null)
					if (mo.getName().equals("left")
							|| mo.getName().equals("StartL")) {

						FlyingSnakePipe c = new FlyingSnakePipe(body,
								startVelocity, pos, 0, -startVelocity);
						body.setUserData("snakepipe");
						enemies.add(c);
					} else {

						FlyingSnakePipe c = new FlyingSnakePipe(body,
								startVelocity, pos, 0, startVelocity);
						body.setUserData("snakepipe");
						enemies.add(c);
					}
				else {

					FlyingSnakePipe c = new FlyingSnakePipe(body,
							startVelocity, pos, 0, startVelocity);
					body.setUserData("snakepipe");
					enemies.add(c);
				}
			} else if (layer.equals("lazysnake"))
			{
				LazySnake c = new LazySnake(body);
				body.setUserData("lazysnake");
				enemies.add(c);
			} else if (layer.equals("snake5"))
			{
				FlyingSnake c = new FlyingSnake(body);
				body.setUserData(c);
				enemies.add(c);
			} else if (layer.equals("snake2"))
			{
				BouncingSnake c = new BouncingSnake(body);
				body.setUserData(c);
				enemies.add(c);
			} else if (layer.equals("snake3"))
			{
				// The bullet body reuses cdef, which this overwrites with a new position and a
				// dynamic type. snake3's bullet starts 30 pixels right of the object and snake4's
				// 20 pixels left, both 26 pixels up.
				x = ((Float) mo.getProperties().get("x") + 30)
						/ Constants.PPM;
				y = ((Float) mo.getProperties().get("y") + 26)
						/ Constants.PPM;

				cdef.position.set(x, y);
				cdef.type = BodyType.DynamicBody;
				cdef.angularVelocity = 1f;

				// create the bullet body
				Body body2 = getWorld().createBody(cdef);
				body2.setUserData("bullet");
				body2.setGravityScale(0);
				// setAngularVelocity(10) replaces the angularVelocity of 1 copied from cdef.
				body2.setAngularVelocity(10f);
				CircleShape cshape = new CircleShape();
				cshape.setRadius(0.1f);
				cshape.setPosition(new Vector2(0, 0));
				cfdef.shape = cshape;
				cfdef.isSensor = false;
				cfdef.density = 20f;
				// The bullet uses the BIT_STOP category masked to the player, so it collides with
				// the player but not with ground.
				cfdef.filter.categoryBits = Constants.BIT_STOP;
				cfdef.filter.maskBits = Constants.BIT_PLAYER;
				body2.createFixture(cfdef).setUserData("bullet");

				ShootingSnake c = new ShootingSnake(body, "right", body2);
				body.setUserData(c);
				enemies.add(c);
				cshape.dispose();
			} else if (layer.equals("snake4"))
			{
				x = ((Float) mo.getProperties().get("x") - 20)
						/ Constants.PPM;
				y = ((Float) mo.getProperties().get("y") + 26)
						/ Constants.PPM;

				cdef.position.set(x, y);
				cdef.type = BodyType.DynamicBody;
				cdef.angularVelocity = 1f;

				// create the bullet body
				Body body2 = getWorld().createBody(cdef);
				body2.setUserData("bullet");
				body2.setGravityScale(0);
				body2.setAngularVelocity(10f);
				CircleShape cshape = new CircleShape();
				cshape.setRadius(0.1f);
				cshape.setPosition(new Vector2(0, 0));
				cfdef.shape = cshape;
				cfdef.density = 20f;
				cfdef.isSensor = false;
				cfdef.filter.categoryBits = Constants.BIT_STOP;
				cfdef.filter.maskBits = Constants.BIT_PLAYER;
				body2.createFixture(cfdef).setUserData("bullet");

				ShootingSnake c = new ShootingSnake(body, "left", body2);
				body.setUserData(c);
				enemies.add(c);
				cshape.dispose();
			}
			shape.dispose();
		}
	}

	/**
	 * Creates one gravity-free sensor per object in a layer, sized and filtered by the layer name,
	 * with userdat on the fixture. The smoke layers also add a Smoke object to the smoke list.
	 */
	private void createTurnBodies(String layer, BodyType btype, String userdat) {

		MapLayer ml = tilemap.getLayers().get(layer);

		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {
			BodyDef cdef = new BodyDef();

			// btype is the body type
			cdef.type = btype;
			float x = (Float) mo.getProperties().get("x") / Constants.PPM;
			float y = (Float) mo.getProperties().get("y") / Constants.PPM;

			cdef.position.set(x, y);
			Body body = getWorld().createBody(cdef);
			body.setGravityScale(0);

			FixtureDef cfdef = new FixtureDef();
			PolygonShape shape = new PolygonShape();
			// The box half-size is chosen by layer; any layer not listed gets the default of 0.02
			// by 0.01 m.
			if (layer.equals("snakestop"))
				shape.setAsBox(0.04f, 0.9f, new Vector2(0, 0), 0);
			else if (layer.equals("plat34stop"))
				shape.setAsBox(1.8f, 0.01f, new Vector2(0, 0), 0);
			else if (layer.equals("plat34stopy"))
				shape.setAsBox(0.01f, 2f, new Vector2(0, 0.35f), 0);
			else if (layer.equals("lavastopx"))
				shape.setAsBox(0.65f, 0.01f, new Vector2(0, 0), 0);
			else if (layer.equals("lavastopy"))
				shape.setAsBox(0.01f, 0.65f, new Vector2(0, 0), 0);
			else if (layer.equals("lavastopextremex"))
				shape.setAsBox(4.8f, 0.01f, new Vector2(0, 0), 0);
			else if (layer.equals("smokeright") || layer.equals("smokeleft"))
				shape.setAsBox(0.01f, 0.01F, new Vector2(0, 0), 0);
			else if (layer.equals("flyingsnakefriendstart")
					|| layer.equals("flyingsnakefriendfinish"))
				shape.setAsBox(0.01f, 1.26f, new Vector2(0, 0), 0);
			else
				shape.setAsBox(0.02f, 0.01f, new Vector2(0, 0), 0);
			cfdef.shape = shape;
			cfdef.isSensor = true;
			// The default filter is category BIT_STOP with mask BIT_SNAKE | BIT_LAVA. It meets the
			// BIT_SNAKE "turn" fixtures on enemies and platforms, and the BIT_LAVA bodies.
			if (layer.equals("flyingsnakefriendstart")
					|| layer.equals("flyingsnakefriendfinish")) {
				cfdef.filter.categoryBits = Constants.BIT_SNAKEFRIEND;
				cfdef.filter.maskBits = Constants.BIT_PLAYER | Constants.BIT_HURT;
			} else if (layer.equals("lavahaagstop")) {
				cfdef.filter.categoryBits = Constants.BIT_STOP;
				cfdef.filter.maskBits = Constants.BIT_COINS;
			} else if (layer.equals("smokeleft") || layer.equals("smokeright")) {
				cfdef.filter.categoryBits = Constants.BIT_BURPABLOCK;
				cfdef.filter.maskBits = Constants.BIT_SNAKE;
			} else {
				cfdef.filter.categoryBits = Constants.BIT_STOP;
				cfdef.filter.maskBits = Constants.BIT_SNAKE | Constants.BIT_LAVA;
			}
			body.createFixture(cfdef).setUserData(userdat);

			shape.dispose();
			// Only the smoke layers retag the body, as "stopsmoke", and wrap it; every other turn
			// body keeps no body user data.
			if (layer.equals("smokeleft")) {
				Smoke c = new Smoke(body, "left");
				body.setUserData("stopsmoke");

				smoke.add(c);
			} else if (layer.equals("smokeright")) {
				body.setUserData("stopsmoke");

				Smoke c = new Smoke(body, "right");
				smoke.add(c);
			}
		}
	}

	/**
	 * Declares every platform kind. The arguments are body type, layer, box half-size, box center
	 * offset, tag, side, upper and lower spike flags, moving flag, sprite type, and x and y pixel
	 * adjustments.
	 */
	private void createPlatforms() {
		// create turn platforms
		createTurnBodies("platstop", BodyType.DynamicBody, "turnplat");
		createTurnBodies("plat34stop", BodyType.DynamicBody, "turnplat");
		createTurnBodies("plat34stopy", BodyType.DynamicBody, "turnplat");
		createBodiesForPlatforms(BodyType.KinematicBody, "plat40", 0.35f,
				0.095f, 0.25f, 0.05f,
				"zakkende", false, false, false, true, "gp1largepurplezak",
				15, 0f);

		createBodiesForPlatforms(BodyType.KinematicBody, "plat44", 0.175f,
				0.095f, 0.09f, 0.04f,
				"zakkende", false, false, false, true, "gp1smallpurplezak",
				15, 0f);
		createBodiesForPlatforms(BodyType.KinematicBody, "plat54", 0.175f,
				0.095f, 0.09f, 0.04f,
				"zakkende", false, false, false, true, "gp1smallpurplezak",
				15, 0f);

		createBodiesForPlatforms(BodyType.KinematicBody, "plat52", 0.255f,
				0.095f, 0.17f, 0.05f,
				"zakkende", false, false, false, true, "gp1mediumpurplezak",
				15, 0f);

		createBodiesForPlatforms(BodyType.StaticBody, "plat20", 0.35f,
				0.095f, 0.25f, 0.05f,
				"jesus", false, false, false, true, "large", 15, 0f);
		createBodiesForPlatforms(BodyType.StaticBody, "plat22", 0.255f,
				0.095f, 0.17f, 0.05f,
				"jesus", false, false, false, true, "medium", 15, 0f);
		createBodiesForPlatforms(BodyType.StaticBody, "plat61", 0.255f,
				0.095f, 0.17f, 0.05f,
				"jesus", false, false, false, true, "medium", 15, 0f);
		createBodiesForPlatforms(BodyType.StaticBody, "plat65", 0.175f,
				0.095f, 0.09f, 0.04f,
				"jesus", false, false, false, true, "small", 15, 0f);
		// moving platforms
		createBodiesForPlatforms(BodyType.KinematicBody, "plat10",
				0.35f, 0.095f, 0.25f,
				0.05f, "platymove", false, false, false, true,
				"gp1largeblueup", 15, 0f);
		createBodiesForPlatforms(BodyType.KinematicBody, "plat10small",
				0.175f, 0.095f, 0.09f,
				0.04f, "platymove", false, false, false, true,
				"gp1smallblueup", 15, 0f);
		createBodiesForPlatforms(BodyType.KinematicBody, "plat11",
				0.255f, 0.095f, 0.17f,
				0.05f, "platxmove", false, false, false, true,
				"gp1mediumblueside", 0, 0f);
		createBodiesForPlatforms(BodyType.KinematicBody, "plat11small",
				0.175f, 0.095f, 0.09f,
				0.04f, "platxmove", false, false, false, true,
				"gp1smallblueside", 15, 0f);
		createBodiesForPlatforms(BodyType.KinematicBody, "plat41",
				0.35f, 0.095f, 0.25f,
				0.05f, "platxmove", false, false, false, true,
				"gp1largeblueside", 0, 0f);
		// switch platforms
		createBodiesForPlatforms(BodyType.KinematicBody, "plat33",
				0.35f, 0.095f, 0.25f,
				0.05f, "platswitchymove", false, false, false,
				false, "gp1largeblue", 0, 0f);
		createBodiesForPlatforms(BodyType.KinematicBody, "plat332",
				0.35f, 0.095f, 0.25f,
				0.05f, "platswitchymove", false, false, false,
				false, "gp1largeblue", 0, 0f);
		createBodiesForPlatforms(BodyType.KinematicBody, "plat34",
				0.255f, 0.095f, 0.17f,
				0.05f, "plat34sideupswitch", false, false, false,
				true, "gp1mediumblueside", 0, 0f);

		// stil platforms
		createBodiesForPlatforms(BodyType.StaticBody, "plat6",
				0.175f, 0.095f, 0.17f,
				0.04f, "stil", true, true, false, false,
				"gp8smallbrown", -15, 0f);
		createBodiesForPlatforms(BodyType.StaticBody, "plat6medium",
				0.35f, 0.095f, 0.25f,
				0.05f, "stil", true, true, false, false,
				"gp8mediumbrown", -15, 0f);
		createBodiesForPlatforms(BodyType.StaticBody, "plat6large",
				0.4f, 0.095f, 0.35f,
				0.05f, "stil", true, true, false, false,
				"gp8largebrown", -15, 0f);

		// spiked platforms moving in y
		createBodiesForPlatforms(BodyType.KinematicBody, "plat7",
				0.175f, 0.095f, 0.17f,
				0.04f, "platymove", true, true, false, true,
				"gp8smallbrown", 15, 0f);
		createBodiesForPlatforms(BodyType.KinematicBody, "plat7medium",
				0.25f, 0.095f, 0.25f,
				0.05f, "platymove", true, true, false, true,
				"gp8mediumbrown", 15, 0f);
		createBodiesForPlatforms(BodyType.KinematicBody, "plat7large",
				0.4f, 0.095f, 0.35f,
				0.05f, "platymove", true, true, false, true,
				"gp8largebrown", 15, 0f);

		// platforms with spikes on all sides
		createBodiesForPlatforms(BodyType.KinematicBody, "plat30", 0.19f,
				0.15f, 0.19f,
				0.2f, "type9", true, true, true, true,
				"gp9small", -25, 0f);
		createBodiesForPlatforms(BodyType.StaticBody, "plat30stil", 0.19f,
				0.15f, 0.19f,
				0.2f, "type9", true, true, true, true,
				"gp9small", -25, 0f);

		createBodiesForPlatforms(BodyType.KinematicBody, "plat303",
				0.24f, 0.18f, 0.24f,
				0.24f, "type9", true, true, true, true,
				"gp9medium", -25, 0f);
		createBodiesForPlatforms(BodyType.StaticBody, "plat303stil",
				0.24f, 0.18f, 0.24f,
				0.24f, "type9", true, true, true, true,
				"gp9medium", -25, 0f);
	}

	/**
	 * Creates one gravity-free platform body per object with a frictionless main box. It then adds
	 * "turn" sensors for movers and spike fixtures when flagged, gives movers their starting
	 * velocity, and wraps the body in a platform class stored in statPlat or dynPlat.
	 */
	private void createBodiesForPlatforms(BodyType btype, String layer,
			float halfwidth, float halfheight, float centerx, float centery,
			String userdat, boolean sidespikes, boolean upperspikes,
			boolean lowerspikes, boolean moving, String type, float adjustx,
			float adjusty) {

		MapLayer ml = tilemap.getLayers().get(layer);

		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {
			BodyDef bdef = new BodyDef();
			FixtureDef fdef = new FixtureDef();
			PolygonShape shape = new PolygonShape();

			// set shape
			float x = ((Float) mo.getProperties().get("x") + adjustx) / Constants.PPM;
			float y = ((Float) mo.getProperties().get("y") + adjusty) / Constants.PPM;
			
			bdef.position.set(x, y);
			bdef.type = btype;
			Body body = getWorld().createBody(bdef);
			body.setUserData(userdat);
			body.setGravityScale(0);
			shape.setAsBox(halfwidth, halfheight, new Vector2(centerx, centery),
					0);
			fdef.shape = shape;
			fdef.friction = 0;

			// The plat6, plat7 and "type9" platforms make their main box a sensor, so only their
			// non-sensor spike fixtures physically stop the player.
			if (layer.equals("plat7") || layer.equals("plat7medium")
					|| layer.equals("plat7large") || layer.equals("plat6")
					|| layer.equals("plat6medium") || layer.equals("plat6large")|| userdat.equals("type9"))
				fdef.isSensor = true;
			else
				fdef.isSensor = false;
			fdef.filter.categoryBits = Constants.BIT_GROUND;
			fdef.filter.maskBits = Constants.BIT_PLAYER | Constants.BIT_HURT;
			body.createFixture(fdef).setUserData(userdat);
			// Platforms that move vertically get "turn" sensors on their top and bottom edges,
			// with the BIT_SNAKE category masked to BIT_STOP, to detect the stop bodies.
			if (userdat.equals("platymove") || userdat.equals("type9")
					|| layer.equals("plat33") || layer.equals("plat332")
					|| layer.equals("plat34")) {
				shape.setAsBox(halfwidth, 0.01f, new Vector2(centerx, centery
						+ halfheight), 0);
				fdef.shape = shape;
				fdef.isSensor = true;
				fdef.filter.categoryBits = Constants.BIT_SNAKE;
				fdef.filter.maskBits = Constants.BIT_STOP;
				body.createFixture(fdef).setUserData("turn");

				shape.setAsBox(halfwidth, 0.01f, new Vector2(centerx, centery
						- halfheight), 0);
				fdef.shape = shape;
				fdef.isSensor = true;
				fdef.filter.categoryBits = Constants.BIT_SNAKE;
				fdef.filter.maskBits = Constants.BIT_STOP;
				body.createFixture(fdef).setUserData("turn");
			}
			// Platforms that move sideways get "turn" sensors on their left and right edges;
			// plat34 gets both pairs.
			if (userdat.equals("platxmove") || layer.equals("plat34")) {
				shape.setAsBox(0.01f, halfheight, new Vector2(centerx
						+ halfwidth, centery), 0);
				fdef.shape = shape;
				fdef.isSensor = true;
				fdef.filter.categoryBits = Constants.BIT_SNAKE;
				fdef.filter.maskBits = Constants.BIT_STOP;
				body.createFixture(fdef).setUserData("turn");

				shape.setAsBox(0.01f, halfheight, new Vector2(centerx
						- halfwidth, centery), 0);
				fdef.shape = shape;
				fdef.isSensor = true;
				fdef.filter.categoryBits = Constants.BIT_SNAKE;
				fdef.filter.maskBits = Constants.BIT_STOP;
				body.createFixture(fdef).setUserData("turn");
			}

			// The two side spikes sit at x 0 and 2 × centerx. For example, plat6 (centerx 0.17,
			// halfwidth 0.175) puts them at 0 and 0.34, near the two edges of a box spanning
			// -0.005 to 0.345.
			if (sidespikes) {
				shape.setAsBox(0.07f, halfheight, new Vector2(centerx
						- centerx, centery), 0);
				fdef.shape = shape;
				fdef.isSensor = false;
				fdef.filter.categoryBits = Constants.BIT_SNAKE;
				fdef.filter.maskBits = Constants.BIT_PLAYER;
				body.createFixture(fdef).setUserData("spike");

				shape.setAsBox(0.07f, halfheight - 0.005f, new Vector2(centerx
						+ centerx, centery), 0);
				body.createFixture(fdef).setUserData("spike");
			}

			// The lower and upper spike fixtures reuse fdef as the side-spike block left it:
			// solid, category BIT_SNAKE, masked to the player. Every caller that sets these flags
			// also sets sidespikes.
			if (lowerspikes) {
				if (userdat.equals("type9"))
				{
					// For type9 the lower spike is centered 0.05 m above the body origin with half
					// its height halved. For plat30 (centery 0.2, halfheight 0.15) this covers the
					// bottom edge at 0.05 of a box spanning 0.05 to 0.35.
					shape.setAsBox(halfwidth - 0.025f, halfheight/2, new Vector2(
							centerx, centery - centery + 0.05f), 0);
					body.createFixture(fdef).setUserData("spikehead");
				}
				else
				{
					shape.setAsBox(halfwidth - 0.035f, halfheight, new Vector2(centerx,
						centery - centery + 0.05f), 0);
					body.createFixture(fdef).setUserData("spikehead");
				}
			}
			if (upperspikes)
				if (userdat.equals("type9"))
				{
					// The type9 upper spike is centered at 2 × centery - 0.05; for plat30 that is
					// 0.35, the top edge of the box.
					shape.setAsBox(halfwidth - 0.025f, halfheight/2, new Vector2(
							centerx, centery + centery - 0.05f), 0);
					body.createFixture(fdef).setUserData("spikefoot");
				}
				else
				{
					shape.setAsBox(halfwidth - 0.035f, halfheight, new Vector2(centerx,
						centery + centery + 0.05f), 0);
					body.createFixture(fdef).setUserData("spikefoot");
				}
			// plat7 and plat7medium get one more solid ground fixture 0.05 m below the body
			// origin, also tagged "spikehead".
			if (layer.equals("plat7medium") || layer.equals("plat7")) {
				shape.setAsBox(halfwidth - 0.025f, 0.05f, new Vector2(centerx,
						centery - centery - 0.05f), 0);
				fdef.shape = shape;
				fdef.isSensor = false;
				fdef.filter.categoryBits = Constants.BIT_GROUND;
				fdef.filter.maskBits = Constants.BIT_PLAYER;
				body.createFixture(fdef).setUserData("spikehead");
			}
			// Kinematic bodies keep this velocity until something changes it. Box2D ignores
			// velocity on static bodies, so plat30stil and plat303stil stay still even though they
			// are type9.
			if (userdat.equals("platymove")) {
				body.setLinearVelocity(0f, -1f);
			} else if (userdat.equals("platxmove")
					|| userdat.equals("plat34sideupswitch")) {
				body.setLinearVelocity(1f, 0f);
			}
			else if (userdat.equals("type9")) {
				body.setLinearVelocity(0f, 1.2f);
			}

			// The body user data becomes the wrapping object, except that side movers, up movers
			// and plat33/plat332 use "specialplat" and plat61/plat65 use "jesus". plat54 is a
			// plat5x layer, so it gets the true ZakkendePlatform flag.
			if (layer.equals("plat6") || layer.equals("plat6medium")
					|| layer.equals("plat6large")|| layer.equals("plat30stil")|| layer.equals("plat303stil"))// stil
			// platforms
			{
				StilPlatform c = new StilPlatform(body, type, levelworld);
				body.setUserData(c);
				statPlat.add(c);
			} else if (layer.equals("plat7") || layer.equals("plat7medium")
					|| layer.equals("plat7large"))
			{
				SpikesMovingYPlatform c = new SpikesMovingYPlatform(body, type,
						levelworld);
				body.setUserData(c);
				dynPlat.add(c);
			} else if (layer.equals("plat30")|| layer.equals("plat303")) {
				LargeSpikesPlat c = new LargeSpikesPlat(body, type, levelworld);
				body.setUserData(c);
				dynPlat.add(c);
			} else if (layer.equals("plat11") || layer.equals("plat11small")
					|| layer.equals("plat41"))
			{
				MovingSideGeneralPlatforms c = new MovingSideGeneralPlatforms(
						body, type, levelworld);
				body.setUserData("specialplat");
				dynPlat.add(c);
			} else if (layer.equals("plat10") || layer.equals("plat10small"))
			{
				MovingUpGeneralPlatforms c = new MovingUpGeneralPlatforms(body,
						type, levelworld);
				body.setUserData("specialplat");
				dynPlat.add(c);
			} else if (layer.equals("plat20") || layer.equals("plat22"))
			{
				JesusPlatform c = new JesusPlatform(body, type, levelworld,
						false);
				body.setUserData(c);
				statPlat.add(c);
			} else if (layer.equals("plat61") || layer.equals("plat65"))
			{
				JesusPlatform c = new JesusPlatform(body, type, levelworld,
						true);
				body.setUserData("jesus");
				statPlat.add(c);
			} else if (layer.equals("plat40") || layer.equals("plat44"))
			{
				ZakkendePlatform c = new ZakkendePlatform(body, type,
						levelworld, false);
				body.setUserData(c);
				dynPlat.add(c);
			} else if (layer.equals("plat52") || layer.equals("plat54"))
			{
				ZakkendePlatform c = new ZakkendePlatform(body, type,
						levelworld, true);
				body.setUserData(c);
				dynPlat.add(c);
			} else if (layer.equals("plat33"))
			{
				SwitchPlatformStilYMove c = new SwitchPlatformStilYMove(body,
						type, levelworld, 1);
				body.setUserData("specialplat");
				dynPlat.add(c);
			} else if (layer.equals("plat332"))
			{
				SwitchPlatformStilYMove c = new SwitchPlatformStilYMove(body,
						type, levelworld, 2);
				body.setUserData("specialplat");
				dynPlat.add(c);
			} else if (layer.equals("plat34"))
			{
				SwitchPlatSideYMove c = new SwitchPlatSideYMove(body, type,
						levelworld);
				body.setUserData(c);
				dynPlat.add(c);
			}
			shape.dispose();
		}
	}

	/**
	 * Arguments are the body type, layer, tag, an offset in pixels, and a half-size in meters.
	 * Plain blocks use 16 pixels and 0.16 m, broken blocks 8 and 0.08, walls 32 and 0.32.
	 */
	private void createBlocks() {
		createBodiesForBlocks(BodyType.StaticBody, "hardblocks", "hardblock",
				16f, 0.16f);
		createBodiesForBlocks(BodyType.StaticBody, "burpablocks", "burpablock",
				16f, 0.16f);
		createBodiesForBlocks(BodyType.KinematicBody, "broken blocks",
				"brokenblock", 8f, 0.08f);

		createBodiesForBlocks(BodyType.StaticBody, "bounce", "bounce", 16f,
				0.16f);
createBodiesForBlocks(BodyType.KinematicBody, "wallleft", "wall", 32f, 0.32f);
createBodiesForBlocks(BodyType.KinematicBody, "wallright", "wall", 32f, 0.32f);
createBodiesForBlocks(BodyType.KinematicBody, "wall", "wall", 32f, 0.32f);
createBodiesForBlocks(BodyType.KinematicBody, "wallbot", "wall", 32f, 0.32f);
createBodiesForBlocks(BodyType.KinematicBody, "walltop", "wall", 32f, 0.32f);
			
		// The corner and inner wall layers are read only in world 4.
		if (levelworld == 4)
		{
			createBodiesForBlocks(BodyType.KinematicBody, "wallcornerleft", "wall", 32f, 0.32f);
			createBodiesForBlocks(BodyType.KinematicBody, "wallrightin", "wall", 32f, 0.32f);
		} 

		createBodiesForBlocks(BodyType.StaticBody, "switch1", "switch1", 16f,
				0.16f);
		createBodiesForBlocks(BodyType.StaticBody, "switch2", "switch2", 16f,
				0.16f);
		createBodiesForBlocks(BodyType.StaticBody, "switch3", "switch3", 16f,
				0.16f);
	}

	/**
	 * Creates a sensor box for each board in the "boards" layer. Category and mask are both
	 * BIT_NOTHING, so the box never collides. A board named "Fallingboulders" or with no name
	 * becomes a FallingBouldersBoard; every other name becomes a Tutorial.
	 */
	private void createTutorial() {
		MapLayer ml = tilemap.getLayers().get("boards");

		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {

			BodyDef bdef = new BodyDef();

			bdef.type = BodyType.StaticBody;
			float x = (Float) mo.getProperties().get("x") / Constants.PPM;
			float y = ((Float) mo.getProperties().get("y") + 29)
					/ Constants.PPM;

			bdef.position.set(x, y);

			FixtureDef fdef = new FixtureDef();
			PolygonShape shape = new PolygonShape();
			shape.setAsBox(0.5f, 0.5f, new Vector2(0, 0),
					0);
			fdef.friction = 0;
			fdef.shape = shape;
			fdef.density = 5f;
			fdef.filter.categoryBits = Constants.BIT_NOTHING;
			fdef.filter.maskBits = Constants.BIT_NOTHING;
			fdef.isSensor = true;
			// set body userdata
			Body body = getWorld().createBody(bdef);
			body.createFixture(fdef);
			// The body user data is the map object's name, which can be null.
			body.setUserData(mo.getName());

			if (mo.getName() != null && !mo.getName().equals("Fallingboulders")) {
				Tutorial c = new Tutorial(body);
				items.add(c);
			} else {
				FallingBouldersBoard c = new FallingBouldersBoard(body);
				items.add(c);
			}
			shape.dispose();
		}
	}

	/**
	 * Creates one square chain-loop body per object in a layer, shifted by pos pixels on both
	 * axes, and wraps it by tag. Broken blocks get four bodies each.
	 */
	private void createBodiesForBlocks(BodyType btype, String layer,
			String userdat, float pos, float halfwidth) {

		MapLayer ml = tilemap.getLayers().get(layer);

		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {

			BodyDef bdef = new BodyDef();
			bdef.type = btype;

			// set shape
			float x = ((Float) mo.getProperties().get("x") + pos) / Constants.PPM;
			float y = ((Float) mo.getProperties().get("y") + pos) / Constants.PPM;

			bdef.position.set(x, y);

			FixtureDef fdef = new FixtureDef();
			ChainShape cs = new ChainShape();
			// The four corners listed in order form a closed loop around the square, with only
			// edges and no solid interior.
			Vector2[] v = { new Vector2(-halfwidth, -halfwidth),
					new Vector2(-halfwidth, halfwidth),
					new Vector2(halfwidth, halfwidth),
					new Vector2(halfwidth, -halfwidth) };
			cs.createLoop(v);
			fdef.friction = 0;
			fdef.shape = cs;
			fdef.density = 5f;
			fdef.filter.categoryBits = Constants.BIT_BURPABLOCK;
			fdef.filter.maskBits = Constants.BIT_PLAYER | Constants.BIT_SNAKE | Constants.BIT_HURT;
			// Walls leave BIT_SNAKE out of their mask, so snakes pass through them; every other
			// block collides with snakes.
			if (userdat.equals("wall")) {
				fdef.filter.categoryBits = Constants.BIT_BURPABLOCK;
				fdef.filter.maskBits = Constants.BIT_PLAYER | Constants.BIT_HURT;
			} else {
				fdef.filter.categoryBits = Constants.BIT_BURPABLOCK;
				fdef.filter.maskBits = Constants.BIT_PLAYER | Constants.BIT_SNAKE | Constants.BIT_HURT;
			}
			
			fdef.isSensor = false;
			// create fixture or shape in the body
			Body body = getWorld().createBody(bdef);
			body.createFixture(fdef).setUserData(userdat);

			if (userdat.equals("burpablock")) {
				BurpaBlocks c = new BurpaBlocks(body, getLevelworld());
				body.setUserData(c);
				blocks.add(c);
			} else if (userdat.equals("hardblock")) {
				HardBlocks c = new HardBlocks(body, getLevelworld());
				body.setUserData(c);
				blocks.add(c);
			} else if (userdat.equals("brokenblock"))
			{
				// Re-positioning bdef yields three more bodies offset by 0.16 m, forming a 2 by 2
				// grid of 0.16 m squares. These bodies carry the tag only on their fixtures and
				// keep no body user data.
				body.setGravityScale(0);
				bdef.position.set(x, 0.16f + y);
				Body body2 = getWorld().createBody(bdef);
				body2.createFixture(fdef).setUserData(userdat);
				body2.setGravityScale(0);
				bdef.position.set(0.16f + x, y);
				Body body3 = getWorld().createBody(bdef);
				body3.createFixture(fdef).setUserData(userdat);
				body3.setGravityScale(0);
				bdef.position.set(0.16f + x, 0.16f + y);
				Body body4 = getWorld().createBody(bdef);
				body4.createFixture(fdef).setUserData(userdat);
				body4.setGravityScale(0);
				BrokenBlocks c = new BrokenBlocks(body, body2, body3, body4,
						levelworld);
				brokblocks.add(c);
			} else if (userdat.equals("bounce")) {
				BounceBlocks c = new BounceBlocks(body, levelworld);
				body.setUserData(c);
				blocks.add(c);
			} else if (userdat.equals("switch1") || userdat.equals("switch2")
					|| userdat.equals("switch3")) {
				SwitchBlocks c = new SwitchBlocks(body, levelworld);
				body.setUserData("switch");
				blocks.add(c);
			} else if (userdat.equals("wall")) {
				Wall c = new Wall(body, layer, levelworld, level);
				body.setUserData("wall");
				wallblocks.add(c);
			}
			cs.dispose();
		}
	}

	/**
	 * Tutorial boards appear only in levels 1 and 9 of world 1 and level 6 of world 2. The five
	 * item kinds follow, each a small sensor circle that collides with the player and BIT_HURT.
	 */
	private void createItems() {
		// create level specific items
		if ((level == 1 || level == 9) && levelworld == 1)
			createTutorial();
		else if (level == 6 && levelworld == 2)
			createTutorial();

		// create all others from here
		createBodiesForItems("goldcoins", BodyType.KinematicBody, 8f, "goldcoin",
				Constants.BIT_COINS, (short) (Constants.BIT_PLAYER | Constants.BIT_HURT), items, 13, 13);
		createBodiesForItems("hearts", BodyType.KinematicBody, 8f, "heart",
				Constants.BIT_COINS, (short) (Constants.BIT_PLAYER | Constants.BIT_HURT), items, 13, 13);
		createBodiesForItems("pearl", BodyType.KinematicBody, 8f, "owtoo",
				Constants.BIT_COINS, (short) (Constants.BIT_PLAYER | Constants.BIT_HURT), items, 13, 13);
		createBodiesForItems("burpahead", BodyType.KinematicBody, 8f, "emptyheart",
				Constants.BIT_COINS, (short) (Constants.BIT_PLAYER | Constants.BIT_HURT), items, 15, 15);
		createBodiesForItems("treasure", BodyType.KinematicBody, 15f,
				"treasure", Constants.BIT_COINS, (short) (Constants.BIT_PLAYER | Constants.BIT_HURT), items,
				0, 11);
	}

	/**
	 * Creates one sensor circle per object in a layer, wraps it by tag and appends it to array.
	 * Along the way it increments ncoins, nowtoo or ntreasure.
	 */
	private void createBodiesForItems(String layer, BodyType btype,
			float radius, String userdat, short categorybits, short maskbits,
			Array<StaticGameObject> array, float offsetX, float offsetY) {

		MapLayer ml = tilemap.getLayers().get(layer);
		// The treasure index restarts at 0 on each call, so treasures are numbered 0, 1, 2 in the
		// order the layer lists them; whichTreasEarned has room for four.
		int treasure = 0;
		if (ml == null)
			return;
		for (MapObject mo : ml.getObjects()) {

			BodyDef cdef = new BodyDef();
			cdef.type = btype;

			// set shape
			float x = ((Float) mo.getProperties().get("x") + offsetX) / Constants.PPM;
			float y = ((Float) mo.getProperties().get("y") + offsetY) / Constants.PPM;

			cdef.position.set(x, y);

			Body body = getWorld().createBody(cdef);

			FixtureDef cfdef = new FixtureDef();
			CircleShape cshape = new CircleShape();
			cshape.setRadius(radius / Constants.PPM);
			cfdef.shape = cshape;
			cfdef.filter.categoryBits = categorybits;
			cfdef.filter.maskBits = maskbits;
			// Box2D keeps a kinematic body's velocity, so the treasure keeps spinning at 1 rad/s.
			if (layer.equals("treasure")) {
				body.setAngularVelocity(1f);
				cfdef.isSensor = true;
			} else {
				cfdef.restitution = 0;
				cfdef.isSensor = true;
			}
			// create fixture or shape in the body
			body.createFixture(cfdef).setUserData(userdat);

			if (userdat.equals("goldcoin")) {
				Coins c = new Coins(body);
				body.setUserData(c);
				array.add(c);
				ncoins++;
			} else if (userdat.equals("heart")) {
				Hearts c = new Hearts(body);
				body.setUserData(c);
				array.add(c);
			} else if (userdat.equals("owtoo")) {
				Owtoo c = new Owtoo(body);
				body.setUserData(c);
				array.add(c);
				nowtoo++;
			} else if (userdat.equals("emptyheart")) {
				EmptyHearts c = new EmptyHearts(body);
				body.setUserData(c);
				array.add(c);
			} else if (userdat.equals("treasure")) {
				Treasure c = new Treasure(body, treasure);
				treasure++;
				body.setUserData(c);
				array.add(c);
				ntreasure++;
			}
			cshape.dispose();
		}
	}

	/**
	 * Builds the player as a dynamic, non-rotating body. The solid main box is tagged "player" and
	 * has friction 1. Sensor strips tagged "foot", "footenemy", "head", "rightside" and "leftside"
	 * let the contact listener tell which side touched what. The body is then wrapped as
	 * burpaPlayer.
	 */
	private void createPlayer() {
		BodyDef bdef = new BodyDef();
		FixtureDef fdef = new FixtureDef();
		PolygonShape shape = new PolygonShape();
		// With posx and posy at 0 the player appears at (200/PPM, 240/PPM); other values shift
		// this by their pixel amounts.
		bdef.position.set(
				(200f + (float) posx) / Constants.PPM,
				(240f + (float) posy) / Constants.PPM);

		bdef.type = BodyType.DynamicBody;
		bdef.fixedRotation = true;

		// create body in the world with the body definition
		Body body = world.createBody(bdef);

		// create fixture on the body
		shape.setAsBox(0.1f, 0.29f, new Vector2(0.04f, 0), 0);
		fdef.shape = shape;
		fdef.isSensor = false;
		fdef.density = 2f;
		fdef.friction = 1;
		fdef.restitution = 0f;// 1===bounce
		fdef.filter.categoryBits = Constants.BIT_PLAYER;
		fdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_COINS | Constants.BIT_BURPABLOCK | Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_SNAKEFRIEND | Constants.BIT_LAVA;
		body.createFixture(fdef).setUserData("player");

		// The foot sensor sits on the bottom edge of the 0.29 m half-height box; at 0.08
		// half-width it is narrower than the body, and it does not detect items.
		shape.setAsBox(0.08f, 0.02f, new Vector2(0.04f, -0.29f), 0);
		fdef.shape = shape;
		fdef.friction = 1;
		fdef.density = 0f;
		fdef.restitution = 0f;// 1===bounce
		fdef.filter.categoryBits = Constants.BIT_PLAYER;
		fdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_BURPABLOCK | Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_LAVA;
		fdef.isSensor = true;
		body.createFixture(fdef).setUserData("foot");

		// "footenemy" is wider than "foot" and only detects snakes and bullets.
		shape.setAsBox(0.1f, 0.03f, new Vector2(0.04f, -0.29f), 0);
		fdef.shape = shape;
		fdef.friction = 0;
		fdef.filter.categoryBits = Constants.BIT_PLAYER;
		fdef.filter.maskBits = Constants.BIT_SNAKE | Constants.BIT_BULLET;
		fdef.isSensor = true;
		body.createFixture(fdef).setUserData("footenemy");

		shape.setAsBox(0.06f, 0.02f, new Vector2(0.04f, 0.28f), 0);
		fdef.shape = shape;
		fdef.friction = 0;
		fdef.filter.categoryBits = Constants.BIT_PLAYER;
		fdef.filter.maskBits = Constants.BIT_GROUND | Constants.BIT_BURPABLOCK | Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_LAVA;
		fdef.isSensor = true;
		body.createFixture(fdef).setUserData("head");

		// The side strips sit just inside the main box edges at 0.13 and -0.05, around its 0.04 m
		// center offset.
		shape.setAsBox(0.01f, 0.25f, new Vector2(0.13f, 0.02f), 0);
		fdef.shape = shape;
		fdef.friction = 0;
		fdef.filter.categoryBits = Constants.BIT_PLAYER;
		fdef.filter.maskBits = Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_LAVA;
		fdef.isSensor = true;
		body.createFixture(fdef).setUserData("rightside");

		shape.setAsBox(0.01f, 0.25f, new Vector2(-0.05f, 0.02f), 0);
		fdef.shape = shape;
		fdef.friction = 0;
		fdef.filter.categoryBits = Constants.BIT_PLAYER;
		fdef.filter.maskBits = Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_LAVA;
		fdef.isSensor = true;
		body.createFixture(fdef).setUserData("leftside");

		// In level 9 extra wing, foot and head fixtures reuse the same tags. Category and mask are
		// both BIT_NOTHING, so with these filters they take part in no collision.
		if (level == 9)
		{

			shape.setAsBox(0.2f, 0.07f, new Vector2(-0.04f, -0.36f), 0);
			fdef.shape = shape;
			fdef.friction = 0;
			fdef.filter.categoryBits = Constants.BIT_NOTHING;
			fdef.filter.maskBits = Constants.BIT_NOTHING;

			fdef.isSensor = false;
			body.createFixture(fdef).setUserData("player");
			// foot
			shape.setAsBox(0.3f, 0.01f, new Vector2(0, -0.43f), 0);
			fdef.shape = shape;
			fdef.friction = 0;

			fdef.filter.categoryBits = Constants.BIT_NOTHING;
			fdef.filter.maskBits = Constants.BIT_NOTHING;

			fdef.isSensor = true;
			body.createFixture(fdef).setUserData("foot");
			// footenemy

			shape.setAsBox(0.32f, 0.02f, new Vector2(0, -0.43f), 0);
			fdef.shape = shape;
			fdef.friction = 0;

			fdef.filter.categoryBits = Constants.BIT_NOTHING;
			fdef.filter.maskBits = Constants.BIT_NOTHING;

			fdef.isSensor = true;
			body.createFixture(fdef).setUserData("footenemy");
			// right wing

			shape.setAsBox(0.08f, 0.17f, new Vector2(0.28f, -0.26f), 0);
			fdef.shape = shape;
			fdef.friction = 0;

			fdef.filter.categoryBits = Constants.BIT_NOTHING;
			fdef.filter.maskBits = Constants.BIT_NOTHING;

			fdef.isSensor = false;
			body.createFixture(fdef).setUserData("player");
			// right wing tip

			shape.setAsBox(0.02f, 0.17f, new Vector2(0.37f, -0.26f), 0);
			fdef.shape = shape;
			fdef.friction = 0;
			fdef.filter.categoryBits = Constants.BIT_NOTHING;
			fdef.filter.maskBits = Constants.BIT_NOTHING;
			fdef.isSensor = true;
			body.createFixture(fdef).setUserData("rightside");
			// left wing

			shape.setAsBox(0.06f, 0.22f, new Vector2(-0.25f, -0.21f), 0);
			fdef.shape = shape;
			fdef.friction = 0;

			fdef.filter.categoryBits = Constants.BIT_NOTHING;
			fdef.filter.maskBits = Constants.BIT_NOTHING;

			fdef.isSensor = false;
			body.createFixture(fdef).setUserData("player");
			// left wing tip

			shape.setAsBox(0.02f, 0.22f, new Vector2(-0.31f, -0.21f), 0);
			fdef.shape = shape;
			fdef.friction = 0;
			fdef.filter.categoryBits = Constants.BIT_NOTHING;
			fdef.filter.maskBits = Constants.BIT_NOTHING;
			fdef.isSensor = true;
			body.createFixture(fdef).setUserData("leftside");
			// head

			shape.setAsBox(0.04f, 0.02f, new Vector2(0.28f, -0.08f), 0);
			fdef.shape = shape;
			fdef.friction = 0;
			fdef.filter.categoryBits = Constants.BIT_NOTHING;
			fdef.filter.maskBits = Constants.BIT_NOTHING;
			fdef.isSensor = true;
			body.createFixture(fdef).setUserData("head");

		}
		shape.dispose();
		burpaPlayer = new Burpa(body);
	}

	/**
	 * Loads the map with linear texture filtering and turns its tile layers into static ground.
	 * The "grass" layer must exist, because createTiles reads it directly. "pipegrass", "ice" in
	 * world 3 and "lavadead" in world 4 are each skipped when missing.
	 */
	private void createMap() {
		// load tilemap
		TmxMapLoader.Parameters params = new TmxMapLoader.Parameters();
		params.textureMinFilter = TextureFilter.Linear;
		params.textureMagFilter = TextureFilter.Linear;
		tilemap = new TmxMapLoader().load(levelFile, params);

		pipelayer = (TiledMapTileLayer) tilemap.getLayers().get("pipes");

		// Grass is ground for the player, snakes, bullets and BIT_HURT.
		TiledMapTileLayer layer = (TiledMapTileLayer) tilemap.getLayers().get(
				"grass");
		// Create normal tiles
		createTiles(layer, Constants.BIT_GROUND,
				(short) (Constants.BIT_PLAYER | Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_HURT), "grass");
		// Create grass ontop of the pipes
		pipegrasslayer = (TiledMapTileLayer) tilemap.getLayers().get("pipegrass");
		if (pipegrasslayer != null)
			createTiles(pipegrasslayer, Constants.BIT_GROUND,
					(short) (Constants.BIT_PLAYER | Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_HURT), "grass");
		if (levelworld == 3) {
			// ice tiles

			TiledMapTileLayer iceLayer = (TiledMapTileLayer) tilemap.getLayers()
					.get("ice");
			if (iceLayer != null)
				createTiles(iceLayer, Constants.BIT_GROUND,
						(short) (Constants.BIT_PLAYER | Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_HURT), "ice");
		} else if (levelworld == 4) {
			TiledMapTileLayer lavaDeadLayer = (TiledMapTileLayer) tilemap.getLayers()
					.get("lavadead");
			// In lavadead tiles the mask leaves out snakes and bullets, so only the player and
			// BIT_HURT collide with them.
			if (lavaDeadLayer != null)
				createTiles(lavaDeadLayer, Constants.BIT_GROUND, (short) (Constants.BIT_PLAYER | Constants.BIT_HURT),
						"lavadead");
		}

	}

	/**
	 * Creates one static square body for each filled cell in a layer, tagging its fixture with
	 * userdat. One BodyDef and one FixtureDef are reused for every cell, since each createBody and
	 * createFixture call copies them.
	 */
	private void createTiles(TiledMapTileLayer layer, short bits, short mbits,
			String userdat) {

		// everything about body object
		BodyDef bdef = new BodyDef();
		FixtureDef fdef = new FixtureDef();
		float tileSize = layer.getTileWidth();
		// Set again on every call from the map's properties, which hold the map size in tiles.
		tileMapWidth = (Integer) tilemap.getProperties().get("width");
		tileMapHeight = (Integer) tilemap.getProperties().get("height");

		for (int row = 0; row < layer.getHeight(); row++) {
			for (int col = 0; col < layer.getWidth(); col++) {
				// get cell
				TiledMapTileLayer.Cell cell = layer.getCell(col, row);

				// check cell exists
				if (cell == null)
					continue;
				// Both the cell and its tile can be empty; either way the cell gets no body.
				if (cell.getTile() == null)
					continue;

				// create tile body
				bdef.type = BodyType.StaticBody;
				// For example, col 3 with 32-pixel tiles puts the body at x = 3.5 × 32 / PPM =
				// 112/PPM, the tile's center.
				bdef.position.set((col + 0.5f) * tileSize / Constants.PPM,
						(row + 0.5f) * tileSize / Constants.PPM);

				// create chainshape for tile
				ChainShape cs = new ChainShape();
				Vector2[] v = {
						new Vector2(-tileSize / 2 / Constants.PPM,
								-tileSize / 2 / Constants.PPM),
						new Vector2(-tileSize / 2 / Constants.PPM,
								tileSize / 2 / Constants.PPM),
						new Vector2(tileSize / 2 / Constants.PPM,
								tileSize / 2 / Constants.PPM),
						new Vector2(tileSize / 2 / Constants.PPM,
								-tileSize / 2 / Constants.PPM) };
				cs.createLoop(v);
				fdef.friction = 0;
				fdef.shape = cs;
				// Static bodies have no mass in Box2D, so this density has no effect on them.
				fdef.density = 80;
				fdef.filter.categoryBits = bits;
				fdef.filter.maskBits = mbits;
				fdef.isSensor = false;
				// create fixture or shape in the body
				world.createBody(bdef).createFixture(fdef)
						.setUserData(userdat);
				cs.dispose();
			}
		}
	}

	/**
	 * Disposing the world destroys every body in it. The objects that hold their own resources are
	 * released only when a map was loaded, and smoke only in world 1, the only world where that
	 * list is allocated.
	 */
	@Override
	public void dispose() {
		if (getWorld() != null)
			getWorld().dispose();
		if (tilemap != null) {
			tilemap.dispose();
			// The particle effects and stages of this level's objects
			burpaPlayer.dispose();
			fireworks.dispose();
			guiPaused.dispose();
			for (Enemy enemy : enemies)
				if (enemy instanceof ShootingSnake)
					((ShootingSnake) enemy).dispose();
			if (levelworld == 1)
				for (Smoke smoke : WorldController.smoke)
					smoke.dispose();
		}
	}

	/**
	 * Counts loading time and advances the loading snake, so initLoading must have run first. Past
	 * 7 s it hides the banner once; past 9 s it starts the game and stamps the GUI start time. For
	 * example, at 60 fps the state changes on about frame 541.
	 */
	public void updateLoading(float delta) {
		loadingtime += delta;
		snake.update(delta);
		if (loadingtime > 9f) {
			state = Constants.GAME_RUNNING;
			loadingtime = 0;
			gui.startTime = System.currentTimeMillis();
		}
		else if(loadingtime >7f && hideAd)
		{
			game.getAdsController().hideBannerAd();
			hideAd=false;
		}
	}

	/**
	 * Runs while the level is finishing. It waits for a fresh tap or BUTTON6 press before marking
	 * the level finished, keeps stepping physics, and plays the player's finish, fireworks and
	 * celebration updates.
	 */
	public void updateFinish(float delta) {

		// A press is accepted only after a frame with nothing pressed, so a touch still held from
		// play cannot skip this screen at once.
		if (!MyInput.screenpressedagain
				&& !MyInput.screenpressed
				&& !MyInput.isPressed(Constants.BUTTON6))
			MyInput.screenpressedagain = true;
		else if (MyInput.screenpressedagain
				&& (MyInput.screenpressed
						|| MyInput.isPressed(Constants.BUTTON6)))
			setFinished(true);

		loadingtime += delta;
		// Here at most 3 steps run per frame, each with 8 velocity and 2 position iterations, and
		// dt is capped lower than in update.
		accumulator += Math.min(delta, 0.046153847f);
		steps = 0;
		while (accumulator >= Constants.STEP && steps < 3) {
			savePositions();
			steps++;
			world.step(Constants.STEP, 8, 2);
			accumulator -= Constants.STEP;
		}

		// The player runs finish instead of handleInput, so input no longer moves it.
		burpaPlayer.finish(delta);
		fireworks.update(delta);
		yea.update(delta);
		updateGui(delta);
		cameraHelper.update(delta);
	}

	/**
	 * Returns to the current world's menu screen. It fades the music to silence, clears every
	 * input flag so no press carries over, reloads preferences, stops the music, and switches
	 * screens.
	 */
	public void backToMenu() {

		// FadeOut is called repeatedly within this one call until the volume reaches 0, so the
		// switch waits for the fade.
		while (AudioManager.instance.getPlayingMusic().getVolume() > 0) {
			AudioManager.instance.FadeOut();
		}

		MyInput.rightpressed = false;
		MyInput.leftpressed = false;
		MyInput.xpressed = false;
		MyInput.jumppressed = false;
		MyInput.screenpressed = false;
		MyInput.screenpressedagain = false;
		// ENTER's release reaches the next screen, not MyInputProcessor.
		MyInput.setKey(Constants.BUTTON6, false);
		// Reloaded so the next screen sees what finishGame or updateGameOver just saved.
		GamePreferences.instance.load();

		AudioManager.instance.getPlayingMusic().stop();
		// A levelworld outside 1 to 4 leaves the screen unchanged.
		if(levelworld ==1)
			game.setScreen(new World1(game),game.getAdsController(),game.getIAP(),1,game.getIGoogleServices());
		else if(levelworld ==2)
			game.setScreen(new World2(game),game.getAdsController(),game.getIAP(),1,game.getIGoogleServices());
		else if(levelworld ==3)
			game.setScreen(new World3(game),game.getAdsController(),game.getIAP(),1,game.getIGoogleServices());
		else if(levelworld ==4)
			game.setScreen(new World4(game),game.getAdsController(),game.getIAP(),1,game.getIGoogleServices());
	}

	/**
	 * Saves the level and world just played, then treasure progress except in level 9, then the
	 * coin and treasure fields. savetreasures must run before nccs is written, because it is what
	 * sets treasurearned.
	 */
	public void finishGame() {
		// Save the played level
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		prefs.levelPlayed = level;
		prefs.worldPlayed = levelworld;
		prefs.save();
		if (level != 9)
			savetreasures();

		// Save coins and treasures
		CameraFinder.instance.getDat().abo = burpaPlayer.getnCoins();
		CameraFinder.instance.getDat().bmc = burpaPlayer.getnCoins();
		CameraFinder.instance.getDat().nccs = treasurearned;
		CameraFinder.instance.getDat().dmm = burpaPlayer.getTotTreasure();
		CameraFinder.instance.getDat().pdw= burpaPlayer.getTotCoins();
		CameraFinder.instance.save(CameraFinder.instance.getDat());

		backToMenu();
	}

	/**
	 * For each treasure index below the level's treasure total, marks the stored entry for this
	 * world and level once the treasure is earned. Each new entry is saved immediately and counted
	 * in treasurearned. level - 1 turns the 1-based level into a column.
	 */
	private void savetreasures() {
		switch (levelworld) {
		case 1:
			// For example, in world 1, level 3, with whichTreasEarned[1] == 1 and klo1[1][2] == 0,
			// the entry becomes 1 and treasurearned rises to 1. A later run finds it already set
			// and adds nothing.
			for (int i = 0; i < burpaPlayer.getTotTreasure(); i++) {
				if (CameraFinder.instance.getDat().klo1[i][level - 1] == 0
						&& whichTreasEarned[i] == 1) {
					CameraFinder.instance.getDat().klo1[i][level - 1] = 1;
					CameraFinder.instance.save(CameraFinder.instance.getDat());
					treasurearned++;
				}
			}
			break;
		case 2:
			for (int i = 0; i < burpaPlayer.getTotTreasure(); i++) {
				if (CameraFinder.instance.getDat().klo2[i][level - 1] == 0
						&& whichTreasEarned[i] == 1) {
					CameraFinder.instance.getDat().klo2[i][level - 1] = 1;
					CameraFinder.instance.save(CameraFinder.instance.getDat());
					treasurearned++;
				}
			}
			break;
		case 3:
			for (int i = 0; i < burpaPlayer.getTotTreasure(); i++) {
				if (CameraFinder.instance.getDat().klo3[i][level - 1] == 0
						&& whichTreasEarned[i] == 1) {
					CameraFinder.instance.getDat().klo3[i][level - 1] = 1;
					CameraFinder.instance.save(CameraFinder.instance.getDat());
					treasurearned++;
				}
			}
			break;
		case 4:
			for (int i = 0; i < burpaPlayer.getTotTreasure(); i++) {
				if (CameraFinder.instance.getDat().klo4[i][level - 1] == 0
						&& whichTreasEarned[i] == 1) {
					CameraFinder.instance.getDat().klo4[i][level - 1] = 1;
					CameraFinder.instance.save(CameraFinder.instance.getDat());
					treasurearned++;
				}
			}
			break;
		}
	}

	/**
	 * Must run before updateLoading and updateGo, which use the objects made here.
	 */
	public void initLoading() {
		snake = new LoadingSnake();
		go = new Go();
	}

	public void updateGo(float delta) {
		go.update(delta);
	}

	/**
	 * Runs after the player dies. It waits for a fresh tap to leave, counts the game over and
	 * sometimes shows an interstitial first. Meanwhile it keeps stepping physics and updating
	 * objects so the level stays animated behind the player's gameOver animation.
	 */
	public void updateGameOver(float dt) {
		if (!MyInput.screenpressedagain
				&& !MyInput.screenpressed
				&& !MyInput.isPressed(Constants.BUTTON6))
			MyInput.screenpressedagain = true;
		else if (MyInput.screenpressedagain
				&& (MyInput.screenpressed
						|| MyInput.isPressed(Constants.BUTTON6))) {
			// bGameOver makes the stored game-over count rise, and the interstitial or the menu
			// come, once per game over, however long the tap lasts.
			if(!bGameOver)
			{
				GamePreferences prefs = GamePreferences.instance;
				prefs.load();
				nGameOver = prefs.nGO;

				nGameOver++;
				prefs.nGO=nGameOver;
				prefs.save();
				bGameOver=true;

				// For example, a stored count of 7 becomes 8, and 8 % 4 == 0 shows the
				// interstitial when atc is not 99 and the device is online. The menu then opens
				// from the ad's callback; any other count opens the menu at once.
				if(nGameOver%4==0 &&  CameraFinder.instance.getDat().atc !=99 && game.getAdsController().isInternetConnected())
				{
					game.getAdsController().showInterstitialAd(new Runnable(){
						@Override
						public void run()
						{
							backToMenu();
						}
					});
				}
				else backToMenu();
			}
		}

		// These physics settings match updateFinish: at most 3 steps, with 8 and 2 iterations.
		accumulator += Math.min(dt, 0.046153847f);
		steps = 0;
		while (accumulator >= Constants.STEP && steps < 3) {
			savePositions();
			steps++;
			world.step(Constants.STEP, 8, 2);
			accumulator -= Constants.STEP;
		}
		burpaPlayer.gameOver(dt);
		for (StaticGameObject item : items)
			item.update(dt);
		for (StaticPlatforms plat : statPlat)
			plat.update(dt);
		for (DynamicPlatforms plat : dynPlat)
			plat.update(dt);
		for (Enemy enemy : enemies)
			enemy.update(dt);
		if (level == 9)
			sfriend.update(dt);
		switch (levelworld) {
		case 1:
			for (Smoke smoke : WorldController.smoke)
				smoke.update(dt);
			break;
		case 2:
			for (DynamicGameObject boulder : boulders)
				boulder.update(dt);
			break;
		case 3:
			for (DynamicGameObject icicle : icicles)
				icicle.update(dt);
			break;
		case 4:
			// Only on-screen lava updates here, unlike update, which uses the large viewport for
			// lava.
			for (Lava lava : lavas)
				if (lava.isInViewport())
					lava.update(dt);
			break;
		}
		updateGui(dt);
		if (steps != 0)
			Interpolate(accumulator / Constants.STEP, dt);
		no.update(dt);
	}

	/**
	 * Moves each visual counter toward its real value by a fixed amount per call, never past it.
	 * For example, visual hearts of 2 with 3 real hearts rise by 0.012307692 per call and stop at
	 * 3. Lost hearts count down the same way.
	 */
	private void updateGui(float dt) {

		if (burpaPlayer.getVisualHearts() < burpaPlayer.getnHearts())
			burpaPlayer.setVisualHearts(Math.min(burpaPlayer.getnHearts(), burpaPlayer
					.getVisualHearts()
					+ 0.012307692f));
		if (burpaPlayer.getVisualHearts() > burpaPlayer.getnHearts())
			burpaPlayer.setVisualHearts(Math.max(burpaPlayer.getnHearts(), burpaPlayer
					.getVisualHearts()
					- 0.012307692f));
		if (burpaPlayer.getVisualEmptyHearts() < burpaPlayer.getnEmptyHearts())
			burpaPlayer.setVisualEmptyHearts(Math.min(burpaPlayer.getnEmptyHearts(),
					burpaPlayer.getVisualEmptyHearts()
							+ 0.012307692f));
		// Coins, then owtoo items, then treasures: this else-if chain animates only one of the
		// three per call, so owtoo waits until the coin display catches up.
		if (burpaPlayer.getVisualCoins() < burpaPlayer.getnCoins())
			burpaPlayer.setVisualCoins(Math.min(burpaPlayer.getnCoins(),
					burpaPlayer.getVisualCoins() + 0.092307694f));
		else if (burpaPlayer.getVisualOwtoo() < burpaPlayer.getnOwtoo())
			burpaPlayer.setVisualOwtoo(Math.min(burpaPlayer.getnOwtoo(),
					burpaPlayer.getVisualOwtoo() + 0.03846154f));
		else if (burpaPlayer.getVisualTreasure() < burpaPlayer.getnTreasure())
			burpaPlayer.setVisualTreasure(Math.min(burpaPlayer.getnTreasure(),
					burpaPlayer.getVisualTreasure()
							+ 0.012307692f));
	}

	/**
	 * Handles the pause menu. Choosing back to menu in the GUI, or releasing the back key, raises
	 * the backToMenu flag for the caller. Credits and shop switch screens directly.
	 */
	public void updatePaused(float delta) {
		if (guiPaused.isBackToMenu())
			backToMenu = true;
		// The press-then-release check mirrors update's; backpressed starts false in init, so a
		// back key still held from pausing has to be released before it counts here.
		if (Gdx.input.isKeyPressed(Keys.BACK) && !backpressed)
			backpressed = true;
		else if (!Gdx.input.isKeyPressed(Keys.BACK) && backpressed)
			backToMenu = true;
		if (guiPaused.isGoToCredits())
			game.setScreen(new CreditsScreen(game),game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
		if (guiPaused.isGoToShop()) {
			game.setScreen(new ShopScreen(game),game.getAdsController(),game.getIAP(),0,game.getIGoogleServices());
		}
	}

	public boolean isBackToMenu() {
		return backToMenu;
	}

	public void setBackToMenu(boolean backToMenu) {
		this.backToMenu = backToMenu;
	}

	/**
	 * An instance method that returns the static filter shared by every controller.
	 */
	public Filter getRemoveFilter() {
		return removeFilter;
	}

	public void setRemoveFilter(Filter removeFilter) {
		WorldController.removeFilter = removeFilter;
	}

	public DirectedGame getGame() {
		return game;
	}

	public void setGame(DirectedGame game) {
		this.game = game;
	}
}
