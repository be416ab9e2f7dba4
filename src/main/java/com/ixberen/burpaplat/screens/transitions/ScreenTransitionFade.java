/*
 * Cross-fades two screen snapshots. A single shared instance holds the duration of the latest init
 * call. render draws the current screen opaque over black, then the next one with an eased alpha.
 */
package com.ixberen.burpaplat.screens.transitions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;

/**
 * Fades the next screen in over the current one.
 */
public class ScreenTransitionFade implements ScreenTransition {

	private static final ScreenTransitionFade instance = new ScreenTransitionFade();

	private float duration;

	public static ScreenTransition init(float duration) {
		instance.duration = duration;
		return instance;
	}

	@Override
	public float getDuration() {
		return duration;
	}

	@Override
	public void render(SpriteBatch batch, Texture currScreen, Texture nextScreen, float alpha) {
		int w = currScreen.getWidth();
		int h = currScreen.getHeight();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		batch.setColor(1, 1, 1, 1);
		// frame buffer textures are upside down, hence flipY
		batch.draw(currScreen, 0, 0, w, h, 0, 0, w, h, false, true);
		// Interpolation.fade eases the progress: 0.25 becomes about 0.10, and 0.5 stays 0.5.
		batch.setColor(1, 1, 1, Interpolation.fade.apply(alpha));
		batch.draw(nextScreen, 0, 0, w, h, 0, 0, w, h, false, true);
		batch.end();
		// The opaque white tint is restored so later draws with this batch are not faded.
		batch.setColor(1, 1, 1, 1);
	}
}
