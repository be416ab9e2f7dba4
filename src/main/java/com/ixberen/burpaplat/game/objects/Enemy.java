/*
 * Drives a Box2D-bodied walking enemy through a life cycle keyed on its body's user-data string.
 * While alive, each update pushes it at a fixed horizontal speed in whichever direction it
 * currently faces. When the body is tagged "death", it plays a hit sound and becomes not alive.
 * The next update swaps in the dead texture, changes its collision filter, lets it fall and retags
 * the body "remove". Once state time reaches 1.5, a non-zombie body is deactivated and the object
 * stops updating and drawing.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.Constants;

public class Enemy extends DynamicGameObject{
	
	protected boolean right;
	protected TextureRegion dead;
	protected Animation<TextureRegion> walking;
	protected float linX;
	protected float maxXVel;
	protected boolean isAlive;
	private boolean zombie;
	protected Filter deathFilter;
	protected boolean gone;

	public Enemy(Body body, float maxXvel, boolean zombie) {
		super(body);

		// Only the magnitude is kept; the sign of the velocity is taken from the right flag in
		// handleVelocity.
		this.maxXVel=Math.abs(maxXvel);
		setAlive(true);
		this.zombie=zombie;
		deathFilter= new Filter();
		deathFilter.categoryBits=Constants.BIT_SNAKE;
		deathFilter.maskBits=Constants.BIT_NOTHING;
		
		gone=false;
	}
	
	public void update(float dt) {
	
		// gone is set only by checkForDeath, after which the enemy is frozen and invisible.
		if(!gone){
			
		super.update(dt);
		checkForDirection();
		
		if(isAlive)
		handleVelocity(dt);
			
		else
			handleDeath();
		
		checkForDeath();
		}

	}
	
	public void handleDeath(){
		
		
				// Comparing against the dead texture makes this block run once, because
				// setTextureRegion(dead) below makes the test false afterwards.
				if(getTextureRegion()!= dead){
				
				// The body must have at least four fixtures, or get(3) throws.
				body.getFixtureList().get(0).setFilterData(deathFilter);
				body.getFixtureList().get(1).setFilterData(deathFilter);
				body.getFixtureList().get(2).setFilterData(deathFilter);
				body.getFixtureList().get(3).setFilterData(deathFilter);
				
				if(WorldController.cl.isKilledSnake()){
					WorldController.cl.setKilledSnake(false);
				}
				resetAnimation();	
				setTextureRegion(dead);				
				body.setGravityScale(1.0f);				
				body.setLinearVelocity(linX,-0.5f);
				
				// The "remove" tag ends the "death" branch of checkForDeath and arms its
				// deactivation branch.
				getBody().setUserData("remove");
				
			}
				
				
	}
	
	private void checkForDirection(){
		
		linX=body.getLinearVelocity().x;
		
		// A velocity of exactly zero leaves right unchanged, so a stopped enemy keeps its last
		// facing.
		if(linX>0)
		{
			right=true;
		}
		else if(linX<0){
			
			right=false;
		}
	}
	
	@Override
	public void draw(SpriteBatch sb) {
				
		if(!gone){
		if(getAnimation()!=null){
			TextureRegion reg= getAnimation().getKeyFrame(getStateTime(),true);
			// When facing left, drawing starts at the right edge with a negative width, which
			// mirrors the sprite horizontally.
			sb.draw(reg, (right ? interpos.x*Constants.PPM-width/2 : interpos.x*Constants.PPM+width/2),
					interpos.y*Constants.PPM-height/2, (right ? width : -width),height);
		}
		else{
			TextureRegion reg=getTextureRegion();
			sb.draw(reg, (right ? interpos.x*Constants.PPM-width/2 : interpos.x*Constants.PPM+width/2),
					interpos.y*Constants.PPM-height/2, (right ? width : -width),height);
		}
		}
		
	}
	
	public void checkForDeath(){
		
		// The isAlive test makes the hit sound play only once, even if the tag stays "death" for
		// several frames.
		if((getBody().getUserData()).equals("death") && isAlive ){
		
			  	AudioManager.instance.play(Assets.instance.sounds.enemyhit);
				setAlive(false);
			}
	
		
		else if((getBody().getUserData()).equals("remove") && getStateTime()>=1.5f && zombie==false){
			
			body.setLinearVelocity(0,0);
			body.setActive(false);
			body.setAwake(false);
			gone=true;
			
		}
		
	}
	
	public void handleVelocity(float dt){
		
		// The velocity is rewritten only when the speed has drifted, for example after a collision
		// slowed it from 1.2 to 0.9; vertical velocity is kept.
		if(Math.abs(linX)!=maxXVel){
					
			if(right)
				getBody().setLinearVelocity(maxXVel, getBody().getLinearVelocity().y);
			else
				getBody().setLinearVelocity(-maxXVel,getBody().getLinearVelocity().y);
		}
		
		
	}
	
	public void initWalkingAnimation(Animation<TextureRegion> animation){
		this.walking=animation;
	}
	
	public void initDeadTexture(TextureRegion tr){
		this.dead=tr;
	}

	public boolean isAlive() {
		return isAlive;
	}

	public void setAlive(boolean isAlive) {
		this.isAlive = isAlive;
	}

}
