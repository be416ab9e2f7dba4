/*
 * Collectible item driven by a string state kept in its body's user data. "circular" primes it,
 * "update" moves it on a circle, and "gone" freezes and deactivates the body. Once gone is set,
 * update and draw do nothing.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.util.Constants;

public class Item extends StaticGameObject{
	
	private float speedX;
	private float speedY;
	private float time;
	private boolean gone;

	public Item(Body body) {
		super(body);
		gone = false;
	}

	public void update(float dt){
		
		if(!gone){
			super.update(dt);
			
				// Priming runs once, because switching the user data to "update" keeps this branch
				// from resetting the state time on the next frame.
				if(body.getUserData().equals("circular")){
					setStateTime(0.0f);
					body.setLinearVelocity(1f, 0.0f);
					body.getFixtureList().get(0).setFriction(1.0f);
					body.setUserData("update");
				}
				
				else if(body.getUserData().equals("update")){
					updateItem(dt);
				}
				
				else if(body.getUserData().equals("gone")){
					body.setLinearVelocity(0.0f, 0.0f);
					body.setActive(false);
					body.setAwake(false);
					gone = true;
				}
		}
		
	}
	public void draw(SpriteBatch sb){
		if(!gone){
			super.draw(sb);
		}
	}
	
	private void updateItem(float dt){
		xpos = body.getPosition().x * Constants.PPM - width/2.0f;
		ypos = body.getPosition().y * Constants.PPM - height/2.0f;
		
		// Circular motion waits until the state time reset by the priming step reaches 0.5, so the
		// initial push of 1 along x runs first.
		if(getStateTime() >= 0.5f){
			moveCircular(dt);
		}
	}
	
	
		
	private void moveCircular(float dt){
				time += dt;
				// This is the velocity of a circle with radius 0.5 (0.7 / 1.4) at 1.4 rad/s; at
				// time 0 it is (0, 0.7), straight up.
				speedY = (float)(0.7f * Math.cos((double) 1.4f * time));
				speedX = (float)(-0.7f * Math.sin((double) 1.4f * time)); 
				body.setLinearVelocity(speedX, speedY);
	}
}
