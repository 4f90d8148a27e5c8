/*
 * Checks LogCrashHandler once the app has started. It is the default uncaught-exception handler,
 * it logs a crash's trace with every cause, and it then passes the crash to the handler that was
 * installed before it.
 */
package com.lannofen.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannofen.interview.log.LogCrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogCrashHandlerTest {

    @Test
    public void logsTheTraceWithItsCausesThenHandsItOn() throws Exception {
        LogCrashHandler handler = LogCrashHandler.getInstance();
        // App.onCreate, run when the test starts, has already installed it through init.
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());

        // Robolectric starts the app once a test in one process, a device once a process: begin
        // as a new process would, with a handler there before the app.
        Field previous = LogCrashHandler.class.getDeclaredField("mDefaultHandler");
        previous.setAccessible(true);
        // Clears the handler it remembered, so the next init takes the recording handler set below
        // as the previous one.
        previous.set(handler, null);
        List<Throwable> handedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        // Runs App.onCreate again, so init finds the recording handler as the current default.
        RuntimeEnvironment.getApplication().onCreate();

        // A chain three levels deep, to check that each cause is written, not only the outer one.
        Throwable crash = new IllegalStateException("outer", new IOException("middle", new IllegalArgumentException("root")));
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        StringBuilder log = new StringBuilder();
        // All messages are joined so the checks do not depend on how the trace is split across log
        // entries.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log.append(item.msg);
        }
        assertTrue(log.toString().contains("IllegalStateException: outer"));
        assertTrue(log.toString().contains("Caused by: java.io.IOException: middle"));
        assertTrue(log.toString().contains("Caused by: java.lang.IllegalArgumentException: root"));
        // Exactly the same throwable is passed on, once.
        assertEquals(Collections.singletonList(crash), handedOn);
    }
}
