// Stand-in for the AMap SDK (com.amap.api.maps): the map view; it draws no tiles and holds an AMap.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.touch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Does nothing in this stub, though the SDK's view sets up its map in this call.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
