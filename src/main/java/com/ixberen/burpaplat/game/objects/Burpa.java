/*
 * Drives the player character: each frame it turns input and ground contacts into Box2D forces,
 * velocity caps and animation frames, and it keeps the player's counters for coins, hearts, owtoo
 * and treasure. The game calls handleInput, handleInputSnakeFriend, finish or gameOver according
 * to the game state, and update and draw run alongside them. Collision behaviour changes by
 * swapping prebuilt Filter objects onto fixed fixture indexes: 0 to 5 always, and 6 to 13 only on
 * level 9. Owtoo mode is a timer that also cross-fades between two music tracks, keeping the
 * playback position in musictime. Many decisions read shared static state in WorldController and
 * MyInput.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.utils.Array;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.MyInput;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.Constants;
import com.ixberen.burpaplat.util.GamePreferences;

/**
 * A DynamicGameObject whose body must carry at least six fixtures, and fourteen on level 9,
 * because the filter code below indexes them directly.
 */
public class Burpa extends DynamicGameObject {
	
	// Particles
	private ParticleEffect dustParticles;
	/**
	 * Ice dust is only loaded on level world 3, so this effect and its pool get content only
	 * there.
	 */
	private ParticleEffect dusticeParticles;
	/**
	 * The dust and ice effects most recently taken from their pools; they are also held in
	 * activeEffects until they finish.
	 */
	private ParticleEffectPool.PooledEffect dust;
	private ParticleEffectPool.PooledEffect ice;
	/**
	 * Set while Burpa falls and cleared once a landing effect is spawned, so dust appears once per
	 * landing and not on every frame on the ground.
	 */
	private boolean dustparticle; 
	
	// Coins, Hearts, Owtoo and Treasures 
	private int nCoins;
	/**
	 * Current hearts; collectHeart caps this at 3 plus nEmptyHearts.
	 */
	private int nHearts;
	private int nOwtoo;
	/**
	 * Extra heart slots gained, capped at 2 by collectEmptyHeart.
	 */
	private int nEmptyHearts;
	private int nTreasure;
	private int totCoins;
	private int totTreasure;
	private int totOwtoo;
	
	private int OwtooIncrease;
	
	private float visualCoins;
	private float visualHearts;
	private float visualTreasure;
	private float visualEmptyHearts;
	private float visualOwtoo;
	
	/**
	 * Seconds since the current hurt phase began; it drives the blink windows and is reset to 0
	 * after 1.3 s.
	 */
	private float hurttime;
	/**
	 * Blink flag: while true, draw skips the sprite.
	 */
	private boolean hurt;
	/**
	 * Owtoo seconds left; pressOwtoo adds 9 per use and handleOwtoo counts it down unless owtoo is
	 * permanent.
	 */
	private float owtootime;
	private boolean owtoo;
	
	/**
	 * Seconds spent rising in the current jump, used to let an early button release cut the jump
	 * short.
	 */
	private float jumptime;
	/**
	 * Running playback position of whichever level track is playing; handleOwtoo rescales it
	 * whenever it swaps tracks.
	 */
	private float musictime;
	
	/**
	 * Vertical velocity sampled at the start of handleInput, before this frame's clamps change it.
	 */
	public float yvel;
	
	// Finish
	public int finish;
	/**
	 * True for exactly one finish call after a celebration jump is launched, so that the next call
	 * counts the jump.
	 */
	private boolean finishjump;
	private int finishjumps;
	/**
	 * True while Burpa is mounted on the snake friend.
	 */
	private boolean jumpOn;
	
	// Animation
	public Animation<TextureRegion> stand;
	public Animation<TextureRegion> run;
	public TextureRegion finishup;
	public TextureRegion finishdown;
	public TextureRegion deadup;
	public TextureRegion deaddown;
	public TextureRegion jumpUp;
	public TextureRegion jumpDown;
	/**
	 * Facing direction; drawBurpa mirrors the sprite when false, and gameOver pushes Burpa the
	 * opposite way.
	 */
	private boolean right;
	
	// Particle Effect 
	private ParticleEffectPool effectpooldust;
	/**
	 * Only created on level world 3.
	 */
	private ParticleEffectPool effectpoolice;
	private Array<ParticleEffectPool.PooledEffect> activeEffects;
	
	// Filter
	private Filter burpaSensor;
	/**
	 * Hurt filter: BIT_HURT category colliding only with ground, coins and Burpa blocks, so
	 * snakes, bullets, lava and the snake friend pass through while hurt.
	 */
	private Filter burpahurt;
	private Filter burpanormal;
	/**
	 * Masks BIT_NOTHING, so fixtures carrying it collide with nothing; gameOver uses it to let
	 * Burpa fall out of the level.
	 */
	private Filter burpaGameOver;
	private Filter burpaNormalFoot;

	/**
	 * Builds a Burpa facing right and standing, picks the dust particle file from
	 * WorldController.getLevelworld(), and prepares the Filter objects that later methods swap
	 * onto fixtures.
	 */
	public Burpa (Body body) {
		super(body);
		
		dustParticles = new ParticleEffect();
		dusticeParticles = new ParticleEffect();
		
		// Basic Animations and Standard configuration 
		this.stand = Assets.instance.burpa.standRight;
		this.run = Assets.instance.burpa.runRight;
		this.finishup = Assets.instance.burpa.finishup;
		this.finishdown = Assets.instance.burpa.finishdown;
		this.deadup = Assets.instance.burpa.deadup;
		this.deaddown = Assets.instance.burpa.deaddown;
		this.jumpUp = Assets.instance.burpa.jumprightUp;
		this.jumpDown = Assets.instance.burpa.jumprightDown;
		this.right = true;
		setAnimation(stand);
		this.finish = 0;
		this.finishjump = false;
		this.jumpOn = false;
		setHurt(false);
		setOwtootime(0);
	
		// Load different particle effects according to different levels
		// Different levels have different terrain types
		// 1 -> Grass
		// 2 -> Rock
		// 3 -> Snow (Grass and Ice)
		// 4 -> Lava
		
		switch (WorldController.getLevelworld()){
			// Each world loads one dust file; a world outside 1 to 4 leaves dustParticles empty,
			// but its pool is still created below.
			case 1:
				// Dust effect when Burpa walks on grass
				dustParticles.load(Gdx.files.internal("particle/dustgrass.pfx"),Gdx.files.internal("particle"));
				break;
			case 2:
				// Dust effect when Burpa walks on rock
				dustParticles.load(Gdx.files.internal("particle/dustrock.pfx"),Gdx.files.internal("particle"));
				break;
			case 3:
				// Dust effect when Burpa walks on snow
				dustParticles.load(Gdx.files.internal("particle/dustsnow.pfx"),Gdx.files.internal("particle"));
				// Dust effect when Burpa walks on ice
				dusticeParticles.load(Gdx.files.internal("particle/dustice.pfx"),Gdx.files.internal("particle"));
				// Pools start with 7 effects and keep at most 15 free ones, so landing dust reuses
				// objects instead of allocating each time.
				effectpoolice = new ParticleEffectPool(dusticeParticles, 7, 15);
				break;
			case 4:
				// Dust effect when Burpa walks on lava
				dustParticles.load(Gdx.files.internal("particle/dustlava.pfx"),Gdx.files.internal("particle"));
				break;
		}
		effectpooldust = new ParticleEffectPool(dustParticles, 7, 15);
		activeEffects = new Array<ParticleEffectPool.PooledEffect>();
		
		// The sensor filter is only used on level 9
		if(WorldController.level == 9){
			// Same player category as burpanormal, but it does not mask ground or coins.
			burpaSensor = new Filter();
			burpaSensor.categoryBits = Constants.BIT_PLAYER;
			burpaSensor.maskBits = Constants.BIT_BURPABLOCK | Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_LAVA;
		}
		
		// The five Filter objects are shared by every fixture they are set on, so these fields
		// must not be edited after construction.
		burpahurt = new Filter();
		burpahurt.categoryBits = Constants.BIT_HURT;
		burpahurt.maskBits = Constants.BIT_GROUND | Constants.BIT_COINS | Constants.BIT_BURPABLOCK;
		
		burpanormal = new Filter();
		burpanormal.categoryBits = Constants.BIT_PLAYER;
		burpanormal.maskBits = Constants.BIT_GROUND | Constants.BIT_COINS | Constants.BIT_BURPABLOCK | Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_SNAKEFRIEND | Constants.BIT_LAVA;
		
		burpaGameOver = new Filter();
		burpaGameOver.categoryBits = Constants.BIT_HURT;
		burpaGameOver.maskBits = Constants.BIT_NOTHING;
		
		// Foot filter: like burpanormal minus coins and the snake friend; handleBurpaHurt puts it
		// back on fixture 1.
		burpaNormalFoot = new Filter();
		burpaNormalFoot.categoryBits = Constants.BIT_PLAYER;
		burpaNormalFoot.maskBits = Constants.BIT_GROUND | Constants.BIT_BURPABLOCK | Constants.BIT_SNAKE | Constants.BIT_BULLET | Constants.BIT_LAVA;

	}
	
