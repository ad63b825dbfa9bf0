/*
 * Each function creates a fresh listener object, runs the caller's block on it to configure its
 * callbacks, and only then registers it with the map or search service. This order means
 * configuration is complete before any callback can be delivered. The animation variant instead
 * passes the configured callback to a single animateCamera call together with the camera update.
 */
@file:JvmName("AMapListenerExtKt")

package com.amap.api

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearchV2
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.RouteSearchV2

/**
 * POI检索相关
 */
fun PoiSearchV2.setPoiSearchListener(listener: _OnPoiSearchListenerV2.() -> Unit){
    val onSearch = _OnPoiSearchListenerV2()
    // The block runs with the new object as receiver, before it is attached to anything.
    onSearch.listener()
    this.setOnPoiSearchListener(onSearch)
}

fun PoiSearch.setPoiSearchListener(listener: _OnPoiSearchListener.() -> Unit){
    val onSearch = _OnPoiSearchListener()
    onSearch.listener()
    this.setOnPoiSearchListener(onSearch)
}

/**
 * AMap手动交互
 */
fun AMap.setCameraChangeListener(listener: _OnCameraChangeListener.() -> Unit){
    val onChange = _OnCameraChangeListener()
    onChange.listener()
    this.setOnCameraChangeListener(onChange)
}

/**
 * 标记点拖动交互
 */
fun AMap.setMarkerDragListener(listener: _OnMarkerDragListener.() -> Unit){
    val onDrag = _OnMarkerDragListener()
    onDrag.listener()
    this.setOnMarkerDragListener(onDrag)
}

/**
 * 动画移动后的回调
 */
fun AMap.setAnimateCamera(upate: CameraUpdate, listener: _CancelableCallback.() -> Unit){
    val animateCall = _CancelableCallback()
    animateCall.listener()
    // The callback travels with this one animation call rather than being set on the map.
    this.animateCamera(upate, animateCall)
}

/**
 * 地理编码
 */
fun GeocodeSearch.setGeocodeSearchListener(listener: _OnGeocodeSearchListener.() -> Unit){
    val onSearch = _OnGeocodeSearchListener()
    onSearch.listener()
    this.setOnGeocodeSearchListener(onSearch)
}

/**
 * 路径检索
 */
fun RouteSearch.setOnRouteSearchListener(listener: _OnRouteSearchListener.() -> Unit){
    val onSearch = _OnRouteSearchListener()
    onSearch.listener()
    this.setRouteSearchListener(onSearch)
}

/**
 * It shares its name with the RouteSearch version; the receiver type picks which one is called.
 */
fun RouteSearchV2.setOnRouteSearchListener(listener: _OnRouteSearchListenerV2.() -> Unit){
    val onSearch = _OnRouteSearchListenerV2()
    onSearch.listener()
    this.setRouteSearchListener(onSearch)
}
