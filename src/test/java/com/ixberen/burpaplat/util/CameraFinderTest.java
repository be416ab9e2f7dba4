/*
 * Checks the save round trip on a headless libGDX app: the first load writes bin/graphics.json and
 * bin/credits.txt with defaults, a saved change reloads into a new Data object, and the update1
 * preference makes the next load zero klo2 once while keeping ffa and clearing the flag. Each test
 * deletes the bin folder and clears the preferences first, so every load starts as a first run.
 */
package com.ixberen.burpaplat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

/**
 * The save file round trip as BurpaPlat.create runs it: CameraFinder.instance.load at start-up,
 * save after every change.
 */
public class CameraFinderTest {

	@BeforeClass
	public static void startGdx() {
		new HeadlessApplication(new ApplicationAdapter() {});
	}

	@Before
	public void firstRun() {
		Gdx.files.local("bin").deleteDirectory();
		Gdx.app.getPreferences(Constants.PREFERENCES).clear();
		// Clearing alone is not stored; flush writes the empty preferences so the next load sees
		// them.
		Gdx.app.getPreferences(Constants.PREFERENCES).flush();
	}

	@Test
	public void saveIsCreatedWithDefaultsThenRoundTrips() {
		CameraFinder finder = CameraFinder.instance;
		finder.load();
		assertTrue(Gdx.files.local("bin/graphics.json").exists());
		assertEquals(268, Gdx.files.local("bin/credits.txt").length());
		CameraFinder.Data dat = finder.getDat();
		assertEquals(33, dat.pmi[0][0]);
		assertEquals(100, dat.pmi[3][8]);
		assertEquals(200, dat.hms[1][7]);
		assertEquals(59, dat.atc);
		assertEquals(0, dat.ffa);
		assertFalse(GamePreferences.instance.update1);

		dat.ffa = 120;
		dat.vs[1][2] = 3;
		finder.save(dat);
		finder.load();
		// load builds a new Data object instead of keeping the saved one, so the values checked
		// below came back through the file.
		assertNotSame(dat, finder.getDat());
		assertEquals(120, finder.getDat().ffa);
		assertEquals(3, finder.getDat().vs[1][2]);
	}

	@Test
	public void update1ResetsTheChestArraysOnce() {
		CameraFinder finder = CameraFinder.instance;
		finder.load();
		finder.getDat().klo2[1][3] = 300;
		finder.getDat().ffa = 7;
		finder.save(finder.getDat());
		GamePreferences prefs = GamePreferences.instance;
		prefs.load();
		prefs.update1 = true;
		prefs.save();

		finder.load();
		assertEquals(0, finder.getDat().klo2[1][3]);
		assertEquals(7, finder.getDat().ffa);
		prefs.load();
		assertFalse(prefs.update1);

		// update1 is already cleared, so this load keeps klo2 and the reset happens only once.
		finder.getDat().klo2[1][3] = 300;
		finder.save(finder.getDat());
		finder.load();
		assertEquals(300, finder.getDat().klo2[1][3]);
	}
}
