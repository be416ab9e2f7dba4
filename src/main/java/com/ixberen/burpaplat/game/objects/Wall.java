/*
 * Breakable wall tile whose collapse is driven by strings in its body's user data. An edge wall
 * whose data reads "touched" plays a sound on one update. On the next update it swaps its
 * collision filter, queries a box around itself so neighbouring "wall" or "touched" bodies get the
 * same filter and become "move", and marks itself "move". Each "move" wall then flies off on a
 * rising-then-falling curve for two seconds and ends deactivated as "stop". Draw and isInViewport
 * use a pixel position that is refreshed only while the wall moves.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.game.WorldController;
import com.ixberen.burpaplat.util.AudioManager;
import com.ixberen.burpaplat.util.Constants;

import java.util.Random;

public class Wall {

    private Body body;
    /**
     * Seconds accumulated since this wall started moving; it drives the fall curve and the
     * two-second cut-off.
     */
    private float time;
    /**
     * Bottom-left draw corner in pixels: the body position times PPM, minus 32 on each axis, so
     * the body centre sits 32 pixels in from that corner.
     */
    private float xpos,ypos;
    /**
     * Vertical velocity in world units per second, recomputed on every moving update by
     * updateYvel.
     */
    private float YVel;
    private TextureRegion tex;
    /**
     * Set on the update that first sees "touched", so the next update takes the collapse branch
     * instead of replaying the sound; it is cleared once the wall is marked "move".
     */
    private boolean touched;
    float offsetX,offsetY;
    int type; //0: right, 1: left, 2: middle, 3: bot, 4: top, 5: right inner, 6: left corner
    /**
     * Random value in [0, 1) fixed at construction and subtracted from the starting upward speed,
     * so walls in one collapse fall on different curves.
     */
    float rand;
    /**
     * Half extents, in world units, of the box each edge type queries for neighbours; level 9
     * widens all of them to 50, which gives a 100 by 100 box.
     */
    float queryHalfWidthA,queryHalfWidthB,queryHalfHeightA,queryHalfHeightB,queryHalfHeightC;


    //Needed query to check whether the other walls are also clicked and should fall
    QueryCallback wallQueryCallback = new QueryCallback() {
        @Override
        public boolean reportFixture(Fixture fixture) {
            // Bodies without user data cannot be compared against the state strings, so they are
            // skipped and the query goes on.
            if(fixture.getBody().getUserData() == null){
                return true;
            }
            // Only "wall" and "touched" bodies are converted, so walls already moving or stopped
            // are left alone. A converted neighbour gets the same filter the touched wall gives
            // its own fixture, and "move" makes its own update start the fall.
            if(fixture.getBody().getUserData().equals("wall") || fixture.getBody().getUserData().equals("touched")) {
                fixture.setFilterData(WorldController.removeFilter);
                fixture.getBody().setUserData("move");
            }
            // Returning true keeps the query running through every overlapping fixture instead of
            // stopping at the first.
            return true;
        }
    };

    /**
     * Maps the type string and world number to a texture and numeric type. "wallrightin" and
     * "wallcornerleft" are handled only for world 4, and any unrecognised string is treated as a
     * middle wall of type 2.
     */
    public Wall(Body body, String type, int world, int level) {
        this.body = body;
        xpos = body.getPosition().x * Constants.PPM - 32;
        ypos = body.getPosition().y * Constants.PPM - 32;

        Random random = new Random();
        rand = random.nextFloat();

        // Query sizes per type: type 0 uses half extents of 10 by 4.5, type 1 uses 8 by 4, type 3
        // uses 10 by 5, and type 4 swaps axes to 4.5 wide by 8 tall.
        if(level != 9){
            queryHalfWidthA = 10;
            queryHalfHeightA = 4.5f;
            queryHalfWidthB = 8;
            queryHalfHeightB = 4;
            queryHalfHeightC = 5;
        } else {
            queryHalfWidthA = 50;
            queryHalfHeightA = 50;
            queryHalfWidthB = 50;
            queryHalfHeightB = 50;
            queryHalfHeightC = 50;
        }

        if (type.equals("wallright")) {
            switch (world) {
                case 1:
                    tex = Assets.instance.nearest.wallrightworld1;
                    this.type = 0;
                    break;
                case 2:
                    tex = Assets.instance.nearest.wallrightworld2;
                    this.type = 0;
                    break;
                case 3:
                    tex = Assets.instance.nearest.wallrightworld3;
                    this.type = 0;
                    break;
                case 4:
                    tex = Assets.instance.nearest.wallrightworld4;
                    this.type = 0;
                    break;
            }
        } else if (type.equals("wallleft")) {
            switch (world) {
                case 1:
                    tex = Assets.instance.nearest.wallleftworld1;
                    this.type = 1;
                    break;
                case 2:
                    tex = Assets.instance.nearest.wallleftworld2;
                    this.type = 1;
                    break;
                case 3:
                    tex = Assets.instance.nearest.wallleftworld3;
                    this.type = 1;
                    break;
                case 4:
                    tex = Assets.instance.nearest.wallleftworld4;
                    this.type = 1;
                    break;
            }
        } else if (type.equals("walltop")) {
            switch (world) {
                case 1:
                    tex = Assets.instance.nearest.walltopworld1;
                    this.type = 4;
                    break;
                case 2:
                    tex = Assets.instance.nearest.walltopworld2;
                    this.type = 4;
                    break;
                case 3:
                    tex = Assets.instance.nearest.walltopworld3;
                    this.type = 4;
                    break;
                case 4:
                    tex = Assets.instance.nearest.walltopworld4;
                    this.type = 4;
                    break;
            }
        } else if (type.equals("wallbot")) {
            switch (world) {
                case 1:
                    tex = Assets.instance.nearest.wallbotworld1;
                    this.type = 3;
                    break;
                case 2:
                    tex = Assets.instance.nearest.wallbotworld2;
                    this.type = 3;
                    break;
                case 3:
                    tex = Assets.instance.nearest.wallbotworld3;
                    this.type = 3;
                    break;
                case 4:
                    tex = Assets.instance.nearest.wallbotworld4;
                    this.type = 3;
                    break;
            }
        } else if (type.equals("wallrightin")) {
            switch (world) {
                case 4:
                    tex = Assets.instance.nearest.wallrightinworld4;
                    this.type = 5;
                    break;
            }
        } else if (type.equals("wallcornerleft")) {
            switch (world) {
                case 4:
                    tex = Assets.instance.nearest.wallcornerleftworld4;
                    this.type = 6;
                    break;
            }
        } else {
            switch (world) {
                case 1:
                    tex = Assets.instance.nearest.wallworld1;
                    this.type = 2;
                    break;
                case 2:
                    tex = Assets.instance.nearest.wallworld2;
                    this.type = 2;
                    break;
                case 3:
                    tex = Assets.instance.nearest.wallworld3;
                    this.type = 2;
                    break;
                case 4:
                    tex = Assets.instance.nearest.wallworld4;
                    this.type = 2;
                    break;
            }
        }
    }

    /**
     * Advances the wall's state from its user data on each frame, and once the data is "stop"
     * nothing more happens. Types 2, 5 and 6 never react to "touched"; they move only after a
     * neighbour's query marks them.
     */
    public void update(float dt) {
        if (!body.getUserData().equals("stop")) {
            switch (type) {

                case 0:
                    // On the first update in "touched" only the sound plays and the flag is set;
                    // the collapse itself happens on the following update.
                    if (!touched && body.getUserData().equals("touched")) {
                        AudioManager.instance.play(Assets.instance.sounds.wall);
                        touched = true;
                        return;
                    } else if (touched) {
                        // Example: a right wall at (30, 5) queries from (20, 0.5) to (40, 9.5).
                        // That marks every "wall" or "touched" body overlapping the box, which can
                        // include this wall itself before it sets its own data below.
                        body.getFixtureList().get(0).setFilterData(WorldController.removeFilter);
                        WorldController.getWorld().QueryAABB(wallQueryCallback,
                                body.getPosition().x - queryHalfWidthA,
                                body.getPosition().y - queryHalfHeightA,
                                body.getPosition().x + queryHalfWidthA,
                                body.getPosition().y + queryHalfHeightA);
                        // Marking itself "move" sends the next update to the move branch, and
                        // clearing touched makes sure this collapse branch runs only once.
                        getBody().setUserData("move");
                        touched = false;
                        return;
                    }
                    if (body.getUserData().equals("move")) {

                        // time is advanced before it is passed, so updateYvel receives the total
                        // elapsed time rather than the frame delta.
                        updateYvel(.5f, time += dt);
                        moveBlocks();
                        // After two seconds the body is stopped, deactivated and put to sleep, and
                        // "stop" makes every later update skip it.
                        if (time > 2) {
                            getBody().setLinearVelocity(0, 0);
                            getBody().setActive(false);
                            getBody().setAwake(false);
                            body.setUserData("stop");
                        }
                    }
                    return;
                case 1:
                    if (!touched && body.getUserData().equals("touched")) {
                        AudioManager.instance.play(Assets.instance.sounds.wall);
                        touched = true;
                        return;
                    } else if (touched) {
                        body.getFixtureList().get(0).setFilterData(WorldController.removeFilter);
                        WorldController.getWorld().QueryAABB(wallQueryCallback,
                                body.getPosition().x - queryHalfWidthB,
                                body.getPosition().y - queryHalfHeightB,
                                body.getPosition().x + queryHalfWidthB,
                                body.getPosition().y + queryHalfHeightB);
                        getBody().setUserData("move");
                        touched = false;
                        return;
                    }
                    if (body.getUserData().equals("move")) {

                        updateYvel(.5f, time += dt);
                        moveBlocks();
                        if (time > 2) {
                            getBody().setLinearVelocity(0, 0);
                            getBody().setActive(false);
                            getBody().setAwake(false);
                            body.setUserData("stop");
                        }
                    }
                    return;
                case 2:
                    if (body.getUserData().equals("move")) {

                        updateYvel(.5f, time += dt);
                        moveBlocks();
                        if (time > 2) {
                            getBody().setLinearVelocity(0, 0);
                            getBody().setActive(false);
                            getBody().setAwake(false);
                            body.setUserData("stop");
                        }
                    }
                    return;
                case 3:
                    if (!touched && body.getUserData().equals("touched")) {
                        AudioManager.instance.play(Assets.instance.sounds.wall);
                        touched = true;
                        return;
                    } else if (touched) {
                        body.getFixtureList().get(0).setFilterData(WorldController.removeFilter);
                        WorldController.getWorld().QueryAABB(wallQueryCallback,
                                body.getPosition().x - queryHalfWidthA,
                                body.getPosition().y - queryHalfHeightC,
                                body.getPosition().x + queryHalfWidthA,
                                body.getPosition().y + queryHalfHeightC);
                        getBody().setUserData("move");
                        touched = false;
                        return;
                    }
                    if (body.getUserData().equals("move")) {

                        updateYvel(.5f, time += dt);
                        moveBlocks();
                        if (time > 2) {
                            getBody().setLinearVelocity(0, 0);
                            getBody().setActive(false);
                            getBody().setAwake(false);
                            body.setUserData("stop");
                        }
                    }
                    return;
                case 4:
                    if (!touched && body.getUserData().equals("touched")) {
                        AudioManager.instance.play(Assets.instance.sounds.wall);
                        touched = true;
                        return;
                    } else if (touched) {
                        body.getFixtureList().get(0).setFilterData(WorldController.removeFilter);
                        // Top walls pass the height half extent as the x range and the width half
                        // extent as the y range, which gives a box 9 wide and 16 tall.
                        WorldController.getWorld().QueryAABB(wallQueryCallback,
                                body.getPosition().x - queryHalfHeightA,
                                body.getPosition().y - queryHalfWidthB,
                                body.getPosition().x + queryHalfHeightA,
                                body.getPosition().y + queryHalfWidthB);
                        getBody().setUserData("move");
                        touched = false;
                        return;
                    }
                    if (body.getUserData().equals("move")) {

                        updateYvel(.5f, time += dt);
                        moveBlocks();
                        if (time > 2) {
                            getBody().setLinearVelocity(0, 0);
                            getBody().setActive(false);
                            getBody().setAwake(false);
                            body.setUserData("stop");
                        }
                    }
                    return;
                case 5:
                    if (body.getUserData().equals("move")) {

                        updateYvel(.5f, time += dt);
                        moveBlocks();
                        if (time > 2) {
                            getBody().setLinearVelocity(0, 0);
                            getBody().setActive(false);
                            getBody().setAwake(false);
                            body.setUserData("stop");
                        }
                    }
                    return;
                case 6:
                    if (body.getUserData().equals("move")) {

                        updateYvel(.5f, time += dt);
                        moveBlocks();
                        if (time > 2) {
                            getBody().setLinearVelocity(0, 0);
                            getBody().setActive(false);
                            getBody().setAwake(false);
                            body.setUserData("stop");
                        }
                    }
                    return;
            }
        }
    }

    /**
     * Adds a constant rightward drift of 1 unit per second to the current vertical velocity.
     */
    private void moveBlocks() {
        getBody().setLinearVelocity(1, YVel);
    }

    public boolean isInViewport() {
        // Converts the pixel corner back to world units and checks that it lies within 8 units
        // horizontally and 4.8 units vertically of the player's interpos; for a player at x 20,
        // the wall's x must lie between 12 and 28.
        return (xpos / Constants.PPM <= WorldController.burpaPlayer.interpos.x + 8 && xpos / Constants.PPM >= WorldController.burpaPlayer.interpos.x - 8
                && ypos / Constants.PPM <= WorldController.burpaPlayer.interpos.y + 4.8f && ypos / Constants.PPM >= WorldController.burpaPlayer.interpos.y - 4.8f);
    }

    /**
     * Computes sVel minus rand minus 25 t squared, where the dt parameter carries the elapsed
     * time. With rand 0.3, the velocity is -0.8 after 0.2 s and -24.8 after 1 s. The pixel corner
     * is refreshed here so that draw follows the moving body.
     */
    private void updateYvel(float sVel, float dt) {
        YVel = sVel - rand - 25 * dt * dt;
        xpos = body.getPosition().x * Constants.PPM - 32;
        ypos = body.getPosition().y * Constants.PPM - 32;
    }

    public void draw(SpriteBatch batch) {
        // Draws at the last refreshed corner, so a wall that has never moved stays at its
        // construction position.
        batch.draw(tex, xpos, ypos);
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }
}
