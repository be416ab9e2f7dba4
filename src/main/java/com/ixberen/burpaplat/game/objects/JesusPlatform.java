/*
 * Platform that, once its body user data reads "touch", blinks off and on by a timer. It then
 * becomes an empty texture that collides only with coins, and after a delay returns to its
 * animated form that collides with the player. Update drives this touch/gone cycle through the
 * shared time counter, which each phase resets to zero.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.Constants;

public class JesusPlatform extends StaticPlatforms{

	private Filter notVisible;
	private Filter visible;
	private TextureRegion plat;
	private Animation<TextureRegion> anim;
	private boolean render;
	private float time;
	private boolean fast;

	public JesusPlatform(Body body, String size, int worldNum, boolean fast) {
		super(body);
		
		// Only the listed size and world pairs assign anim and plat; any other pair leaves both
		// null.
		if(size.equals("large")){
			switch(worldNum){
			case 1:
				anim = Assets.instance.platform.jesuslargew1;
				plat = Assets.instance.platform.gp1largeemptyw1;
				break;
			case 3:
				anim = Assets.instance.platform.jesuslargew3;
				plat = Assets.instance.platform.gp1largeemptyw3;
				break;
				}
			}
			
			else if(size.equals("medium")){
				switch(worldNum){
				case 1:
					anim = Assets.instance.platform.jesusmediumw1;
					plat = Assets.instance.platform.gp1mediumemptyw1;
					break;
				case 2:
					anim = Assets.instance.platform.jesusmediumw2;
					plat = Assets.instance.platform.gp1mediumemptyw2;
					break;
				case 3:
					anim = Assets.instance.platform.jesusmediumw3;
					plat = Assets.instance.platform.gp1mediumemptyw3;
					break;
				case 4:
					anim = Assets.instance.platform.jesusmediumw4;
					plat = Assets.instance.platform.gp1mediumemptyw4;
					break;
					}
			}
			
			else if(size.equals("small")){
				switch(worldNum){
				case 4:
					anim = Assets.instance.platform.jesussmallw4;
					plat = Assets.instance.platform.gp1smallemptyw4;
					break;
					}
			}
		
		setAnimation(anim);
		render = true;
		
		this.fast = fast;
		
		// Both filters keep the ground category, so swapping them only changes whether the player
		// (visible) or coins alone (notVisible) collide with the first fixture.
		notVisible = new Filter();
		notVisible.categoryBits = Constants.BIT_GROUND;
		notVisible.maskBits = Constants.BIT_COINS;
		
		visible = new Filter();
		visible.categoryBits = Constants.BIT_GROUND;
		visible.maskBits = Constants.BIT_PLAYER;
	}
	
	@Override
	public void update(float dt){
		super.update(dt);
		if(getBody().getUserData().equals("touch")){
			updateTime(dt);
			if(fast){
				// Fast platforms hide from 0.7 to 0.9, show until 1.1, hide until 1.3 and then
				// vanish; slow ones use 0.3, 0.5, 0.7 and 0.9.
				checkVisibility(0.7f, 0.9f, 1.1f, 1.3f);
			}
			else{
				checkVisibility(0.3f, 0.5f, 0.7f, 0.9f);
			}
		}
		
		else if(getBody().getUserData().equals("gone")){
			updateTime(dt);
			if(fast)
				reappear(1.1f);
			else
				reappear(1.5f);
			
		}
	}
	
		public void draw(SpriteBatch sb){
			if(render){
				super.draw(sb);
			}
		}
		
		private void updateTime(float dt){
			time += dt;
		}
	/**
	 * Thresholds must increase; before t1 render keeps its value. At t4 the user data becomes
	 * "gone", so update switches to reappear with time restarted.
	 */
	public void checkVisibility(float t1, float t2, float t3, float t4){

		if(time >= t1 && time < t2){
				render = false;
			}
            
			else if(time >= t2 && time < t3){
				render = true;
			}
              
			else if(time >= t3 && time < t4){
				render = false;
			}
			
			else if(time >= t4){
				render = true;
				body.getFixtureList().get(0).setFilterData(notVisible);
				body.setUserData("gone");
				resetAnimation();
				setTextureRegion(plat);
				time = 0.0f;
			}
		}
	
	/**
	 * Restores the player filter and the "jesus" user data, which matches neither branch of
	 * update, so the platform idles until its user data reads "touch" again.
	 */
	public void reappear(float t1){
		if(time >= t1){
			body.getFixtureList().get(0).setFilterData(visible);
			body.setUserData("jesus");
			resetTextureRegion();
			setAnimation(anim);
			render = true;
			time = 0.0f;
		}
	}

}
