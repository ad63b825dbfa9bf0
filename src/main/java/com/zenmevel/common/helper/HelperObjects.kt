/*
 * Exposes the package's version, network-type and permission extension functions as object
 * methods, and adds CALL_PHONE helpers. requestCallPhonePermission only starts the system prompt;
 * the answer arrives later in the activity's onRequestPermissionsResult under request code 1001.
 */
package com.zenmevel.common.helper

import android.app.Activity
import android.Manifest
import android.content.Context
import androidx.core.app.ActivityCompat

/**
 * 对象形式调用 AppUtil.kt 的扩展函数
 */
object AppUtil {

    fun getVerCode(context: Context) = context.getVerCode()

    fun compareVersion(version1: String, version2: String) = version1.compareVersion(version2)
}

/**
 * 对象形式调用 NetworkUtil.kt 的扩展函数
 */
object NetworkUtil {

    fun getNetworkType(context: Context) = context.getNetworkType()
}

/**
 * 对象形式调用 PermissionUtil.kt 的扩展函数
 */
object PermissionUtil {

    private const val REQUEST_CALL_PHONE = 1001

    fun checkPermission(context: Context, permission: String) = context.checkPermission(permission)

    fun checkCallPermission(activity: Activity) = activity.checkPermission(Manifest.permission.CALL_PHONE)

    fun requestCallPhonePermission(activity: Activity) =
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CALL_PHONE)
}
