// Stand-in for JPush (cn.jpush.android): no push service here; it keeps only its started/stopped state
// and the registration id that init assigns to this install.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean stopped = true;
    private static String registrationId = "";

    public static void init(Context context) {
        stopped = false;
        if (registrationId.isEmpty()) registrationId = java.util.UUID.randomUUID().toString().replace("-", "");
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }
}
