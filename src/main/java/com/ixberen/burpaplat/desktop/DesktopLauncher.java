package com.ixberen.burpaplat.desktop;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.ixberen.burpaplat.BurpaPlat;
import com.ixberen.burpaplat.util.Constants;

/**
 * Desktop start: the game with the dummy ads, billing and sign-in services, in an 800x480
 * window. Esc stands in for Android's back key, which every screen polls.
 */
public class DesktopLauncher {

	public static void main(String[] arg) {
		start(new BurpaPlat(null, null, null));
	}

	/**
	 * Runs the game until it exits.
	 */
	public static void start(ApplicationListener game) {
		new Lwjgl3Application(game, config()) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public int getGdxKeyCode(int lwjglKeyCode) {
						int keyCode = super.getGdxKeyCode(lwjglKeyCode);
						return keyCode == Keys.ESCAPE ? Keys.BACK : keyCode;
					}
				};
			}
		};
	}

	private static Lwjgl3ApplicationConfiguration config() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(Constants.TITLE);
		config.setWindowedMode(800, 480);
		config.setResizable(false);
		return config;
	}
}
