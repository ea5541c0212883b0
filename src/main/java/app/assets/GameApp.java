package app.assets;

import a.g_2;
import a.n_2;

import a.f_2;

import app.screens.GameScreen;

import screen.MenuScreen;

public class GameApp extends f_2 {

  /**
   * Eager singleton; the private constructor leaves getInstance as the only way to reach it.
   */
  private static final GameApp instance = new GameApp();
  private boolean menuShown = false;

  private GameApp() {}

  public static GameApp getInstance() {
    return instance;
  }

  @Override
  public void a() {
    super.a();
  }

  @Override
  public void b() {
    super.b();
  }

  @Override
  public void c() {
    super.c();
  }

  @Override
  public void d(final int width, final int height) {
    super.d(width, height);
  }

  @Override
  public void e() {
    new Assets();
    g(new MenuScreen());
  }

  @Override
  public void f() {
    super.f();


    // menuShown is never reset, so this opens at most one GameScreen.
    if (g_2.d.g() && !menuShown) {
      menuShown = true;
      g(new GameScreen())
      ;

    }
  }

  @Override
  public void g(final n_2 screen) {
    super.g(screen);
  }

}
