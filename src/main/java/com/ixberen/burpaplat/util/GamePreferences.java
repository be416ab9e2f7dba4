/*
 * Holds settings and progress counters as public fields of one shared instance and copies them to
 * and from a libGDX Preferences store under fixed keys. load() fills the fields, callers change
 * them directly, and save() writes every field back and flushes.
 */
package com.ixberen.burpaplat.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;

public class GamePreferences {
	
	/**
	 * singleton
	 */
	public static final GamePreferences instance = new GamePreferences();
	private Preferences prefs;
	
	public int levelPlayed;
	public int worldPlayed;
	public int nGO;
	public int nLC;
	public int screen;
	public boolean vwg;
	public boolean sound;
	public boolean music;
	public float volSound;
	public float volMusic;
	public boolean update1;
	public boolean update2;
	public int nPlayed;	
	
	private GamePreferences () {
		// Runs during class initialisation through the static instance, so Gdx.app must already
		// exist when this class is first used.
		prefs = Gdx.app.getPreferences(Constants.PREFERENCES);
	}

	/**
	 * Puts data from the saved Preferences in the corresponding instance variables
	 */
	public void load() {
		music = prefs.getBoolean("music",true);
		// Stored volumes are clamped to 0..1, so a saved 1.7 loads as 1.0; a missing key gives
		// 0.5.
		volSound = MathUtils.clamp(
				prefs.getFloat("volSound", 0.5f), 0.0f,1.0f);
		volMusic = MathUtils.clamp(
				prefs.getFloat("volMusic",0.5f),0.0f,1.0f);
		sound = prefs.getBoolean("sound",true);
		levelPlayed = prefs.getInteger("levelPlayed",0);
		worldPlayed = prefs.getInteger("worldPlayed",0);
		screen = prefs.getInteger("screen",0);
		vwg = prefs.getBoolean("vwg",false);
		nGO = prefs.getInteger("nGO",0);
		nLC = prefs.getInteger("nLC",0);
		update1 = prefs.getBoolean("update1",true);
		update2 = prefs.getBoolean("update2",true);
		// Unlike the other integer fields, nPlayed defaults to 1 when its key is absent.
		nPlayed = prefs.getInteger("nPlayed",1);
		
	}
	
	/**
	 * Transfers the values of the instance data to the saved preferences 
	 */
	public void save () {
		prefs.putBoolean("sound", sound);
		prefs.putBoolean("music",music);
		prefs.putFloat("volSound", volSound);
		prefs.putFloat("volMusic",volMusic);
		prefs.putInteger("screen",screen);
		prefs.putInteger("levelPlayed",levelPlayed);
		prefs.putInteger("worldPlayed", worldPlayed);
		prefs.putBoolean("vwg",vwg);
		prefs.putInteger("nGO",nGO);
		prefs.putInteger("nLC",nLC);
		prefs.putBoolean("update1",update1);
		prefs.putBoolean("update2",update2);
		prefs.putInteger("nPlayed",nPlayed);
		// The put calls above are only persisted once flush writes them out.
		prefs.flush();
	}
}
