package com.lannofen.interview;

import static org.junit.Assert.assertFalse;

import com.lannofen.interview.activity.LaunchActivity;
import com.lannofen.interview.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void splashOpensMainAfterThreeSecondsAndCloses() throws Exception {
        Screens.useStubServer();
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().visible().get();
        Thread.sleep(2000);
        Screens.idleUntil(() -> true);
        assertFalse(splash.isFinishing());

        Screens.idleUntil(splash::isFinishing);
        Screens.next(splash, MainActivity.class);
    }
}
