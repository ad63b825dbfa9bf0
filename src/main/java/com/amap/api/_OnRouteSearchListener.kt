/*
 * Turns the AMap route search callbacks into Kotlin lambdas. The caller gives a handler for each
 * route mode (bus, drive, walk, ride) through the setter of the same name, then hands the object
 * to the search. Each result callback passes the result and error code to the stored handler for
 * its mode, and a mode with no handler drops its result.
 */
package com.amap.api

import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult

open class _OnRouteSearchListener : RouteSearch.OnRouteSearchListener {


    /**
     * Null until onBusRouteSearched(listener) runs. A later call replaces the handler rather than
     * adding a second one. The other three slots follow the same rule.
     */
    private var _onBusRouteSearched:((BusRouteResult?, Int)->Unit)? = null
    fun onBusRouteSearched(listener:(BusRouteResult?, Int)->Unit) {
        _onBusRouteSearched = listener
    }

    private var _onDriveRouteSearched:((DriveRouteResult?, Int)->Unit)? = null
    fun onDriveRouteSearched(listener:(DriveRouteResult?, Int)->Unit) {
        _onDriveRouteSearched = listener
    }

    private var _onWalkRouteSearched:((WalkRouteResult?, Int)->Unit)? = null
    fun onWalkRouteSearched(listener:(WalkRouteResult?, Int)->Unit) {
        _onWalkRouteSearched = listener
    }

    private var _onRideRouteSearched:((RideRouteResult?, Int)->Unit)? = null
    fun onRideRouteSearched(listener:(RideRouteResult?, Int)->Unit) {
        _onRideRouteSearched = listener
    }


    /**
     * Kotlin picks this overload over the setter by its parameter types. The result may be null
     * and is passed on unchanged, so the handler has to look at errorCode itself.
     */
    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, errorCode: Int) {
        _onBusRouteSearched?.invoke(busRouteResult, errorCode)
    }

    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {
        _onDriveRouteSearched?.invoke(driveRouteResult, errorCode)
    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {
        _onWalkRouteSearched?.invoke(walkRouteResult, errorCode)
    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
        _onRideRouteSearched?.invoke(rideRouteResult, errorCode)
    }
}
