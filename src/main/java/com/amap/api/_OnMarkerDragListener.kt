/*
 * Lets a caller handle marker drag events with Kotlin lambdas: the three setters each store one
 * lambda, and the override of the same name hands the marker to it.
 */
package com.amap.api

import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker

/**
 * an implementation of [AMap.OnMarkerDragListener] that forwards each callback to the listener set by the function of the same name
 */
@Suppress("CanBeParameter")
open class _OnMarkerDragListener : AMap.OnMarkerDragListener {
  /**
   * Each stays null until its setter runs; calling a setter again replaces the stored lambda.
   */
  private var _onMarkerDrag: ((Marker?) -> Unit)? = null
  private var _onMarkerDragEnd: ((Marker?) -> Unit)? = null
  private var _onMarkerDragStart: ((Marker?) -> Unit)? = null

  fun onMarkerDragStart(listener: (Marker?) -> Unit) {
    this._onMarkerDragStart = listener
  }

  fun onMarkerDrag(listener: (Marker?) -> Unit) {
    this._onMarkerDrag = listener
  }

  fun onMarkerDragEnd(listener: (Marker?) -> Unit) {
    this._onMarkerDragEnd = listener
  }

  /**
   * Ignored when unset.
   */
  override fun onMarkerDragStart(marker: Marker?) {
    _onMarkerDragStart?.invoke(marker)
  }

  override fun onMarkerDrag(marker: Marker?) {
    _onMarkerDrag?.invoke(marker)
  }

  override fun onMarkerDragEnd(marker: Marker?) {
    _onMarkerDragEnd?.invoke(marker)
  }
}
