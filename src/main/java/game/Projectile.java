/*
 * Moves a speed-up pickup in from the right edge at road speed. Touching the hero plays a sound,
 * raises the hero one state and removes the pickup from GameScreen.itemLayer; it is also removed
 * once past x=0.
 */
package game;

import app.assets.Assets;
import app.screens.GameScreen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.utils.Array;

public class Projectile extends Actor {

	private Rectangle hitbox;
	private boolean hit = false;
	public Projectile(int lane) {

		Array<Float> laneCenters = GameScreen.laneCenters;
		// The sprite sits at 0.95 of the lane centre, while act places the 14.08-high hitbox at
		// 1.2 times the drawn y each frame.
		setPosition(1280, laneCenters.get(lane)*.95f);
		setSize(64, 32);

		hitbox = new Rectangle(1280, laneCenters.get(lane)*1.2f, 64, 14.08f);

	}

	@Override
	public void act(float delta) {
		super.act(delta);

		//Movement x
		MoveByAction motion = new MoveByAction();
		motion.setAmount(-GameScreen.timeScale, 0);
		motion.setDuration(.01f);
		if (this.getActions().size == 0) {
			addAction(motion);
		}

		hitbox.setPosition(getX(), getY() * 1.2f);

		//Removed from the item layer once it hits player's hero, then moves the hero up a state
		if (GameScreen.hero.overlapsHitbox(hitbox) && !hit) {
			Assets.slideSound.play();
			// Setting hit limits the pickup to a single raise.
			hit = true;
			GameScreen.hero.raiseState();
			GameScreen.itemLayer.removeActor(this);
		}

		if (getX() < 0) {
			GameScreen.itemLayer.removeActor(this);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(Assets.speedUpTexture, getX(), getY(), getWidth(), getHeight());
	}
}
