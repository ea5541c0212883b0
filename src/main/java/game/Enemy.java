/*
 * Drives a weaving enemy that scrolls left 1.2 times faster than the road while stepping through
 * lanes 0→1→2→3→0 without pause. Each frame it first checks the hero's echo, which kills it for a
 * point, and then the hero's body, which costs the hero a state. Either outcome removes it from
 * GameScreen.enemyLayer, as does passing x=0.
 */
package game;

import app.assets.Assets;
import app.screens.GameScreen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.utils.Array;

public class Enemy extends Actor {

	private int lane;
	private boolean turning;

	private Rectangle hitbox;

	public Enemy(float x, int lane, boolean turning) {

		this.lane = lane;
		this.turning = turning;

		Array<Float> laneCenters = GameScreen.laneCenters;
		setPosition(x, laneCenters.get(lane));
		setSize(25.599998f, 51.199997f);
		// The hitbox is the 25.6-square upper half of the 25.6×51.2 sprite, and act moves it back
		// there each frame.
		hitbox = new Rectangle(x, laneCenters.get(lane) + 25.599998f, 25.599998f, 25.599998f);

		setName("Enemy");
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		//Movement x
		MoveByAction motion = new MoveByAction();
		motion.setAmountX(-GameScreen.timeScale * 1.2f);
		motion.setDuration(.01f);

		hitbox.setPosition(getX(), getY() + 25.599998f);

		if (GameScreen.hero.echoOverlaps(hitbox) && GameScreen.hero.isEchoActive()) {
			// MathUtils.random(2) returns 0, 1 or 2, so each of the three kill sounds is chosen
			// equally often.
			switch(MathUtils.random(2)){
				case 0: Assets.killEnemy2Sound.play(.1f); break;
				case 1: Assets.killEnemy3Sound.play(.1f); break;
				default: Assets.killEnemy1Sound.play(.1f); break;
			}

			GameScreen.score++;

			// Every tenth kill also raises the hero, e.g. score 19→20 gives 20 % 10 == 0.
			if(GameScreen.score % 10 == 0){
				GameScreen.hero.raiseState();
			}

			GameScreen.enemyLayer.removeActor(this);
			GameScreen.hero.hideEcho();
			// Returning skips the contact and lane steps for an enemy that has already been
			// removed.
			return;
		}
 		//Deletes from enemies list once it hits player's hero, which drops back a state
		if (GameScreen.hero.overlapsHitbox(hitbox)) {
			GameScreen.enemyLayer.removeActor(this);
			GameScreen.hero.lowerState();
		}

		//switching to the next lane once the last turn is done
		if(!turning) {
			// A new lane is picked only after the previous one was reached, because turning stays
			// true during a move.
			switch (lane){
				case 3 -> { turning = true; lane = 0; }
				case 2 -> { turning = true; lane = 3; }
				case 1 -> { turning = true; lane = 2; }
				case 0 -> { turning = true; lane = 1; }
			}
		}

		// Moves 1 unit per action toward the target centre and snaps once closer than 2, e.g. 98.5
		// against 100 snaps to 100 and clears turning, which picks the next lane on the following
		// frame.
		if(getY() < GameScreen.laneCenters.get(lane)){
			motion.setAmountY(1);
			if(GameScreen.laneCenters.get(lane) - getY() < 2) {
				setY(GameScreen.laneCenters.get(lane));
				turning = false;
			}
		}
		if(getY() > GameScreen.laneCenters.get(lane)){
			motion.setAmountY(-1);
			if(getY() - GameScreen.laneCenters.get(lane) < 2) {
				setY(GameScreen.laneCenters.get(lane));
				turning = false;
			}
		}

		// Only one MoveByAction runs at a time, so a new move is not stacked every frame.
		if (this.getActions().size == 0) {
			addAction(motion);
		}

		if (getX() < 0) {
			GameScreen.enemyLayer.removeActor(this);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (!GameScreen.gameOver) {
			batch.draw(Assets.enemyTexture, getX(), getY(), getWidth(), getHeight());
		} else {
			batch.draw(Assets.enemyGameoverTexture, getX(), getY(), getWidth(), getHeight());
		}
	}
}
