/*
 * Runs the whole app as a single Game held in a static instance, so screens can switch screens
 * through getInstance. create loads Assets and then shows MenuScreen. render draws the current
 * screen and, on the first touch, opens a GameScreen.
 */
package app.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

import com.badlogic.gdx.Game;

import app.screens.GameScreen;

import screen.MenuScreen;

public class GameApp extends Game {

  private static final GameApp instance = new GameApp();
  private boolean gameScreenOpened = false;

  private GameApp() {}

  public static GameApp getInstance() {
    return instance;
  }

  @Override
  public void dispose() {
    super.dispose();
  }

  @Override
  public void pause() {
    super.pause();
  }

  @Override
  public void resume() {
    super.resume();
  }

  @Override
  public void resize(final int width, final int height) {
    super.resize(width, height);
  }

  @Override
  public void create() {
    new Assets();
    setScreen(new MenuScreen());
  }

  @Override
  public void render() {
    super.render();


    // gameScreenOpened is never reset, so this opens at most one GameScreen.
    if (Gdx.input.justTouched() && !gameScreenOpened) {
      gameScreenOpened = true;
      setScreen(new GameScreen());

    }
  }

  @Override
  public void setScreen(final Screen screen) {
    Screen previous = getScreen();
    super.setScreen(screen);
    // The old screen is disposed only after super.setScreen has hidden it and shown the new one,
    // so a screen can safely ask to leave from inside its own input handling.
    if (previous != null) previous.dispose();
  }

}
