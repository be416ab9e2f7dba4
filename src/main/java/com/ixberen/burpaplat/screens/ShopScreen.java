/*
 * Runs the in-game shop screen on three stages that share one stretched viewport: backstage holds
 * the background and drifting clouds, stage holds every clickable control plus the message window,
 * and burpastage draws the sliding character on top. Clicking a shop box sets one mode flag and
 * calls rebuildStage. That rebuild sends the character in, and when its entry move ends a second
 * rebuild opens the window. Continue, No or the static stopPurchases flag slide the character out;
 * the end of that move rebuilds again and checks whether a restart message is due. Purchase state
 * comes from the CameraFinder record, while sound and the screen to return to come from
 * GamePreferences.
 */
package com.ixberen.burpaplat.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.CameraFinder;
import com.ixberen.burpaplat.util.Constants;
import com.ixberen.burpaplat.util.GamePreferences;

public class ShopScreen extends AbstractGameScreen {

    /**
     * Only this stage receives input. rebuildStage clears and refills it every time, so nothing
     * added to it survives a rebuild unless it is added again.
     */
    private Stage stage;
    /**
     * Filled once per show by rebuildFirstStage and never rebuilt, so the cloud actions keep
     * running across rebuilds of the main stage.
     */
    private Stage backstage;
    /**
     * Holds only the message character. rebuildStage adds it here, and removeBurpaMessage clears
     * this stage once the exit move has finished.
     */
    private Stage burpastage;
    private AnimatedImage burpa;
    /**
     * Created again by burpaHelloMessage for each message; removeBurpaMessage uses this field, so
     * a message must have been opened before it runs.
     */
    private AnimatedImage burpaMessage;
    private boolean burpaend;
    private Button yes, no, oke;

    /**
     * Declared as a Table but holds a Window after buildPayWindow runs; the empty Table from show
     * stays here until a message flag is first set.
     */
    private Table paywindow;
    /**
     * Root of the back button, title and shop-box layers; it is reused across rebuilds by clearing
     * it, and its touchable state blocks those buttons while a message is in progress.
     */
    private Stack stack;
    /**
     * Kept so rebuildButtons can detach the previous bottom row, which lets the sound button
     * refresh without a full rebuild.
     */
    private Stack bottomStack;
    private Viewport viewport;
    private Image imgBackground;
    /**
     * Public static flag that render polls each frame; when it is true, render calls
     * stopPurchases(), which resets it and closes any open purchase question.
     */
    public static boolean stopPurchases;

    /**
     * 0 sends back to MenuScreen and 1 to 4 to World1 to World4; any other value makes the back
     * button and back key do nothing.
     */
    private int screen;

    private Image text;
    private Image cloud1, cloud2, cloud3, cloud4, cloud5;

    private float time;
    /**
     * Mirrors GamePreferences.sound; it picks the soundon or soundoff button style and is saved
     * back on each toggle.
     */
    private boolean sound;

    /**
     * Starts false in show and becomes true the first time checkIfAskToRestart sees hlo equal to
     * 33.
     */
    private boolean window;

    private Button btnShopAdFree, btnShopPerOwtoo;
    private Button btnHsTr, btnMenuFacebook, btnInfo, btnMenuSound, btnShopUnlockLevels;
    private Button btnMenuBack, btnMenuShop, btnHsCoin;

    /**
     * Set while the back key is down and acted on when the key comes up, so one press triggers
     * exactly one navigation.
     */
    private boolean backpressed;
    /**
     * A shop box sets one of these only while no character is on screen; each one makes
     * buildPayWindow ask a question with yes and no buttons.
     */
    private boolean payforadfree, payforpermanentowtoo, payforunlocklevels;
    /**
     * True from the start of the entry move until removeBurpaMessage starts the exit move; the
     * shop box handlers ignore clicks while it is true.
     */
    private boolean burpainscreen;

    /**
     * True from the end of the entry move until the end of the exit move; rebuildStage uses it to
     * choose between sending the character in and showing the window.
     */
    private boolean burpaMessageIsReady;

    /**
     * Set instead of the matching pay flag when the stored record already holds that item's value;
     * each one shows a message with only a continue button.
     */
    private boolean thankyouforadfree, thankyouforowtoo, thankyouforunlock;
    private boolean askToRestart;

