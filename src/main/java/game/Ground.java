/*
 * Scrolls the road as a conveyor of three 1280×288 segments laid end to end from x=0. Each segment
 * moves left by GameScreen.timeScale per move action. A segment whose right edge passes x=0 is
 * placed after the last one and moved to the end of the array, so the array stays ordered left to
 * right.
 */
package game;

import app.assets.Assets;
import app.screens.GameScreen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.utils.Array;

public class Ground extends Actor {

	private final Array<GroundSegment> tiles = new Array<>();

	public Ground() {
		tiles.add(new GroundSegment());
		tiles.add(new GroundSegment(tiles.peek().getX() + tiles.peek().getWidth(), 0));
		tiles.add(new GroundSegment(tiles.peek().getX() + tiles.peek().getWidth(), 0));
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		// Iterating backward keeps a wrapped segment, now at the end, from being acted on twice.
		for (int i = tiles.size - 1; i >= 0; i--) {
			tiles.get(i).act(delta);

			// wrap to far-right when off-screen
			if (tiles.get(i).getX() + tiles.get(i).getWidth() < 0) {
				tiles.get(i).setPosition(tiles.peek().getX() + tiles.peek().getWidth(), 0);
				tiles.add(tiles.get(i));
				tiles.removeIndex(i);
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		for(int i = 0; i  < tiles.size; i++){
			tiles.get(i).draw(batch,parentAlpha);
		}
	}

	private class GroundSegment extends Actor {

		public GroundSegment() {
			setPosition(0, 0);
			setSize(1280, 288);
		}

		public GroundSegment(float x, float y) {
			setPosition(x, y);
			setSize(1280, 288);
		}

		@Override
		public void act(float delta) {
			super.act(delta);

			MoveByAction motion = new MoveByAction();
			motion.setAmount(-GameScreen.timeScale, 0);
			motion.setDuration(.01f);

			// A new move waits until the previous one has finished.
			if (this.getActions().size == 0)
				this.addAction(motion);
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			batch.draw(Assets.roadTexture, getX(), getY(), getWidth(), getHeight());
		}
	}
}
