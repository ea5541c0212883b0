package app.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;


/**
 * Each constructor call reassigns every static field; construct once before any field is read, or
 * the fields stay null.
 */
public class Assets {
  public static Texture roadTexture;
  public static Texture fonCityTexture;
  public static Texture eveningTexture;
  public static Texture nightTexture;
  public static Texture dayTexture;
  public static Texture carTexture;
  public static Texture car2Texture;
  public static Texture carMoveDownTexture;
  public static Texture carMoveUpTexture;
  public static Texture bulletXTexture;
  public static Texture enemyTexture;
  public static Texture enemyGameoverTexture;
  public static Texture speedUpTexture;
  public static Texture enemyStaticTexture;
  public static Texture arrowButtonTexture;
  public static Texture fireButtonTexture;

  public static BitmapFont fontMedium;
  public static BitmapFont fontLarge;
  public static BitmapFont fontSmall;

  public static Sound fireSound;

  public static Sound bumpSound;
  public static Sound destroyBulletSound;

  public static Sound slideSound;
    public static Sound killEnemy1Sound;
    public static Sound killEnemy2Sound;
    public  static Sound killEnemy3Sound;

  public static  Music menuMusic;
  public static  Music gameMusic;
  public static  Music gameOverMusic;

  public Assets() {

       roadTexture = new Texture("road.png");
       fonCityTexture = new Texture("fonCity.png");
       eveningTexture = new Texture("evening.png");
       nightTexture = new Texture("night.png");
       dayTexture = new Texture("day.png");
       carTexture = new Texture("car.png");
       car2Texture = new Texture("car2.png");
       carMoveDownTexture = new Texture("carMoveDown.png");
       carMoveUpTexture = new Texture("carMoveUp.png");
       bulletXTexture = new Texture("bulletX.png");
       new Texture("bulletY.png");
       new Texture("bulletXEnemy.png");
       enemyTexture = new Texture("enemy.png");
       enemyGameoverTexture = new Texture("enemy_gameover.png");
       speedUpTexture = new Texture("speedUP.png");
       enemyStaticTexture = new Texture("enemyStatic.png");
       arrowButtonTexture = new Texture("arrow_button.png");
       fireButtonTexture = new Texture("fire_button.png");



      // Fonts load before sounds, so if loadFonts throws, every sound and music field stays null.
      loadFonts();
      final boolean looping = true;

      final long id1 = 1;

      final float volume1leve = 1;
      // Paths must match the asset file names exactly, spaces included.
      fireSound = Gdx.audio.newSound(Gdx.files.internal("sounds/fire.ogg"));
      // Every sound gets id 1; only the level differs between sounds: 1, 0.2 or 0.1.
      fireSound.setVolume(id1, volume1leve);

      final long id2 = 1;
      final float volume2leve = 0.2f;

      bumpSound = Gdx.audio.newSound(Gdx.files.internal("sounds/bump enemy.ogg"));
      bumpSound.setVolume(id2, volume2leve);

      final long id3 = 1;
      final float volume3leve = 1;

      destroyBulletSound = Gdx.audio.newSound(Gdx.files.internal("sounds/destroy bullet.ogg"));
      destroyBulletSound.setVolume(id3, volume3leve);

      final long id4 = 1;
      final float volume4leve = 1;

      slideSound = Gdx.audio.newSound(Gdx.files.internal("sounds/slide.ogg"));
      slideSound.setVolume(id4, volume4leve);

        final long id5 = 1;
        final float volume5leve = 0.1f;

        killEnemy1Sound = Gdx.audio.newSound(Gdx.files.internal("sounds/kill enemy1.ogg"));
        killEnemy1Sound.setVolume(id5, volume5leve);

        final long id6 = 1;
        final float volume6leve = 0.1f;

        killEnemy2Sound = Gdx.audio.newSound(Gdx.files.internal("sounds/kill enemy2.ogg"));
        killEnemy2Sound.setVolume(id6, volume6leve);

        final long id7 = 1;
        final float volume7leve = 0.1f;

        killEnemy3Sound = Gdx.audio.newSound(Gdx.files.internal("sounds/kill enemy3.ogg"));
        killEnemy3Sound.setVolume(id7, volume7leve);

        final float volume1 = 0.4f;
        menuMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/music in menu.ogg"));
        menuMusic.setVolume(volume1);
        menuMusic.setLooping(looping);

        final float volume2 = 0.2f;
        gameMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/music in game.ogg"));
        gameMusic.setVolume(volume2);
        gameMusic.setLooping(looping);

        gameOverMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/game over.ogg"));


    }

    private void loadFonts() {

        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/PixelFont.ttf"));
        final FreeTypeFontGenerator.FreeTypeFontParameter fontParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // fontParameter is reused, so each later font inherits every field set for the fonts
        // before it.
        fontParameter.size = 64;
        fontParameter.color = Color.WHITE;
        fontParameter.shadowColor = Color.BLACK;
        fontParameter.shadowOffsetX = 5;
        fontSmall = fontGenerator.generateFont(fontParameter);
        fontSmall.getData().setScale(0.5f, 0.5f);

        // Only color and shadowOffsetX change here; size and shadowColor carry over from fontSmall.
        fontParameter.color = Color.YELLOW;
        fontParameter.shadowOffsetX = 10;
        fontMedium = fontGenerator.generateFont(fontParameter);

        // fontLarge keeps color, shadowOffsetX and shadowColor from fontMedium; only size changes, to 166, above fontSmall's
        // 64.
        fontParameter.size = 166;
        fontLarge = fontGenerator.generateFont(fontParameter);

        fontGenerator.dispose();
    }

}
