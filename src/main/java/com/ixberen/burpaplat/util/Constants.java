/*
 * Game-wide constants: game state codes, viewport size and the pixel-to-world scale, tile tag
 * strings, player and snakefriend movement tuning, collision filter bits, and preference and
 * button identifiers.
 */
package com.ixberen.burpaplat.util;

public class Constants {


    /**
     * State codes compared against WorldController.state, for example by CameraHelper for
     * GAME_FINISH; the values must stay distinct.
     */
    public static final int GAME_RUNNING = 0;

    public static final int GAME_LOADING = 1;

    public static final int GAME_PAUSED = 2;

    public static final int GAME_FINISH = 3;

    public static final int GAME_OVER = 4;

    public static final String TITLE = "Burpa";



    public static final float V_WIDTH = 800;
    public static final float V_HEIGHT = 480;
    /**
     * World units multiplied by PPM give pixels, so 1.5 becomes 150.
     */
    public static final float PPM = 100; //pixels per meter

    public static final float STEP = 0.015384615f;

    //tileconstants
    public static final String UDGRASS = "grass";
    public static final String UDBURPABLOCK = "burpablock";
    public static final String UDBOUNCEBLOCK = "bounce";
    public static final String UDBROKENBLOCK = "brokenblock";
    public static final String UDHARDBLOCK = "hardblock";
    public static final String UDSWITCHBLOCK = "switch";
    public static final String UDHEART = "heart";
    public static final String UDCOIN = "coin";

    /**
     * Equals π/180; multiplying degrees by it gives radians, so 90 becomes about 1.5708.
     */
    public static final float DEGTORAD = 0.0174532925199432957f;


    // player movment X
    public static final float DEC = 6.6666665f;
    /**
     * 800 / 300 ≈ 2.667. Because it is derived from V_WIDTH, changing the viewport width changes
     * this speed too.
     */
    public static final float MAXSPEED = V_WIDTH / 300f;
    public static final float FRC = 1.3333334f;
    public static final float ACC = 1.3333334f;
    public static final float ZERO_X_TRESHOLD = 0.08841733f;

    // player movment y
    public static final float MAXYSPEED = 6f;
    public static final float ZERO_Y_TRESHOLD = 0.0066666664f;

    //player jump
    public static final float JUMPING_VELOCITY = 5.4f;
    public static final int OWTOOTIMEINCREASE = 9;
    public static final float MAXSPEED_OWTOO = 3.3f;

    //snakefriend movment
    public static final float DECSNAKEFRIEND = 3.3333333f;
    /**
     * 800 / 600 ≈ 1.333 here and 800 / 300 ≈ 2.667 below, both tied to V_WIDTH.
     */
    public static final float ACCSNAKEFRIEND = V_WIDTH / 600f;
    public static final float MAXSPEEDSNAKEFRIEND =  V_WIDTH / 300f;
    public static final float MAXYSPEEDSNAKEFRIEND = 2f;
    public static final float ZERO_X_TRESHOLDSNAKEFRIEND = 0.08841733f;

    //bits for collisionfiltering
    public static final short BIT_GROUND = 2;
    public static final short BIT_PLAYER = 4;
    public static final short BIT_COINS = 8;
    public static final short BIT_BURPABLOCK = 16;
    public static final short BIT_SNAKE =  32;
    public static final short BIT_STOP =  64;
    public static final short BIT_BULLET = 128;
    public static final short BIT_HURT = 256;
    public static final short BIT_NOTHING = 512;
    public static final short BIT_SNAKEFRIEND = 2048;
    public static final short BIT_BOULDER = 1024;
    public static final short BIT_LAVA = 4096;

    public static final String PREFERENCES = "BurpaData";
    /**
     * Button indices run from 0 to 5, one less than the number in each name.
     */
    public static final int BUTTON1 = 0;
    public static final int BUTTON2 = 1;
    public static final int BUTTON3 = 2;
    public static final int BUTTON4 = 3;
    public static final int BUTTON5 = 4;
    public static final int BUTTON6 = 5;

}
