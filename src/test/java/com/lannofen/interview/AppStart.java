package com.lannofen.interview;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.lannofen.interview.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its host: the stub server stands in for the app's server,
 * the manifest's launcher activity opens, and once its 3 s are past, what MainActivity shows is
 * printed. Run it with the README's start command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Screens.useStubServer();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().visible().get();
        System.out.println("splash: " + Screens.texts(splash));
        Thread.sleep(3000);
        Screens.idleUntil(splash::isFinishing);
        MainActivity main = Screens.next(splash, MainActivity.class);
        Screens.idleUntil(() -> true);
        System.out.println("main: " + Screens.texts(main));
        assertTrue(splash.isFinishing());
    }
}
