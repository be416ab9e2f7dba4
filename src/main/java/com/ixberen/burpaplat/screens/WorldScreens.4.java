package com.ixberen.burpaplat.screens;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.GamePreferences;

/**
 * This is the level-select screen for one world. It shows nine buttons in three rows. Each button
 * is either locked, where a click starts a purchase step, or open, where a click starts that
 * level's map. While pay or cash is set, the locked handlers and the open handlers of levels 1 to
 * 8 ignore clicks.
 */
public class WorldScreens extends AbstractGameScreen {

	private Button btnlevel1;
	private Button btnlevel2;
	private Button btnlevel3;
	private Button btnlevel4;
	private Button btnlevel5;
	private Button btnlevel6;
	private Button btnlevel7;
	private Button btnlevel8;
	private Button btnlevel9;

	private Skin menuskin;

	/**
	 * The world value selects the map set that the open buttons load. It is read at click time,
	 * not when the buttons are built.
	 */
	private int world;
	/**
	 * This records which locked level was clicked last. It is set before the first rebuildStage
	 * call of that click.
	 */
	private int level;
	private boolean cash, pay;
	/**
	 * Only the locked level 9 handler reads these two counts.
	 */
	protected int tottreasure,treasure;
	/**
	 * This is the price of the locked level clicked last. It is taken from levelcosts for levels 1
	 * to 8, or from the treasure counts for level 9.
	 */
	protected int costs;

	/**
	 * These are the unlock flags for levels 1 to 9. A false flag shows the "levellocked" button
	 * unless bl is true.
	 */
	protected boolean l1, l2, l3, l4, l5, l6, l7, l8, l9;

	/**
	 * This holds the prices of levels 1 to 8, where level n reads index n - 1, so it needs at
	 * least 8 entries. libGDX Array.get throws IndexOutOfBoundsException for an index at or past
	 * size. Level 9 does not read this.
	 */
	protected Array<Integer> levelcosts;

	/**
	 * When this is true, every level gets the open "level" button and handler, whatever its l flag
	 * says.
	 */
	private boolean bl;

