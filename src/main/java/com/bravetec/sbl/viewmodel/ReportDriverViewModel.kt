/*
 * Fetches driver report data for a screen through OkGo GET requests to three ReportUrl endpoints,
 * each chained the same way. Jackson turns the JSON into a BaseResponse wrapper, the request is
 * adapted to a Flowable and composed with the shared scheduler transformer, and the wrapper is
 * unwrapped to its data list, which goes to the caller's onSuccess. onFinally is handed to
 * subscribeByFinally alongside it. Every subscription is added to mDisposables, which the class
 * inherits from ColorViewModel. The paged calls use a fixed page size of 20.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerOrderData
import com.bravetec.sbl.model.ManagerStation
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

/**
 * Holds no state of its own; each method starts a separate request and returns the result of
 * mDisposables.add.
 */
class ReportDriverViewModel : ColorViewModel() {

    /**
     * Requests one page of the zDriList endpoint, with pageStart set to page times 20: page 0
     * sends 0 and page 3 sends 60, both with pageSize 20. Both callbacks default to no-ops, so a
     * caller may pass only the ones it needs.
     */
    fun driverList(
        page: Int,
        onSuccess: (ArrayList<ManagerStation>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerStation>>>(ReportUrl.baseUrl.zDriList)
            .params(getParams(
                "pageStart" to page * 20,
                "pageSize" to 20
            ))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerStation>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerStation>>>())
            .compose(applyFlowableSchedulers())
            .map {
                // Only the data field of the BaseResponse moves on to onSuccess; every other field
                // of the wrapper is dropped here.
                it.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Sends memberId and both date bounds to zDriOrder unchanged and with no paging, so the caller
     * must format the date strings.
     */
    fun bucketRange(
        memberId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zDriOrder)
            .params(
                getParams(
                    "memberId" to memberId,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerDate>>>())
            .compose(applyFlowableSchedulers())
            .map {
                it.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Uses the same endpoint, parameters and result type as bucketRange, so both send identical
     * requests for the same arguments.
     */
    fun orderRange(
        memberId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zDriOrder)
            .params(
                getParams(
                    "memberId" to memberId,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerDate>>>())
            .compose(applyFlowableSchedulers())
            .map {
                it.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * Queries zDriRecord with a status filter plus the date range and the same paging rule, so
     * page 1 sends pageStart 20.
     */
    fun orderList(
        page: Int,
        memberId: String,
        status: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerOrderData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerOrderData>>>(ReportUrl.baseUrl.zDriRecord)
            .params(
                getParams(
                    "memberId" to memberId,
                    "status" to status,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerOrderData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerOrderData>>>())
            .compose(applyFlowableSchedulers())
            .map {
                // Only the list reaches onSuccess, so the caller must keep its filters to ask for
                // the next page with the same values.
                it.data
            }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

}
