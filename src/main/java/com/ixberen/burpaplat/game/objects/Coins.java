/*
 * Collectible item that plays the shared gold-coin animation from Assets.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class Coins extends Item {

	public Coins(Body body) {
		super(body);
		setAnimation(Assets.instance.items.goldcoin);
	}

}
