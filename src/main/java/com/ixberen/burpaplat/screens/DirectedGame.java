/*
 * Runs one screen at a time and hands over to the next through two off-screen frame buffers.
 * setScreen prepares the incoming screen and takes input from every screen. While a change is
 * pending, render draws both screens into the buffers and lets the transition blend them. Once the
 * elapsed time reaches the transition's duration, render hides the old screen, resumes the new one
 * and gives it the input. The services from the last setScreen call are kept for the screens to
 * fetch.
 */
package com.ixberen.burpaplat.screens;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.ixberen.burpaplat.screens.transitions.ScreenTransition;
import com.ixberen.burpaplat.util.AdsController;
import com.ixberen.burpaplat.util.IGoogleServices;
import com.ixberen.burpaplat.util.IapGoogle;

/**
 * Game base that switches between AbstractGameScreens, optionally through a ScreenTransition.
 * setScreen only prepares the next screen; the switch itself (hide of the old screen, input to
 * the new one) happens in render, once the transition has run its duration.
 */
public abstract class DirectedGame implements ApplicationListener {

	/**
	 * Set by the first setScreen call, which creates the buffers and the batch; dispose frees them
	 * only while it is true, then clears it.
	 */
	private boolean init;
	private AbstractGameScreen currScreen;
	private AbstractGameScreen nextScreen;
	private FrameBuffer currFbo;
	private FrameBuffer nextFbo;
	private SpriteBatch batch;
	/**
	 * Seconds the pending change has run; setScreen resets it and render keeps it between 0 and
	 * the transition's duration.
	 */
	private float t;
	private ScreenTransition screenTransition;

	private AdsController adsController;
	private IapGoogle iap;
	private IGoogleServices googleServices;

	public void setScreen(AbstractGameScreen screen, AdsController adsController, IapGoogle iap, int banner, IGoogleServices services) {
		setScreen(screen, null, adsController, iap, banner, services);
	}

	/**
	 * banner is 1 when the banner ad should be shown with the new screen (start-up and the return
	 * from a level), 0 otherwise.
	 */
	public void setScreen(AbstractGameScreen screen, ScreenTransition screenTransition, AdsController adsController, IapGoogle iap, int banner, IGoogleServices services) {
		this.adsController = adsController;
		this.iap = iap;
		this.googleServices = services;
		if (banner == 1) {
			adsController.showBannerAd();
		}
		int w = Gdx.graphics.getWidth();
		int h = Gdx.graphics.getHeight();
		// Both buffers get the window size at the first call and keep it; resize only reaches the
		// screens.
		if (!init) {
			currFbo = new FrameBuffer(Format.RGB888, w, h, false);
			nextFbo = new FrameBuffer(Format.RGB888, w, h, false);
			batch = new SpriteBatch();
			init = true;
		}
		nextScreen = screen;
		nextScreen.show();
		nextScreen.resize(w, h);
		// The incoming screen stays paused until render switches to it and calls resume.
		nextScreen.pause();
		// No screen takes input while a change is pending, so touches reach neither screen during
		// the fade.
		Gdx.input.setInputProcessor(null);
		this.screenTransition = screenTransition;
		t = 0;
	}

	public AdsController getAdsController() {
		return adsController;
	}

	public IapGoogle getIAP() {
		return iap;
	}

	public IGoogleServices getIGoogleServices() {
		return googleServices;
	}

	@Override
	public void render() {
		float deltaTime = Gdx.graphics.getDeltaTime();
		if (nextScreen == null) {
			if (currScreen != null) currScreen.render(deltaTime);
			return;
		}
		float duration = screenTransition == null ? 0 : screenTransition.getDuration();
		// Clamping keeps the blend fraction at most 1. With a 0.75 s fade and 0.016 s frames, t
		// reaches 0.752 on the 47th frame, is clamped to 0.75, and the switch follows. A
		// transition of duration 0 switches on its first frame, so t / duration is never computed
		// with 0.
		t = Math.min(t + deltaTime, duration);
		if (screenTransition == null || t >= duration) {
			// The old screen is hidden only now, after the last blended frame.
			if (currScreen != null) currScreen.hide();
			nextScreen.resume();
			Gdx.input.setInputProcessor(nextScreen.getInputProcessor());
			currScreen = nextScreen;
			nextScreen = null;
			screenTransition = null;
		} else {
			// Both screens go on rendering during the fade, so the blend shows live frames and not
			// frozen ones.
			currFbo.begin();
			if (currScreen != null) currScreen.render(deltaTime);
			currFbo.end();
			nextFbo.begin();
			nextScreen.render(deltaTime);
			nextFbo.end();
			screenTransition.render(batch, currFbo.getColorBufferTexture(), nextFbo.getColorBufferTexture(), t / duration);
		}
	}

	@Override
	public void resize(int width, int height) {
		if (currScreen != null) currScreen.resize(width, height);
		if (nextScreen != null) nextScreen.resize(width, height);
	}

	@Override
	public void pause() {
		if (currScreen != null) currScreen.pause();
	}

	@Override
	public void resume() {
		if (currScreen != null) currScreen.resume();
	}

	@Override
	public void dispose() {
		if (currScreen != null) currScreen.hide();
		if (nextScreen != null) nextScreen.hide();
		if (init) {
			currFbo.dispose();
			nextFbo.dispose();
			batch.dispose();
			init = false;
		}
	}
}
