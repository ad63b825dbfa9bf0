/*
 * Binds the driver's depot lists. Three tabs map to a status held in activity.mStatus, which picks
 * the out or in adapter and decides whether the in-row button shows. Out rows list the goods and,
 * for each order, the order title with its goods. In rows list each order's status, and order
 * titles open the order detail. Buttons and rows open edit or view screens keyed by the row's id.
 */
package com.bravetec.sbl.ui.report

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
import com.bravetec.sbl.ui.report.depot.ReportDepotEditActivity
import com.bravetec.sbl.ui.report.depot.ReportDepotViewActivity
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.google.android.material.tabs.TabLayout

// 出入库列表的条目与标签：商品、订单号、修改、入库、详情

/** 出库单的商品 */
internal class OutContentAction(private val bean: DepotOutData,
                                private val activity: ReportDriverDepotActivity) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        // The layout is cleared on each bind; otherwise rebinding would append another copy of the
        // goods.
        layout.removeAllViews()
        bean.productList.forEach { goods ->
            val view = LayoutInflater.from(activity).inflate(R.layout.content_report_depot_hint, null)
            // Inflated with a null parent, so the item root's layout attributes are not applied.
            ViewCompat.requireViewById<TextView>(view, R.id.conent_title).text = goods.name
            ViewCompat.requireViewById<TextView>(view, R.id.conent_num).text = goods.quantity
            layout.addView(view)
        }
    }
}

/** 出库单的订单号，点击打开订单详情，下列该订单的商品 */
internal class OutSnAction(private val bean: DepotOutData,
                           private val activity: ReportDriverDepotActivity) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        layout.removeAllViews()
        bean.snList.forEach { station ->
            val title = LayoutInflater.from(activity).inflate(R.layout.content_report_depot_station_title, null)
            ViewCompat.requireViewById<TextView>(title, R.id.conent_title).apply {
                // For example, name A and sn 123 give "A(123)：".
                text = "${station.name}(${station.sn})："
                setOnClickListener { activity.goToOrderDetail("orderSn" to station.sn) }
            }
            layout.addView(title)
            station.itemList.forEach { goods ->
                val view = LayoutInflater.from(activity).inflate(R.layout.content_report_depot_hint, null)
                // Shows the spacer for goods listed under an order title.
                ViewCompat.requireViewById<View>(view, R.id.conent_space).visibility = View.VISIBLE
                ViewCompat.requireViewById<TextView>(view, R.id.conent_title).text = goods.name
                ViewCompat.requireViewById<TextView>(view, R.id.conent_num).text = goods.quantity
                layout.addView(view)
            }
        }
    }
}

/** 修改出库单 */
internal class OutButtonAction(private val activity: ReportDriverDepotActivity,
                               private val bean: DepotOutData) : (View) -> Unit {
    override fun invoke(it: View) {
        // Passes bean.id as the id extra that OutDepotActivity shows.
        activity.startActivity(Intent(activity, OutDepotActivity::class.java).putExtra("id", bean.id))
    }
}

/** 入库单的订单号与送达状态，点击打开订单详情 */
internal class InSnAction(private val bean: DepotOutData,
                          private val activity: ReportDriverDepotActivity) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        layout.removeAllViews()
        bean.snList.forEach { station ->
            ContentReportDriverDepotBinding.inflate(LayoutInflater.from(activity), layout, true).run {
                // Puts sn first, the reverse of the out rows' title.
                conentTitle.text = "${station.sn}(${station.name})"
                conentStatus.text = station.status
                conentTitle.setOnClickListener { activity.goToOrderDetail("orderSn" to station.sn) }
            }
        }
    }
}

/** 待入库：录入空桶入库 */
internal class InButtonAction(private val bean: DepotOutData,
                              private val activity: ReportDriverDepotActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.text = "入库"
        // Hidden unless the tab is debit (待入库).
        if (activity.mStatus != "debit") it.isVisible = false
        it.setOnClickListener {
            // bean.id goes out as groupId, as in InItemAction.
            activity.startActivity(Intent(activity, ReportDepotEditActivity::class.java).putExtra("groupId", bean.id))
        }
    }
}

/** 入库详情 */
internal class InItemAction(private val activity: ReportDriverDepotActivity,
                            private val bean: DepotOutData) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.startActivity(Intent(activity, ReportDepotViewActivity::class.java).putExtra("groupId", bean.id))
    }
}

/** 待出库、待入库、已入库 */
internal class TabSelectedAction(private val activity: ReportDriverDepotActivity) : (TabLayout.Tab?) -> Unit {
    override fun invoke(tab: TabLayout.Tab?) {
        // Tab 0 is unconfirmed, tab 1 is debit, and any other position, or a null tab, is credit.
        activity.mStatus = when (tab?.position) {
            0 -> "unconfirmed"
            1 -> "debit"
            else -> "credit"
        }
        // Only unconfirmed uses the out adapter; debit and credit share the in adapter.
        if (activity.mStatus == "unconfirmed") activity.initOutAdapter() else activity.initInAdapter()
        // The adapter and mStatus are set before the pending request is cancelled and the delayed
        // reload is queued.
        activity.getViewModel().cancelRequest()
        activity.getViewModel().delay { activity.updateList() }
    }
}
