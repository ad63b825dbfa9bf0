/*
 * Loads paged purchase orders from a report endpoint and turns each order into a header row, its
 * item rows and a footer row, all in one mixed list. The footer's action buttons are chosen from
 * the order status and print status. Other calls fetch order counts by type, post a cancel or
 * receipt action for one order number with a loading dialog around it, and write counts into
 * badges on tabs 1 to 3. The order-list subscription is kept in mDisposables.
 */
package com.bravetec.sbl.ui.report_0434

import androidx.core.view.ViewCompat

import com.google.android.material.tabs.TabLayout
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderModel
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.DialogViewModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView

class SPBuyViewModel : DialogViewModel() {

    /** 获取商品采购单 **/
    fun orderList(
        page: Int,
        state: String,
        keyWord: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<Any>) -> Unit = {},
        onFinally: () -> Unit = {},
    ) = mDisposables.add(
        OkGo.post<BaseResponse<OrderModel>>(ReportUrl.baseUrl.reportCgd)
            .isMultipart(true)
            .params(
                getParams(
                    "status" to state,
                    "searchValue" to keyWord,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 10,
                    "pageSize" to 10,
                )
            )
            .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { response ->
                val list = arrayListOf<Any>()
                // The request asks for pageStart = page * 10 with pageSize 10, so page 2 asks for
                // rows from 20 onward. Every row of an order gets that order's index i and sn. The
                // index starts again at 0 on each page, so position is only unique within one
                // response.
                response.data.data.forEachIndexed { i, data ->
                    val header = OrderHeader().apply {
                        position = i
                        orderSN = data.sn
                        status_hint = data.statusDescr
                        hint = "下单时间: "
                        time = data.createDate.getTimeString()
                    }
                    list.add(header)

                    // Items are changed in place before they are added. A null delivery method
                    // becomes an empty string.
                    data.orderItems.apply {
                        forEach { item ->
                            item.orderSN = data.sn
                            item.position = i
                            item.methodDescr = data.methodDescr ?: ""
                        }
                        list.addItems(this)
                    }

                    // The footer takes the remaining order fields. Nullable strings become empty
                    // strings, so the status checks below always compare non-null values.
                    val footer = OrderFooter().apply {
                        id = data.shippingId ?: ""
                        orderId = data.id
                        position = i
                        orderSN = data.sn
                        shippingSn = data.shippingSn ?: ""
                        status = data.status ?: ""
                        total_num = data.quantity
                        amount = data.amount ?: ""
                        name = data.consignee ?: ""
                        phone = data.phone ?: ""
                        address = data.address
                        memo = data.memo ?: ""
                        adminName = data.adminName ?: ""
                        adminPhone = data.adminPhone ?: ""
                        createDate = data.createDate.getTimeString()
                        hopeDate = data.hopeDate.getTimeString()
                        methodDescr = data.methodDescr ?: ""
                        printStatus = data.printStatus ?: ""
                    }
                    // unpaid gets edit and cancel buttons. unshipped gets the same, unless the
                    // print status is confirmed or printed; then both labels are emptied. shipped
                    // sets only the first button, to confirm receipt. Any other status leaves both
                    // labels untouched.
                    when (footer.status) {
                        "unpaid" -> {
                            footer.hint_btn1 = "修改"
                            footer.hint_btn2 = "取消"
                        }

                        "unshipped" -> {
                            if (footer.printStatus == "confirmed" || footer.printStatus == "printed") {
                                footer.hint_btn1 = ""
                                footer.hint_btn2 = ""
                            } else {
                                footer.hint_btn1 = "修改"
                                footer.hint_btn2 = "取消"
                            }
                        }

                        "shipped" -> footer.hint_btn1 = "确认收货"
                    }
                    list.add(footer)
                }
                // For example, one order with two items adds four rows: header, item, item,
                // footer.
                list
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /** 获取各类订单统计数量 **/
    fun orderCount() = RxSingleHelper.requestString(
        url = ReportUrl.baseUrl.reportCut,
        params = getParams("type" to "0"),
    ).compose(applySchedulers()).doOnSubscribe {

    }.doFinally {

    }

    /** 取消或确认收货 **/
    fun operateOrder(
        url: String,
        orderSN: String
    ) = RxSingleHelper.requestString(
        url = url,
        params = getParams("sn" to orderSN),
    ).compose(applySchedulers()).doOnSubscribe {
        // The loading dialog opens when the request is subscribed.
        showLoading()
    }.doFinally {
        // doFinally closes the dialog whether the request succeeds, fails or is disposed.
        dismissLoading()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 更新订单数量
    ///////////////////////////////////////////////////////////////////////////

    fun updateNum(
        unpaid: String,
        unshipped: String,
        shipped: String,
        layout: TabLayout
    ) {
        // The counts go to tabs 1, 2 and 3 in the order unpaid, unshipped, shipped. A missing tab
        // or missing custom view is skipped. A custom view without item_tab_num makes
        // requireViewById throw.
        layout.getTabAt(1)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.apply {
            setBadgeCount(unpaid)
        }
        layout.getTabAt(2)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.apply {
            setBadgeCount(unshipped)
        }
        layout.getTabAt(3)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.apply {
            setBadgeCount(shipped)
        }
    }

}
