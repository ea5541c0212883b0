/*
 * Checks how a 1280 by 720 world fits a 1920 by 1200 window and how a touch maps back into world
 * space.
 */
package app.viewport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.Headless;

import com.badlogic.gdx.math.Vector2;

import org.junit.jupiter.api.Test;

class FitViewportTest {

    @Test
    void fitsTheWorldToTheWindowAndMapsTouchesToTheWorld() {
        Headless.start();
        Headless.width = 1920;
        Headless.height = 1200;
        FitViewport viewport = new FitViewport(1280, 720);
        // The scale is min(1920 / 1280, 1200 / 720) = 1.5, giving 1920 by 1080 with 60-pixel bars
        // above and below.
        viewport.update(1920, 1200, true);
        assertEquals(0, viewport.getScreenX());
        assertEquals(60, viewport.getScreenY());
        assertEquals(1920, viewport.getScreenWidth());
        assertEquals(1080, viewport.getScreenHeight());

        // Screen y counts from the top: 1200 - 330 - 60 = 810, and 810 / 1.5 = 540; x is 480 / 1.5
        // = 320.
        Vector2 touch = viewport.unproject(new Vector2(480, 330));
        assertEquals(320, touch.x, 0.01f);
        assertEquals(540, touch.y, 0.01f);
    }
}
