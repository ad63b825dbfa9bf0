/*
 * Wraps the platform location service in a single lazily created instance that requests fixes from
 * GPS and network, or from one chosen provider, and caches the newest fix. Every fix, whether
 * pushed by the platform, read on a satellite status event or taken as a last known location, goes
 * through onLocationChanged, which stores it and forwards it to mLocationListener. The
 * isLocationEnable flag makes enabling idempotent until disableLocation removes the updates and
 * satellite callbacks again. Separately, listenScope starts per-key coroutines on the main
 * dispatcher that poll the cached fix on a timer.
 */
package com.zenmevel.common.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.GpsStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.zenmevel.common.helper.LogcatHelper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class LocationManager private constructor() : android.location.LocationListener {

    companion object {

        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocationManager()
        }

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Set only after a successful request and cleared by disableLocation; it also gates the
     * polling coroutines and the provider re-request.
     */
    var isLocationEnable = false
        private set
    /**
     * Newest fix from any source; stays null until the first fix arrives and is kept after
     * disabling.
     */
    var location: Location? = null
        private set

    private val mJobScopes by lazy { ConcurrentHashMap<Int, Job>() }
    /**
     * Stored apart from the jobs so a running loop looks up its callback on every tick and picks
     * up a replacement under the same key.
     */
    private val mJobCallbacks by lazy { ConcurrentHashMap<Int, (Location) -> Unit>() }

    /**
     * Stays null when no application context is available, and every use is null-safe, so the
     * queries then report false or do nothing.
     */
    private var mManager: android.location.LocationManager? = null
    private val mLocationListener = _LocationListener()

    /**
     * Created only on N and above; older releases use mGpsStatusLisener instead.
     */
    private var mGnssCallback: _GnssCallback? = null
    /**
     * Initialized only below N, and it is only touched behind the same version check, so it is
     * never read uninitialized.
     */
    private lateinit var mGpsStatusLisener: GpsStatus.Listener

    init {
        val context = ContextManager.instance.getAppContext()
        mManager = context?.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mGnssCallback = _GnssCallback()
        } else {
            mGpsStatusLisener = GpsStatus.Listener {
                when (it) {
                    GpsStatus.GPS_EVENT_SATELLITE_STATUS -> {
                        // On each satellite status event the GPS last known fix is preferred, with
                        // the network one as fallback, as the N+ callback does.
                        var lastKnownLocation = if (isGpsEnable()) mManager?.getLastKnownLocation(GPS_PROVIDER)
                        else null

                        if (lastKnownLocation == null && isNetworkEnable()) {
                            lastKnownLocation = mManager?.getLastKnownLocation(NETWORK_PROVIDER)
                        }

                        if (lastKnownLocation != null) {
                            onLocationChanged(lastKnownLocation)
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否拥有定位权限
     */
    fun isGranted(): Boolean {
        val context = ContextManager.instance.getAppContext()
        // Checks only fine location permission; with no application context it reports false.
        return context?.run {
            PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } ?: false
    }

    /**
     * 是否已经开启gps定位
     */
    fun isGpsEnable(): Boolean {
        return mManager?.isProviderEnabled(GPS_PROVIDER) ?: false
    }

    /**
     * 是否已经网络定位
     */
    fun isNetworkEnable(): Boolean {
        return mManager?.isProviderEnabled(NETWORK_PROVIDER) ?: false
    }

    private fun registerGNSSCallback(callback: (_GnssCallback) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mGnssCallback?.let {
                mManager?.let { manager ->
                    callback(it)
                    manager.registerGnssStatusCallback(
                        it,
                        Handler(Looper.myLooper()!!)
                    )
                }
            }
        }
    }

    private fun unregisterGNSSCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mGnssCallback?.let {
                mManager?.unregisterGnssStatusCallback(it)
            }
        }
    }

    /**
     * 开启位置服务
     *
     * @param duration 是指间隔多少毫秒更新一次位置信息
     * @param distance 是设置两次更新位置的距离
     */
    fun enableLocation(duration: Long = 1000L, distance: Float = 0F): LocationManager {
        // A second call while enabled keeps the existing requests and their interval and distance.
        if (!isLocationEnable) {
            if (!isGranted()) {
                LogcatHelper.e("location", "Permission not granted.")
                return this
            }

            // The flag is set after requestLocation returns, even if its provider requests failed
            // inside their catch blocks.
            requestLocation(duration, distance)

            isLocationEnable = true
            mLocationListener.onLocationEnableChange(true)
        }
        return this
    }

    /**
     * 获取效果最好的provider
     *
     * @param duration 是指间隔多少毫秒更新一次位置信息
     * @param distance 是设置两次更新位置的距离
     */
    fun enableBestLocation(duration: Long = 1000L, distance: Float = 0F): LocationManager {
        if (!isLocationEnable) {
            if (!isGranted()) {
                LogcatHelper.e("location", "Permission not granted.")
                return this
            }

            requestBestLocation(duration, distance)

            isLocationEnable = true
            mLocationListener.onLocationEnableChange(true)
        }
        return this
    }

    /**
     * 结束位置服务
     */
    fun disableLocation(): LocationManager {
        // Runs unconditionally, so calling it while already disabled still notifies the listener
        // with false.
        removeLocation()
        isLocationEnable = false
        mLocationListener.onLocationEnableChange(false)
        return this
    }

    /**
     * 监听任意回调
     */
    fun listen(callback: _LocationListener.() -> Unit) {
        // The block runs with mLocationListener as receiver and is meant to set handlers on it.
        mLocationListener.callback()
    }

    /**
     * 协程回调地理位置
     */
    fun listenScope(hashKey: Int, duration: Long, callback: (Location) -> Unit) {
        // The callback is stored before the old job is cancelled, so the new loop sees it on its
        // first tick.
        mJobCallbacks[hashKey] = callback

        mJobScopes[hashKey]?.let {
            if (it.isActive) it.cancel()
        }

        // For example, with duration 500 the callback gets the cached fix about every 500 ms, even
        // if it has not changed, and gets nothing while disabled or before a first fix.
        mJobScopes[hashKey] = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                if (isLocationEnable) {
                    location?.let { mJobCallbacks[hashKey]?.invoke(it) }
                }
                delay(duration)
            }
        }
    }

    /**
     * 移除协程回调
     */
    fun removeScope(hashKey: Int): LocationManager {
        // Removing both entries stops the loop and drops the callback, so a later listenScope with
        // the same key starts fresh.
        mJobScopes.remove(hashKey)?.cancel()
        mJobCallbacks.remove(hashKey)
        return this
    }

    /**
     * 取消所有协程回调
     */
    fun cancelScope(): LocationManager {
        mJobScopes.forEach { it.value.cancel() }
        mJobScopes.clear()
        mJobCallbacks.clear()
        return this
    }

    /**
     * 获取查询最佳provider的条件
     */
    private fun getCriteria(): Criteria {
        val criteria = Criteria()
        // 设置定位精准 Criteria.ACCURACY_COARSE比较粗略
        criteria.setAccuracy(Criteria.ACCURACY_FINE)
        // 设置是否要求速度
        criteria.setSpeedRequired(false)
        // Providers that may cost money are allowed, so network-based providers stay eligible.
        criteria.setCostAllowed(true)
        // 设置是否要求方位
        criteria.setBearingRequired(false)
        // 设置是否要求海拔
        criteria.setAltitudeRequired(false)
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW)
        return criteria
    }

    /**
     * 通过GPS和网络请求位置更新
     *
     * @param duration 是指间隔多少毫秒更新一次位置信息
     * @param distance 是设置两次更新位置的距离
     */
    private fun requestLocation(duration: Long, distance: Float) {
        var lastKnownLocation: Location? = null
        // Each provider has its own try block, so a failure on GPS still lets network updates be
        // requested.
        try {
            // 从GPS获取最新的定位信息
            mManager?.requestLocationUpdates(
                GPS_PROVIDER,
                duration,
                distance,
                this
            )
            if (isGpsEnable()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    registerGNSSCallback {
                        it.onSatelliteStatusChanged {
                            var satelliteLocation = if (isGpsEnable()) mManager?.getLastKnownLocation(GPS_PROVIDER)
                            else null

                            if (satelliteLocation == null && isNetworkEnable()) {
                                satelliteLocation = mManager?.getLastKnownLocation(NETWORK_PROVIDER)
                            }

                            if (satelliteLocation != null) {
                                onLocationChanged(satelliteLocation)
                            }
                        }
                    }
                } else {
                    mManager?.addGpsStatusListener(mGpsStatusLisener)
                }
            }
            // The GPS last known fix is read first; the network one is used only if this is null
            // or the GPS block threw.
            lastKnownLocation = mManager?.getLastKnownLocation(GPS_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
            lastKnownLocation = null
        }

        try {
            mManager?.requestLocationUpdates(
                NETWORK_PROVIDER,
                duration,
                distance,
                this
            )
            // Fills in the network fix only when no GPS fix was found above.
            lastKnownLocation ?: let {
                lastKnownLocation = mManager?.getLastKnownLocation(NETWORK_PROVIDER)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Seeds the cache straight away so callers and polling loops get a fix before the first
        // platform update.
        lastKnownLocation?.let { onLocationChanged(it) }
    }

    /**
     * 通过最佳provider请求位置更新
     *
     * @param duration 是指间隔多少毫秒更新一次位置信息
     * @param distance 是设置两次更新位置的距离
     */
    private fun requestBestLocation(duration: Long, distance: Float) {
        // With enabledOnly set to true only enabled providers qualify; a null or empty result
        // skips all requests, yet enableBestLocation still marks location as enabled.
        var bestProvider = mManager?.getBestProvider(getCriteria(), true)
        var lastKnownLocation: Location? = null
        if (!bestProvider.isNullOrEmpty()) {
            LogcatHelper.d("location", bestProvider)
            try {
                mManager?.requestLocationUpdates(
                    bestProvider,
                    duration,
                    distance,
                    this
                )
                // Satellite status listening depends on whether GPS is enabled, not on which
                // provider was chosen.
                if (isGpsEnable()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        registerGNSSCallback {
                            it.onSatelliteStatusChanged {
                                var satelliteLocation = if (isGpsEnable()) mManager?.getLastKnownLocation(
                                    GPS_PROVIDER
                                )
                                else null

                                if (satelliteLocation == null && isNetworkEnable()) {
                                    satelliteLocation = mManager?.getLastKnownLocation(
                                        NETWORK_PROVIDER
                                    )
                                }

                                if (satelliteLocation != null) {
                                    onLocationChanged(satelliteLocation)
                                }
                            }
                        }
                    } else {
                        mManager?.addGpsStatusListener(mGpsStatusLisener)
                    }
                }
                // The seed fix is read from the GPS provider whatever bestProvider is, so with a
                // network provider it can be null until the first update.
                lastKnownLocation = mManager?.getLastKnownLocation(GPS_PROVIDER)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        lastKnownLocation?.let { onLocationChanged(it) }
    }

    /**
     * 结束位置服务
     */
    private fun removeLocation() {
        // Removes every update registration for this listener at once, covering both GPS and
        // network requests.
        mManager?.removeUpdates(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unregisterGNSSCallback()
        } else {
            mManager?.removeGpsStatusListener(mGpsStatusLisener)
        }
    }

    /**
     * LocationListener
     */
    override fun onLocationChanged(location: Location) {
        // The fix is cached before forwarding, so a handler that reads location sees the new
        // value.
        this.location = location
        mLocationListener.onLocationChanged(location)
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
        LogcatHelper.d("location", "onStatusChanged")
    }

    override fun onProviderEnabled(provider: String) {
        // When GPS or network comes back while enabled, all requests are redone through
        // requestLocation with 1000 ms and 0 m, even after enableBestLocation or other values.
        if (isLocationEnable && (GPS_PROVIDER == provider || NETWORK_PROVIDER == provider)) {
            removeLocation()
            requestLocation(1000L, 0F)
        }
        // The listener is notified whether or not the requests were redone.
        mLocationListener.onProviderEnabled(provider)
    }

    override fun onProviderDisabled(provider: String) {
        // Only forwards the event; requests stay registered and the cached fix is kept.
        mLocationListener.onProviderDisabled(provider)
    }

}
