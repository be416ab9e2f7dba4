/*
 * A platform that picks one of five brown animations from exact type names, where "gp9small" and
 * "gp9medium" map to their brown assets. It draws with StaticPlatforms' fixed offsets.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class StilPlatform extends StaticPlatforms{
	
	public StilPlatform(Body body, String type, int world) {
		super(body);
		if(type.equals("gp8smallbrown")){
			setAnimation(Assets.instance.platform.gp8smallbrown);
		} else {
			if(type.equals("gp8mediumbrown")){
				setAnimation(Assets.instance.platform.gp8mediumbrown);
			} else {
				if(type.equals("gp8largebrown")){
					setAnimation(Assets.instance.platform.gp8largebrown);
				} else {
					if(type.equals("gp9small")){
						setAnimation(Assets.instance.platform.gp9smallbrown);
					} else {
						if(type.equals("gp9medium")){
							setAnimation(Assets.instance.platform.gp9mediumbrown);
						}
					}
				}	
			}
		}
	}
}
