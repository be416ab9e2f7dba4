/*
 * Vertical lava ball that is drawn upright while rising and upside down otherwise, using its
 * looping animation.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.Constants;

public class LavaBallUp extends Lava{

	private boolean up;

	public LavaBallUp(Body body) {
		super(body);
		lava = Assets.instance.otherenemies.lavaballup;
		setAnimation(lava);
		
	}
	public void update(float dt){
		
		super.update(dt);
		checkUp();
		
	}
	
	private void checkUp(){
		// A vertical speed of exactly zero counts as falling.
		if(body.getLinearVelocity().y > 0.0f){
			up = true;
		}
		else up = false;
	}
	
	public void draw(SpriteBatch sb){
		
		TextureRegion region = null;

		region = getAnimation().getKeyFrame(getStateTime(), true);
		
		float posX, posY;
		
		posX = interpos.x * Constants.PPM - width/2;
		// Flipping with a negative height draws downward from the origin, so the falling case
		// starts at the top edge (y + height/2) to stay centred.
		if(up){
			posY = interpos.y * Constants.PPM - height/2;
		}
		else{
			posY = interpos.y * Constants.PPM + height/2;
		}
		
		sb.draw(region, posX, posY, width, up ? height : -height);
		
	}
}
