/*
 * Picks the backdrop region for a world number once at construction and draws it with its
 * lower-left corner at the passed camera position.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixberen.burpaplat.game.Assets;

public class Background {
	private int world;
	private TextureRegion background;
	
	public Background(int world){
		this.world = world;
		init();
	}
	
	private void init(){
		// Worlds 1 to 4 each read their own region from the shared Assets instance; any other
		// number leaves background unset.
		switch(world){
		case 1:
			background = Assets.instance.deco.backgroundW1;
			break;
		case 2:
			background = Assets.instance.backwordld2.backgroundW2;
			break;
		case 3:
			background = Assets.instance.backwordld3.backgroundW3;
			break;
		case 4:
			background = Assets.instance.backwordld4.backgroundW4;
			break;
		default:
			break;
		}
	}
	
	public void draw(SpriteBatch batch, float cameraX, float cameraY){
		batch.draw(background, cameraX, cameraY);
	}
	
	
}
