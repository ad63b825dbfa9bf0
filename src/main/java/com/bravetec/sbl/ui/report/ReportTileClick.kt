/*
 * Maps a menu tile title to the screen it opens. contentClickListener picks an activity class for
 * the title and starts it. managerClick passes a ManagerContent's title through it, using the
 * fragment's context.
 */
package com.bravetec.sbl.ui.report

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.ui.manual.ManualActivity
import com.bravetec.sbl.ui.report.driver.DriverStationActivity
import com.bravetec.sbl.ui.report.other.ReportService
import com.bravetec.sbl.ui.report.other.goToBuy
import com.bravetec.sbl.ui.report_0434.SPReportDeliverActivity
import com.bravetec.sbl.ui.report_0434.SPReportDriverDepotActivity

// 报货系统菜单：按标题打开对应页面

fun Context.contentClickListener(title: String) {
    // When the current service id is listed in ReportService.URL_SIPING, the 运单 and 出入库 tiles open
    // their SP screens instead of the default ones.
    val siping = ReportService.URL_SIPING.contains(getServiceId())
    // The 采购单 tile returns through goToBuy() and starts nothing here. An unknown title yields
    // null, so no screen opens.
    when (title) {
        "商品" -> ReportGoodsActivity::class.java
        "采购单" -> return goToBuy()
        "报单" -> ManualActivity::class.java
        "订单" -> ReportOrderActivity::class.java
        "运单" -> if (siping) SPReportDeliverActivity::class.java else ReportDeliverActivity::class.java
        "水站" -> ReportWaterShopActivity::class.java
        "出入库" -> if (siping) SPReportDriverDepotActivity::class.java else ReportDriverDepotActivity::class.java
        "卡券" -> ReportCouponActivity::class.java
        "活动区" -> ReportPromoteActivity::class.java
        "商品统计" -> ReportTotalActivity::class.java
        "水站统计" -> DriverStationActivity::class.java
        "库存统计" -> ReportStatisticStockActivity::class.java
        "代金券统计" -> ReportStatisticCouponActivity::class.java
        else -> null
    }?.let { startActivity(Intent(this, it)) }
}

/**
 * requireContext throws if the fragment is not attached, so call this only while it is.
 */
fun ManagerContent.managerClick(fragment: Fragment) = fragment.requireContext().contentClickListener(title)