	@Override
	public void update(float dt){
		super.update(dt);
		
		for(ParticleEffectPool.PooledEffect effect : activeEffects)
            effect.update(dt);
		
		if(WorldController.cl.isBurpaHurt()){
			handleBurpaHurt(dt);
		}
			
		handleOwtoo(dt);

		// Music time only advances while the game is not paused
		if (WorldController.state != Constants.GAME_LOADING) updateMusicTime(dt);
		
	}
		
	// Handles the owtoo timer and switches between the normal and owtoo music
	private void handleOwtoo(float dt){
		// With permanent owtoo the timer is frozen, so the first branch below keeps running until
		// the button toggles owtoo off.
		if(owtoo){
			if(!WorldController.permanentOwtoo) updateOwtooTime(dt);
		}
		// Three-step switch to the owtoo track: fade the level track to volume 0, then start the
		// owtoo track at a rescaled position, then fade it in up to the user's music volume. Each
		// call does one step, so the switch takes several frames.
		if(owtootime > 0 && owtoo){
			if(AudioManager.instance.getPlayingMusic() == Assets.instance.music.level_music &&
				AudioManager.instance.getVolume() > 0){
				AudioManager.instance.FadeOut();
			} else if(AudioManager.instance.getPlayingMusic() == Assets.instance.music.level_music &&
				AudioManager.instance.getVolume() == 0){
				// Map the playback position onto the owtoo track's length
				if (musictime > 209.502){
					// Wrap first so the rescaled start lies within the owtoo track; for example
					// musictime 100 stays 100 and becomes 100 * 190.456 / 209.502 ≈ 90.91.
					musictime = musictime % 209.502f;
				}
					musictime = (musictime * 190.456f) / 209.502f;
				AudioManager.instance.play(Assets.instance.music.level_music_owtoo,musictime,0f);
			} else if(AudioManager.instance.getPlayingMusic() == Assets.instance.music.level_music_owtoo &&
				AudioManager.instance.getVolume() < GamePreferences.instance.volMusic){
				AudioManager.instance.FadeIn();
			}
			
		} else if((owtootime <= 0 && owtoo) || (WorldController.permanentOwtoo && !owtoo && owtootime != 0)){
			
			// Runs when the timer has run out, or when permanent owtoo was toggled off with time
			// still stored. It performs the same three steps in reverse and only then clears the
			// owtoo state.
			if(AudioManager.instance.getPlayingMusic() == Assets.instance.music.level_music_owtoo
				&& AudioManager.instance.getVolume() > 0){
				AudioManager.instance.FadeOut();
			} else if(AudioManager.instance.getPlayingMusic() == Assets.instance.music.level_music_owtoo
				&& AudioManager.instance.getVolume() == 0){
				// Map the playback position back onto the normal track's length
				if (musictime > 190.456){
					// Inverse scaling: a position of 50 in the owtoo track maps to 50 / 190.456 *
					// 209.502 ≈ 55.0 in the level track.
					musictime = musictime % 190.456f;
				}
					musictime = (musictime / 190.456f) * 209.502f;
				AudioManager.instance.play(Assets.instance.music.level_music,musictime,0f);
			} else if (AudioManager.instance.getPlayingMusic() == Assets.instance.music.level_music &&
				AudioManager.instance.getVolume() < GamePreferences.instance.volMusic){
				AudioManager.instance.FadeIn();
			} else {
				// Reached only once the level track is back at full volume; zeroing owtootime also
				// makes the permanent-owtoo condition above false.
				setOwtoo(false);
				owtootime = 0;
			}
			
		}
	}
	
	// Function that handles the owtoo time left 
	private void updateOwtooTime(float dt){
		// Can go below zero in the last frame; handleOwtoo treats any value of zero or less as
		// expired.
		this.owtootime -= dt;
	}
	
