/*
 * Drives a freshly reset game through the main menu and checks what its buttons and keys do:
 * quitting by back or Esc, the sound toggle and how it lasts across a restart, the credits round
 * trip, the two leaderboard calls and the shop round trip. Each test starts from GameRun.newUser
 * and a new GameRun that has reached the MenuScreen. Tests that restart stop the old run before
 * starting another, and the field then holds the new run, which @After stops.
 */
package com.ixberen.burpaplat.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

import com.ixberen.burpaplat.GameRun;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.GamePreferences;

/**
 * The menu's jobs, from the start a new user gets.
 */
public class MenuJobsTest {

	private GameRun game;

	@Before
	public void firstStart() {
		GameRun.newUser();
		game = new GameRun().start();
		game.waitForScreen(MenuScreen.class);
	}

	@After
	public void quit() {
		game.stop();
	}

	/**
	 * True only when the audio manager's current music is the menu track and that track also
	 * reports it is playing, so a selected but stopped track counts as not playing.
	 */
	private boolean menuMusicPlays() {
		return game.run(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return AudioManager.instance.getPlayingMusic() == Assets.instance.music.menu_music
						&& Assets.instance.music.menu_music.isPlaying();
			}
		});
	}

	@Test
	public void startShowsTheMenuCreatesTheSaveAndPlaysMusic() {
		assertTrue(new File("bin/graphics.json").exists());
		// A new save holds 33 in the first pmi entry, the same value CameraFinderTest expects
		// after a fresh load.
		assertEquals(33, CameraFinder.instance.getDat().pmi[0][0]);
		game.frames(5);
		assertTrue(menuMusicPlays());
	}

	@Test
	public void backButtonQuits() {
		game.click("back");
		game.awaitExit();
	}

	@Test
	public void escQuits() {
		game.tap(GLFW.GLFW_KEY_ESCAPE);
		game.awaitExit();
	}

	@Test
	public void soundOffIsKeptAfterRestart() {
		game.frames(5);
		// Clicking "soundon" turns sound off; afterwards no "soundon" button is left, and the
		// restarted game turns sound back on through "soundoff".
		game.click("soundon");
		assertFalse(GamePreferences.instance.sound);
		// the button changes its icon, with no earlier one left under it
		assertEquals(0, (int) game.run(new Callable<Integer>() {
			@Override
			public Integer call() {
				return GameRun.buttons("soundon").size;
			}
		}));
		assertFalse(menuMusicPlays());
		game.stop();

		// The new run skips newUser, so the sound setting comes from what the first run saved and
		// the menu music must stay silent.
		game = new GameRun().start();
		game.waitForScreen(MenuScreen.class);
		game.frames(5);
		assertFalse(menuMusicPlays());
		game.click("soundoff");
		assertTrue(GamePreferences.instance.sound);
		game.frames(2);
		assertTrue(menuMusicPlays());
	}

	@Test
	public void creditsOpenAndBackReturns() {
		game.click("info");
		game.waitForScreen(CreditsScreen.class);
		game.click("back");
		game.waitForScreen(MenuScreen.class);
	}

	@Test
	public void leaderboardButtonsReachTheServices() {
		game.click("btnHsCoin");
		game.click("btnHsTr");
		// services.calls records each leaderboard request in order, so the two menu clicks give
		// exactly these entries and the credits screen's coin button adds a third at index 2.
		assertEquals("[showCoinScores, showTreasureScores]", game.services.calls.toString());
		game.click("info");
		game.waitForScreen(CreditsScreen.class);
		game.click("btnHsCoin");
		assertEquals("showCoinScores", game.services.calls.get(2));
	}

	@Test
	public void shopOpensFromTheMenuAndBackReturns() {
		// the menu after the last level of the game plays fireworks
		game.run(new Callable<Object>() {
			@Override
			public Object call() {
				// The flag is set and saved before leaving for the shop, so the menu built on
				// return reads it; the checks below then require that menu to be a new MenuScreen
				// instance.
				GamePreferences.instance.vwg = true;
				GamePreferences.instance.save();
				return null;
			}
		});
		AbstractGameScreen menu = game.screen;
		game.click("shop");
		game.waitForScreen(ShopScreen.class);
		game.click("back");
		game.waitForScreen(MenuScreen.class);
		assertTrue(game.screen != menu);
		assertSame(MenuScreen.class, game.screen.getClass());

		// the shop and the menu leave no textures or shaders behind
		int[] resources = game.resources();
		game.click("shop");
		game.waitForScreen(ShopScreen.class);
		game.click("back");
		game.waitForScreen(MenuScreen.class);
		assertArrayEquals(resources, game.resources());
	}
}
