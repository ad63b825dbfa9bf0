/*
 * Requests shipped-order pages, per-status counts, order details and ship or cancel actions from
 * the report endpoints, and writes status counts into tab badges. deliverList turns each order
 * into a header row, its shipping-item rows and a footer row, all in one list, and hands that list
 * to onSuccess. Its subscription is stored in mDisposables. The other requests return a stream
 * with applySchedulers applied. The detail and operate requests show loading on subscribe and
 * dismiss it when they finish.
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
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView

class SPDeliverViewModel : CommonViewModel() {

    /**
     * 获取已发货订单列表
     * [page] 页码
     * [state] 状态
     * [keyWord] 关键字
     * [onSuccess] 成功的回调
     */
    fun deliverList(page: Int, state: String, keyWord: String, onSuccess: (ArrayList<Any>) -> Unit = { },onFinally : () -> Unit = { }): Boolean {
        // The page size is fixed at 10, so pageStart is an offset: page 0 sends 0 and page 2 sends
        // 20. The method returns the Boolean from mDisposables.add, not any data.
        return mDisposables.add(OkGo.post<BaseResponse<OrderModel>>(ReportUrl.baseUrl.rptDeliver)
            .isMultipart(true)
            .params(getParams("status" to state,"searchValue" to keyWord,"pageStart" to page * 10, "pageSize" to 10))
            .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                val list = arrayListOf<Any>()
                // index is the order's position within this page only, not across pages. The
                // header, the items and the footer of one order all get the same position.
                it.data.data.forEachIndexed { index, data ->
                    list.add(OrderHeader().apply {
                        position = index
                        orderSN = data.orderSn
                        shippingSn = data.sn
                        status_hint = data.statusDescr
                        hint = "下单时间: "
                        time = data.createDate.getTimeString()
                    })

                    val orderData = data.shippingItems
                    // orderData refers to the same list as data.shippingItems. The items are
                    // changed in place, so each one already carries the order's SN, shipping SN,
                    // position and method description when it is added.
                    for (dta in data.shippingItems){//添加配送方式
                        dta.orderSN = data.orderSn
                        dta.shippingSn = data.sn
                        dta.position = index
                        dta.methodDescr = data.methodDescr ?: ""
                    }
                    list.addItems(orderData)
                    list.add(OrderFooter().apply {
                        id = data.id
                        position = index
                        orderId = data.orderId ?: ""
                        orderSN = data.orderSn
                        shippingSn = data.sn
                        status = data.status ?: ""
                        total_num = data.quantity
                        name = data.consignee ?: ""
                        phone = data.phone ?: ""
                        address = data.address
                        adminName = data.adminName ?: ""
                        adminPhone = data.adminPhone ?: ""
                        methodDescr = data.methodDescr ?: ""
                        printStatus = data.printStatus ?: ""
                        // Only orders with status "dispatch" get button labels. If printStatus is
                        // "pending", the labels are "打单" and "撤消". If it is "confirmed" or
                        // "printed", the first label is empty and only the cancel label remains.
                        if (status == "dispatch"){
                            hint_btn1 = if (printStatus != "confirmed" && printStatus != "printed") "打单" else ""
                            hint_btn2 = "撤消"
                        }
                    })
                }
                // Rows stay grouped per order. Two orders with one item and two items give seven
                // rows in this order: header, item, footer, header, item, item, footer.
                list
            }.subscribeByFinally(this, onSuccess, onFinally = onFinally))
    }
    /**
     * 获取各状态数量
     */

    fun orderCount() = RxSingleHelper.requestString(url = ReportUrl.baseUrl.reportSCut).compose(applySchedulers())
        .doOnSubscribe { }.doFinally { }
    /**
     * 获取订单详情
     * [orderSN] 订单编号
     */
    fun orderDetail(orderSN: String) = RxSingleHelper.requestString(url = ReportUrl.baseUrl.reportDet, params = getParams("sn" to orderSN)).compose(applySchedulers())
        .doOnSubscribe { showLoading() }.doFinally { dismissLoading() }
    /**
     * 发货/撤消（打单）
     * [url]  地址 
     * [orderSN] sn
     */
    fun operateDeliver(url:String,orderSN: String) = RxSingleHelper.requestString(url = url, params = getParams("sn" to orderSN)).compose(applySchedulers())
        .doOnSubscribe { showLoading() }.doFinally { dismissLoading() }
    /**
     * 更新显示小标志
     */
    fun updateNum(unconfirmed: String,confirmed: String,completed:String,layout: TabLayout) {
        // Tabs 0, 1 and 2 show the unconfirmed, confirmed and completed counts. A missing tab or
        // custom view skips that badge. requireViewById throws if the custom view has no
        // item_tab_num view.
        layout.getTabAt(0)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.setBadgeCount(unconfirmed)
        layout.getTabAt(1)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.setBadgeCount(confirmed)
        layout.getTabAt(2)?.customView?.let { ViewCompat.requireViewById<BadgeTextView>(it, R.id.item_tab_num) }?.setBadgeCount(completed)

    }


}
