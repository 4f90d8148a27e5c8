package com.lannofen.interview.app;

import android.app.Application;
import android.content.Context;

import com.lannofen.interview.log.LogCrashHandler;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application: it serves the application context to the helpers and sets up the crash log.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        LogCrashHandler.getInstance().init();
    }

    public static Context getContext() {
        return context;
    }
}
