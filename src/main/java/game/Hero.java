/*
 * Controls the player's car. Its horizontal slot comes from state (0–4, indexing
 * GameScreen.roadSegments) and its vertical slot from lane (0–3, indexing GameScreen.laneCenters).
 * Lane and state changes queue 0.8 s MoveToActions, and act sets GameScreen.timeScale from state
 * each frame, which sets the speed of every scrolling actor. The inner Echo is the car's single
 * shot: spawnEcho adds it to the hero's parent, it flies right, and hideEcho or leaving the screen
 * removes it, while enemies query it through echoOverlaps and isEchoActive.
 */
package game;

import app.assets.Assets;
import app.screens.GameScreen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

public class Hero extends Actor {
	/**
	 * Starts at 1, so a first hit drops to 0 and a second hit ends the game.
	 */
	private int state = 1;
	private int lane = MathUtils.random(3);

	private final Rectangle hitbox;

	private Texture sprite = Assets.carTexture;

	private Echo echo;

	/**
	 * Seconds since the last sprite swap; it keeps counting while moves run.
	 */
	private float animTimer = 0;

	public Hero() {
		setPosition(GameScreen.roadSegments.get(state), GameScreen.laneCenters.get(lane));
		setSize(128, 64);

		hitbox = new Rectangle(getX(), getY(), 128, 64);

		echo = new Echo(state,lane);
	}

	private void addMoveAction(){
		MoveToAction moveTo = new MoveToAction();
		moveTo.setPosition(GameScreen.roadSegments.get(state), GameScreen.laneCenters.get(lane));
		moveTo.setDuration(.8f);
		addAction(moveTo);
	}

	/**
	 * Swaps to an up or down sprite for the move; toggleSprite later replaces it with carTexture,
	 * since it is neither car frame.
	 */
	private void animateLane(boolean isCarGoingUp){
		MoveToAction moveTo = new MoveToAction();
		moveTo.setPosition(GameScreen.roadSegments.get(state), GameScreen.laneCenters.get(lane));
		moveTo.setDuration(.8f);
		addAction(moveTo);

		sprite = isCarGoingUp ? Assets.carMoveUpTexture : Assets.carMoveDownTexture;
	}

	//Changes Time Scale of the game, the higher the state the faster the game
	private void updateSpeed() {
		// At state 0 with the game over the speed becomes 0, which stops all scrolling.
		switch (state) {
			case 0 -> GameScreen.timeScale = GameScreen.gameOver ? 0 : 1;
			case 1 -> GameScreen.timeScale = 2f;
			case 2 -> GameScreen.timeScale = 3f;
			case 3 -> GameScreen.timeScale = 4f;
			case 4 -> GameScreen.timeScale = 5f;
		}
	}

	//Based on Car Image Loop Animation
	private void toggleSprite() {
		if (sprite == Assets.carTexture)
			sprite = Assets.car2Texture;
		else sprite = Assets.carTexture;
	}

	public void hideEcho() {
		echo.dismissEcho();
	}

	public void lowerLane(){
		switch(lane){
			case 3: lane = 2; break;
			case 2: lane = 1; break;
			case 1: lane = 0; break;
			// Lane 0 is the bottom limit; returning skips the animation, so no empty move is
			// queued.
			default: return;
		}
		animateLane(false);

	}

	public void spawnEcho(){
		// Only one echo can be out; a call while it is active does nothing.
		if(!echo.active){
			Assets.fireSound.play();
			echo.active = true;
			// The echo starts at the car's front edge, 128 to its right, and Echo.act moves the
			// hitbox onto the echo's position on its next frame.
			echo.setPosition(getX() + 128, getY());
			echo.hitbox.setPosition(getX(), getY());
			getParent().addActor(echo);
		}
	}

	//Drops the car back one state and moves it on the x; at state 0 the game ends
	public void lowerState() {
		Assets.bumpSound.play(.2f);
		switch (state) {
			case 1 -> { state = 0; addMoveAction(); }
			case 2 -> { state = 1; addMoveAction(); }
			case 3 -> { state = 2; addMoveAction(); }
			case 4 -> { state = 3; addMoveAction(); }
			// State stays at 0, so every later hit repeats this case.
			case 0 -> { GameScreen.gameOver = true; Assets.gameOverMusic.play(); }
		}
	}

	public int getState() {
		return state;
	}

	public boolean isEchoActive() {
		return echo.active;
	}

	@Override
	public void act(float delta) {
		// Runs the MoveToActions first so the hitbox follows this frame's position.
		super.act(delta);
		updateSpeed();
		hitbox.setPosition(getX(), getY());

		//Toggles Sprite's Texture after animation loop
		if (!GameScreen.gameOver && getActions().size == 0) {
			// The two car frames swap only while the car is idle, about every 0.3 s.
			if(animTimer > .3f) {
				animTimer = 0;
				toggleSprite();
			}
		}
		animTimer += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(sprite, getX(), getY(), getWidth(), getHeight());
	}

	//Collisions
	public boolean overlapsHitbox(Rectangle hitbox) {
		return this.hitbox.overlaps(hitbox);
	}

	public boolean echoOverlaps(Rectangle hitbox) {
		return echo.hitbox.overlaps(hitbox);
	}

	public void raiseLane(){
		switch(lane){
			case 0: lane = 1; break;
			case 1: lane = 2; break;
			case 2: lane = 3; break;
			// Lane 3 is the top limit.
			default: return;
		}
		animateLane(true);
	}

	// called by Projectile objects and by Enemy every ten points.
	public void raiseState() {
		// State 4 has no case, so raising stops there without a move.
		switch (state) {
			case 0 -> { state = 1; addMoveAction(); }
			case 1 -> { state = 2; addMoveAction(); }
			case 2 -> { state = 3; addMoveAction(); }
			case 3 -> { state = 4; addMoveAction(); }
		}
	}

	private class Echo extends Actor {
		private Rectangle hitbox;

		/**
		 * True from spawnEcho until dismissEcho runs or the echo leaves the right edge.
		 */
		private boolean active = false;
		public Echo(int state, int lane) {
			// It is drawn 16 high but its hitbox is 32 high; both are 128/3 ≈ 42.7 wide.
			setSize(128/3f, 16);
			hitbox = new Rectangle(GameScreen.roadSegments.get(state) + 128, GameScreen.laneCenters.get(lane), 128/3f, 32);
		}

		public void dismissEcho(){
			if(!active) return;
			active = false;
			getParent().removeActor(this);
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			//Movement x
			MoveByAction motion = new MoveByAction();
			// Flies right at a fixed 10 per move, independent of timeScale.
			motion.setAmount(10, 0);
			motion.setDuration(.01f);
			if (getActions().size == 0)
				addAction(motion);

			hitbox.setPosition(getX(), getY());

			if(getX() > 1280 && active){
				active = false;
				getParent().removeActor(this);
			}
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			batch.draw(Assets.bulletXTexture, getX(), getY(), getWidth(), getHeight());
		}
	}
}
