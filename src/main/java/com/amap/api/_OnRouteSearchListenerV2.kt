/*
 * Does the same job as the non-V2 listener, but for the RouteSearchV2 callback interface and its
 * V2 result types. Each of the four modes keeps its own nullable handler slot, set through the
 * overload of the same name. The search's callback forwards the result and error code to that
 * slot, or does nothing if no handler was set.
 */
package com.amap.api

import com.amap.api.services.route.BusRouteResultV2
import com.amap.api.services.route.DriveRouteResultV2
import com.amap.api.services.route.RideRouteResultV2
import com.amap.api.services.route.RouteSearchV2
import com.amap.api.services.route.WalkRouteResultV2

open class _OnRouteSearchListenerV2 : RouteSearchV2.OnRouteSearchListener {


    /**
     * Stays null until set. Setting it again overwrites it, so only the last handler given for bus
     * results is called.
     */
    private var _onBusRouteSearched:((BusRouteResultV2?, Int)->Unit)? = null
    fun onBusRouteSearched(listener:(BusRouteResultV2?, Int)->Unit) {
        _onBusRouteSearched = listener
    }

    private var _onDriveRouteSearched:((DriveRouteResultV2?, Int)->Unit)? = null
    fun onDriveRouteSearched(listener:(DriveRouteResultV2?, Int)->Unit) {
        _onDriveRouteSearched = listener
    }

    private var _onWalkRouteSearched:((WalkRouteResultV2?, Int)->Unit)? = null
    fun onWalkRouteSearched(listener:(WalkRouteResultV2?, Int)->Unit) {
        _onWalkRouteSearched = listener
    }

    private var _onRideRouteSearched:((RideRouteResultV2?, Int)->Unit)? = null
    fun onRideRouteSearched(listener:(RideRouteResultV2?, Int)->Unit) {
        _onRideRouteSearched = listener
    }


    /**
     * The result arrives nullable and is forwarded as is. Handling null and a non-success
     * errorCode is left to the registered lambda.
     */
    override fun onBusRouteSearched(busRouteResult: BusRouteResultV2?, errorCode: Int) {
        _onBusRouteSearched?.invoke(busRouteResult, errorCode)
    }

    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResultV2?, errorCode: Int) {
        _onDriveRouteSearched?.invoke(driveRouteResult, errorCode)
    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResultV2?, errorCode: Int) {
        _onWalkRouteSearched?.invoke(walkRouteResult, errorCode)
    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResultV2?, errorCode: Int) {
        _onRideRouteSearched?.invoke(rideRouteResult, errorCode)
    }
}
