// Stand-in for the AMap search SDK (com.amap.api.services): a page of places found for a query.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiResultV2 {

    private final PoiSearchV2.Query query;
    private final ArrayList<PoiItemV2> pois;

    public PoiResultV2(PoiSearchV2.Query query, ArrayList<PoiItemV2> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearchV2.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }
}
