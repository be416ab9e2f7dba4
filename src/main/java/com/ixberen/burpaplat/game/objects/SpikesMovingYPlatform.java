/*
 * A vertical platform that picks one of three brown animations from its type name. After
 * DynamicPlatforms' update it forces its speed: any upward motion becomes 1.5 up, and anything
 * else, standing still included, becomes 1 down.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

/**
 * Dynamic platform that keeps moving vertically, faster upwards than downwards
 *
 */

public class SpikesMovingYPlatform extends DynamicPlatforms{

	public SpikesMovingYPlatform(Body body, String type, int world) {
		super(body, type, world);
		if(type.equals("gp8smallbrown")){
			setAnimation(Assets.instance.platform.gp8smallbrown);
		} else {
			if(type.equals("gp8mediumbrown")){
				setAnimation(Assets.instance.platform.gp8mediumbrown);
			} else {
				if(type.equals("gp8largebrown")){
					setAnimation(Assets.instance.platform.gp8largebrown);
				}
			}
		}
	}
	
	@Override
	public void update(float dt){
		super.update(dt);
		if(getBody().getLinearVelocity().y > 0.0f){
			getBody().setLinearVelocity(0f,1.5f);
		} else {getBody().setLinearVelocity(0f, -1f);}
	}

}
