// Stand-in for the AMap SDK (com.amap.api.maps): a marker the map keeps (position, texts, icon).
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.List;

public final class Marker {

    private final List<Marker> owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private Animation animation;
    private boolean infoWindowShown;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Without a renderer the animation ends at once: a move lands on its target. */
    public boolean startAnimation() {
        if (animation instanceof TranslateAnimation) position = ((TranslateAnimation) animation).target;
        return animation != null;
    }

    /**
     * Only sets a flag here; the SDK draws the info window above the marker.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        owner.remove(this);
    }
}
