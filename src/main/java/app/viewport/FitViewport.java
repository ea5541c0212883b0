package app.viewport;

import com.badlogic.gdx.utils.Scaling;

/**
 * A {@link ScalingViewport} that uses {@link Scaling#fit} scaling.
 */
public class FitViewport extends ScalingViewport {
   /**
     * Creates a new viewport using a new default camera.
     */
    public FitViewport(float worldWidth, float worldHeight) {
        // Fit keeps the world aspect ratio; unfilled screen space stays empty.
        super(Scaling.fit, worldWidth, worldHeight);
    }
}
