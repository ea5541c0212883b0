package spawn;

import java.util.Random;

import app.screens.GameScreen;
import game.Projectile;

public class ItemSpawner {

    private final Random random;
    private int timerOfItems = 0;

    public ItemSpawner() {
        random = new Random();
        // GameScreen.itemLayer must be set before this runs. The first projectile is added at
        // once rather than after the timer.
        GameScreen.itemLayer.addActor(new Projectile(random.nextInt(4)));
    }

    public void update(float dtPerFrame) {

        timerOfItems++;

        // a new projectile appears once none is left and enough frames have passed
        if (GameScreen.itemLayer.getChildren().size == 0) {
            // The timer counts updates, not dtPerFrame. It resets even when getState() is 4 or more, so
            // a skipped spawn waits another 801 updates.
            if (timerOfItems > 800) {
                timerOfItems = 0;
                if(GameScreen.hero.getState() < 4)
                GameScreen.itemLayer.addActor(new Projectile(random.nextInt(4)));
            }
        }
    }
}
