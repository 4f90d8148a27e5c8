/*
 * Process-wide crash logger. init() installs the singleton as the default uncaught-exception
 * handler and keeps the previous handler. On a crash it logs the stack trace and each nested cause
 * through Logger, then passes the exception on to the saved handler so normal crash handling still
 * runs.
 */
package com.lannofen.interview.log;

import com.orhanobut.logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogCrashHandler implements Thread.UncaughtExceptionHandler {

    private static LogCrashHandler INSTANCE;

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static synchronized LogCrashHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LogCrashHandler();
        }
        return INSTANCE;
    }

    private LogCrashHandler() {
    }

    /**
     * The null check makes repeat calls do nothing, which keeps the handler from saving itself as
     * the previous one.
     */
    public void init() {
        if (mDefaultHandler == null) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The saved handler runs only when handleException returns true.
        if (handleException(e)) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }

    public boolean handleException(Throwable e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        Throwable cause = e.getCause();
        // The loop walks the cause chain, printing each cause after a CRLF separator until
        // getCause() returns null.
        while (cause != null) {
            printWriter.write("\r\n");
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        Logger.e(stringWriter.toString());
        return true;
    }
}
