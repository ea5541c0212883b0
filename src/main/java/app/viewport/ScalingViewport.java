package app.viewport;

import com.badlogic.gdx.utils.Scaling;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;

/**
 * A viewport that scales the world using a {@link Scaling} and centers it on the screen.
 */
public class ScalingViewport extends Viewport {
    private Scaling scaling;

     /**
     * Creates a new viewport using a new default camera.
     */
     public ScalingViewport(Scaling scaling, float worldWidth, float worldHeight) {
        this(scaling, worldWidth, worldHeight, new OrthographicCamera());
    }

    /**
     * Creates a new viewport using the provided camera.
     */
    public ScalingViewport(Scaling scaling, float worldWidth, float worldHeight, Camera camera) {
        this.scaling = scaling;
        setWorldSize(worldWidth, worldHeight);
        setCamera(camera);
    }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        Vector2 scaled = scaling.apply(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
        // Rounded to whole pixels because the screen bounds are integers.
        int viewportWidth = Math.round(scaled.x);
        int viewportHeight = Math.round(scaled.y);
        // Centers the area: a 1280x720 world on a 1920x1200 screen fits to 1920x1080, giving
        // origin (0, 60). An odd gap loses a pixel.
        setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);
        apply(centerCamera);
    }
}
