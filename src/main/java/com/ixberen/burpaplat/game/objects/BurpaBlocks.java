/*
 * Static block that, while its first fixture's user data reads "touched", nudges itself, queries
 * the world around its centre for an item, and switches to its dead region. That user data is its
 * state: "gone" stops all further updates, and the query callback sets it on finding an item
 * fixture.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;

public class BurpaBlocks extends StaticGameObject{
	
	private Body itembody;
	private TextureRegion alive;
	private TextureRegion dead;
	private boolean isAlive;
	public BurpaBlocks(Body body, int world) {
		
		super(body);
		
		switch(world){
		case 1:
			alive = Assets.instance.blocks.burpablockaliveworld1;
			dead = Assets.instance.blocks.burpablockdeadworld1;
			break;
		case 2:
			alive = Assets.instance.blocks.burpablockaliveworld2;
			dead = Assets.instance.blocks.burpablockdeadworld2;
			break;
		case 3:
			alive = Assets.instance.blocks.burpablockaliveworld3;
			dead = Assets.instance.blocks.burpablockdeadworld3;
			break;
		case 4:
			alive = Assets.instance.blocks.burpablockaliveworld4;
			dead = Assets.instance.blocks.burpablockdeadworld4;
			break;
		default:
			break;
		}
		setAlive(true);
		setTextureRegion(alive);
	}
	
	@Override
	public void update(float dt){
		if(body.getFixtureList().get(0).getUserData().equals("gone")) return;
		if(body.getFixtureList().get(0).getUserData().equals("touched")){
			moveUp();
		}
		// Reference check, so the region is swapped once; it runs in the same update as moveUp,
		// which clears isAlive.
		if(!isAlive && getTextureRegion() != dead){
			setTextureRegion(dead);
		}
	}
	
	public void moveUp(){
		// Up 0.02 and straight back down, so the net position is unchanged.
		body.setTransform(body.getPosition().x, body.getPosition().y + 0.02f, 0);
		body.setTransform(body.getPosition().x, body.getPosition().y - 0.02f, 0);
		// Queries a 0.02 by 0.02 box around the block's centre in world units.
		WorldController.getWorld().QueryAABB(qc, body.getPosition().x - 0.01f, body.getPosition().y - 0.01f, body.getPosition().x + 0.01f, body.getPosition().y + 0.01f);
		setAlive(false);
	}
	
	QueryCallback qc = new QueryCallback(){
		@Override
		public boolean reportFixture(Fixture fix){
			// Fixtures with no user data or friction of exactly 1.0 are skipped; returning true
			// keeps the query going over every overlapping fixture.
			if(fix.getUserData() == null || fix.getFriction() == 1.0f) return true;
			if(fix.getUserData().equals("goldcoin") || fix.getUserData().equals("heart") ||
			fix.getUserData().equals("owtoo") || fix.getUserData().equals("emptyheart"))	{
				// An item match marks this block "gone", ending later updates, and tags the item's
				// body "circular".
				body.getFixtureList().get(0).setUserData("gone");
				fix.getBody().setUserData("circular");
			}
			return true;
		}
	};

	public boolean isAlive() {
		return isAlive;
	}

	public void setAlive(boolean isAlive) {
		this.isAlive = isAlive;
	}
	
	public void setItemBody(Body body){
		itembody = body;
	}
	
	public Body getItembody(){
		return itembody;
	}

}
