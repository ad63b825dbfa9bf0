// Stand-in for OkGo's OkLogger (com.lzy.okgo.utils.OkLogger): Logcat output that can be switched on under one tag.
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {
    private static String tag = "OkGo";
    private static boolean isLogEnable = true;

    public static void debug(String logTag, boolean isEnable) {
        tag = logTag;
        isLogEnable = isEnable;
    }

    public static void e(String message) {
        if (isLogEnable) Log.e(tag, String.valueOf(message));
    }

    public static void printStackTrace(Throwable t) {
        if (isLogEnable && t != null) Log.e(tag, "request failed", t);
    }
}
