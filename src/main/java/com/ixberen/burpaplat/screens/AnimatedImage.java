/*
 * An Image whose picture follows an Animation, advancing elapsed time on each act call unless
 * holdTime is set.
 */
package com.ixberen.burpaplat.screens;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AnimatedImage extends Image {
	protected Animation<TextureRegion> animation = null;
	protected float stateTime = 0.0f;
	protected int length = 0;
	protected int count = 0;
	protected boolean holdTime;

	public AnimatedImage (Animation<TextureRegion> animation) {
		super(animation.getKeyFrame(0));
		this.animation = animation;
	}

	public void act (float delta) {
		if(!holdTime)
			stateTime += delta;
		((TextureRegionDrawable)(this.getDrawable())).setRegion(animation.getKeyFrame(stateTime,true));
		super.act(delta);
	}

	public void setAnimation(Animation<TextureRegion> animation){
		this.animation = animation;
		stateTime = 0;
		holdTime = false;
	}
}
