/*
 * Drives the mine tab of the main screen against the stub server, logged out and logged in. The
 * logged-out test checks the texts, the login dialog, the divider views of the list rows, what row
 * taps start and the row count. The logged-in test checks the masked mobile, the avatar and that a
 * nickname set later shows after a pause and resume. tearDown logs the shared User singleton out,
 * so a login from one test cannot reach the next.
 */
package com.lannofen.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannofen.interview.activity.MainActivity;
import com.lannofen.interview.activity.WebActivity;
import com.lannofen.interview.http.HttpConfig;
import com.lannofen.interview.user.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Kept so that the logged-in test can pause and resume the same activity that openMine built.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        User.getInstance().exit();
    }

    @Test
    public void loggedOutLoginDialogRowsAndWebPages() throws Exception {
        MainActivity main = openMine();
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("登录后可收藏题目", "登录", "面试攻略", "我的收藏",
                "用户协议", "隐私政策")));
        assertFalse(Screens.texts(main).contains("签到"));

        main.findViewById(R.id.btn_unLogin).performClick();
        // Robolectric records the dialog shown most recently, which here is the one this click
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录功能尚未实现，敬请期待！", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());

        // The gap opens a group, the line parts two rows of one group; row 1 is the first below the header.
        View header = main.findViewById(R.id.btn_unLogin);
        // Climbs from the button to the view whose parent is the RecyclerView, that is the header
        // row, whatever layouts lie between them.
        while (!(header.getParent() instanceof RecyclerView)) {
            header = (View) header.getParent();
        }
        RecyclerView rv = (RecyclerView) header.getParent();
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.v).getVisibility());
        assertEquals(View.INVISIBLE, row(rv, 1).findViewById(R.id.v_top_line).getVisibility());
        assertEquals(View.INVISIBLE, row(rv, 2).findViewById(R.id.v).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.v_top_line).getVisibility());

        // Row 1 starts no activity, so getNextStartedActivity gives null.
        Screens.click(rv, 1);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Row 3 opens the web screen; because BASE_URL points at the stub server, its WebView must
        // have loaded the stub's protocol page.
        Screens.click(rv, 3);
        WebActivity web = Screens.next(main, WebActivity.class);
        assertEquals(HttpConfig.BASE_URL + "/fire/web/protocol.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The up arrow is the toolbar's ImageButton; tapping it must finish the web screen.
        Screens.upArrow(web).performClick();
        assertTrue(web.isFinishing());

        // Rows past the screen's end are not laid out, so their texts can only be read after
        // scrolling.
        Screens.scrollToEnd(rv);
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("常见问题", "相关设置", "关于我们")));
        // 8 is the header row plus the seven rows whose texts were checked above.
        assertEquals(8, rv.getAdapter().getItemCount());
    }

    @Test
    public void loggedInShowsTheNicknameOrTheMaskedMobile() throws Exception {
        // Login needs both an id and a token, as UserTest checks.
        User.getInstance().setUserId("u1");
        User.getInstance().setToken("t1");
        User.getInstance().setMobile("13812345678");
        MainActivity main = openMine();
        // The mobile shows with its middle four digits masked: 13812345678 becomes 138****5678.
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("138****5678", "签到")));
        assertFalse(Screens.texts(main).contains("登录"));
        ImageView avatar = main.findViewById(R.id.iv_user_icon);
        // The avatar's drawable may arrive after setup, so the looper is idled until the avatar is
        // shown with one.
        Screens.idleUntil(() -> avatar.isShown() && avatar.getDrawable() != null);

        User.getInstance().setNickname("小明");
        // The nickname set after the first display shows only once the same activity has been
        // paused and resumed.
        controller.pause().resume();
        assertTrue(Screens.texts(main).contains("小明"));
    }

    private MainActivity openMine() throws Exception {
        Screens.useStubServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        controller.get().findViewById(R.id.rb_mine).performClick();
        // Waits for either the logged-out tip or the user name, so this helper serves both login
        // states.
        Screens.idleUntil(() -> Screens.shown(controller.get(), R.id.tv_unLogin_tip)
                || Screens.shown(controller.get(), R.id.tv_username));
        return controller.get();
    }

    private static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // works only for rows already on screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
