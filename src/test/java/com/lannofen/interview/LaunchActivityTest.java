/*
 * Checks the splash timing and its cancellation. After 2 s the splash is still open, and then it
 * finishes and starts MainActivity. Once it is left with back and destroyed, nothing is started
 * even after 3.5 s.
 */
package com.lannofen.interview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.lannofen.interview.activity.LaunchActivity;
import com.lannofen.interview.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void splashOpensMainAfterThreeSecondsAndCloses() throws Exception {
        Screens.useStubServer();
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().visible().get();
        // A real sleep, shorter than the three seconds in the test's name, so the wait has not
        // ended yet.
        Thread.sleep(2000);
        Screens.idleUntil(() -> true);
        assertFalse(splash.isFinishing());

        Screens.idleUntil(splash::isFinishing);
        Screens.next(splash, MainActivity.class);
    }

    @Test
    public void splashLeftWithBackOpensNothingLater() throws Exception {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Sleeps longer than the splash's wait: a pending wait that survived the destroy would
        // start MainActivity here.
        Thread.sleep(3500);
        Screens.idleUntil(() -> true);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
