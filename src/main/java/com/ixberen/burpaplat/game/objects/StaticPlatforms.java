/*
 * A platform drawn at the body's current position every frame, 13 pixels left and 8 down from the
 * scaled centre, instead of the stored xpos and ypos. It uses the animation when one is set and
 * the region otherwise.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.util.Constants;

public class StaticPlatforms extends StaticGameObject{

	public StaticPlatforms(Body body) {
		super(body);
	}

	@Override
	public void draw(SpriteBatch sb){

		if(getAnimation() != null){
			sb.draw(getAnimation().getKeyFrame(getStateTime(), true), body.getPosition().x * Constants.PPM - 13 , body.getPosition().y * Constants.PPM  - 8);
		}else{
			sb.draw(getTextureRegion(), body.getPosition().x * Constants.PPM - 13 , body.getPosition().y * Constants.PPM - 8);
		}
	}

}