    public ShopScreen(DirectedGame game) {
        super(game);
    }

    @Override
    public void show() {
        // All three stages are given this same viewport object, so updating it in resize rescales
        // every stage to the fixed virtual size.
        viewport = new StretchViewport(Constants.V_WIDTH, Constants.V_HEIGHT);
        stage = new Stage(viewport);
        backstage = new Stage(viewport);
        burpastage = new Stage(viewport);
        // Only stage gets input. Catching the back key keeps the platform from acting on it, so
        // render can handle it instead.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        paywindow = new Table();
        stack = new Stack();
        loadSoundPrefs();
        backpressed = false;
        askToRestart = false;

        window = false;
        // Resets the static flag so a value left over from an earlier visit cannot close the first
        // question.
        stopPurchases = false;

        // Must run before the first back navigation, because both back handlers switch on screen.
        getScreen();
        rebuildFirstStage();
    }

    //Get the screen with that the player enters the shop.
    private void getScreen() {
        GamePreferences prefs = GamePreferences.instance;
        prefs.load();
        screen = prefs.screen;
    }

    private void rebuildFirstStage() {

        Table layerBackground = buildBackgroundLayer();
        Table cloudslayer = buildCloudsLayer();

        // Clearing first drops any background and clouds from an earlier show before new ones are
        // added.
        backstage.clear();
        Stack backstack = new Stack();
        backstage.addActor(backstack);
        backstack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
        backstack.add(layerBackground);
        backstage.addActor(cloudslayer);

        rebuildStage();
    }

    /**
     * Rebuilds all interactive content from the current flags. Every flag change goes through here
     * instead of editing actors in place.
     */
    private void rebuildStage() {

        Table layersBackBut = buildBackButLayer();
        Table layerstext = buildTextLayer();
        Table layersShopButtons = buildShopButtons();

        // Clearing the stage also detaches the old window and the old bottom row, so a rebuild
        // never leaves duplicates behind.
        stage.clear();
        stack.clear();

        if (payforadfree || payforunlocklevels || payforpermanentowtoo || thankyouforadfree || thankyouforunlock
                || thankyouforowtoo || askToRestart) {
            paywindow = buildPayWindow();
        }

        stage.addActor(stack);
        // The stack accepts touches only when no message is in progress. For example, after No is
        // pressed, burpaMessageIsReady stays true until the one-second exit move ends, so the shop
        // boxes stay blocked for that second.
        if (!burpaMessageIsReady && !burpainscreen) {
            stack.setTouchable(Touchable.enabled);
        } else {
            stack.setTouchable(Touchable.disabled);
        }

        stack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
        stack.add(layersBackBut);
        stack.add(layerstext);
        stack.add(layersShopButtons);

        // These images are added after the stack so they draw over the shop boxes. They are
        // untouchable, so clicks on them still reach the boxes underneath.
        buildShopTexts();
        rebuildButtons();
        if (payforadfree || payforunlocklevels || payforpermanentowtoo || thankyouforadfree || thankyouforunlock
                || thankyouforowtoo || askToRestart) {

            // This is a two-step open. Take a click on the ad-free box while atc is not 99:
            // payforadfree becomes true, the first rebuild places the character at (-10,200), one
            // second later it reaches (72,78), and the second rebuild takes the else branch and
            // adds the window at (120,135).
            if (!burpaMessageIsReady) {
                burpastage.addActor(burpaHelloMessage());
            } else {
                stage.addActor(paywindow);
            }
        }
    }

    /**
     * Called only after a character has finished its exit move. When hlo is 33 it opens the
     * restart message; any other value does nothing.
     */
    private void checkIfAskToRestart() {
        if (CameraFinder.instance.getDat().hlo == 33 && !window) {
            window = true;
            rebuildStage();
            // Since window has just become true and hlo is unchanged, this recursive call always
            // reaches the second branch, so the message opens on the first detection as well.
            checkIfAskToRestart();
        } else if (CameraFinder.instance.getDat().hlo == 33 && window) {
            askToRestart = true;
            // Cleared so the next rebuildStage sends the character in first instead of showing the
            // window on its own.
            burpaMessageIsReady = false;
            rebuildStage();
        }
    }

