/*
 * Loads the statistics order list as a paged request filtered by status, order type, pay source
 * and date range. Each returned order is flattened into a header, its order items and a footer,
 * all in one mixed list. Two lazily built filter option lists supply the type and pay values a
 * caller passes in. The request's subscription is added to mDisposables. The total record count
 * rides at the end of the mapped list until the success callback pulls it off and hands over the
 * rest.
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
 * 统计 - 订单列表
 */
class StatisticOrderViewModel : DialogViewModel() {

    // 订单类型筛选项列表
    val mOrderTypeList by lazy {
        // Only the first entry is built with the fourth argument true; each second argument is the
        // value meant for the type parameter of orderList, which is sent as method.
        listOf(
            FilterData("全部", "", "订单类型", true),
            FilterData("预约订单", "hope", "预约订单"),
            FilterData("超时订单", "over", "超时订单"),
            FilterData("普通订单", "common", "普通订单")
        )
    }

    // 支付来源筛选项列表
    val mOrderPayList by lazy {
        // Same layout as mOrderTypeList; the second arguments are the values meant for the pay
        // parameter, which is sent as source.
        listOf(
            FilterData("全部", "", "支付来源", true),
            FilterData("线上", "online", "线上"),
            FilterData("报单", "offline", "报单"),
            FilterData("其他", "other", "其他")
        )
    }

    /**
     * 订单列表
     *
     * @param status 订单状态
     * @param type 订单类型
     * @param beginDate 开始时间
     * @param endDate 结束时间
     */
    fun orderList(
        page: Int,
        status: String,
        type: String,
        pay: String,
        beginDate: String,
        endDate: String,
        onSuccess: (total: Int, list: ArrayList<Any>) -> Unit = { _, _ -> },
        onFinally: () -> Unit = {},
    ): Boolean = mDisposables.add(
        OkGo.get<BaseResponse<OrderModel>>("http://app.example/weex/member/order/summary_view.jhtml")
            .params(
                getParams(
                    "status" to status,
                    "method" to type,
                    "source" to pay,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 20, "pageSize" to 20
                )
            ).converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody<BaseResponse<OrderModel>>())
            .compose(applyFlowableSchedulers())
            .map {
                // Each order adds a header, its items and a footer, so an order with 2 items adds
                // 4 entries; pageStart is page times 20, so page 2 sends 40.
                ArrayList<Any>().apply {
                    it.data.data.forEach { list ->
                        add(OrderHeader().apply {
                            orderSN = list.sn
                            hint = "下单时间："
                            time = getTimeString(list.createDate)
                            status_hint = list.statusDescr
                        })
                        // Each item gets the order's sn, consignee and phone copied in, with a
                        // null consignee or phone turned into an empty string.
                        addItems(list.orderItems.onEach { item ->
                            item.orderSN = list.sn
                            item.consignee = list.consignee ?: ""
                            item.phone = list.phone ?: ""
                        })
                        add(OrderFooter().apply {
                            orderSN = list.sn
                            total_num = list.quantity
                            amount = list.amountPaid ?: ""
                        })
                    }
                    // 末尾追加总记录数，回调时取出
                    add(it.data.recordsTotal)
                }
            }.subscribeByFinally(
                this,
                onSuccess = { list ->
                    list.removeLast().also { total ->
                        onSuccess(total as Int, list)
                    }
                },
                onFinally = onFinally
            )
    )

}
