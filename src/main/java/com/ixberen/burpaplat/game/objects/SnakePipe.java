/*
 * A snake enemy that walks from a start point, dies, sinks off screen and then returns to its
 * start to walk again. update first holds the body still for the start delay. After that it
 * advances the state time, velocity handling and death checks inherited from Enemy. handleDeath
 * swaps the collision filters of four fixtures so that a dead snake only meets ground and stop
 * fixtures, while draw shows a sinking dead sprite. It restores the filters once the body is back
 * near its start. Body user data is shared state: "backtopos", set elsewhere, teleports the snake
 * home.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class SnakePipe extends Enemy{

	private Vector2 pos, deathpos;
	private float startVel, time;
	private int delay;
	private boolean renderdeath;
	private Filter normalFilter, stopFilter;
	
	public SnakePipe(Body body, float maxXVel, Vector2 pos, int delay, float startVel){
		super(body, maxXVel,true);
		initWalkingAnimation(Assets.instance.snakewalk.runright);
		initDeadTexture(Assets.instance.snakewalk.rightdead);
		// A negative start velocity faces left; zero or a positive value faces right.
		if(startVel < 0){
			right = false;
		} else {
			right = true;
		}
		this.pos = new Vector2(pos);
		this.startVel = startVel;
		this.delay = delay;
		time = 0;
		renderdeath = false;
		normalFilter = new Filter();
		normalFilter.categoryBits = Constants.BIT_SNAKE;
		normalFilter.maskBits = Constants.BIT_GROUND | Constants.BIT_PLAYER | Constants.BIT_BURPABLOCK | Constants.BIT_STOP;
		// The stop filter drops player and burpa block bits from the normal mask, so a dead snake
		// passes through them but still lands on ground and stop fixtures.
		stopFilter = new Filter();
		stopFilter.categoryBits = Constants.BIT_SNAKE;
		stopFilter.maskBits = Constants.BIT_GROUND | Constants.BIT_STOP;
		deathpos = new Vector2();
		this.body.setLinearVelocity(startVel, 0f);
		setAnimation(walking);
	}

	@Override
	public void update(float dt){
		//account for delay to start snakepipes
		if(delay <=0){
			setStateTime(getStateTime() + dt);
			linX = body.getLinearVelocity().x;
			handleVelocity(dt);
			if(!isAlive()){
				handleDeath();
			}
			checkForDeath();
			//checks if snake has finish walking off screen and returns it to pipe
			if(getBody().getUserData() != null && getBody().getUserData().equals("backtopos")){
				getBody().setTransform(pos, 0);
				interpos.set(pos.x, pos.y);
				// Restarts at maxXVel, not startVel, so the walking speed after a return follows
				// maxXVel.
				getBody().setLinearVelocity(maxXVel, 0);
				setAnimation(walking);
				getBody().setUserData("snakepipe");
			}
		} else {
			//delay time for start of snake
			if(time < delay){
				time += dt;
				body.setLinearVelocity(0f, 0f);
			}
			else if (time >= delay){
				body.setLinearVelocity(startVel, 0f);
				delay = 0;
			}
		}
	}

	@Override
	public void draw(SpriteBatch sb){
		if(!renderdeath){
			super.draw(sb);
		} else {
			fakeDeath(sb);
		}
	}

	private void fakeDeath(SpriteBatch sb){
		// The corpse sinks 3.5 units per second using the frame time from Gdx rather than the dt
		// from update, and it is drawn from the frozen deathpos, not the body.
		deathpos.y = deathpos.y - 3.5f * Gdx.graphics.getDeltaTime();
		TextureRegion deadFrame = dead;
		// When facing left it draws from x + width/2 with a negative width, which mirrors the
		// region.
		sb.draw(deadFrame,
				right ? deathpos.x * Constants.PPM - width/2 : deathpos.x * Constants.PPM + width/2,
		        deathpos.y * Constants.PPM - height/2,
		        right ? width : -width,
		        height);
	}

	@Override
	public void handleDeath(){
		//prep snakepipe for fade off the screen
		if(!isAlive() && !renderdeath){
			deathpos.set(body.getPosition());
			getBody().getFixtureList().get(0).setFilterData(stopFilter);
			getBody().getFixtureList().get(1).setFilterData(stopFilter);
			getBody().getFixtureList().get(2).setFilterData(stopFilter);
			getBody().getFixtureList().get(3).setFilterData(stopFilter);
			if(WorldController.cl.isKilledSnake()){
				WorldController.cl.setKilledSnake(false);
			}
			renderdeath = true;
		} else if(!isAlive() && renderdeath){
			//snakepipe has finished going off screen and ready to go back
			if(body.getPosition().x < pos.x + 0.05f && body.getPosition().x > pos.x - 0.05f){
				body.setUserData("snakepipe");
				//set the collision filters back so it can effect player
				getBody().getFixtureList().get(0).setFilterData(normalFilter);
				getBody().getFixtureList().get(1).setFilterData(normalFilter);
				// Only fixtures 0 and 1 get the normal filter back; fixtures 2 and 3 keep the stop
				// filter while alive.
				getBody().getFixtureList().get(2).setFilterData(stopFilter);
				getBody().getFixtureList().get(3).setFilterData(stopFilter);
				renderdeath = false;
				setAlive(true);
			}
		}
	}

}
