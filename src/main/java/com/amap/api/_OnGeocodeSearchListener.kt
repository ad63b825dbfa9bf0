/*
 * Lets a caller handle geocoding search callbacks with Kotlin lambdas: each setter stores one
 * lambda, and the matching override passes its result and code straight to it.
 */
package com.amap.api

import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult

/**
 * an implementation of [GeocodeSearch.OnGeocodeSearchListener] that forwards each callback to the listener set by the function of the same name
 */
@Suppress("CanBeParameter")
open class _OnGeocodeSearchListener : GeocodeSearch.OnGeocodeSearchListener {
  /**
   * Null until the setter runs; a later call to the setter replaces the earlier lambda.
   */
  private var _onRegeocodeSearched: ((RegeocodeResult?, Int) -> Unit)? = null
  private var _onGeocodeSearched: ((GeocodeResult?, Int) -> Unit)? = null

  public fun onRegeocodeSearched(listener: (RegeocodeResult?, Int) -> Unit) {
    this._onRegeocodeSearched = listener
  }

  public fun onGeocodeSearched(listener: (GeocodeResult?, Int) -> Unit) {
    this._onGeocodeSearched = listener
  }

  /**
   * Does nothing if no lambda was set.
   */
  override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, resultID: Int) {
    _onRegeocodeSearched?.invoke(regeocodeResult, resultID)
  }

  override fun onGeocodeSearched(geocodeResult: GeocodeResult?, resultID: Int) {
    _onGeocodeSearched?.invoke(geocodeResult, resultID)
  }
}
