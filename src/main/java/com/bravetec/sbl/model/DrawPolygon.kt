/*
 * Groups a member's ids and name with an optional AMap Marker and Polygon and a mutable DrawLatLng
 * point list.
 */
package com.bravetec.sbl.model

import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon

data class DrawPolygon(
    var memberId: String = "",
    var polygonId: String = "",
    var memberName: String = "",
    var marker: Marker? = null,
    var polygon: Polygon? = null,
    var point: ArrayList<DrawLatLng> = arrayListOf()
)
