/*
 * Shows "Go" text that grows from scale 0.3 by 0.35 per second and is drawn scaled about its
 * centre near screen point 400,240.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.ixberen.burpaplat.game.Assets;

public class Go {

	private TextureRegion go;
	private Vector2 pos;
	private float scale;
	
	public Go(){
		
		go= Assets.instance.tut.goText;		
		scale=0.3f;		
		pos= new Vector2(400,240);		
	}
	
	public void update(float dt){
		
		// After 2 seconds the scale is 0.3 + 0.7 = 1.0.
		scale+=0.35f*dt;		
		setPos(400, 240);
	}
	
	public void draw(SpriteBatch sb){
				
	
		// The origin 99,57 is half of 198 by 114, so scaling happens around the image centre.
		sb.draw(go, pos.x, pos.y, 99, 57, 198, 114, scale, scale, 0);	
	}

	
	public Vector2 getPos() {
		return pos;
	}

	
	public void setPos(float x, float y) {
		// Subtracting 100 and 50 makes the given point roughly the centre, for example 400,240
		// becomes 300,190.
		this.pos.x = x-100;
		this.pos.y = y-50;
	}
	
	
}
