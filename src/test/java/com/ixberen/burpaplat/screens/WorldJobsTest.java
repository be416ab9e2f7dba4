/*
 * Walks a fresh game from the menu into World1 and checks the world screens: the arrow cycle
 * through four worlds, the back and Esc exits, each world's level prices, paying for the first
 * locked level with exact, declined and too few coins, and the shop trip. Helpers read the current
 * screen as a WorldScreens, set ffa inside the game through game.run, and poll for the pay or
 * no-cash window to reach a stage. The paid unlock is checked again in a new run after stop.
 */
package com.ixberen.burpaplat.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.ixberen.burpaplat.GameRun;
import com.ixberen.burpaplat.util.CameraFinder;

/**
 * The world screens' jobs: choosing a world, paying for levels, the shop.
 */
public class WorldJobsTest {

	private GameRun game;

	@Before
	public void firstStartToWorld1() {
		GameRun.newUser();
		game = new GameRun().start();
		game.waitForScreen(MenuScreen.class);
		game.click("play");
		game.waitForScreen(World1.class);
	}

	@After
	public void quit() {
		game.stop();
	}

	private WorldScreens world() {
		return (WorldScreens) game.screen;
	}

	/**
	 * ffa is the balance the pay window charges: with 50 coins a cost of 50 leaves 0, so tests use
	 * it to put the balance at, above or below the first price.
	 */
	private void setCoins(final int coins) {
		game.run(new Callable<Object>() {
			@Override
			public Object call() {
				CameraFinder.instance.getDat().ffa = coins;
				return null;
			}
		});
	}

	/**
	 * Polls windowShown through waitFor with a limit of 10 until the chosen window is on a stage.
	 */
	private void waitForWindow(final boolean pay) {
		game.waitFor(pay ? "the pay window" : "the no-cash window", 10, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return windowShown(pay);
			}
		});
	}

	/**
	 * A window counts as shown only when it exists and is attached to a stage, so a window that
	 * was created and then removed reads as closed; this is how the yes, no and continue clicks
	 * are checked.
	 */
	private boolean windowShown(boolean pay) {
		Window w = pay ? world().paywindow : world().nocashwindow;
		return w != null && w.getStage() != null;
	}

	/**
	 * Right after the click no input processor is set while the fade runs; the world is awaited
	 * only after that check.
	 */
	private void goTo(String arrow, Class<? extends WorldScreens> world) {
		game.click(arrow);
		// the fade runs before the new world takes the input
		assertNull(Gdx.input.getInputProcessor());
		game.waitForScreen(world);
	}

	@Test
	public void arrowsStepThroughTheWorldsAndBackReturnsToTheMenu() {
		// Four steps right bring World1 back, so the arrows wrap, and one step left from World1
		// goes to World4.
		goTo("right", World2.class);
		goTo("right", World3.class);
		goTo("right", World4.class);
		goTo("right", World1.class);
		goTo("left", World4.class);
		game.click("back");
		game.waitForScreen(MenuScreen.class);
	}

	@Test
	public void escReturnsToTheMenu() {
		game.tap(GLFW.GLFW_KEY_ESCAPE);
		game.waitForScreen(MenuScreen.class);
	}

	@Test
	public void eachWorldHasItsLevelCosts() {
		// Each world lists eight costs in two groups of four, the second group dearer; World1's
		// first locked level costs 50.
		assertEquals("[50, 50, 50, 50, 75, 75, 75, 75]", world().levelcosts.toString());
		goTo("right", World2.class);
		assertEquals("[100, 100, 100, 100, 125, 125, 125, 125]", world().levelcosts.toString());
		goTo("right", World3.class);
		assertEquals("[150, 150, 150, 150, 175, 175, 175, 175]", world().levelcosts.toString());
		goTo("right", World4.class);
		assertEquals("[200, 200, 200, 200, 250, 250, 250, 250]", world().levelcosts.toString());
	}

	@Test
	public void payingExactlyTheCostUnlocksTheLevelForGood() {
		setCoins(50);
		// Index 0 picks the first "levellocked" button in World1, whose price of 50 matches the
		// coins set above.
		game.click("levellocked", 0);
		waitForWindow(true);
		game.click("yes");
		assertFalse(windowShown(true));
		assertEquals(0, CameraFinder.instance.getDat().ffa);
		// Paying also writes 33 to pmi[0][1], the value a new save holds in pmi[0][0].
		assertEquals(33, CameraFinder.instance.getDat().pmi[0][1]);
		assertTrue(world().l2);
		game.stop();

		// The new run skips newUser, so l2 and the zero balance must come from the saved file.
		game = new GameRun().start();
		game.waitForScreen(MenuScreen.class);
		game.click("play");
		game.waitForScreen(World1.class);
		assertTrue(world().l2);
		assertEquals(0, CameraFinder.instance.getDat().ffa);
	}

	@Test
	public void noClosesThePayWindowWithoutCharging() {
		setCoins(120);
		game.click("levellocked", 0);
		waitForWindow(true);
		game.click("no");
		assertFalse(windowShown(true));
		assertEquals(120, CameraFinder.instance.getDat().ffa);
		assertFalse(world().l2);
	}

	@Test
	public void tooFewCoinsShowTheWindowSayingSo() {
		// 49 is one below the cost of 50, so only the no-cash window appears, and closing it
		// leaves the balance and the lock unchanged.
		setCoins(49);
		game.click("levellocked", 0);
		waitForWindow(false);
		assertFalse(windowShown(true));
		game.click("continue");
		assertFalse(windowShown(false));
		assertEquals(49, CameraFinder.instance.getDat().ffa);
		assertFalse(world().l2);
	}

	@Test
	public void shopOpensFromAWorldAndBackReturnsThere() {
		goTo("right", World2.class);
		game.click("shop");
		game.waitForScreen(ShopScreen.class);
		game.click("back");
		game.waitForScreen(World2.class);
	}

	@Test
	public void aPurchaseIsRefusedAndUnlocksNothing() {
		game.click("shop");
		game.waitForScreen(ShopScreen.class);
		// Index 2 picks the third "shopbox" button; after yes then no, the test expects drt at 68
		// and pmi[0][1] at 100, read once the menu has run three frames.
		game.click("shopbox", 2);
		game.waitFor("the question", 10, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return GameRun.buttons("yes").size > 0;
			}
		});
		game.click("yes");
		game.click("no");
		game.click("back");
		game.waitForScreen(World1.class);
		game.click("back");
		game.waitForScreen(MenuScreen.class);
		game.frames(3);
		assertEquals(68, CameraFinder.instance.getDat().drt);
		assertEquals(100, CameraFinder.instance.getDat().pmi[0][1]);
	}
}
