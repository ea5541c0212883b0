package app.viewport;

import com.badlogic.gdx.utils.Scaling;

import f.a_2;

import f.j_2;

import h.h_2;

/**
 * A viewport that scales the world using a {@link Scaling} and centers it on the screen.
 */
public class ScalingViewport extends Viewport {
    private Scaling scaling;

     /**
     * Creates a new viewport using a new default camera.
     */
     public ScalingViewport(Scaling scaling, float worldWidth, float worldHeight) {
        this(scaling, worldWidth, worldHeight, new j_2());
    }

    /**
     * Creates a new viewport using the provided camera.
     */
    public ScalingViewport(Scaling scaling, float worldWidth, float worldHeight, a_2 camera) {
        this.scaling = scaling;
        setWorldSize(worldWidth, worldHeight);
        setCamera(camera);
    }

    @Override
    public void updateViewport(int screenWidth, int screenHeight, boolean centerCamera) {
        h_2 scaled = scaling.apply(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
        // Rounded to whole pixels because the screen bounds are integers.
        int viewportWidth = Math.round(scaled.a);
        int viewportHeight = Math.round(scaled.b);
        // Centers the area: a 1280x720 world on a 1920x1200 screen fits to 1920x1080, giving
        // origin (0, 60). An odd gap loses a pixel.
        setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);
        apply(centerCamera);
    }
}
