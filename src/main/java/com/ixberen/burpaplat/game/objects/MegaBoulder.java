/*
 * Large boulder that starts rolling right once its state time passes 5, halts when its body user
 * data becomes "end", and forces game over if the player falls behind it.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class MegaBoulder extends Boulders{

	public MegaBoulder(Body body) {
		super(body);
		setTextureRegion(Assets.instance.otherenemies.boulderlarge);
	}
	
	public void update(float dt){
		
		super.update(dt);
		
		// Start is reapplied every frame, holding an angular velocity of -2 (clockwise) and a
		// linear velocity of 2.2 to the right.
		if(getStateTime() > 5.0f && !body.getUserData().equals("end")){
			Start();
		}
		else if(body.getUserData().equals("end")){
			body.setLinearVelocity(0.0f, 0.0f);
		}
		
		// When the player's x drops below the boulder's x plus 0.46 and the game isn't already
		// over, the instant game-over flag is set on WorldController.cl.
		if(WorldController.burpaPlayer.interpos.x < this.interpos.x + 0.46f && WorldController.state != Constants.GAME_OVER){
			WorldController.cl.setInstantGO(true);
		}
	}
	
	private void Start(){
		body.setAngularVelocity(-2.0f);
		body.setLinearVelocity(2.2f, 0.0f);
	}

}
