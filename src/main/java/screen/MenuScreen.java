package screen;

import a.g_2;
import a.k_2;
import a.n_2;
import g.f_2;
import h.c_2;
import k.h_2;
import app.viewport.a_2;

import app.assets.Assets;
import app.assets.GameApp;
import app.screens.GameScreen;
import widgets.BobbingSprite;
import widgets.Label;

public class MenuScreen implements n_2 {

    private f_2 batch = new f_2();
    private h_2 stage = new h_2(new a_2(1280.0F, 720.0F), batch);

    public MenuScreen()
    {
        // The adapter registered here is what lets a tap reach t and start the game.
        g_2.d.e(new MenuInputAdapter());
        // c_2.g(4, 7) is evaluated again on every iteration, so the bound can change while the
        // loop runs.
        for (int i = 0; i < c_2.g(4, 7); i++) {
            // 1152 and 648 are 90% of the 1280 by 720 size given to the stage.
            stage.R(new BobbingSprite(
                    c_2.e(1152.0F),
                    c_2.e(648.0F))
            );
        }
        // 179.2 is 14% of 1280 and 432 is 60% of 720. The next label sits at 33% and 20%.
        stage.R(
                new Label(179.2F, 432.00003F, "Ghost hunt", false)
        );
        stage.R(
                new Label(422.40002F, 144.0F, "TAP TO START", true)
        );
        Assets.menuMusic.h();
    }



    private void handleInput()
    {
        if (g_2.d.f(4)) {
            g_2.a.k();
        }
    }


    @Override
    public void a()
    {

    }


    @Override
    public void b()
    {

    }


    @Override
    public void c(float dt)
    {
        g_2.f.W(0.0F, 0.0F, 0.0F, 1.0F);
        g_2.f.G(16384);

        // The stage calls run before handleInput, so anything handleInput changes follows this
        // frame's stage work.
        stage.P();
        stage.X();
        handleInput();
    }


    @Override
    public void d(int width, int height)
    {

    }


    @Override
    public void e()
    {

    }


    @Override
    public void f()
    {

    }


    /**
     * Transition to Gamescreen when Tapped on screen.
     */
    private class MenuInputAdapter implements k_2
    {

        @Override
        public boolean D(int keycode)
        {
            return false;
        }


        @Override
        public boolean M(int keycode)
        {
            return false;
        }


        @Override
        public boolean l(char character)
        {
            return false;
        }


        @Override
        public boolean t(int screenX, int screenY, int pointer,
            int button)
        {
            // menuMusic.A() is called before the GameScreen is created, and t returns false in
            // every case.
            Assets.menuMusic.A();
            GameApp.getInstance().setScreen(new GameScreen());
            return false;
        }


        @Override
        public boolean O(int screenX, int screenY, int pointer,
            int button)
        {
            return false;
        }


        @Override
        public boolean z(int screenX, int screenY, int pointer)
        {
            return false;
        }


        @Override
        public boolean H(int screenX, int screenY)
        {
            return false;
        }


        @Override
        public boolean s(int amount)
        {
            return false;
        }

    }
}
