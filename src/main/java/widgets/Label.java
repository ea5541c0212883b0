/*
 * Draws a fixed string at the actor's position. Highlighted labels use the shared medium font, and
 * the rest use the large one. Only draw is overridden, so width and height stay zero.
 */
package widgets;

import app.assets.Assets;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {

    private final String text;
    private final boolean highlighted;


    public Label(float x, float y, String text, boolean highlighted) {
        setPosition(x, y);
        this.text = text; // string to draw
        this.highlighted = highlighted;
    }


    @Override
    public void draw(Batch batch, float alpha) {
        (highlighted ? Assets.fontMedium : Assets.fontLarge).draw(batch, text, getX(), getY());
    }

}
