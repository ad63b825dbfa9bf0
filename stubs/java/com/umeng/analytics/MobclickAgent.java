// Stand-in for Umeng analytics (com.umeng.analytics): nothing is sent; it keeps the signed-in profile.
package com.umeng.analytics;

public class MobclickAgent {

    private static String profile;

    public static void onProfileSignIn(String id) {
        profile = id;
    }

    public static void onProfileSignOff() {
        profile = null;
    }
}