    /**
     * Builds the table of level buttons; locked levels ask to pay, unlocked ones start the level
     *
     * @return
     *            Table
     */
    private Table buildLevelLayer() {

        // Cells fill rows in the order they are added: levels 1 to 3, then 4 to 6, then 7, 9, 8.
        // Moving an add call moves that button to another cell.
        Table layer = new Table();

        layer.center().center();

        // The locked branch is taken only when the level's flag is false and bl is false. Every
        // other combination builds the open button.
        if(!l1&&!bl) {
        	btnlevel1 = new Button(menuskin, "levellocked");
        	layer.add(btnlevel1).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
        	btnlevel1.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel1LockedClicked();
                }

                // This does nothing while pay or cash is already set, so only one purchase step is
                // pending at a time. Its price is levelcosts index 0, and the same pattern repeats
                // for levels 2 to 8 with indexes 1 to 7.
                private void onLevel1LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(0);
                		level = 1;

                		// costs and level are written before this rebuild, so anything
                		// rebuildStage reads sees the clicked level. A second rebuild follows once
                		// pay or cash is set.
                		rebuildStage();

                		// The comparison is >=, so an equal amount is enough. For example, ffa 50
                		// and costs 50 set pay, while ffa 49 sets cash. Exactly one of the two
                		// flags is set per accepted click.
                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();

                		}
                		else{
                			cash = true;

                			rebuildStage();

                			}
                		}
		       	}
	       	});
        }
        else {
        	btnlevel1 = new Button(menuskin, "level");
        	layer.add(btnlevel1).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
        	btnlevel1.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel1Clicked();
                }

				private void onLevel1Clicked() {
					if(!pay&&!cash) {
                    	// Preferences are reloaded before a level is started from this screen.
                    	GamePreferences.instance.load();

	            		// This loop runs on the calling thread until the playing music's volume
	            		// reaches 0. FadeOut must lower the volume on every call, or the loop
	            		// never ends. stopMusic runs only once the volume is at 0.
	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						// Only worlds 1 to 4 have a case. For any other world the click still
						// reloads preferences and stops the music, but the screen does not change.
						// The last two GameScreen arguments repeat world and level, for example
						// 2,1 in case 2. The numbers before them differ per map and belong with
						// the map file beside them.
						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le1NEW.tmx",400,320,120,-1,1,1),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game,
									"map/wo2le1.tmx", 450,350,180,60,2,1),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game,
									"map/wo3le1.tmx", 4300,1500,180,60,3,1),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game,
									"map/wo4le1NEW.tmx",600,252,180,60,4,1),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

							break;
						}
					}
				}
        	});
        }

        if(!l2&&!bl) {
        	btnlevel2 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel2).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
            btnlevel2.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel2LockedClicked();
                }

                private void onLevel2LockedClicked() {
                	if(!pay&&!cash) {
                		// Level 2 reads levelcosts index 1.
                		costs = levelcosts.get(1);
                		level = 2;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel2 = new Button(menuskin, "level");
        	layer.add(btnlevel2).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
            btnlevel2.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel2Clicked();
                }

                private void onLevel2Clicked() {
                	if(!pay&&!cash) {
                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le2NEW.tmx", 400,
									2500,180,60,1,2),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le2.tmx", 300,
									2000,180,60,2,2),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le2.tmx",  10,
									580,180,60,3,2),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le2.tmx",  992,
									372,180,60,4,2),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

							break;
						}
					}
                }
        	});
        }

        if(!l3&&!bl) {
        	btnlevel3 = new Button(menuskin, "levellocked");
        	layer.add(btnlevel3).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
            btnlevel3.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel3LockedClicked();
                }

                private void onLevel3LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(2);
                		level = 3;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel3 = new Button(menuskin, "level");
        	layer.add(btnlevel3).padTop(40.0f).padLeft(10.0f).padRight(10.0f);
            btnlevel3.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel3Clicked();
                }

				private void onLevel3Clicked() {
					if(!pay&&!cash) {

                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le3NEW.tmx", 330,
									768,240,60,1,3),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le3.tmx",  5920,
									640,180,60,2,3),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le3.tmx",  -50,
									800,180,60,3,3),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le3.tmx",  700,
									1440,180,60,4,3),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						}
					}
				}
        	});
        }

    	// This closes the first row of three buttons. The top padding of 40 on that row is not
    	// repeated on the middle row.
    	layer.row();

        layer.center().center();

        if(!l4&&!bl) {
        	btnlevel4 = new Button(menuskin, "levellocked");
			// The middle row uses a uniform padding of 5 on all sides, unlike the top and bottom
			// rows.
			layer.add(btnlevel4).pad(5.0f);
            btnlevel4.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel4LockedClicked();
                }

                private void onLevel4LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(3);
                		level = 4;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel4 = new Button(menuskin, "level");
    		layer.add(btnlevel4).pad(5.0f);
            btnlevel4.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel4Clicked();
                }

				private void onLevel4Clicked() {
					if(!pay&&!cash) {

                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le4NEW.tmx", 358,
									800,300,60,1,4),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le4.tmx",  1000,
									200,180,60,2,4),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le4.tmx",  576,
									100,180,60,3,4),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le4.tmx", 480,
									576,180,60,4,4),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

							break;
						}
					}
				}
        	});
        }

        if(!l5&&!bl) {
        	btnlevel5 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel5).pad(5.0f);
    		btnlevel5.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel5LockedClicked();
                }

                private void onLevel5LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(4);
                		level = 5;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel5 = new Button(menuskin, "level");
    		layer.add(btnlevel5).pad(5.0f);
    		btnlevel5.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel5Clicked();
                }

				private void onLevel5Clicked() {
					if(!pay&&!cash) {

                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le5NEW.tmx", 704,
									400,300,60,1,5),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le5NEW.tmx", 5,
									300,180,60,2,5),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le5.tmx",  8500,
									1068,180,60,3,5),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le5.tmx",  4448,
									200,180,60,4,5),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						}
					}
				}
        	});
        }
        if(!l6&&!bl) {
        	btnlevel6 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel6).pad(5.0f);
    		btnlevel6.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel6LockedClicked();
                }

                private void onLevel6LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(5);
                		level = 6;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel6 = new Button(menuskin, "level");
    		layer.add(btnlevel6).pad(5.0f);
    		btnlevel6.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel6Clicked();
                }

				private void onLevel6Clicked() {
					if(!pay&&!cash) {

                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le6NEW.tmx", 704,
									672,300,60,1,6),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le6.tmx", 5,
									700,180,60,2,6),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le6.tmx",  150,
									460,180,60,3,6),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le6.tmx",  480,
									400,180,60,4,6),null, game.getAdsController(), game.getIAP(), 0,game.getIGoogleServices());

							break;
						}
					}
				}
        	});
        }

        // This closes the middle row, so levels 7, 9 and 8 form the bottom row.
        layer.row();

        layer.center().center();

        if(!l7&&!bl) {
        	btnlevel7 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel7).padBottom(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel7.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel7LockedClicked();
                }

                private void onLevel7LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(6);
                		level = 7;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
        	btnlevel7 = new Button(menuskin, "level");
    		layer.add(btnlevel7).padBottom(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel7.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel7Clicked();
                }
