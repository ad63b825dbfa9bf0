// Stand-in for the AMap SDK (com.amap.api.maps): how the own position is shown.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    /**
     * Ignores the colour, unlike the SDK, which keeps it for the accuracy circle.
     */
    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
