/*
 * Context extensions that ask ActivityManager and PackageManager about this app's processes,
 * running services, installed packages and launcher activities. getProcessName,
 * isRunningForeground and, on Lollipop and later, isBackground all scan the running-process list,
 * matching on pid, importance or process name. On older versions, isBackground reads the top task
 * instead. openAppWithPackageName finds the launcher activity of the given package and starts it
 * by explicit component. packageManagerSetting switches a component of this app on or off without
 * killing the process.
 */
@file:JvmName("PackageManagerExtend")

package com.zenmevel.common.extend

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

/**
 * 包管理工具
 */
fun Context.getProcessName() = run {
    val pid = android.os.Process.myPid()
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Picks the running process whose pid is this process's. If none matches, the null name
    // becomes "" through orEmpty.
    manager.runningAppProcesses.firstOrNull { it.pid == pid }?.processName
}.orEmpty()

/**
 * 检测应用是否安装
 */
fun Context.isAvilible(packageName: String): Boolean = packageManager
    .getInstalledPackages(0)
    .any { (it.packageName).equals(packageName, true) }

/**
 * 判断服务是否开启
 */
fun Context.isServiceWork(serviceName: String): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Only the first 40 running services are checked, so a matching service beyond that count
    // gives false. The match is exact equality on the fully qualified class name.
    return manager.getRunningServices(40).any { it.service.className == serviceName }
}

/**
 * 判断是否程序运行在前台
 */
fun Context.isRunningForeground(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.runningAppProcesses.any {
        // Only a foreground process named like the app's default process counts, so a foreground
        // secondary process such as "pkg:remote" does not.
        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            it.processName == applicationInfo.processName
    }
}

/**
 * 判断程序运行在后台
 */
fun Context.isBackground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Stays "" when no process qualifies or reflection throws, which makes the function return
    // true.
    var runningApp = ""
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        try {
            // processState is read by reflection, and the value 2 is checked against it below. A
            // failed lookup is caught and leaves runningApp empty.
            val field = ActivityManager.RunningAppProcessInfo::class.java.getField("processState")
            val appProcList = activityManager.runningAppProcesses
            for (app in appProcList) {
                // processState 为 2 表示处于顶层
                if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    field.getInt(app) == 2
                ) {
                    // If several processes qualify, the last one in the list wins.
                    runningApp = app.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    } else {
        // Takes the package of the most recent task's top activity. Indexing [0] assumes the task
        // list is not empty.
        runningApp = activityManager.getRunningTasks(1)[0].topActivity?.packageName.orEmpty()
    }
    // Compares the package name with a process name, so a top process whose name differs from the
    // package still reads as background.
    return packageName != runningApp
}

/**
 * 跳转到指定包名的页面
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Context.openAppWithPackageName(packagename: String) {
    // An uninstalled package makes getPackageInfo throw NameNotFoundException, which the caller
    // must handle as @Throws declares.
    val packageinfo: PackageInfo? = packageManager.getPackageInfo(packagename, 0)
    packageinfo ?: return
    val resolveIntent = Intent(Intent.ACTION_MAIN, null).apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
        setPackage(packageinfo.packageName)
    }
    // Only the first MAIN/LAUNCHER activity of that package is used. With none found, nothing is
    // started.
    val resolveinfo: ResolveInfo? = packageManager.queryIntentActivities(
        resolveIntent,
        0
    ).firstOrNull()
    if (resolveinfo != null) {
        val packageName = resolveinfo.activityInfo.packageName
        val className = resolveinfo.activityInfo.name
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            // The explicit component starts exactly the resolved activity instead of letting the
            // system resolve the intent again.
            component = ComponentName(packageName, className)
        }
        startActivity(intent)
    }
}

/**
 * Enables or disables the component aliasName in this app's package, keeping the process alive via
 * DONT_KILL_APP. It returns the same PackageManager so calls can be chained.
 */
fun Context.packageManagerSetting(enable: Boolean, aliasName: String): PackageManager {
    val packageManager = packageManager
    //设置activity-alias的状态
    packageManager.setComponentEnabledSetting(
        ComponentName(this, aliasName),
        if (enable) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
    )
    return packageManager
}
