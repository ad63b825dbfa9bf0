package com.amap.api

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

/**
 * an implementation of [PoiSearch.OnPoiSearchListener] that forwards each callback to the listener set by the function of the same name
 */
@Suppress("CanBeParameter")
open class _OnPoiSearchListener : PoiSearch.OnPoiSearchListener {
  /**
   * One listener per callback; a later setter call replaces the earlier listener.
   */
  private var _onPoiSearched: ((PoiResult?, Int) -> Unit)? = null
  private var _onPoiItemSearched: ((PoiItem?, Int) -> Unit)? = null

  public fun onPoiSearched(listener: (PoiResult?, Int) -> Unit) {
    this._onPoiSearched = listener
  }

  public fun onPoiItemSearched(listener: (PoiItem?, Int) -> Unit) {
    this._onPoiItemSearched = listener
  }

  /**
   * Passes the possibly null page result and error code through unchanged; no-op without a
   * listener.
   */
  override fun onPoiSearched(pageResult: PoiResult?, errorCode: Int) {
    _onPoiSearched?.invoke(pageResult, errorCode)
  }

  override fun onPoiItemSearched(poiItem: PoiItem?, errorCode: Int) {
    _onPoiItemSearched?.invoke(poiItem, errorCode)
  }
}
