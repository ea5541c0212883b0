package spawn;

import java.util.Random;

import app.screens.GameScreen;
import game.Enemy;
import game.StaticEnemy;
import k.b_2;
import o.a_2;

public class EnemySpawner {
    private final Random random;

    public EnemySpawner() {
        random = new Random();
    }

    public void update(float dtPerFrame) {
        // New enemies are added only while enemyLayer.h0().b is below 20, and at most one is added
        // per update.
        if (GameScreen.enemyLayer.h0().b < 20) {

            // Both kinds are equally likely. The x value runs from 1280 to 1919, so nextInt
            // returning 100 gives 1380.
            switch (random.nextInt(2)) {
                case 0:
                    GameScreen.enemyLayer.Z(
                            new Enemy(
                                    random.nextInt(640) + 1280,
                                    random.nextInt(4),
                                    random.nextBoolean()
                            )
                    );
                    break;
                case 1:
                    GameScreen.enemyLayer.Z(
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
        a_2 entities = GameScreen.enemyLayer.h0();

        // keep enemies that ended up too close to each other apart
        for (int i = entities.b - 1; i >= 0; i--) {
            // Each entity is compared only with entities at lower indices. With i at A() 1400 and
            // j at 1200, 1400 - 256 = 1144 < 1200, so H is called on i.
            if (((b_2) entities.i(i)).v().equals("Enemy")) {
                for (int j = i - 1; j >= 0; j--) {
                    if (((b_2) entities.i(j)).v().equals("Enemy"))
                        if (((b_2) entities.i(i)).A() - 256.0F < ((b_2) entities.i(j)).A())
                            ((b_2) entities.i(i)).H(GameScreen.globalMoveSpeed, 0);
                }
            }
            // Static ones use a 384 gap, and H(256, 0) also needs equal C() values.
            if (((b_2) entities.i(i)).v().equals("EnemyStatic")) {
                for (int j = i - 1; j >= 0; j--) {
                    if (((b_2) entities.i(j)).v().equals("EnemyStatic"))
                        if (((b_2) entities.i(i)).A() - 384.0F < ((b_2) entities.i(j)).A())
                            if (((b_2) entities.i(i)).C() == ((b_2) entities.i(j)).C())
                                ((b_2) entities.i(i)).H(256, 0);
                    if (((b_2) entities.i(j)).v().equals("EnemyStatic")) {
                        if (((b_2) entities.i(i)).A() - 384.0F < ((b_2) entities.i(j)).A()) {
                            // The count is read again after j0, so the replacement Enemy obeys the
                            // same limit of 20.
                            GameScreen.enemyLayer.j0((b_2) entities.i(i));
                            if (GameScreen.enemyLayer.h0().b < 20)
                                GameScreen.enemyLayer.Z(
                                        new Enemy(
                                                random.nextInt(640) + 1280,
                                                random.nextInt(4),
                                                random.nextBoolean()
                                        )
                                );
                        }

                    }
                }
            }
        }
    }
}
