// Stand-in for the AMap search SDK (com.amap.api.services): the old route search (only its listener is used).
package com.amap.api.services.route;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    private OnRouteSearchListener listener;

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }
}
