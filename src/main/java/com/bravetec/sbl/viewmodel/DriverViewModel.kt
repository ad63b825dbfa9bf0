/*
 * Fetches driver and station report data over HTTP and exposes two date-filter helpers for report
 * screens. Each request method builds an OkGo GET to one `ReportUrl.baseUrl` endpoint, with
 * parameters packed by the inherited `getParams`. The JSON body is converted into
 * `BaseResponse<ResponseModel<T>>` and adapted to a `Flowable`, then run through
 * `applyFlowableSchedulers`. The result is mapped to the payload and handed to
 * `subscribeByFinally` with this view model, the caller's `onSuccess` and `onFinally`. Each
 * subscription is added to the inherited `mDisposables`, so requests share that container's
 * lifetime rather than being cancelled one by one. The UI helpers pass straight through to
 * `showDropTimeFilter` and the `showTimeRangeDialog` extension; `pickDate` sets `isCurrentDate`
 * and `isAfterLimited` to true.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.DriverArrear
import com.bravetec.sbl.model.DriverBarrel
import com.bravetec.sbl.model.DriverRecord
import com.bravetec.sbl.model.DriverRotten
import com.bravetec.sbl.model.DriverStation
import com.bravetec.sbl.model.OrderData
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.bravetec.sbl.model.FilterData
import android.widget.TextView
import android.widget.ImageView
import android.view.View
import android.content.Context

/**
 * Paged methods turn the zero-based page index into a row offset, `pageStart = page * 20`, and
 * request 20 rows. For example, page 2 sends pageStart 40, and page 0 sends 0. `buyList` sends a
 * fixed `pageStart` of 0 and `pageSize` of 1000, and `pledgeList` sends no paging at all. Six
 * methods map to `it.data` and so give `onSuccess` the whole `ResponseModel` with its paging
 * fields. `pledgeList`, `buyList` and `rottenList` map to `it.data.data` and pass only the inner
 * `ArrayList`; `rottenList` does this even though it is paged.
 */
class DriverViewModel : DialogViewModel() {

