// Stand-in for the AMap search SDK (com.amap.api.services): route planning. With no road data behind it, a riding route is
// the straight line between its two points (its length by the haversine formula), answered asynchronously.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;

public class RouteSearchV2 {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResultV2 result, int rCode);

        void onDriveRouteSearched(DriveRouteResultV2 result, int rCode);

        void onWalkRouteSearched(WalkRouteResultV2 result, int rCode);

        void onRideRouteSearched(RideRouteResultV2 result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }

        public LatLonPoint getTo() { return to; }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;
        private int showFields;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }

        public int getShowFields() { return showFields; }

        public void setShowFields(int showFields) { this.showFields = showFields; }
    }

    private OnRouteSearchListener listener;

    public RouteSearchV2(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
        double lat1 = Math.toRadians(from.getLatitude()), lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // The SDK's riding route follows roads, but this length is the great-circle distance on a
        // sphere of radius 6371008.8 m. For example, two points one degree of latitude apart on
        // one meridian give h = sin²(0.5°) and a length of about 111195 m.
        RidePath path = new RidePath(Arrays.asList(from, to), (float) (2 * 6371008.8 * Math.asin(Math.sqrt(h))));
        RideRouteResultV2 result = new RideRouteResultV2(from, to, Collections.singletonList(path));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
