/*
 * Backs the statistics screens with network calls and filter data. Each paged method builds its
 * parameters with getParams and sends an OkGo GET or multipart POST. The JSON body is read into a
 * BaseResponse, and either the whole ResponseModel or only its inner list goes to the caller's
 * onSuccess, followed by onFinally. Each subscription is handed to the inherited mDisposables. The
 * summary methods instead go through the inherited request helper and write their result into a
 * String LiveData field, so a screen gets list pages by callback and totals by observing. Lazily
 * built FilterData lists feed the filter menus, and showTimeFilter turns a time-menu choice into a
 * begin/end pair.
 */
package com.bravetec.sbl.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.model.BarrelHandleData
import com.ixretor.extend.BaseResponse
import com.bravetec.sbl.model.BillSummary
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.BucketData
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.HandleData
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.OrderModel
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.SendWorkerData
import com.bravetec.sbl.model.ShareWorkerData
import com.bravetec.sbl.model.TicketBarrelData
import com.bravetec.sbl.model.TicketChangeData
import com.bravetec.sbl.model.ZzTicketBarrelData
import com.zenmevel.common_ui.utils.JsonConvert
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import android.content.Context
import com.bravetec.sbl.databinding.ContentStatisticFilterTimeBinding
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getMondayDate
import com.bravetec.sbl.other.getSundayDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getYearEndDate
import com.bravetec.sbl.other.getYearFirstDate
import com.zenmevel.common_ui.utils.showTimeRangeDialog

/**
 * Methods that take onSuccess/onFinally return whatever mDisposables.add returns, not data, so
 * results reach the caller only through those callbacks. The page argument is multiplied by the
 * page size to form pageStart: page 0 asks for offset 0, and page 3 with size 20 asks for offset
 * 60.
 */
class StatisticCommonViewModel : DialogViewModel() {

    /**
     * 支付方式
     */
    val mPayEvent = MutableLiveData<ArrayList<CommonData>>()

    /**
     * 领还桶统计
     */
    val mRecordEvent = MutableLiveData("{}")

    /**
     * 退桶统计
     */
    val mBackEvent = MutableLiveData("{}")

    /**
     * 桶数量汇总
     */
    val mBucketTotalEvent = MutableLiveData("{}")

    /**
     * 操作种类列表
     */
    val mBucketTypeList by lazy {
        // Three summary modes. Only the first entry is built with true. Because the list is lazy,
        // it is created on first read and the same instance is returned afterwards.
        listOf(
            FilterData("按领桶汇总", true),
            FilterData("按还桶汇总", false),
            FilterData("按退桶汇总", false)
        )
    }

    /**
     * 纸桶类型列表
     */
    val mBarrelList by lazy {
        // Four paper-barrel choices, with "全部" first and the only one built with true. Like the
        // other lazy lists here, one instance lives for the life of the view model.
        listOf(
            FilterData("全部", true),
            FilterData("送水纸桶", false),
            FilterData("押金纸桶", false),
            FilterData("送票纸桶", false)
        )
    }

    /**
     * 赠票纸桶使用类列表
     */
    val mTicketUsedList by lazy {
        // Usage-state choices for the gift-ticket barrel filter. The order of entries is the order
        // a menu built from this list will show.
        listOf(
            FilterData("全部", true),
            FilterData("已使用", false),
            FilterData("未使用", false),
            FilterData("冻结", false)
        )
    }

    /**
     * 赠票纸桶 票类型处理
     */
    val mticktypeList by lazy {
        // Ticket-kind choices, with "全部" first and the only one built with true. The order matches
        // how the other filter lists here are laid out.
        listOf(
            FilterData("全部", true),
            FilterData("单张抵扣券", false),
            FilterData("优惠券", false),
            FilterData("折扣券", false)
        )
    }


