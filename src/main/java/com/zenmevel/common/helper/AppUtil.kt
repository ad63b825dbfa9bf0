/*
 * Extension functions on Context read the size, icon, version name and version code of an
 * installed package through PackageManager, using the context's own package by default. Each
 * returns a sentinel value (-1L, null or "") for a blank name or a package that is not found,
 * printing the stack trace in the second case. compareVersion compares dot-separated numeric
 * version strings one segment at a time.
 */
package com.zenmevel.common.helper

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import java.io.File

/**
 * 获取App安装包大小
 *
 * @param packageName App的包名
 * @return App的大小 单位B
 */
fun Context.getAppSize(packageName: String = this.packageName) = try {
    // The size is the byte length of the file at sourceDir.
    if (packageName.isBlank()) -1L else File(packageManager.getApplicationInfo(packageName, 0).sourceDir).length()
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    -1L
}

/**
 * 获取App的图标
 *
 * @param packageName App的包名
 * @return App的圖標
 */
fun Context.getAppIcon(packageName: String = this.packageName): Drawable? = try {
    if (packageName.isBlank()) null else packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager)
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    null
}

/**
 *  获取App的版本名称.
 *
 * @return App的版本名称.
 */
fun Context.getVersion(packageName: String = this.packageName): String = try {
    // A null versionName raises NullPointerException, which this catch does not handle.
    if (packageName.isBlank()) "" else packageManager.getPackageInfo(packageName, 0).versionName!!
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    ""
}

/**
 *  获取App的版本号
 *
 * @return App的版本号
 */
fun Context.getVerCode(packageName: String = this.packageName) = try {
    if (packageName.isBlank()) -1L
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        packageManager.getPackageInfo(packageName, 0).longVersionCode
    else packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    -1L
}

/**
 * 版本号比较
 *
 * @param version 要比较的版本号
 * @return 大于 1,小于 -1,等于 0
 */
fun String.compareVersion(version: String): Int {
    if (this == version) return 0
    val v1 = this.split(".")
    val v2 = version.split(".")
    val minLen = v1.size.coerceAtMost(v2.size) // 取最小长度值
    var diff = 0
    for (i in 0 until minLen) {
        // Each segment is parsed with toInt, so a non-numeric segment such as "0-beta" throws
        // NumberFormatException; for "1.10" against "1.9", 10 - 9 gives 1.
        diff = v1[i].toInt() - v2[i].toInt() // 逐段比较数值
        if (diff != 0) break
    }
    // When the shared segments are equal, only a non-zero extra segment decides: "1.0.0" against
    // "1.0" gives 0, and "1.0.1" against "1.0" gives 1.
    if (diff == 0) { // 如果位数不一致，比较多余位数
        for (i in minLen until v1.size)
            if (v1[i].toInt() > 0) return 1

        for (i in minLen until v2.size)
            if (v2[i].toInt() > 0) return -1
        return 0
    }
    // Only the sign of the first differing segment is returned, never the size of the gap.
    return if (diff > 0) 1 else -1
}
