// Stand-in for the AMap search SDK (com.amap.api.services): the old POI search (only its listener is used).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private OnPoiSearchListener listener;

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }
}