	// Function to manage Burpa Hurt and damage
	private void handleBurpaHurt(float dt){
		// The hurt phase lasts about 1.3 s. During it all fixtures get the hurt filter, and on
		// level 9 the extra fixtures 6 to 13 get it too.
		updatehurtTime(dt);
		if(getBody().getFixtureList().get(0).getFilterData() != burpahurt){
			getBody().getFixtureList().get(0).setFilterData(burpahurt);
			getBody().getFixtureList().get(1).setFilterData(burpahurt);
			getBody().getFixtureList().get(2).setFilterData(burpahurt);
			getBody().getFixtureList().get(3).setFilterData(burpahurt);
			getBody().getFixtureList().get(4).setFilterData(burpahurt);
			getBody().getFixtureList().get(5).setFilterData(burpahurt);
			if(WorldController.level == 9){
				getBody().getFixtureList().get(6).setFilterData(burpahurt);
				getBody().getFixtureList().get(7).setFilterData(burpahurt);
				getBody().getFixtureList().get(8).setFilterData(burpahurt);
				getBody().getFixtureList().get(9).setFilterData(burpahurt);
				getBody().getFixtureList().get(10).setFilterData(burpahurt);
				getBody().getFixtureList().get(11).setFilterData(burpahurt);
				getBody().getFixtureList().get(12).setFilterData(burpahurt);
				getBody().getFixtureList().get(13).setFilterData(burpahurt);
			}
			
		} if((hurttime > 0 && hurttime <= 0.1f) || (hurttime > 0.2 && hurttime <= 0.3f) || 
				(hurttime > 0.4 && hurttime <= 0.5f) || (hurttime > 0.6 && hurttime <= 0.7f) 
				|| (hurttime > 0.8 && hurttime <= 0.9f) || (hurttime > 1.0 && hurttime <= 1.1f) 
				|| (hurttime > 1.2 && hurttime <= 1.3f)){
			// hurt is true in alternating 0.1 s windows: 0 to 0.1, 0.2 to 0.3 and so on up to 1.3.
			// For example 0.25 hides the sprite and 0.35 shows it, which makes it blink.
			setHurt(true);
		} else if(hurttime < 1.3f){
			// Gaps between the windows, where the sprite is drawn.
			setHurt(false);
		} else if(hurttime > 1.3f){
			// End of the hurt phase: fixture 1 gets the foot filter and the rest get the normal
			// one. On level 9 the rider fixtures get their own mix. Clearing the flag on
			// WorldController.cl stops update from calling this method.
			setHurt(false);
			getBody().getFixtureList().get(0).setFilterData(burpanormal);
			getBody().getFixtureList().get(1).setFilterData(burpaNormalFoot);
			getBody().getFixtureList().get(2).setFilterData(burpanormal);
			getBody().getFixtureList().get(3).setFilterData(burpanormal);
			getBody().getFixtureList().get(4).setFilterData(burpanormal);
			getBody().getFixtureList().get(5).setFilterData(burpanormal);
			if(WorldController.level == 9) changeFixtureFilters();
			hurttime = 0;
			WorldController.cl.setBurpaHurt(false);
		}
		
	}
	
	private void updatehurtTime(float dt) {
		this.hurttime += dt;
	}
	
	@Override
	public void draw (SpriteBatch sb) {
		if(!isHurt()) drawBurpa(sb);
		// Walks backwards so that removeIndex does not skip the next element; completed effects go
		// back to their pool through free().
		for(int i = activeEffects.size - 1; i >= 0; i--){
		       ParticleEffectPool.PooledEffect effect = activeEffects.get(i);
		       effect.draw(sb);
		       if(effect.isComplete()){
		           effect.free();
		           activeEffects.removeIndex(i);
		       }
		       
		}
	}
	
	/**
	 * Converts the interpolated position from meters to pixels with PPM and centres the sprite on
	 * it. It draws the looping animation when one is set, and otherwise the static texture region.
	 */
	private void drawBurpa(SpriteBatch sb){
		final TextureRegion reg; 
		if(getAnimation() != null){
			reg = getAnimation().getKeyFrame(getStateTime(), true);
			// Facing right draws from the left edge with positive width.
			if(right){
				sb.draw(reg, (interpos.x * Constants.PPM) - (width / 2), (interpos.y * Constants.PPM) - (height / 2), 
						right ? width : -width, height);
			} else {
				// Facing left draws from the right edge with negative width, which mirrors the
				// frame over the same on-screen area.
				sb.draw(reg, (interpos.x * Constants.PPM) + (width / 2), (interpos.y * Constants.PPM) - (height / 2), 
						right ? width : -width, height);
			}
		} else {
			reg = getTextureRegion();
			if(right){
				sb.draw(reg, (interpos.x * Constants.PPM) - (width / 2), (interpos.y * Constants.PPM) - (height / 2), 
						right ? width : -width, height);
			} else {
				sb.draw(reg, (interpos.x * Constants.PPM) + (width / 2), (interpos.y * Constants.PPM) - (height / 2), 
						right ? width : -width, height);
			}
		}
	}
	
