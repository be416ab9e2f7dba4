/*
 * Snake enemy that starts lazy, wearing a nightcap and pausing every few seconds, and needs two
 * hits to die. The first "death" user data wakes it, drops the cap and makes it a normal walker;
 * the second kills it. handleVelocity picks between the parent's walk and the rest phases in
 * stopAndChill. handleDeath shows the dead texture and marks the body "remove", and checkForDeath
 * then deactivates it once the state time reaches 1.5.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.Constants;

public class LazySnake extends Enemy{

	private boolean lazy;
	private Animation<TextureRegion> lazyWalking;
	private TextureRegion nightcap;
	private boolean rest;
	private boolean slowdown;
	private boolean startup;
	private float captime;
	private float stoptime;
	private float posx;
	private int time;
	private float linY;
	
	public LazySnake(Body body) {
		super(body, 1.0f, false);
		initWalkingAnimation(Assets.instance.snakewalk.runright);
		initDeadTexture(Assets.instance.snakewalk.rightdead);
		lazyWalking = Assets.instance.snakewalk.lazyRight;
		nightcap = Assets.instance.snakewalk.nightcap;
		setAnimation(walking);
		rest = false;
		lazy = true;
	}
	
	public void draw(SpriteBatch sb){
		
		super.draw(sb);
		
		// The cap is offset 3 pixels toward the facing side and mirrored with a negative width
		// when the snake faces left.
		if(lazy){
			sb.draw(nightcap, right ? interpos.x * Constants.PPM - 3.0f : interpos.x * Constants.PPM + 3.0f, interpos.y * Constants.PPM - 6.0f, right ? nightcap.getRegionWidth() : -nightcap.getRegionWidth(), nightcap.getRegionHeight());
		}
		else if(!lazy && captime < 3.0f){
			drawFallingCap(sb);
		}
	}
	
	private void drawFallingCap(SpriteBatch sb){
		
		// posx keeps the x where the snake woke, so the cap falls straight down at 200 pixels per
		// unit of captime while following the snake's current y; it stops being drawn at 3.
		sb.draw(nightcap, right ? posx * Constants.PPM - 3.0f : posx * Constants.PPM + 3.0f, interpos.y * Constants.PPM - 6.0f - captime * 200f, right ? nightcap.getRegionWidth() : -nightcap.getRegionWidth(), nightcap.getRegionHeight());
	}
	
	public void checkForDeath(){
		
		// The order matters: a lazy snake hit with "death" is only woken by the third branch. Its
		// user data then becomes "notlazysnake", so the same hit isn't read again.
		if(getBody().getUserData().equals("death") && isAlive && !lazy){
			AudioManager.instance.play(Assets.instance.sounds.enemyhit);
			setAlive(false);
		}
		else if(getBody().getUserData().equals("remove") && getStateTime() >= 1.5f){
			
			body.setLinearVelocity(0.0f, 0.0f);
			body.setActive(false);
			body.setAwake(false);
			gone = true;
		}
		else if(getBody().getUserData().equals("death") && isAlive && lazy){
			AudioManager.instance.play(Assets.instance.sounds.enemyhit);
			getBody().setUserData("notlazysnake");
			if(WorldController.cl.isKilledSnake())
				WorldController.cl.setKilledSnake(false);
			
			if(getAnimation() != walking){
				setAnimation(walking);
			}
			posx = interpos.x;
			lazy = false;
			rest = false;
		}
		else if(!lazy && captime < 3.0f){
			updateCaptime();
		}
	}
	
	private void updateCaptime(){
		// checkForDeath takes no dt, so the cap timer reads the frame delta from Gdx.graphics.
		captime += Gdx.graphics.getDeltaTime();
	}
	
	public void handleVelocity(float dt){
		
		time = (int) getStateTime();
		linY = body.getLinearVelocity().y;
		// A rest starts when the whole part of the state time is a nonzero multiple of 3 and the
		// vertical speed is below 0.1, for example between 3.0 and 3.99. It lasts until
		// stopAndChill ends it and resets the state time.
		if(lazy && !rest && time != 0 && time % 3 == 0 && linY < 0.1f){
			slowdown = true;
			rest = true;
		}
			
			if(!rest){
				super.handleVelocity(dt);
			}
			else if(rest){
				stopAndChill(dt);
			}	
	}
	
	public void handleDeath(){
		
		// The texture check makes this run once, and all four fixtures get the death filter.
		if(getTextureRegion() != dead){
			getBody().getFixtureList().get(0).setFilterData(deathFilter);
			getBody().getFixtureList().get(1).setFilterData(deathFilter);
			getBody().getFixtureList().get(2).setFilterData(deathFilter);
			getBody().getFixtureList().get(3).setFilterData(deathFilter);
			if(WorldController.cl.isKilledSnake()){
				WorldController.cl.setKilledSnake(false);
			}
			resetAnimation();
			setTextureRegion(dead);
			getBody().setUserData("remove");
		}
	}
	
	/**
	 * Rest runs in phases. Slowdown brakes linX by 0.05 per frame toward zero, then waits until
	 * stoptime reaches 1. Startup then speeds up by 0.05 per frame in the facing direction up to
	 * maxXVel, which ends the rest and resets the state time.
	 */
	private void stopAndChill(float dt){
		
		if(slowdown && linX > 0.1f){
			getBody().setLinearVelocity(linX - .05f, linY);
		}
		else if(slowdown && linX < -0.1f){
			getBody().setLinearVelocity(linX + .05f, linY);
		}
		else if(slowdown && stoptime < 1.0f && linX == 0.0f){
			stoptime += dt;
		}
		else if(slowdown && stoptime >= 1.0f){
			startup = true;
			slowdown = false;
			stoptime = 0.0f;
		}
		else if(startup && linX > -maxXVel && !right){
			setAnimation(walking);
			getBody().setLinearVelocity(linX - .05f, linY);
		}
		else if(startup && linX < maxXVel && right){
			setAnimation(walking);
			getBody().setLinearVelocity(linX + .05f, linY);
		}
		else if(startup && linX > -maxXVel && !right){
			
			getBody().setLinearVelocity(linX - .05f, linY);
		}
		else if(startup && linX < maxXVel && right){
			
			getBody().setLinearVelocity(linX + .05f, linY);
		}
		else if(startup && Math.abs(linX) >= maxXVel){
			setStateTime(0.0f);
			rest = false;
			startup = false;
		}
		// Once braking brings the speed within ±0.1, the velocity snaps to zero and the lazy
		// animation starts; the animation check limits this to once per rest.
		if(slowdown && linX <= 0.1f && linX >= -0.1f){
			if(getAnimation() != lazyWalking){
			getBody().setLinearVelocity(0.0f, linY);
			setAnimation(lazyWalking);
			}
		}
	}
}
