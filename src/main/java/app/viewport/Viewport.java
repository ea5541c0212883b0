package app.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.HdpiUtils;
import com.badlogic.gdx.math.Matrix4;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

/**
 * Maps a world of a given size onto an area of the screen through a camera. {@link #apply(boolean)}
 * applies the screen area and world size, {@link #unproject} maps screen coordinates to world coordinates.
 */
public abstract class Viewport extends com.badlogic.gdx.utils.viewport.Viewport {
    private Camera camera;
    private float worldWidth;
    private float worldHeight;
    private int screenX, screenY, screenWidth, screenHeight;
    /**
     * Scratch object reused by every unproject call, so concurrent calls on one viewport would
     * share it.
     */
    private final Vector3 tmp = new Vector3();

    /**
     * Applies the viewport to the camera and gl viewport.
     *
     * @param centerCamera whether the camera should be centered at (worldWidth / 2, worldHeight / 2)
     */
    public void apply(boolean centerCamera) {
        HdpiUtils.glViewport(screenX, screenY, screenWidth, screenHeight);
        // Requires a camera from setCamera; without one this throws NullPointerException.
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        if (centerCamera) camera.position.set(worldWidth / 2, worldHeight / 2, 0);
        camera.update();
    }

    /**
     * Calculates scissor coordinates for the given area using this viewport's camera and screen bounds.
     */
    public void calculateScissors(Matrix4 nonDynamicTransform, Rectangle area, Rectangle scissor) {
        // Uses the stored screen bounds, so call it after update when the screen size changes.
        ScissorStack.calculateScissors(camera, screenX, screenY, screenWidth, screenHeight, nonDynamicTransform, area, scissor);
    }

    public Camera getCamera() {
        return camera;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenX() {
        return screenX;
    }

    public int getScreenY() {
        return screenY;
    }

    public float getWorldHeight() {
        return worldHeight;
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    /**
     * Update the viewport to the given size.
     *
     * @see #apply(boolean)
     */
    public abstract void update(int screenWidth, int screenHeight, boolean centerCamera);

    /**
     * Sets the camera for this viewport.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    /**
     * Sets the viewport's screen bounds using the specified values.
     */
    public void setScreenBounds(int screenX, int screenY, int screenWidth, int screenHeight) {
        // Values are only stored here; they reach the camera only on the next apply.
        this.screenX = screenX;
        this.screenY = screenY;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * Sets the world size used with the viewport.
     */
    public void setWorldSize(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    /**
     * Transforms the specified screen coordinate to world coordinates.
     *
     * @return The vector that was passed in, transformed to world coordinates.
     */
    public Vector2 unproject(Vector2 screenCoords) {
        // The point is copied into tmp, so the argument is only written once the result is ready.
        tmp.set(screenCoords.x, screenCoords.y, 1);
        camera.unproject(tmp, screenX, screenY, screenWidth, screenHeight);
        // Only the first two components are written back; the argument is both input and returned
        // result.
        screenCoords.set(tmp.x, tmp.y);
        return screenCoords;
    }
}