	/**
	 * Main control step for normal play: owtoo button, platform riding, map bounds, speed caps,
	 * jumping, the jump and run frames, horizontal forces and landing dust. The order matters,
	 * because the caps run before this frame's forces and the jump state feeds the dust trigger.
	 */
	public void handleInput(float dt){
		
		// owtooagain latches the owtoo button so that one press fires pressOwtoo once; the latch
		// is re-armed only after both button and touch input are released.
		if((MyInput.isPressed(Constants.BUTTON4) ||MyInput.xpressed) && MyInput.owtooagain){
			pressOwtoo();
			MyInput.owtooagain = false;
		} else if (!MyInput.owtooagain && !MyInput.isDown(Constants.BUTTON4) && !MyInput.xpressed){
			MyInput.owtooagain = true;
		} if(getBody().getGravityScale() != 1) getBody().setGravityScale(1f);
		
		
		// On a moving platform the platform routine replaces all of the normal movement below.
		if(WorldController.cl.isPlatphysics()) specialPlatPhysics();
		else{

			// Keep Burpa inside the horizontal bounds of the map
			if(interpos.x <= 0) body.setTransform(0,interpos.y,0);
			else if(interpos.x >= WorldController.tileMapWidth * 32 / Constants.PPM) 
				body.setTransform(WorldController.tileMapWidth * 32 / Constants.PPM,interpos.y,0);
			
		
			// Captured before the horizontal branch below can change velocity; the vertical snap
			// decision uses this value.
			yvel = body.getLinearVelocity().y;
		
			// Nearly stopped with no direction input: snap x to exactly 0 and show the stand
			// animation if on ground.
			if(body.getLinearVelocity().x <= Constants.ZERO_X_TRESHOLD && body.getLinearVelocity().x >= -Constants.ZERO_X_TRESHOLD
					&& !MyInput.isPressed(Constants.BUTTON1) && !MyInput.isPressed(Constants.BUTTON2) 
					&& !MyInput.leftpressed && !MyInput.rightpressed){
				body.setLinearVelocity(0, body.getLinearVelocity().y);
				if(WorldController.cl.isPlayerOnGround() && getAnimation() != stand){
					resetTextureRegion();
					setAnimation(stand);
				} 
			} else if(!owtoo && body.getLinearVelocity().x > (9.6f/3.6f)){
				// Without owtoo the horizontal speed is capped at 9.6 / 3.6 ≈ 2.67; with owtoo the
				// cap is MAXSPEED_OWTOO.
				body.setLinearVelocity((9.6f/3.6f), body.getLinearVelocity().y);
			} else if(!owtoo && body.getLinearVelocity().x < -(9.6f/3.6f)){
					body.setLinearVelocity(-(9.6f/3.6f), body.getLinearVelocity().y);	
			} else if (owtoo && body.getLinearVelocity().x > Constants.MAXSPEED_OWTOO){
				body.setLinearVelocity(Constants.MAXSPEED_OWTOO, body.getLinearVelocity().y);
			} else if (owtoo && body.getLinearVelocity().x < -Constants.MAXSPEED_OWTOO){
				body.setLinearVelocity(-Constants.MAXSPEED_OWTOO, body.getLinearVelocity().y);
			}
		
			// A tiny vertical speed counts as landed: y is zeroed, and a Burpa still showing the
			// fall frame while moving switches to run.
			if(yvel < Constants.ZERO_Y_TRESHOLD && yvel > -Constants.ZERO_Y_TRESHOLD) {
				body.setLinearVelocity(body.getLinearVelocity().x, 0);
				if(Math.abs(body.getLinearVelocity().x) > 0 && getTextureRegion() == jumpDown){
					resetTextureRegion();
					setAnimation(run);
				}
			}else if (body.getLinearVelocity().y > Constants.MAXYSPEED && !WorldController.cl.isBounce()){
				// The upward cap is skipped while bouncing, so bounces can exceed MAXYSPEED.
				body.setLinearVelocity(body.getLinearVelocity().x, Constants.MAXYSPEED);
			}else if (body.getLinearVelocity().y < -Constants.MAXYSPEED){
				body.setLinearVelocity(body.getLinearVelocity().x, -Constants.MAXYSPEED);
			}
		
			// A jump needs ground contact, a held jump input and the jumpagain latch; holding the
			// button does not re-jump on landing until it is released.
			if(WorldController.cl.isPlayerOnGround() && (MyInput.isDown(Constants.BUTTON3) || MyInput.jumppressed) && MyInput.jumpagain && !WorldController.cl.isBounce()){
				jumptime = 0;
				body.setLinearVelocity(body.getLinearVelocity().x, Constants.JUMPING_VELOCITY);
					MyInput.jumpagain = false;
				}  else if (!MyInput.jumpagain && !MyInput.isDown(Constants.BUTTON3) && !MyInput.jumppressed){
					MyInput.jumpagain = true;
			}
		
			// Rising off the ground accumulates jumptime and shows jumpUp.
			if (body.getLinearVelocity().y > 0.1 && !WorldController.cl.isPlayerOnGround()){
				jumptime += dt;
				if(getTextureRegion() != jumpUp){
					resetAnimation();
					setTextureRegion(jumpUp);
				}
				
				
			} else if (body.getLinearVelocity().y < 0 && !WorldController.cl.isPlayerOnGround()){
				// Falling resets jumptime and arms the landing dust.
				jumptime = 0;
				dustparticle = true;
				if(getTextureRegion() != jumpDown){
					resetAnimation();
					setTextureRegion(jumpDown);
				}
			}
		
			// Releasing the jump button cuts the jump short
			if(jumptime > 0.15 && !MyInput.isDown(Constants.BUTTON3) && !MyInput.jumppressed && !WorldController.cl.isBounce()){
				// After more than 0.15 s of rising, a release zeroes y velocity, so a short tap
				// gives a lower jump.
				body.setLinearVelocity(body.getLinearVelocity().x, 0);	
			}
		
			// Right arrow 
			if((MyInput.isDown(Constants.BUTTON1) || MyInput.rightpressed) && body.getLinearVelocity().x >= 0 && (!WorldController.cl.isPlayerOnIce() && !WorldController.cl.isAboveIce())){
				body.applyForceToCenter(8/6f, 0, true);
				setRight(true);
				if(WorldController.cl.isPlayerOnGround() && getAnimation() != run){
					resetTextureRegion();
					setAnimation(run);
				}
				// Right arrow while moving left
			} else if((MyInput.isDown(Constants.BUTTON1) || MyInput.rightpressed) && body.getLinearVelocity().x < 0 && (!WorldController.cl.isPlayerOnIce() && !WorldController.cl.isAboveIce())){
				// Decelerate faster when reversing direction
				body.applyForceToCenter(40/6f, 0, true);
				
				// Left arrow
			} else if((MyInput.isDown(Constants.BUTTON2) || MyInput.leftpressed) && body.getLinearVelocity().x <= 0 && (!WorldController.cl.isPlayerOnIce() && !WorldController.cl.isAboveIce())){	
				// Mirror of the right-arrow case, with a negative force.
				body.applyForceToCenter(-8/6f, 0, true);
				setRight(false);
				if(WorldController.cl.isPlayerOnGround() && getAnimation() != run){
					resetTextureRegion();
					setAnimation(run);
				}
				// Left arrow while moving right
			} else if((MyInput.isDown(Constants.BUTTON2) || MyInput.leftpressed) && body.getLinearVelocity().x > 0 && (!WorldController.cl.isPlayerOnIce() && !WorldController.cl.isAboveIce())){	
				// Decelerate faster when reversing direction
				body.applyForceToCenter(-40/6f, 0, true);
				
				// No arrows pressed: slow down gradually
			} else if(!MyInput.isDown(Constants.BUTTON2) && !MyInput.isDown(Constants.BUTTON1)
					&& !MyInput.rightpressed && !MyInput.leftpressed && body.getLinearVelocity().x > Constants.ZERO_X_TRESHOLD && 
					 (!WorldController.cl.isPlayerOnIce() && !WorldController.cl.isAboveIce())){
			// Drag pushes against the motion until the speed is within ZERO_X_TRESHOLD, where the
			// stop snap above takes over.
			body.applyForceToCenter(-8/6f, 0, true);
			}else if(!MyInput.isDown(Constants.BUTTON2) && !MyInput.isDown(Constants.BUTTON1)
					&& !MyInput.rightpressed && !MyInput.leftpressed && body.getLinearVelocity().x < -Constants.ZERO_X_TRESHOLD 
					&& (!WorldController.cl.isPlayerOnIce() && !WorldController.cl.isAboveIce())){
				body.applyForceToCenter(8/6f, 0, true);
			
				// Same movement on ice with weaker forces
			} else if((MyInput.isDown(Constants.BUTTON1) || MyInput.rightpressed) && body.getLinearVelocity().x >= 0
					&& (WorldController.cl.isPlayerOnIce() || WorldController.cl.isAboveIce())){
					// On or above ice: 4/6 ≈ 0.67 to accelerate and 1.11 to reverse.
					body.applyForceToCenter(4/6f, 0, true);
					setRight(true);
					if(WorldController.cl.isPlayerOnGround() && getAnimation() != run){
						resetTextureRegion();
						setAnimation(run);
					}
			} else if((MyInput.isDown(Constants.BUTTON1) || MyInput.rightpressed) && body.getLinearVelocity().x < 0 
					&& (WorldController.cl.isPlayerOnIce() || WorldController.cl.isAboveIce())){
					// Reversing on ice uses 1.111111, weaker than the 6.67 on normal ground, so
					// turning around slides.
					body.applyForceToCenter(1.111111f, 0, true);
				
			} else if((MyInput.isDown(Constants.BUTTON2) || MyInput.leftpressed) && body.getLinearVelocity().x <= 0 
					&& (WorldController.cl.isPlayerOnIce() || WorldController.cl.isAboveIce())){	
					// Left-arrow counterpart of the ice acceleration.
					body.applyForceToCenter(-4/6f, 0, true);
					setRight(false);
					if(WorldController.cl.isPlayerOnGround() && getAnimation() != run){
						resetTextureRegion();
						setAnimation(run);
					}
			} else if((MyInput.isDown(Constants.BUTTON2) || MyInput.leftpressed) && body.getLinearVelocity().x > 0 
					&& (WorldController.cl.isPlayerOnIce() || WorldController.cl.isAboveIce())){	
					// Left-arrow counterpart of the ice reversal.
					body.applyForceToCenter(-1.111111f, 0, true);
				
			} else if(!MyInput.isDown(Constants.BUTTON2) && !MyInput.isDown(Constants.BUTTON1)
				&& !MyInput.rightpressed && !MyInput.leftpressed && body.getLinearVelocity().x > Constants.ZERO_X_TRESHOLD && 
				 (WorldController.cl.isPlayerOnIce() && !WorldController.cl.isAboveIce())){
		// Coasting drag is 2/6 ≈ 0.33 when on ice only, and 0.89 when above ice only. When both
		// are true, neither branch matches and no drag is applied.
		body.applyForceToCenter(-2/6f, 0, true);
		}else if(!MyInput.isDown(Constants.BUTTON2) && !MyInput.isDown(Constants.BUTTON1)
				&& !MyInput.rightpressed && !MyInput.leftpressed && body.getLinearVelocity().x < -Constants.ZERO_X_TRESHOLD 
				&& (WorldController.cl.isPlayerOnIce() && !WorldController.cl.isAboveIce())){
			// Mirror of the on-ice drag for leftward motion.
			body.applyForceToCenter(2/6f, 0, true);
		} else if(!MyInput.isDown(Constants.BUTTON2) && !MyInput.isDown(Constants.BUTTON1)
				&& !MyInput.rightpressed && !MyInput.leftpressed && body.getLinearVelocity().x > Constants.ZERO_X_TRESHOLD && 
				 (!WorldController.cl.isPlayerOnIce() && WorldController.cl.isAboveIce())){
			// Above-ice coasting drag for rightward motion.
			body.applyForceToCenter(-0.8888889f, 0, true);
		}else if(!MyInput.isDown(Constants.BUTTON2) && !MyInput.isDown(Constants.BUTTON1)
				&& !MyInput.rightpressed && !MyInput.leftpressed && body.getLinearVelocity().x < -Constants.ZERO_X_TRESHOLD 
				&& (!WorldController.cl.isPlayerOnIce() && WorldController.cl.isAboveIce())){
			// Mirror of the above-ice drag for leftward motion.
			body.applyForceToCenter(0.8888889f, 0, true);
		}
			
			// Spawns one landing effect 11 px left of and 30 px below the body centre, then
			// disarms the trigger until the next fall.
			if(WorldController.cl.isPlayerOnGrass() && dustparticle){
				dust = effectpooldust.obtain();
				dust.setPosition(((interpos.x * Constants.PPM) - 11), ((interpos.y * Constants.PPM) - 30));
			    activeEffects.add(dust);
			    dustparticle = false;
			} else if(WorldController.cl.isPlayerOnIce() && dustparticle){
				// Ice surfaces use the ice pool.
				ice = effectpoolice.obtain();
				ice.setPosition(((interpos.x * Constants.PPM) - 11), ((interpos.y * Constants.PPM) - 30));
			    activeEffects.add(ice);
			    dustparticle = false;
			}
		}
	}
	
