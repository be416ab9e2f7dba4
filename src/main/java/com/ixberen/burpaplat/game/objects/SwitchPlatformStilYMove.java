package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

/**
 * switch platform that stays still while its switch is off
 * and moves vertically while it is on
 *
 */
public class SwitchPlatformStilYMove extends DynamicPlatforms{

	/**
	 * n selects s1 or s2. wn holds the last value read and is returned unchanged for any other n.
	 */
	private int wn, n;
	private TextureRegion plat;
	private Animation<TextureRegion> anim;
	
	public SwitchPlatformStilYMove(Body body, String type, int world, int n) {
		super(body, type, world);
		//determines the graphics depending on world
		switch(world){
			case 1: plat = Assets.instance.platform.gp1largew1;
					anim = Assets.instance.platform.uplargew1;
					break;
			case 4: plat = Assets.instance.platform.gp1largew4;
					anim = Assets.instance.platform.uplargew4;
					break;
		}
		setTextureRegion(plat);
		this.n = n;
	}

	@Override
	public void update(float dt){
		//set state to determine which texture to render
		if(getWn() == 0 && getAnimation() != null){
			resetAnimation();
			getBody().setLinearVelocity(0,0);
			setTextureRegion(plat);
		} else {	
		if(getWn() == 1){
			super.update(dt);
			checkForYDirection();
			// A texture that is still set marks the first frame with the switch on: start moving
			// up at 1 and swap to the animation.
			if(getTextureRegion() != null){
				getBody().setLinearVelocity(0,1);
				setAnimation(anim);
				resetTextureRegion();
			}
			}
		}
	}
	
	@Override
	public void draw(SpriteBatch sb){
		//flipping animation depending on moving directions
		if(getAnimation() != null){
	        TextureRegion flippedImage = getAnimation().getKeyFrame(getStateTime(), true);
	        // When moving down, the frame is drawn with negative height to flip it, raised by
	        // height/1.8. A height of 36 gives +20 px.
	        sb.draw(flippedImage, interpos.x * Constants.PPM - 13 , up?
	    		   interpos.y * Constants.PPM - 8 :
	    		   interpos.y * Constants.PPM + getHeight()/1.8f, width, up? height : -height);
	    } else {
	        sb.draw(getTextureRegion(), interpos.x * Constants.PPM - 13 , interpos.y * Constants.PPM - 8);
	    }		
	}
	
	//using the state number
	private int getWn(){
		switch(n){
			case 1: wn = WorldController.s1; 
					break;
			case 2: wn = WorldController.s2; 
					break;
		}
		return wn;
	}
}
