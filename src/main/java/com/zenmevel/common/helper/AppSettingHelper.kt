/*
 * Opens system or manufacturer settings screens for this app and checks its battery-optimization
 * exemption. The maker-specific methods build an intent from Build.MANUFACTURER and check that
 * something can handle it. Otherwise they fall back to goIntentSetting. Direct starts add
 * FLAG_ACTIVITY_NEW_TASK so any Context works. The battery request instead goes through a result
 * launcher the caller registered.
 */
package com.zenmevel.common.helper

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

/**
 * 打开系统/厂商的设置页面
 */
object AppSettingHelper {

    /** 应用详情页 */
    fun goIntentSetting(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * 厂商自启动管理页，找不到时打开应用详情页
     */
    fun goAutoStartSetting(context: Context) {
        // Huawei and Honor share one component, and "oppo" here does not cover realme or oneplus.
        // Any unlisted maker gets null and goes straight to the fallback.
        val component = when (Build.MANUFACTURER.lowercase()) {
            "xiaomi" -> ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            "huawei", "honor" -> ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
            "oppo" -> ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
            "vivo" -> ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")
            "meizu" -> ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity")
            else -> null
        }
        val intent = component?.let { Intent().setComponent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // resolveActivity gives null when no installed activity matches the intent. Checking it
        // first avoids an ActivityNotFoundException.
        if (intent != null && intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            goIntentSetting(context)
        }
    }

    /** 应用通知设置页 */
    fun goNotificationSetting(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * 厂商权限管理页，找不到时打开应用详情页
     */
    fun goPermissionSetting(context: Context) {
        // The safe call on addFlags keeps the intent null for unlisted makers, which sends them to
        // the app details page below.
        val intent = when (Build.MANUFACTURER.lowercase()) {
            "xiaomi" -> Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.packageName)
            "meizu" -> Intent("com.meizu.safe.security.SHOW_APPSEC").putExtra("packageName", context.packageName)
            else -> null
        }?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent != null && intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            goIntentSetting(context)
        }
    }

    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val manager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return manager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * 申请加入电池优化白名单，结果回到 launcher 的回调
     */
    @SuppressLint("BatteryLife")
    fun requestBatteryOptimizations(launcher: ActivityResultLauncher<Intent>, context: Context) {
        // The system dialog's answer arrives in the launcher's callback, where
        // isIgnoringBatteryOptimizations can be checked again.
        launcher.launch(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${context.packageName}"))
        )
    }

    fun checkIgnoreBatteryOptimizations(context: Context, onIgnored: () -> Unit, onNotIgnored: () -> Unit) {
        // Exactly one callback runs, synchronously, chosen by the current exemption state.
        if (isIgnoringBatteryOptimizations(context)) onIgnored() else onNotIgnored()
    }
}
