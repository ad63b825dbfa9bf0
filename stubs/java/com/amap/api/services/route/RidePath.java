// Stand-in for the AMap search SDK (com.amap.api.services): a riding path: its points and length in metres.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RidePath {

    private final List<LatLonPoint> polyline;
    private final float distance;

    public RidePath(List<LatLonPoint> polyline, float distance) {
        this.polyline = polyline;
        this.distance = distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }
}
