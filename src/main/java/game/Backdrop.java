package game;

import app.assets.Assets;
import app.screens.GameScreen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.utils.Array;

public class Backdrop extends Actor {
	private Texture texture = Assets.dayTexture;
	private Array<BackdropLayer> tiles = new Array<>();

	public Backdrop() {
		tiles.add(new BackdropLayer());
		// The second argument is the height (432). The constructor places the layer at 0.98 of
		// x, e.g. 1280 → 1254.4, overlapping the previous layer by 25.6.
		tiles.add(new BackdropLayer(tiles.peek().getX() + tiles.peek().getWidth(), 432));
		tiles.add(new BackdropLayer(tiles.peek().getX() + tiles.peek().getWidth(), 432));
		// Any result other than 0..2 keeps the day texture from the field initializer.
		int resultTexture = MathUtils.random(3);
		texture = switch (resultTexture) {
			case 0 -> Assets.dayTexture;
			case 1 -> Assets.eveningTexture;
			case 2 -> Assets.nightTexture;
			default -> texture;
		};
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		//Traversing from the end of the list, so a layer moved to the end is not acted on twice
		for (int i = tiles.size - 1; i >= 0; i--) {
			tiles.get(i).act(delta);

			// wrap to far-right when off-screen to loop around
			if (tiles.get(i).getX() + tiles.get(i).getWidth() < 0) {
				tiles.get(i).setPosition(tiles.peek().getX() + tiles.peek().getWidth(), 288);
				tiles.add(tiles.get(i));
				tiles.removeIndex(i);
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(texture, 0, 432.00003f);
		// Drawn in reverse, so earlier layers end up on top where layers overlap.
		for (int i = tiles.size-1; i >=0; i--) {
			tiles.get(i).draw(batch, parentAlpha);
		}
	}

	private class BackdropLayer extends Actor {

		public BackdropLayer() {
			setPosition(0, 288);
			setSize(1280, 432);
		}

		public BackdropLayer(float x, float height) {
			setPosition(x * .98f, 288);
			setSize(1280, height);
		}

		@Override
		public void act(float delta) {
			super.act(delta);

			MoveByAction motion = new MoveByAction();
			motion.setAmount(-GameScreen.timeScale, 0);
			motion.setDuration(.01f);

			// A new motion is queued only after the previous one ends, so the scroll speed follows
			// timeScale changes.
			if (this.getActions().size == 0)
				addAction(motion);
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			batch.draw(Assets.fonCityTexture, getX(), getY(), getWidth(), getHeight());
		}
	}
}