	/**
	 * Movement while riding the moving body exposed as WorldController.cl.getBody(). With no input
	 * Burpa copies that body's velocity and uses gravity 20 to stay pressed onto it. Walking adds
	 * the body's own speed to the push, so Burpa can move relative to it.
	 */
	private void specialPlatPhysics(){
		// A fresh jump press leaves the platform: normal gravity, jump velocity and jumpUp.
		if((MyInput.isPressed(Constants.BUTTON3) || MyInput.jumppressed) && MyInput.jumpagain){
			getBody().setGravityScale(1);
			jumptime = 0;
			getBody().setLinearVelocity(getBody().getLinearVelocity().x, Constants.JUMPING_VELOCITY);
			MyInput.jumpagain = false;
			resetAnimation();
			setTextureRegion(jumpUp);
		} else if (!MyInput.jumpagain && !MyInput.isDown(Constants.BUTTON3) && !MyInput.jumppressed){
			// Re-arms the jump latch once every jump input is released.
			MyInput.jumpagain = true;
		} else if ((MyInput.isPressed(Constants.BUTTON3) || MyInput.jumppressed) 
				&& !MyInput.isDown(Constants.BUTTON1) && !MyInput.rightpressed
				&& !MyInput.isDown(Constants.BUTTON2)	&& !MyInput.leftpressed && !MyInput.jumpagain
				&& body.getLinearVelocity().y == WorldController.cl.getBody().getLinearVelocity().y){
			// Jump still held after its jump, with no direction and a vertical speed equal to the
			// platform's: treated as standing on it, so Burpa is glued back on.
			body.setLinearVelocity(WorldController.cl.getBody().getLinearVelocity().x, WorldController.cl.getBody().getLinearVelocity().y);
			getBody().setGravityScale(20f);
			if(Math.abs(getBody().getLinearVelocity().x) >= 0 && getAnimation() != stand){
				setAnimation(stand);
			}
		}
		// With no input, stick to the moving platform
		if(!MyInput.isDown(Constants.BUTTON1) && !MyInput.isDown(Constants.BUTTON2)
				&& !MyInput.rightpressed && !MyInput.leftpressed && !MyInput.jumppressed && !MyInput.isDown(Constants.BUTTON3)){
			// Copying the platform's full velocity each frame, plus high gravity, keeps Burpa from
			// drifting or hopping off it.
			body.setLinearVelocity(WorldController.cl.getBody().getLinearVelocity().x, WorldController.cl.getBody().getLinearVelocity().y);
			getBody().setGravityScale(20f);
			if(Math.abs(getBody().getLinearVelocity().x) >= 0 && getAnimation() != stand){
				setAnimation(stand);
			}
		} else if((MyInput.isDown(Constants.BUTTON1) || MyInput.rightpressed) && !MyInput.isDown(Constants.BUTTON2)
				&& !MyInput.leftpressed && !((MyInput.isDown(Constants.BUTTON3) || MyInput.jumppressed) && ((!MyInput.isDown(Constants.BUTTON3) 
				&& !MyInput.jumppressed)|| MyInput.jumpagain || body.getLinearVelocity().y != WorldController.cl.getBody().getLinearVelocity().y))){
			   // Right walk: gravity goes back to 1 and the push is 4/3 plus the platform's
			   // absolute x speed. For example, with a platform speed of 1 the force is about
			   // 2.33.
			   getBody().setGravityScale(1.0f);
			   getBody().applyForceToCenter(4/3f + Math.abs(WorldController.cl.getBody().getLinearVelocity().x), 0, true);
			   setRight(true);
			   if(getAnimation() != run){
				   setAnimation(run);
			   }
		} else if((MyInput.isDown(Constants.BUTTON2) || MyInput.leftpressed) && !MyInput.isDown(Constants.BUTTON1)
				&& !MyInput.rightpressed && ((!MyInput.isDown(Constants.BUTTON3) && !MyInput.jumppressed) || (MyInput.isDown(Constants.BUTTON3) 
				|| MyInput.jumppressed) && !MyInput.jumpagain && body.getLinearVelocity().y == WorldController.cl.getBody().getLinearVelocity().y)){	
			   // Left walk mirrors the right case, with a negative force of the same size.
			   getBody().setGravityScale(1.0f);
			   setRight(false);
			   getBody().applyForceToCenter(-4/3f - Math.abs(WorldController.cl.getBody().getLinearVelocity().x), 0, true);
			   if(getAnimation() != run){
				   setAnimation(run);
			   }
		} 
	}
	
