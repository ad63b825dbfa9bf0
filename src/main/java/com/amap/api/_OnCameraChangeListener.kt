package com.amap.api

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

/**
 * an implementation of [AMap.OnCameraChangeListener] that forwards each callback to the listener set by the function of the same name
 */
open class _OnCameraChangeListener : AMap.OnCameraChangeListener {
  /**
   * Each camera phase keeps one listener; setting it again replaces the earlier one.
   */
  private var _onCameraChange: ((CameraPosition?) -> Unit)? = null
  private var _onCameraChangeFinish: ((CameraPosition?) -> Unit)? = null

  fun onCameraChange(listener: (CameraPosition?) -> Unit) {
    this._onCameraChange = listener
  }

  fun onCameraChangeFinish(listener: (CameraPosition?) -> Unit) {
    this._onCameraChangeFinish = listener
  }

  override fun onCameraChange(position: CameraPosition?) {
    _onCameraChange?.invoke(position)
  }

  override fun onCameraChangeFinish(position: CameraPosition?) {
    _onCameraChangeFinish?.invoke(position)
  }
}
