/*
 * Adapts `GnssStatus.Callback` into lambda setters. Each of the four overridden events is logged
 * and then forwarded to an optional lambda stored by the setter of the same name. If no lambda is
 * set, only the log happens, and calling a setter again replaces the previous lambda. Satellite
 * status updates also log the constellation, azimuth, elevation and SVID of each reported
 * satellite before forwarding. The class is `open`, so subclasses can override events while the
 * setters keep working.
 */
package com.zenmevel.common.manager

import android.location.GnssStatus

import com.zenmevel.common.helper.LogcatHelper

/**
 * 返回地理位置信息的监交接类
 */
open class _GnssCallback : GnssStatus.Callback() {

    private val tag = "GNSSCallback"

    private var _onFirstFix: ((Int) -> Unit)? = null
    /**
     * This shares its name with the framework override below, and Kotlin tells them apart by
     * parameter type: a function here, an `Int` there.
     */
    fun onFirstFix(listener: (Int) -> Unit) {
        _onFirstFix = listener
    }

    private var _onSatelliteStatusChanged: ((GnssStatus) -> Unit)? = null
    fun onSatelliteStatusChanged(listener: (GnssStatus) -> Unit) {
        _onSatelliteStatusChanged = listener
    }

    private var _onStarted: (() -> Unit)? = null
    fun onStarted(listener: () -> Unit) {
        _onStarted = listener
    }

    private var _onStopped: (() -> Unit)? = null
    fun onStopped(listener: () -> Unit) {
        _onStopped = listener
    }

    /**
     * 第一次锁定卫星的回调
     */
    override fun onFirstFix(ttffMillis: Int) {
        LogcatHelper.i(tag, "onFirstFix")
        // `ttffMillis` is the time to first fix in milliseconds, passed through unchanged.
        _onFirstFix?.let { it(ttffMillis) }
    }

    /**
     * 卫星状态变化的回调
     */
    override fun onSatelliteStatusChanged(status: GnssStatus) {
        //当前卫星的总数
        val count = status.satelliteCount
        LogcatHelper.d(tag, ">>>>当前卫星总数：$count")
        // Indices run from 0 to `count - 1`. With zero satellites, the loop is skipped and the
        // status is still forwarded.
        for (i in 0 until count) {
            //判断卫星类型
            val type: Int = status.getConstellationType(i)
            // The `when` has no else branch, so a constellation type not listed is silently not
            // logged.
            when (type) {
                GnssStatus.CONSTELLATION_BEIDOU ->  //北斗卫星
                    LogcatHelper.d(tag, "===>北斗卫星")
                GnssStatus.CONSTELLATION_GLONASS ->  //格洛纳斯卫星
                    LogcatHelper.d(tag, "===>格洛纳斯卫星")
                GnssStatus.CONSTELLATION_SBAS ->  //SBAS卫星
                    LogcatHelper.d(tag, "===>SBAS卫星")
                GnssStatus.CONSTELLATION_IRNSS ->  //IRNSS卫星
                    LogcatHelper.d(tag, "===>IRNSS卫星")
                GnssStatus.CONSTELLATION_QZSS ->  //QZSS卫星
                    LogcatHelper.d(tag, "===>QZSS卫星")
                GnssStatus.CONSTELLATION_GALILEO ->  //伽利略卫星
                    LogcatHelper.d(tag, "===>伽利略卫星")
                GnssStatus.CONSTELLATION_GPS ->  //GPS卫星
                    LogcatHelper.d(tag, "===>GPS卫星")
                GnssStatus.CONSTELLATION_UNKNOWN ->  //未知卫星
                    LogcatHelper.d(tag, "===>未知卫星")
            }
            //卫星方位角
            val azimuth = status.getAzimuthDegrees(i)
            LogcatHelper.d(tag, "===>卫星角度：$azimuth 度")

            //卫星高程(0~90度)
            val elevati = status.getElevationDegrees(i)
            LogcatHelper.d(tag, "===>卫星高程：$elevati")

            //卫星标识号
            val svid = status.getSvid(i)
            LogcatHelper.d(tag, "===>卫星标识号：$svid")
        }
        // Forwarding happens only after every satellite has been logged, and the listener receives
        // the same status object.
        _onSatelliteStatusChanged?.let { it(status) }
    }

    /**
     * gps开始收集信息的回调
     */
    override fun onStarted() {
        LogcatHelper.i(tag, "onStarted")
        // Unlike the satellite status event, start and stop carry no data and only log before
        // forwarding.
        _onStarted?.let { it() }
    }

    /**
     * gps停止收集信息的回调
     */
    override fun onStopped() {
        LogcatHelper.i(tag, "onStopped")
        _onStopped?.let { it() }
    }
}
