/*
 * Plays end-of-level fireworks around the finish object. The constructor loads four particle
 * effects and captures the finish body's position. Each update advances one clock, starts effects
 * in sequence through the start counter, and updates all four effects. Blue always bursts after 2
 * seconds. After 2.5 seconds red or green follows, depending on whether all coins or all treasure
 * were collected. Only a full collection of both adds green after 3 seconds and light blue after
 * 3.5 seconds.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class Firework {

	private float time;
	private Vector2 pos;
	/**
	 * start counts how many bursts have begun and gates which branch of updateLevel can fire next.
	 */
	private int start;
	private ParticleEffect fireworkBlueShort;
	private ParticleEffect fireworkGreenShort;
	private ParticleEffect fireworkRedShort;
	private ParticleEffect fireworkLightBlueShort;
	
	
	public Firework() {
		
		time=0;
		start=0;
		fireworkBlueShort= new ParticleEffect();
		fireworkBlueShort.load(Gdx.files.internal("particle/fireworks8.pfx")
										, Gdx.files.internal("particle"));
		
		fireworkGreenShort= new ParticleEffect();
		fireworkGreenShort.load(Gdx.files.internal("particle/fireworks7.pfx")
										, Gdx.files.internal("particle"));
		
		fireworkRedShort= new ParticleEffect();
		fireworkRedShort.load(Gdx.files.internal("particle/fireworks6.pfx")
										, Gdx.files.internal("particle"));
		
		fireworkLightBlueShort= new ParticleEffect();
		fireworkLightBlueShort.load(Gdx.files.internal("particle/fireworks3.pfx")
										, Gdx.files.internal("particle"));
						
		// WorldController.finish must already exist when a Firework is constructed.
		pos= WorldController.finish.getBody().getPosition();				
	}
	
	public void update(float dt){
			
			 updateTime(dt);
			 updateLevel(dt);
			 // Every effect is updated each frame, including ones not yet started.
			 fireworkBlueShort.update(dt);
			 fireworkGreenShort.update(dt);
			 fireworkRedShort.update(dt);
			 fireworkLightBlueShort.update(dt);
				
		}
	
	private void updateLevel(float dt) {
		
				// This test stands apart from the chain below, so the first burst never blocks it;
				// the 2.5-second gate keeps the second burst from following in the same frame.
				if(start==0 && time>2){
					
					// World coordinates are scaled to pixels by PPM, then offset in pixels so the
					// bursts spread around the signboard.
					fireworkBlueShort.setPosition(pos.x*Constants.PPM-200, pos.y*Constants.PPM+160);
					fireworkBlueShort.start();
					start++;				
				}

				// If neither collection is complete, no branch matches, start stays at 1, and only
				// the blue burst ever plays.
				if(start==1 && time>2.5f && WorldController.burpaPlayer.getnCoins()
						==WorldController.burpaPlayer.getTotCoins()
						&& 
						WorldController.burpaPlayer.getnTreasure()!=WorldController.burpaPlayer.getTotTreasure() ){
										
					fireworkRedShort.setPosition(pos.x*Constants.PPM+200, pos.y*Constants.PPM+220);
					fireworkRedShort.start();
					start++;					
									
				}
				else if(start==1 && time>2.5f && WorldController.burpaPlayer.getnTreasure()==
						WorldController.burpaPlayer.getTotTreasure()
						&& WorldController.burpaPlayer.getnCoins()
						!=WorldController.burpaPlayer.getTotCoins()){
					
					fireworkGreenShort.setPosition(pos.x*Constants.PPM+100, pos.y*Constants.PPM+180);
					fireworkGreenShort.start();
					start++;				
				}
				
				
				else if(start==1 && time>2.5f && WorldController.burpaPlayer.getnCoins()
						==WorldController.burpaPlayer.getTotCoins()
						&& 
						WorldController.burpaPlayer.getnTreasure()==WorldController.burpaPlayer.getTotTreasure() ){
										
					// With both collections complete, red plays here and the branches at 3 and 3.5
					// seconds follow.
					fireworkRedShort.setPosition(pos.x*Constants.PPM+200, pos.y*Constants.PPM+220);
					fireworkRedShort.start();
					start++;					
				}
				
				else if(start==2 && time>3 && WorldController.burpaPlayer.getnCoins()
						==WorldController.burpaPlayer.getTotCoins()
						&& 
						WorldController.burpaPlayer.getnTreasure()==WorldController.burpaPlayer.getTotTreasure() ){
					
					fireworkGreenShort.setPosition(pos.x*Constants.PPM+100, pos.y*Constants.PPM+180);
					fireworkGreenShort.start();
					start++;						
				}
					
				else if(start==3 && time>3.5f && WorldController.burpaPlayer.getnCoins()
						==WorldController.burpaPlayer.getTotCoins()
						&& 
						WorldController.burpaPlayer.getnTreasure()==WorldController.burpaPlayer.getTotTreasure() ){
										
					fireworkLightBlueShort.setPosition(pos.x*Constants.PPM-140, pos.y*Constants.PPM+200);
					fireworkLightBlueShort.start();
					start++;				
			}
				
			
	}

	private void updateTime(float dt) {
		
		this.time += dt;	
	}
	
	/**
	 * Drawing all four effects each frame is harmless for effects not yet started.
	 */
	public void draw(SpriteBatch sb){
		
		fireworkBlueShort.draw(sb);
		fireworkGreenShort.draw(sb);
		fireworkRedShort.draw(sb);
		fireworkLightBlueShort.draw(sb);
		
	}

	/**
	 * Releases the four loaded effects; call this when the fireworks are no longer needed.
	 */
	public void dispose(){
		fireworkBlueShort.dispose();
		fireworkGreenShort.dispose();
		fireworkRedShort.dispose();
		fireworkLightBlueShort.dispose();
	}
}
