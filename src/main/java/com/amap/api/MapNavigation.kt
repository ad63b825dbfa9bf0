/*
 * Builds route-planning deep links for AMap, Baidu Maps and Tencent Maps and opens each in its own
 * app. Only sourceApplication and src are URI-encoded. Coordinates, modes and types go into the
 * query as given, so callers pass values that need no escaping.
 */
package com.amap.api

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 打开高德地图规划到 (lat, lng) 的路线；drivingMode 为出行方式 t，transportationMode 为骑行类型 rideType
 */
fun Context.toAMapRoute(
    sourceApplication: String,
    lat: String,
    lng: String,
    drivingMode: String = "0",
    transportationMode: String = ""
) = openUri(
    "amapuri://route/plan/?sourceApplication=${Uri.encode(sourceApplication)}&dlat=$lat&dlon=$lng&dev=0" +
            "&t=$drivingMode&rideType=$transportationMode",
    "com.autonavi.minimap"
)

/**
 * 打开百度地图规划到 destination（"lat,lng"）的路线
 */
fun Context.toBaiduDirection(destination: String, src: String, mode: String, coordType: String) = openUri(
    "baidumap://map/direction?destination=$destination&coord_type=$coordType&mode=$mode&src=${Uri.encode(src)}",
    "com.baidu.BaiduMap"
)

/**
 * 打开腾讯地图规划到 to（"lat,lng"）的路线
 */
fun Context.toTenCentRoute(type: String, to: String) = openUri(
    "qqmap://map/routeplan?type=$type&tocoord=$to&referer=$packageName",
    "com.tencent.map"
)

private fun Context.openUri(uri: String, mapPackage: String) {
    // With setPackage, only that map app may handle the intent, and startActivity throws
    // ActivityNotFoundException if it is not installed. This function does not catch that.
    // NEW_TASK lets a non-Activity context start it.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(mapPackage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
