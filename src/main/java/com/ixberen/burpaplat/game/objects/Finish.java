package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

// signboard at the end of each world ;
public class Finish extends StaticGameObject{

	public Finish(Body body) {
		super(body);
		
		// Only assigns the texture for the end signboard.
		setTextureRegion(Assets.instance.blocks.finish);
		
	}

}