private void onLevel7Clicked() {
	if(!pay&&!cash) {

     	GamePreferences.instance.load();

 		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
 			AudioManager.instance.FadeOut();
 		}

 		AudioManager.instance.stopMusic();

		switch (world) {
		case 1:
			game.setScreen(new GameScreen(game, "map/wo1le7NEW.tmx", 854,
					640,300,60,1,7),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
			break;
		case 2:
			game.setScreen(new GameScreen(game, "map/wo2le7.tmx", 5,
					3700,180,60,2,7),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
			break;
		case 3:
			game.setScreen(new GameScreen(game, "map/wo3le7NEW.tmx",  600,
					300,180,60,3,7),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
			break;
		case 4:
			game.setScreen(new GameScreen(game, "map/wo4le7.tmx",  312,
					900,180,60,4,7),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

			break;
		}
	}
}
        	});
        }

        // Level 9 is added before level 8, so it takes the middle cell of the bottom row. Its
        // padTop of 30, instead of padBottom, sets it apart from levels 7 and 8.
        if(!l9&&!bl) {
            btnlevel9 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel9).padTop(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel9.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel9LockedClicked();
                }

                private void onLevel9LockedClicked() {
                	if(!pay&&!cash) {
                		// The price of level 9 is the gap between the two treasure counts. For
                		// example, tottreasure 30 and treasure 24 give costs 6. If treasure is
                		// larger than tottreasure, costs is negative.
                		costs = tottreasure - treasure;
                		level = 9;

                		rebuildStage();

                		// Level 9 never compares ffa with costs and never sets pay. A locked level
                		// 9 click always ends with cash set, whatever the balance.
                		cash = true;

                		rebuildStage();
                	}
                }
        	});
        }
        else {
            btnlevel9 = new Button(menuskin, "level");
    		layer.add(btnlevel9).padTop(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel9.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel9Clicked();
                }

				private void onLevel9Clicked() {
                   GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le9.tmx", 416,
									212,300,60,1,9),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le9.tmx", 300,
									790,300,60,2,9),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le9NEW.tmx",  330,
									1700,300,60,3,9),null, game.getAdsController(), game.getIAP(), 0,game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le9.tmx",  450,
									550,300,60,4,9),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

							break;
						}
				}
        	});
        }

        // Level 8 reads levelcosts index 7, the highest index this screen reads.
        if(!l8&&!bl) {
            btnlevel8 = new Button(menuskin, "levellocked");
    		layer.add(btnlevel8).padBottom(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel8.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel8LockedClicked();
                }

                private void onLevel8LockedClicked() {
                	if(!pay&&!cash) {
                		costs = levelcosts.get(7);
                		level = 8;

                		rebuildStage();

                		if(CameraFinder.instance.getDat().ffa >= costs){
                			pay = true;

                			rebuildStage();
                		}
                		else{
                			cash = true;

                			rebuildStage();
                		}
                	}
                }
        	});
        }
        else {
            btnlevel8 = new Button(menuskin, "level");
    		layer.add(btnlevel8).padBottom(30.0f).padLeft(10.0f).padRight(10.0f);
    		btnlevel8.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                	onLevel8Clicked();
                }

				private void onLevel8Clicked() {
					if(!pay&&!cash) {

                    	GamePreferences.instance.load();

	            		while(AudioManager.instance.getPlayingMusic().getVolume()>0) {
	            			AudioManager.instance.FadeOut();
	            		}

	            		AudioManager.instance.stopMusic();

						switch (world) {
						case 1:
							game.setScreen(new GameScreen(game, "map/wo1le8NEW.tmx", 100,
									184,300,60,1,8),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 2:
							game.setScreen(new GameScreen(game, "map/wo2le8.tmx", 2000,
									7300,180,60,2,8),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 3:
							game.setScreen(new GameScreen(game, "map/wo3le8.2.tmx",  216,
									300,180,60,3,8),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
							break;
						case 4:
							game.setScreen(new GameScreen(game, "map/wo4le8.tmx",  384,
									400,180,60,4,8),null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());

							break;
						}
					}
				}
        	});
        }

        // The buttons are created fresh on every call, so each rebuild picks up the current flag
        // values.
        return layer;
    }

}
