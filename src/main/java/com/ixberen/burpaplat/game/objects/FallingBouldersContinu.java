/*
 * Repeatedly drops a small boulder from its home position. On "fallcont" it picks a random fall
 * duration and switches to "fallnow". During "fallnow" it is pushed down at 3.5 units per second
 * until that duration passes. It is then moved back home and retagged "fallcont". Each update also
 * ends the game when the player's y drops below 1.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

/* Continuously small boulders fall on ground at random times (8-12 secs) */
public class FallingBouldersContinu extends Boulders {
	
	private float fallTime;
	private float time;

	public FallingBouldersContinu(Body body) {
		super(body);
		
		setTextureRegion(Assets.instance.otherenemies.bouldersmall);
		
	}

	@Override
	public void update(float dt) {
		
		// time grows every frame in every state but is reset only when a new fall begins.
		time+=dt;
		if((body.getUserData()).equals("fallcont") ){
			
			// MathUtils.random(int, int) returns an integer from 8 to 12 inclusive, so each fall
			// lasts a whole number of seconds.
			fallTime=MathUtils.random(8,12);
			time=0;
			body.setUserData("fallnow");
			
		}
		else if((body.getUserData()).equals("fallnow") && time<fallTime ){
				body.setLinearVelocity(0,-3.5f);
		}
		else if((body.getUserData()).equals("fallnow") && time>=fallTime ){
			body.setTransform(pos,0);
			interpos.set(pos.x,pos.y);
			body.setUserData("fallcont");
		}
	
		// This game-over test runs regardless of the boulder's own state.
		if(WorldController.burpaPlayer.interpos.y<1){
			
			WorldController.state=Constants.GAME_OVER;
		}
	}

	@Override
	public boolean isInLargeViewport() {
		
			 // Overrides the parent's range test with a box of ±8 units horizontally and ±19.2
			 // vertically around the player.
			 return interpos.x<=WorldController.burpaPlayer.interpos.x + 8
					 	&& interpos.x>=WorldController.burpaPlayer.interpos.x - 8
					 	&& interpos.y<=WorldController.burpaPlayer.interpos.y + 8*2.4f
					 	&& interpos.y>=WorldController.burpaPlayer.interpos.y - 8*2.4f;
		
				
	}

}
