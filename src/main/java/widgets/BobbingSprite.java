package widgets;

import app.assets.Assets;
import k.b_2;

public class BobbingSprite extends b_2 {

    private boolean movingUp;


    public BobbingSprite(float x, float y) 
    {
        Q(x, y);
    }

    @Override
    public void i(float dt) {
        super.i(dt);

        // It waits until r().b is back to zero before queuing the next step.
        if (r().b > 0) {
            return;
        }

        l.a_2 m = new l.a_2();

        // movingUp starts false, so the values passed to m.o alternate 2, -2, 2 and so on.
        if (movingUp) {
            m.o(-2.0F);
            m.j(0.5f);
            j(m);
            movingUp = false;
        }
        else {
            m.o(2.0F);
            m.j(0.5f);
            j(m);
            movingUp = true;
        }
    }

    @Override
    public void n(g.a_2 batch, float alpha) {
        // 25.6 by 51.2 is 2% and 4% of 1280.
        batch.K(
                Assets.enemyTexture,
                A(),
                C(),
                25.599998F,
                51.199997F
        );
    }


}
