/*
 * Animated finish banner fixed at screen point (400, 240). For 1.65 seconds it grows from scale
 * 0.3 at 0.45 per second, to about 1.04, and after that it blinks, switching visibility every half
 * second of elapsed time as tracked in draw.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.ixberen.burpaplat.game.Assets;

public class Yea {

    private float time = 0;
    private float scale = .3f;
    private TextureRegion yea = Assets.instance.tut.finishText;
    private Vector2 pos = new Vector2(400, 240);
    private float showtime, prevshowtime;
    private boolean show = true;
    private int test;

    public void update(float dt) {
        time += dt;
        if(time < 1.65f)
            scale += .45f * dt;

        setPos(400, 240);
    }

    public void draw(SpriteBatch sb) {
        if(show)
            sb.draw(yea, pos.x, pos.y, 198, 64, 2 * 198, 2 * 64, scale, scale, 0);

        // Rounds time to the nearest tenth, so 1.96 gives 20 and then 2.0. The toggle fires once
        // when this value changes to a multiple of 0.5, and the change shows on the next draw.
        test = (int)((time * 10) + .5f);
        showtime = test / 10f;
        if(time > 1.65f && showtime != prevshowtime && showtime % .5 == 0)
            show = !show;

        prevshowtime = showtime;
    }

    public Vector2 getPos() {
        return pos;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    /**
     * Shifts the corner so the scaling origin, 198 pixels in, lands on x; vertically the origin
     * ends up 14 pixels above y.
     */
    public void setPos(float x, float y) {
        pos.x = x - 198;
        pos.y = y - 50;
    }
}
