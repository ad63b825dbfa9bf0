/*
 * Wraps the settlement-statistics report endpoints as asynchronous requests, and also supplies
 * fixed filter options, menu icons and chart colours. Every request method follows one pattern. It
 * builds an OkGo GET with date-range parameters through getParams, usually with paging too, and
 * converts the body with JsonConvert or JacksonConvert. It then adapts the body to a Flowable,
 * applies the shared schedulers, reshapes the payload in map and passes the result to onSuccess
 * and onFinally through subscribeByFinally. Paged methods take a zero-based page and send
 * pageStart = page * 20 with pageSize 20, while sendList asks for up to 1000 rows at once.
 */
package com.bravetec.sbl.viewmodel

import android.graphics.Color
import android.os.Parcelable
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.ManagerDivider
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.OrderModel
import com.bravetec.sbl.model.ResponseBean
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.UnionBarrel
import com.bravetec.sbl.model.UnionBarrelSummary
import com.bravetec.sbl.model.UnionChart
import com.bravetec.sbl.model.UnionFilter
import com.bravetec.sbl.model.UnionSend
import com.bravetec.sbl.model.UnionSendGoods
import com.bravetec.sbl.model.UnionSendTotal
import com.bravetec.sbl.model.UnionStation
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

/**
 * 数据统计 --> 结算统计 相关接口
 */
class StatisticUnionViewModel : DialogViewModel() {

    ///调拨转出--接收筛选项
    val mTypeList by lazy {
        // Built once on first access and then reused. The second argument, "out" or "in", is the
        // same value that orderList compares its type parameter against.
        listOf(
            FilterData("转出订单", "out", "转出订单"),
            FilterData("接收订单", "in", "接收订单")
        )
    }

    ///调拨转出--接收筛选项
    val mTypeGoods by lazy {
        // Uses the same "out"/"in" values as mTypeList, worded for goods instead of orders.
        listOf(
            FilterData("转出商品", "out", "转出商品"),
            FilterData("接收商品", "in", "接收商品")
        )
    }


    ///时间筛选项
    val mFilterTime by lazy {
        // Seven time-range options keyed "1" to "7". None of the request methods here takes these
        // keys; they all send explicit beginDate and endDate strings.
        listOf(
            FilterData("今日", "1", "今日"),
            FilterData("昨日", "2", "昨日"),
            FilterData("近7天", "3", "近7天"),
            FilterData("本月", "4", "本月"),
            FilterData("上月", "5", "上月"),
            FilterData("本年", "6", "本年"),
            FilterData("自定义时间", "7", "自定义"),
        )
    }

    ///结算页功能图标
    fun unionIcons(): ArrayList<Parcelable> = arrayListOf(
        ManagerDivider("结算"),
        ManagerContent("结算统计", R.mipmap.icon_union04),
        ManagerContent("订单统计", R.mipmap.icon_union05),
        ManagerContent("商品统计", R.mipmap.icon_union06),
        ManagerContent(),
        ManagerDivider("配送"),
        ManagerContent("配送结算", R.mipmap.icon_union02),
        ManagerContent(),
        ManagerContent(),
        ManagerContent(),
        ManagerDivider("空桶"),
        ManagerContent("空桶结算", R.mipmap.icon_union03),
        ManagerContent(),
        ManagerContent(),
        ManagerContent(),
        ManagerDivider(),
    )

    ///结算统计图表色值
    fun settleColor(): ArrayList<Int> =
        arrayListOf(Color.rgb(36, 134, 248), Color.rgb(167, 95, 234))

