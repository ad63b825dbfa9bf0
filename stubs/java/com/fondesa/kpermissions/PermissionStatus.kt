// Stand-in for kpermissions (com.fondesa.kpermissions): the state of one runtime permission.
package com.fondesa.kpermissions

class PermissionStatus(val permission: String, val granted: Boolean, val permanentlyDenied: Boolean)

fun PermissionStatus.isGranted(): Boolean = granted

fun List<PermissionStatus>.allGranted(): Boolean = all { it.granted }

fun List<PermissionStatus>.anyPermanentlyDenied(): Boolean = any { it.permanentlyDenied }
