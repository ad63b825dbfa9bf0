// Stand-in for the AMap search SDK (com.amap.api.services): the riding paths between two points.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RideRouteResultV2 {

    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<RidePath> paths;

    public RideRouteResultV2(LatLonPoint startPos, LatLonPoint targetPos, List<RidePath> paths) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        this.paths = paths;
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    public List<RidePath> getPaths() {
        return paths;
    }
}
