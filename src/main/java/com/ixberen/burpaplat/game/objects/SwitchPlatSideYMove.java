/*
 * A world-2 platform that moves right at speed 1 while s2 is 0 and upward at speed 1 while s2 is
 * 1. It tags its body "specialplat" or "plat" to match the mode, and chooses its animation from
 * the direction of travel.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;

public class SwitchPlatSideYMove extends DynamicPlatforms{

	private Animation<TextureRegion> animright, animup, animdown;
	
	public SwitchPlatSideYMove(Body body, String type, int world) {
		super(body, type, world);
		// Only world 2 sets the animations, and setAnimation needs a non-null animation.
		switch(world){
			case 2: animright = animup = animdown = Assets.instance.platform.rightmediumw2;
					break;
		}
		setAnimation(animright);
	}

	@Override
	public void update(float dt){
		super.update(dt);
		// A speed under 0.1 on the relevant axis counts as stopped. For example, with s2 at 0 and
		// an x speed of 0.05, the platform is pushed back to (1, 0).
		if(WorldController.s2 == 0 && Math.abs(getBody().getLinearVelocity().x) < 0.1f){
			getBody().setUserData("specialplat");
			getBody().setLinearVelocity(1f,0f);
		} else {if(WorldController.s2 == 1 && Math.abs(getBody().getLinearVelocity().y) < 0.1f){
			getBody().setUserData("plat");
			getBody().setLinearVelocity(0f,1f);
		}}	
		//condition to change animation
		if(getBody().getLinearVelocity().x > 0.1f && getAnimation() != animright){
			setAnimation(animright);
		} else { if(getBody().getLinearVelocity().y > 0.1f && getAnimation() != animup){
			setAnimation(animup);
		} else { if(getBody().getLinearVelocity().y < -0.1f && getAnimation() != animdown){
			setAnimation(animdown);
		}}}
	}
}
