/*
 * Platform that sinks while its body's user data reads "touch" and reacts to "backup" by stopping
 * or, if it was built with backUp, by rising back to its starting height. The constructor picks a
 * sinking animation and a still texture from the content name and world. update runs the parent
 * logic first and then sets the body's velocity on each frame.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;

public class ZakkendePlatform extends DynamicPlatforms {

    private Animation<TextureRegion> switchplat1;
    private boolean backUp;
    /**
     * Starting y in world units, recorded only for backUp platforms, as the height they rise back
     * to.
     */
    private float posy;
    private TextureRegion plat;

    public ZakkendePlatform(Body body, String content, int world,boolean backUp) {
        super(body,content,world);

        if (content.equals("gp1largepurplezak")) {
            switch (world) {
                case 3:
                    switchplat1 = Assets.instance.platform.zaklargew3;
                    plat = Assets.instance.platform.gp1largew3;
            }
        } else if(content.equals("gp1smallpurplezak")) {
            switch (world) {
                case 3:
                    switchplat1 = Assets.instance.platform.zaksmallw3;
                    plat = Assets.instance.platform.gp1smallw3;
                    break;
                case 4:
                    switchplat1= Assets.instance.platform.zaksmallw4;
                    plat = Assets.instance.platform.gp1small4;
                    break;
            }
        } else if(content.equals("gp1mediumpurplezak")) {
            switch (world) {
                case 3:
                    switchplat1 = Assets.instance.platform.zakmediumw3;
                    plat = Assets.instance.platform.gp1mediumw3;
                    break;
                case 4:
                    switchplat1 = Assets.instance.platform.zakmediumw4;
                    plat = Assets.instance.platform.gp1mediumw4;
                    break;
            }
        }
        setTextureRegion(plat);

        this.backUp = backUp;
        if(this.backUp)
            posy = getBody().getPosition().y;
    }

    @Override
    public void update(float dt) {
        super.update(dt);
        // backUp platforms sink faster, at 0.7 units per second against 0.5.
        if(getBody().getUserData().equals("touch"))  {
            if(backUp) {
                zakPlat(-.7f);
            } else {
                zakPlat(-.5f);
            }
        }  else if(getBody().getUserData().equals("backup")) {
            stopPlat();
        }
    }

    private void stopPlat() {
        // A backUp platform keeps rising at 0.3 on each update while below posy, and is held still
        // once it reaches or passes that height; its animation is reset only when one is set.
        if(backUp) {
            if(getAnimation() != null)     //anti spam
                resetAnimation();

            if(body.getPosition().y < posy)
                body.setLinearVelocity(0,.3f);
            else
                body.setLinearVelocity(0,0);
        } else {
            resetAnimation();
            body.setLinearVelocity(0,0);
        }
    }

    private void zakPlat(float s) {
        if(getAnimation() == null)
            setAnimation(switchplat1);  //anti spam

        body.setLinearVelocity(0, s);
    }
}
