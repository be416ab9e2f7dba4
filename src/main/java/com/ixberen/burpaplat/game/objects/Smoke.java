/*
 * Spawns short orange smoke bursts beside a physics body and steps and draws them through a pool
 * of particle effects. The constructor loads a right- or left-facing effect and builds the pool.
 * update advances every live effect and starts one burst when the body's user data reads
 * "startsmoke". It then resets that data to "smoke", so one trigger gives one burst. draw renders
 * the effects and returns finished ones to the pool.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class Smoke {

	private ParticleEffectPool.PooledEffect smoke;
	private ParticleEffectPool effectPool;
	private Array<ParticleEffectPool.PooledEffect> activeSmoke;
	
	private ParticleEffect smokey = new ParticleEffect();

	private boolean right;
	private Vector2 pos;
	private Body body;
	
	public Smoke(Body body, String pos){
		this.body = body;
		// Copied once, so the spawn point and the viewport test stay at the body's position at
		// construction even if the body later moves.
		this.pos = new Vector2(body.getPosition());
		if(pos.equals("right")){
			right = true;
			this.smokey.load(Gdx.files.internal("particle/smoke_right_orange_short.pfx"), Gdx.files.internal("particle"));
		} else {
			right = false;
			this.smokey.load(Gdx.files.internal("particle/smoke_left_orange_short.pfx"), Gdx.files.internal("particle"));
		}
		// The pool starts with 30 effects and keeps up to 100 freed ones for reuse.
		effectPool = new ParticleEffectPool(smokey, 30, 100);
		activeSmoke = new Array<ParticleEffectPool.PooledEffect>();
	}

	public void update(float dt){
		for (ParticleEffectPool.PooledEffect effect : activeSmoke) {
  			effect.update(dt); // Update the particle effect
  		}
		//Create smoke and add with right left sides
		if(body.getUserData().equals("startsmoke")){
			smoke = effectPool.obtain();
	    	if(right){
	    		// World units are scaled to pixels by Constants.PPM, and the burst is then shifted
	    		// 50 pixels right, or 60 pixels left on the other branch.
	    		smoke.setPosition(pos.x * Constants.PPM + 50, pos.y * Constants.PPM);
	    	} else {
	    		smoke.setPosition(pos.x * Constants.PPM - 60, pos.y * Constants.PPM);
	    	}
	    	activeSmoke.add(smoke);
			body.setUserData("smoke");
		}
	}

	public void draw(SpriteBatch sb){
		// Walks backwards so that removeIndex does not shift entries that have not been visited
		// yet.
		for (int i = activeSmoke.size - 1; i >= 0; i--) {
			ParticleEffectPool.PooledEffect effect = activeSmoke.get(i);
			effect.draw(sb);
			if (effect.isComplete()) {
				effect.free(); // Put effect back into pool
				activeSmoke.removeIndex(i); // Remove effect from active array
			}
		}
	}
	
	public boolean isInViewport(){
		// Inclusive box of 8 units either side horizontally and 4.8 vertically around the player's
		// interpolated position.
		if(pos.x <= WorldController.burpaPlayer.interpos.x + 8f &&
		   pos.x >= WorldController.burpaPlayer.interpos.x - 8f &&
		   pos.y <= WorldController.burpaPlayer.interpos.y + 4.8f &&
		   pos.y >= WorldController.burpaPlayer.interpos.y - 4.8f ){
			return true;
		}
		return false;
	}

	public void dispose(){
		smokey.dispose();
	}
}
