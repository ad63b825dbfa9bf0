// Stand-in for the AMap SDK (com.amap.api.maps): an icon for the map (a resource or a bitmap).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
