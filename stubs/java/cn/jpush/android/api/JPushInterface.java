// Stand-in for JPush (cn.jpush.android): no push service here; it keeps only its started/stopped state
// and has no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean stopped = true;

    public static void init(Context context) {
        stopped = false;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }
}
