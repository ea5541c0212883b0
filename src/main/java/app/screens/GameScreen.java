package app.screens;

import a.n_2;

import app.assets.Assets;
import app.assets.GameApp;
import app.sprites.TimedTransitionActor;
import app.viewport.FitViewport;

import g.f_2;

import game.Backdrop;
import game.Ground;
import game.Hero;
import game.Hud;

import k.e_2;
import k.g_2;
import k.h_2;

import screen.MenuScreen;

import spawn.EnemySpawner;
import spawn.ItemSpawner;

public class GameScreen implements n_2 {

    public static int score;
    /**
     * Static, and replaced by every constructor, so only one GameScreen should be live at a time.
     */
    public static e_2 enemyLayer;
    public static e_2 bulletLayer;
    public static Hero backgroundLayer;

    // ============== Y координати смуг дороги
    public static final o.a_2<Float> roadSegments = new o.a_2<>(new Float[]{0f, 128f, 256f, 384f, 588.8f});

    // ============== Y координати смуг для транспортних засобів
    public static final o.a_2<Float> laneCenters = new o.a_2<>(new Float[]{33.12f, 90.72f, 161.28f, 224.64f});

    // ============== Швидкість часу на сцені
    public static float timeScale = 1f;

    public static boolean gameOver = false;

    private f_2 camera;
    private h_2 stage;
    private Ground gridLayer;
    private Backdrop obstacleLayer;
    private EnemySpawner carSystem;
    private ItemSpawner enemySystem;
    private Hud scoreLayer;

    /**
     * 0.016 s gives about 62.5 steps per second; time left below one step carries into the next
     * frame.
     */
    private static final float FIXED_TIME_STEP = 0.016f;
    private float accumulator;

    public GameScreen() {
        enemyLayer = new e_2();
        bulletLayer = new e_2();

        camera = new f_2();
        stage = new h_2(new FitViewport(1280, 720), camera);

// Setup actors/input listeners

        gridLayer = new Ground();
        obstacleLayer = new Backdrop();

        backgroundLayer = new Hero();

        carSystem = new EnemySpawner();
        enemySystem = new ItemSpawner();

        scoreLayer = new Hud();

        stage.R(gridLayer);
        stage.R(obstacleLayer);
        stage.R(bulletLayer);
        stage.R(enemyLayer);
        stage.R(backgroundLayer);
        stage.R(scoreLayer);


        stage.S(new g_2() {
            @Override
            public boolean i(k.f_2 event, float x, float y, int pointer, int button) {
                if (!gameOver) {

                    // In a 1280-wide world, 832 is 65% across; checked before y, so it wins.
                    if (x > 832) {
                        backgroundLayer.spawnEcho();
                        return true;
                    }
                    // Below 144 lowers, 144 to 273.6 cycles; higher touches fall through and are
                    // still consumed.
                    if (y < 273.6f) {
                        if (y < 144f) {
                            backgroundLayer.lowerLane();
                        } else {
                            backgroundLayer.cycleLane();
                        }
                        return true;
                    }
                } else {

                    // Game over: any touch anywhere returns to the menu.
                    Assets.gameMusic.A();
                    GameApp.getInstance().g(
                            new MenuScreen()
                            );
                    return true;
                }

                return true;
            }
        });

        TimedTransitionActor transition = new TimedTransitionActor();
        stage.R(transition);

        a.g_2.d.e(stage);

        // Statics are reset because a previous game may have left gameOver true or a nonzero
        // score.
        timeScale = 1f;
        score = 0;
        gameOver = false;

        a.g_2.d.a(true);

            Assets.gameMusic.h();


    }

    private void handleBackKey() {
        // 4 is the back key code
        if (a.g_2.d.f(4)) {
            Assets.gameMusic.A();
            GameApp.getInstance()
                    .g(new MenuScreen());
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(final float delta) {
        a.g_2.f.W(0f, 0f, 0f, 1f);
        // clear the colour buffer
        a.g_2.f.G(16384);

        stage.X();
        stage.Q(delta);

        // Strict >, so exactly 0.016 accumulated waits a frame. A 0.05 s frame runs 3 steps and
        // leaves 0.002.
        for (accumulator += delta; accumulator > FIXED_TIME_STEP; accumulator -= FIXED_TIME_STEP) {
            carSystem.update(delta);
            enemySystem.update(delta);
        }

        handleBackKey();
    }

    @Override
    public void d(final int width, final int height) {
        stage.f0().update(width, height);
    }

    @Override
    public void e() {
    }

    @Override
    public void f() {
    }
}
