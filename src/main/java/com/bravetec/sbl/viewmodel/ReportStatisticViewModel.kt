/*
 * Loads paged report lists over HTTP GET with OkGo: stock totals, stock per station for one goods
 * item, today's coupon totals, and coupon detail for one shop. Each request turns the JSON into
 * BaseResponse<ResponseModel<T>> and adapts it to a Flowable. It then applies
 * applyFlowableSchedulers, keeps only the inner data list and hands that list to onSuccess through
 * subscribeByFinally. Each subscription is added to mDisposables, inherited from DialogViewModel,
 * and every method returns the Boolean that add reports.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.RCouponData
import com.bravetec.sbl.model.RStockData
import com.bravetec.sbl.model.RStockStation
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

/**
 * Every method passes this view model to subscribeByFinally together with the caller's onSuccess
 * and onFinally callbacks, so the callers need not supply either one.
 */
class ReportStatisticViewModel : DialogViewModel() {

    //  报表-库存统计
    fun stockList(
        page: Int,
        onSuccess: (ArrayList<RStockData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // pageStart is an item offset built from a fixed page size of 20, so page 2 sends
        // pageStart=40 and pageSize=20. The map step drops both response wrappers so that
        // onSuccess receives only the ArrayList of rows.
        return mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<RStockData>>>(ReportUrl.baseUrl.rptStock)
                .params(
                    getParams(
                        "pageStart" to page * 20,
                        "pageSize" to 20
                    )
                )
                .converter(object :
                    JsonConvert<BaseResponse<ResponseModel<RStockData>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(
                    this,
                    onSuccess = onSuccess,
                    onFinally = onFinally
                )
        )
    }

    //  报表-库存统计明细
    fun stockStationList(
        page: Int,
        goodsId: String,
        onSuccess: (ArrayList<RStockStation>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // Works like stockList, but goodsId is sent as the pSn parameter, which limits the rows to
        // one goods item.
        return mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<RStockStation>>>(ReportUrl.baseUrl.rptStockDet)
                .params(
                    getParams(
                        "pSn" to goodsId,
                        "pageStart" to page * 20,
                        "pageSize" to 20
                    )
                )
                .converter(object :
                    JsonConvert<BaseResponse<ResponseModel<RStockStation>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(
                    this,
                    onSuccess = onSuccess,
                    onFinally = onFinally
                )
        )
    }

    //  报表-卡券统计
    fun couponList(
        page: Int,
        onSuccess: (ArrayList<RCouponData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // Both beginDate and endDate come from getTodayDate(), so the totals cover only the
        // current day. The function is called twice, once for each parameter.
        return mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<RCouponData>>>(ReportUrl.baseUrl.rptStaTotal)
                .params(
                    getParams(
                        "beginDate" to getTodayDate(),
                        "endDate" to getTodayDate(),
                        "pageStart" to page * 20,
                        "pageSize" to 20
                    )
                )
                .converter(object :
                    JsonConvert<BaseResponse<ResponseModel<RCouponData>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(
                    this,
                    onSuccess = onSuccess,
                    onFinally = onFinally
                )
        )
    }

    //  报表-卡券统计详情
    fun couponDetail(
        page: Int,
        shopId: String,
        onSuccess: (ArrayList<RCouponData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ): Boolean {
        // The shopId argument is sent as enterpriseId. The list uses the same RCouponData type as
        // couponList, so both screens can share one row model.
        return mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<RCouponData>>>(ReportUrl.baseUrl.rptCouponDet)
                .params(
                    getParams(
                        "enterpriseId" to shopId,
                        "pageStart" to page * 20,
                        "pageSize" to 20
                    )
                )
                .converter(object :
                    JsonConvert<BaseResponse<ResponseModel<RCouponData>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(
                    this,
                    onSuccess = onSuccess,
                    onFinally = onFinally
                )
        )
    }

}
