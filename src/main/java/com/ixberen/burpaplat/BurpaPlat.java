/*
 * Starts the game: the constructor keeps the platform ads, purchase and services objects, putting
 * dummy implementations in place of a null purchase or services object. create() then turns on
 * debug logging, loads the assets and the camera data, and opens the menu screen with those
 * objects.
 */
package com.ixberen.burpaplat;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.screens.DirectedGame;
import com.ixberen.burpaplat.screens.MenuScreen;
import com.ixberen.burpaplat.util.AdsController;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.DummyAdsController;
import com.ixberen.burpaplat.util.DummyIAP;
import com.ixberen.burpaplat.util.DummyIGoogleServices;
import com.ixberen.burpaplat.util.IGoogleServices;
import com.ixberen.burpaplat.util.IapGoogle;

public class BurpaPlat extends DirectedGame {

	private AdsController adsController;
	private IGoogleServices googleServices;
	private IapGoogle iap;
	
	public BurpaPlat(AdsController adsController, IapGoogle iap, IGoogleServices services) {
		this.adsController = adsController;
		this.googleServices = services;
		if (iap != null) {
			this.iap = iap;
		} else {
			this.iap = new DummyIAP();
		}
		if (this.googleServices == null) {
			this.googleServices = new DummyIGoogleServices();
		}
	}
	
	@Override
	public void create () {
		//set log level
		Gdx.app.setLogLevel(Application.LOG_DEBUG);
		//load assets
		Assets.instance.init(new AssetManager());
		
		//Load Camera Data
		CameraFinder.instance.load();
		
		// This check sits here, not in the constructor, because it reads the camera data that
		// CameraFinder.load() has just filled in. A null controller or an atc value of 99 both
		// lead to the dummy ads controller.
		if(adsController == null || CameraFinder.instance.getDat().atc == 99) {
			adsController = new DummyAdsController();
		}
		// Start game at menu screen
		setScreen(new MenuScreen(this), null, adsController, iap ,1, googleServices);
      
	}

}
