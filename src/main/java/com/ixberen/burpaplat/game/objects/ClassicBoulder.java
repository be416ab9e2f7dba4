/*
 * Boulder driven by its body's user data: "classicboulder" shakes it for 2 s and then moves it
 * down at speed 2, "roll" spins it along, "end" fades it, and "startover" returns it to spawn in
 * the first state.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class ClassicBoulder extends Boulders{

	private float time;
	protected boolean right;

	public ClassicBoulder(Body body, boolean right) {
		super(body);
		this.right = right;
		setTextureRegion(Assets.instance.otherenemies.boulder);
		time = 0;
	}
	
	@Override
	public void update(float dt){
		if(body.getUserData().equals("classicboulder"))
			{	
				time+=dt;
				if(time<2){
					Shake();
				}else if(time>=2)
					fallDown(-2);
			}else if(body.getUserData().equals("roll"))
					Roll();
					else if(body.getUserData().equals("end"))
						FadeOut(dt);
					else if(body.getUserData().equals("startover"))
							StartOver();
	}
	
	private void StartOver(){
		// interpos is reset too so drawing doesn't blend from the old spot; count 0 makes Shake
		// push right again.
		body.setTransform(pos, 0);
		interpos.set(pos.x, pos.y);
		body.setGravityScale(0);
		time = 0;
		body.setUserData("classicboulder");
		fadeTimeAlpha = 1;
		fadeout = false;
		count = 0;
	}
	
	private void Roll(){
		// Called each update while rolling, so these speeds are re-applied every step.
		body.setGravityScale(15);
		if(right){
			body.setAngularVelocity(-2f);
			body.setLinearVelocity(1.5f, 0);
		}
		else{
			body.setAngularVelocity(2f);
			body.setLinearVelocity(-1.5f, 0);
		}
	}

}
