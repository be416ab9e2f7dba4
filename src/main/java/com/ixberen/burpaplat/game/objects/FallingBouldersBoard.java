package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

/* this is the block on which boulders are placed */
public class FallingBouldersBoard extends StaticGameObject {

	public FallingBouldersBoard(Body body) {
		super(body);
		// Only assigns the texture; the board adds no update logic.
		setTextureRegion(Assets.instance.backwordld2.fallingbouldersboard);
	}
	
	

}
