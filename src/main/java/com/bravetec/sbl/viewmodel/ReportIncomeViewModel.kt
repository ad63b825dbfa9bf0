/*
 * Fetches four income report lists from the server: goods received, the per-date detail for one
 * goods item, barrels sent or received, and the per-date detail for one barrel. Each method sends
 * a GET to its endpoint on ReportUrl.baseUrl, with a beginDate and endDate query pair built by
 * getParams. The JSON reply is parsed into a BaseResponse holding a list, turned into a Flowable,
 * run through applyFlowableSchedulers, and unwrapped to its data. subscribeByFinally then hands
 * that list to onSuccess and runs onFinally. The calls share no state apart from mDisposables, so
 * they can be made in any order and at the same time.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerGoodsData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

/**
 * The detail methods send one more key than their list versions: goodsRangeList adds "sn" and
 * bucketRangeList adds "name", and both bucket methods pass "type" unchanged. Each converter is an
 * anonymous subclass of JacksonConvert, so the full generic response type stays readable through
 * reflection when the reply is parsed. Every method returns the result of mDisposables.add for its
 * subscription rather than anything about the request.
 */
class ReportIncomeViewModel : ColorViewModel() {

    /**
     * 报表-进货
     */
    fun goodsList(
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerGoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerGoodsData>>>(ReportUrl.baseUrl.zInGoods)
            .params(
                getParams(
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerGoodsData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerGoodsData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * 报表-进货明细列表
     */
    fun goodsRangeList(
        goodsSn: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zInDetail)
            .params(
                getParams(
                    "sn" to goodsSn,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerDate>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * 报表-收/发桶
     */
    fun bucketList(
        type: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerGoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerGoodsData>>>(ReportUrl.baseUrl.zInBarrel)
            .params(
                getParams(
                    "type" to type,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerGoodsData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerGoodsData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    /**
     * 报表-收/发桶详情
     */
    fun bucketRangeList(
        barrel: String,
        type: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zInBarreld)
            .params(
                getParams(
                    "type" to type,
                    "name" to barrel,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<ManagerDate>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )
}
