// Stand-in for Tencent TUIOfflinePush (com.tencent.qcloud.tim.tuiofflinepush): its log, to Android's log.
package com.tencent.qcloud.tim.tuiofflinepush.utils;

import android.util.Log;

public class TUIOfflinePushLog {

    public static void d(String tag, String msg) { Log.d(tag, msg); }

    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
