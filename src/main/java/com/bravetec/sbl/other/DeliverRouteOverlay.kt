/*
 * Draws a riding route on an AMap map as one textured polyline. The constructor stores the map,
 * the path, and the start and end points converted to LatLng. addToMap then builds fresh polyline
 * options, joins the given start, the path's own points and the given end, and hands the result to
 * the inherited addPolyLine.
 */
package com.bravetec.sbl.other

import android.content.Context
import com.amap.api.AMapHelper
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RidePath
import com.bravetec.sbl.R
import overlay.RouteOverlay

class DeliverRouteOverlay(context: Context, aMap: AMap, path: RidePath, start:LatLonPoint, end: LatLonPoint) : RouteOverlay(context) {

    private lateinit var mPolylineOptions: PolylineOptions

    private val path: RidePath

    init {
        this.mAMap = aMap
        this.path = path
        this.startPoint = AMapHelper.convertToLatLng(start)
        this.endPoint = AMapHelper.convertToLatLng(end)
    }

    /**
     * 将路线添加到地图上显示。
     */
    fun addToMap() {
        // Must run first, since mPolylineOptions is lateinit and each call replaces the previous
        // options.
        initPolylineOptions()
        try {
            // An empty path polyline makes first() throw, so the catch below skips drawing.
            val firstTP = path.polyline.first()
            val lastTP = path.polyline.last()
            // The start point is prepended only when it differs from the path's first point, so no
            // duplicate vertex is added.
            if (firstTP.latitude != startPoint.latitude || firstTP.longitude != startPoint.longitude) {
                addRidePolyLine(startPoint)
            }


            addRidePolyLines()
            if (lastTP.latitude != endPoint.latitude || lastTP.longitude != endPoint.longitude) {
                addRidePolyLine(endPoint)
            }
            addPolyLine(this.mPolylineOptions)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 给线段添加一个点
     *
     * @param latLng
     */
    private fun addRidePolyLine(latLng: LatLng) {
        this.mPolylineOptions.add(latLng)
    }

    /**
     * 增加路线
     */
    private fun addRidePolyLines() {
        mPolylineOptions.addAll(AMapHelper.convertArrList(path.polyline))
    }

    /**
     * 初始化line
     */
    private fun initPolylineOptions() {
        val polylineOptions = PolylineOptions()
        polylineOptions.color(driveColor)
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.icon_order16))
        polylineOptions.width(routeWidth.toFloat())

        mPolylineOptions = polylineOptions
    }
}
