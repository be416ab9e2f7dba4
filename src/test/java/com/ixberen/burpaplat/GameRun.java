package com.ixberen.burpaplat;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWCursorPosCallback;
import org.lwjgl.glfw.GLFWKeyCallback;
import org.lwjgl.glfw.GLFWMouseButtonCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;
import com.ixberen.burpaplat.desktop.DesktopLauncher;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.screens.AbstractGameScreen;
import com.ixberen.burpaplat.screens.transitions.ScreenTransition;
import com.ixberen.burpaplat.util.AdsController;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.DummyAdsController;
import com.ixberen.burpaplat.util.DummyIGoogleServices;
import com.ixberen.burpaplat.util.IGoogleServices;
import com.ixberen.burpaplat.util.IapGoogle;

/**
 * Runs the real game through the desktop launcher in its own thread, and drives it as a player
 * would: key presses and mouse clicks go in through the window's GLFW callbacks, everything else
 * is read on the render thread.
 */
public class GameRun {

	/** The services handed to the game; records what the game asked of them. */
	public static class Services extends DummyIGoogleServices {
		public final List<String> calls = new ArrayList<String>();
		@Override public void showCoinScores() { calls.add("showCoinScores"); }
		@Override public void showTreasureScores() { calls.add("showTreasureScores"); }
	}

	public final Services services = new Services();

	/** The ads handed to the game: offline, as the stand-in, until a test puts them online. */
	public static class Ads extends DummyAdsController {
		public volatile boolean online;
		/** What each interstitial shown runs when it closes; a test closes it. */
		public final List<Runnable> interstitials = new ArrayList<Runnable>();
		@Override public boolean isInternetConnected() { return online; }
		@Override public void showInterstitialAd(Runnable then) {
			if (online) interstitials.add(then); else super.showInterstitialAd(then);
		}
	}

	public final Ads ads = new Ads();
	public volatile BurpaPlat game;
	/** The last screen handed to setScreen. */
	public volatile AbstractGameScreen screen;
	private Thread thread;
	private volatile Throwable failure;

	/** Removes the save file and the preferences, as on a new machine. */
	public static void newUser() {
		deleteAll(new File("bin"));
		deleteAll(new File(System.getProperty("user.home"), ".prefs"));
	}

	private static void deleteAll(File f) {
		File[] children = f.listFiles();
		if (children != null) for (File c : children) deleteAll(c);
		f.delete();
	}

