/*
 * A boulder driven by a string in its body's user data. "rolling" waits until the player is near,
 * then gets a gravity scale of 15 and becomes "roll". On each update a "roll" body is pushed left
 * and spun. "end" becomes "stop": the body halts, its first fixture gets a filter that masks only
 * coins, and the sprite is no longer drawn.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class RollingBoulders extends Boulders {
private Filter endFilter;
public RollingBoulders(Body body) {
	super(body);
	this.setTextureRegion(Assets.instance.otherenemies.boulder);
	endFilter = new Filter();
	endFilter.categoryBits = Constants.BIT_NOTHING;
	endFilter.maskBits = Constants.BIT_COINS;
	}
	@Override
	public void update(float dt) {
		if (!body.getUserData().equals("stop")){
			if (isInViewport(body) && body.getUserData().equals("rolling")){
				body.setGravityScale(15f);
				body.setUserData("roll");
		}else {
			if (body.getUserData().equals("roll")){
				StartRolling();
			}else{
				if (body.getUserData().equals("end")){
					removeBody();
				}
			}
	}
	}
}
	@Override
	public void draw(SpriteBatch sb) {
		if (!body.getUserData().equals("stop")){
			super.draw(sb);
		}
	}
	private void removeBody() {
		body.setLinearVelocity(0,0);
		body.setAwake(false);
		// Category BIT_NOTHING with a coin-only mask limits what the stopped fixture can collide
		// with.
		body.getFixtureList().get(0).setFilterData(endFilter);
		body.setGravityScale(0);
		body.setUserData("stop");
		
	}
		public void StartRolling(){
			body.setAngularVelocity(2f);
			// Reapplied on every update, which also resets vertical velocity to zero.
			body.setLinearVelocity(-1.5f, 0);
		}
		// true when the body is within a box around the player
		public boolean isInViewport(Body body){
			if (body.getPosition().x <= WorldController.burpaPlayer.getCurrentPosition().x + 4.4f
					&& body.getPosition().x >= WorldController.burpaPlayer.getCurrentPosition().x - 4.4f 
					&& body.getPosition().y <= WorldController.burpaPlayer.getCurrentPosition().y + 2.4f
					&& body.getPosition().y >= WorldController.burpaPlayer.getCurrentPosition().y - 4f){
			return true;
		}else{
			return false;
			}	
	}
}
