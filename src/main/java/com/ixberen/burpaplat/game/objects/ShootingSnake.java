/*
 * An enemy that alternates between a resting and a shooting animation and fires a separate bullet
 * body in its facing direction, with a fireball particle effect that follows the bullet. update
 * runs the enemy update, then handleAnimation, which also calls handleFireBall, then moves the
 * effect's emitters to the bullet's pixel position. After the snake dies, the bullet is disabled
 * once state time passes 1.5 seconds.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.Constants;

public class ShootingSnake extends Enemy {
	/**
	 * Filter for a live bullet: it hits only ground and the player.
	 */
	private Filter activeBullet = new Filter();
	private ParticleEffect fireballparticle;
	private Body bulletbody;
	private Animation<TextureRegion> shoot;
	private Animation<TextureRegion> shootchill;
	private boolean shooting;
	/**
	 * The bullet's start position captured at construction; each shot moves the bullet back here.
	 */
	private Vector2 pos;

	public ShootingSnake(Body body, String type, Body bulletbody) { //type is the facing direction
		super(body, 0, false);
		fireballparticle = new ParticleEffect();
		this.bulletbody = bulletbody;
		pos = new Vector2(bulletbody.getPosition());
		activeBullet.categoryBits = Constants.BIT_SNAKE;
		activeBullet.maskBits = Constants.BIT_GROUND | Constants.BIT_PLAYER;
		shootchill = Assets.instance.shootingsnake.chillright;
		shoot = Assets.instance.shootingsnake.shootright;
		dead = Assets.instance.shootingsnake.rightshootdead;
		// Any type other than "right" or "left" leaves the inherited right value unchanged.
		if (type.equals("right")){
			right = true;
		}else {
			if (type.equals("left")){
				right = false;
			}
		}
		this.setAnimation(shootchill);
		// Loads the effect file and takes its images from the particle folder.
		fireballparticle.load(Gdx.files.internal("particle/fireball2.pfx"), Gdx.files.internal("particle")); 
	}

	@Override
	public void update(float dt) {
		super.update(dt);
		handleAnimation();
		//get fireball correct position
		if (shooting && right){
			fireballparticle.update(dt);
			fireballparticle.getEmitters().get(0).setPosition(bulletbody.getPosition().x * Constants.PPM + 10, bulletbody.getPosition().y * Constants.PPM);
			fireballparticle.getEmitters().get(1).setPosition(bulletbody.getPosition().x * Constants.PPM + 10, bulletbody.getPosition().y * Constants.PPM);
		}else{
			if (shooting && !right){
			fireballparticle.update(dt);
			fireballparticle.getEmitters().get(0).setPosition(bulletbody.getPosition().x * Constants.PPM - 10, bulletbody.getPosition().y * Constants.PPM);
			fireballparticle.getEmitters().get(1).setPosition(bulletbody.getPosition().x * Constants.PPM - 10, bulletbody.getPosition().y * Constants.PPM);
		}
		}
		if (shooting && !isAlive() && this.getStateTime() > 1.5f){	//stop the fireball once the snake is dead
			// Swaps the bullet to the inherited deathFilter and halts it; shooting is cleared, so
			// the effect stops drawing.
			bulletbody.getFixtureList().get(0).setFilterData(deathFilter);
			bulletbody.setLinearVelocity(0,0);
			shooting = false;
		}
	}

	@Override
	public void draw(SpriteBatch sb) {
		super.draw(sb);
		if (shooting){
			fireballparticle.draw(sb);
		}
	}
	public void handleAnimation() {
		 // State-time thresholds: the rest animation switches to shoot at 5 and shoot switches
		 // back at 2/3.
		 if (this.getAnimation() == shootchill && this.getStateTime() >= 5f){
			this.setAnimation(shoot);
		}else{
			if (this.getAnimation() == shoot && this.getStateTime() >= 2f/3f){
			this.setAnimation(shootchill);
		}
		}
		handleFireBall();
	}
	private void handleFireBall() {
		// While shoot runs, the condition holds on each update from 0.5 up to 2/3 if the player is
		// near, so each such update re-places the bullet at pos and restarts the effect.
		if (this.getAnimation() == shoot && this.getStateTime() >= 1/2f && isInViewport()){
			bulletbody.setTransform(pos, 0);
			bulletbody.getFixtureList().get(0).setFilterData(activeBullet);
			if (right){
				bulletbody.setLinearVelocity(1.75f, 0);
				fireballparticle.setPosition(bulletbody.getPosition().x * Constants.PPM + 10, bulletbody.getPosition().y * Constants.PPM);
			}else{
				bulletbody.setLinearVelocity(-1.75f, 0);
				fireballparticle.setPosition(bulletbody.getPosition().x * Constants.PPM - 10, bulletbody.getPosition().y * Constants.PPM);
			}
			fireballparticle.start();
			shooting = true;
		}
		// A "death" tag turns the bullet harmless and lets it drift down at 1.3; resetting the tag
		// to "bullet" makes this happen once per tag. If killedSnake is set, finishSnakefriend is
		// also cleared.
		if (bulletbody.getUserData().equals("death")){
			bulletbody.getFixtureList().get(0).setFilterData(deathFilter);
			if (WorldController.cl.isKilledSnake()){
				WorldController.cl.setFinishSnakefriend(false);
				}
				bulletbody.setLinearVelocity(0,-1.3f);
				bulletbody.setUserData("bullet");
		}
	}

	@Override
	public boolean isInViewport() {
		if (this.interpos.x <= WorldController.burpaPlayer.interpos.x + 24f
				&& this.interpos.x >= WorldController.burpaPlayer.interpos.x - 24f 
				&& this.interpos.y <= WorldController.burpaPlayer.interpos.y + 4.8f
				&& this.interpos.y >= WorldController.burpaPlayer.interpos.y - 4.8f){	
	return true;
	}else{
	return false;
	}
	}

	/**
	 * Releases the particle effect; the bullet body is not touched.
	 */
	public void dispose() {
		fireballparticle.dispose();
	}
}
