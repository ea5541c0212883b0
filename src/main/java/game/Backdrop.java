package game;

import app.assets.Assets;
import app.screens.GameScreen;
import graphics.Region;
import render.Batch;
import math.MathUtils;
import scene.Entity;
import actions.Motion;
import utils.EntityList;

public class Backdrop extends Entity {
	private Region texture = Assets.dayTexture;
	private EntityList<BackdropLayer> tiles = new EntityList<>();

	public Backdrop() {
		tiles.add(new BackdropLayer());
		// The second argument ends up as height (432). The constructor places the layer at 0.98 of
		// x, e.g. 1280 → 1254.4, overlapping the previous layer by 25.6.
		tiles.add(new BackdropLayer(tiles.last().getX() + tiles.last().getWidth(), 432));
		tiles.add(new BackdropLayer(tiles.last().getX() + tiles.last().getWidth(), 432));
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

		//Traversing through beginning of list to reference last added layer
		for (int i = 0; i < tiles.size; i++) {
			tiles.get(i).act(delta);

			// wrap to far-right when off-screen to loop around
			if (tiles.get(i).getX() + tiles.get(i).getWidth() < 0) {
				tiles.get(i).setPosition(tiles.last().getX() + tiles.last().getWidth(), 288);
				tiles.add(tiles.get(i));
				tiles.removeAt(i);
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

	private class BackdropLayer extends Entity {

		public BackdropLayer() {
			setPosition(0, 288);
			setSize(1280, 432);
		}

		public BackdropLayer(float x, float width) {
			setPosition(x * .98f, 288);
			setSize(1280, width);
		}

		@Override
		public void act(float delta) {
			super.act(delta);

			Motion motion = new Motion();
			motion.setVelocity(-GameScreen.timeScale, 0);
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
