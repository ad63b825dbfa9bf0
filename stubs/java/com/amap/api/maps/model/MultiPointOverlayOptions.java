// Stand-in for the AMap SDK (com.amap.api.maps): the icon of a mass-point layer.
package com.amap.api.maps.model;

public class MultiPointOverlayOptions {

    BitmapDescriptor icon;

    public MultiPointOverlayOptions anchor(float u, float v) {
        return this;
    }

    public MultiPointOverlayOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
