/*
 * Keeps one continuous-location client per process and stores the latest fix whose errorCode is 0.
 * Failed fixes are only logged. Callers get the helper through getInstance, then call
 * startLocation and stopLocation. destroyLocation releases the client and clears the singleton, so
 * the next getInstance builds a new helper and client. On a destroyed helper, start and stop do
 * nothing, while its last location stays readable.
 */
package com.amap.api

import android.annotation.SuppressLint
import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.zenmevel.common.helper.LogcatHelper

/**
 * 高德连续定位（旧版定位方式），保存最近一次成功的定位
 */
class AMapLocationHelper private constructor(context: Context) {

    companion object {
        /**
         * The client is built from the application context, so the static reference holds no
         * Activity.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: AMapLocationHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AMapLocationHelper =
            instance ?: AMapLocationHelper(context.applicationContext).also { instance = it }
    }

    private var client: AMapLocationClient? = AMapLocationClient(context).apply {
        // The listener is attached at construction, but fixes arrive only after startLocation.
        setLocationListener { location -> onLocation(location) }
    }

    var location: AMapLocation? = null
        private set

    private fun onLocation(location: AMapLocation?) {
        if (location == null) return
        // A failed fix leaves the previous good location in place instead of clearing it.
        if (location.errorCode == 0) {
            this.location = location
        } else {
            LogcatHelper.e("AMapLocationHelper", "location error ${location.errorCode}: ${location.errorInfo}")
        }
    }

    fun startLocation() {
        client?.startLocation()
    }

    fun stopLocation() {
        client?.stopLocation()
    }

    /** 销毁定位客户端，之后 getInstance 会重新创建 */
    fun destroyLocation() {
        client?.onDestroy()
        client = null
        // Clearing the singleton makes the next getInstance construct a fresh helper with a new
        // client.
        synchronized(AMapLocationHelper::class.java) { instance = null }
    }
}
