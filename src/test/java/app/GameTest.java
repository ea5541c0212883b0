/*
 * Drives the whole game through the headless backend. Before each test the shared GameApp is
 * created again, touches go to whichever input processor the current screen installed, and results
 * are read back from GameScreen's static fields, the stage actors and recorded draw calls. Many
 * tests set those static fields directly, or add enemies and items by hand, to stage an exact
 * case. The tests cover the menu, steering and firing, spawning, kills and crashes, speed-ups,
 * scrolling and leaving each screen.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import app.assets.Assets;
import app.assets.GameApp;
import app.screens.GameScreen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import game.Backdrop;
import game.Enemy;
import game.Ground;
import game.Hero;
import game.StaticEnemy;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import screen.MenuScreen;
import widgets.BobbingSprite;

class GameTest {
    /**
     * One instance serves the whole class; create runs on it before every test, so each test
     * starts from what create builds, with the menu showing.
     */
    private final GameApp app = GameApp.getInstance();
    /**
     * Set by startGame from GameScreen.hero; stays null in tests that never start a game.
     */
    private Hero hero;

    @BeforeEach
    void create() {
        // start does nothing after its first call, so the window size and key are reset here:
        // other tests change these statics and would otherwise leave them for the next test.
        Headless.start();
        Headless.width = 1280;
        Headless.height = 720;
        Headless.keyJustPressed = -1;
        app.create();
    }

    /** A touch at world coordinates on a 1280x720 window, handed to whatever takes input now. */
    private void touch(float x, float y) {
        // Screen y grows downward, so the world y is flipped against the 720 height: touch(300,
        // 100) arrives as touchDown(300, 620).
        Headless.processor.touchDown((int) x, (int) (720 - y), 0, 0);
    }

    private GameScreen startGame() {
        // A tap in the middle of the menu opens the game; the hero is read only after the tap,
        // once the game screen is showing.
        touch(640, 360);
        hero = GameScreen.hero;
        return (GameScreen) app.getScreen();
    }

    private Actor echo() {
        // Matches by simple class name, not by type; null when no Echo is on the hero's stage,
        // which is how the tests see a spent or departed echo.
        for (Actor actor : hero.getStage().getActors())
            if (actor.getClass().getSimpleName().equals("Echo")) return actor;
        return null;
    }

    private int lane() {
        // indexOf compares with equals, so this is -1 unless the hero's y sits exactly on a lane
        // centre; each check lets the hero act a full second first.
        return GameScreen.laneCenters.indexOf(hero.getY(), false);
    }

    @Test
    void createLoadsEveryAssetAndShowsTheMenu() throws Exception {
        // Every public static field of Assets must be non-null once create has run.
        for (Field field : Assets.class.getFields())
            if (Modifier.isStatic(field.getModifiers())) assertNotNull(field.get(null), field.getName());
        Screen menu = app.getScreen();
        assertInstanceOf(MenuScreen.class, menu);

        // The menu keeps its stage private, so it is read by reflection to count the BobbingSprite
        // actors on it.
        Field stageField = MenuScreen.class.getDeclaredField("stage");
        stageField.setAccessible(true);
        long ghosts = 0;
        for (Actor actor : ((Stage) stageField.get(menu)).getActors()) if (actor instanceof BobbingSprite) ghosts++;
        assertTrue(ghosts >= 4 && ghosts <= 7, ghosts + " ghosts");
        // The fonts are swapped for recording ones before the render, so the list holds every
        // string the menu draws, in order.
        List<String> drawn = Headless.recordText();
        menu.render(0.016f);
        assertEquals(List.of("Ghost hunt", "TAP TO START"), drawn);
    }

    @Test
    void aTapOnTheMenuStartsTheGame() {
        touch(640, 360);
        assertInstanceOf(GameScreen.class, app.getScreen());
        // After the switch the processor captured by Headless is a Stage, so later touches reach
        // the game's actors rather than the menu.
        assertInstanceOf(Stage.class, Headless.processor);
    }

    @Test
    void touchesSteerAndFire() {
        startGame();
        // Lanes here run from 0 to 3, so four low touches reach lane 0 from any start.
        for (int i = 0; i < 4; i++) touch(300, 100);
        hero.act(1f);
        assertEquals(0, lane());
        touch(300, 200);
        hero.act(1f);
        assertEquals(1, lane());
        // Four touches from lane 1 would pass lane 3, so ending on lane 3 shows the top lane holds
        // the hero.
        for (int i = 0; i < 4; i++) touch(300, 200);
        hero.act(1f);
        assertEquals(3, lane());
        touch(300, 400); // above the steering area: nothing moves
        hero.act(1f);
        assertEquals(3, lane());

        // A touch on the right side fires: the echo starts 128 to the right of the hero.
        touch(1000, 400);
        Actor echo = echo();
        assertTrue(hero.isEchoActive());
        assertEquals(hero.getX() + 128, echo.getX());
        echo.act(0.016f);
        echo.act(0.016f);
        float flying = echo.getX();
        assertTrue(flying > hero.getX() + 128);
        // Firing while the echo flies must not send it back to its start.
        touch(1000, 400);
        assertEquals(flying, echo.getX(), "a second shot while the echo flies");
        echo.act(0.016f);
        assertEquals(flying - (hero.getX() + 128), echo.getX() - flying, 0.001f, "the echo keeps its speed");

        // At most 500 steps, about 8 seconds of frames, so an echo that never leaves fails the
        // test instead of looping forever.
        for (int i = 0; i < 500 && hero.isEchoActive(); i++) echo.act(0.016f);
        assertFalse(hero.isEchoActive());
        assertNull(echo());
        touch(1000, 400);
        assertTrue(hero.isEchoActive());
        // The same Echo object is put back on the stage, not a new one.
        assertSame(echo, echo(), "the echo flies again once it has left the screen");
    }

    @Test
    void theSpawnerKeepsAtMostTwentyEnemies() {
        GameScreen game = startGame();
        // One second of render lets the spawner fill the enemy layer to its cap of 20; another
        // second must not add more.
        game.render(1f);
        assertEquals(20, GameScreen.enemyLayer.getChildren().size);
        game.render(1f);
        assertEquals(20, GameScreen.enemyLayer.getChildren().size);

        // Obstacles closer than 384 to an older one are replaced by ghosts; other enemies stay.
        GameScreen.enemyLayer.clearChildren();
        // near is 50 and nearer 100 past first, both under 384, so both go; the ghost at 1200 is
        // not an obstacle and stays.
        StaticEnemy first = new StaticEnemy(1000, 0), near = new StaticEnemy(1050, 1), nearer = new StaticEnemy(1100, 2);
        Enemy ghost = new Enemy(1200, 3, true);
        for (Actor actor : new Actor[]{first, near, nearer, ghost}) GameScreen.enemyLayer.addActor(actor);
        // Sixteen ghosts at 2000 to 6500, 300 apart, bring the layer to the cap of 20 with the
        // four above before the render.
        for (int i = 0; i < 16; i++) GameScreen.enemyLayer.addActor(new Enemy(2000 + 300 * i, 0, true));
        game.render(0.02f);
        assertEquals(20, GameScreen.enemyLayer.getChildren().size);
        assertSame(GameScreen.enemyLayer, first.getParent());
        assertNull(near.getParent());
        assertNull(nearer.getParent());
        assertSame(GameScreen.enemyLayer, ghost.getParent(), "a ghost beside a replaced obstacle");
    }

    @Test
    void echoesKillGhostsAndAreSpentOnObstacles() {
        startGame();
        Stage stage = hero.getStage();
        // Score 9 so the one kill below lands on 10, the point that raises the car's state.
        GameScreen.score = 9;
        touch(1000, 400);
        // Placed 140 ahead in the hero's lane, 12 past the echo's start at 128, so two stage steps
        // bring echo and ghost together.
        Enemy ghost = new Enemy(hero.getX() + 140, lane(), false);
        GameScreen.enemyLayer.addActor(ghost);
        stage.act(0.016f);
        stage.act(0.016f);
        assertEquals(10, GameScreen.score);
        assertNull(ghost.getParent());
        // A kill uses up the echo.
        assertFalse(hero.isEchoActive());
        assertEquals(2, hero.getState(), "every tenth point speeds the car up");

        touch(1000, 400);
        // The same setup with an obstacle: the echo is spent, but the score and the obstacle both
        // stay.
        StaticEnemy obstacle = new StaticEnemy(hero.getX() + 140, lane());
        GameScreen.enemyLayer.addActor(obstacle);
        stage.act(0.016f);
        stage.act(0.016f);
        assertFalse(hero.isEchoActive());
        assertEquals(10, GameScreen.score);
        assertSame(GameScreen.enemyLayer, obstacle.getParent());
    }

    @Test
    void crashesSlowTheCarAndEndTheGameAtTheSlowestState() {
        GameScreen game = startGame();
        // An obstacle on the hero's own spot; only the enemy layer acts, so the crash is the only
        // change.
        GameScreen.enemyLayer.addActor(new StaticEnemy(hero.getX(), lane()));
        GameScreen.enemyLayer.act(0.016f);
        GameScreen.enemyLayer.act(0.016f);
        // One obstacle crash drops the car to state 0 without ending the game; a ghost crash at
        // state 0 then ends it.
        assertEquals(0, hero.getState());
        assertFalse(GameScreen.gameOver);

        Enemy ghost = new Enemy(hero.getX(), lane(), false);
        GameScreen.enemyLayer.addActor(ghost);
        GameScreen.enemyLayer.act(0.016f);
        assertNull(ghost.getParent());
        assertTrue(GameScreen.gameOver);
        // After game over the render must draw GAME OVER and leave timeScale at 0.
        List<String> drawn = Headless.recordText();
        game.render(0.016f);
        assertTrue(drawn.contains("GAME OVER"));
        assertEquals(0, GameScreen.timeScale);
    }

    @Test
    void aSpeedUpAppearsAfter800StepsBelowState4AndSpeedsTheCarUp() {
        GameScreen game = startGame();
        Array<Actor> items = GameScreen.itemLayer.getChildren();
        // Keeps the live child array, so items.size below follows the layer as it changes.
        GameScreen.itemLayer.clearChildren();
        // Three raises bring the car to state 4.
        for (int i = 0; i < 3; i++) hero.raiseState();
        game.render(13.2f); // about 825 steps at state 4
        assertEquals(0, items.size);

        hero.lowerState();
        // At 0.016 per step, 11.2 seconds is 700 steps below state 4 with no item, so the 825
        // steps at state 4 were not counted; two more seconds, about 125 steps, pass 800 and one
        // item appears.
        game.render(11.2f); // about 700 steps more
        assertEquals(0, items.size);
        game.render(2f);
        assertEquals(1, items.size);

        // Moving the item onto the hero and acting its layer picks it up: the car rises from 3 to
        // 4 and the item leaves the layer.
        items.first().setPosition(hero.getX(), hero.getY());
        GameScreen.itemLayer.act(0.016f);
        assertEquals(4, hero.getState());
        assertEquals(0, items.size);
    }

    @Test
    void theRoadAndTheCityScrollAndWrapAround() {
        startGame();
        for (Actor actor : hero.getStage().getActors()) {
            if (!(actor instanceof Ground || actor instanceof Backdrop)) continue;
            for (int i = 0; i < 2600; i++) actor.act(0.016f); // every tile but one has wrapped
            List<Float> xs = new ArrayList<>();
            // Draws the layer into a recording batch that keeps the x of each five-argument draw
            // of the layer's own texture.
            actor.draw(Headless.recordX(actor instanceof Ground ? Assets.roadTexture : Assets.fonCityTexture, xs), 1);
            Collections.sort(xs);
            // Three 1280-wide tiles, the first starting between -1280 and 0, cover the 1280 screen
            // without a gap.
            assertEquals(3, xs.size());
            assertTrue(xs.get(0) < 0 && xs.get(0) > -1280, "first tile " + xs);
            assertEquals(1280, xs.get(1) - xs.get(0), 0.01f, "tiles " + xs);
            assertEquals(1280, xs.get(2) - xs.get(1), 0.01f, "tiles " + xs);
        }
    }

    @Test
    void aTouchAfterGameOverReturnsToTheMenu() {
        startGame();
        // A touch during play keeps the game screen; the same touch after game over returns to the
        // menu.
        touch(300, 100);
        assertInstanceOf(GameScreen.class, app.getScreen());
        GameScreen.gameOver = true;
        touch(300, 100);
        assertInstanceOf(MenuScreen.class, app.getScreen());
    }

    @Test
    void theBackKeyOpensTheMenuFromTheGameAndExitsFromTheMenu() {
        GameScreen game = startGame();
        // isKeyJustPressed now reports key 4 on every call, so the game's render leaves for the
        // menu, and the menu's render, seeing the same key, exits.
        Headless.keyJustPressed = 4;
        game.render(0.016f);
        assertInstanceOf(MenuScreen.class, app.getScreen());
        assertFalse(Headless.exited);
        app.getScreen().render(0.016f);
        assertTrue(Headless.exited);
    }
}
