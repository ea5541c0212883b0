package widgets;

import app.assets.Assets;
import k.b_2;

public class Label extends b_2 {

    private final String text;
    private final boolean highlighted;


    public Label(float x, float y, String text, boolean highlighted) {
        Q(x, y);
        this.text = text; // string to draw
        this.highlighted = highlighted;
    }


    @Override
    public void n(g.a_2 batch, float alpha) {
        (highlighted ? Assets.fontSmall : Assets.fontMedium).l(batch, text, A(), C());
    }

}
