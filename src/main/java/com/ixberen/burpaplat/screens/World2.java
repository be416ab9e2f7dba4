/*
 * Sets up the second world's screen on WorldScreens with world number 2; render defers to the
 * base.
 */
package com.ixberen.burpaplat.screens;

import com.ixberen.burpaplat.util.CameraFinder;

public class World2 extends WorldScreens {
	public World2(DirectedGame game) {
		super(game, 2);
	}

	@Override
	public void show() {
		super.show();
		// Runs after super.show() on every show, so costs, treasure values, clouds and background
		// are rebuilt each time the screen appears, reading row 1 of vs and pmi.
		AddLevelCosts(100,100,100,100,125,125,125,125);
		updatetreasureprefs(CameraFinder.instance.getDat().vs[1][0], CameraFinder.instance.getDat().vs[1][1], CameraFinder.instance.getDat().vs[1][2],
				CameraFinder.instance.getDat().vs[1][3], CameraFinder.instance.getDat().vs[1][4], CameraFinder.instance.getDat().vs[1][5],
				CameraFinder.instance.getDat().vs[1][6], CameraFinder.instance.getDat().vs[1][7], 22, CameraFinder.instance.getDat().pmi[1][8] == 33);
		rebuildFirstStage(buildCloudsLayer("cloud5", "cloud6", "cloud6", "cloud8", "cloud5", 280, 170, 220, 450, 300, 200), buildBackgroundLayer("backmenuworld2"));
	}

	@Override
	public void render(float deltaTime) {
		super.render(deltaTime);
	}

}
