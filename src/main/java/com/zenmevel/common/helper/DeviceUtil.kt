/*
 * Reports whether the configuration is in night mode, and returns the ANDROID_ID setting or an
 * empty string when the lookup gives null.
 */
package com.zenmevel.common.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.provider.Settings

object DeviceUtil {

    /**
     * uiMode also carries the UI mode type bits, so it is masked down to the night bits before the
     * comparison.
     */
    fun isNightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * 设备标识（ANDROID_ID）
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
