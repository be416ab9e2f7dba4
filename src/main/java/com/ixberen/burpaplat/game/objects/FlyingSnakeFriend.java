/*
 * A flying snake the player rides. It stays put until the player first has jump on, then its body
 * is moved once to 6 units left of and 0.1 above the finish. While jump is on and the game is not
 * over, it is drawn under the player, 20 pixels below and mirrored with the player's facing. At
 * game over it stays drawn at the player position captured on the first game-over update.
 * Otherwise the parent draws it at its own body position.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class FlyingSnakeFriend extends DynamicGameObject{
	
	public Animation<TextureRegion> fly;
	public TextureRegion dead;
	private float goposx;
	private float goposy;
	/**
	 * isStarted makes the move beside the finish happen only once.
	 */
	private boolean isStarted;
	
	public FlyingSnakeFriend(Body body) {
		super(body);
		
			fly= Assets.instance.sfriend.snakeRight;
			dead= Assets.instance.sfriend.snakerightdead;
			setAnimation(fly);
			
		
	     isStarted=false;
	}

	public void update(float dt) {
		
		super.update(dt);
		updateAnimation();
		if(!isStarted && WorldController.burpaPlayer.isJumpOn()){
			body.setTransform(WorldController.finish.getBody().getPosition().x-6,
					WorldController.finish.getBody().getPosition().y+0.1f,0);
			isStarted=true;
		}
		
		// A goposx of zero doubles as the not-yet-captured marker, so the player's position is
		// recorded on the first game-over update.
		if(WorldController.state==Constants.GAME_OVER && goposx==0 ){
			
			goposx=WorldController.burpaPlayer.interpos.x;
			goposy=WorldController.burpaPlayer.interpos.y;
		}
		
	}
	
	public void draw(SpriteBatch sb) {
		if(WorldController.burpaPlayer.isJumpOn() && WorldController.state!= Constants.GAME_OVER){
		if(getAnimation()!=null){
			TextureRegion reg= getAnimation().getKeyFrame(getStateTime(),true);
			
			// Position and facing both come from the player rather than this body, so the sprite
			// tracks the player exactly.
			sb.draw(reg, (WorldController.burpaPlayer.isRight() ? 
					WorldController.burpaPlayer.interpos.x*Constants.PPM-width/2 :
						WorldController.burpaPlayer.interpos.x*Constants.PPM+width/2),WorldController.burpaPlayer.interpos.y*Constants.PPM-height/2 -20 ,
					(WorldController.burpaPlayer.isRight() ? width : -width),height);
		}
		else{
			TextureRegion reg=getTextureRegion();
			sb.draw(reg, (WorldController.burpaPlayer.isRight() ? 
					WorldController.burpaPlayer.interpos.x*Constants.PPM-width/2 : 
						WorldController.burpaPlayer.interpos.x*Constants.PPM+width/2),
					WorldController.burpaPlayer.interpos.y*Constants.PPM-height/2 -20 ,
					(WorldController.burpaPlayer.isRight() ? width : -width),height);
		}
		}
		
		else if(WorldController.state== Constants.GAME_OVER){
			
			// At game over the position is frozen at the captured point, but facing still follows
			// the player live.
			if(getAnimation()!=null){
			TextureRegion reg= getAnimation().getKeyFrame(getStateTime(),true);
			
			sb.draw(reg, (WorldController.burpaPlayer.isRight() ? 
					goposx*Constants.PPM-width/2 :
						goposx*Constants.PPM+width/2),goposy*Constants.PPM-height/2 -20 ,
					(WorldController.burpaPlayer.isRight() ? width : -width),height);
		}
		else{
			TextureRegion reg=getTextureRegion();
			sb.draw(reg, (WorldController.burpaPlayer.isRight() ? 
					goposx*Constants.PPM-width/2 : 
						goposx*Constants.PPM+width/2),
					goposy*Constants.PPM-height/2 -20 ,
					(WorldController.burpaPlayer.isRight() ? width : -width),height);			
		  }
		}
				
		
		else
			super.draw(sb);
								
	}
	
	/**
	 * When the collision listener reports the player on the snake friend, the fly animation is
	 * restored if another was set.
	 */
	private void updateAnimation() {
		
		if(WorldController.cl.isOnSnakeFriend() && getAnimation()!=fly){
			setAnimation(fly);
		}
	}

}