    ///配送结算统计，按门店合并商品
    fun sendList(
        beginDate: String,
        endDate: String,
        onSuccess: (model: ResponseModel<UnionSendTotal>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // Requests pageStart 0 with pageSize 1000 in a single call, so rows past the first 1000
        // are never asked for. The flat per-product rows are then grouped by seller in map.
        val subscribe = OkGo.get<BaseResponse<ResponseModel<UnionSend>>>("http://api.example/weex/member/report/shipping_summary.jhtml")
            .params(
                getParams(
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to 0,
                    "pageSize" to 1000
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<UnionSend>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // The summary passes through unchanged. Only the rows are regrouped, which turns
                // ResponseModel<UnionSend> into ResponseModel<UnionSendTotal>.
                val summary = it.data.summary
                val data = arrayListOf<UnionSendTotal>()
                it.data.data.forEach {
                    // Does a linear search over the groups built so far, so the cost grows with
                    // rows times sellers. Groups keep the order in which each sellerId first
                    // appears.
                    val find = data.find { p -> p.sellerId == it.sellerId }
                    // A repeated seller adds only its product line. Store-level figures (subTotal,
                    // freights, profit, cash, paper) come from the first row seen for that seller
                    // and are never summed. Example: rows (A,p1), (B,p2), (A,p3) give A with
                    // [p1,p3] and B with [p2], and A's totals come from the p1 row.
                    if (find != null) find.products.add(
                        UnionSendGoods(
                            it.product,
                            it.name,
                            it.quantity,
                            it.cost
                        )
                    ) else data.add(
                        UnionSendTotal(
                            it.sellerId, it.sellerName,
                            it.subTotal, it.subQuantity, it.shippingFreight,
                            it.adminFreight, it.levelFreight, it.profit,
                            it.cash, it.paper,
                            arrayListOf(
                                UnionSendGoods(
                                    it.product,
                                    it.name,
                                    it.quantity,
                                    it.cost
                                )
                            )
                        )
                    )
                }
                ResponseModel(summary = summary, data = data)
            }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        // The returned Boolean is whatever mDisposables.add reports for this subscription. Every
        // other request method ends the same way.
        return mDisposables.add(subscribe)
    }

    ///统计情况 - 明细 分页
    fun sendDetail(
        page: Int,
        sellerId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (list: ArrayList<Any>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {

        // Fetches pages of 20 orders at offset page*20, so page 0 covers rows 0 to 19 and page 3
        // starts at row 60. The response is flattened into a single mixed list.
        val subscribe = OkGo
            .get<BaseResponse<OrderModel>>("http://api.example/weex/member/report/shipping_list_report.jhtml")
            .params(
                getParams(
                    "sellerId" to sellerId,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // Each order becomes a header, then its shipping items, then a footer, all stamped
                // with the same orderSn and sn. Two orders with 3 and 1 items give 5 + 3 = 8
                // entries.
                val result = arrayListOf<Any>()
                it.data.data.forEach { data ->
                    val header = OrderHeader()
                    header.orderSN = data.orderSn
                    header.shippingSn = data.sn
                    // The header label reads "order time:" and is followed by createDate formatted
                    // through getTimeString.
                    header.hint = "下单时间："
                    header.time = data.createDate.getTimeString()
                    header.status_hint = data.statusDescr
                    result.add(header)
                    // The item objects from the response are modified in place, not copied.
                    // Order-level fields are copied onto each one, and null strings become "" so
                    // these item fields always receive a non-null value.
                    val addItems = data.shippingItems
                    addItems.forEach { goods ->
                        goods.orderSN = data.orderSn
                        goods.shippingSn = data.sn
                        // The item also keeps the shipping record id, which the header and footer
                        // do not carry here.
                        goods.shipId = data.id
                        goods.consignee = data.consignee ?: ""
                        goods.phone = data.phone ?: ""
                        goods.hopeDate = data.hopeDate ?: ""
                        goods.methodDescr = data.methodDescr ?: ""
                        goods.fast = data.isFast
                    }
                    result.addItems(addItems)
                    val footer = OrderFooter()
                    footer.orderSN = data.orderSn
                    footer.shippingSn = data.sn
                    footer.total_num = data.quantity
                    // A null amount is shown as an empty string rather than being skipped.
                    footer.amount = data.amount ?: ""
                    result.add(footer)
                }
                result
            }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        return mDisposables.add(subscribe)
    }

    ///结算--空桶列表
    fun barrelList(
        page: Int,
        beginDate: String,
        endDate: String,
        onSuccess: (model: UnionBarrelSummary) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // Uses the same paging as sendDetail. The map step unwraps twice, from BaseResponse
        // through ResponseBean to the UnionBarrelSummary itself. The !! operator throws
        // NullPointerException inside map if that inner value is null.
        val subscribe = OkGo
            .get<BaseResponse<ResponseBean<UnionBarrelSummary>>>("http://api.example/weex/member/report/barrel_summary.jhtml")
            .params(
                getParams(
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseBean<UnionBarrelSummary>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data!! }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        return mDisposables.add(subscribe)
    }


    ///结算--空桶详情
    fun barrelDetail(
        page: Int, sellerId: String, barrelId: String,
        beginDate: String, endDate: String,
        onSuccess: (list: ArrayList<UnionBarrel>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // Narrows the date range to one sellerId and one barrelId and pages like the others. Only
        // the row list is kept, so ResponseModel's other fields, such as summary, are dropped.
        val subscribe = OkGo
            .get<BaseResponse<ResponseModel<UnionBarrel>>>("http://api.example/weex/member/report/barrel_detail_report.jhtml")
            .params(
                getParams(
                    "sellerId" to sellerId,
                    "barrelId" to barrelId,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<UnionBarrel>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        return mDisposables.add(subscribe)

    }

    ///结算统计
    fun reportSettle(
        beginDate: String,
        endDate: String,
        onSuccess: (data: ArrayList<UnionChart>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {

        // Sends no paging parameters, so the whole date range comes back as one list of
        // UnionChart.
        val subscribe =
            OkGo.get<BaseResponse<ArrayList<UnionChart>>>("http://api.example/weex/member/report/settle_summary.jhtml")
                .params(
                    getParams(
                        "beginDate" to beginDate,
                        "endDate" to endDate
                    )
                )
                .converter(object : JacksonConvert<BaseResponse<ArrayList<UnionChart>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        return mDisposables.add(subscribe)
    }

    ///结算统计 -- 列表
    fun settleStation(
        page: Int,
        type: String,
        beginDate: String,
        endDate: String,
        onSuccess: (list: ArrayList<UnionStation>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // Sends a paged request filtered by type and the date range, and hands on the station list
        // exactly as received.
        val subscribe = OkGo
            .get<BaseResponse<ArrayList<UnionStation>>>("http://api.example/weex/member/report/settle_station.jhtml")
            .params(
                getParams(
                    "type" to type,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<UnionStation>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        return mDisposables.add(subscribe)
    }

    ///结算统计门店接口
    fun stationList(
        type: String,
        beginDate: String,
        endDate: String,
        onSuccess: (list: ArrayList<UnionFilter>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // Sends no paging parameters and returns UnionFilter entries, the same type
        // goodsFilterList returns from a different endpoint.
        val subscribe = OkGo
            .get<BaseResponse<ArrayList<UnionFilter>>>("http://api.example/weex/member/report/settle_filter.jhtml")
            .params(
                getParams(
                    "type" to type,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<UnionFilter>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        return mDisposables.add(subscribe)
    }

    ///结算统计 - 订单列表
    fun orderList(
        page: Int,
        type: String,
        enterpriseId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (size: Int, list: ArrayList<Any>) -> Unit = { _, _ -> },
        onFinally: () -> Unit = {}
    ): Boolean {

        // Flattens orders into header, items and footer like sendDetail does. In addition, every
        // row carries the order's index within the current page, and the footer holds the full
        // order details.
        val subscribe = OkGo
            .get<BaseResponse<OrderModel>>("http://api.example/weex/member/report/settle_orders.jhtml")
            .params(
                getParams(
                    "enterpriseId" to enterpriseId,
                    "type" to type,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                val result = arrayListOf<Any>()
                it.data.data.forEachIndexed { i, data ->
                    val header = OrderHeader()
                    // The position i ties an order's header, items and footer together. It
                    // restarts at 0 on each page, so the second order of page 2 is still 1, not
                    // 21.
                    header.position = i
                    header.orderSN = data.orderSn
                    header.shippingSn = data.sn
                    header.status_hint = data.statusDescr
                    header.hint = "下单时间："
                    header.time = data.createDate.getTimeString()
                    result.add(header)
                    val addItems = data.shippingItems
                    addItems.forEach { goods ->
                        goods.orderSN = data.orderSn
                        goods.shippingSn = data.sn
                        goods.position = i
                        // Only hopeDate is null-guarded on the items here. Consignee and phone go
                        // onto the footer instead.
                        goods.hopeDate = data.hopeDate ?: ""
                        goods.fast = data.isFast
                        goods.first = data.isFisrst
                    }
                    result.addItems(addItems)
                    val footer = OrderFooter()
                    footer.position = i
                    footer.orderSN = data.orderSn
                    footer.shippingSn = data.sn
                    footer.status = data.status ?: ""
                    footer.total_num = data.quantity
                    // By default the footer shows amountPaid with the label "amount paid".
                    footer.amount = data.amountPaid ?: ""
                    footer.amountHint = "实付款: "
                    // settlementPrice is formatted with formatDecimal for its own footer field,
                    // whatever the type.
                    footer.settlementPrice = data.settlementPrice.formatDecimal()
                    footer.name = data.consignee ?: ""
                    footer.phone = data.phone ?: ""
                    footer.address = data.address
                    footer.memo = data.memo ?: ""
                    footer.enterpriseName = data.enterpriseName ?: ""
                    footer.adminName = data.adminName ?: ""
                    // createDate is formatted the same way as on the header, so the footer can
                    // show it without reading the header.
                    footer.createDate = data.createDate.getTimeString()
                    footer.hopeDate = data.hopeDate.getTimeString()
                    // For type "in" (received orders in mTypeList) the displayed amount becomes
                    // the formatted settlementPrice with the label "settlement amount", replacing
                    // amountPaid on that footer.
                    if (type == "in") {
                        footer.amountHint = "结算金额: "
                        footer.amount = data.settlementPrice.formatDecimal()
                    }
                    result.add(footer)
                }
                // 末尾附加总记录数，回调前取出
                result.add(it.data.recordsTotal)
                // The subscriber wrapper removes that last element, casts it to Int and passes it
                // as size, so onSuccess gets the count plus a list of only headers, items and
                // footers. With three orders of two items each, the list has 12 rows and size is
                // the server's overall total, not 12.
                result
            }
            .subscribeByFinally(
                this,
                { list -> onSuccess.invoke(list.removeLast() as Int, list) },
                onFinally = onFinally
            )
        return mDisposables.add(subscribe)
    }


    ///结算统计 - 商品明细
    fun goodsList(
        page: Int,
        type: String,
        enterpriseId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (data: ArrayList<HomeContent>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // Sends a paged request filtered by enterpriseId and type and returns the HomeContent list
        // without reshaping it.
        val subscribe = OkGo
            .get<BaseResponse<ArrayList<HomeContent>>>("http://api.example/weex/member/report/settle_goods.jhtml")
            .params(
                getParams(
                    "enterpriseId" to enterpriseId,
                    "type" to type,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<HomeContent>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        return mDisposables.add(subscribe)
    }

    ///结算统计 商品类接口
    fun goodsFilterList(
        type: String,
        beginDate: String,
        endDate: String,
        onSuccess: (list: ArrayList<UnionFilter>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // Sends no paging parameters. Apart from the endpoint, it matches stationList.
        val subscribe = OkGo
            .get<BaseResponse<ArrayList<UnionFilter>>>("http://api.example/weex/member/report/settle_goods_summary.jhtml")
            .params(
                getParams(
                    "type" to type,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<UnionFilter>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
        return mDisposables.add(subscribe)
    }


}