    //The window where the Burpa messages take place and the buttons to yes an no.
    private Table buildPayWindow() {
        // A new 490 by 220 window is built each time. Only the first set flag in this chain gives
        // the text: pay questions come before thank-you messages, and those come before the
        // restart message.
        paywindow = new Window("", Assets.instance.menu.burpaskin);

        paywindow.setSize(490, 220);

        if (payforadfree) {
            paywindow.add(buildpayAdFreelabel()).padBottom(5f).row();
        } else if (payforunlocklevels) {
            paywindow.add(buildPayUnlockLevelslabel()).padBottom(5f).row();
        } else if (payforpermanentowtoo) {
            paywindow.add(buildPayPermenantOwtoolabel()).padBottom(5f).row();
        } else if (thankyouforadfree) {
            paywindow.add(buildthankyouforadfreelabel()).padBottom(5f).row();
        } else if (thankyouforunlock) {
            paywindow.add(buildthankyouforunlocklabel()).padBottom(5f).row();
        } else if (thankyouforowtoo) {
            paywindow.add(buildthankyouforowtoolabel()).padBottom(5f).row();
        } else if (askToRestart) {
            paywindow.add(buildasktorestartlabel()).padBottom(5f).row();
        }

        // Only the three pay questions get yes and no; every other message gets a single continue
        // button.
        if (payforadfree || payforunlocklevels || payforpermanentowtoo) {
            paywindow.add(buildyesnobuttons()).padBottom(30f).row();
        } else {
            paywindow.add(buildokebutton()).padBottom(20f).row();
        }

        paywindow.setColor(1, 1, 1, 1);
        // Fixed virtual coordinates that place the window just right of where the entry move
        // leaves the character at (72,78).
        paywindow.setPosition(120, 135);
        return paywindow;
    }

    private Actor buildasktorestartlabel() {
        Table layer = new Table();
        Label lbl = new Label("Thank you for buying the Ad-Free version!", Assets.instance.menu.burpaskin);
        layer.add(lbl).row();
        Label lbl3 = new Label("Please restart Burpa to get rid of those ads!", Assets.instance.menu.burpaskin);
        layer.add(lbl3).padBottom(10);

        return layer;
    }

    private Actor buildokebutton() {
        Table layer = new Table();
        oke = new Button(Assets.instance.menu.burpaskin, "continue");
        layer.add(oke);

        oke.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Clears the first set flag in the same order buildPayWindow checks them, so the
                // cleared flag always matches the message that was shown.
                onContinueClicked();
            }

