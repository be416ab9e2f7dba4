/*
 * Base for moving objects backed by a Box2D body. The body holds the physics position in world
 * units; interpos is a separate copy that savePosition overwrites and Interpolate blends toward
 * the body by alpha, and draw renders from interpos scaled by Constants.PPM. An animation, when
 * set, is drawn instead of the texture region, using stateTime advanced by update; both setters
 * reset stateTime and take width and height from the image.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class DynamicGameObject {
	protected Body body;
	protected TextureRegion tr;
	protected Animation<TextureRegion> animation;
	protected float width;
	protected float height;
	protected float stateTime;
	public Vector2 interpos;
	public DynamicGameObject(Body body){
		this.body = body;
		// A new vector, so interpos starts at the spawn point but changes only through
		// savePosition and Interpolate.
		interpos = new Vector2(this.body.getPosition());
	}
	
	public void update(float dt){
		setStateTime(getStateTime() + dt);
	}
	
	public void draw(SpriteBatch sb){
		
		if(getAnimation() != null){
			TextureRegion getKeyFrame = getAnimation().getKeyFrame(getStateTime(), true);
			// Offset by half the size so the image is centred on the body; key frames loop.
			sb.draw(getKeyFrame, interpos.x * Constants.PPM - width /2, interpos.y * Constants.PPM - height /2);
		} else {
			sb.draw(getTextureRegion(), interpos.x * Constants.PPM - width /2, interpos.y * Constants.PPM - height /2);
		}
	}
	
	public void Interpolate(float alpha){
		// alpha 0 keeps the previous position and 1 jumps to the body; at 0.5 between x 2 and 3 it
		// draws at 2.5.
		this.interpos.x = Interpolation.linear.apply(interpos.x, this.body.getPosition().x,	alpha);
		this.interpos.y = Interpolation.linear.apply(interpos.y, this.body.getPosition().y,	alpha);

	}
	
	public void savePosition(float x, float y, float angle){
		interpos.set(x, y);
	}
	
	public boolean isInViewport(){
		// Box of 8 units either side and 4.8 above and below the player's interpolated position,
		// edges included.
		return (interpos.x<= WorldController.burpaPlayer.interpos.x + 8) &&(interpos.x>= WorldController.burpaPlayer.interpos.x - 8) &&
				(interpos.y<= WorldController.burpaPlayer.interpos.y + 4.8f) &&(interpos.y>= WorldController.burpaPlayer.interpos.y - 4.8f);
	}
	
	public boolean isInLargeViewport(){
		// Same test with half-extents of 24 and 7.2 units.
		return (interpos.x<= WorldController.burpaPlayer.interpos.x + 24) &&(interpos.x>= WorldController.burpaPlayer.interpos.x - 24) 
				&&(interpos.y<= WorldController.burpaPlayer.interpos.y + 7.2) &&(interpos.y>= WorldController.burpaPlayer.interpos.y - 7.2);
	}

	public void setAnimation(Animation<TextureRegion> animation) {
		this.animation = animation;
		this.setStateTime(0);
		// Size comes from frame 0 only, so every frame is drawn with that centring offset.
		width = animation.getKeyFrame(0).getRegionWidth();
		height = animation.getKeyFrame(0).getRegionHeight();
	}
	
	public Animation<TextureRegion> getAnimation(){
		return animation;
	}
	
	public void resetAnimation(){
		animation = null;
	}

	public void setTextureRegion(TextureRegion tr){
		this.tr = tr;
		width = tr.getRegionWidth();
		height = tr.getRegionHeight();
		setStateTime(0);
	}
	
	public TextureRegion getTextureRegion(){
		return tr;
	}
	
	public void resetTextureRegion(){
		tr = null;
	}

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
	
	public Vector2 getCurrentPosition(){
		return getBody().getPosition();
	}
}
