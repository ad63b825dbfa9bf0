/*
 * Builds the row pieces of the driver depot list as closures that the adapter calls with a target
 * view. The content and order-number builders clear the layout, then inflate one row per product
 * or per order and its products. The button and click builders launch edit, entry or detail
 * screens keyed by the record id. tabSelectedAction maps the tab position to mStatus, which picks
 * the adapter and also decides whether the inbound button is hidden.
 */
package com.bravetec.sbl.ui.report_0434

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ContentReportDriverDepotBinding
import com.bravetec.sbl.model.DepotOutData
import com.bravetec.sbl.ui.report.OutDepotActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotEditActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotViewActivity
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.google.android.material.tabs.TabLayout

// 出入库列表的条目与标签：商品、订单号、修改、入库、详情

/** 出库单的商品 */
fun SPReportDriverDepotActivity.depotContentAction(bean: DepotOutData): (LinearLayout) -> Unit = { layout ->
    layout.removeAllViews()
    bean.productList.forEach { goods ->
        val view = LayoutInflater.from(this).inflate(R.layout.content_report_depot_hint, null)
        // requireViewById throws if the inflated layout lacks the id, instead of returning null.
        ViewCompat.requireViewById<TextView>(view, R.id.conent_title).text = goods.name
        ViewCompat.requireViewById<TextView>(view, R.id.conent_num).text = goods.quantity
        layout.addView(view)
    }
}

/** 出库单的订单号，点击打开订单详情，下列该订单的商品 */
fun SPReportDriverDepotActivity.depotSnAction(bean: DepotOutData): (LinearLayout) -> Unit = { layout ->
    layout.removeAllViews()
    bean.snList.forEach { station ->
        val title = LayoutInflater.from(this).inflate(R.layout.content_report_depot_station_title, null)
        ViewCompat.requireViewById<TextView>(title, R.id.conent_title).apply {
            text = "${station.name}(${station.sn})："
            // Tapping an order title opens that order's detail by its number, and goToOrderDetail
            // picks the screen by service id.
            setOnClickListener { goToOrderDetail("orderSn" to station.sn) }
        }
        layout.addView(title)
        station.itemList.forEach { goods ->
            val view = LayoutInflater.from(this).inflate(R.layout.content_report_depot_hint, null)
            // Only the product rows nested under an order show the spacer, while the plain product
            // list leaves it as the layout defines.
            ViewCompat.requireViewById<View>(view, R.id.conent_space).visibility = View.VISIBLE
            ViewCompat.requireViewById<TextView>(view, R.id.conent_title).text = goods.name
            ViewCompat.requireViewById<TextView>(view, R.id.conent_num).text = goods.quantity
            layout.addView(view)
        }
    }
}

/** 修改出库单 */
fun SPReportDriverDepotActivity.depotEditAction(bean: DepotOutData) =
    startActivity(Intent(this, OutDepotActivity::class.java).putExtra("id", bean.id))

/** 入库单的订单号与送达状态，点击打开订单详情 */
fun SPReportDriverDepotActivity.depotInSnAction(bean: DepotOutData): (LinearLayout) -> Unit = { layout ->
    layout.removeAllViews()
    bean.snList.forEach { station ->
        ContentReportDriverDepotBinding.inflate(LayoutInflater.from(this), layout, true).run {
            // The binding is inflated straight into layout with attach set to true, so no addView
            // is needed here.
            conentTitle.text = "${station.sn}(${station.name})"
            conentStatus.text = station.status
            conentTitle.setOnClickListener { goToOrderDetail("orderSn" to station.sn) }
        }
    }
}

/** 待入库：录入空桶入库 */
fun SPReportDriverDepotActivity.depotInBtnAction(bean: DepotOutData): (TextView) -> Unit = {
    it.text = "入库"
    if (mStatus != "debit") it.isVisible = false
    it.setOnClickListener {
        // Passes the record id as groupId, the same key the detail action uses.
        startActivity(Intent(this, ReportDepotEditActivity::class.java).putExtra("groupId", bean.id))
    }
}

/** 入库详情 */
fun SPReportDriverDepotActivity.depotInClickAction(bean: DepotOutData): (View) -> Unit = {
    startActivity(Intent(this, ReportDepotViewActivity::class.java).putExtra("groupId", bean.id))
}

/** 待出库、待入库、已入库 */
fun SPReportDriverDepotActivity.tabSelectedAction(): (TabLayout.Tab?) -> Unit = { tab ->
    mStatus = when (tab?.position) {
        // Position 0 is unconfirmed and 1 is debit, while any other position or a null tab falls
        // to credit. Only unconfirmed uses the outbound adapter.
        0 -> "unconfirmed"
        1 -> "debit"
        else -> "credit"
    }
    if (mStatus == "unconfirmed") initOutAdapter() else initInAdapter()
    getViewModel().cancelRequest()
    getViewModel().delay { updateList() }
}
