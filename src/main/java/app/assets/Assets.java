/*
 * Loads the game's textures, fonts, sound effects and music once and publishes them through public
 * static fields that screens and actors read directly. Creating an Assets instance is what fills
 * those fields, so it has to happen after the libGDX backend is running and before anything draws
 * or plays. GameApp.create does this before it shows the first screen. Textures load from internal
 * paths by file name, audio comes from the sounds folder, and loadFonts builds the three fonts
 * from one TrueType file.
 */
package app.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;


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

  /**
   * Each construction loads every file again and overwrites all the static fields, so code holding
   * an older reference keeps the older object.
   */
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



      loadFonts();

      fireSound = Gdx.audio.newSound(Gdx.files.internal("sounds/fire.ogg"));
      fireSound.setVolume(1, 1);

      bumpSound = Gdx.audio.newSound(Gdx.files.internal("sounds/bump enemy.ogg"));
      bumpSound.setVolume(1, 0.2f);

      destroyBulletSound = Gdx.audio.newSound(Gdx.files.internal("sounds/destroy bullet.ogg"));
      destroyBulletSound.setVolume(1, 1);

      slideSound = Gdx.audio.newSound(Gdx.files.internal("sounds/slide.ogg"));
      slideSound.setVolume(1, 1);

        killEnemy1Sound = Gdx.audio.newSound(Gdx.files.internal("sounds/kill enemy1.ogg"));
        killEnemy1Sound.setVolume(1, 0.1f);

        killEnemy2Sound = Gdx.audio.newSound(Gdx.files.internal("sounds/kill enemy2.ogg"));
        killEnemy2Sound.setVolume(1, 0.1f);

        killEnemy3Sound = Gdx.audio.newSound(Gdx.files.internal("sounds/kill enemy3.ogg"));
        killEnemy3Sound.setVolume(1, 0.1f);

        menuMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/music in menu.ogg"));
        // The menu track loops at 0.4 volume and plays until something calls stop on it.
        menuMusic.setVolume(0.4f);
        menuMusic.setLooping(true);

        gameMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/music in game.ogg"));
        // The game track loops at 0.2, half the menu's volume. GameScreen stops it before
        // returning to the menu; otherwise it would keep looping.
        gameMusic.setVolume(0.2f);
        gameMusic.setLooping(true);

        // Volume and looping are left at libGDX's defaults (full volume, no loop), so each play
        // call runs the track once.
        gameOverMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/game over.ogg"));


    }

    /**
     * One generator and one parameter object serve all three fonts, so each generateFont call uses
     * whatever settings the earlier lines left. The order of the assignments below therefore
     * decides every font's look.
     */
    private void loadFonts() {

        FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/PixelFont.ttf"));
        final FreeTypeFontGenerator.FreeTypeFontParameter fontParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Glyphs for fontSmall are rasterised at 64 px and then scaled by 0.5, so it draws about
        // 32 px tall while keeping the detail of the 64 px glyphs.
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

        // The generated BitmapFonts keep their own glyph textures, so the generator can be freed,
        // but only after the last generateFont call.
        fontGenerator.dispose();
    }

}
