/*
 * Device helpers: the Android ID from secure settings, and conversion from dp to pixels.
 */
package com.lannofen.interview.util;

import android.content.Context;
import android.provider.Settings;

import com.lannofen.interview.app.App;

public class DeviceUtil {

    public static String getDeviceId() {
        return Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
