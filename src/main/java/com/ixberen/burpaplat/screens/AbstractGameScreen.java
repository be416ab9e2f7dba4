/*
 * Base for the game's screens: subclasses supply drawing, sizing, show and hide, and the input
 * processor to make active, while pause and resume forward to the game's ads controller and
 * dispose releases the shared Assets instance.
 */
package com.ixberen.burpaplat.screens;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.ixberen.burpaplat.game.Assets;

public abstract class AbstractGameScreen implements Screen {

	protected DirectedGame game;
	
	public AbstractGameScreen(DirectedGame game) {
		this.game = game;
	}
	
	public abstract void render(float deltaTime);
	public abstract void resize(int width, int height);
	public abstract void show();
	public abstract void hide();
	public abstract InputProcessor getInputProcessor();
	
	public void pause() {
		game.getAdsController().pauseAds();
	}
	
	public void resume() {
		if(Assets.instance == null) {
			Assets.instance.init(new AssetManager());
		}
		game.getAdsController().resumeAds();
	}

	@Override
	public void dispose() {
		Assets.instance.dispose();
	}
	
}
