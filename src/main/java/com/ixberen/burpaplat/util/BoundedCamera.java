package com.ixberen.burpaplat.util;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * An OrthographicCamera whose view stays inside the rectangle given to setBounds. Without bounds
 * it behaves as a plain OrthographicCamera. Where the bounds are narrower than the view, the
 * lower edge wins.
 */
public class BoundedCamera extends OrthographicCamera {

	private boolean bounded;
	private float xmin, xmax, ymin, ymax;

	public void setBounds(float xmin, float xmax, float ymin, float ymax) {
		this.xmin = xmin;
		this.xmax = xmax;
		this.ymin = ymin;
		this.ymax = ymax;
		bounded = true;
	}

	@Override
	public void update(boolean updateFrustum) {
		if (bounded) {
			float halfWidth = viewportWidth * zoom / 2;
			float halfHeight = viewportHeight * zoom / 2;
			position.x = Math.max(Math.min(position.x, xmax - halfWidth), xmin + halfWidth);
			position.y = Math.max(Math.min(position.y, ymax - halfHeight), ymin + halfHeight);
		}
		super.update(updateFrustum);
	}
}
