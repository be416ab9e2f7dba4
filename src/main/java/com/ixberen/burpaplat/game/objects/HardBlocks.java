/*
 * A static block whose texture is chosen by world number, with separate textures for worlds 1 to
 * 4.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class HardBlocks extends StaticGameObject {
		
	public HardBlocks(Body body, int world) {
		super(body);
		
		switch(world){
		case 1:
		setTextureRegion(Assets.instance.blocks.burpablockdeadworld1);
		break;
		case 2:
		setTextureRegion(Assets.instance.blocks.burpablockdeadworld2);
		break;
		case 3:
		setTextureRegion(Assets.instance.blocks.burpablockdeadworld3);
		break;
		case 4:
		setTextureRegion(Assets.instance.blocks.burpablockdeadworld4);
		break;
		// Any other world number sets no texture here, leaving whatever the parent constructor
		// set.
		default:
			break;
		}
	}

}
