/*
 * Fetches three payout reports from the server and passes each parsed result to a caller callback.
 * Every method builds an OkGo GET request to an endpoint taken from ReportUrl.baseUrl, turns its
 * String pairs into query parameters with getParams, and parses the reply with Jackson into a
 * BaseResponse. The request is adapted to a Flowable, given the schedulers from
 * applyFlowableSchedulers, and reduced to the response's data field. That data then goes to
 * subscribeByFinally together with the callbacks. Each subscription is added to the inherited
 * mDisposables, so it is held for the view model's lifetime.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.ManagerDate
import com.bravetec.sbl.model.ManagerGoodsData
import com.bravetec.sbl.model.ManagerWayModel
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

/**
 * The three queries share no state besides mDisposables, so they can be called in any order or
 * concurrently. Both callbacks default to empty lambdas, so callers may omit them. brandRangeList
 * sends its barrel argument as the "name" parameter, and payCouponList sends only the date range.
 */
class ReportPayoutViewModel : ColorViewModel() {

    //按品牌查询
    fun brandList(
        type: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerGoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerGoodsData>>>(ReportUrl.baseUrl.zOutFirst)
            .params(
                getParams(
                    "type" to type,
                    "beginDate" to beginDate,
                    "endDate" to endDate
                )
            )
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerGoodsData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                this,
                onSuccess,
                onFinally = onFinally
            )
    )

    //按品牌和时间段查询
    fun brandRangeList(
        barrel: String,
        type: String,
        beginDate: String,
        endDate: String,
        onSuccess: (ArrayList<ManagerDate>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ArrayList<ManagerDate>>>(ReportUrl.baseUrl.zOutSecond)
            .params(getParams("type" to type, "name" to barrel, "beginDate" to beginDate, "endDate" to endDate))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<ManagerDate>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                this,
                onSuccess,
                onFinally = onFinally
            )
    )

    //按优惠券查询
    fun payCouponList(
        beginDate: String,
        endDate: String,
        onSuccess: (ManagerWayModel) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ManagerWayModel>>(ReportUrl.baseUrl.zOutCoupon)
            .params(getParams("beginDate" to beginDate, "endDate" to endDate))
            .converter(object : JacksonConvert<BaseResponse<ManagerWayModel>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                this,
                onSuccess,
                onFinally = onFinally
            )
    )
}
