/*
 * Collectible item showing the animated heart from the assets; all other behaviour comes from
 * Item.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class Hearts extends Item{

	public Hearts(Body body) {
		super(body);
		
		setAnimation(Assets.instance.items.heart);
	}

}
