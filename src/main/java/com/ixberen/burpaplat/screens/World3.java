/*
 * Sets up the third world's screen on WorldScreens with world number 3; render defers to the base.
 */
package com.ixberen.burpaplat.screens;

import com.ixberen.burpaplat.util.CameraFinder;

public class World3 extends WorldScreens {
	
	public World3(DirectedGame game) {
		super(game, 3);
	}

	@Override
	public void show() {
		super.show();
		// Runs after super.show() on every show, so costs, treasure values, clouds and background
		// are rebuilt each time, reading row 2 of vs and pmi.
		AddLevelCosts(150,150,150,150,175,175,175,175);
		updatetreasureprefs(CameraFinder.instance.getDat().vs[2][0], CameraFinder.instance.getDat().vs[2][1], CameraFinder.instance.getDat().vs[2][2],
				CameraFinder.instance.getDat().vs[2][3], CameraFinder.instance.getDat().vs[2][4], CameraFinder.instance.getDat().vs[2][5],
				CameraFinder.instance.getDat().vs[2][6], CameraFinder.instance.getDat().vs[2][7], 23, CameraFinder.instance.getDat().pmi[2][8] == 33);
		rebuildFirstStage(buildCloudsLayer("cloud1", "cloud2", "cloud3", "cloud4", "cloud1", 280, 190, 250, 350, 320, 220), buildBackgroundLayer("backmenuworld3"));
	}

	@Override
	public void render(float deltaTime) {
		super.render(deltaTime);
	}

}
