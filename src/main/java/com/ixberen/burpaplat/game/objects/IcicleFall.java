/*
 * An icicle that hangs at its spawn point and cycles through body user-data states. In
 * "iciclefall" it waits for the player to come near. In "fall" it shakes for one second and then
 * drops at 5 units per second. In "fade" it stops and fades out. In "startover" it returns home
 * and waits again. Transitions out of "fall" are not made in this class.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class IcicleFall extends DynamicGameObject{

	/**
	 * count is zero only on the first shake frame after a reset.
	 */
	private int count;
	private float time;
	private Vector2 pos;
	private float FadeTimeAlpha;
	private boolean FadeOut;

	public IcicleFall(Body body) {
		super(body);
	
		setTextureRegion(Assets.instance.otherenemies.icicledownlarge);

		// The position is copied into a new Vector2, so home stays fixed while the body moves.
		pos=new Vector2(body.getPosition());
		
		FadeTimeAlpha=1f;
	}
	
	public void update(float dt) {

		if(isInViewport(body) && body.getUserData().equals("iciclefall")){
	     
			body.setUserData("fall");	
		}
		else if(body.getUserData().equals("fall")){
		
			time+=dt;
			
			if(time<1)
				Shake();
			else
				body.setLinearVelocity(0,-5);
			
		}
		
		else if(body.getUserData().equals("fade")){
			
			fadeOut(dt);
	     		
		}
		else if(body.getUserData().equals("startover")){
			
			startOver();	    		
		}
		
		
	}
	
	@Override
	public void draw(SpriteBatch sb) {
		
		if(FadeOut){
			// Alpha is applied only while fading and reset afterwards, so later sprites in the
			// batch draw fully opaque.
			sb.setColor(1, 1, 1, FadeTimeAlpha);		
		}
		sb.draw(getTextureRegion(), interpos.x*Constants.PPM-width/2, interpos.y*Constants.PPM-height/2);
		sb.setColor(1, 1, 1, 1);
		
	}
	
	public void fadeOut(float dt){
	
	   	setFadeOut(true);
	   	body.setLinearVelocity(0,0);
	   	updateFadeTimeAlpha(dt);

	   	// The exact comparison works because updateFadeTimeAlpha snaps small values to 0.
	   	if(FadeTimeAlpha==0){
	   		
	   		body.setUserData("startover");
	   	}
	}
	
	public void updateFadeTimeAlpha(float dt){
		
		// Alpha drops by 1/1.5 per second and snaps to 0 once below 0.2, so the fade ends after
		// about 1.2 seconds.
		FadeTimeAlpha-=dt/1.5;
				
		if(FadeTimeAlpha<0.2)
			FadeTimeAlpha=0;
	}
	
	private void startOver(){
		
		count=0;
		setFadeTimeAlpha(1);
				
		body.setTransform(pos,0);
		interpos.set(pos.x,pos.y);
		// Zero gravity scale keeps the reset icicle hanging until its next fall.
		body.setGravityScale(0);
	    time=0;
	    setFadeOut(false);
		getBody().setUserData("iciclefall");
		
	}
     
	
	public void Shake(){
	   	// The first frame always pushes right; afterwards the icicle reverses at 0.03 units either
	   	// side of home and keeps its velocity in between.
	   	if(body.getPosition().x<pos.x-0.03f || count==0){
	   		body.setLinearVelocity(1,0);
	   	}
	   	else if(body.getPosition().x>pos.x+0.03f){
	   		body.setLinearVelocity(-1,0);
	   	}
	   		count++;
	}
	
	/**
	 * The test uses the fixed home position, not the body: ±0.32 units horizontally and ±4.8
	 * vertically around the player.
	 */
	public boolean isInViewport(Body body){
		
		/*just know when icicle is about to fall*/
		return pos.x<=WorldController.burpaPlayer.interpos.x + 4*0.08f
				&& pos.x>=WorldController.burpaPlayer.interpos.x - 4*0.08f
				&& pos.y<=WorldController.burpaPlayer.interpos.y + 8*0.6f
				&& pos.y>=WorldController.burpaPlayer.interpos.y - 8*0.6f;
		
	}

	public boolean isFadeOut() {
		return FadeOut;
	}

	public void setFadeOut(boolean fadeOut) {
		FadeOut = fadeOut;
	}

	public float getFadeTimeAlpha() {
		return FadeTimeAlpha;
	}

	public void setFadeTimeAlpha(float fadeTimeAlpha) {
		FadeTimeAlpha = fadeTimeAlpha;
	}

}
