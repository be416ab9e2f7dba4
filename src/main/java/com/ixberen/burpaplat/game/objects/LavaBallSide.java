/*
 * Sideways lava ball: update records its horizontal direction from the body's velocity, and draw
 * mirrors the looping animation to face that way.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.Constants;

public class LavaBallSide extends Lava {

	private boolean right;

	public LavaBallSide(Body body) {
		super(body);
		lava = Assets.instance.otherenemies.lavaballright;
		setAnimation(lava);
	}
	
	public void update(float dt){
		super.update(dt);
		setRight();
	}
	
	private void setRight(){
		// A velocity of exactly zero counts as facing left.
		if(body.getLinearVelocity().x > 0.0f){
			right = true;
		}
		else right = false;
	}
	public void draw(SpriteBatch sb){
		
		TextureRegion region = null;

		region = getAnimation().getKeyFrame(getStateTime(), true);
		
		float posX, posY;
		
		// A negative width flips the region, so when it faces left the draw origin moves to the
		// right edge (x + width/2) to keep the image centred on the body.
		if(right){
			posX = interpos.x * Constants.PPM - width/2;
		}
		else{
			posX = interpos.x * Constants.PPM + width/2;
		}
		posY = interpos.y * Constants.PPM - height/2;
		
		sb.draw(region, posX, posY, 
				(right == true) ? width : -width, height);
		
	}

}