	/**
	 * Snake-friend section. While not mounted and on the snake friend, Burpa runs right at 2.1
	 * until passing it, then snaps onto its back. When the ride finishes, the rider filters are
	 * switched back. In any other state, Burpa flies with gravity 0, capped speeds and forces from
	 * the four buttons.
	 */
	public void handleInputSnakeFriend(float dt){
		// Auto-run only until the ride is flagged finished.
		if(!jumpOn && WorldController.cl.isOnSnakeFriend() && !WorldController.cl.getFinishSnakefriend()){
			body.setLinearVelocity(2.1f, 0);
			if(getAnimation() != run) setAnimation(run);
		}
		// Mounting happens when Burpa's interpolated x passes the snake friend's.
		if(!jumpOn && WorldController.cl.isOnSnakeFriend()){
			rightAnimation();
			// Once past the snake friend, mount it
			if(interpos.x > WorldController.sfriend.interpos.x){
				// Velocity and gravity are zeroed so that the teleport sticks. interpos is set
				// too, so the interpolated draw does not slide from the old spot.
				body.setLinearVelocity(0, 0);
				body.setGravityScale(0);
				body.setTransform((WorldController.sfriend.getBody().getPosition().x)  + 0.04f, (WorldController.sfriend.getBody().getPosition().y) + 0.20f, 0);
				interpos.set((WorldController.sfriend.getBody().getPosition().x)  + 0.04f, (WorldController.sfriend.getBody().getPosition().y) + 0.20f);
				changeFixtureFilters();
				jumpOn = true;
			}
		} else if (jumpOn && WorldController.cl.getFinishSnakefriend()){
			// The finished ride turns off the rider fixtures and unmounts.
			setFiltersBackToNormal();
			jumpOn = false;
		} else{
		
			// Shows stand while the snake friend plays its fly animation.
			if(WorldController.sfriend.getAnimation() == WorldController.sfriend.fly && getAnimation() != stand){
				setAnimation(stand);
			}
			// Flight has no gravity, so vertical motion comes only from the forces below.
			body.setGravityScale(0);
			// The same stop snap and ≈ 2.67 x cap as on foot, but with ZERO_X_TRESHOLDSNAKEFRIEND.
			if(body.getLinearVelocity().x <= Constants.ZERO_X_TRESHOLDSNAKEFRIEND && body.getLinearVelocity().x >= -Constants.ZERO_X_TRESHOLDSNAKEFRIEND
					&& !MyInput.isPressed(Constants.BUTTON1) && !MyInput.isPressed(Constants.BUTTON2) 
					&& !MyInput.leftpressed && !MyInput.rightpressed){
				body.setLinearVelocity(0, body.getLinearVelocity().y);
			} else if(body.getLinearVelocity().x > (9.6f/3.6f)){
				body.setLinearVelocity((9.6f/3.6f), body.getLinearVelocity().y);
			} else if(body.getLinearVelocity().x < -(9.6f/3.6f)){
				body.setLinearVelocity(-(9.6f/3.6f), body.getLinearVelocity().y);
			}
		
			// Vertical snap to 0 and a cap of MAXYSPEEDSNAKEFRIEND in both directions.
			if(body.getLinearVelocity().y < Constants.ZERO_Y_TRESHOLD && body.getLinearVelocity().y > -Constants.ZERO_Y_TRESHOLD) 
				body.setLinearVelocity(body.getLinearVelocity().x, 0);
			else if (body.getLinearVelocity().y > Constants.MAXYSPEEDSNAKEFRIEND){
				body.setLinearVelocity(body.getLinearVelocity().x, Constants.MAXYSPEEDSNAKEFRIEND);
			}else if (body.getLinearVelocity().y < -Constants.MAXYSPEEDSNAKEFRIEND){
				body.setLinearVelocity(body.getLinearVelocity().x, -Constants.MAXYSPEEDSNAKEFRIEND);
			}
		
			// Right arrow 
			if((MyInput.isDown(Constants.BUTTON1) || MyInput.rightpressed) && body.getLinearVelocity().x >= 0){
				setRight(true);
				body.applyForceToCenter(8/6f, 0, true);
			
				// Right arrow while moving left
			}else if((MyInput.isDown(Constants.BUTTON1) || MyInput.rightpressed) && body.getLinearVelocity().x < 0){
				// Right input while moving left applies the stronger reversing force.
				body.applyForceToCenter(20/6f, 0, true);
				// Left arrow
			} else if((MyInput.isDown(Constants.BUTTON2) || MyInput.leftpressed) && body.getLinearVelocity().x <= 0){	
				// Left input while still or moving left accelerates leftward.
				setRight(false);
				body.applyForceToCenter(-8/6f, 0, true);
			
				// Left arrow while moving right
			}else if((MyInput.isDown(Constants.BUTTON2) || MyInput.leftpressed) && body.getLinearVelocity().x > 0){	
				// Left input while moving right applies the stronger reversing force.
				body.applyForceToCenter(-20/6f, 0, true);
			} else if(!MyInput.isDown(Constants.BUTTON2) && !MyInput.isDown(Constants.BUTTON1)
					&& !MyInput.rightpressed && !MyInput.leftpressed && body.getLinearVelocity().x > Constants.ZERO_X_TRESHOLDSNAKEFRIEND){
			// With no direction held, a drag of 0.444 slows horizontal motion.
			body.applyForceToCenter(-0.44444445f, 0, true);
			}else if(!MyInput.isDown(Constants.BUTTON2) && !MyInput.isDown(Constants.BUTTON1)
					&& !MyInput.rightpressed && !MyInput.leftpressed && body.getLinearVelocity().x < -Constants.ZERO_X_TRESHOLDSNAKEFRIEND){
				body.applyForceToCenter(0.44444445f, 0, true);
			}
		
			// Vertical movement while riding the snake friend
			if ((MyInput.isDown(Constants.BUTTON3) || MyInput.xpressed) && body.getLinearVelocity().y >= 0){
				// Here BUTTON3 or xpressed push up, and BUTTON4 or jumppressed push down, with the
				// same 8/6 and 20/6 split.
				body.applyForceToCenter(0, 8/6f, true);
			} else if ((MyInput.isDown(Constants.BUTTON3) || MyInput.xpressed) && body.getLinearVelocity().y < 0){
				body.applyForceToCenter(0, 20/6f, true);
			} else if ((MyInput.isDown(Constants.BUTTON4) || MyInput.jumppressed) && body.getLinearVelocity().y <= 0){
				// Down input while still or falling pushes further down.
				body.applyForceToCenter(0, -8/6f, true);
			} else if ((MyInput.isDown(Constants.BUTTON4) || MyInput.jumppressed) && body.getLinearVelocity().y > 0){
				body.applyForceToCenter(0, -20/6f, true);
			} else if(!MyInput.isDown(Constants.BUTTON2) && !MyInput.isDown(Constants.BUTTON1)
					&& !MyInput.rightpressed && !MyInput.leftpressed && body.getLinearVelocity().y > Constants.ZERO_Y_TRESHOLD){
			// The vertical drag runs only when no horizontal input is held, because its condition
			// tests BUTTON1 and BUTTON2.
			body.applyForceToCenter(0 , -0.44444445f, true);
			}
			else if(!MyInput.isDown(Constants.BUTTON2) && !MyInput.isDown(Constants.BUTTON1)
					&& !MyInput.rightpressed && !MyInput.leftpressed && body.getLinearVelocity().y < -Constants.ZERO_Y_TRESHOLD){
				body.applyForceToCenter(0, 0.44444445f, true);
			}	
		}
	}
	
