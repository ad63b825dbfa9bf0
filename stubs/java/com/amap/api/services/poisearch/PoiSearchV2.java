// Stand-in for the AMap search SDK (com.amap.api.services): a place search. With no place data behind it, it answers every
// query, asynchronously and with the success code, with a page that holds no places.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiSearchV2 {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return query; }

        public String getCategory() { return category; }

        public String getCity() { return city; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }

        public boolean isDistanceSort() { return distanceSort; }

        public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }

        public int getRange() { return radiusInMeters; }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK searches its place data for the query's text, category, city and page, limited to
     * the bound when one is set. Here none of these is read. The listener is looked up only when
     * the posted task runs, and it gets the query back with an empty list.
     */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResultV2(query, new ArrayList<>()), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
