/*
 * Keeps a camera focus point in world units that eases toward a target object each frame, and
 * copies it, clamped to level bounds, onto a BoundedCamera. update moves x toward the target every
 * frame, while y follows one of three rules depending on WorldController's state and level.
 * applyTo scales the point by PPM into pixels, whereas applyToDebug uses it unscaled.
 */
package com.ixberen.burpaplat.util;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.game.objects.DynamicGameObject;

public class CameraHelper {

	/**
	 * Limits for setZoom; addZoom passes through the same clamp.
	 */
	private final float MAX_ZOOM_IN = 0.25f;
	private final float MAX_ZOOM_OUT = 10.0f;
	/**
	 * Interpolation factor per second: at 60 frames per second the point covers 8/60 ≈ 0.13 of the
	 * remaining gap each frame.
	 */
	private final float FOLLOW_SPEED = 8.0f;

	private Vector2 position;
	private float zoom;
	/**
	 * Latches a landing: once set, y eases toward targetInterposy until it is within 0.2 of it.
	 */
	private boolean playerOnGround;

	private float targetInterposy;

	private float xmin;
	private float xmax;
	private float ymin;
	private float ymax;

	private DynamicGameObject target;

	public CameraHelper() {
		position = new Vector2();
		playerOnGround = false;
		zoom = 1.0f;
	}

	public void update(float deltaTime) {
		if (!hasTarget()) {
			return;
		}

		position.x = Interpolation.linear.apply(position.x,
				target.interpos.x, FOLLOW_SPEED * deltaTime);


		if(WorldController.state == Constants.GAME_FINISH) {

			// Aims 50 pixels above the finish object, converted to world units by dividing by PPM,
			// and follows at half speed.
			targetInterposy = (WorldController.finish.getYpos() + 50f) / Constants.PPM;
			position.y = Interpolation.linear.apply(position.y,
					targetInterposy, FOLLOW_SPEED / 2 * deltaTime);

		}else if(WorldController.level == 9 ){
			position.y = Interpolation.linear.apply(position.y,
					target.interpos.y, FOLLOW_SPEED * deltaTime);
		}else {

			// For a rising target, y follows at once while bouncing. Otherwise y holds until the
			// player lands, then eases toward the landing height at the slower factor 2 *
			// deltaTime.
			if (position.y < target.interpos.y) {
				if(WorldController.cl.isBounce()){
					position.y = Interpolation.linear.apply(position.y,
							target.interpos.y, FOLLOW_SPEED * deltaTime);
				}else {
					if (WorldController.cl.isPlayerOnGround()) {
						playerOnGround = true;
						targetInterposy = target.interpos.y;
					}


					if (playerOnGround && position.y < (targetInterposy - 0.2f)) {

						position.y = Interpolation.linear.apply(position.y,
								targetInterposy, 2 * deltaTime);
					} else if (playerOnGround && position.y < (targetInterposy + 0.2f) && position.y > (targetInterposy - 0.2f)) {
						playerOnGround = false;
					}
				}
			} else if (position.y > target.interpos.y) {
				position.y = Interpolation.linear.apply(position.y,
						target.interpos.y, FOLLOW_SPEED * deltaTime);
			}
		}
	}

	public void savePosition(float x, float y) {
		position.set(x, y);
	}
	public void setPosition(float x, float y) {
		position.set(x, y);
	}

	public Vector2 getPosition() {
		return position;
	}

	public void addZoom(float amount) {
		setZoom(zoom + amount);
	}

	public void setZoom(float zoom) {
		this.zoom = MathUtils.clamp(zoom, MAX_ZOOM_IN, MAX_ZOOM_OUT);
	}

	public float getZoom() {
		return zoom;
	}

	public void setTarget(DynamicGameObject target) {
		this.target = target;
	}

	public DynamicGameObject getTarget() {
		return target;
	}

	public boolean hasTarget() {
		return target != null;
	}

	public boolean hasTarget(DynamicGameObject target) {
		return hasTarget() && this.target.equals(target);
	}

	/**
	 * fixBounds clamps the stored position itself. The result is then converted to pixels and the
	 * view is raised by 50 pixels.
	 */
	public void applyTo(BoundedCamera camera) {


        fixBounds();

		camera.position.x = position.x * Constants.PPM;
		camera.position.y = position.y * Constants.PPM + 50f;
		camera.zoom = zoom;
		camera.update();

    }

	public void applyToDebug(BoundedCamera camera) {


		fixBounds();

		camera.position.x = position.x;
		camera.position.y = position.y +0.5f;
		camera.zoom = zoom;
		camera.update();

	}

	public void setBounds(float xmin, float xmax, float ymin, float ymax) {
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
	}

	/**
	 * Margins of 4 horizontally and 2.4 vertically: with xmin 0 and xmax 20, x may range from 4 to
	 * 16. If a range is narrower than twice its margin, both checks fire and the upper one wins.
	 * Before setBounds all bounds are 0, so x ends at -4 and y at -2.4.
	 */
	private void fixBounds() {
		if(position.x < xmin + 4f) {
			position.x = xmin + 4f;
		}
		if(position.x > xmax - 4f) {
			position.x = xmax - 4f;
		}
		if(position.y < ymin + 2.4f) {
			position.y = ymin + 2.4f;
		}
		if(position.y > ymax - 2.4f) {
			position.y = ymax - 2.4f;
		}

    }
}
