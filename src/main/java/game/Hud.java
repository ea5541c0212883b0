/*
 * Draws the score just above the hero so it follows the car, and shows GAME OVER once the game
 * ends.
 */
package game;

import app.assets.Assets;
import app.screens.GameScreen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Hud extends Actor {

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Assets.fontSmall.draw(batch, String.valueOf(GameScreen.score), GameScreen.hero.getX() + 64, GameScreen.hero.getY() + 79.2f);

		if (GameScreen.gameOver) {
			Assets.fontMedium.draw(batch, "GAME OVER", 512, 187.2f);
		}
	}
}
