package app.sprites;

import g.a_2;

import k.b_2;

public class TimedTransitionActor extends b_2 {

  private float elapsed;

    private final DownArrowButton downArrow = new DownArrowButton();

    private final UpArrowButton upArrow = new UpArrowButton();

    private final FireButton fireButton = new FireButton();

  @Override
  public void i(final float delta) {
    elapsed += delta;

    // Stays true on every later call once elapsed passes 4 seconds, not just the first.
    if (elapsed > 4) {
      x().b0().q(this, true);
    }
  }

  @Override
  public void n(final a_2 batch, final float parentAlpha) {


       downArrow.n(batch,parentAlpha);

      upArrow.n(batch,parentAlpha);

      fireButton.n(batch,parentAlpha);
  }
}