	/**
	 * Puts the collide-with-nothing filter on fixtures 6 to 13, so they stop colliding, and clears
	 * jumpOn.
	 */
	private void setFiltersBackToNormal(){
		getBody().getFixtureList().get(6).setFilterData(burpaGameOver);
		getBody().getFixtureList().get(7).setFilterData(burpaGameOver);
		getBody().getFixtureList().get(8).setFilterData(burpaGameOver);
		getBody().getFixtureList().get(9).setFilterData(burpaGameOver);
		getBody().getFixtureList().get(10).setFilterData(burpaGameOver);
		getBody().getFixtureList().get(11).setFilterData(burpaGameOver);
		getBody().getFixtureList().get(12).setFilterData(burpaGameOver);
		getBody().getFixtureList().get(13).setFilterData(burpaGameOver);
		jumpOn = false;
	}
	
	/**
	 * Rider fixture setup: 6, 9 and 11 collide normally, while 7, 8, 10, 12 and 13 use
	 * burpaSensor, which ignores ground and coins. It requires level 9, because burpaSensor is
	 * only built there.
	 */
	private void changeFixtureFilters(){
		getBody().getFixtureList().get(6).setFilterData(burpanormal);
		getBody().getFixtureList().get(7).setFilterData(burpaSensor);
		getBody().getFixtureList().get(8).setFilterData(burpaSensor);
		getBody().getFixtureList().get(9).setFilterData(burpanormal);
		getBody().getFixtureList().get(10).setFilterData(burpaSensor);
		getBody().getFixtureList().get(11).setFilterData(burpanormal);
		getBody().getFixtureList().get(12).setFilterData(burpaSensor);
		getBody().getFixtureList().get(13).setFilterData(burpaSensor);
	}
	
	/**
	 * Picks the auto-run frame: jumpDown while falling in the air, run on the ground.
	 */
	private void rightAnimation(){
		if (body.getLinearVelocity().y < 0 && !WorldController.cl.isPlayerOnGround()){
			if(getTextureRegion() != jumpDown){
				resetAnimation();
				setTextureRegion(jumpDown);
			}
		}else if(WorldController.cl.isPlayerOnGround() && getAnimation() != run){
			resetTextureRegion();
			setAnimation(run);
		} 
	}
	
	/**
	 * End-of-level routine: makes Burpa harmless with the hurt filter, then does three celebration
	 * hops and settles into stand.
	 */
	public void finish(float delta){
		super.update(delta);
		
		// Clearing hurt keeps the sprite visible if the level ends during a blink.
		if(isHurt()) setHurt(false);
		
		if(getBody().getFixtureList().get(0).getFilterData() != burpahurt){
			getBody().getFixtureList().get(0).setFilterData(burpahurt);
			getBody().getFixtureList().get(1).setFilterData(burpahurt);
			getBody().getFixtureList().get(2).setFilterData(burpahurt);
			getBody().getFixtureList().get(3).setFilterData(burpahurt);
			getBody().getFixtureList().get(4).setFilterData(burpahurt);
			getBody().getFixtureList().get(5).setFilterData(burpahurt);
		}
		// A hop launches at y = 5.9 when touching grass or ice. The next call counts it, so finish
		// goes 0, 1, 2, 3 over three hops and then stops.
		finishjumps = 3;
		// Celebration jumps at the end of the level
		if((WorldController.cl.isPlayerOnGrass() || WorldController.cl.isPlayerOnIce()) && !finishjump && finish < finishjumps){
			body.setLinearVelocity(0, 5.9f); 
			finishjump = true;
		} else if (finishjump){
			finish++;
			finishjump = false;
		}
		
		// Shows finishup while rising and finishdown while falling, unless the normal jump frame
		// is already showing.
		if(body.getLinearVelocity().y > 0.01 && (getTextureRegion() != jumpUp && getTextureRegion() != finishup)){
			resetAnimation();
			setTextureRegion(finishup);
		} else if(body.getLinearVelocity().y < -0.01 && (getTextureRegion() != jumpDown && getTextureRegion() != finishdown)){
			setTextureRegion(finishdown);
		} else if(body.getLinearVelocity().y < 0.01f && body.getLinearVelocity().y > -0.01f && finish == finishjumps){
			// After the third hop, once vertical motion has died out, Burpa is pinned in place.
			if (getAnimation() != stand){
				body.setLinearVelocity(0, 0);
				setAnimation(stand);
			} else {
				body.setLinearVelocity(0, 0);
			}
		}
		
	}
	
