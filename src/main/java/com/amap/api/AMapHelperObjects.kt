/*
 * Lets Java code, and Kotlin code without an extension receiver, call the map coordinate and
 * screen-geometry extension functions. Each member only forwards its arguments to the extension of
 * the same name.
 */
package com.amap.api

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/**
 * 对象形式及普通函数形式调用 AMapHelper.kt 的扩展函数
 */
object AMapHelper {

    fun convertToLatLonPoint(latLng: LatLng) = latLng.convertToLatLonPoint()

    fun convertToLatLng(point: LatLonPoint) = point.convertToLatLng()

    fun convertArrList(points: List<LatLonPoint>) = points.convertArrList()
}

/**
 * For Java callers these top-level functions appear as AMapHelperObjectsKt.centerLatlngOf and
 * screenDistanceOf.
 */
@JvmName("centerLatlngOf")
fun centerLatlng(map: AMap, latLng1: LatLng, latLng2: LatLng) = map.centerLatlng(latLng1, latLng2)

@JvmName("screenDistanceOf")
fun screenDistance(map: AMap, latLng1: LatLng, latLng2: LatLng) = map.screenDistance(latLng1, latLng2)
