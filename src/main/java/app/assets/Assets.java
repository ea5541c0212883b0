package app.assets;

import a.g_2;

import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import f.m_2;

/**
 * Each constructor call reassigns every static field; construct once before any field is read, or
 * the fields stay null.
 */
public class Assets {
  public static m_2 roadTexture;
  public static m_2 fonCityTexture;
  public static m_2 eveningTexture;
  public static m_2 nightTexture;
  public static m_2 dayTexture;
  public static m_2 carTexture;
  public static m_2 car2Texture;
  public static m_2 carMoveDownTexture;
  public static m_2 carMoveUpTexture;
  public static m_2 bulletXTexture;
  public static m_2 enemyTexture;
  public static m_2 enemyGameoverTexture;
  public static m_2 speedUpTexture;
  public static m_2 enemyStaticTexture;
  public static m_2 arrowButtonTexture;
  public static m_2 fireButtonTexture;

  public static g.b_2 fontSmall;
  public static g.b_2 fontMedium;
  public static g.b_2 fontLarge;

  public static b.b_2 fireSound;

  public static b.b_2 bumpSound;
  public static b.b_2 destroyBulletSound;

  public static b.b_2 slideSound;
    public static b.b_2 killEnemy1Sound;
    public static b.b_2 killEnemy2Sound;
    public  static b.b_2 killEnemy3Sound;

  public static  b.a_2 menuMusic;
  public static  b.a_2 gameMusic;

  public Assets() {

       roadTexture = new m_2("road.png");
       fonCityTexture = new m_2("fonCity.png");
       eveningTexture = new m_2("evening.png");
       nightTexture = new m_2("night.png");
       dayTexture = new m_2("day.png");
       carTexture = new m_2("car.png");
       car2Texture = new m_2("car2.png");
       carMoveDownTexture = new m_2("carMoveDown.png");
       carMoveUpTexture = new m_2("carMoveUp.png");
       bulletXTexture = new m_2("bulletX.png");
       new m_2("bulletY.png");
       new m_2("bulletXEnemy.png");
       enemyTexture = new m_2("enemy.png");
       enemyGameoverTexture = new m_2("enemy_gameover.png");
       speedUpTexture = new m_2("speedUP.png");
       enemyStaticTexture = new m_2("enemyStatic.png");
       arrowButtonTexture = new m_2("arrow_button.png");
       fireButtonTexture = new m_2("fire_button.png");



      // Fonts load before sounds, so if loadFonts throws, every sound and music field stays null.
      loadFonts();
      final boolean looping = true;

      final long id1 = 1;

      final float volume1leve = 1;
      // Paths must match the asset file names exactly, spaces included.
      fireSound = g_2.c.l(g_2.e.a("sounds/fire.ogg"));
      // Every sound gets id 1; only the level differs between sounds: 1, 0.2 or 0.1.
      fireSound.L(id1, volume1leve);

      final long id2 = 1;
      final float volume2leve = 0.2f;

      bumpSound = g_2.c.l(g_2.e.a("sounds/bump enemy.ogg"));
      bumpSound.L(id2, volume2leve);

      final long id3 = 1;
      final float volume3leve = 1;

      destroyBulletSound = g_2.c.l(g_2.e.a("sounds/destroy bullet.ogg"));
      destroyBulletSound.L(id3, volume3leve);

      final long id4 = 1;
      final float volume4leve = 1;

      slideSound = g_2.c.l(g_2.e.a("sounds/slide.ogg"));
      slideSound.L(id4, volume4leve);

        final long id5 = 1;
        final float volume5leve = 0.1f;

        killEnemy1Sound = g_2.c.l(g_2.e.a("sounds/kill enemy1.ogg"));
        killEnemy1Sound.L(id5, volume5leve);

        final long id6 = 1;
        final float volume6leve = 0.1f;

        killEnemy2Sound = g_2.c.l(g_2.e.a("sounds/kill enemy2.ogg"));
        killEnemy2Sound.L(id6, volume6leve);

        final long id7 = 1;
        final float volume7leve = 0.1f;

        killEnemy3Sound = g_2.c.l(g_2.e.a("sounds/kill enemy3.ogg"));
        killEnemy3Sound.L(id7, volume7leve);

        final float volume1 = 0.4f;
        menuMusic = g_2.c.s(g_2.e.a("sounds/music in menu.ogg"));
        menuMusic.q(volume1);
        menuMusic.n(looping);

        final float volume2 = 0.2f;
        gameMusic = g_2.c.s(g_2.e.a("sounds/music in game.ogg"));
        gameMusic.q(volume2);
        gameMusic.n(looping);


    }

    private void loadFonts() {

        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(g_2.e.a("fonts/PixelFont.ttf"));
        final FreeTypeFontGenerator.FreeTypeFontParameter fontParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // fontParameter is reused, so each later font inherits every field set for the fonts
        // before it.
        fontParameter.a = 64;
        fontParameter.d = f.b_2.i;
        fontParameter.m = f.b_2.h;
        fontParameter.k = 5;
        fontLarge = fontGenerator.z(fontParameter);
        fontLarge.s().O(0.5f, 0.5f);

        // Only d and k change here; a and m carry over from fontLarge.
        fontParameter.d = f.b_2.e;
        fontParameter.k = 10;
        fontSmall = fontGenerator.z(fontParameter);

        // fontMedium keeps d, k and m from fontSmall; only a changes, to 166, above fontLarge's
        // 64.
        fontParameter.a = 166;
        fontMedium = fontGenerator.z(fontParameter);

        fontGenerator.c();
    }

}
