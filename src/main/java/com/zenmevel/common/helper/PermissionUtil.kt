/*
 * Wraps the Activity Result API for runtime permissions. Each helper registers a launcher and
 * returns it, and the callbacks run once the system reports the user's choice. Register before the
 * activity is started, then launch later with the permission name or array.
 */
package com.zenmevel.common.helper

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 动态申请单个运行时权限
 * onResult 结果回调
 */
fun ComponentActivity.requestForPermission(onResult: (Boolean) -> Unit = {}): ActivityResultLauncher<String> {
    return registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult(it) }
}

/**
 * 动态申请多个运行时权限
 * onGranted 已同意
 * onDenied 已拒绝
 * onAlwaysDenied 已永久拒绝
 */
fun ComponentActivity.requestForMultiplePermission(
    onGranted: (List<String>) -> Unit = {},
    onDenied: (List<String>) -> Unit = {},
    onAlwaysDenied: (List<String>) -> Unit = {}
): ActivityResultLauncher<Array<String>> {
    // onGranted fires only when every permission is granted, so an empty result also reaches it
    // with an empty list. Otherwise a denied permission goes to onDenied if a rationale can still
    // be shown, else to onAlwaysDenied. For example, {CAMERA: true, RECORD_AUDIO: false}, where a
    // rationale can still be shown for RECORD_AUDIO, calls only onDenied([RECORD_AUDIO]).
    return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val granted = result.filterValues { it }.keys.toList()
        //权限全部通过
        if (granted.size == result.size) {
            onGranted(granted)
            return@registerForActivityResult
        } else {
            val deniedList = result.minus(granted.toSet()).keys.toList()
            //可再次申请的权限，即被拒绝，但未点击不再提示
            val duplicatedList = deniedList.filter {
                ActivityCompat.shouldShowRequestPermissionRationale(this, it)
            }
            //不可再次申请的权限，即被拒绝，同时点击不再提示
            val alwaysDeniedList = deniedList.minus(duplicatedList.toSet())
            if (duplicatedList.isNotEmpty()) {
                onDenied(duplicatedList)
            }
            if (alwaysDeniedList.isNotEmpty()) {
                onAlwaysDenied(alwaysDeniedList)
            }
        }
    }
}

/**
 * 检查权限是否具有
 */
fun Context.checkPermission(permission: String): Boolean {
    // True only for PERMISSION_GRANTED; any other result counts as not held.
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
