package app.sprites;

import app.assets.Assets;

import g.a_2;

import k.b_2;

public class FireButton extends b_2 {

public FireButton() {
    // 128 square at x 1049.6, beyond the 832 fire touch boundary.
    L(1049.6f,
            72f,
            128f,
            128f);

}

    @Override
    public void n(final a_2 batch, final float parentAlpha) {


        batch.K(Assets.fireButtonTexture, A(), C(), z(), z());

    }
}
