/*
 * Loads one page of purchase orders and flattens each order into a header row, its item rows and a
 * footer row for one mixed list. It also requests order counts and runs a chosen order action. The
 * action shows the loading dialog while it runs. updateNum writes per-status counts into tab
 * badges. orderList adds its subscription to mDisposables. orderCount and operateOrder return
 * streams that the caller must subscribe to.
 */
package com.bravetec.sbl.ui.report_0537

import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.DialogViewModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView

/**
 * 采购
 */
class QFBuyViewModel : DialogViewModel() {

    /**
     * 订单列表
     */
    fun orderList(
        page: Int,
        state: String,
        keyWord: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<Any>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<QFOrderModel>>(ReportUrl.baseUrl.reportCgd)
            .isMultipart(true)
            .params(getParams("status" to state, "searchValue" to keyWord, "beginDate" to beginDate, "endDate" to endDate, "pageStart" to page * 10, "pageSize" to 10))
            .converter(object : JacksonConvert<BaseResponse<QFOrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // The list is typed Any because header, item and footer objects share it. For
                // example, orders with 3 and 1 items give (1+3+1)+(1+1+1) = 8 entries.
                val list = arrayListOf<Any>()
                // The index is the order's position within this page only. The header, items and
                // footer of one order all carry it, so their rows can be matched to each other.
                it.data.data.forEachIndexed { index, orderData ->
                    list.add(QFOrderHeader().apply {
                        position = index
                        orderSN = orderData.sn
                        status = orderData.status
                        status_hint = orderData.statusDescr
                        hint = "下单时间: "
                        time = orderData.createDate.getTimeString()
                    })
                    // map changes each existing item in place and returns it. It tags the item
                    // with the order's sn, its index and the method, falling back to an empty
                    // string when the method is null.
                    orderData.orderItems.map { item ->
                        item.orderSN = orderData.sn
                        item.position = index
                        item.methodDescr = orderData.methodDescr ?: ""
                        item
                    }.apply { list.addItems(toMutableList()) }
                    list.add(QFOrderFooter().apply {
                        position = index
                        orderSN = orderData.sn
                        status = orderData.status

                        // Nullable order fields fall back to empty strings. quantity and address
                        // are copied as they are.
                        total_num = orderData.quantity
                        amount = orderData.amount ?: ""
                        name = orderData.consignee ?: ""
                        phone = orderData.phone ?: ""
                        address = orderData.address
                        memo = orderData.memo ?: ""
                        adminName = orderData.adminName ?: ""
                        createDate = orderData.createDate.getTimeString()
                        hopeDate = orderData.hopeDate.getTimeString()
                        methodDescr = orderData.methodDescr ?: ""
                        printStatus = orderData.printStatus ?: ""

                        // This reads the footer's own status, which was set from the order just
                        // above. The reject memo is kept only for unpaid or rejected orders.
                        rejectMemo = if (status == "unpaid" || status == "rejected") {
                            orderData.rejectMemo ?: ""
                        } else ""

                        // Rejected orders get three button labels and unpaid orders get two. Any
                        // other status leaves the labels at their defaults.
                        when (orderData.status) {
                            "rejected" -> {
                                hint_btn1 = "修改"
                                hint_btn2 = "取消"
                                hint_btn3 = "提交审核"
                            }
                            "unpaid" -> {
                                hint_btn1 = "修改"
                                hint_btn2 = "取消"
                            }
                        }
                    })
                }
                list
            }
            .subscribeByFinally(this, {
                // Receives the flattened rows for this page. The request sends pageStart as page *
                // 10, so page 2 asks for rows from offset 20, with a page size of 10.
                onSuccess.invoke(it)
            }, onFinally = {
                onFinally.invoke()
            })
    )

    /**
     * 订单数据
     */
    fun orderCount() = RxSingleHelper.requestString(
        url = ReportUrl.baseUrl.reportCut, params = getParams("type" to "0")
    ).compose(applySchedulers()).doOnSubscribe {
    }.doFinally {
    }

    /**
     * 操作订单
     */
    fun operateOrder(url: String, orderSN: String) =
        RxSingleHelper.requestString(
            url = url, params = getParams("sn" to orderSN)
        ).compose(applySchedulers()).doOnSubscribe {
            // The loading dialog appears when a subscriber attaches. doFinally then hides it after
            // success, error or disposal.
            showLoading()
        }.doFinally {
            dismissLoading()
        }

    /**
     * 改变数量状态
     */
    fun updateNum(
        rejected: String,
        unpaid: String,
        unshipped: String,
        shipped: String,
        layout: TabLayout
    ) {
        // Tabs 1 to 4 receive the rejected, unpaid, unshipped and shipped counts, and tab 0 is
        // left alone. A missing tab or custom view skips that badge. requireViewById throws if the
        // custom view has no item_tab_num.
        layout.getTabAt(1)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(rejected)
        layout.getTabAt(2)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(unpaid)
        layout.getTabAt(3)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(unshipped)
        layout.getTabAt(4)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(shipped)
    }

}
