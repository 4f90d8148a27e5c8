/*
 * Runs the category grid, a question list and a question detail against the stub server set up
 * before each test; tearDown restarts the server in case a test stopped it. The first test goes
 * from the grid to a list and a detail, checking the grid's divider offsets and the up arrow. The
 * second covers paging to the end, an empty category, and a failing later page and first page,
 * each retried by a tap. It then checks the loading views and the network toast.
 */
package com.lannofen.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannofen.interview.activity.InterviewActivity;
import com.lannofen.interview.activity.InterviewDetailActivity;
import com.lannofen.interview.activity.MainActivity;
import com.lannofen.interview.dialog.CommonLoading;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InterviewActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.useStubServer();
    }

    @After
    public void tearDown() throws Exception {
        StubServer.start();
    }

    @Test
    public void categoryOpensItsQuestionsAndAQuestionItsDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.rv);
        // Two columns, so with four categories the grid has two rows.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Android", "IOS", "微信小程序", "Flutter"), Screens.texts(grid));
        // Position 1 is IOS; the list it opens is checked after the divider offsets.
        Screens.click(grid, 1);
        // A line between the two columns and under each row, the last one too.
        GridLayoutManager manager = (GridLayoutManager) grid.getLayoutManager();
        int line = main.getResources().getDimensionPixelSize(R.dimen.common_divider_width);
        // Position 0 gives 0 % 2 = 0, not the last column, so it gets the column line on its
        // right.
        assertEquals(line, manager.getRightDecorationWidth(manager.findViewByPosition(0)));
        // Position 1 gives 1 % 2 = 1, the last column, so it gets no right line.
        assertEquals(0, manager.getRightDecorationWidth(manager.findViewByPosition(1)));
        // Position 3 is in row 3 / 2 = 1, which is also (4 - 1) / 2 = 1, the last row; it still
        // gets a bottom line, so the grid shows the last line.
        assertEquals(line, manager.getBottomDecorationHeight(manager.findViewByPosition(3)));

        InterviewActivity list = Screens.next(main, InterviewActivity.class);
        // The title comes from the categoryName extra.
        assertEquals("IOS", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle());
        // The questions arrive asynchronously, so the test waits for a known one.
        Screens.idleUntil(() -> Screens.texts(list).contains("iOS 应用有哪几种状态？"));
        // The second question's detail is the strong and weak answer checked next.
        Screens.click(list.findViewById(R.id.rv), 1);
        InterviewDetailActivity detail = Screens.next(list, InterviewDetailActivity.class);
        assertTrue(Screens.texts(detail).containsAll(Arrays.asList("strong 和 weak 有何区别？",
                "strong 持有对象并增加引用计数；weak 不持有，对象释放后自动置为 nil。")));

        // The up arrow finishes the list screen.
        Screens.upArrow(list).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void pagesEndEmptyCategoryAndErrors() throws Exception {
        // A full page, then the short page that ends the list.
        InterviewActivity android = open("0001");
        RecyclerView rv = android.findViewById(R.id.rv);
        // Counts include the adapter's load-more row: 10 questions give 11, and the short page of
        // 2 brings it to 13.
        Screens.idleUntil(() -> rv.getAdapter().getItemCount() == 11);
        Screens.scrollToEnd(rv);
        Screens.idleUntil(() -> rv.getAdapter().getItemCount() == 13);
        Screens.scrollToEnd(rv);
        assertTrue(Screens.texts(android).contains("没有更多了"));

        // A category with no questions.
        InterviewActivity flutter = open("0004");
        // With no questions, the empty-list text shows instead of rows.
        Screens.idleUntil(() -> Screens.texts(flutter).contains("暂无数据"));

        // A later page that fails; a tap on its row asks again.
        InterviewActivity later = open("0001");
        RecyclerView laterRv = later.findViewById(R.id.rv);
        Screens.idleUntil(() -> laterRv.getAdapter().getItemCount() == 11);
        // Stopping the server after the first page makes only the next page's request fail.
        StubServer.stop();
        Screens.scrollToEnd(laterRv);
        Screens.idleUntil(() -> Screens.shown(later, R.id.load_more_load_fail_view));
        StubServer.start();
        ((View) later.findViewById(R.id.load_more_load_fail_view).getParent()).performClick();
        // The tap goes to the fail view's parent row; the retry then adds the short page.
        Screens.idleUntil(() -> laterRv.getAdapter().getItemCount() == 13);

        // A first page that fails; a tap on the error view asks again.
        StubServer.stop();
        // The server is already stopped when the screen opens, so the very first request fails and
        // the refresh view shows.
        InterviewActivity down = open("0003");
        Screens.idleUntil(() -> Screens.shown(down, R.id.ll_refresh));
        StubServer.start();
        down.findViewById(R.id.ll_refresh).performClick();
        Screens.idleUntil(() -> Screens.texts(down).contains("小程序的生命周期有哪些？"));

        // The loading states and the network toast.
        down.showLoading(true);
        // showLoading(true) shows the in-layout shimmer, and hideLoading hides the whole loading
        // layout.
        assertTrue(Screens.shown(down, R.id.tv_shimmer));
        down.hideLoading();
        assertFalse(Screens.shown(down, R.id.loading_layout));
        down.showLoading(false);
        Dialog loading = ShadowDialog.getLatestDialog();
        // showLoading(false) uses a CommonLoading dialog instead, which hideLoading dismisses.
        assertTrue(loading instanceof CommonLoading && loading.isShowing());
        down.hideLoading();
        assertFalse(loading.isShowing());
        down.showNetErrMessage();
        assertEquals(down.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
    }

    private static InterviewActivity open(String categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterviewActivity.class)
                .putExtra("categoryId", categoryId).putExtra("categoryName", categoryId);
        // setup().visible() runs the screen through resume, so init has already sent its first
        // request.
        return Robolectric.buildActivity(InterviewActivity.class, intent).setup().visible().get();
    }
}
