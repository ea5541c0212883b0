package app.sprites;

import app.assets.Assets;

import g.a_2;

import k.b_2;

public class DownArrowButton extends b_2 {

    public DownArrowButton() {
        // Same x and size as UpArrowButton, with y 131.04 greater.
        L(12.799999f,
                151.2f,
                102.399994f,
                102.399994f
        );

    }

    @Override
    public void n(final a_2 batch, final float parentAlpha) {


        batch.K(Assets.arrowButtonTexture, A(), C(), z(), z());
    }
}
