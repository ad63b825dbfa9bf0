/*
 * Wraps pickup-related HTTP endpoints in methods that build an OkGo request, decode the enveloped
 * response, strip the envelope and pass the payload to callbacks. Every request method follows the
 * same chain: parameters from getParams, a converter typed to the full BaseResponse shape,
 * FlowableBody adaptation, the schedulers from applyFlowableSchedulers, a map that unwraps the
 * payload, and subscribeByFinally with this view model, onSuccess and onFinally. Each subscription
 * is added to mDisposables, so its lifetime is tied to that container. Paged methods send a row
 * offset rather than a page number. reportOrder reshapes orders into a flat list of header, item
 * and footer rows, and two lazy lists hold fixed filter choices.
 */
package com.bravetec.sbl.viewmodel

import android.os.Parcelable
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.CupboardCodeData
import com.bravetec.sbl.model.CupboardData
import com.bravetec.sbl.model.CupboardSummary
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.model.PickCategory
import com.bravetec.sbl.model.PickData
import com.bravetec.sbl.model.PickGoodsData
import com.bravetec.sbl.model.PickReportData
import com.bravetec.sbl.model.ResponseModel
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

/**
 * Uses mDisposables, getParams, showLoading and dismissLoading inherited from DialogViewModel;
 * results reach callers through the onSuccess and onFinally callbacks.
 */
class PickupViewModel : DialogViewModel() {

