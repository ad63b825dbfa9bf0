/*
 * Fetches order-report data over HTTP and shapes it for list screens and badge counters. orderList
 * and batchList post their work straight into mDisposables, so they run at once and are tied to
 * the view model's lifetime. They deliver results through the onSuccess and onFinally callbacks.
 * The other requests return a lazy Single that the caller must subscribe to and dispose of. Most
 * of those Singles show a loading dialog for their duration, except orderCount. updateNum writes
 * counts into the badge views of a TabLayout whose tabs 1 to 4 carry a custom view.
 */
package com.bravetec.sbl.viewmodel

import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderModel
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView
import io.reactivex.Single

/**
 * Both list methods send a row offset of page × page size, not a page number. So orderList's page
 * 3 starts at 30 with 10 rows, and batchList's page 3 starts at 60 with 20 rows.
 */
class ReportOrderViewModel : DialogViewModel() {

    /** 订单列表 */
    fun orderList(
        page: Int, // 页码
        state: String, // 状态
        keyWord: String, // 搜索内容
        beginDate: String, // 开始时间
        endDate: String, // 结束时间
        onSuccess: (ArrayList<Any>) -> Unit = {},
        onFinally: () -> Unit = {},
    ) = mDisposables.add(OkGo.post<BaseResponse<OrderModel>>(ReportUrl.baseUrl.rptOrder)
        .isMultipart(true)
        .params(getParams("status" to state,
            "searchValue" to keyWord,
            "beginDate" to beginDate,
            "endDate" to endDate,
            "pageStart" to page * 10,
            "pageSize" to 10))
        .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map { result ->
            val list = arrayListOf<Any>()
            // Flattens each order into a header row, its item rows and a footer row. For example,
            // orders with 3 items and 1 item give 5 + 3 = 8 entries. A null data list yields an
            // empty list, not an error.
            result.data.data?.let { itList ->
                itList.forEachIndexed { index, item ->
                    val header = OrderHeader()
                    // The header, items and footer of one order all share this index, so the rows
                    // of one order can be matched to each other.
                    header.position = index
                    header.orderSN = item.sn
                    header.status = item.status ?: ""
                    header.status_hint = item.statusDescr
                    header.hint = "下单时间: "
                    // The header and footer both show the creation time, formatted the same way.
                    header.time = getTimeString(item.createDate)
                    list.add(header)

                    // Each item row is stamped with its parent order's sn, status, index and
                    // method. This lets an item row act on its order without looking back at the
                    // header. onEach returns the same list, so the stamped items are the ones
                    // added.
                    list.addItems(item.orderItems?.onEach {
                        it.orderSN = item.sn
                        it.status = item.status ?: ""
                        it.position = index
                        it.methodDescr = item.methodDescr ?: ""
                    })

                    // The footer holds the order-wide details (shipping, totals, contact and
                    // admin) and decides which action buttons are labelled.
                    val footer = OrderFooter()
                    footer.position = index
                    footer.orderSN = item.sn
                    footer.shippingSn = item.shippingSn ?: ""
                    footer.status = item.status ?: ""
                    footer.total_num = item.quantity
                    footer.amount = item.amount ?: ""
                    footer.name = item.consignee ?: ""
                    footer.phone = item.phone ?: ""
                    footer.address = item.address
                    footer.memo = item.memo ?: ""
                    footer.adminName = item.adminName ?: ""
                    footer.adminPhone = item.adminPhone ?: ""
                    footer.createDate = getTimeString(item.createDate)
                    footer.hopeDate = getTimeString(item.hopeDate)
                    footer.methodDescr = item.methodDescr ?: ""
                    footer.printStatus = item.printStatus ?: ""

                    // Only these three statuses set button labels. Any other status leaves the
                    // hint_btn fields as OrderFooter initialises them.
                    when (footer.status) {
                        "unpaid" -> {
                            footer.hint_btn1 = "确认"
                            footer.hint_btn3 = "修改"
                            footer.hint_btn4 = "取消"
                        }
                        "unshipped" -> {
                            // Once printing is confirmed or done, only ship (发货) and cancel (取消)
                            // remain. Print (打单) and modify (修改) are dropped.
                            if (footer.printStatus == "confirmed" ||
                                footer.printStatus == "printed"
                            ) {
                                footer.hint_btn1 = "发货"
                                footer.hint_btn4 = "取消"
                            } else {
                                footer.hint_btn1 = "发货"
                                footer.hint_btn2 = "打单"
                                footer.hint_btn3 = "修改"
                                footer.hint_btn4 = "取消"
                            }
                        }
                        "revoked" -> {
                            // A revoked order can only be reassigned (转派) or cancelled.
                            footer.hint_btn1 = "转派"
                            footer.hint_btn4 = "取消"
                        }
                    }
                    // The footer is added after the items, which keeps the header, items, footer
                    // order for every order.
                    list.add(footer)
                }
            }
            return@map list
        }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally))

    /** 分批发货列表 */
    fun batchList(
        page: Int, // 页码
        method: String, // 配送方式
        onSuccess: (ArrayList<OrderData>) -> Unit = {},
        onFinally: () -> Unit = {},
    ) = mDisposables.add(OkGo.get<BaseResponse<OrderModel>>(ReportUrl.baseUrl.rptOrder)
        .params(getParams("status" to "unshipped",
            "type" to "batch",
            "method" to method,
            "pageStart" to page * 20,
            "pageSize" to 20))
        .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
        .adapt(FlowableBody())
        .compose(applyFlowableSchedulers())
        .map {
            // The batch list is passed on as the server's order list, with none of the header or
            // footer flattening used in orderList.
            return@map it.data.data
        }
        .subscribeByFinally(this, onSuccess, onFinally = onFinally))

    /** 计算角标 */
    fun orderCount(): Single<String> =
        RxSingleHelper.requestString(url = ReportUrl.baseUrl.reportCut,
            params = getParams("type" to "1"))
            .compose(applySchedulers())
            .doOnSubscribe {

            }
            .doFinally {

            }

    /** 订单操作 */
    fun operateOrder(url: String, orderSN: String): Single<String> =
        RxSingleHelper.requestString(url = url,
            params = getParams("sn" to orderSN))
            .compose(applySchedulers())
            .doOnSubscribe {
                // The loading dialog appears only when the caller subscribes, since nothing is
                // sent before that.
                showLoading()
            }
            .doFinally {
                // doFinally runs on success, error or disposal, so the dialog is closed on every
                // path.
                dismissLoading()
            }

    /** 详情 */
    fun orderDetail(orderSN: String): Single<String> =
        RxSingleHelper.requestString(url = ReportUrl.baseUrl.reportDet,
            params = getParams("sn" to orderSN))
            .compose(applySchedulers())
            .doOnSubscribe {
                // The detail response is returned as a raw string, so the caller does the parsing.
                showLoading()
            }
            .doFinally {
                dismissLoading()
            }

    /** 发货 */
    fun shipOrder(orderSN: String, method: String, shopId: String, adminId: String): Single<String> =
        RxSingleHelper.requestString(url = ReportUrl.baseUrl.rptShip,
            params = getParams("sn" to orderSN,
                "shopId" to shopId,
                "adminId" to adminId,
                "shippingMethod" to method))
            .compose(applySchedulers())
            .doOnSubscribe {
                // The shop, admin and shipping method are sent along with the sn, so this request
                // carries more than the other single-order calls.
                showLoading()
            }
            .doFinally {
                dismissLoading()
            }

    /** 修改角标 */
    fun updateNum(
        unpaid: String,
        unshipped: String,
        revoked: String,
        shipped: String,
        layout: TabLayout,
    ) {
        // Tabs 1 to 4 take the unpaid, unshipped, revoked and shipped counts in that order, and
        // tab 0 is left alone. A missing tab or custom view is skipped, but requireViewById throws
        // if the custom view has no item_tab_num.
        layout.getTabAt(1)?.customView
            ?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(unpaid)
        // The same lookup is repeated for each tab, so changing the tab order means changing these
        // indices together.
        layout.getTabAt(2)?.customView
            ?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(unshipped)
        layout.getTabAt(3)?.customView
            ?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(revoked)
        layout.getTabAt(4)?.customView
            ?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }
            ?.setBadgeCount(shipped)
    }

}
