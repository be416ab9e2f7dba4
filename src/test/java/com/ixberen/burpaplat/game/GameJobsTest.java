/*
 * Plays real levels of the running game through GameRun. Each test presses keys and clicks buttons
 * in the window, then reads the player, the WorldController statics and the save data on the
 * render thread. Helpers steer the player against the snake of world 1 level 1 by its positions
 * and velocities. They then wait for the world screen to write the level's result back to the save
 * before the tests check it. Some tests first write the save data to put the game into the state
 * they need.
 */
package com.ixberen.burpaplat.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.World;
import com.ixberen.burpaplat.GameRun;
import com.ixberen.burpaplat.game.objects.Burpa;
import com.ixberen.burpaplat.game.objects.Enemy;
import com.ixberen.burpaplat.game.objects.StaticGameObject;
import com.ixberen.burpaplat.game.objects.SwitchPlatSideYMove;
import com.ixberen.burpaplat.game.objects.Tutorial;
import com.ixberen.burpaplat.screens.CreditsScreen;
import com.ixberen.burpaplat.screens.GameScreen;
import com.ixberen.burpaplat.screens.MenuScreen;
import com.ixberen.burpaplat.screens.ShopScreen;
import com.ixberen.burpaplat.screens.World1;
import com.ixberen.burpaplat.screens.World4;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.GamePreferences;

/**
 * Playing levels, from the world screen to the finish or game over and back.
 */
public class GameJobsTest {

	/**
	 * A fresh game for each test; quit stops it before the next test removes the files.
	 */
	private GameRun game;

	@Before
	public void firstStart() {
		// The files go before start, so the game loads nothing left by an earlier test.
		GameRun.newUser();
		game = new GameRun().start();
		game.waitForScreen(MenuScreen.class);
	}

	@After
	public void quit() {
		game.stop();
	}

	/**
	 * The running game's save data; assertions read it directly, and setData changes it on the
	 * render thread.
	 */
	private CameraFinder.Data dat() {
		return CameraFinder.instance.getDat();
	}

	private <T> T get(Callable<T> call) {
		return game.run(call);
	}

	/** Opens World 1 and the level of the index-th open level button, then waits out loading. */
	private void play(int openLevel) {
		game.click("play");
		game.waitForScreen(World1.class);
		game.click("level", openLevel);
		game.waitForScreen(GameScreen.class);
		// Right after the switch to GameScreen the level is in state 1; it reaches 0 once loading
		// is done, allowed up to 15 s here.
		assertEquals(1, WorldController.state);
		waitForState(0, 15);
	}

