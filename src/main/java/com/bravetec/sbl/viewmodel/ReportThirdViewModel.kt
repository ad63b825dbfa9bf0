/*
 * Fetches report data for a date range over HTTP GET and passes it to caller-supplied callbacks.
 * Each method builds query parameters through getParams and parses the body with Jackson into a
 * BaseResponse. It then turns the request into a Flowable, applies the shared schedulers, keeps
 * only the response's data list and subscribes with the given onSuccess and onFinally. The methods
 * share no state except the inherited mDisposables, which receives each subscription, so they can
 * be called in any order.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerGoodsData
import com.bravetec.sbl.model.ManagerSaleData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

/**
 * Only saleList shows the loading indicator when the request is subscribed and dismisses it in
 * doFinally; goodsBrandList and goodsSaleList leave any loading UI to their callers. goodsSaleList
 * also differs in sending goodsSn under the key "sn" ahead of the dates. Both callbacks default to
 * empty lambdas, so a caller can pass just the dates.
 */
class ReportThirdViewModel : ColorViewModel() {

    /**
     * 销售额
     */
    fun saleList(
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerSaleData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerSaleData>>>(ReportUrl.baseUrl.zSaleTwo)
            .params(
                getParams(
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerSaleData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data }
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )

    /**
     * 销售明细(品牌)
     */
    fun goodsBrandList(
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerGoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerGoodsData>>>(ReportUrl.baseUrl.zGoodsTwo)
            .params(
                getParams(
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerGoodsData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )


    /**
     * 商品销售明细
     */
    fun goodsSaleList(
        goodsSn: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zGoodsTwo2)
            .params(
                getParams(
                    "sn" to goodsSn,
                    "beginDate" to beginDate,
                    "endDate" to endDate,
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )

}