    /**
     * 站点查询
     */
    fun stationList(
        page: Int,
        beginDate: String,
        endDate: String,
        onSuccess: (data: ResponseModel<DriverStation>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) =
        mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<DriverStation>>>(ReportUrl.baseUrl.rptStaTotal)
                .params(
                    getParams(
                        Pair("beginDate", beginDate),
                        Pair("endDate", endDate),
                        Pair("pageStart", page * 20),
                        Pair("pageSize", 20)
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<DriverStation>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(
                    this,
                    onSuccess,
                    onFinally = onFinally
                )
        )

    /**
     * 质押物列表查询
     */
    fun pledgeList(
        shopId: String,
        onSuccess: (data: ArrayList<DriverStation>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) =
        mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<DriverStation>>>(ReportUrl.baseUrl.rptStaPde)
                .params(
                    getParams(
                        Pair("enterpriseId", shopId)
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<DriverStation>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(
                    this,
                    onSuccess,
                    onFinally = onFinally
                )
        )
    /**
     * 购买列表
     */
    fun buyList(
        shopId: String,
        onSuccess: (data: ArrayList<DriverBarrel>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) =
        mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<DriverBarrel>>>(ReportUrl.baseUrl.rptStaBuy)
                .params(
                    getParams(
                        Pair("enterpriseId", shopId),
                        Pair("type", 0),
                        Pair("pageStart", 0),
                        Pair("pageSize", 1000)
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<DriverBarrel>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(
                    this,
                    onSuccess,
                    onFinally = onFinally
                )
        )
    /**
     * 司机发送明细查询
     */
    fun sendList(
        page: Int,
        shopId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (data: ResponseModel<OrderData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) =
        mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<OrderData>>>(ReportUrl.baseUrl.rptStaSend)
                .params(
                    getParams(
                        Pair("enterpriseId", shopId),
                        Pair("beginDate", beginDate),
                        Pair("endDate", endDate),
                        Pair("pageStart", page * 20),
                        Pair("pageSize", 20)
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<OrderData>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(
                    this,
                    onSuccess,
                    onFinally = onFinally
                )
        )

    /**
     * 司机空瓶回桶列表
     */
    fun rottenList(
        page: Int,
        shopId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (data: ArrayList<DriverRotten>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) =
        mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<DriverRotten>>>(ReportUrl.baseUrl.rptStaRtn)
                .params(
                    getParams(
                        Pair("enterpriseId", shopId),
                        Pair("beginDate", beginDate),
                        Pair("endDate", endDate),
                        Pair("pageStart", page * 20),
                        Pair("pageSize", 20)
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<DriverRotten>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(
                    this,
                    onSuccess,
                    onFinally = onFinally
                )
        )

    /**
     * 司机回款明细查询
     */
    fun payList(
        page: Int,
        shopId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (data: ResponseModel<DriverArrear>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) =
        mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<DriverArrear>>>(ReportUrl.baseUrl.rptStaPay)
                .params(
                    getParams(
                        Pair("enterpriseId", shopId),
                        Pair("beginDate", beginDate),
                        Pair("endDate", endDate),
                        Pair("pageStart", page * 20),
                        Pair("pageSize", 20)
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<DriverArrear>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(
                    this,
                    onSuccess,
                    onFinally = onFinally
                )
        )

    /**
     * 我的押余明细
     */
    fun barrelList(
        page: Int,
        type: String,
        shopId: String,
        barrelId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (data: ResponseModel<DriverBarrel>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) =
        mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<DriverBarrel>>>(ReportUrl.baseUrl.rptStaBare)
                .params(
                    getParams(
                        Pair("type", type),
                        Pair("enterpriseId", shopId),
                        Pair("barrelId", barrelId),
                        Pair("beginDate", beginDate),
                        Pair("endDate", endDate),
                        Pair("pageStart", page * 20),
                        Pair("pageSize", 20)
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<DriverBarrel>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(
                    this,
                    onSuccess,
                    onFinally = onFinally
                )
        )


    /**
     * 回款记录
     */
    fun payRecordList(
        page: Int,
        shopId: String,
        onSuccess: (data: ResponseModel<DriverRecord>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) =
        mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<DriverRecord>>>(ReportUrl.baseUrl.rptStaPayRcd)
                .params(
                    getParams(
                        Pair("enterpriseId", shopId),
                        Pair("pageStart", page * 20),
                        Pair("pageSize", 20)
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<DriverRecord>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(
                    this,
                    onSuccess,
                    onFinally = onFinally
                )
        )

    /**
     * 押余转让记录
     */
    fun barrelRecordList(
        page: Int,
        shopId: String,
        barrelId: String,
        onSuccess: (data: ResponseModel<DriverRecord>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) =
        mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<DriverRecord>>>(ReportUrl.baseUrl.rptStaBareRcd)
                .params(
                    getParams(
                        Pair("enterpriseId", shopId),
                        Pair("barrelId", barrelId),
                        Pair("pageStart", page * 20),
                        Pair("pageSize", 20)
                    )
                )
                .converter(object : JsonConvert<BaseResponse<ResponseModel<DriverRecord>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data }
                .subscribeByFinally(
                    this,
                    onSuccess,
                    onFinally = onFinally
                )
        )

    // 时间筛选下拉
    fun showTimeFilter(
        context: Context, hintTV: TextView, anchor: ImageView, bottom: View,
        list: List<FilterData>, listener: (FilterData) -> Unit
    ) = showDropTimeFilter(context, hintTV, anchor, bottom, list, listener)

    // 自定义时间段
    fun pickDate(context: Context, onResult: (beginDate: String, endDate: String) -> Unit) =
        context.showTimeRangeDialog(isCurrentDate = true, isAfterLimited = true, onResult = onResult)

}
