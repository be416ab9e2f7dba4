/*
 * Snake walking right across a loading screen: update adds up time, and draw places the looping
 * walk frame at a time-driven x and y 230, scaled by 1.5 around its origin.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ixberen.burpaplat.game.Assets;

public class LoadingSnake{
	
	private Animation<TextureRegion> snakewalk; //snake walking right animation
	
	private float time;
	private float speed;
	
	public LoadingSnake(){
		snakewalk = Assets.instance.snakewalk.runright;
		snakewalk.setPlayMode(Animation.PlayMode.LOOP);
		time = 0;
		speed = 115.38461f;
	}
	
	public void update(float delta){
		time += delta;
	}
	
	public void draw(SpriteBatch batch, float delta){
		batch.draw(snakewalk.getKeyFrame(time), getX(delta), 230, 25, 16, 50, 33, 1.5f, 1.5f, 0);
	}
	
	private float getX(float delta){
		// x grows by speed per second of time, so after one second it is about 115.4 plus the
		// current frame delta.
		return delta + speed * time;
	}
}
