/*
 * Base for boulders: a physics body whose drawn position and angle are smoothed between physics
 * steps, plus helpers that subclasses call each frame to shake it around its spawn point, drop it
 * and fade it out. Drawing rotates the region about its centre and tints it with fadeTimeAlpha
 * once fadeout is set. FadeOut ends by writing "startover" into the body's user data, which a
 * subclass reads to reset.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.util.Constants;

public class Boulders extends DynamicGameObject{

	protected boolean fadeout;
	protected float fadeTimeAlpha;
	protected int count;
	protected Vector2 pos;
	private float angle;


	public Boulders(Body body) {
		super(body);
		// A copy, so the spawn point stays fixed while the body moves; Shake swings around it.
		pos = new Vector2(body.getPosition());
		fadeTimeAlpha = 1;
		count = 0;
	}
	
	@Override
	public void draw(SpriteBatch sb){
		
		if(fadeout)	sb.setColor(1, 1, 1, fadeTimeAlpha);
		
		if(getTextureRegion() != null){
			sb.draw(getTextureRegion(), interpos.x*Constants.PPM - width /2, interpos.y*Constants.PPM - height/2,
					width /2, height /2, width, height,
					1, 1,
					getAngle()* MathUtils.radDeg, false);

			sb.setColor(1, 1, 1, 1);
		}
	}
	
	@Override
	public void Interpolate(float alpha){
		this.interpos.x = Interpolation.linear.apply(interpos.x, this.body.getPosition().x,
				alpha);
		this.interpos.y = Interpolation.linear.apply(interpos.y, this.body.getPosition().y,
				alpha);
		setAngle(MathUtils.lerp(getAngle(), this.body.getAngle(), alpha));
	}
	
	@Override
	public void savePosition(float x, float y, float angle){
		interpos.set(x, y);
		setAngle(angle);
	}

	public void updateFadeTimeAlpha(float dt){
		// Drops by dt/1.5, then snaps to exactly 0 below 0.2: at dt = 1/60 that is 72 frames,
		// about 1.2 s from full opacity, and the exact 0 lets FadeOut test with ==.
		fadeTimeAlpha -= (dt)/1.5;
		if(fadeTimeAlpha<0.2) fadeTimeAlpha = 0;
	}
	
	public void Shake(){
		// Pushes right on the first call or when more than 0.03 left of spawn, and left when more
		// than 0.03 right; inside that band the last velocity holds, so the body crosses it.
		if(body.getPosition().x < pos.x - 0.03f || count == 0)
			body.setLinearVelocity(1, 0);
		else if(body.getPosition().x > pos.x + 0.03f)
			body.setLinearVelocity(-1, 0);
		count++;
	}
	
	public void FadeOut(float dt){
		fadeout = true;
		body.setLinearVelocity(0, 0);
		updateFadeTimeAlpha(dt);
		if(fadeTimeAlpha == 0) body.setUserData("startover");
	}
	
	public void fallDown(float velocity){
		body.setLinearVelocity(0, velocity);
	}

	public float getAngle() {
		return angle;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

}
