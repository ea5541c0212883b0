/*
 * Builds the title menu: a stage on a fixed 1280 by 720 fit viewport that holds a random number of
 * bobbing sprites and two text labels, with the menu music started at construction. Each frame,
 * render clears to black, advances and draws the stage, then checks the back key to quit. Taps go
 * to the inner input processor, which stops the music and switches to a new game screen. dispose
 * releases the stage and its batch.
 */
package screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import app.viewport.FitViewport;

import app.assets.Assets;
import app.assets.GameApp;
import app.screens.GameScreen;
import widgets.BobbingSprite;
import widgets.Label;

public class MenuScreen implements Screen {

    /**
     * One batch is shared with the stage, so every actor draws through it.
     */
    private SpriteBatch batch = new SpriteBatch();
    /**
     * The world is 1280 by 720. The sprite positions below go up to 1152 and 648, which is 90% of
     * each, so random sprites keep clear of the right and top edges.
     */
    private Stage stage = new Stage(new FitViewport(1280.0F, 720.0F), batch);

    public MenuScreen()
    {
        // The adapter registered here is what lets a tap reach touchDown and start the game.
        Gdx.input.setInputProcessor(new MenuInputAdapter());
        // MathUtils.random(4, 7) is evaluated again on every iteration, so the bound can change while the
        // loop runs.
        for (int i = 0; i < MathUtils.random(4, 7); i++) {
            stage.addActor(new BobbingSprite(
                    MathUtils.random(1152.0F),
                    MathUtils.random(648.0F))
            );
        }
        // The title sits at 14% of the width and 60% of the height (179.2 and 432).
        stage.addActor(
                new Label(179.2F, 432.00003F, "Ghost hunt", false)
        );
        // The prompt sits at 33% of the width and 20% of the height (422.4 and 144). Passing true
        // draws it with the medium font.
        stage.addActor(
                new Label(422.40002F, 144.0F, "TAP TO START", true)
        );
        // The music starts in the constructor rather than in show.
        Assets.menuMusic.play();
    }



    private void handleInput()
    {
        // isKeyJustPressed is true only on the frame the key goes down, so one press triggers a
        // single exit call.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            Gdx.app.exit();
        }
    }


    @Override
    public void hide()
    {

    }


    @Override
    public void pause()
    {

    }


    @Override
    public void render(float dt)
    {
        // Clearing to opaque black first stops the previous frame's pixels from showing through.
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The no-argument act takes its delta from Gdx.graphics rather than from dt. It drives the
        // MoveByAction steps of each BobbingSprite.
        stage.act();
        stage.draw();
        handleInput();
    }


    @Override
    public void resize(int width, int height)
    {

    }


    @Override
    public void resume()
    {

    }


    @Override
    public void show()
    {

    }


    @Override
    public void dispose()
    {
        stage.dispose();
        batch.dispose();
    }


    /**
     * Transition to Gamescreen when Tapped on screen.
     */
    private class MenuInputAdapter implements InputProcessor
    {

        @Override
        public boolean keyDown(int keycode)
        {
            return false;
        }


        @Override
        public boolean keyUp(int keycode)
        {
            return false;
        }


        @Override
        public boolean keyTyped(char character)
        {
            return false;
        }


        @Override
        public boolean touchDown(int screenX, int screenY, int pointer,
            int button)
        {
            // menuMusic.stop() is called before the GameScreen is created, and touchDown returns false in
            // every case.
            Assets.menuMusic.stop();
            GameApp.getInstance().setScreen(new GameScreen());
            return false;
        }


        @Override
        public boolean touchUp(int screenX, int screenY, int pointer,
            int button)
        {
            return false;
        }


        @Override
        public boolean touchCancelled(int screenX, int screenY, int pointer,
            int button)
        {
            return false;
        }


        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer)
        {
            return false;
        }


        @Override
        public boolean mouseMoved(int screenX, int screenY)
        {
            return false;
        }


        @Override
        public boolean scrolled(float amountX, float amountY)
        {
            return false;
        }

    }
}
