package spawn;

import java.util.Random;

import app.screens.GameScreen;
import game.Enemy;
import game.StaticEnemy;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class EnemySpawner {
    private final Random random;

    public EnemySpawner() {
        random = new Random();
    }

    public void update(float dtPerFrame) {
        // New enemies are added only while enemyLayer.getChildren().size is below 20, and at most one is added
        // per update.
        if (GameScreen.enemyLayer.getChildren().size < 20) {

            // Both kinds are equally likely. The x value runs from 1280 to 1919, so nextInt
            // returning 100 gives 1380.
            switch (random.nextInt(2)) {
                case 0:
                    GameScreen.enemyLayer.addActor(
                            new Enemy(
                                    random.nextInt(640) + 1280,
                                    random.nextInt(4),
                                    random.nextBoolean()
                            )
                    );
                    break;
                case 1:
                    GameScreen.enemyLayer.addActor(
                            new StaticEnemy(
                                    random.nextInt(640) + 1280,
                                    random.nextInt(4)
                            )
                    );
                    break;
            }
        }

        // This is read after the spawn, so an entity added this update takes part in the checks
        // below.
        Array<Actor> entities = GameScreen.enemyLayer.getChildren();

        // keep enemies that ended up too close to each other apart
        for (int i = entities.size - 1; i >= 0; i--) {
            // Each entity is compared only with entities at lower indices. With i at getX() 1400 and
            // j at 1200, 1400 - 256 = 1144 < 1200, so moveBy is called on i.
            if (entities.get(i).getName().equals("Enemy")) {
                for (int j = i - 1; j >= 0; j--) {
                    if (entities.get(j).getName().equals("Enemy"))
                        if (entities.get(i).getX() - 256.0F < entities.get(j).getX())
                            entities.get(i).moveBy(GameScreen.timeScale, 0);
                }
            }
            // Static ones use a 384 gap, and moveBy(256, 0) also needs equal getY() values.
            if (entities.get(i).getName().equals("EnemyStatic")) {
                for (int j = i - 1; j >= 0; j--) {
                    if (entities.get(j).getName().equals("EnemyStatic"))
                        if (Math.abs(entities.get(i).getX() - entities.get(j).getX()) < 384.0F)
                            if (entities.get(i).getY() == entities.get(j).getY())
                                entities.get(i).moveBy(256, 0);
                    if (entities.get(j).getName().equals("EnemyStatic")) {
                        if (Math.abs(entities.get(i).getX() - entities.get(j).getX()) < 384.0F) {
                            // The count is read again after removeActor, so the replacement Enemy obeys the
                            // same limit of 20.
                            GameScreen.enemyLayer.removeActor(entities.get(i));
                            if (GameScreen.enemyLayer.getChildren().size < 20)
                                GameScreen.enemyLayer.addActor(
                                        new Enemy(
                                                random.nextInt(640) + 1280,
                                                random.nextInt(4),
                                                random.nextBoolean()
                                        )
                                );
                            break;
                        }

                    }
                }
            }
        }
    }
}
