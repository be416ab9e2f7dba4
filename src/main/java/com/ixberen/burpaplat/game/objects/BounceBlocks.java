/*
 * Static block whose animation is chosen by world number, 1 to 4, from the shared Assets block
 * set; any other world leaves the animation unset.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class BounceBlocks extends StaticGameObject {

	public BounceBlocks(Body body, int world) {
		super(body);
		switch(world){
		case 1:
			setAnimation(Assets.instance.blocks.jumpblockworld1);
			break;
		case 2:
			setAnimation(Assets.instance.blocks.jumpblockworld2);
			break;
		case 3:
			setAnimation(Assets.instance.blocks.jumpblockworld3);
			break;
		case 4:
			setAnimation(Assets.instance.blocks.jumpblockworld4);
			break;
		default:
			break;
			
		}
	}

}
