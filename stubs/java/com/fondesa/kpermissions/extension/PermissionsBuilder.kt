// Stand-in for kpermissions (com.fondesa.kpermissions): builds a request for the given permissions.
package com.fondesa.kpermissions.extension

import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.request.PermissionRequest

class PermissionRequestBuilder(private val activity: FragmentActivity, private val permissions: List<String>) {
    fun build(): PermissionRequest = PermissionRequest(activity, permissions)
}

fun FragmentActivity.permissionsBuilder(firstPermission: String, vararg otherPermissions: String): PermissionRequestBuilder =
    PermissionRequestBuilder(this, listOf(firstPermission, *otherPermissions))