            private void onContinueClicked() {
                // This only starts the exit move. The rebuild here and the one at the end of the
                // move both run after the flag below has been cleared.
                removeBurpaMessage();
                if (thankyouforadfree) {
                    thankyouforadfree = false;
                } else if (thankyouforunlock) {
                    thankyouforunlock = false;
                } else if (thankyouforowtoo) {
                    thankyouforowtoo = false;
                } else if (askToRestart) {
                    // Storing 3 and saving it means the checkIfAskToRestart call at the end of the
                    // exit move no longer sees 33, so the restart message does not open again.
                    CameraFinder.instance.getDat().hlo = 3;
                    CameraFinder.instance.save(CameraFinder.instance.getDat());
                    askToRestart = false;
                }
                // This rebuild removes the window at once, while the character is still sliding
                // out.
                rebuildStage();
            }
        });
        return layer;
    }

    private Actor buildthankyouforowtoolabel() {
        Table layer = new Table();
        Label lbl = new Label("Thank you for buying permanent owtoo!", Assets.instance.menu.burpaskin);
        layer.add(lbl).row();
        Label lbl3 = new Label("Press X to turn on and off.", Assets.instance.menu.burpaskin);
        layer.add(lbl3).row();
        Label lbl2 = new Label("Enjoy playing!", Assets.instance.menu.burpaskin);
        layer.add(lbl2);

        return layer;
    }

    private Actor buildthankyouforunlocklabel() {
        Table layer = new Table();
        Label lbl = new Label("You've unlocked all levels!", Assets.instance.menu.burpaskin);
        layer.add(lbl).row();
        Label lbl3 = new Label("Enjoy playing!", Assets.instance.menu.burpaskin);
        layer.add(lbl3).padBottom(10);

        return layer;
    }

    //This method builds the label with the 'thank you' message,
    //when the player already bought the adfree version.
    private Actor buildthankyouforadfreelabel() {
        Table layer = new Table();
        Label lbl = new Label("Thank you for buying the Ad-Free version!", Assets.instance.menu.burpaskin);
        layer.add(lbl).row();
        Label lbl3 = new Label("Enjoy playing without all the adds!", Assets.instance.menu.burpaskin);
        layer.add(lbl3).padBottom(10);

        return layer;
    }

    private Actor buildpayAdFreelabel() {
        Table layer = new Table();
        Label lbl = new Label("Enjoy playing Burpa without advertisements.", Assets.instance.menu.burpaskin);
        layer.add(lbl).row();
        Label lbl2 = new Label("Want to buy or check the price?", Assets.instance.menu.burpaskin);
        layer.add(lbl2).padBottom(10);

        return layer;
    }

    private Actor buildPayUnlockLevelslabel() {
        Table layer = new Table();
        Label lbl = new Label("Unlocks all levels immediately,", Assets.instance.menu.burpaskin);
        layer.add(lbl).row();
        Label lbl3 = new Label("including the special levels.", Assets.instance.menu.burpaskin);
        layer.add(lbl3).row();
        Label lbl2 = new Label("Want to buy or check the price?", Assets.instance.menu.burpaskin);
        layer.add(lbl2);

        return layer;
    }

    private Actor buildPayPermenantOwtoolabel() {
        Table layer = new Table();
        Label lbl = new Label("Go fast whenever you want without", Assets.instance.menu.burpaskin);
        layer.add(lbl).row();
        Label lbl3 = new Label("collecting owtoo, easy to turn on and off.", Assets.instance.menu.burpaskin);
        layer.add(lbl3).row();
        Label lbl2 = new Label("Want to buy or check the price?", Assets.instance.menu.burpaskin);
        layer.add(lbl2);

        return layer;
    }

    //Builds the yes-no buttons; yes starts the purchase of the selected item.
    private Actor buildyesnobuttons() {
        Table layer = new Table();
        yes = new Button(Assets.instance.menu.burpaskin, "yes");
        no = new Button(Assets.instance.menu.burpaskin, "no");
        layer.add(yes).padRight(40).padBottom(8);
        layer.add(no).padLeft(40).padBottom(8);

        yes.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onPayyesClicked();
            }

            // Yes only asks the game's IAP object to start the purchase and changes no flag, so
            // the question stays open until No is pressed or stopPurchases is set.
            private void onPayyesClicked() {
                if (payforadfree) {
                    game.getIAP().removeAds();
                } else if (payforpermanentowtoo) {
                    game.getIAP().permanentOwtoo();
                } else if (payforunlocklevels) {
                    game.getIAP().unlockLevels();
                }
            }
        });
        //If the player is sure he doesn't want to buy it, the yes-no window will disappear.
        no.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onPaynoClicked();
            }

            // Works like continue: it starts the exit move, clears the first set pay flag in
            // buildPayWindow's order, then rebuilds to remove the window.
            private void onPaynoClicked() {
                removeBurpaMessage();
                if (payforadfree) {
                    payforadfree = false;
                } else if (payforpermanentowtoo) {
                    payforpermanentowtoo = false;
                } else if (payforunlocklevels) {
                    payforunlocklevels = false;
                }
                rebuildStage();
            }
        });
        return layer;
    }

    //Closes the open purchase question when stopPurchases has been set.
    private void stopPurchases() {
        // The flag is reset first, so one setting is handled once. With no character on screen
        // nothing else happens, and the thank-you flags are never touched here.
        stopPurchases = false;
        if (burpainscreen) {
            removeBurpaMessage();
            // All three are cleared because only one can be open and it does not matter which.
            payforadfree = false;
            payforpermanentowtoo = false;
            payforunlocklevels = false;
            rebuildStage();
        }
    }

    //This makes burpa come in if the yes-no window comes in or when a Thank you message comes in.
    private Actor burpaHelloMessage() {
        burpaMessage = new AnimatedImage(Assets.instance.menu.happydown);
        burpaMessage.setPosition(-10, 200);
        // Set at the start of the one-second entry move, so clicks on the shop boxes are ignored
        // while the character slides in.
        burpainscreen = true;
        burpaMessage.addAction(sequence(
                moveTo(72, 78, 1, Interpolation.exp5Out),
                run(new Runnable() {
                    @Override
                    public void run() {
                        burpaMessage.setAnimation(Assets.instance.menu.burpaHelloRight);
                        // The order matters. burpaMessageIsReady must be true before rebuildStage
                        // runs, so the rebuild adds the window rather than a second character.
                        burpaMessageIsReady = true;
                        rebuildStage();
                    }
                })));
        return burpaMessage;
    }

    //This makes burpa disappear when the message window is closed.
    public void removeBurpaMessage() {
        // Needs a burpaMessage from a prior burpaHelloMessage call; stopPurchases makes sure of
        // this by checking burpainscreen first.
        burpaMessage.setAnimation(Assets.instance.menu.happyup);
        burpainscreen = false;
        burpaMessage.addAction(sequence(
                moveTo(-20, 200, 1, Interpolation.exp5In),
                run(new Runnable() {
                    @Override
                    public void run() {
                        // Runs only when the exit move ends. The character is removed, the rebuild
                        // makes the stack touchable again, and then the restart check runs.
                        burpaMessageIsReady = false;
                        burpastage.clear();
                        rebuildStage();
                        checkIfAskToRestart();
                    }
                })));
    }

    //Lets burpa jump out of the screen.
    private void burpaEnd() {
        if (time > 1.5f) {
            burpa.setAnimation(Assets.instance.menu.burpaJumpOutfinish);
            burpa.addAction(sequence(
                    moveTo(800.0F, 200, 1f, Interpolation.exp5Out),
                    run(new Runnable() {
                        @Override
                        public void run() {
                            burpastage.clear();
                            setBooleansToFalse();
                        }
                    })));
        }
    }

    private void updateTime(float dt) {
        time += dt;
    }

    private void setBooleansToFalse() {
        burpaend = false;
    }

    //Messages that appear in the shop.
    private void buildShopTexts() {
        buildCheckBoxes();
        buildAdfreeBox();
        buildPermanentOwtooBox();
        buildUnlockLevelsBox();
    }

    //Builds the text and unlock levels box.
    private void buildUnlockLevelsBox() {
        stage.addActor(addImage(562, 245, "shopunlock"));
        stage.addActor(addImage(594, 205, "shoplevels"));
    }

    //Builds the text and permanent Owtoo box.
    private void buildPermanentOwtooBox() {
        stage.addActor(addImage(320, 268, "shoppermanent"));
        stage.addActor(addImage(362, 240, "shopowtoo"));
        stage.addActor(addImage(380, 165, "shopowtoo2"));
    }

    //Builds the text and adfree box.
    private void buildAdfreeBox() {
        stage.addActor(addImage(108, 278, "shopadfree"));
        stage.addActor(addImage(123, 173, "shopicon"));
    }

    //Builds the filled or not-filled checkboxes according to the stored purchase values.
    private void buildCheckBoxes() {

        // Each box is drawn checked only when its stored field holds the value that the matching
        // shop-box handler also tests: atc against 99, dws against 87 and drt against 72. This
        // keeps the drawn box and the message chosen on click in agreement.
        if (CameraFinder.instance.getDat().atc == 99) {
            stage.addActor(addImage(230, 310, "checkboxchecked"));
        } else {
            stage.addActor(addImage(230, 310, "checkboxempty"));
        }
        if (CameraFinder.instance.getDat().dws == 87) {
            stage.addActor(addImage(462, 310, "checkboxchecked"));
        } else {
            stage.addActor(addImage(462, 310, "checkboxempty"));
        }
        if (CameraFinder.instance.getDat().drt == 72) {
            stage.addActor(addImage(694, 310, "checkboxchecked"));
        } else {
            stage.addActor(addImage(694, 310, "checkboxempty"));
        }
    }

    //Builds an untouchable image at the given position.
    private Actor addImage(float x, float y, String name) {
        // Disabling touch lets clicks pass through the image to the shop box underneath.
        Image one = new Image(Assets.instance.menu.burpaskin, name);
        one.setPosition(x, y);
        one.setTouchable(Touchable.disabled);
        return one;
    }

    //Builds the buttons of the shop that will initiate the yes-no window and the thank you message.
    private Table buildShopButtons() {
        // Three identical shopbox buttons are centred in one row; the texts and icons from
        // buildShopTexts are laid over them by absolute position.
        Table layer = new Table();
        layer.center().center();

        btnShopAdFree = new Button(Assets.instance.menu.burpaskin, "shopbox");
        layer.add(btnShopAdFree).padRight(20);
        btnShopAdFree.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onAdFreeClicked();
            }

            private void onAdFreeClicked() {
                // Clicks are ignored while a character is on screen, so a second message cannot
                // start during the entry move.
                if (!burpainscreen) {
                    if (CameraFinder.instance.getDat().atc == 99) {
                        thankyouforadfree = true;
                    } else {
                        payforadfree = true;
                    }
                    rebuildStage();
                }
            }
        });
        btnShopPerOwtoo = new Button(Assets.instance.menu.burpaskin, "shopbox");
        layer.add(btnShopPerOwtoo);
        btnShopPerOwtoo.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onPermanentOwtooClicked();
            }

            private void onPermanentOwtooClicked() {
                if (!burpainscreen) {
                    if (CameraFinder.instance.getDat().dws == 87) {
                        thankyouforowtoo = true;
                    } else {
                        payforpermanentowtoo = true;
                    }
                    rebuildStage();
                }
            }
        });
        btnShopUnlockLevels = new Button(Assets.instance.menu.burpaskin, "shopbox");
        layer.add(btnShopUnlockLevels).padLeft(20);
        btnShopUnlockLevels.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onUnlockAllLevelsClicked();
            }

            private void onUnlockAllLevelsClicked() {
                if (!burpainscreen) {
                    if (CameraFinder.instance.getDat().drt == 72) {
                        thankyouforunlock = true;
                    } else {
                        payforunlocklevels = true;
                    }
                    rebuildStage();
                }
            }
        });

        return layer;
    }

    private void rebuildButtons() {
        Table layerBotLeft = buildBotLeft();
        Table layerbotright = buildBotRight();

        // Removing the old row keeps a sound toggle from stacking rows on top of each other; after
        // a rebuildStage clear the old row is already detached and this call has no effect.
        if (bottomStack != null) bottomStack.remove();
        // The local stack hides the field of the same name, so the bottom row lives in its own
        // stack tracked by bottomStack.
        Stack stack = bottomStack = new Stack();
        stage.addActor(stack);

        stack.setSize(Constants.V_WIDTH, Constants.V_HEIGHT);
        stack.add(layerBotLeft);
        stack.add(layerbotright);
    }

    private Table buildBotRight() {
        Table layer = new Table();
        layer.right().bottom();

        btnHsTr = new Button(Assets.instance.menu.burpaskin, "btnHsTr");
        layer.add(btnHsTr).padBottom(10f).padRight(10f);
        btnHsTr.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The score buttons simply pass the request to the game's services object.
                game.getIGoogleServices().showTreasureScores();
            }
        });

        btnMenuFacebook = new Button(Assets.instance.menu.burpaskin, "facebook");
        layer.add(btnMenuFacebook).padBottom(10f).padRight(10f);
        btnMenuFacebook.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onFacebookClicked();
            }

            private void onFacebookClicked() {
                // Opens an external web page through the platform's default handler.
                Gdx.net.openURI("https://social.example/game-page/");
            }
        });

        btnInfo = new Button(Assets.instance.menu.burpaskin, "info");
        layer.add(btnInfo).padBottom(10f).padRight(10f);
        btnInfo.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onInfoClicked();

            }

            private void onInfoClicked() {
                // The same setScreen argument pattern is used for every screen change in this
                // class.
                game.setScreen(new CreditsScreen(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
            }
        });
        return layer;
    }

    private Table buildBotLeft() {
        Table layer = new Table();
        layer.left().bottom();

        //Check if sound is on or off.
        if (sound) {
            // The style is chosen from sound when the button is built, which is why each toggle
            // has to rebuild the row.
            btnMenuSound = new Button(Assets.instance.menu.burpaskin, "soundon");
        } else {
            btnMenuSound = new Button(Assets.instance.menu.burpaskin, "soundoff");
        }

        layer.add(btnMenuSound).padBottom(10f).padLeft(10f);
        //If you click the sound button, it will turn on or off depends on what is actually on or off.
        btnMenuSound.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onSoundClicked();
            }

            // Each branch flips sound, saves it, tells AudioManager, and rebuilds only the bottom
            // row, so the icon changes without touching the window or the character.
            private void onSoundClicked() {
                if (sound) {
                    sound = false;
                    saveSoundPrefs();
                    AudioManager.instance.onSettingsUpdated();
                    rebuildButtons();

                } else {
                    sound = true;
                    saveSoundPrefs();
                    AudioManager.instance.onSettingsUpdated();
                    rebuildButtons();
                }
            }

            //Save the setting if it's on or off.
            private void saveSoundPrefs() {
                GamePreferences prefs = GamePreferences.instance;
                // Only the sound setting changes here; the other preference fields keep whatever
                // values were last loaded.
                prefs.sound = sound;
                prefs.save();
            }
        });

        btnMenuShop = new Button(Assets.instance.menu.burpaskin, "shop");
        layer.add(btnMenuShop).padBottom(10f).padLeft(10f);

        btnMenuShop.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onShopClicked();
            }

            private void onShopClicked() {
            }
        });

        btnHsCoin = new Button(Assets.instance.menu.burpaskin, "btnHsCoin");
        layer.add(btnHsCoin).padBottom(10f).padLeft(10f);
        btnHsCoin.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                game.getIGoogleServices().showCoinScores();
            }
        });

        return layer;
    }

    private Table buildTextLayer() {
        Table layer = new Table();
        layer.bottom();
        text = new Image(Assets.instance.menu.burpaskin, "shoptitle");
        layer.add(text).padBottom(20f);
        // The origin is centred so any scale or rotation applied to the title pivots around its
        // middle.
        text.setOrigin(text.getWidth() / 2, text.getHeight() / 2);
        return layer;
    }

    private Table buildBackButLayer() {
        Table layer = new Table();
        layer.left().top();

        btnMenuBack = new Button(Assets.instance.menu.burpaskin, "back");
        layer.add(btnMenuBack).padTop(10f).padLeft(10f);
        btnMenuBack.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onBackClicked();
            }

            private void onBackClicked() {
                // Uses the same screen mapping as the back-key handling in render.
                switch (screen) {
                    case 0:
                        game.setScreen(new MenuScreen(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 1:
                        game.setScreen(new World1(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 2:
                        game.setScreen(new World2(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 3:
                        game.setScreen(new World3(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                    case 4:
                        game.setScreen(new World4(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                        break;
                }
            }
        });

        return layer;
    }

    private Table buildCloudsLayer() {
        Table layer = new Table();

        cloud1 = new Image(Assets.instance.menu.burpaskin, "cloud1");
        // These two clouds swap textures, so cloud2 shows "cloud3" and cloud3 shows "cloud2".
        cloud2 = new Image(Assets.instance.menu.burpaskin, "cloud3");
        cloud3 = new Image(Assets.instance.menu.burpaskin, "cloud2");
        cloud4 = new Image(Assets.instance.menu.burpaskin, "cloud4");
        cloud5 = new Image(Assets.instance.menu.burpaskin, "cloud1");

        cloud1.setPosition(-330, 330);
        cloud2.setPosition(-330, 350);
        cloud3.setPosition(100, 280);
        cloud4.setPosition(350, 340);
        cloud5.setPosition(-330, 250);
        layer.addActor(cloud1);
        layer.addActor(cloud2);
        layer.addActor(cloud3);
        layer.addActor(cloud4);
        layer.addActor(cloud5);

        // Each cloud glides to x 800, then fades out, jumps back to x -330 and fades in, all in
        // zero time, and repeats forever. cloud1 covers 1130 units every 50 seconds, about 22.6
        // units per second.
        cloud1.addAction(forever(sequence(
                moveTo(800.0F, 330, 50, null),
                Actions.parallel(
                        Actions.fadeOut(0),
                        Actions.moveTo(-330, 330, 0, null)
                ),
                Actions.fadeIn(0)
        )));

        // cloud2 starts at y 350 but its loop targets y 220, so after the 20-second delay its
        // first pass drifts downward; later passes stay level.
        cloud2.addAction(sequence(
                delay(20),
                forever(sequence(
                        moveTo(800.0F, 220, 50, null),
                        Actions.parallel(
                                Actions.fadeOut(0),
                                Actions.moveTo(-330, 220, 0, null)
                        ),
                        Actions.fadeIn(0)
                ))));

        // cloud3 starts at x 100, so its first pass covers 700 units in 25 seconds (28 per second)
        // and each later pass covers 1130 (about 45 per second).
        cloud3.addAction(forever(sequence(
                moveTo(800.0F, 280, 25, null),
                Actions.parallel(
                        Actions.fadeOut(0),
                        Actions.moveTo(-330, 280, 0, null)
                ),
                Actions.fadeIn(0)
        )));

        // cloud4 is placed at y 340 and loops at y 300, so only its first pass slopes down.
        cloud4.addAction(forever(sequence(
                moveTo(800.0F, 300, 25, null),
                Actions.parallel(
                        Actions.fadeOut(0),
                        Actions.moveTo(-330, 300, 0, null)
                ),
                Actions.fadeIn(0)
        )));

        // The 15-second delay staggers this cloud against the other clouds that share its
        // 50-second period.
        cloud5.addAction(sequence(
                delay(15),
                forever(sequence(
                        moveTo(800.0F, 250, 50, null),
                        Actions.parallel(
                                Actions.fadeOut(0),
                                Actions.moveTo(-330, 250, 0, null)
                        ),
                        Actions.fadeIn(0)
                ))));

        return layer;
    }

    private Table buildBackgroundLayer() {
        Table layer = new Table();

        imgBackground = new Image(Assets.instance.menu.burpaskin, "backmenuw1");
        layer.add(imgBackground);

        return layer;
    }

    private void loadSoundPrefs() {
        GamePreferences prefs = GamePreferences.instance;
        prefs.load();
        sound = prefs.sound;
    }

    @Override
    public void render(float delta) {
        // GL clamps clear values to the range 0 to 1, so this clears the screen to opaque white.
        Gdx.gl.glClearColor(255.0F, 255.0F, 255.0F, 255.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // All stages act before the stopPurchases check and the drawing, so moves and run actions
        // finishing this frame show up right away.
        stage.act(delta);
        backstage.act(delta);
        burpastage.act(delta);
        updateTime(delta);

        if (burpaend) {
            burpaEnd();
        }

        if (stopPurchases) {
            stopPurchases();
        }

        // Draw order fixes the layering: background, then the controls and window, then the
        // character on top.
        backstage.draw();
        stage.draw();
        burpastage.draw();

        // The first branch only notes the press; navigation happens in the second branch once the
        // key is released.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && !backpressed) {
            backpressed = true;
        } else if (!Gdx.input.isKeyPressed(Input.Keys.BACK) && backpressed) {
            switch (screen) {
                case 0:
                    game.setScreen(new MenuScreen(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                    break;
                case 1:
                    game.setScreen(new World1(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                    break;
                case 2:
                    game.setScreen(new World2(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                    break;
                case 3:
                    game.setScreen(new World3(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                    break;
                case 4:
                    game.setScreen(new World4(game), null, game.getAdsController(), game.getIAP(), 0, game.getIGoogleServices());
                    break;
            }
        }

    }

    @Override
    public void resize(int width, int height) {
        // Updating this one viewport is enough because the other two stages share it. Passing
        // false leaves the camera position unchanged.
        stage.getViewport().update(width, height, false);
    }

    @Override
    public void pause() {
    }

    @Override
    public void hide() {
        // Each show creates new stages, so disposing them here means the next visit builds
        // everything from scratch.
        stage.dispose();
        backstage.dispose();
        burpastage.dispose();
    }

    @Override
    public InputProcessor getInputProcessor() {
        // Matches the processor set in show, so the game routes input to the same stage.
        return stage;
    }

    @Override
    public void dispose() {
        stage.dispose();
        backstage.dispose();
        burpastage.dispose();
    }
}
