package widgets;

import app.assets.Assets;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;

public class BobbingSprite extends Actor {

    private boolean movingUp;


    public BobbingSprite(float x, float y) 
    {
        setPosition(x, y);
    }

    @Override
    public void act(float dt) {
        super.act(dt);

        // It waits until getActions().size is back to zero before queuing the next step.
        if (getActions().size > 0) {
            return;
        }

        MoveByAction m = new MoveByAction();

        // movingUp starts false, so the values passed to m.setAmountY alternate 2, -2, 2 and so on.
        if (movingUp) {
            m.setAmountY(-2.0F);
            m.setDuration(0.5f);
            addAction(m);
            movingUp = false;
        }
        else {
            m.setAmountY(2.0F);
            m.setDuration(0.5f);
            addAction(m);
            movingUp = true;
        }
    }

    @Override
    public void draw(Batch batch, float alpha) {
        // 25.6 by 51.2 is 2% and 4% of 1280.
        batch.draw(
                Assets.enemyTexture,
                getX(),
                getY(),
                25.599998F,
                51.199997F
        );
    }


}
