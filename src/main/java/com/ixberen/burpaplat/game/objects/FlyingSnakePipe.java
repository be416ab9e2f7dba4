/*
 * SnakePipe variant that uses the flying-snake animation and dead texture. After the parent's
 * update, it clears any vertical velocity and keeps the horizontal one.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class FlyingSnakePipe extends SnakePipe {

	public FlyingSnakePipe(Body body, float maxXvel, Vector2 pos, int index,
			float startVel) {
		super(body, maxXvel, pos, index, startVel);
			
		walking=Assets.instance.flyingsnake.flyright;
		dead=Assets.instance.flyingsnake.rightflydead;
		setAnimation(walking);
	}
	
	public void update(float dt) {
		
		super.update(dt);

		// There is no alive or texture check here, so the velocity is levelled in every state,
		// including after death.
		if(body.getLinearVelocity().y!=0)
		body.setLinearVelocity(body.getLinearVelocity().x, 0);
		
	}
	

}
