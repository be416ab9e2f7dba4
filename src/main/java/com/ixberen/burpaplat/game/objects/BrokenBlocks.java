/*
 * Drives a block made of four physics bodies that flies apart when any one is touched. update
 * reads each body's first fixture user data as state: a touch changes their collision filter, then
 * the pieces are pushed outward on a falling arc, faded, marked "remove", and finally stopped and
 * flagged gone. draw shows one 16 by 16 tile at each piece's pixel position with the current fade
 * alpha.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.Constants;

public class BrokenBlocks {
    private float Yvel, Yvel2, Yvel3, Yvel4, time;
    private Body body,body2,body3,body4;
    private float posx1, posx2, posx3, posx4;
    private float posy1, posy2, posy3, posy4;
    private boolean gone;
	private boolean fadeout;
	private float fadeTimeAlpha;
	private boolean touched;
	private TextureRegion brokenblock;
	private Filter brokenblocksfilter;
    
    public BrokenBlocks(Body body, Body body2, Body body3, Body body4, int world){
    	this.body=body;
    	this.body2=body2;
    	this.body3=body3;
    	this.body4=body4;
    	
    	// Pixel positions minus 8, half the 16-pixel tile, so each tile is drawn centred on its
    	// body.
    	posx1 = body.getPosition().x * Constants.PPM - 8;
		posx2 = body2.getPosition().x * Constants.PPM - 8;
		posx3 = body3.getPosition().x * Constants.PPM - 8;
		posx4 = body4.getPosition().x * Constants.PPM - 8;
		
		posy1 = body.getPosition().y * Constants.PPM - 8;
		posy2 = body2.getPosition().y * Constants.PPM - 8;
		posy3 = body3.getPosition().y * Constants.PPM - 8;
		posy4 = body4.getPosition().y * Constants.PPM - 8;
		
		gone = false;
		// Once broken, the pieces move to the coin category and keep only ground in their mask, so
		// they can collide with nothing outside the ground category.
		brokenblocksfilter = new Filter();
		brokenblocksfilter.categoryBits = Constants.BIT_COINS;
		brokenblocksfilter.maskBits = Constants.BIT_GROUND;
		fadeTimeAlpha = 1;
		setTouched(false);
		
		switch(world){
		case 1:
			// split(16, 16)[0][0] keeps only the top-left 16 by 16 tile of the world's sheet.
			brokenblock = Assets.instance.blocks.brokenblockworld1.split(16, 16)[0][0];
			break;
		case 2:
			brokenblock = Assets.instance.blocks.brokenblockworld2.split(16, 16)[0][0];
			break;
		case 3:
			brokenblock = Assets.instance.blocks.brokenblockworld3.split(16, 16)[0][0];
			break;
		case 4:
			brokenblock = Assets.instance.blocks.brokenblockworld4.split(16, 16)[0][0];
			break;
		default:
			break;
		}
    }

    public void update(float dt){
    	if(gone)
    		return;
    	
    	// Any of the four fixtures flagged "touched" starts the break once; touched then stays
    	// true until the fade completes, so this branch is skipped meanwhile.
    	if(!touched && (body.getFixtureList().get(0).getUserData().equals("touched") || 
    			body3.getFixtureList().get(0).getUserData().equals("touched") || body2.getFixtureList().get(0).getUserData().equals("touched")
    			|| body4.getFixtureList().get(0).getUserData().equals("touched"))){
    		setTouched(true);
    		
    		body.getFixtureList().get(0).setFilterData(brokenblocksfilter);
    		body2.getFixtureList().get(0).setFilterData(brokenblocksfilter);
    		body3.getFixtureList().get(0).setFilterData(brokenblocksfilter);
    		body4.getFixtureList().get(0).setFilterData(brokenblocksfilter);

    	} else if(touched){
    		
    		// time is total seconds since the break, not the frame delta, and drives both the arc
    		// and the 0.15 s delay before fading.
    		time+=dt;
    		updateYvel(0.5f,0.5f,0.5f,0.5f, time);
    		moveblocks();
    		if(time>=0.15f){
    			updateFadeTimeAlpha(dt);
    			fadeout = true;
    			// updateFadeTimeAlpha sets exactly 0, so this fires once; clearing touched sends
    			// the next update to the last branch, which sees "remove" on the first body.
    			if(fadeTimeAlpha == 0){ 
    				body.getFixtureList().get(0).setUserData("remove");
    				body2.getFixtureList().get(0).setUserData("remove");
    				body3.getFixtureList().get(0).setUserData("remove");
    				body4.getFixtureList().get(0).setUserData("remove");
    				setTouched(false);

    			}
    		}
    			
    	}else if(body.getFixtureList().get(0).getUserData().equals("remove")){
    		body.setLinearVelocity(0, 0);
    		body2.setLinearVelocity(0, 0);
    		body3.setLinearVelocity(0, 0);
    		body4.setLinearVelocity(0, 0);
    		gone = true;
    	}
    }
    
    public void draw(SpriteBatch batch){

    	if(gone) return;
    		
    	if(fadeout)
    		batch.setColor(1, 1, 1, fadeTimeAlpha);
    	
    	
    	batch.draw(brokenblock, posx1, posy1);
    	batch.draw(brokenblock, posx2, posy2);
    	batch.draw(brokenblock, posx3, posy3);
    	batch.draw(brokenblock, posx4, posy4);
    	
		if(fadeout)
			batch.setColor(1, 1, 1, 1);

    }
    
    private void moveblocks(){
    	
    
    	
    	// All pieces share one vertical speed, with horizontal speeds -1, -2, 1 and 2, so they
    	// spread to both sides.
    	body.setLinearVelocity(-1, Yvel4);
    	body2.setLinearVelocity(-2, Yvel2);
    	body3.setLinearVelocity(1, Yvel3);
    	body4.setLinearVelocity(2, Yvel);
    	
    	// Pixel positions are refreshed only here, so draw keeps the last values once the pieces
    	// stop.
    	posx1 = body.getPosition().x * Constants.PPM - 8;
    	posx2 = body2.getPosition().x * Constants.PPM - 8;
    	posx3 = body3.getPosition().x * Constants.PPM - 8;
    	posx4 = body4.getPosition().x * Constants.PPM - 8;
    	
    	posy1 = body.getPosition().y * Constants.PPM - 8;
    	posy2 = body2.getPosition().y * Constants.PPM - 8;
    	posy3 = body3.getPosition().y * Constants.PPM - 8;
    	posy4 = body4.getPosition().y * Constants.PPM - 8;
    }
    
    /**
     * Each speed is the start minus 35 times elapsed time squared: from 0.5, t = 0.1 gives 0.15
     * and t = 0.15 gives about -0.29, so pieces rise briefly and then fall.
     */
    private void updateYvel(float sVel, float sVel2, float sVel3, float sVel4, float dt){
    	Yvel = sVel - 35*dt*dt;
    	Yvel2 = sVel2 - 35*dt*dt;
    	Yvel3 = sVel3 - 35*dt*dt;
    	Yvel4 = sVel4 - 35*dt*dt;
    }
    
	public float getFadeTimeAlpha() {
		return fadeTimeAlpha;
	}

	/** Updates fadeTimeAlpha.
	 * @param dt
	 * <b>pre: </b> is in fadeout State
	 * <br> 
	 * <b>post: </b> operates on fadeTimeAlpha
	 */
	public void updateFadeTimeAlpha(float dt){
		// One unit per second; from 1 it passes below 0.2 after 0.8 s and is snapped to 0.
		fadeTimeAlpha -= (dt);
		if(fadeTimeAlpha<0.2) setFadeTimeAlpha(0);
	}

	/** Sets fadeTimeAlpha.
	 * @param alpha
	 * <b>pre: </b> no pre-conditions
	 * <br> 
	 * <b>post: </b> sets the value of fadeTimeAlpha to 'alpha'
	 */
	private void setFadeTimeAlpha(float alpha) {
		this.fadeTimeAlpha = alpha;
	}

	public boolean isTouched() {
		return touched;
	}

	public void setTouched(boolean touched) {
		this.touched = touched;
	}
	
	public Body getBody(){
		return body;
	}
	
	public Body getBody2(){
		return body2;
	}
	
	public Body getBody3(){
		return body3;
	}
	
	public Body getBody4(){
		return body4;
	}
}
