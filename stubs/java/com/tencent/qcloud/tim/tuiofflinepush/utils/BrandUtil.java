// Stand-in for Tencent TUIOfflinePush (com.tencent.qcloud.tim.tuiofflinepush): the device's build facts.
package com.tencent.qcloud.tim.tuiofflinepush.utils;

import android.os.Build;

public class BrandUtil {

    public static String getBuildBrand() { return Build.BRAND; }

    public static String getBuildManufacturer() { return Build.MANUFACTURER; }

    public static String getBuildModel() { return Build.MODEL; }

    public static String getBuildVersionRelease() { return Build.VERSION.RELEASE; }

    public static int getBuildVersionSDKInt() { return Build.VERSION.SDK_INT; }
}
