/*
 * Fetches three report data sets over HTTP GET and passes each parsed list to caller callbacks.
 * Each method builds a request on a ReportUrl endpoint, with its parameters built by getParams.
 * The body is parsed with Jackson into a BaseResponse and adapted to a Flowable, then the shared
 * schedulers are applied and only the data field is kept. The result is subscribed through
 * subscribeByFinally with this view model, onSuccess and onFinally, and the subscription is added
 * to mDisposables, so its lifetime follows that container. The methods share no other state and
 * need no call order.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerOrderData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

/**
 * barrelList pages with a fixed size of 20 and sets pageStart to page times 20, so page 0 starts
 * at offset 0 and page 3 at offset 60. The date strings go to getParams as given. Every callback
 * defaults to an empty lambda, so callers may leave them out.
 */
class ReportBarrelViewModel : ColorViewModel() {

    /**
     * 周转桶总量
     */
    fun barrelTotal(
        beginDate: String, endDate: String,
        onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zBarsum)
            .params(getParams(
                "beginDate" to beginDate,
                "endDate" to endDate
            ))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * 周转桶统计
     */
    fun barrelOut(
        beginDate: String, endDate: String,
        onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zBarOut)
            .params(getParams(
                "beginDate" to beginDate,
                "endDate" to endDate
            ))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * 周转桶交易明细
     */
    fun barrelList(
        page: Int, type: String, beginDate: String, endDate: String,
        onSuccess: (ArrayList<ManagerOrderData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerOrderData>>>(ReportUrl.baseUrl.zBarList)
            .params(getParams(
                "type" to type,
                "beginDate" to beginDate,
                "endDate" to endDate,
                "pageStart" to page * 20,
                "pageSize" to 20
            ))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerOrderData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

}
