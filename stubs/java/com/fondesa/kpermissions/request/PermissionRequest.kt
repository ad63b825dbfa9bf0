// Stand-in for kpermissions (com.fondesa.kpermissions): checks through ContextCompat and asks through
// the activity's result registry (ActivityCompat.requestPermissions underneath).
package com.fondesa.kpermissions.request

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.PermissionStatus

class PermissionRequest(private val activity: FragmentActivity, private val permissions: List<String>) {

    interface Listener {
        fun onPermissionsResult(result: List<PermissionStatus>)
    }

    private val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) {
        listeners += listener
    }

    fun removeListener(listener: Listener) {
        listeners -= listener
    }

    /** The status of each permission, in the order they were given to the builder. */
    fun checkStatus(): List<PermissionStatus> = permissions.map {
        PermissionStatus(it, ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED, false)
    }

    fun send() {
        if (checkStatus().all { it.granted }) return notifyListeners(checkStatus())
        val key = "kpermissions#" + System.identityHashCode(this)
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            launcher.unregister()
            notifyListeners(permissions.map {
                val isGranted = granted[it] == true
                // kpermissions tells a denial that should show a rationale apart from a permanent
                // one. Here the first kind shows only as granted false with permanentlyDenied
                // false.
                PermissionStatus(it, isGranted, !isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it))
            })
        }
        launcher.launch(permissions.toTypedArray())
    }

    private fun notifyListeners(result: List<PermissionStatus>) {
        listeners.toList().forEach { it.onPermissionsResult(result) }
    }
}