	public GameRun start() {
		// A start in a new process has no music from an earlier run in the audio singleton.
		try {
			Field playing = AudioManager.class.getDeclaredField("playingMusic");
			playing.setAccessible(true);
			playing.set(AudioManager.instance, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		final CountDownLatch created = new CountDownLatch(1);
		game = new BurpaPlat(ads, null, services) {
			@Override
			public void create() {
				super.create();
				created.countDown();
			}

			@Override
			public void setScreen(AbstractGameScreen next, ScreenTransition transition, AdsController ads, IapGoogle iap, int banner, IGoogleServices google) {
				screen = next;
				super.setScreen(next, transition, ads, iap, banner, google);
			}
		};
		thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					DesktopLauncher.start(GameRun.this.game);
				} catch (Throwable e) {
					failure = e;
				}
			}
		});
		thread.start();
		try {
			for (int waited = 0; !created.await(100, TimeUnit.MILLISECONDS); waited += 100) {
				if (failure != null) throw new AssertionError("game failed to start", failure);
				assertTrue("game did not start", waited < 60000);
			}
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		frames(3);
		return this;
	}

	/** Asks the game to exit and waits until it has. */
	public void stop() {
		if (isRunning()) {
			Gdx.app.exit();
		}
		awaitExit();
	}

	public boolean isRunning() {
		return thread.isAlive();
	}

	public void awaitExit() {
		try {
			thread.join(30000);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		assertTrue("game did not exit", !thread.isAlive());
		if (failure != null) throw new AssertionError("game failed", failure);
	}

	/** Runs the call on the render thread and returns its result. */
	@SuppressWarnings("unchecked")
	public <T> T run(final Callable<T> call) {
		final Object[] result = new Object[2];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				try {
					result[0] = call.call();
				} catch (Throwable e) {
					result[1] = e;
				}
				done.countDown();
			}
		});
		try {
			for (int waited = 0; !done.await(50, TimeUnit.MILLISECONDS); waited += 50) {
				if (!isRunning()) throw new GameExited();
				if (waited > 30000) fail("render thread did not answer");
			}
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		if (result[1] != null) throw new AssertionError("failed on the render thread", (Throwable) result[1]);
		return (T) result[0];
	}

	/** Thrown where the game exits while a call waits for the render thread. */
	public static class GameExited extends RuntimeException {
	}

	/** Lets n frames pass, fewer where the game exits meanwhile. */
	public void frames(int n) {
		try {
			for (int i = 0; i < n; i++) {
				run(new Callable<Object>() {
					@Override
					public Object call() {
						return null;
					}
				});
			}
		} catch (GameExited e) {
			// the game has ended, so no frames are left to wait for
		}
	}

	/** The textures and shader programs that are loaded now; on any thread. */
	public int[] resources() {
		return run(new Callable<int[]>() {
			@Override
			public int[] call() {
				return new int[] {Texture.getNumManagedTextures(), ShaderProgram.getNumManagedShaderPrograms()};
			}
		});
	}

	/** Waits, frame after frame, until the condition holds. */
	public void waitFor(String what, float seconds, Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (!run(condition)) {
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + " on " + screen.getClass().getSimpleName());
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Waits until the given screen is the one on show and has the input. */
	public void waitForScreen(final Class<? extends AbstractGameScreen> type) {
		waitFor(type.getSimpleName(), 20, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return type.isInstance(screen) && Gdx.input.getInputProcessor() == screen.getInputProcessor()
						&& screen.getInputProcessor() != null;
			}
		});
	}

	private static Object callback(String name) throws Exception {
		Field f = DefaultLwjgl3Input.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(Gdx.input);
	}

	private static long window() {
		return ((Lwjgl3Graphics) Gdx.graphics).getWindow().getWindowHandle();
	}

	/** Presses (or releases) a key of the keyboard, GLFW key code. */
	public void key(final int glfwKey, final boolean down) {
		run(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				((GLFWKeyCallback) callback("keyCallback")).invoke(window(), glfwKey, 0,
						down ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE, 0);
				return null;
			}
		});
		frames(3);
	}

	/** Presses and releases a key. */
	public void tap(int glfwKey) {
		key(glfwKey, true);
		key(glfwKey, false);
	}

	/** Clicks with the mouse at a point of the window (pixels, y down). */
	public void click(final float x, final float y) {
		run(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				((GLFWCursorPosCallback) callback("cursorPosCallback")).invoke(window(), x, y);
				GLFWMouseButtonCallback button = (GLFWMouseButtonCallback) callback("mouseButtonCallback");
				button.invoke(window(), GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_PRESS, 0);
				button.invoke(window(), GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_RELEASE, 0);
				return null;
			}
		});
		frames(3);
	}

	/** The buttons on screen drawn with the given skin style, in stage order; on the render thread. */
	public static Array<Button> buttons(String style) {
		Stage stage = (Stage) Gdx.input.getInputProcessor();
		Array<Button> found = new Array<Button>();
		buttons(stage.getRoot(), Assets.instance.menu.burpaskin.get(style, ButtonStyle.class), found);
		return found;
	}

	/** Clicks the index-th button (in stage order) drawn with the given skin style. */
	public void click(final String style, final int index) {
		waitFor(style + " to take clicks", 10, new Callable<Boolean>() {
			@Override
			public Boolean call() {
				Array<Button> found = buttons(style);
				if (found.size <= index) return false;
				for (Actor a = found.get(index); a != null; a = a.getParent()) {
					if (a.getTouchable() == Touchable.disabled) return false;
				}
				return true;
			}
		});
		Vector2 at = run(new Callable<Vector2>() {
			@Override
			public Vector2 call() {
				Array<Button> found = buttons(style);
				if (found.size <= index) throw new AssertionError("no button " + style + " #" + index + " on screen");
				Stage stage = (Stage) Gdx.input.getInputProcessor();
				Button b = found.get(index);
				Vector2 v = b.localToStageCoordinates(new Vector2(b.getWidth() / 2, b.getHeight() / 2));
				return stage.stageToScreenCoordinates(v);
			}
		});
		click(at.x, at.y);
	}

	public void click(String style) {
		click(style, 0);
	}

	private static void buttons(Group group, ButtonStyle style, Array<Button> found) {
		SnapshotArray<Actor> children = group.getChildren();
		for (Actor a : children) {
			if (a instanceof Button && ((Button) a).getStyle() == style) found.add((Button) a);
			if (a instanceof Group) buttons((Group) a, style, found);
		}
	}
}
