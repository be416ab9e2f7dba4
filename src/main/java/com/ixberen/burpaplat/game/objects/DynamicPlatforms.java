package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.util.Constants;

/**
 * DynamicPlatforms are the dynamic platforms for level design
 * 
 */
public class DynamicPlatforms extends DynamicGameObject{
	protected boolean up;//check for Y direction
	protected boolean right; //check for X direction
	
	public DynamicPlatforms(Body body, String type, int world) {
		super(body);
	}
	
	@Override
	public void update(float dt){
		super.update(dt);
	}
	
	@Override
	public void draw(SpriteBatch sb){
		//X and Y dims are different as they only center in x, all of them belong to the players height (16x16)
		if(getAnimation() != null){
			TextureRegion getKeyFrame = getAnimation().getKeyFrame(getStateTime(), true);
			// Fixed 13 and 8 pixel offsets replace width/2 and height/2, so they only center
			// sprites of the matching size.
			sb.draw(getKeyFrame, interpos.x * Constants.PPM - 13, interpos.y * Constants.PPM - 8);
		} else {
			sb.draw(getTextureRegion(), interpos.x * Constants.PPM - 13, interpos.y * Constants.PPM - 8);
		}
	}
	//Checks for Y direction
	protected void checkForYDirection(){
		// A zero vertical speed keeps the previous up value.
		if(body.getLinearVelocity().y>0)
			up = true;
		else if(body.getLinearVelocity().y<0)
			up = false;
	}
	//Checks for X direction
	protected void checkForXDirection(){
		// A zero horizontal speed keeps the previous right value.
		if(body.getLinearVelocity().x>0)
			right = true;
		else if(body.getLinearVelocity().x<0)
			right = false;
	}


}
