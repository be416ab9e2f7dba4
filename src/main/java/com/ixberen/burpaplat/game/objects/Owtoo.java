/*
 * An item whose body is drawn with the owtoo animation from the item assets.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class Owtoo extends Item {

	public Owtoo(Body body) {
		super(body);
		setAnimation(Assets.instance.items.owtoo);
	}


}