	/**
	 * Death routine. On the first call with hurt or an instant game over, the fixtures switch to
	 * the collide-with-nothing filter, gravity drops to 0.7 and Burpa is tossed up and backwards.
	 * Later calls only swap the dead frames.
	 */
	public void gameOver(float dt){
		super.update(dt);
		
		// Clearing both flags makes the toss happen once.
		if(hurt || WorldController.cl.isInstantGO()){
			WorldController.cl.setInstantGO(false);
			setHurt(false);
			getBody().getFixtureList().get(0).setFilterData(burpaGameOver);
			getBody().getFixtureList().get(1).setFilterData(burpaGameOver);
			getBody().getFixtureList().get(2).setFilterData(burpaGameOver);
			getBody().getFixtureList().get(3).setFilterData(burpaGameOver);
			getBody().getFixtureList().get(4).setFilterData(burpaGameOver);
			getBody().getFixtureList().get(5).setFilterData(burpaGameOver);
			if(WorldController.level == 9) setFiltersBackToNormal();
			// Lower gravity gives a slower arc as Burpa falls through the ground.
			body.setGravityScale(0.7f);
			// Burpa is pushed 2 opposite to its facing and 5 upward.
			if(isRight()) 
				body.setLinearVelocity(-2, 5);
			else 
				body.setLinearVelocity(2, 5);
		}
				
		// deadup while moving up, deaddown from the apex on.
		if(body.getLinearVelocity().y > 0 && getTextureRegion() != deadup){
			resetAnimation();
			setTextureRegion(deadup);
		} else if(body.getLinearVelocity().y <= 0 && getTextureRegion() != deaddown){
			setTextureRegion(deaddown);
		} 
		// Once state time exceeds 1.5 s and deaddown is showing, Burpa is stopped.
		if(getStateTime() > 1.5f && getTextureRegion() == deaddown){
			body.setLinearVelocity(0, 0);
		}
	}
	
	public int getnCoins() {
		return nCoins;
	}
	
	public void collectCoin() {
		this.nCoins++;
	}

	public int getTotCoins() {
		return totCoins;
	}

	public void setTotCoins(int totCoins) {
		this.totCoins = totCoins;
	}

	public int getnHearts() {
		return nHearts;
	}
	
	public void setnHearts(int nHearts) {
		this.nHearts = nHearts;
	}

	// Each collected empty heart raises the heart limit by one
	public void collectHeart(){
		// The heart cap is 3 plus nEmptyHearts. For example, with 1 empty heart, 3 hearts grows to
		// 4 and then stays there. An nEmptyHearts outside 0 to 2 adds nothing.
		if(getnEmptyHearts() == 0 && getnHearts() < 3){
			this.nHearts++;
		} else if (getnEmptyHearts() == 1 && getnHearts() < 4){
			this.nHearts++;
		} else if (getnEmptyHearts() == 2 && getnHearts() < 5){
			this.nHearts++;
		}
	}
	
	/**
	 * Never goes below zero; the loss sound plays only when a heart is actually removed.
	 */
	public void removeHeart(){
		if(getnHearts() > 0){
			AudioManager.instance.play(Assets.instance.sounds.looseheart);
			this.nHearts--;
		}
	}
	
	public int getnOwtoo() {
		return nOwtoo;
	}
	
	public void collectOwtoo() {
		this.nOwtoo++;
	}
	
	/**
	 * Uses or toggles owtoo. The tracked volume is first synced from the currently playing music
	 * so the fades start from the real level.
	 */
	public void pressOwtoo(){
		AudioManager.instance.setVolume(AudioManager.instance.getPlayingMusic().getVolume());
		// Normal mode spends one owtoo and adds 9 s, since 9000 / 1000 in integer math is 9.
		// Presses stack, so two presses give 18 s.
		if(!WorldController.permanentOwtoo){
			if(nOwtoo > 0){
				this.nOwtoo--;
				this.owtootime += (9000/1000);
				// Fade out the current track unless the owtoo music is already playing
				if(AudioManager.instance.getPlayingMusic() != Assets.instance.music.level_music_owtoo && AudioManager.instance.getVolume() > 0){
					AudioManager.instance.FadeOut();
				}
				setOwtoo(true);			
			} 
		} else {
			// With permanent owtoo the button toggles it
			if (isOwtoo()){
				// Turning permanent owtoo off leaves owtootime non-zero, which tells handleOwtoo
				// to switch back to the level music.
				setOwtoo(false);
			} else {
				// Turning it on needs owtootime above zero, or handleOwtoo will not start the
				// owtoo music.
				this.owtootime += (9000/1000);
				setOwtoo(true);
			}
		}
		
	}

	public int getTotOwtoo() {
		return totOwtoo;
	}

	public void setTotOwtoo(int totOwtoo) {
		this.totOwtoo = totOwtoo;
	}

	public int getOwtooIncrease() {
		return OwtooIncrease;
	}

	public void setOwtooIncrease(int owtooIncrease) {
		OwtooIncrease = owtooIncrease;
	}

	public int getnEmptyHearts() {
		return nEmptyHearts;
	}

	public void setnEmptyHearts(int nEmptyHearts) {
		this.nEmptyHearts = nEmptyHearts;
	}
	
	/**
	 * Extra heart slots stop at 2, which is what keeps collectHeart's cap at most 5.
	 */
	public void collectEmptyHeart(){
		if(getnEmptyHearts() < 2)
			this.nEmptyHearts++;	
	}

	public int getnTreasure() {
		return nTreasure;
	}
	
	public void collectTreasure() {
		this.nTreasure++;
	}
	
	public int getTotTreasure() {
		return totTreasure;
	}

	public void setTotTreasure(int totTreasure) {
		this.totTreasure = totTreasure;
	}
	
	public float getVisualHearts() {
		return visualHearts;
	}

	public void setVisualHearts(float visualHearts) {
		this.visualHearts = visualHearts;
	}

	public float getVisualEmptyHearts() {
		return visualEmptyHearts;
	}

	public void setVisualEmptyHearts(float visualEmptyHearts) {
		this.visualEmptyHearts = visualEmptyHearts;
	}

	public float getVisualOwtoo() {
		return visualOwtoo;
	}

	public void setVisualOwtoo(float visualOwtoo) {
		this.visualOwtoo = visualOwtoo;
	}

	public float getVisualCoins() {
		return visualCoins;
	}

	public void setVisualCoins(float visualCoins) {
		this.visualCoins = visualCoins;
	}

	public float getVisualTreasure() {
		return visualTreasure;
	}

	public void setVisualTreasure(float visualTreasure) {
		this.visualTreasure = visualTreasure;
	}

	public boolean isRight() {
		return right;
	}

	public void setRight(boolean right) {
		this.right = right;
	}

	public boolean isHurt() {
		return hurt;
	}

	public void setHurt(boolean hurt) {
		this.hurt = hurt;
	}
	
	public float getOwtootime() {
		return owtootime;
	}
	
	public void setOwtootime(float owtootime) {
		this.owtootime = owtootime;
	}

	public boolean isOwtoo() {
		return owtoo;
	}

	public void setOwtoo(boolean owtoo) {
		this.owtoo = owtoo;
	}

	public int getFinishjumps() {
		return finishjumps;
	}
	
	public int getFinish(){
		return finish;
	}

	public boolean isJumpOn() {
		return jumpOn;
	}

	public void setJumpOn(boolean jumpOn) {
		this.jumpOn = jumpOn;
	}
	
	/**
	 * Called by update every frame except while WorldController.state is GAME_LOADING.
	 */
	public void updateMusicTime(float delta){
		this.musictime += delta;
	}

	/**
	 * Disposes the two prototype effects that the pools copy from.
	 */
	public void dispose(){
		dustParticles.dispose();
		dusticeParticles.dispose();
	}
}
