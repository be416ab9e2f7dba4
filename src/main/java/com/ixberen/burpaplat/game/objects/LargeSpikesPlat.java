/*
 * Vertically moving spike platform whose animation follows the size key, kept moving in its
 * current direction at fixed speeds.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class LargeSpikesPlat extends DynamicPlatforms {

	public LargeSpikesPlat(Body body, String size, int worldNum) {
		super(body, size, worldNum);
		if(size.equals("gp9small")){
			setAnimation(Assets.instance.platform.gp9smallbrown);
		}
		else if(size.equals("gp9medium")){
			setAnimation(Assets.instance.platform.gp9mediumbrown);
		}
	}
	
	public void update(float dt){
		
		super.update(dt);
		// Rising keeps 1.3 upward; zero or negative vertical speed is forced to 1.8 downward, so a
		// stopped platform starts falling.
		if(getBody().getLinearVelocity().y > 0.0f)
			getBody().setLinearVelocity(0.0f, 1.3f);
		else getBody().setLinearVelocity(0.0f, -1.8f);
		}

}
