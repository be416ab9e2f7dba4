/*
 * Runs one level. show builds a WorldController and a WorldRenderer from the constructor
 * arguments, and render dispatches each frame on the controller's static state to the matching
 * draw and update pair. The paused flag, set by pause and cleared by resume, stops controller
 * updates while drawing continues. In the finish state it counts completed levels in the
 * preferences once per screen and may show an interstitial ad before finishing. The static input
 * processor lets other code restore it through setIputBack.
 */
package com.ixberen.burpaplat.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.MyInputProcessor;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.game.WorldRenderer;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.Constants;
import com.ixberen.burpaplat.util.GamePreferences;

public class GameScreen extends AbstractGameScreen
{
    /**
     * Static so setIputBack can reach it without an instance; each show replaces it with a new
     * processor.
     */
    private static MyInputProcessor mip;

    private WorldController worldController;
    private WorldRenderer worldRenderer;
    private int posx;
    private int posy;
    private String levelFile;
    private int startTime;
    private int owtooincrease;
    private int world;
    private int level;

    private int nFinish;
    private boolean paused;
    private boolean bFinish;

    public GameScreen(DirectedGame game,String levelFile,int posx,int posy, int startTime,int owtooincrease,int world,int level)
    {
        super(game);
        this.posx = posx;
        this.posy = posy;
        this.levelFile = levelFile;
        this.startTime = startTime;
        this.owtooincrease = owtooincrease;
        this.world = world;
        this.level = level;
        this.bFinish = false;
    }

    @Override
    public void show() {
        mip = new MyInputProcessor();
        Gdx.input.setCatchBackKey(true);
        // The controller receives the level file, start position, start time, world and level
        // given to the constructor; the renderer draws from that controller.
        worldController = new WorldController(game,levelFile,posx,posy,startTime,owtooincrease,world,level);
        worldRenderer = new WorldRenderer(worldController);
        paused = false;

    }
    @Override
    public void render(float delta) {
        // The state is static on WorldController, so the controller's updates decide which branch
        // runs on the next frame.
        switch(WorldController.state){
            case Constants.GAME_RUNNING:
                Gdx.gl.glClearColor(255f, 255f,
                        255f, 255f);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                worldRenderer.render();
                // pause skips only the update; the frame is still drawn.
                if(!paused){
                worldController.update(delta);
            }
            break;
            case Constants.GAME_LOADING:
                // While loading, the screen clears to black until loadingtime reaches 7, then to
                // white.
                if(WorldController.loadingtime<7f){
                    Gdx.gl.glClearColor(0 / 255.0f, 0 / 255.0f,
                            0 / 255.0f, 0 / 255.0f);
                }
                else {
                    Gdx.gl.glClearColor(255f, 255f,
                            255f, 255f);
                }
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                worldRenderer.renderLoading(delta);
                if(!paused){
                    worldController.updateLoading(delta);
                }
                break;
            case Constants.GAME_PAUSED:
                Gdx.gl.glClearColor(255f, 255f,
                    255f, 255f);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                // Checked before drawing, so a requested return to the menu is handled on this
                // frame.
                if(worldController.isBackToMenu()){
                    worldController.backToMenu();
                }

                worldRenderer.renderPaused(delta);
                if(!paused){
                    worldController.updatePaused(delta);
                }
                break;
            case Constants.GAME_FINISH:
                Gdx.gl.glClearColor(0 / 255.0f, 0 / 255.0f,
                        0 / 255.0f, 0 / 255.0f);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                // bFinish limits the completion counter, the interstitial and finishGame to once
                // per screen, although this branch runs on every finish frame.
                if(worldController.isFinished){
                    if(!bFinish){
                        GamePreferences prefs = GamePreferences.instance;
                        prefs.load();
                        nFinish = prefs.nLC;
                        nFinish++;
                        prefs.nLC = nFinish;


                        prefs.save();
                        bFinish = true;

                        // With nLC stored as 3, nFinish becomes 4 and the ad path may run; with 4
                        // stored it becomes 5 and finishGame runs directly. So at most every
                        // second completion offers an ad, and only when atc differs from 99 and
                        // the ads controller reports a connection.
                        if (nFinish % 2 == 0 && CameraFinder.instance.getDat().atc != 99
                                && game.getAdsController().isInternetConnected()) {
                            // finishGame waits for the ad's callback, so the level completes only
                            // once that Runnable is run.
                            game.getAdsController().showInterstitialAd(new Runnable() {
                                @Override
                                public void run() {

                                    worldController.finishGame();
                                }
                            });
                        } else worldController.finishGame();
                    }
                }
                worldRenderer.renderFinish();
                if(!paused){
                    worldController.updateFinish(delta);
                }
                break;
            case Constants.GAME_OVER:
                Gdx.gl.glClearColor(255f, 255f,
                        255f, 255f);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                worldRenderer.renderGameOver();
                if(!paused){
                    worldController.updateGameOver(delta);
                }
                break;
        }
    }

    @Override
    public void resize(int width, int height) {
        worldRenderer.resize(width,height);
    }

    @Override
    public void pause() { paused = true; }

    @Override
    public void resume() {
        // The base resume also resumes ads before updates restart.
        super.resume();
        paused = false;
    }

    @Override
    public void hide() {
        worldRenderer.dispose();
        worldController.dispose();
        Gdx.input.setCatchBackKey(true);
    }
    @Override
    public void dispose(){
        worldController.dispose();
        worldRenderer.dispose();
        Assets.instance.dispose();
        Gdx.input.setCatchBackKey(true);
    }
    @Override
    public InputProcessor getInputProcessor() {
        return mip;
    }

    public static void setIputBack(){
        // Points input back at the processor made by the latest show.
        Gdx.input.setInputProcessor(mip);
    }
}
