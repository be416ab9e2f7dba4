package com.ixberen.burpaplat.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.screens.transitions.ScreenTransition;
import com.ixberen.burpaplat.util.AudioManager;

/**
 * Shared layout for the world screens. The value of world decides which neighbour the arrow
 * buttons open, and sound decides the initial sound icon.
 */
public class WorldScreens extends AbstractGameScreen
{
    private Skin menuskin;
    private Button btnMenuSound;
    private Button btnMenuShop;
    private Button btnMenuBack;
    private Button btnMenuFacebook;
    private Button btnLeft;
    private Button btnRight;
    private Button btnHsCoin;
    private Button btnHsTr;
    private Button btnInfo;
    protected ScreenTransition transition;
    private int world;
    protected boolean sound;

    private Table buildRightBut()
    {
        Table layer = new Table();
        // Anchored to the vertical centre of the right edge, opposite the left arrow layer.
        layer.center().right();
        // + RIGHT Button
        btnRight = new Button(menuskin, "right");
        layer.add(btnRight).padRight(10);
        btnRight.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor)
            {
                onRightClicked();
            }

            private void onRightClicked()
            {
                // Steps forward through the worlds 1→2→3→4 and wraps from 4 back to 1. Any other
                // value of world leaves the click without effect. Each click builds a new screen
                // instance rather than reusing one.
                switch (world)
                {
                    case 1:
                        // Moving between worlds uses this screen's transition. The menu, shop and
                        // credits buttons pass null instead.
                        game.setScreen(new World2(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 2:
                        game.setScreen(new World3(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 3:
                        game.setScreen(new World4(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 4:
                        game.setScreen(new World1(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                }
            }
        });

        return layer;
    }

    private Table buildLeftBut()
    {
        Table layer = new Table();
        layer.center().left();
        // + LEFT Button
        btnLeft = new Button(menuskin, "left");
        layer.add(btnLeft).padLeft(10);
        btnLeft.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor)
            {
                onLeftClicked();
            }

            private void onLeftClicked()
            {
                // Mirror of the right arrow: 4→3→2→1, with 1 wrapping to 4. Keep both switches in
                // step when adding a world, or the two directions stop being inverses.
                switch (world) {
                    case 1:
                        game.setScreen(new World4(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 2:
                        game.setScreen(new World1(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 3:
                        game.setScreen(new World2(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 4:
                        game.setScreen(new World3(game), transition, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                }
            }
        });

        return layer;
    }

    private Table buildBackButLayer()
    {
        Table layer = new Table();
        // Top-left corner with a 10-pixel inset, like the other corner layers.
        layer.left().top();
        // + BACK Button
        btnMenuBack = new Button(menuskin, "back");
        layer.add(btnMenuBack).padTop(10).padLeft(10);
        btnMenuBack.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                onBackClicked();
            }

            private void onBackClicked() {
                // Leaves without a transition. The other navigation calls pass the same ads, IAP
                // and services objects through unchanged.
                game.setScreen(new MenuScreen(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
            }
        });

        return layer;
    }

    private Table buildBotLeft()
    {
        Table layer = new Table();
        layer.left().bottom();
        // + Sound Button
        if(sound)
            btnMenuSound = new Button(menuskin, "soundon");
        else
            btnMenuSound = new Button(menuskin, "soundoff");
        layer.add(btnMenuSound).padBottom(10).padLeft(10);
        btnMenuSound.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                onSoundClicked();
            }

            private void onSoundClicked() {
                // The button's style is fixed when it is built, so rebuildStage() is what swaps
                // the icon. It must run after sound changes, because buildBotLeft reads the new
                // value. The flag is saved before the audio manager is told the settings changed.
                if(sound)
                {
                    sound = false;
                    saveSoundPrefs();
                    AudioManager.instance.onSettingsUpdated();
                    rebuildStage();
                }
                else {
                    sound = true;
                    saveSoundPrefs();
                    AudioManager.instance.onSettingsUpdated();
                    rebuildStage();
                }
            }
        });
        // + SHOP Button
        btnMenuShop = new Button(menuskin, "shop");
        layer.add(btnMenuShop).padBottom(10).padLeft(10);
        btnMenuShop.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                onShopClicked();
            }

            private void onShopClicked() {
                game.setScreen(new ShopScreen(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
            }
        });

        // These two buttons use burpaskin, not menuskin, so their style names must exist in that
        // skin.
        btnHsCoin = new Button(Assets.instance.menu.burpaskin, "btnHsCoin");
        layer.add(btnHsCoin).padBottom(10).padLeft(10);
        btnHsCoin.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                game.getIGoogleServices().showCoinScores();
            }
        });

        return layer;
    }

    private Table buildBotRight()
    {
        Table layer = new Table();
        layer.right().bottom();

        btnHsTr = new Button(Assets.instance.menu.burpaskin, "btnHsTr");
        layer.add(btnHsTr).padBottom(10).padRight(10);
        btnHsTr.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                game.getIGoogleServices().showTreasureScores();
            }
        });

        // + FACEBOOK Button
        btnMenuFacebook = new Button(menuskin, "facebook");
        layer.add(btnMenuFacebook).padBottom(10).padRight(10);
        btnMenuFacebook.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                onFacebookClicked();
            }

            private void onFacebookClicked()
            {
                Gdx.net.openURI("https://www.social.example/game-page/");
            }
        });

        // + Info Button
        btnInfo = new Button(menuskin, "info");
        layer.add(btnInfo).padBottom(10).padRight(10);
        btnInfo.addListener(new ChangeListener() {
            public void changed (ChangeEvent event, Actor actor) {
                onInfoClicked();
            }

            private void onInfoClicked() {
                game.setScreen(new CreditsScreen(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
            }
        });

        return layer;
    }
}
