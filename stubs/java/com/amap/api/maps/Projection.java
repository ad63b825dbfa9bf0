// Stand-in for the AMap SDK (com.amap.api.maps): Web Mercator between the camera's view and the globe.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {

    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double scale() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private PointF world(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return new PointF((float) ((latLng.longitude + 180) / 360 * scale()),
                (float) ((0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale()));
    }

    /**
     * Ignores the camera's tilt and bearing, unlike the SDK, whose projection follows a rotated or
     * tilted map.
     */
    public Point toScreenLocation(LatLng latLng) {
        PointF point = world(latLng), centre = world(camera.target);
        return new Point(Math.round(point.x - centre.x + width / 2f), Math.round(point.y - centre.y + height / 2f));
    }

    public LatLng fromScreenLocation(Point point) {
        PointF centre = world(camera.target);
        double x = point.x - width / 2.0 + centre.x, y = point.y - height / 2.0 + centre.y;
        double lng = x / scale() * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / scale()))));
        return new LatLng(lat, lng);
    }
}
