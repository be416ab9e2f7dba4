/*
 * Sideways moving platform whose looping animation is chosen by type key and world number. Update
 * runs the parent's update and then checkForXDirection, and draw mirrors the frame according to
 * the right flag.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.Constants;

public class MovingSideGeneralPlatforms extends DynamicPlatforms{
	
	private Animation<TextureRegion> plat;

	public MovingSideGeneralPlatforms(Body body, String type, int worldNum) {
		super(body, type, worldNum);
		
		// Only the listed type and world pairs assign plat, so other pairs pass null to
		// setAnimation; types not listed here leave the animation to the parent constructor.
		if(type.equals("gp1mediumblueside")){
			
			switch(worldNum){
			case 2:
			plat = Assets.instance.platform.rightmediumw2;
			break;
			}
			setAnimation(plat);
		}
		else if(type.equals("gp1smallblueside")){
			
			switch(worldNum){
			case 4:
			plat = Assets.instance.platform.rightsmallw4;
			break;
			}
			setAnimation(plat);
		}
		else if(type.equals("gp1largeblueside")){
			
			switch(worldNum){
			case 1:
			plat = Assets.instance.platform.rightlargew1;
			break;
			case 3:
			plat = Assets.instance.platform.rightlargew3;
			break;
			}
			setAnimation(plat);
		}
	}
	
	@Override
	public void update(float dt){
		
		super.update(dt);
		checkForXDirection();
	}
	
	public void draw(SpriteBatch sb){
		TextureRegion region = null;

		region = this.getAnimation().getKeyFrame(this.getStateTime(), true);
		
		// Facing right, the frame starts 13 pixels left of the centre. Facing left, it is drawn
		// with a negative width from width/1.3 right of the centre, so a width of 64 gives about
		// 49.2. Both start 8 pixels below the centre.
		sb.draw(region, right ? this.interpos.x * Constants.PPM - 13.0f : this.interpos.x * Constants.PPM + width/1.3f, this.interpos.y * Constants.PPM - 8, (right == true) ? width : -width, height);
			
	}

}
