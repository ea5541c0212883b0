package app.sprites;

import app.assets.Assets;

import g.a_2;

import k.b_2;

public class UpArrowButton extends b_2 {

    /**
     * Cast to int when passed; both are whole numbers, so nothing is lost.
     */
    private static final float WIDTH = 160;
    private static final float HEIGHT = 194;

    public UpArrowButton() {
        // Same x and size as DownArrowButton, with y 131.04 lower than its 151.2.
        L(12.799999f,
                20.16f,
                102.399994f,
                102.399994f
        );

    }

    @Override
    public void n(final a_2 batch, final float parentAlpha) {
            batch.p(Assets.arrowButtonTexture
                    , A(), C()
                    , z(), z()
                    , 0, 0
                    , (int) WIDTH, (int) HEIGHT
                    , false, true);

    }
}
