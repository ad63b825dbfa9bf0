/*
 * Fetches paged payment-order summaries for three sources (online, offline, monthly) from one
 * endpoint and flattens each page into a single list of header, item and footer rows. The three
 * fetch methods send the same GET request and differ only in the source value and in how many
 * order fields they copy onto each item. The filter lists hold the choices a caller can offer for
 * the type argument. Each request's subscription is added to mDisposables, and its result reaches
 * onSuccess before onFinally runs.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

/**
 * Holds no page state: the caller tracks the page number and merges each returned list itself.
 */
class StatisticFundViewModel : DialogViewModel() {

    /**
     * Filter choices for the online source. The first entry has an empty code and a true last
     * argument; the other entries omit that argument.
     */
    val mOnlineList by lazy {
        listOf(
                FilterData("全部", "", "收款方式", true),
                FilterData("微信", "weixin", "微信"),
                FilterData("支付宝", "alipay", "支付宝")
        )
    }
    /**
     * Filter choices for the offline source, built with the same pattern as the online list.
     */
    val mOfflineList by lazy {
        listOf(
                FilterData("全部", "", "收款方式", true),
                FilterData("人工报单", "offline", "人工报单"),
                FilterData("现金", "cash", "现金"),
                FilterData("微信", "weixin", "微信"),
                FilterData("支付宝", "alipay", "支付宝"),
                FilterData("其他", "other", "其他")
        )
    }
    /**
     * Filter choices for the monthly source, built with the same pattern as the online list.
     */
    val mMonthList by lazy {
        listOf(
                FilterData("全部", "", "收款方式", true),
                FilterData("记账", "monthly", "记账"),
                FilterData("电子签单", "signature", "电子签单")
        )
    }

    /**
     * Requests source=online for the given type and date range. The return value is the result of
     * mDisposables.add, not whether the request succeeded. The offset is page * 20 with 20 rows
     * per page, so page 0 gives pageStart 0 and page 2 gives pageStart 40.
     */
    fun orderWechat(page: Int, type: String, beginDate: String, endDate: String,
                    onSuccess: (ArrayList<Any>) -> Unit = {},
                    onFinally: () -> Unit = {}): Boolean {
        return mDisposables.add(
                OkGo.get<BaseResponse<OrderModel>>("http://shop.example/weex/member/order/summary_pay.jhtml")
                        .params(getParams("source" to "online", "type" to type,
                                "beginDate" to beginDate, "endDate" to endDate,
                                "pageStart" to page * 20, "pageSize" to 20))
                        .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
                        .adapt(FlowableBody<BaseResponse<OrderModel>>())
                        .compose(applyFlowableSchedulers())
                        .map {
                            // Raw list typed Any, because header, item and footer rows share it
                            // and the receiver must tell them apart by type.
                            val list = arrayListOf<Any>()
                            // Each order yields one header, then its items, then one footer. An
                            // order with two items gives four rows, and an empty page gives an
                            // empty list.
                            for (data in it.data.data) {
                                val header = OrderHeader()
                                header.orderSN = data.sn

                                header.hint = "下单时间："
                                header.time = data.createDate.getTimeString()

                                // The status text comes straight from the server with no null
                                // fallback, unlike the item fields below.
                                header.status_hint = data.statusDescr

                                list.add(header)

                                // Order-level fields are copied onto every item so each item row
                                // carries its order number and contact data. Null fields become
                                // empty strings.
                                data.orderItems.forEach {
                                    it.orderSN = data.sn

                                    it.consignee = data.consignee ?: ""
                                    it.phone = data.phone ?: ""

                                    // Only the online path copies the hope date, reminder date and
                                    // method description; the other two sources leave these item
                                    // fields as parsed.
                                    it.hopeDate = data.hopeDate ?: ""
                                    it.reminderDate = data.reminderDate ?: ""

                                    it.methodDescr = data.methodDescr ?: ""
                                }
                                list.addItems(data.orderItems)

                                val footer = OrderFooter()
                                footer.orderSN = data.sn

                                // The footer's quantity and paid amount are the order's own
                                // totals, not sums computed from the items. A null amount becomes
                                // an empty string.
                                footer.total_num = data.quantity
                                footer.amount = data.amountPaid ?: ""

                                list.add(footer)
                            }
                            // This flattened list is what onSuccess receives.
                            list
                        }
                        .subscribeByFinally(
                                this,
                                onSuccess = onSuccess,
                                onFinally = onFinally
                        )
        )
    }

