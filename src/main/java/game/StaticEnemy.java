/*
 * Moves a fixed-lane obstacle left at road speed. It absorbs the hero's echo without being
 * destroyed and costs the hero one state on first contact. It stays in GameScreen.enemyLayer until
 * it passes x=0.
 */
package game;

import app.assets.Assets;
import app.screens.GameScreen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.utils.Array;

public class StaticEnemy extends Actor {

	private Rectangle hitbox;
	private boolean hit = false;

	public StaticEnemy(float x, int lane) {

		Array<Float> laneCenters = GameScreen.laneCenters;
		setPosition(x, laneCenters.get(lane));
		setSize(25.599998f, 51.199997f);

		// From its first frame, act moves the hitbox to y+25.6, the sprite's upper half.
		hitbox = new Rectangle(x, laneCenters.get(lane) + 12.799999f, 25.599998f, 25.599998f);


		setName("EnemyStatic");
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

		hitbox.setPosition(getX(), getY() + 25.599998f);

		// The echo is dismissed but the obstacle stays, so it cannot be shot away.
		if (GameScreen.hero.echoOverlaps(hitbox) && GameScreen.hero.isEchoActive()) {
			Assets.destroyBulletSound.play();
			GameScreen.hero.hideEcho();
		}

		//Moves the player's hero back a state once it hits it
		if (GameScreen.hero.overlapsHitbox(hitbox) && !hit) {
			// Setting hit stops repeated state loss while the car overlaps the obstacle over
			// several frames.
			hit = true;
			GameScreen.hero.lowerState();
		}

		if (getX() < 0) {
			GameScreen.enemyLayer.removeActor(this);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(Assets.enemyStaticTexture, getX(), getY(), getWidth(), getHeight());
	}
}
