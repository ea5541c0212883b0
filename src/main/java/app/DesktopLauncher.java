/*
 * Opens a 1280 by 720 desktop window titled Ghost hunt and hands the single GameApp instance to
 * the LWJGL3 backend, which then calls its create and render.
 */
package app;

import app.assets.GameApp;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {

    public static void main(final String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Ghost hunt");
        // The 1280 by 720 world that both screens fit to.
        config.setWindowedMode(1280, 720);
        new Lwjgl3Application(GameApp.getInstance(), config);
    }
}
