/*
 * Checks that the User singleton stores each of its fields in shared preferences under its own
 * key, counts as logged in only once it has both an id and a token, and on exit clears just those
 * five keys while other stored values remain.
 */
package com.lannofen.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannofen.interview.user.User;
import com.lannofen.interview.util.ShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    /**
     * The keys User must write, in the order stored() reads them and the first comparison lists
     * their values.
     */
    private static final List<String> KEYS = Arrays.asList("KEY_USERID", "KEY_TOKEN", "KEY_MOBILE", "KEY_HEADICON",
            "KEY_NICKNAME");

    @Test
    public void keepsItsFieldsLogsInWithIdAndTokenAndExitsWithItsOwnKeysOnly() {
        User user = User.getInstance();
        user.setUserId("u1");
        // An id alone is not a login; the token set next completes it.
        assertFalse(user.isLogin());
        user.setToken("t1");
        user.setMobile("13812345678");
        user.setHeadIcon("http://127.0.0.1/head.png");
        user.setNickname("小明");
        assertTrue(user.isLogin());
        assertEquals(Arrays.asList("u1", "t1", "13812345678", "http://127.0.0.1/head.png", "小明"), stored());

        // An empty token ends the login and leaves no token stored, so reading it gives the
        // default null.
        user.setToken("");
        assertFalse(user.isLogin());
        assertNull(ShareUtil.getString("KEY_TOKEN", null));

        // A key that User does not own, so exit must leave it in place.
        ShareUtil.putString("KEY_OTHER", "kept");
        user.exit();
        assertFalse(user.isLogin());
        assertEquals(Arrays.asList(null, null, null, null, null), stored());
        assertEquals("kept", ShareUtil.getString("KEY_OTHER", null));
    }

    private static List<String> stored() {
        List<String> values = new ArrayList<>();
        for (String key : KEYS) {
            values.add(ShareUtil.getString(key, null));
        }
        return values;
    }
}
