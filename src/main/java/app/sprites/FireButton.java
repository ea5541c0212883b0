/*
 * Draws the fire texture as a 128-unit square at x 1049.6, y 72, near the lower right of the
 * stage. It adds no listeners.
 */
package app.sprites;

import app.assets.Assets;

import com.badlogic.gdx.graphics.g2d.Batch;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class FireButton extends Actor {

public FireButton() {
    setBounds(1049.6f,
            72f,
            128f,
            128f);

}

    @Override
    public void draw(final Batch batch, final float parentAlpha) {


        batch.draw(Assets.fireButtonTexture, getX(), getY(), getWidth(), getWidth());

    }
}
