/*
 * Loads paged order lists from the report endpoint and flattens each order into a header row, its
 * item rows and a footer row, so one adapter can render a mixed list. The orderList request is
 * added to mDisposables, and its result reaches the caller only through the onSuccess and
 * onFinally callbacks. The order count and ship-order calls return their Rx chains, so they run
 * only when the caller subscribes. updateFinanceNum writes the per-status counts into tab badges,
 * independent of the requests.
 */
package com.bravetec.sbl.ui.report_023

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report_0537.QFOrderFooter
import com.bravetec.sbl.ui.report_0537.QFOrderHeader
import com.bravetec.sbl.ui.report_0537.QFOrderModel
import com.bravetec.sbl.viewmodel.DialogViewModel
import com.zenmevel.common.helper.TimeHelperExtend
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView

/**
 * getParams, mDisposables, showLoading and dismissLoading used below all come from the
 * DialogViewModel base.
 */
class CQReportOrderViewModel : DialogViewModel() {

    //订单列表
    fun orderList(
        page: Int, state: String, keyWord: String, beginDate: String, endDate: String,
        onSuccess: (ArrayList<Any>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<QFOrderModel>>(ReportUrl.baseUrl.rptOrder)
            .isMultipart(true)
            .params(
                getParams(
                    "status" to state,
                    "searchValue" to keyWord,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 10),
                    "pageSize" to 10
                )
            )
            .converter(object : JacksonConvert<BaseResponse<QFOrderModel>>() {})
            .adapt(FlowableBody<BaseResponse<QFOrderModel>>())
            .compose(applyFlowableSchedulers())
            .map {
                // Each order contributes one header, its items, then one footer, so orders with 3
                // and 1 items give 5 + 3 = 8 rows.
                val datas = ArrayList<Any>()
                // index is the order's position within this page only; paging happens in the
                // request, where page 2 sends pageStart 20 with pageSize 10.
                it.data.data.forEachIndexed { index, data ->
                    val header = QFOrderHeader().apply {
                        position = index
                        orderSN = data.sn
                        status = data.status
                        status_hint = data.statusDescr
                        hint = "下单时间: "
                        time = TimeHelperExtend.getTimeString(data.createDate)
                    }
                    datas.add(header)
                    // apply changes the order's own item objects in place, copying order-level
                    // fields onto each so an item row can be handled without finding its header.
                    val items = data.orderItems.apply {
                        forEach { item ->
                            item.orderSN = data.sn
                            item.status = data.status
                            item.position = index
                            item.methodDescr = data.methodDescr.orEmpty()
                        }
                    }
                    // Items go between header and footer, so consumers can rely on that order
                    // within each order's block.
                    datas.addItems(items)
                    val footer = QFOrderFooter().apply {
                        position = index
                        orderSN = data.sn
                        sn = data.sn
                        // Nullable server fields are turned into empty strings here, so the
                        // footer's string fields receive a value rather than null.
                        shippingSn = data.shippingSn.orEmpty()
                        status = data.status
                        total_num = data.quantity
                        amount = data.amount.orEmpty()
                        name = data.consignee.orEmpty()
                        phone = data.phone.orEmpty()
                        address = data.address
                        memo = data.memo.orEmpty()
                        adminName = data.adminName.orEmpty()
                        createDate = TimeHelperExtend.getTimeString(data.createDate)
                        hopeDate = TimeHelperExtend.getTimeString(data.hopeDate)
                        methodDescr = data.methodDescr.orEmpty()
                        printStatus = data.printStatus.orEmpty()
                        // status here is the footer's own field assigned a few lines above, so
                        // this must stay after that assignment; the reject memo is kept only for
                        // unpaid or rejected orders.
                        rejectMemo = if (status == "unpaid" || status == "rejected") {
                            data.rejectMemo.orEmpty()
                        } else ""
                    }
                    // Button captions depend on status; any other status, such as rejected, gets
                    // no captions set here, and unshipped or shipped get only the first.
                    when (footer.status) {
                        "unpaid" -> {
                            footer.hint_btn1 = "确认"
                            footer.hint_btn2 = "取消"
                        }
                        "unshipped" -> {
                            footer.hint_btn1 = "派单"
                        }
                        "shipped" -> {
                            footer.hint_btn1 = "转派"
                        }
                        "revoked" -> {
                            footer.hint_btn1 = "转派"
                            footer.hint_btn2 = "取消"
                        }
                    }
                    datas.add(footer)
                }
                // The returned list is what reaches onSuccess after the subscription completes.
                datas
            }
            .subscribeByFinally(
                this,
                onSuccess = { onSuccess(it) },
                onFinally = { onFinally() }
            )
    )

    //订单总笔数接口
    fun orderCount() =
        RxSingleHelper.requestString(
            url = ReportUrl.baseUrl.reportCut,
            params = getParams(
                "type" to "1",
            )
        )
            .compose(applySchedulers())
            .doOnSubscribe { }
            .doFinally { }


    //状态数量刷新
    fun updateFinanceNum(
        unpaid: String,
        unshipped: String,
        revoked: String,
        shipped: String,
        layout: TabLayout
    ) {
        // Tabs 1 to 4 map to unpaid, unshipped, revoked and shipped, and tab 0 is never touched. A
        // missing tab or custom view skips that badge, while a custom view without item_tab_num
        // makes requireViewById throw.
        layout.getTabAt(1)?.customView
            ?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount("$unpaid")
        layout.getTabAt(2)?.customView
            ?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount("$unshipped")
        layout.getTabAt(3)?.customView
            ?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount("$revoked")
        // Reordering the tabs in the layout requires changing these indexes together, or counts
        // land on the wrong status.
        layout.getTabAt(4)?.customView
            ?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount("$shipped")
    }

    //派单
    fun shipOrder(
        orderSN: String,
        shopId: String
    ) = RxSingleHelper.requestString(
        url = ReportUrl.baseUrl.rptShip,
        params = getParams("sn" to orderSN, "shopId" to shopId, "shippingMethod" to "warehouse")
    )
        .compose(applySchedulers())
        .doOnSubscribe { showLoading() }
        .doFinally { dismissLoading() }

}
