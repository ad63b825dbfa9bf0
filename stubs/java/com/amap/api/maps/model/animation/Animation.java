// Stand-in for the AMap SDK (com.amap.api.maps): a marker animation (its timing only).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public class Animation {

    private long duration;
    private Interpolator interpolator;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
