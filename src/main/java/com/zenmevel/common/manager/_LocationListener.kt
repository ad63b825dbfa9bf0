/*
 * Adapts `LocationListener` into lambda setters. Each of the three data-carrying framework
 * callbacks is logged and then forwarded to the optional lambda registered under its name. Each
 * setter replaces any earlier lambda. `onLocationEnableChange(Boolean)` is not part of the
 * framework interface, so it fires only when other code calls it explicitly. `onStatusChanged` is
 * only logged.
 */
package com.zenmevel.common.manager

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

import com.zenmevel.common.helper.LogcatHelper

/**
 * 返回地理位置信息的监交接类
 */
open class _LocationListener : LocationListener {

    private val tag = "LocationListener"

    private var _onLocationChanged: ((Location) -> Unit)? = null
    fun onLocationChanged(listener: (Location) -> Unit) {
        _onLocationChanged = listener
    }

    private var _onProviderEnabled: ((String) -> Unit)? = null
    fun onProviderEnabled(listener: (String) -> Unit) {
        _onProviderEnabled = listener
    }

    private var _onProviderDisabled: ((String) -> Unit)? = null
    fun onProviderDisabled(listener: (String) -> Unit) {
        _onProviderDisabled = listener
    }

    private var _onLocationEnableChange: ((Boolean) -> Unit)? = null
    /**
     * The setter and the trigger below share a name and are distinguished by parameter type: a
     * function here versus a `Boolean`.
     */
    fun onLocationEnableChange(listener: (Boolean) -> Unit) {
        _onLocationEnableChange = listener
    }

    /**
     * gps是否打开的改变监听
     */
    fun onLocationEnableChange(isEnable: Boolean) {
        LogcatHelper.d(tag, "onLocationEnableChange:$isEnable")
        _onLocationEnableChange?.let { it(isEnable) }
    }

    /**
     * 位置改变的回调
     */
    override fun onLocationChanged(location: Location) {
        LogcatHelper.d(tag, "onLocationChanged")
        // The listener runs before the coordinate log, so an exception thrown by it skips the
        // longitude and latitude log.
        _onLocationChanged?.let { it(location) }
        LogcatHelper.d(tag, "经纬度：" + location.longitude + "," + location.latitude)
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
        LogcatHelper.d(tag, "onStatusChanged")
    }

    /**
     * 当用户开启GPS的回调
     */
    override fun onProviderEnabled(provider: String) {
        LogcatHelper.d(tag, "onProviderEnabled")
        // The provider name is forwarded unchanged, and the same holds for the disabled callback
        // below.
        _onProviderEnabled?.let { it(provider) }
    }

    /**
     * 当用户禁用GPS的回调
     */
    override fun onProviderDisabled(provider: String) {
        LogcatHelper.d(tag, "onProviderDisabled")
        _onProviderDisabled?.let { it(provider) }
    }
}
