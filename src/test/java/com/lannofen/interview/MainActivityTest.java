/*
 * Starts the main screen against the local stub server with a fixed Android id, then checks its
 * shown texts, that its action bar has no up arrow, that the stub server received the id, and that
 * a tap on rb_mine swaps the first tab's content for the mine tab's.
 */
package com.lannofen.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import androidx.appcompat.app.ActionBar;

import com.lannofen.interview.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsThreeTabsAndPostsTheDeviceId() throws Exception {
        // BASE_URL must point at the stub server before the activity is built, or requests made
        // while it starts would go elsewhere.
        Screens.useStubServer();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-main");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

        assertTrue(Screens.texts(main).containsAll(Arrays.asList("首页", "看点", "我的", "Android")));
        assertEquals(0, main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // The id arrives from another thread, so the main looper is idled repeatedly until the
        // stub has recorded it, for at most 10 s.
        Screens.idleUntil(() -> StubServer.STATISTICS.contains("device-main"));

        main.findViewById(R.id.rb_mine).performClick();
        Screens.idleUntil(() -> Screens.texts(main).contains("用户协议"));
        assertFalse(Screens.texts(main).contains("Android"));
    }
}
