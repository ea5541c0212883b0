/*
 * Draws the same arrow texture as DownArrowButton in a 102-unit square below it at the lower left.
 * It samples a 160 by 194 texel region from the texture's top-left corner and flips it vertically,
 * so one texture serves both arrow buttons.
 */
package app.sprites;

import app.assets.Assets;

import com.badlogic.gdx.graphics.g2d.Batch;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class UpArrowButton extends Actor {

    private static final int WIDTH = 160;
    private static final int HEIGHT = 194;

    public UpArrowButton() {
        setBounds(12.799999f,
                20.16f,
                102.399994f,
                102.399994f
        );

    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
            batch.draw(Assets.arrowButtonTexture
                    , getX(), getY()
                    , getWidth(), getWidth()
                    , 0, 0
                    , WIDTH, HEIGHT
                    , false, true);

    }
}
