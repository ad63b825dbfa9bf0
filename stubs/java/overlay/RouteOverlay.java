// Stand-in for the AMap route-overlay demo code (package overlay): the base of a route drawn on an AMap.
package overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {

    protected final Context mContext;
    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected final List<Polyline> allPolyLines = new ArrayList<>();

    public RouteOverlay(Context context) {
        mContext = context;
    }

    protected void addPolyLine(PolylineOptions options) {
        if (options == null) return;
        allPolyLines.add(mAMap.addPolyline(options));
    }

    protected int getDriveColor() {
        return Color.parseColor("#537edc");
    }

    protected float getRouteWidth() {
        return 18f;
    }
}
