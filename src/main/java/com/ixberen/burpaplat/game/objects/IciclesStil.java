/*
 * Static icicle hazard whose texture is picked by the option string: exactly "down" gives the
 * downward icicle, and any other value gives the upward one.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class IciclesStil extends StaticGameObject{
	public IciclesStil(Body body, String option) {
		super(body);
		
		if(option.equals("down")){
			setTextureRegion(Assets.instance.otherenemies.icicledown);
		}
		
		else{
			setTextureRegion(Assets.instance.otherenemies.icicleup);
		}
	}
}
