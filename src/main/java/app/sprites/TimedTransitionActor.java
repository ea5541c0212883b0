/*
 * Draws both arrow buttons and the fire button as one overlay, then removes itself from its stage.
 * The three buttons are never added to a stage; this actor draws them directly.
 */
package app.sprites;

import com.badlogic.gdx.graphics.g2d.Batch;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class TimedTransitionActor extends Actor {

  private float elapsed;

    private final DownArrowButton downArrow = new DownArrowButton();

    private final UpArrowButton upArrow = new UpArrowButton();

    private final FireButton fireButton = new FireButton();

  @Override
  public void act(final float delta) {
    elapsed += delta;

    // elapsed sums the act deltas, so removal happens on the first frame past four seconds.
    if (elapsed > 4) {
      getStage().getActors().removeValue(this, true);
    }
  }

  @Override
  public void draw(final Batch batch, final float parentAlpha) {


       downArrow.draw(batch,parentAlpha);

      upArrow.draw(batch,parentAlpha);

      fireButton.draw(batch,parentAlpha);
  }
}
