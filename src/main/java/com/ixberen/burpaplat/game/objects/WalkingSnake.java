/*
 * Enemy that plays a looping run animation, has a separate dead texture, and starts moving
 * horizontally at the given speed.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class WalkingSnake extends Enemy {

    public WalkingSnake(Body body, float vel) {
        super(body, vel,false);
        initWalkingAnimation(Assets.instance.snakewalk.runright);
        initDeadTexture(Assets.instance.snakewalk.rightdead);
        setAnimation(walking);
        body.setLinearVelocity(vel,0);
    }
}
