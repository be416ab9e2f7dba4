/*
 * Enemy variant with the flying-snake art, speed 1.2 and zombie false, so it is deactivated 1.5
 * seconds after dying. While its texture is not the dead one, each update cancels any vertical
 * velocity so it flies level.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class FlyingSnake extends Enemy{


	public FlyingSnake(Body body) {
		super(body, 1.2f, false);
		
		walking=Assets.instance.flyingsnake.flyright;
		dead=Assets.instance.flyingsnake.rightflydead;
		setAnimation(walking);
		
	}
	
	public void update(float dt) {
		
		super.update(dt);
		
		// Skipping this once the dead texture is set lets the death fall from Enemy.handleDeath
		// play out.
		if(getTextureRegion()!=dead  && body.getLinearVelocity().y!=0)
		body.setLinearVelocity(linX,0);
		
	}

}
