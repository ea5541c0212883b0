/*
 * Runs one play session on a Stage with a 1280x720 FitViewport, so every touch threshold is in
 * those world units. The constructor stacks the actors, wires a single touch listener that steers
 * the hero or leaves for the menu, and resets the static state. That state (score, layers, hero,
 * timeScale, gameOver) is shared with other game classes. render draws and acts the stage, then
 * advances both spawners on a fixed 0.016 s clock.
 */
package app.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

import app.assets.Assets;
import app.assets.GameApp;
import app.sprites.TimedTransitionActor;
import app.viewport.FitViewport;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import game.Backdrop;
import game.Ground;
import game.Hero;
import game.Hud;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import screen.MenuScreen;

import spawn.EnemySpawner;
import spawn.ItemSpawner;

public class GameScreen implements Screen {

    public static int score;
    public static Group enemyLayer;
    public static Group itemLayer;
    public static Hero hero;

    // ============== X координати машини для кожного стану
    public static final Array<Float> roadSegments = new Array<>(new Float[]{0f, 128f, 256f, 384f, 588.8f});

    // ============== Y координати смуг для транспортних засобів
    public static final Array<Float> laneCenters = new Array<>(new Float[]{33.12f, 90.72f, 161.28f, 224.64f});

    // ============== Швидкість часу на сцені
    public static float timeScale = 1f;

    /**
     * While true, any touch leaves for the menu instead of steering the hero.
     */
    public static boolean gameOver = false;

    private SpriteBatch batch;
    private Stage stage;
    private Ground ground;
    private Backdrop backdrop;
    private EnemySpawner enemySpawner;
    private ItemSpawner itemSpawner;
    private Hud hud;

    private static final float FIXED_TIME_STEP = 0.016f;
    private float accumulator;

    public GameScreen() {
        enemyLayer = new Group();
        itemLayer = new Group();

        batch = new SpriteBatch();
        stage = new Stage(new FitViewport(1280, 720), batch);

// Setup actors/input listeners

        ground = new Ground();
        backdrop = new Backdrop();

        hero = new Hero();

        enemySpawner = new EnemySpawner();
        itemSpawner = new ItemSpawner();

        hud = new Hud();

        // Actors draw in the order they are added, so items sit under enemies, the hero sits above
        // both and the HUD is drawn over everything.
        stage.addActor(ground);
        stage.addActor(backdrop);
        stage.addActor(itemLayer);
        stage.addActor(enemyLayer);
        stage.addActor(hero);
        stage.addActor(hud);


        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!gameOver) {

                    // Everything right of x 832, the rightmost 448 of the 1280 units, fires at any
                    // height.
                    if (x > 832) {
                        hero.spawnEcho();
                        return true;
                    }
                    // Below 144 lowers, 144 to 273.6 raises; higher touches fall through and are
                    // still consumed.
                    if (y < 273.6f) {
                        if (y < 144f) {
                            hero.lowerLane();
                        } else {
                            hero.raiseLane();
                        }
                        return true;
                    }
                } else {

                    // The game track loops, so it has to be stopped here or it would keep playing
                    // under the menu music.
                    Assets.gameMusic.stop();
                    GameApp.getInstance().setScreen(
                            new MenuScreen()
                            );
                    return true;
                }

                return true;
            }
        });

        // Shows the control hints over the HUD for about four seconds.
        TimedTransitionActor transition = new TimedTransitionActor();
        stage.addActor(transition);

        // Routing input through the stage is what makes the listener receive coordinates in world
        // units rather than pixels.
        Gdx.input.setInputProcessor(stage);

        // These statics outlive the previous session, so each new GameScreen has to reset them.
        timeScale = 1f;
        score = 0;
        gameOver = false;

        // Catching BACK keeps Android from handling the key itself, which lets handleBackKey
        // return to the menu instead.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);

            Assets.gameMusic.play();


    }

    private void handleBackKey() {
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            Assets.gameMusic.stop();
            GameApp.getInstance()
                    .setScreen(new MenuScreen());
        }
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void render(final float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Drawing comes before act, so each frame shows the actors as the previous act left them.
        stage.draw();
        stage.act(delta);

        // Example: with delta 0.05 the loop runs at 0.05, 0.034 and 0.018, which gives three
        // updates, and 0.002 carries over. Because the test is strict, exactly 0.016 waits until
        // the next frame.
        for (accumulator += delta; accumulator > FIXED_TIME_STEP; accumulator -= FIXED_TIME_STEP) {
            enemySpawner.update(FIXED_TIME_STEP);
            itemSpawner.update(FIXED_TIME_STEP);
        }

        // This runs last because switching screens disposes this stage, so nothing after it may
        // touch the stage.
        handleBackKey();
    }

    @Override
    public void resize(final int width, final int height) {
        stage.getViewport().update(width, height);
    }

    @Override
    public void resume() {
    }

    @Override
    public void show() {
    }

    @Override
    public void dispose() {
        // The stage was given the batch rather than creating its own, so it does not dispose it;
        // the batch has to be freed separately.
        stage.dispose();
        batch.dispose();
    }
}
