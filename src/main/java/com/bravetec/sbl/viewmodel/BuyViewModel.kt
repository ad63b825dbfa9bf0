/*
 * Fetches one page of the order report and flattens each order into a header row, its item rows
 * and a footer row in a single mixed-type list. It also fetches order counts, runs an operation on
 * one order while a loading indicator shows, and writes counts onto tab badges. orderList
 * subscribes itself and keeps the subscription in mDisposables. orderCount and operateOrder return
 * a Single that runs only when the caller subscribes.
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

class BuyViewModel : DialogViewModel() {

    /**
     * 获取订单列表
     * @param page  页码
     * @param state 订单状态
     * @param onSuccess  成功回调
     * @param onFinally  结束（成功或失败）回调
     */
    fun orderList(page: Int,
                  state: String,
                  keyWord : String,
                  beginDate: String,
                  endDate: String,
                  onSuccess: (ArrayList<Any>) -> Unit = {},
                  onFinally: () -> Unit = {}
    ): Boolean = mDisposables.add(OkGo.post<BaseResponse<OrderModel>>(ReportUrl.baseUrl.reportCgd)
            .isMultipart(true)
            .params(getParams("status" to state, "searchValue" to keyWord, "beginDate" to beginDate,
                "endDate" to endDate,
                "pageStart" to page * 10, "pageSize" to 10))
            .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { response ->
                val result = ArrayList<Any>()
                // Paging sends pageStart = page * 10 with pageSize 10, so page 2 asks for rows
                // from 20. The index restarts at 0 on every page. An order at index 0 with two
                // items adds four rows, header, item, item, footer, and all four carry position 0.
                response.data.data.forEachIndexed { index, it ->
                    val headerData = OrderHeader()
                    headerData.position = index
                    headerData.orderSN = it.sn
                    headerData.status_hint = it.statusDescr
                    headerData.hint = "下单时间: "
                    headerData.time = it.createDate.getTimeString()
                    result.add(headerData)

                    // Each item row is stamped with its order's sn, index and methodDescr, so an
                    // item can be matched to its order without reading the header. The response
                    // objects are changed in place before they are added.
                    it.orderItems.forEach { item ->
                        item.orderSN = it.sn
                        item.position = index
                        item.methodDescr = it.methodDescr ?: ""
                    }
                    result.addItems(it.orderItems)

                    val footerData = OrderFooter()
                    footerData.position = index
                    footerData.orderSN = it.sn
                    footerData.status = it.status ?: ""
                    footerData.total_num = it.quantity
                    footerData.amount = it.amount ?: ""
                    footerData.name = it.consignee ?: ""
                    footerData.phone = it.phone ?: ""
                    footerData.address = it.address
                    footerData.memo = it.memo ?: ""
                    footerData.adminName = it.adminName ?: ""
                    footerData.adminPhone = it.adminPhone ?: ""
                    footerData.createDate = it.createDate.getTimeString()
                    footerData.hopeDate = it.hopeDate.getTimeString()
                    footerData.methodDescr = it.methodDescr ?: ""
                    footerData.printStatus = it.printStatus ?: ""

                    // Only "unpaid" orders, and "unshipped" orders whose printStatus is neither
                    // "confirmed" nor "printed", get the modify and cancel labels. Printed or
                    // confirmed unshipped orders get empty labels. Every other status leaves
                    // hint_btn1 and hint_btn2 at whatever OrderFooter starts with.
                    if (it.status == "unpaid") {
                        footerData.hint_btn1 = "修改"
                        footerData.hint_btn2 = "取消"
                    } else if(it.status == "unshipped") {
                        if (footerData.printStatus =="confirmed" || footerData.printStatus == "printed"){
                            footerData.hint_btn1 = ""
                            footerData.hint_btn2 = ""
                        }else{
                            footerData.hint_btn1 = "修改"
                            footerData.hint_btn2 = "取消"
                        }
                    }

                    result.add(footerData)
                }
                // This flattened list is what onSuccess receives.
                result
            }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * Sends type "0" to the count report. The empty doOnSubscribe and doFinally mean no loading
     * indicator is shown, unlike operateOrder.
     */
    fun orderCount(): Single<String> {
        return RxSingleHelper.requestString(url = ReportUrl.baseUrl.reportCut,
            params = getParams("type" to "0"))
                .compose(applySchedulers())
                .doOnSubscribe { }
                .doFinally { }
    }

    /**
     * 操作订单
     * @param url   接口地址
     * @param orderSN  订单编号
     */
    fun operateOrder(url: String, orderSN: String): Single<String> =
            RxSingleHelper.requestString(url = url, params = getParams("sn" to orderSN))
                    .compose(applySchedulers())
                    .doOnSubscribe{ showLoading() }
                    .doFinally{ dismissLoading() }
    /**
     * Tabs 1, 2 and 3 get the unpaid, unshipped and shipped counts, and tab 0 is left alone. A
     * missing tab or custom view is skipped through the safe calls. requireViewById throws if the
     * custom view has no item_tab_num child.
     */
    fun updateNum(unpaid: String, unshipped: String, shipped: String, layout: TabLayout) {
        layout.getTabAt(1)?.customView?.apply {
            ViewCompat.requireViewById<BadgeTextView>(this, R.id.item_tab_num)?.setBadgeCount(unpaid)
        }
        layout.getTabAt(2)?.customView?.apply {
            ViewCompat.requireViewById<BadgeTextView>(this, R.id.item_tab_num)?.setBadgeCount(unshipped)
        }
        layout.getTabAt(3)?.customView?.apply {
            ViewCompat.requireViewById<BadgeTextView>(this, R.id.item_tab_num)?.setBadgeCount(shipped)
        }
    }
}
