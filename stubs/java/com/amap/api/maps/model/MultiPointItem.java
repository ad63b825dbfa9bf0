// Stand-in for the AMap SDK (com.amap.api.maps): one point of a mass-point layer, with the app's object.
package com.amap.api.maps.model;

public class MultiPointItem {

    private final LatLng latLng;
    private Object object;

    public MultiPointItem(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
