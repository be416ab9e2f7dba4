/*
 * Sets up the fourth world's screen on WorldScreens with world number 4; render defers to the
 * base.
 */
package com.ixberen.burpaplat.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ixberen.burpaplat.util.CameraFinder;

public class World4 extends WorldScreens {
	public World4(DirectedGame game) {
		super(game, 4);
	}

	@Override
	public void show() {
		super.show();
		// Runs after super.show() on every show, reading row 3 of vs and pmi.
		AddLevelCosts(200,200,200,200,250,250,250,250);
		updatetreasureprefs(CameraFinder.instance.getDat().vs[3][0], CameraFinder.instance.getDat().vs[3][1], CameraFinder.instance.getDat().vs[3][2],
				CameraFinder.instance.getDat().vs[3][3], CameraFinder.instance.getDat().vs[3][4], CameraFinder.instance.getDat().vs[3][5],
				CameraFinder.instance.getDat().vs[3][6], CameraFinder.instance.getDat().vs[3][7], 18, CameraFinder.instance.getDat().pmi[3][8] == 33);
		// An empty Table stands where the other worlds pass a clouds layer, so this world shows no
		// clouds.
		rebuildFirstStage(new Table(), buildBackgroundLayer("backmenuworld4"));
	}

	@Override
	public void render(float deltaTime) {
		super.render(deltaTime);

	}
}
