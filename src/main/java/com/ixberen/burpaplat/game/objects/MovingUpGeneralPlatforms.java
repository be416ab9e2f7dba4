/*
 * Picks a platform animation from the type string and world number, then on each update runs the
 * parent update followed by checkForYDirection. Drawing converts the interpolated body position
 * from world units to pixels; when up is false the frame is drawn with a negative height, which
 * flips it vertically, and its y origin is moved up to compensate.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.Constants;

public class MovingUpGeneralPlatforms extends DynamicPlatforms {
	private Animation<TextureRegion> plat;
	public MovingUpGeneralPlatforms(Body body, String type, int world) {
		super(body, type, world);
		//picks the platform animation for the type and world
		if (type.equals("gp1largeblueup")){
			// Only worlds 1 and 4 have a large animation here; for any other world no case matches
			// and plat keeps its previous value.
			switch (world){
			case 1:
			plat = Assets.instance.platform.uplargew1;
			break;
			case 4:
			plat = Assets.instance.platform.uplargew4;	
			break;
			}
			this.setAnimation(plat);
			}else if (type.equals("gp1smallblueup")){
				switch (world){
				case 4:
				plat = Assets.instance.platform.upsmallw4;
				break;
				}
				this.setAnimation(plat);
			}
	}
	@Override
	public void update(float dt) {
		super.update(dt);
		checkForYDirection();
	}
	@Override
	public void draw(SpriteBatch sb) {
		// Looping key frame, so the animation repeats for as long as the state time grows.
		TextureRegion frame = getAnimation().getKeyFrame(getStateTime(), true);
		float x = this.interpos.x * Constants.PPM - 13;
		float y;
		if (up){
		y = this.interpos.y * Constants.PPM - 8;
		}else
		{
			float basey = this.interpos.y * Constants.PPM;
			y = basey + (this.height / 1.8f); // drawn flipped, so shift up
		}
		// A negative height draws the frame downward from y, which is why the flipped branch
		// starts y higher.
		sb.draw(frame, x, y, width, this.up ? height : -height);
	}
}
