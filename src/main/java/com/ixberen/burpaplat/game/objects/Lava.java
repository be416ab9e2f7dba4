/*
 * Base for lava hazards that holds their animation and overrides the viewport test to centre it on
 * the player.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.WorldController;

public class Lava extends DynamicGameObject{

	protected Animation<TextureRegion> lava;
	
	public Lava(Body body) {
		super(body);
	}
	@Override
	public boolean isInLargeViewport() {
			// Inclusive box of ±24 horizontally and ±12 vertically around the player's
			// interpolated position, in the same units as interpos.
			return ((interpos.x <= WorldController.burpaPlayer.interpos.x + 24f) &&
					(interpos.x >= WorldController.burpaPlayer.interpos.x - 24f) &&
					(interpos.y <= WorldController.burpaPlayer.interpos.y + 12.0) &&
					(interpos.y >= WorldController.burpaPlayer.interpos.y - 12.0));
		
	}

}
