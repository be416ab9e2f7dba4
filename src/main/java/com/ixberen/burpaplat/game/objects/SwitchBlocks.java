/*
 * A block that toggles one of three shared switch values in WorldController and shows an on or off
 * texture chosen for worlds 1 to 4. Its body's user data drives it: "touched" flips the switch and
 * "switch" re-arms it. count acts as a latch, so a block left in "touched" over several frames
 * flips only once. The user data of fixture 0 ("switch1", "switch2" or "switch3") chooses whether
 * s1, s2 or s3 is set to 1 or 0.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;

/**
 * class for switchblock, toggles a switch state in WorldController when touched
 *
 */
public class SwitchBlocks extends StaticGameObject{

	//is the switch currently on
	private boolean switchOn;

	private TextureRegion on, off;
	private int count;
	
	public SwitchBlocks(Body body, int world) {
		super(body);
		//choose the right textures
		switch(world){
			case 1: on = Assets.instance.blocks.switchblockonworld1;
					off = Assets.instance.blocks.switchblockoffworld1;
					break;
			case 2: on = Assets.instance.blocks.switchblockonworld2;
					off = Assets.instance.blocks.switchblockoffworld2;
					break;
			case 3: on = Assets.instance.blocks.switchblockonworld3;
					off = Assets.instance.blocks.switchblockoffworld3;
					break;
			case 4: on = Assets.instance.blocks.switchblockonworld4;
					off = Assets.instance.blocks.switchblockoffworld4;
					break;
		}
		
		//initialise texture to off
		switchOn = false;
		setTextureRegion(off);
		count = 0;
		
	}
	
	@Override
	public void update(float dt){
		
		// After a flip count is 1, so later "touched" frames do nothing until the user data reads
		// "switch" again and count returns to 0.
		if(getBody().getUserData().equals("touched") && count == 0){
			changeSwitch();
		} else {
			if(getBody().getUserData().equals("switch") && count != 0){
				count = 0;
			}
		}
	}
	
	private void changeSwitch(){
		
		//reverses the current switch state
		switchOn = !switchOn;
		count = count + 1;
		changeTexture();
	}
	
	private void changeTexture(){
		//set the matching switch state and texture, only if the texture is not already switched
		if(switchOn && getTextureRegion() != on){
			if(getBody().getFixtureList().get(0).getUserData().equals("switch1")){
				WorldController.s1 = 1;
			} else {
				if(getBody().getFixtureList().get(0).getUserData().equals("switch2")){
					WorldController.s2 = 1;
				} else {
					if(getBody().getFixtureList().get(0).getUserData().equals("switch3")){
						WorldController.s3 = 1;
					}
				}
			}
			setTextureRegion(on);
		} else {
			if(!switchOn && getTextureRegion() != off){
				if(getBody().getFixtureList().get(0).getUserData().equals("switch1")){
					WorldController.s1 = 0;
				} else {
					if(getBody().getFixtureList().get(0).getUserData().equals("switch2")){
						WorldController.s2 = 0;
					} else {
						if(getBody().getFixtureList().get(0).getUserData().equals("switch3")){
							WorldController.s3 = 0;
						}
					}
				}
				setTextureRegion(off);
			}
		}
	}
	
}
