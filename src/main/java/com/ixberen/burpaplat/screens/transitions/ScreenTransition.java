package com.ixberen.burpaplat.screens.transitions;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Has all the needed methods to perform a transition between two screens.
 */
public interface ScreenTransition {
    /**
     * Renders a transition frame between screens.
     *
     * @param batch       The {@link SpriteBatch} to be used to render the transition.
     * @param currScreen  A {@link com.badlogic.gdx.graphics.Texture} object, representing a snapshot of the current screen.
     * @param nextScreen  A {@link com.badlogic.gdx.graphics.Texture} object, representing a snapshot of the next screen.
     * @param alpha       A float representing a "progression indicator" for the transition.
     */
    void render(SpriteBatch batch, Texture currScreen, Texture nextScreen, float alpha);

    // access to the duration of a transition
    float getDuration();

}
