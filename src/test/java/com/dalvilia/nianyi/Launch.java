package com.dalvilia.nianyi;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the stand-in server, the launcher activity, the splash run
 * through, then the screen it lands on printed and saved as target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @After
    public void stop() throws Exception {
        App.server.stop();
    }

    @Test
    public void start() throws Exception {
        App.startServer();
        Activity screen = App.launch();
        App.idleFor(4000);
        for (Activity next = App.next(); next != null; next = App.next()) {
            screen = next;
            for (int i = 0; i < 100; i++) { // let the server's answers arrive
                App.idle();
                Thread.sleep(10);
            }
        }
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + App.texts(screen.getWindow().getDecorView()));
        System.out.println("Picture: " + App.screenshot(screen, "launch").getAbsolutePath());
    }
}
