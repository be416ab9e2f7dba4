/*
 * Lava enemy that sits still until the player lines up with it, then moves right, up or down. The
 * right and up flags pick the direction, and with both false it goes down. Update first latches
 * stop from the first fixture's user data, then runs the start check for its direction, then
 * applies the matching velocity.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class LavaHaag extends Lava{

	private boolean right;
	private boolean up;
	private boolean moveright;
	private boolean moveup;
	private boolean movedown;
	private boolean stop;
	
	public LavaHaag(Body body, boolean right, boolean up, boolean down) {
		super(body);
		this.right = right;
		this.up = up;
		
		stop = false;
		
		moveright = false;
		moveup = false;
		movedown = false;
		
		if(this.right){
			setTextureRegion(Assets.instance.otherenemies.lavahaagright);
		}
		else{
			setTextureRegion(Assets.instance.otherenemies.lavahaagup);
		}
	}
	
	public void update(float dt){
		
		super.update(dt);
		
		if(!stop && body.getFixtureList().get(0).getUserData().equals("stop")){
			stop = true;
		}
		
		// The order matters: while the start flag is false only the trigger check runs, and once
		// stop is set it overrides all movement.
		if(right && !moveright && !stop){
			canStart();
		}
		
		else if(up && !moveup && !stop){
			canStartUp();
		}
		
		else if(!up && !right && !movedown && !stop){
			canStartDown();
		}
		
		else if(stop){
			body.setLinearVelocity(0.0f, 0.0f);
		}
		
		else if(moveright && getStateTime() > 5.0f ){
			body.setLinearVelocity(1.4f, 0.0f);
		}
		
		else if(moveup){
			body.setLinearVelocity(0.0f, .5f);
		}
		else if(movedown){
			body.setLinearVelocity(0.0f, -.5f);
		}
	}
	
	public void draw(SpriteBatch sb){
		
		if(right){
			sb.draw(getTextureRegion(), interpos.x * Constants.PPM - width/2, interpos.y * Constants.PPM - height/2);
		}
		
		else{
			// When the haag is not facing right, a negative height flips the texture for downward
			// movement, drawn from the top edge.
			sb.draw(getTextureRegion(),interpos.x * Constants.PPM - width/2, up ? interpos.y * Constants.PPM - height/2 : interpos.y * Constants.PPM + height/2, width, up ? height : -height);
		}
	}
	/**
	 * Triggers when the haag's x is less than 0.64 past the player's, and the player's y lies
	 * between a third of the height below and half the height above the haag's centre, with pixel
	 * sizes divided by PPM.
	 */
	public void canStart(){
		if(getBody().getPosition().x < WorldController.burpaPlayer.getBody().getPosition().x + 0.64f && (getBody().getPosition().y - height/3.0f/Constants.PPM <= WorldController.burpaPlayer.getBody().getPosition().y)
				&& (getBody().getPosition().y + height/2.0f/Constants.PPM >= WorldController.burpaPlayer.getBody().getPosition().y)){
			
			moveright = true;
		}
	}
	
	/**
	 * Triggers once the player is past the haag's left edge and above its top edge.
	 */
	public void canStartUp(){
		if((getBody().getPosition().x - width/2.0f/Constants.PPM < WorldController.burpaPlayer.getBody().getPosition().x)
				&& (getBody().getPosition().y + height/2.0f/Constants.PPM < WorldController.burpaPlayer.getBody().getPosition().y)){
			
			moveup = true;
		}
	}
	
	/**
	 * Same horizontal test, but the player must be below the haag's bottom edge.
	 */
	public void canStartDown(){
		if((getBody().getPosition().x - width/2.0f/Constants.PPM < WorldController.burpaPlayer.getBody().getPosition().x)
				&& (getBody().getPosition().y - height/2.0f/Constants.PPM > WorldController.burpaPlayer.getBody().getPosition().y)){
			
			movedown = true;
		}
	}
}
