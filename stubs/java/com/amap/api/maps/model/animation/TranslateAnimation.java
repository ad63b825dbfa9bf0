// Stand-in for the AMap SDK (com.amap.api.maps): moves a marker to a target.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {

    public final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }
}
