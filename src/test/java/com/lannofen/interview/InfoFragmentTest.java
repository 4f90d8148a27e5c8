/*
 * Drives the info tab against the stub server. The first load runs with the server stopped and
 * shows the refresh view, and a tap after restarting loads the feed. Scrolling loads a second page
 * until the end row shows, and a tap on item 12 opens the detail with that item's title and
 * content.
 */
package com.lannofen.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lannofen.interview.activity.InterviewDetailActivity;
import com.lannofen.interview.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    @After
    public void tearDown() throws Exception {
        // Runs even when the test stops midway, so the stopped server is running again for later
        // tests.
        StubServer.start();
    }

    @Test
    public void feedRetriesPagesAndOpensTheDetail() throws Exception {
        Screens.useStubServer();
        StubServer.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.rb_info).performClick();
        Screens.idleUntil(() -> Screens.shown(main, R.id.ll_refresh));
        StubServer.start();
        main.findViewById(R.id.ll_refresh).performClick();

        Screens.idleUntil(() -> Screens.texts(main).contains("面试看点 1：准备一份清晰的简历"));
        // Fragment 1 is the info fragment: Home was added at start and Info on the tab click, in
        // that order.
        RecyclerView rv = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        Screens.scrollToEnd(rv);
        Screens.idleUntil(() -> rv.getAdapter().getItemCount() == 14);
        Screens.scrollToEnd(rv);
        assertTrue(Screens.texts(main).contains("没有更多了"));

        // Position 12 is the thirteenth item, matching "13" in the expected title.
        Screens.click(rv, 12);
        InterviewDetailActivity detail = Screens.next(main, InterviewDetailActivity.class);
        assertEquals(Arrays.asList("面试看点 13：谈薪有准备", "先了解行情，给出有依据的期望。"),
                Screens.texts(detail).subList(1, 3));
    }
}
