/*
 * Payment report data is fetched over HTTP with OkGo in two calls: a summary grouped by payment
 * way for a date range, and a paged list of order records filtered by type. Each call builds its
 * query with getParams, converts the JSON body with Jackson into a BaseResponse, applies the
 * shared Flowable schedulers, and unwraps the data field before passing it to onSuccess. onFinally
 * is then called through subscribeByFinally. Each subscription is added to the inherited
 * mDisposables.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.ManagerOrderData
import com.bravetec.sbl.model.ManagerWayModel
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

/**
 * payDetailList treats page as zero-based with a fixed size of 20, sending pageStart as page times
 * 20, so page 2 asks for rows 40 to 59. Both callbacks default to no-ops, so callers may leave
 * them out.
 */
class ReportMethodViewModel : ColorViewModel() {

    /**
     * 支付分类页
     */
    fun payRangeList(
        beginDate: String,
        endDate: String,
        onSuccess: (ManagerWayModel) -> Unit = {},
        onFinally: () -> Unit = {},
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ManagerWayModel>>(ReportUrl.baseUrl.zWayDetail)
            .params(
                getParams(
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ManagerWayModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this@ReportMethodViewModel,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * 支付明细
     */
    fun payDetailList(
        page: Int,
        type: String,
        beginDate: String,
        endDate: String,
        onSuccess: (data: ArrayList<ManagerOrderData>) -> Unit = {},
        onFinally: () -> Unit = {},
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerOrderData>>>(ReportUrl.baseUrl.zWayList)
            .params(
                getParams(
                    "type" to type,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 20,
                    "pageSize" to 20,
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerOrderData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this@ReportMethodViewModel,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

}