    /**
     * Same request and paging as orderWechat but with source=offline. Items get only the order
     * number, consignee and phone.
     */
    fun orderManual(page: Int, type: String, beginDate: String, endDate: String,
                    onSuccess: (ArrayList<Any>) -> Unit = {},
                    onFinally: () -> Unit = {}): Boolean {
        return mDisposables.add(
                OkGo.get<BaseResponse<OrderModel>>("http://shop.example/weex/member/order/summary_pay.jhtml")
                        .params(getParams("source" to "offline", "type" to type,
                                "beginDate" to beginDate, "endDate" to endDate,
                                "pageStart" to page * 20, "pageSize" to 20))
                        .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
                        .adapt(FlowableBody<BaseResponse<OrderModel>>())
                        .compose(applyFlowableSchedulers())
                        .map {
                            val list = arrayListOf<Any>()
                            // Builds the same header, items and footer sequence per order as the
                            // online path.
                            for (data in it.data.data) {
                                val header = OrderHeader()
                                header.orderSN = data.sn

                                header.hint = "下单时间："
                                header.time = data.createDate.getTimeString()

                                header.status_hint = data.statusDescr

                                list.add(header)

                                data.orderItems.forEach {
                                    it.orderSN = data.sn

                                    it.consignee = data.consignee ?: ""
                                    it.phone = data.phone ?: ""
                                }
                                // Items keep their place between their order's header and footer.
                                list.addItems(data.orderItems)

                                val footer = OrderFooter()
                                footer.orderSN = data.sn

                                footer.total_num = data.quantity
                                // A null paid amount falls back to an empty string here too.
                                footer.amount = data.amountPaid ?: ""

                                list.add(footer)
                            }
                            list
                        }
                        .subscribeByFinally(
                                this,
                                onSuccess = onSuccess,
                                onFinally = onFinally
                        )
        )
    }

    /**
     * Same request and paging with source=monthly. Mapping matches orderManual line for line, so a
     * change to one usually needs the same change in the other.
     */
    fun orderBill(page: Int, type: String, beginDate: String, endDate: String,
                  onSuccess: (ArrayList<Any>) -> Unit = {},
                  onFinally: () -> Unit = {}): Boolean {
        return mDisposables.add(
                OkGo.get<BaseResponse<OrderModel>>("http://shop.example/weex/member/order/summary_pay.jhtml")
                        .params(getParams("source" to "monthly", "type" to type,
                                "beginDate" to beginDate, "endDate" to endDate,
                                "pageStart" to page * 20, "pageSize" to 20))
                        .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
                        .adapt(FlowableBody<BaseResponse<OrderModel>>())
                        .compose(applyFlowableSchedulers())
                        .map {
                            val list = arrayListOf<Any>()
                            // An order with no items still produces a header and footer pair.
                            for (data in it.data.data) {
                                val header = OrderHeader()
                                header.orderSN = data.sn

                                header.hint = "下单时间："
                                header.time = data.createDate.getTimeString()

                                header.status_hint = data.statusDescr

                                list.add(header)

                                data.orderItems.forEach {
                                    it.orderSN = data.sn

                                    it.consignee = data.consignee ?: ""
                                    // The phone falls back to an empty string, like the consignee.
                                    it.phone = data.phone ?: ""
                                }
                                list.addItems(data.orderItems)

                                val footer = OrderFooter()
                                footer.orderSN = data.sn

                                footer.total_num = data.quantity
                                footer.amount = data.amountPaid ?: ""

                                // The footer closes the order's block, and the next header starts
                                // right after it.
                                list.add(footer)
                            }
                            list
                        }
                        .subscribeByFinally(
                                this,
                                onSuccess = onSuccess,
                                onFinally = onFinally
                        )
        )
    }
}
