/*
 * Stands up libGDX's headless backend once per JVM and replaces its GL, graphics and input with
 * versions the tests control through static fields. The GL lets shaders and GL objects be created
 * with no GPU, the graphics report width and height, and the input stores the processor a screen
 * installs and answers key queries from keyJustPressed. recordText and recordX swap in a font and
 * a batch that log what would be drawn, so tests can assert on text and tile positions.
 */
package app;

import app.assets.Assets;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * libGDX's headless backend for the tests, with what a headless machine lacks: a GL20 that
 * reports every shader compiled and linked, a window size, and an input that the test steers.
 */
public final class Headless {
    /**
     * Read on every getWidth and getHeight call, so a test can change the window size between
     * calls.
     */
    public static int width = 1280, height = 720;
    /**
     * Whatever the game last passed to setInputProcessor; tests call its touchDown directly.
     */
    public static InputProcessor processor;
    /**
     * Reported as just pressed only on an exact match, and it stays set until a test changes it,
     * so it counts as just pressed on every frame.
     */
    public static int keyJustPressed = -1;
    /**
     * Set by the overridden exit instead of quitting the application.
     */
    public static boolean exited;

    public static void start() {
        // Only the first call builds anything; later calls keep that application and its GL,
        // graphics and input.
        if (Gdx.app != null) return;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1; // no loop of its own: the test calls create, render and act
        // An empty listener: the game's own create and render are called by the tests, not by this
        // application.
        new HeadlessApplication(new ApplicationAdapter() {}, config) {
            @Override
            public void exit() {
                exited = true;
            }
        };
        // Installed after the application is built, so these replace what the backend set up.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // Shader and program queries write 1 for compile and link status and 0 for
                    // anything else, so shader creation reports success.
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                        ((IntBuffer) args[2]).put(0, args[1].equals(GL20.GL_COMPILE_STATUS) || args[1].equals(GL20.GL_LINK_STATUS) ? 1 : 0);
                    // glGen and glCreate calls return 1 so new objects get a nonzero handle; other
                    // int calls give 0, boolean calls false, and every other call null.
                    if (method.getReturnType() == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? 1 : 0;
                    return method.getReturnType() == boolean.class ? false : null;
                });
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
        Gdx.input = new MockInput() {
            @Override
            public void setInputProcessor(InputProcessor inputProcessor) {
                processor = inputProcessor;
            }

            @Override
            public boolean isKeyJustPressed(int key) {
                return key == keyJustPressed;
            }
        };
    }

    /** Makes fontMedium and fontLarge record the text they are asked to draw. */
    public static List<String> recordText() {
        List<String> drawn = new ArrayList<>();
        // One recording font serves as both sizes; only the four-argument draw is logged, and it
        // returns null instead of a layout.
        Assets.fontMedium = Assets.fontLarge = new BitmapFont() {
            @Override
            public GlyphLayout draw(Batch batch, CharSequence text, float x, float y) {
                drawn.add(text.toString());
                return null;
            }
        };
        return drawn;
    }

    /** A Batch that records the x of every draw of the given texture at a given size. */
    public static Batch recordX(Texture texture, List<Float> xs) {
        return (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] {Batch.class},
                (proxy, method, args) -> {
                    // For a texture draw with x, y, width and height, args[1] is x; every other
                    // call does nothing and returns false, 0 or null.
                    if (method.getName().equals("draw") && args.length == 5 && args[0] == texture) xs.add((Float) args[1]);
                    return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                });
    }
}
