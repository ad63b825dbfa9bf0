package com.amap.api

import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2

/**
 * an implementation of [PoiSearchV2.OnPoiSearchListener] that forwards each callback to the listener set by the function of the same name
 */
@Suppress("CanBeParameter")
open class _OnPoiSearchListenerV2 : PoiSearchV2.OnPoiSearchListener {
  /**
   * Same forwarding as _OnPoiSearchListener, typed for the V2 result classes; one listener each.
   */
  private var _onPoiSearched: ((PoiResultV2?, Int) -> Unit)? = null
  private var _onPoiItemSearched: ((PoiItemV2?, Int) -> Unit)? = null

  public fun onPoiSearched(listener: (PoiResultV2?, Int) -> Unit) {
    this._onPoiSearched = listener
  }

  public fun onPoiItemSearched(listener: (PoiItemV2?, Int) -> Unit) {
    this._onPoiItemSearched = listener
  }

  /**
   * A later setter call replaces the listener; with none set, this callback does nothing.
   */
  override fun onPoiSearched(pageResult: PoiResultV2?, errorCode: Int) {
    _onPoiSearched?.invoke(pageResult, errorCode)
  }

  override fun onPoiItemSearched(poiItem: PoiItemV2?, errorCode: Int) {
    _onPoiItemSearched?.invoke(poiItem, errorCode)
  }
}
