/*
 * Base for sprites tied to a Box2D body. Setting an animation or a texture region records its
 * width and height and computes the pixel position of the bottom-left corner once from the body's
 * centre. update only advances the state timer, and draw renders the looping animation frame or
 * the region at that stored spot. draw needs one of the two set. Both isInViewport checks measure
 * from the player's interpolated position in world units.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class StaticGameObject{
	
	protected Animation<TextureRegion> animation;
	protected TextureRegion tr; 
	protected Body body;
	protected float stateTime;
	protected float width, height;
	protected float xpos, ypos;
	
	public StaticGameObject(Body b){
		body = b;
		setStateTime(0);
	}
	
	public void update(float dt){
		setStateTime(getStateTime() + dt);
	}
	
	public void draw(SpriteBatch sb){

		if(getAnimation() != null){
			// The animation takes priority when both are set, so resetAnimation is needed to fall
			// back to the region.
			sb.draw(getAnimation().getKeyFrame(getStateTime(), true), xpos , ypos );
		}else{
			sb.draw(getTextureRegion(), xpos , ypos );
		}
	}
	
	public boolean isInViewport(Body body){
		// Horizontal check only, 4 units either side, narrower than the 8 units of the overload
		// without arguments.
		if(body.getPosition().x <= WorldController.burpaPlayer.interpos.x + 4f &&
		   body.getPosition().x >= WorldController.burpaPlayer.interpos.x - 4f){
			return true;
		}
		return false;
	}
	
	public boolean isInViewport(){
		// xpos and ypos are the bottom-left corner in pixels, so dividing by PPM tests the corner,
		// not the centre.
		if(xpos/Constants.PPM <= WorldController.burpaPlayer.interpos.x + 8f &&
		   xpos/Constants.PPM >= WorldController.burpaPlayer.interpos.x - 8f && 
		   ypos/Constants.PPM <= WorldController.burpaPlayer.interpos.y + 4.8f &&
		   ypos/Constants.PPM >= WorldController.burpaPlayer.interpos.y - 4.8f ){
			return true;
		}
		return false;
	}
	
	//	Animation getters and setters
	public void setAnimation(Animation<TextureRegion> a){
		animation = a;
		// Restarts the state time so that a new animation begins at its first frame.
		setStateTime(0);
		width = animation.getKeyFrame(0).getRegionWidth();
		height =  animation.getKeyFrame(0).getRegionHeight();
		// Centres the sprite: for a frame 26 pixels wide, xpos is the body x times PPM minus 13.
		// It is not recomputed if the body moves.
		xpos  = body.getPosition().x * Constants.PPM - width/2;
		ypos  = body.getPosition().y * Constants.PPM - height/2;
	}
	
	public Animation<TextureRegion> getAnimation(){
		return animation;
	}
	
	public void resetAnimation(){
		animation = null;
	}
	
	//	Texture getters and setters
	public void setTextureRegion(TextureRegion tr){
		this.tr = tr;
		width = tr.getRegionWidth();
		height = tr.getRegionHeight();
		xpos  = body.getPosition().x * Constants.PPM - width/2;
		ypos  = body.getPosition().y * Constants.PPM - height/2;
	}
	
	public TextureRegion getTextureRegion(){
		return tr;
	}
	
	public void resetTextureRegion(){
		tr = null;
	}	
	
	//	Various getters and setters
	public Body getBody() {
		return body;
	}

	public void setBody(Body body) {
		this.body = body;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public float getStateTime() {
		return stateTime;
	}

	public void setStateTime(float stateTime) {
		this.stateTime = stateTime;
	}
	
	public float getYpos(){
		return ypos;
	}

}
