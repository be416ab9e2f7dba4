/*
 * Enemy snake drawn tilted to match its motion: handleVelocity caps upward speed at 3.5 and
 * records the vertical velocity, and draw uses that value with the horizontal velocity linX to
 * choose a rotation and a vertical offset.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.Constants;

public class BouncingSnake extends Enemy {

	private float angle;
	private float yvel;
	private boolean weird;

	public BouncingSnake(Body body) {
		super(body, 0.7f, false);
		walking = Assets.instance.jumpingsnake.jumpright;
		dead = Assets.instance.jumpingsnake.jumprightdead;
		setAnimation(walking);
	}
	
	@Override
	public void handleVelocity(float dt){
		super.handleVelocity(dt);
		
		// Read before the cap below; getCorrectAngle only uses its sign, which the cap never
		// changes.
		yvel = body.getLinearVelocity().y;
		
		if(yvel>3.5f){
			body.setLinearVelocity(linX, 3.5f);
		}
	}
	
	@Override
	public void draw(SpriteBatch sb){
		
		if(gone) return;

		getCorrectAngle();
		
		if(getAnimation() != null){
			TextureRegion getKeyFrame = getAnimation().getKeyFrame(getStateTime(), true);
			// Facing left, the x anchor moves to the right edge and the height is negated,
			// mirroring the region; weird drops the half-height offset for the one falling-left
			// pose.
			sb.draw(getKeyFrame, right ? interpos.x* Constants.PPM - width /2 : interpos.x* Constants.PPM + width /2, weird ? interpos.y* Constants.PPM : interpos.y* Constants.PPM - height /2,
					width /2 , height /2, width, right ? height : -height, 1, 1,
					angle, false);
		} else{
			sb.draw(getTextureRegion(), right ? interpos.x* Constants.PPM - width /2 : interpos.x* Constants.PPM + width /2, weird ? interpos.y* Constants.PPM : interpos.y* Constants.PPM - height /2,
					width /2 , height /2, width, right ? height : -height, 1, 1,
					angle, false);
		}
	}
	

	/**
	 * Angles are degrees passed straight to the batch; if either velocity is exactly zero no
	 * branch matches and the previous angle and offset stay.
	 */
	private void getCorrectAngle() {
		
		if(yvel>0 && linX>0){
			angle = 275;
			weird = false;
		} else if(yvel>0 && linX<0){
			angle = 275;
			weird = false;
		} else if(yvel<0 && linX>0){
			angle = 240; 
			weird = false;
		} else if(yvel<0 && linX<0){
			angle = 300;
			weird = true;
		}
	}

}
