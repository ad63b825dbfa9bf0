/*
 * Converts between the map SDK's LatLng and the search SDK's LatLonPoint, and provides geometry
 * helpers. Midpoints and distances are measured in screen pixels through the map's current
 * projection, while the bounding-box center and polygon centroid are computed in plain degrees. A
 * screen-space segment intersection test is also included. Each screen-based helper re-projects
 * its inputs, so its result is only valid for the camera state at call time.
 */
@file:JvmName("AMapHelperKt")

package com.amap.api

import android.graphics.Point
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 中心点获取
 * 核心理念为point映射到像素坐标系中，使用位运算快速得到中点下的坐标
 */
fun AMap.centerLatlng(latLng1: LatLng, latLng2: LatLng): LatLng {
    // Both points are projected with the current camera, so the midpoint is taken in pixels and
    // converted back; this can differ from averaging the raw degrees.
    val point1 = projection.toScreenLocation(latLng1)
    val point2 = projection.toScreenLocation(latLng2)
    val point = Point(point1.x.toAverage(point2.x), point1.y.toAverage(point2.y))
    return projection.fromScreenLocation(point)
}

/**
 * Floor average without overflow: shared bits plus half the differing bits, e.g. 5 and 8 give 0 +
 * (13 shr 1) = 6; arithmetic shr keeps negative averages rounding down.
 */
infix fun Int.toAverage(value: Int): Int = (this and value) + ((this xor value) shr 1)


fun AMap.screenDistance(latLng1: LatLng, latLng2: LatLng): Double {
    val point1 = projection.toScreenLocation(latLng1)
    val point2 = projection.toScreenLocation(latLng2)
    // Euclidean distance in pixels, so the same two coordinates give a different value at each
    // zoom level.
    return sqrt((point1.x - point2.x).toDouble().pow(2) + (point1.y - point2.y).toDouble().pow(2))
}

/**
 * 获取以坐标点形成外接矩形的中心点
 */
fun List<LatLng>.centerPoint(): LatLng = LatLng((minBy { it.latitude }.latitude + maxBy { it.latitude }.latitude) / 2, (minBy { it.longitude }.longitude + maxBy { it.longitude }.longitude) / 2)


/**
 * 获取重心位置（无向多边形）
 */
fun List<LatLng>.centerOfGravityPoint(): LatLng {
    var area = 0.0
    //多边形面积
    var x = 0.0
    var y = 0.0
    var j = size
    // Shoelace sum over every edge with latitude as x; i % size wraps the final edge back to the
    // first vertex.
    for (i in 1..j) {
        val tempX = this[i % size].latitude
        val tempY = this[i % size].longitude
        val beforeX = this[i - 1].latitude
        val beforeY = this[i - 1].longitude
        val Z = tempX * beforeY - tempY * beforeX
        val Z2 = (Z / 2.0)
        area += Z2
        x += (tempX + beforeX) * Z2 / 3.0
        y += Z2 * (tempY + beforeY) / 3.0
    }
    // Dividing by the signed area cancels the winding direction; zero area, as from an empty or
    // collinear list, gives NaN.
    x = x / area
    y = y / area
    return LatLng(x, y)
}

/**
 * 转换类型
 */
fun LatLng.convertToLatLonPoint(): LatLonPoint {
    return LatLonPoint(latitude, longitude)
}

fun LatLonPoint.convertToLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

fun List<LatLonPoint>.convertArrList(): List<LatLng> = map { it.convertToLatLng() }

/**
 * 屏幕相交(线段相交)
 *  当两条共线线条的端点重叠时，我们认为它们是相交的
 */
fun intersection(point1: Point, point2: Point, point3: Point, point4: Point): Boolean {
    val x1 = point1.x.toDouble()
    val y1 = point1.y.toDouble()
    val x2 = point2.x.toDouble()
    val y2 = point2.y.toDouble()
    val x3 = point3.x.toDouble()
    val y3 = point3.y.toDouble()
    val x4 = point4.x.toDouble()
    val y4 = point4.y.toDouble()
    // 快速排斥实验,2条线段组成的对角线(水平和垂直)是否不相交,不相交则失败
    if (x1.coerceAtLeast(x2) < x3.coerceAtMost(x4) ||
            y1.coerceAtLeast(y2) < y3.coerceAtMost(y4) ||
            x3.coerceAtLeast(x4) < x1.coerceAtMost(x2) ||
            y3.coerceAtLeast(y4) < y1.coerceAtMost(y2))
    {
        return false
    }

    // 跨立实验,两线段a,b是否互相跨立到对方所在线上,不跨立则不相交
    if (((x1 - x3) * (y4 - y3) - (y1 - y3) * (x4 - x3))
            * ((x2 - x3) * (y4 - y3) - (y2 - y3) * (x4 - x3)) > 0 ||
            ((x3 - x1) * (y2 - y1) - (y3 - y1) * (x2 - x1))
            * ((x4 - x1) * (y2 - y1) - (y4 - y1) * (x2 - x1)) > 0)
    {
        // Products of exactly zero do not reject, so touching endpoints or collinear overlap count
        // as intersecting.
        return false
    }
    return true
}
