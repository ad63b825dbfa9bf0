/*
 * Starts turn-by-turn navigation to the row's coordinates in the first map app the device reports
 * through isAvilible. The apps are tried in this order: AMap, Baidu Map, Tencent Map. Each app
 * gets the destination in its own format and a two-wheeler travel mode.
 */
package com.bravetec.sbl.ui.report

import android.view.View
import com.amap.api.toAMapRoute
import com.amap.api.toBaiduDirection
import com.amap.api.toTenCentRoute
import com.bravetec.sbl.R
import com.bravetec.sbl.model.OrderFooter
import com.zenmevel.common.extend.isAvilible
import io.reactivex.rxjava3.functions.Consumer

class DeliverHint4MapClick(
    private val view: View,
    private val bean: OrderFooter,
    private val activity: ReportDeliverActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Both coordinates must be non-empty. If either is empty the tap does nothing, with no
        // toast.
        if (bean.lat.isNotEmpty() && bean.lng.isNotEmpty()) {
            // The first match wins, so with AMap and Baidu Map both present only AMap opens.
            if (activity.isAvilible("com.autonavi.minimap")) {
                activity.toAMapRoute(
                    activity.getString(R.string.app_name),
                    bean.lat, bean.lng,
                    drivingMode = "0",
                    transportationMode = "elebike"
                )
            } else if (activity.isAvilible("com.baidu.BaiduMap")) {
                // Baidu and Tencent take one "lat,lng" string, e.g. lat "31.2" and lng "121.5"
                // become "31.2,121.5". Baidu also gets "gcj02" as the coordinate type.
                activity.toBaiduDirection(
                    "${bean.lat},${bean.lng}",
                    "com.bravetec.sbl",
                    "riding",
                    "gcj02"
                )
            } else if (activity.isAvilible("com.tencent.map")) {
                activity.toTenCentRoute(
                    "bike",
                    "${bean.lat},${bean.lng}"
                )
            } else {
                // Reached only when coordinates exist but none of the three packages passes the
                // check.
                activity.showToast("请安装地图软件！")
            }
        }
    }

}
