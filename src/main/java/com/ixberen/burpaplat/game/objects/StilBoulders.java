/*
 * A boulder that stays put. It shows the large boulder region, turns the interpolation and
 * position-saving hooks from Boulders into no-ops, and draws from the pos and angle it inherits.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.Constants;

public class StilBoulders extends Boulders{

	public StilBoulders(Body body) {
		super(body);
		setTextureRegion(Assets.instance.otherenemies.boulderlarge);
	}

	@Override
	public void Interpolate(float alpha){
		//empty method for static gameobject
	}
	
	@Override
	public void draw(SpriteBatch sb){
		if(getTextureRegion() != null){
			// The origin at half the width and height rotates the region about its centre, and the
			// radian angle is converted to degrees for the batch.
			sb.draw(getTextureRegion(),
					pos.x * Constants.PPM - width/2,
					pos.y * Constants.PPM - height/2,
					width/2,
					height/2,
					width,
					height,
					1f,
					1f,
					getAngle() * MathUtils.radDeg,
					false);
		}
	}

	@Override
	public void savePosition(float x, float y, float angle) {
		//dont need to save if its a static gameobject
	}
}