    /**
     * Sends the type argument under the key "method", so the caller's summary mode picks the
     * server-side grouping. map { it.data } keeps the whole ResponseModel rather than its inner
     * list, so onSuccess sees the wrapper and not only the rows. Page 1 gives pageStart 20 and
     * pageSize 20.
     */
    fun handleList(
        page: Int,
        keyWord: String,
        type: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ResponseModel<BarrelHandleData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<BarrelHandleData>>>("http://server.example/weex/member/barrel_log/report_index.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "method" to type,
                    "searchValue" to keyWord,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<BarrelHandleData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Takes the same filter keys as recordTotal plus paging, so one filter can drive both a page
     * of rows and its summary. it.data.data unwraps to the ArrayList<HandleData> itself, which is
     * why onSuccess is typed as a list and not a ResponseModel.
     */
    fun handleRecord(
        page: Int,
        keyWord: String,
        barrelId: String,
        method: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ArrayList<HandleData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<HandleData>>>("http://server.example/weex/member/barrel_log/list.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "barrelId" to barrelId,
                    "method" to method,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<HandleData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 获取记录列表统计
     * @param keyWord 关键字
     */
    fun recordTotal(keyWord: String, barrelId: String, method: String, beginDate: String, endDate: String) {
        // The two leading booleans are positional flags of the inherited helper. No page keys are
        // sent, so the result covers the whole filter. It lands in mRecordEvent, and until then
        // observers see the initial "{}" text.
        request(
            false, false,
            requestUrl = "http://server.example/weex/member/barrel_log/summary.jhtml",
            isMultipart = true,
            params = arrayOf(
                "searchValue" to keyWord,
                "barrelId" to barrelId,
                "method" to method,
                "beginDate" to beginDate,
                "endDate" to endDate
            ),
            onSuccess = { mRecordEvent.value = it }
        )
    }


    /**
     * Unlike handleList, no type or method key is sent, so only the keyword and the date range
     * narrow the result. The whole ResponseModel is passed on, as in handleList.
     */
    fun backList(
        page: Int,
        keyWord: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ResponseModel<BarrelHandleData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<BarrelHandleData>>>("http://server.example/weex/member/barrel_refund/summary.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<BarrelHandleData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Adds barrelId to backList's filters and unwraps to the plain HandleData list. backTotal
     * takes the same keys without paging for the matching summary.
     */
    fun backRecord(
        page: Int,
        keyWord: String,
        barrelId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ArrayList<HandleData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<HandleData>>>("http://server.example/weex/member/barrel_refund/summary_detail.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "barrelId" to barrelId,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<HandleData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Writes into mBackEvent instead of returning a value, so the screen must observe that field
     * to see the total. Repeated calls overwrite the previous value.
     */
    fun backTotal(keyWord: String, barrelId: String, beginDate: String, endDate: String) {
        request(
            false, false,
            requestUrl = "http://server.example/weex/member/barrel_refund/summary_view.jhtml",
            isMultipart = true,
            params = arrayOf(
                "searchValue" to keyWord,
                "barrelId" to barrelId,
                "beginDate" to beginDate,
                "endDate" to endDate
            ),
            onSuccess = { mBackEvent.value = it }
        )
    }

    /**
     * No date range is sent here. Only the type, the keyword and barrelId narrow the stock rows,
     * and the result is unwrapped to the BucketData list.
     */
    fun bucketList(
        page: Int,
        keyWord: String,
        type: String,
        barrelId: String,
        onSuccess: (success: ArrayList<BucketData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<BucketData>>>("http://server.example/weex/member/barrel_stock/summary_view.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "type" to type,
                    "searchValue" to keyWord,
                    "barrelId" to barrelId,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<BucketData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Sends the same three filters as bucketList without paging and writes the result into
     * mBucketTotalEvent. The argument order differs from bucketList, but the request uses named
     * keys, so only the values matter.
     */
    fun bucketTotal(keyWord: String, type: String, barrelId: String) {
        request(
            false, false,
            requestUrl = "http://server.example/weex/member/barrel_stock/summary.jhtml",
            isMultipart = true,
            params = arrayOf(
                "searchValue" to keyWord,
                "type" to type,
                "barrelId" to barrelId
            ),
            onSuccess = { mBucketTotalEvent.value = it }
        )
    }

    /**
     * A GET request, so params travel in the query rather than as multipart parts. There is no
     * keyword, and the date range plus paging are the only inputs.
     */
    fun shareList(
        page: Int,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ArrayList<ShareWorkerData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<ShareWorkerData>>>("http://server.example/weex/member/report/promoter_summary.jhtml")
            .params(
                getParams(
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<ShareWorkerData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * The adminId argument is sent under the key "id", not "adminId". A caller passing a value
     * from shareList must use the same id the server returned there.
     */
    fun shareDetail(
        page: Int,
        adminId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ArrayList<MemberData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<MemberData>>>("http://server.example/weex/member/report/promoter_detail_report.jhtml")
            .params(
                getParams(
                    "id" to adminId,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<MemberData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Here adminId is sent as "promoterId", while shareDetail sends it as "id". The response is an
     * OrderModel, not a ResponseModel, and its inner list is copied out in the map step.
     */
    fun shareOrders(
        page: Int,
        adminId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ArrayList<Any>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<OrderModel>>("http://server.example/weex/member/order/plist.jhtml")
            .params(
                getParams(
                    "promoterId" to adminId,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // A fresh ArrayList<Any> is needed because Kotlin's ArrayList is invariant: an
                // ArrayList<OrderData> cannot be passed where ArrayList<Any> is expected. Copying
                // lets onSuccess receive a list that also accepts items of other types.
                ArrayList<Any>().apply {
                    // Only the inner order list is kept. Any other fields of the OrderModel are
                    // dropped before the callback runs.
                    addAll(it.data.data)
                }
            }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Sends paging keys like the list calls do, but passes the whole ResponseModel<HomeContent>
     * on, so the caller reads both the rows and the wrapper from one result.
     */
    fun shareCount(
        page: Int,
        adminId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ResponseModel<HomeContent>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<HomeContent>>>("http://server.example/weex/member/report/promoter_product_detail.jhtml")
            .params(
                getParams(
                    "promoterId" to adminId,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<HomeContent>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * A multipart POST with only a keyword and paging, with no date range. The wrapper is
     * returned, as in handleList.
     */
    fun billList(
        page: Int,
        keyWord: String,
        onSuccess: (success: ResponseModel<BillWorkerData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<BillWorkerData>>>("http://server.example/weex/member/report/monthly_summary.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<BillWorkerData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * The response type is BillSummary itself, not a ResponseModel, so it.data is handed to
     * onSuccess whole. The member argument is sent as "id".
     */
    fun billPayList(
        page: Int,
        member: String,
        onSuccess: (success: BillSummary) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<BillSummary>>("http://server.example/weex/member/report/mpayee_summary.jhtml")
            .params(
                getParams(
                    "id" to member,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<BillSummary>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * "paymentPluginId" is always "monthPayPlugin" here, so only orders matching that plugin value
     * are requested. The member argument goes out as "memberId", and the OrderModel's inner list
     * is passed on as ArrayList<OrderData> without copying.
     */
    fun billOrder(
        page: Int,
        member: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ArrayList<OrderData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<OrderModel>>("http://server.example/weex/member/order/summary_view.jhtml")
            .params(
                getParams(
                    "memberId" to member,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "paymentPluginId" to "monthPayPlugin",
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Date range and paging only. The whole ResponseModel<SendWorkerData> reaches onSuccess.
     */
    fun shipList(
        page: Int,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ResponseModel<SendWorkerData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<SendWorkerData>>>("http://server.example/weex/member/report/shipping_emp_summary.jhtml")
            .params(
                getParams(
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<SendWorkerData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * This call uses a page size of 30 instead of 20, so page 2 asks for pageStart 60. A caller
     * deciding whether more pages remain must compare against 30, not 20.
     */
    fun shipGoods(
        page: Int,
        adminId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ResponseModel<HomeContent>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<HomeContent>>>("http://server.example/weex/member/report/shipping_summary.jhtml")
            .params(
                getParams(
                    "adminId" to adminId,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 30),
                    "pageSize" to 30
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<HomeContent>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Goes through the inherited requestCommon helper with a GET. The parsed list lands in
     * mPayEvent, which starts with no value, unlike the String fields that start as "{}".
     */
    fun getPayment() {
        // The leading true is a positional flag of the inherited helper, and its meaning lives
        // there.
        requestCommon(
            true,
            requestUrl = "http://server.example/weex/member/order/method.jhtml",
            requestMethod = HttpMethod.GET,
            onSuccess = { mPayEvent.value = it }
        )
    }

    /**
     * Every argument is passed through unchanged, including orderMethod, payMethod and query. The
     * OrderModel's inner list goes to onSuccess as ArrayList<OrderData>.
     */
    fun shipDetail(
        page: Int,
        adminId: String,
        orderMethod: String,
        payMethod: String,
        beginDate: String,
        endDate: String,
        query: String,
        onSuccess: (success: ArrayList<OrderData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<OrderModel>>("http://server.example/weex/member/shipping/summary_view.jhtml")
            .params(
                getParams(
                    "adminId" to adminId,
                    "orderMethod" to orderMethod,
                    "payMethod" to payMethod,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "query" to query,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * A multipart POST with keyword, date range and paging, returning the whole
     * ResponseModel<TicketBarrelData>.
     */
    fun ticketList(
        page: Int,
        keyWord: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ResponseModel<TicketBarrelData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<TicketBarrelData>>>("http://server.example/weex/member/report/water_summary.jhtml")
            .isMultipart(true)
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<TicketBarrelData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )


    /**
     * The page size is 1000, so page 0 covers offsets 0–999 and page 1 starts at 1000. In practice
     * most result sets arrive in a single call. The request is a GET, unlike ticketList's POST.
     */
    fun zzticketList(
        page: Int,
        keyWord: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ResponseModel<ZzTicketBarrelData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<ZzTicketBarrelData>>>("http://server.example/weex/member/report/paper_ticket_summary.jhtml")
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 1000),
                    "pageSize" to 1000
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<ZzTicketBarrelData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )


    /**
     * "type" is always "water", and goodsId is sent as "goodsId". The inner TicketBarrelData list
     * is unwrapped before onSuccess.
     */
    fun ticketDetail(
        page: Int,
        goodsId: String,
        keyWord: String,
        onSuccess: (success: ArrayList<TicketBarrelData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<TicketBarrelData>>>("http://server.example/weex/member/report/business_list.jhtml")
            .params(
                getParams(
                    "type" to "water",
                    "searchValue" to keyWord,
                    "goodsId" to goodsId,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<TicketBarrelData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * The same goodsId argument is sent here as "productId", not "goodsId". The result is read as
     * TicketBarrelData rather than ZzTicketBarrelData, so both detail lists share one row model.
     */
    fun zzticketDetail(
        page: Int,
        goodsId: String,
        keyWord: String,
        onSuccess: (success: ArrayList<TicketBarrelData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<TicketBarrelData>>>("http://server.example/weex/member/report/paper_ticket_detail_summary.jhtml")
            .params(
                getParams(
                    "searchValue" to keyWord,
                    "productId" to goodsId,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<TicketBarrelData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )


    /**
     * goodsId is sent as "id", and type and method are both passed through. The whole
     * ResponseModel<TicketChangeData> is returned.
     */
    fun ticketChange(
        page: Int,
        type: String,
        goodsId: String,
        method: String,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ResponseModel<TicketChangeData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<TicketChangeData>>>("http://server.example/weex/member/couponCodeGlide/summary.jhtml")
            .params(
                getParams(
                    "type" to type,
                    "id" to goodsId,
                    "method" to method,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<TicketChangeData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )


    /**
     * Date range and paging only, returning the whole ResponseModel<HomeContent>, as shareCount
     * and shipGoods also do.
     */
    fun goodList(
        page: Int,
        beginDate: String,
        endDate: String,
        onSuccess: (success: ResponseModel<HomeContent>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<HomeContent>>>("http://server.example/weex/member/report/order_summary.jhtml")
            .params(
                getParams(
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<HomeContent>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                event = this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * onSuccess takes two arguments, and its first one, named type, is filled with the size of the
     * page just loaded rather than a type code. For example, a page of 20 orders calls
     * onSuccess(20, list). product is sent as "productId".
     */
    fun goodRecord(
        page: Int,
        product: String,
        beginDate: String,
        endDate: String,
        onSuccess: (type: Int, success: ArrayList<Any>) -> Unit = { _, _ -> },
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<OrderModel>>("http://server.example/weex/member/order/summary_view.jhtml")
            .params(
                getParams(
                    "productId" to product,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to (page * 20),
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map {
                // The copy into ArrayList<Any> is needed for the same invariance reason as in
                // shareOrders. Without it the list could not be passed as ArrayList<Any>.
                ArrayList<Any>().apply {
                    addAll(it.data.data)
                }
            }
            .subscribeByFinally(
                event = this,
                onSuccess = { onSuccess(it.size, it) },
                onFinally = { onFinally() }
            )
    )

    /**
     * 时间筛选: the drop-down under the time bar; a preset range is sent to onResult at once, 自定义
     * asks for the range first. The bar shows the chosen label or range.
     */
    fun showTimeFilter(context: Context, binding: ContentStatisticFilterTimeBinding, onResult: (begin: String, end: String) -> Unit) =
        showDropTimeFilter(context, binding.timeHint, binding.timeHintArrow, binding.timeLayout, mUncheckTimeList) {
            // Maps the chosen menu id to a begin/end pair from the shared date helpers. Ids "1"
            // through "6" are presets, and any other id, including one outside that set, yields
            // null and falls through to the custom range dialog.
            val range = when (it.id) {
                "1" -> getTodayDate() to getTodayDate()
                "2" -> getBeforeDate() to getBeforeDate()
                "3" -> getMondayDate() to getSundayDate()
                "4" -> getFirstDate() to getEndDate()
                "5" -> getBeforeFirstDate() to getBeforeEndDate()
                "6" -> getYearFirstDate() to getYearEndDate()
                else -> null
            }
            // A preset is applied at once. Only the null case waits on the dialog, so onResult
            // runs at most once for each menu choice.
            if (range != null) {
                // The bar takes the menu item's hint text as its label, and this happens before
                // onResult, so the label is already updated when the callback runs.
                binding.timeHint.text = it.hint
                // Both ends come from the pair. For "1" and "2" the same helper fills both sides,
                // giving a single-day range.
                onResult(range.first, range.second)
            } else context.showTimeRangeDialog(isCurrentDate = true, isAfterLimited = true) { begin, end ->
                binding.timeHint.text = "$begin ~ $end"
                // The custom range is shown as "begin ~ end" in the bar and then forwarded. If the
                // dialog is dismissed without a choice, this block does not run and onResult is
                // not called.
                onResult(begin, end)
            }
        }

}
