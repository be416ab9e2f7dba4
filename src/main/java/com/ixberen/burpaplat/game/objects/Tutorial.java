/*
 * Draws a static tutorial sign: a wooden board with a title and a body text chosen from the
 * physics body's user data, placed at the body's position converted to pixels.
 */
package com.ixberen.burpaplat.game.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixberen.burpaplat.game.Assets;
import com.ixberen.burpaplat.util.Constants;

public class Tutorial extends StaticGameObject{

    /**
     * Both are chosen in the constructor from the body's user data, and both stay null when the
     * user data matches none of the six names.
     */
    private TextureRegion text,title;
    private TextureRegion board = Assets.instance.tut.woodenBoard;

    public Tutorial(Body body) {
        super(body);
        // Box2D positions are in world units, so multiplying by PPM gives the pixel coordinates
        // that draw works in.
        xpos = body.getPosition().x * Constants.PPM;
        ypos = body.getPosition().y * Constants.PPM;

        if (body.getUserData().equals("Coins")) {
            text = Assets.instance.tut.cointext;
            title = Assets.instance.tut.cointitle;
        } else if (body.getUserData().equals("Owtoo")) {
            text = Assets.instance.tut.owtootext;
            title = Assets.instance.tut.owtootitle;
        } else if (body.getUserData().equals("Hearts")) {
            text = Assets.instance.tut.hearttext;
            title = Assets.instance.tut.hearttitle;
        } else if (body.getUserData().equals("EmptyHeart")) {
            text = Assets.instance.tut.emptyhearttext;
            title = Assets.instance.tut.emptyhearttitle;
        } else if (body.getUserData().equals("Treasure")) {
            text = Assets.instance.tut.treasuretext;
            title = Assets.instance.tut.treasuretitle;
        } else if (body.getUserData().equals("Bubba")) {
            text = Assets.instance.tut.bubbatext;
            title = Assets.instance.tut.bubbatitle;
        }
    }

    @Override
    public void draw(SpriteBatch sb) {
        // Each region is centred on the sign's position by subtracting half its size with integer
        // division, so a 201-pixel-wide board starts 100 pixels left of xpos; the text is then
        // nudged 3 left and 8 down, and the title is lifted 50.
        sb.draw(board, xpos - board.getRegionWidth() / 2, ypos - board.getRegionHeight() / 2);
        sb.draw(text, xpos - text.getRegionWidth() / 2 - 3, ypos - text.getRegionHeight() / 2 - 8);
        sb.draw(title, xpos - title.getRegionWidth() / 2, ypos - title.getRegionHeight() / 2 + 50);
    }
}
