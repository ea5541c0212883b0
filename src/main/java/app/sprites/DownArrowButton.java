/*
 * Draws the shared arrow texture as a square roughly 102 units wide at the lower left of the
 * stage, above UpArrowButton. It adds no listeners.
 */
package app.sprites;

import app.assets.Assets;

import com.badlogic.gdx.graphics.g2d.Batch;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class DownArrowButton extends Actor {

    public DownArrowButton() {
        setBounds(12.799999f,
                151.2f,
                102.399994f,
                102.399994f
        );

    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {


        batch.draw(Assets.arrowButtonTexture, getX(), getY(), getWidth(), getWidth());
    }
}
