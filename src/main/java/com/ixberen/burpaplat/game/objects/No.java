/*
 * Shows a game-over text region that grows for its first 1.65 seconds and then blinks. update adds
 * to the elapsed time and grows the scale; draw uses that time to toggle visibility.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.ixberen.burpaplat.game.Assets;

public class No  {
	private TextureRegion no;
	private float time = 0;
	private Vector2 pos; 
	private float scale = 0.3F;
	private float prevshowtime;
	private float showtime;
	private int test;
	private boolean show = true;
	public No () {
		no = Assets.instance.tut.gameOverText;
		pos = new Vector2 (400,240);
	}
		public void update(float dt){
			time = time + dt;
			if (time < 1.65f){
			// Growth of 0.45 per second over 1.65 s takes the scale from 0.3 to about 1.04.
			scale = scale + ( 0.45f * dt);	
			}
			setPos(400,240);
		}
	
		public void draw (SpriteBatch sb){
				if (show){
				 sb.draw(no, pos.x, pos.y, 164.5f, 59f, 329f, 118f, scale, scale, 0f);
				}
				// Rounds time to tenths, for example 2.04 becomes 20 and then 2.0; prevshowtime
				// lets each half-second value toggle show only once.
				test = (int) (time*10 + 0.5f);
				showtime = test / 10f;
				// blink every half second once the zoom is done
				if (time > 1.65f && showtime != prevshowtime && showtime % 0.5 == 0){
					show = !show;
				}
				prevshowtime = showtime;
				
		}
		
	public Vector2 getPos() {
		return pos;
	}

	public void setPos(float x, float y) {
		// The stored position is the given point moved 165 left and 50 down.
		pos.x = x - 165;
		pos.y = y - 50;
	}

	public float getTime() {
		return time;
	}

	public void setTime(float time) {
		this.time = time;
	}
	
	
		
}