    /**
     * Page is zero-based: pageStart is page times pageSize, so page 0 sends 0 and page 3 with the
     * default size sends 30. The loading dialog is shown only when isLoading is true, and
     * doFinally dismisses it under the same flag, so a shown dialog also closes on error or
     * cancel. The body is sent as multipart form data, and onSuccess receives only the inner list
     * from data.data.
     */
    fun stationList(
        page: Int,
        keyWord: String,
        categoryId: String,
        pageSize: Int = 10,
        isLoading: Boolean = false,
        onSuccess: (ArrayList<PickData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<PickData>>>("http://api.example/weex/member/shopDummy/list.jhtml")
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "categoryId" to categoryId,
                    "pageStart" to page * pageSize,
                    "pageSize" to pageSize
                )
            )
            .isMultipart(true)
            .converter(object : JsonConvert<BaseResponse<ResponseModel<PickData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { if (isLoading) showLoading() }
            .doFinally { if (isLoading) dismissLoading() }
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * Unlike the other methods, this one always shows the loading dialog and always sends type
     * fixed to "dummy" alongside show. The payload's data is itself the list, so map unwraps only
     * one level.
     */
    fun categoryList(
        show: String,
        onSuccess: (ArrayList<PickCategory>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<PickCategory>>>("http://api.example/weex/member/shop_category/list.jhtml")
            .params(
                getParams(
                    "type" to "dummy",
                    "show" to show
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<PickCategory>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * Uses the same offset paging as stationList, but with no loading dialog and no multipart
     * flag; onSuccess gets the list from data.data.
     */
    fun goodsList(
        page: Int,
        keyWord: String,
        shopId: String,
        pageSize: Int = 10,
        onSuccess: (ArrayList<PickGoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<PickGoodsData>>>("http://api.example/weex/member/shopDummy/product_list.jhtml")
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "shopId" to shopId,
                    "pageStart" to page * pageSize,
                    "pageSize" to pageSize
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<PickGoodsData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * cupboardId is sent under the key cabinetId, and the date strings are passed through
     * unparsed. map keeps the whole ResponseModel rather than its inner list, so onSuccess also
     * sees the page model's other fields.
     */
    fun reportList(
        page: Int,
        shopId: String,
        cupboardId: String,
        beginDate: String,
        endDate: String,
        pageSize: Int = 10,
        onSuccess: (ResponseModel<PickReportData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<PickReportData>>>("http://api.example/weex/member/shopDummy/product_report_list.jhtml")
            .params(
                getParams(
                    "shopId" to shopId,
                    "cabinetId" to cupboardId,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * pageSize,
                    "pageSize" to pageSize
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<PickReportData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * Decodes OrderData pages but delivers ResponseModel<Parcelable>, because the rebuilt list
     * mixes OrderHeader, order item and OrderFooter rows of different types.
     */
    fun reportOrder(
        page: Int,
        keyWord: String,
        shopId: String,
        cupboardId: String,
        beginDate: String,
        endDate: String,
        pageSize: Int = 10,
        onSuccess: (ResponseModel<Parcelable>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<OrderData>>>("http://api.example/weex/member/shopDummy/order_report_list.jhtml")
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "shopId" to shopId,
                    "cabinetId" to cupboardId,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * pageSize,
                    "pageSize" to pageSize
                )
            )
            .isMultipart(true)
            .converter(object : JsonConvert<BaseResponse<ResponseModel<OrderData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { result ->
                ResponseModel<Parcelable>().apply {
                    // Only summary and the rebuilt list are set on the new model; its other fields
                    // keep the defaults of a fresh ResponseModel.
                    summary = result.data.summary
                    data = arrayListOf<Parcelable>().also {
                        // Each order becomes a run of rows: one header, then its items, then one
                        // footer. For example, two orders with 3 and 1 items give 5 + 3 = 8 rows.
                        // An order with no items still yields a header and a footer.
                        result.data.data.forEach { item ->
                            val header = OrderHeader().apply {
                                orderSN = item.sn
                                // This is a fixed label placed before the creation time, which
                                // getTimeString formats from createDate.
                                hint = "下单时间："
                                time = getTimeString(item.createDate)
                                status_hint = item.statusDescr
                            }
                            it.add(header)

                            // Copies the parent's sn, consignee and phone onto each item so an
                            // item row carries them without its header; a null consignee or phone
                            // becomes an empty string. The decoded items are changed in place
                            // before addItems appends them.
                            item.orderItems.forEach { order ->
                                order.orderSN = item.sn
                                order.consignee = item.consignee ?: ""
                                order.phone = item.phone ?: ""
                            }
                            it.addItems(item.orderItems)

                            // The footer repeats the order sn and carries the total quantity and
                            // the paid amount; a null amount becomes an empty string.
                            val footer = OrderFooter().apply {
                                orderSN = item.sn
                                total_num = item.quantity
                                amount = item.amountPaid ?: ""
                            }
                            it.add(footer)
                        }
                    }
                }
            }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * Lists a shop's cabinets filtered by searchValue, with pageStart again equal to page times
     * pageSize. The loading dialog follows isLoading exactly as in stationList.
     */
    fun cupboardList(
        page: Int,
        keyWord: String,
        shopId: String,
        pageSize: Int = 10,
        isLoading: Boolean = false,
        onSuccess: (ArrayList<CupboardData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<CupboardData>>>("http://api.example/weex/member/shopDummy/cabinet_list.jhtml")
            .params(
                getParams(
                    "shopId" to shopId,
                    "searchValue" to keyWord,
                    "pageStart" to page * pageSize,
                    "pageSize" to pageSize
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<CupboardData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { if (isLoading) showLoading() }
            .doFinally { if (isLoading) dismissLoading() }
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * Fetches the cells of one cupboard, sending cupboardId as id. There is no paging, and the
     * payload's data is the list itself, read with the Jackson converter.
     */
    fun cupboardItem(
        cupboardId: String,
        isLoading: Boolean = false,
        onSuccess: (ArrayList<CupboardCodeData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<CupboardCodeData>>>("http://api.example/weex/member/shopDummy/cabinet_cell_list.jhtml")
            .params(getParams("id" to cupboardId))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<CupboardCodeData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { if (isLoading) showLoading() }
            .doFinally { if (isLoading) dismissLoading() }
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * Posts a per-cupboard summary request for a shop, with no paging and no loading dialog. The
     * result is decoded with Jackson and delivered as a plain list.
     */
    fun cupboardSummary(
        keyWord: String,
        shopId: String,
        onSuccess: (ArrayList<CupboardSummary>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ArrayList<CupboardSummary>>>("http://api.example/weex/member/shopDummy/cabinet_summary.jhtml")
            .params(
                getParams(
                    "shopId" to shopId,
                    "searchValue" to keyWord
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<CupboardSummary>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * 类型
     */
    val mTypeList by lazy {
        // The list is built once on first access and shared by later reads. Each entry passes the
        // same display text as its first and third arguments, with a code string between them.
        listOf(
            FilterData(
                "云柜-普通版",
                "AIR_BASIC",
                "云柜-普通版"
            ),
            FilterData(
                "云柜-普通扩展版",
                "AIR_BASIC_EXTEND",
                "云柜-普通扩展版"
            ), FilterData(
                "云柜-触屏版",
                "AIR_TOUCh",
                "云柜-触屏版"
            ), FilterData(
                "云柜-触屏扩展版",
                "AIR_TOUCh_EXTEND",
                "云柜-触屏扩展版"
            )
        )
    }

    /**
     * 状态
     */
    val mStatusList by lazy {
        // Follows the same three-argument pattern as mTypeList, with lowercase codes in the
        // middle, and is also created lazily on first read.
        listOf(
            FilterData("在线", "online", "在线"),
            FilterData("离线", "offline", "离线"),
            FilterData("停用", "stop", "停用")
        )
    }
}
