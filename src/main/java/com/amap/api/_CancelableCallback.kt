package com.amap.api

import com.amap.api.maps.AMap

/**
 * an implementation of [AMap.CancelableCallback] that forwards each callback to the listener set by the function of the same name
 */
@Suppress("CanBeParameter")
open class _CancelableCallback : AMap.CancelableCallback {
  /**
   * Each field holds at most one listener; setting it again replaces it, and unset makes the
   * callback a no-op.
   */
  private var _onFinish: (() -> Unit)? = null
  private var _onCancel: (() -> Unit)? = null

  public fun onFinish(listener: () -> Unit) {
    this._onFinish = listener
  }

  public fun onCancel(listener: () -> Unit) {
    this._onCancel = listener
  }

  override fun onFinish() {
    _onFinish?.invoke()
  }

  override fun onCancel() {
    _onCancel?.invoke()
  }
}
