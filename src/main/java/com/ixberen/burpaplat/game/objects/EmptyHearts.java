/*
 * Collectible item that plays the empty-heart animation from the shared Assets instance.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class EmptyHearts extends Item {

	public EmptyHearts(Body body) {
		super(body);
		setAnimation(Assets.instance.items.emptyheart);
	}

}
