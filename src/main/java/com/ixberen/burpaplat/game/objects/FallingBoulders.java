/*
 * Cycles a small boulder through user-data states. It waits in "start" until the player comes
 * within 0.64 units horizontally. In "smallboulders" it shakes for one second and then falls. It
 * fades out on "roll" and resets on "startover". Shake, fallDown, FadeOut and the fade fields are
 * inherited from Boulders.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;

public class FallingBoulders extends Boulders {

	private float time;

	public FallingBoulders(Body body) {
		super(body);

		setTextureRegion(Assets.instance.otherenemies.bouldersmall);

	}

	@Override
	public void update(float dt) {

		// The first frame in range only switches the tag; shaking begins on the next update.
		if (isInViewport(body) && (body.getUserData()).equals("start")) {
			 body.setUserData("smallboulders");
			
		} else if ((body.getUserData()).equals("smallboulders")) {

			// time advances only in this state, and startOVer zeroes it so each new drop shakes
			// for a full second again.
			time += dt;
			if (time < 1) {
				Shake();

			} else if (time >= 1) {

				fallDown(-4);

			}

		} else if (body.getUserData().equals("roll")) {

			FadeOut(dt);
			
		} else if ((body.getUserData()).equals("startover")){
			
			startOVer();
		}
	}

	
	private void startOVer() {

		// Putting the body back at pos with zero gravity and clearing the fade fields makes the
		// whole cycle repeatable from "start".
		body.setTransform(pos, 0);
		interpos.set(pos.x,pos.y);
		body.setGravityScale(0);
		time = 0;
		body.setUserData("start");
		fadeTimeAlpha = 1;
		fadeout = false;
		count = 0;

	}

	/**
	 * The window is 8*0.08 = 0.64 world units on each side of the player, measured on x only.
	 */
	public boolean isInViewport(Body body) {

		/* just know when boulder is about to fall */
		return body.getPosition().x <= WorldController.burpaPlayer
				.getCurrentPosition().x + 8 * 0.08f
				&& body.getPosition().x >= WorldController.burpaPlayer
						.getCurrentPosition().x - 8 * 0.08f;
	}

}
