package app.viewport;

import com.badlogic.gdx.graphics.glutils.f_2;
import com.badlogic.gdx.math.Matrix4;

import f.a_2;

import h.g_2;
import h.h_2;
import h.i_2;

import n.d_2;

/**
 * Maps a world of a given size onto an area of the screen through a camera. {@link #apply(boolean)}
 * applies the screen area and world size, {@link #unproject} maps screen coordinates to world coordinates.
 */
public abstract class Viewport {
    private a_2 camera;
    private float worldWidth;
    private float worldHeight;
    private int screenX, screenY, screenWidth, screenHeight;
    /**
     * Scratch object reused by every unproject call, so concurrent calls on one viewport would
     * share it.
     */
    private final i_2 tmp = new i_2();

    /**
     * Applies the viewport to the camera and gl viewport.
     *
     * @param centerCamera whether the camera should be centered at (worldWidth / 2, worldHeight / 2)
     */
    public void apply(boolean centerCamera) {
        f_2.b(screenX, screenY, screenWidth, screenHeight);
        a_2 camera = this.camera;
        // Requires a camera from setCamera; without one this throws NullPointerException.
        camera.j = worldWidth;
        camera.k = worldHeight;
        if (centerCamera) camera.a_4.k(worldWidth / 2, worldHeight / 2, 0);
        camera.c();
    }

    /**
     * Calculates scissor coordinates for the given area using this viewport's camera and screen bounds.
     */
    public void calculateScissors(Matrix4 nonDynamicTransform, g_2 area, g_2 scissor) {
        // Uses the stored screen bounds, so call it after update when the screen size changes.
        d_2.a(camera, screenX, screenY, screenWidth, screenHeight, nonDynamicTransform, area, scissor);
    }

    public a_2 getCamera() {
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
    public abstract void updateViewport(int screenWidth, int screenHeight, boolean centerCamera);

    /**
     * Sets the camera for this viewport.
     */
    public void setCamera(a_2 camera) {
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
    public h_2 unproject(h_2 screenCoords) {
        // The point is copied into tmp, so the argument is only written once the result is ready.
        tmp.k(screenCoords.a, screenCoords.b, 1);
        camera.b(tmp, screenX, screenY, screenWidth, screenHeight);
        // Only the first two components are written back; the argument is both input and returned
        // result.
        screenCoords.a(tmp.a, tmp.b);
        return screenCoords;
    }

    /**
     * Updates the viewport for the given screen size without centering the camera.
     *
     * @see #updateViewport(int, int, boolean)
     */
    public final void update(int screenWidth, int screenHeight) {
        // Never centers the camera; call updateViewport with true to recenter.
        updateViewport(screenWidth, screenHeight, false);
    }
}
