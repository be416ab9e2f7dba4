/*
 * A treasure shown with the open region, plus a blinking star overlay while the player is within 4
 * units horizontally. When the body's user data reads "gone", which is set elsewhere, update marks
 * this treasure in WorldController.whichTreasEarned once and draw stops showing it.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class Treasure  extends StaticGameObject{

	private TextureRegion treasurestar = Assets.instance.items.treasurestar, treasureopen = Assets.instance.items.treasureopen ;
	private float animtreasurestar = 0;
	private int count = 0, ntreasure;
	private boolean gone;
	
	public Treasure(Body body, int ntreasure) {
		super(body);
		setTextureRegion(treasureopen);
		this.ntreasure = ntreasure;
		gone = false;
	}
	
	@Override
	public void update(float dt){
		super.update(dt);
		if(isInViewport(body)){
			// At 1.25 per second the star scale reaches 0.8 after 0.64 seconds, then resets. The
			// parity of count shows the star on even cycles, so it blinks on and off every 0.64
			// seconds. Wrapping at 100 keeps the parity because 100 is even.
			animtreasurestar += 1.25 * dt;
			if(animtreasurestar >= 0.8){
				animtreasurestar = 0f;
				count++;
				if(count >= 100){
					count = 0;
				}
			}
		}
		if(body.getUserData().equals("gone") && gone == false){
			// ntreasure must be a valid index into whichTreasEarned.
			WorldController.whichTreasEarned[ntreasure] = 1;
			gone = true;
		}
	}
	
	@Override
	public void draw(SpriteBatch sb){
		if(!body.getUserData().equals("gone")){
			super.draw(sb);
			if(isInViewport(body)){	
				if(count%2 == 0){
					sb.draw(treasurestar, body.getPosition().x * Constants.PPM -40, body.getPosition().y * Constants.PPM  - 20
							, width/2, height/2, width, height, animtreasurestar , animtreasurestar, body.getAngle() * MathUtils.radiansToDegrees);
				}
			}
		}
	}
}