	private void waitForState(final int state, float seconds) {
		game.waitFor("state " + state, seconds, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return WorldController.state == state;
			}
		});
	}

	private float playerX() {
		return get(new Callable<Float>() {
			@Override
			public Float call() {
				// The Box2D body is read on the render thread, so the value is not taken in the
				// middle of a step.
				return WorldController.burpaPlayer.getBody().getPosition().x;
			}
		});
	}

	/**
	 * Read without run(): it is called only inside Callables, which already run on the render
	 * thread.
	 */
	private Enemy snake() {
		return WorldController.enemies.first();
	}

	/**
	 * Waits until the snake of world 1 level 1 walks right from the middle of its stretch, then
	 * runs after it: into it, or up to 6.6 m, where the player lets go and comes to a stop behind
	 * it.
	 */
	private void followSnake(final boolean intoIt) {
		game.waitFor("the snake to walk away", 15, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				Body snake = snake().getBody();
				// Starting only while the snake moves right between 7 and 7.6 m gives every run
				// the same start relative to it.
				return snake.getLinearVelocity().x > 0 && snake.getPosition().x >= 7f && snake.getPosition().x <= 7.6f;
			}
		});
		game.key(GLFW.GLFW_KEY_RIGHT, true);
		game.waitFor(intoIt ? "the snake's hit" : "the player behind the snake", 5, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				Burpa player = WorldController.burpaPlayer;
				// With intoIt, the wait ends on the first heart lost out of 3; otherwise it ends
				// at 6.6 m, where the right key is released.
				return intoIt ? player.getnHearts() < 3 : player.getBody().getPosition().x >= 6.6f;
			}
		});
		game.key(GLFW.GLFW_KEY_RIGHT, false);
	}

	/** Follows the snake and, standing, jumps as it comes back, so as to land on its back. */
	private void stompSnake() {
		followSnake(false);
		game.waitFor("the snake to come back", 15, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				Body player = WorldController.burpaPlayer.getBody();
				Body snake = snake().getBody();
				// The gap is between the two body centres, less 0.04 m. The jump goes once the
				// player stands still, the snake walks back left and the gap is at most 0.65 m.
				// For example, centres at 6.6 and 7.25 give 0.61.
				float gap = snake.getPosition().x - player.getPosition().x - 0.04f;
				return player.getLinearVelocity().x == 0 && snake.getLinearVelocity().x < 0 && gap <= 0.65f;
			}
		});
		game.tap(GLFW.GLFW_KEY_UP);
		game.waitFor("the snake's death", 5, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return !snake().isAlive();
			}
		});
	}

	/** Waits until the world screen has counted the last level in (levelPlayed back to 0). */
	private void waitForCounting() {
		game.waitForScreen(World1.class);
		game.waitFor("the world screen to count the level", 60, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Reloaded on each poll, so the check sees what the world screen has written to
				// the preferences.
				GamePreferences.instance.load();
				return GamePreferences.instance.levelPlayed == 0;
			}
		});
	}

	@SuppressWarnings("unchecked")
	private int tutorialBoards() throws Exception {
		// worldController is private to GameScreen, so reflection reads it from the last screen
		// handed to setScreen.
		Field f = GameScreen.class.getDeclaredField("worldController");
		f.setAccessible(true);
		final WorldController controller = (WorldController) f.get(game.screen);
		return get(new Callable<Integer>() {
			@Override
			public Integer call() {
				int boards = 0;
				// items is read on the render thread, like all level state here.
				for (StaticGameObject item : controller.items) {
					if (item instanceof Tutorial) boards++;
				}
				return boards;
			}
		});
	}

	@Test
	public void firstLevelCollectsEverythingFinishesAndIsCountedOnTheWorldScreen() throws Exception {
		// the chests of levels 2 to 8 of world 1 already found: 17 of the 20
		setData(new Runnable() {
			@Override
			public void run() {
				dat().vs[0] = new int[] {0, 3, 3, 3, 2, 2, 2, 2};
			}
		});
		play(0);
		// World 1 level 1 holds five Tutorial boards among its items.
		assertEquals(5, tutorialBoards());
		float start = playerX();
		stompSnake();
		// The stomp leaves the player right of where the level began.
		assertTrue(playerX() > start);
		game.key(GLFW.GLFW_KEY_RIGHT, true);
		// Holding right carries the player to the level's end, which shows as state 3.
		waitForState(3, 30);
		game.key(GLFW.GLFW_KEY_RIGHT, false);

		Burpa player = WorldController.burpaPlayer;
		assertEquals(10, player.getnCoins());
		assertEquals(3, player.getnTreasure());
		assertEquals(1, player.getnEmptyHearts());
		assertEquals(4, player.getnHearts());
		assertEquals(1, player.getnOwtoo());
		// the GUI counts up to what was collected
		game.waitFor("the GUI's coin count", 10, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return WorldController.burpaPlayer.getVisualCoins() == 10;
			}
		});

		// on the first frame after the chests are folded into the level's count, the save holds
		// none left to fold: a restart then counts them no second time
		final int[] chestsLeftInTheSave = {-1};
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				// While vs[0][0] is still 0, the runnable posts itself again and so checks once
				// per frame. On the first frame with a value, it reloads the save and records
				// nccs.
				if (dat().vs[0][0] == 0) {
					Gdx.app.postRunnable(this);
				} else {
					CameraFinder.instance.load();
					chestsLeftInTheSave[0] = dat().nccs;
				}
			}
		});
		// Enter leaves the finished level for the world screen, which counts it in.
		game.tap(GLFW.GLFW_KEY_ENTER);
		waitForCounting();
		// A -1 here would mean the runnable never saw vs[0][0] change.
		assertEquals(0, chestsLeftInTheSave[0]);
		assertEquals(10, dat().ffa);
		assertEquals(3, dat().ams[0][0]);
		assertEquals(10, dat().td[0][0]);
		// The seeded row summed 0+3+3+3+2+2+2+2 = 17; with vs[0][0] now 3, it makes 20.
		assertEquals(3, dat().vs[0][0]);
		assertEquals(1, dat().klo1[2][0]);
		// all 20 chests of levels 1 to 8 found: level 9 opens
		assertEquals(33, dat().pmi[0][8]);
	}

	@Test
	public void theSnakeCostsAHeartByTouchAndDiesByAJumpOnItsBack() {
		play(0);
		followSnake(true);
		// Run into, the snake has taken exactly one heart.
		assertEquals(2, WorldController.burpaPlayer.getnHearts());
		game.key(GLFW.GLFW_KEY_LEFT, true);
		game.waitFor("the player back at the start", 5, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// At 6.2 m or less the player is left of the 6.6 m mark, so stompSnake's run after
				// the snake can start again.
				return WorldController.burpaPlayer.getBody().getPosition().x <= 6.2f;
			}
		});
		game.key(GLFW.GLFW_KEY_LEFT, false);
		stompSnake();
		// The stomp itself costs no heart.
		assertEquals(2, WorldController.burpaPlayer.getnHearts());
	}

	@Test
	public void upJumpsAndDownSpendsAPearlOnOwtoo() {
		play(0);
		game.frames(30);
		game.key(GLFW.GLFW_KEY_UP, true);
		game.waitFor("a jump", 5, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// A vertical speed above 1 counts as the jump having begun; the key is then
				// released.
				return WorldController.burpaPlayer.getBody().getLinearVelocity().y > 1;
			}
		});
		game.key(GLFW.GLFW_KEY_UP, false);
		game.key(GLFW.GLFW_KEY_RIGHT, true);
		game.waitFor("the pearl", 30, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Right is held until the player holds one owtoo, which Down then spends.
				return WorldController.burpaPlayer.getnOwtoo() == 1;
			}
		});
		game.key(GLFW.GLFW_KEY_RIGHT, false);
		// Down turns owtoo on and uses up the one held.
		game.tap(GLFW.GLFW_KEY_DOWN);
		assertTrue(WorldController.burpaPlayer.isOwtoo());
		assertEquals(0, WorldController.burpaPlayer.getnOwtoo());
	}

	@Test
	public void levelNineIsRiddenOnTheFlyingFriend() {
		setData(new Runnable() {
			@Override
			public void run() {
				// With pmi[0][8] at 33, the value the first test sees once level 9 opens, the
				// second open level button of World 1 leads to level 9.
				dat().pmi[0][8] = 33;
			}
		});
		play(1);
		assertEquals(9, WorldController.level);
		game.key(GLFW.GLFW_KEY_RIGHT, true);
		game.waitFor("the player on the friend", 10, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return WorldController.burpaPlayer.isJumpOn();
			}
		});
		float start = playerX();
		game.frames(30);
		// Thirty frames later the riding player has moved right.
		assertTrue(playerX() > start);
		// the ride ends at the friend's finish, and the level at its own
		waitForState(3, 30);
		game.key(GLFW.GLFW_KEY_RIGHT, false);
		assertFalse(WorldController.burpaPlayer.isJumpOn());

		// online, every second level finished brings one interstitial, and the level ends as it
		// closes
		setData(new Runnable() {
			@Override
			public void run() {
				// With nLC at 1 before this finish, the finish brings the interstitial that the
				// comment above describes.
				GamePreferences.instance.nLC = 1;
				GamePreferences.instance.save();
			}
		});
		// Online, Ads keeps each interstitial's Runnable instead of running it, so the level stays
		// until the test runs it.
		game.ads.online = true;
		game.tap(GLFW.GLFW_KEY_ENTER);
		game.frames(10);
		assertEquals(1, game.ads.interstitials.size());
		// The level is still on show while the interstitial is open.
		assertTrue(game.screen instanceof GameScreen);
		// Running the kept Runnable on the render thread stands for the ad closing.
		setData(game.ads.interstitials.get(0));
		game.waitForScreen(World1.class);
	}

	/**
	 * Runs the change on the render thread and waits for it, so the change falls between frames
	 * and not while the game reads the same data.
	 */
	private void setData(final Runnable change) {
		get(new Callable<Object>() {
			@Override
			public Object call() {
				change.run();
				return null;
			}
		});
	}

	@Test
	public void theLavaPitOfWorldFourEndsTheGameAndNothingIsSaved() {
		setData(new Runnable() {
			@Override
			public void run() {
				// These are the values under which the test reaches World 4 and its first level;
				// nGO at 3 makes the coming game over the fourth.
				dat().ffa = 40;
				dat().pmi[3][0] = 33;
				GamePreferences.instance.nGO = 3;
				GamePreferences.instance.save();
			}
		});
		game.click("play");
		game.waitForScreen(World1.class);
		// From World 1, left leads to World 4.
		game.click("left");
		game.waitForScreen(World4.class);
		game.click("level", 0);
		game.waitForScreen(GameScreen.class);
		waitForState(0, 15);
		game.key(GLFW.GLFW_KEY_RIGHT, true);
		// Holding right walks the player into the pit; state 4 is the game over the test waits
		// for.
		waitForState(4, 25);
		game.key(GLFW.GLFW_KEY_RIGHT, false);
		// the chests before the pit were found
		assertEquals(3, WorldController.burpaPlayer.getnTreasure());
		// online, every fourth game over brings one interstitial, and the world screen comes as
		// it closes
		game.ads.online = true;
		game.tap(GLFW.GLFW_KEY_ENTER);
		game.frames(10);
		assertEquals(1, game.ads.interstitials.size());
		setData(game.ads.interstitials.get(0));
		game.waitForScreen(World4.class);
		game.frames(10);
		// Reloaded to read what the game saved after the game over.
		GamePreferences.instance.load();
		assertEquals(0, GamePreferences.instance.levelPlayed);
		// 3 + 1: the game over was counted.
		assertEquals(4, GamePreferences.instance.nGO);
		// ffa keeps its 40 and klo4[0][0] stays 0.
		assertEquals(40, dat().ffa);
		assertEquals(0, dat().klo4[0][0]);
	}

	@Test
	public void escPausesResumeGoesOnBackLeavesTheLevel() {
		// Texture and shader counts with only the menu loaded, compared again at the end.
		int[] resources = game.resources();
		play(0);
		// The launcher turns Esc into Back; in the level it pauses, giving state 2.
		game.tap(GLFW.GLFW_KEY_ESCAPE);
		waitForState(2, 5);
		game.click("resume");
		waitForState(0, 5);
		game.tap(GLFW.GLFW_KEY_ESCAPE);
		waitForState(2, 5);
		game.click("back");
		game.waitForScreen(World1.class);
		// the world screens and the level leave no textures or shaders behind
		game.tap(GLFW.GLFW_KEY_ESCAPE);
		game.waitForScreen(MenuScreen.class);
		assertArrayEquals(resources, game.resources());
	}

	@Test
	public void shopAndInfoFromPauseAskBeforeLeavingTheLevel() {
		play(0);
		game.tap(GLFW.GLFW_KEY_ESCAPE);
		waitForState(2, 5);
		game.click("shop");
		// No keeps the paused level on show.
		game.click("no");
		game.frames(10);
		assertTrue(game.screen instanceof GameScreen);
		game.click("info");
		// Yes leaves the level for the credits, and back from there goes to World 1, not to the
		// level.
		game.click("yes");
		game.waitForScreen(CreditsScreen.class);
		game.click("back");
		game.waitForScreen(World1.class);

		game.click("level", 0);
		game.waitForScreen(GameScreen.class);
		waitForState(0, 15);
		game.tap(GLFW.GLFW_KEY_ESCAPE);
		waitForState(2, 5);
		game.click("shop");
		game.click("yes");
		game.waitForScreen(ShopScreen.class);
	}

	@Test
	public void theSideMovingPlatformOfWorldTwoRisesWhenSwitchTwoTurnsOn() {
		get(new Callable<Object>() {
			@Override
			public Object call() {
				// A separate Box2D world holds just the platform body, so its update can be
				// checked alone; it is disposed at the end.
				World world = new World(new Vector2(0, -9.81f), true);
				BodyDef def = new BodyDef();
				def.type = BodyType.KinematicBody;
				// Before WorldController.s2 is 1, the platform's velocity is 1 along x; after that
				// it is 1 along y.
				SwitchPlatSideYMove platform = new SwitchPlatSideYMove(world.createBody(def), "plat34", 2);
				platform.update(1 / 60f);
				assertEquals(1f, platform.getBody().getLinearVelocity().x, 0);
				WorldController.s2 = 1;
				platform.update(1 / 60f);
				assertEquals(1f, platform.getBody().getLinearVelocity().y, 0);
				assertNotNull(platform.getAnimation());
				world.dispose();
				return null;
			}
		});
	}

	/** Stands for a level just finished, as GameScreen leaves it for the world screen. */
	private void finished(final int level, final int coins, final int ofCoins) {
		setData(new Runnable() {
			@Override
			public void run() {
				// levelPlayed and worldPlayed point the world screen at the level to count, the
				// coin figures go into abo, bmc and pdw, and nccs is cleared.
				GamePreferences prefs = GamePreferences.instance;
				prefs.load();
				prefs.levelPlayed = level;
				prefs.worldPlayed = 1;
				prefs.save();
				dat().abo = coins;
				dat().bmc = coins;
				dat().pdw = ofCoins;
				dat().nccs = 0;
			}
		});
	}

	@Test
	public void starsFollowTheShareOfCoinsCollected() {
		// Each case is {level, coins out of 10, stars}: 3 coins give 0 stars, 4 give 1, 5 and 9
		// give 2, and all 10 give 3.
		int[][] cases = {{2, 3, 0}, {3, 4, 1}, {4, 5, 2}, {5, 9, 2}, {6, 10, 3}};
		for (int[] c : cases) {
			finished(c[0], c[1], 10);
			game.click("play");
			waitForCounting();
			// The stars of level n sit at index n - 1.
			assertEquals("stars for " + c[1] + " of 10 coins", c[2], dat().ams[0][c[0] - 1]);
			game.click("back");
			game.waitForScreen(MenuScreen.class);
		}
		// ffa adds up the coins of all five runs: 3 + 4 + 5 + 9 + 10 = 31.
		assertEquals(31, dat().ffa);
	}

	@Test
	public void aChestCountsOnceAcrossReplaysAndLevelNineWaitsForTheWholeTotal() {
		setData(new Runnable() {
			@Override
			public void run() {
				// This row sums to 0+3+3+3+2+2+2+1 = 16; level 1's 3 chests bring it to 19, one
				// short of 20.
				dat().vs[0] = new int[] {0, 3, 3, 3, 2, 2, 2, 1};
			}
		});
		for (int run = 0; run < 2; run++) {
			if (run == 0) {
				play(0);
			} else {
				// The second run starts from the World 1 screen that the first run's counting left
				// on show.
				game.click("level", 0);
				game.waitForScreen(GameScreen.class);
				waitForState(0, 15);
			}
			stompSnake();
			game.key(GLFW.GLFW_KEY_RIGHT, true);
			waitForState(3, 30);
			game.key(GLFW.GLFW_KEY_RIGHT, false);
			assertEquals(3, WorldController.burpaPlayer.getnTreasure());
			game.tap(GLFW.GLFW_KEY_ENTER);
			waitForCounting();
			assertEquals(3, dat().vs[0][0]);
			// pmi[0][8] stays 100, not the 33 the first test sees when level 9 opens.
			assertEquals(100, dat().pmi[0][8]);
			// only level 1 has an open button
			assertEquals(1, (int) get(new Callable<Integer>() {
				@Override
				public Integer call() {
					return GameRun.buttons("level").size;
				}
			}));
		}
		// Coins count on every run, 10 each, making 20, while vs[0][0] stayed at 3.
		assertEquals(20, dat().ffa);
	}
}
