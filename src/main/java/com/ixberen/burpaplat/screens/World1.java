/*
 * Sets up the first world's screen on WorldScreens with world number 1. All setup runs in the
 * constructor, so it happens once per instance, and show and render simply defer to the base.
 */
package com.ixberen.burpaplat.screens;

import com.ixberen.burpaplat.util.CameraFinder;

public class World1 extends WorldScreens {
	public World1(DirectedGame game) {
		super(game, 1);
		AddLevelCosts(50,50,50,50,75,75,75,75);
		// Reads row 0 of vs and pmi, one less than the world number, passing the eight vs entries,
		// 20, and whether pmi[0][8] equals 33.
		updatetreasureprefs(CameraFinder.instance.getDat().vs[0][0], CameraFinder.instance.getDat().vs[0][1], CameraFinder.instance.getDat().vs[0][2],
				CameraFinder.instance.getDat().vs[0][3], CameraFinder.instance.getDat().vs[0][4], CameraFinder.instance.getDat().vs[0][5],
				CameraFinder.instance.getDat().vs[0][6], CameraFinder.instance.getDat().vs[0][7], 20, CameraFinder.instance.getDat().pmi[0][8] == 33);
		rebuildFirstStage(buildCloudsLayer("cloud1", "cloud2", "cloud3", "cloud4", "cloud1", 310, 220, 280, 350, 350, 250), buildBackgroundLayer("backmenuw1"));
	}
	
	@Override
	public void show() {
		super.show();
	}

	@Override
	public void render(float deltaTime) {
		super.render(deltaTime);
	}
	
}
