/*
 * Wraps the water-shop report endpoints for the screens that use this view model. Each call goes
 * through the same chain: build parameters with getParams, convert the JSON body into a
 * BaseResponse wrapper, adapt it into a Flowable, apply the shared schedulers, then unwrap the
 * payload. Four of the methods subscribe themselves, registering the subscription in mDisposables
 * and reporting through onSuccess and onFinally callbacks. productCat instead returns its Flowable
 * unsubscribed, so the caller owns that subscription.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.OrderModel
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.model.ResponseBean
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TotalModel
import com.bravetec.sbl.model.WaterShopData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable

class WaterViewModel: DialogViewModel() {

    /**
     * Posts a multipart keyword search for shops, 20 per page. pageStart is an offset rather than
     * a page number: page 2 sends pageStart 40. The result is unwrapped twice, first
     * BaseResponse.data and then ResponseModel.data, so onSuccess receives only the list of shops.
     */
    fun shopList(
        page: Int,
        keyWord: String,
        onSuccess: (ArrayList<WaterShopData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<WaterShopData>>>(ReportUrl.baseUrl.waterShop)
            .isMultipart(true)
            .params(
                getParams(
                    "keyword" to keyWord,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<WaterShopData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<WaterShopData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * The request runs only when the caller subscribes to the returned Flowable, and that is also
     * when the loading dialog is shown. doFinally dismisses the dialog on completion, on error or
     * on cancellation. This Flowable is not added to mDisposables, so the caller must dispose it.
     */
    fun productCat(shopId: String):Flowable<ArrayList<CommonData>> =
        OkGo.get<BaseResponse<ArrayList<CommonData>>>(ReportUrl.baseUrl.productMCat)
            .params(getParams("id" to shopId))
            .converter(object : JacksonConvert<BaseResponse<ArrayList<CommonData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<CommonData>>>())
            .compose(applyFlowableSchedulers())
            .doOnSubscribe { showLoading() }
            .doFinally { dismissLoading() }
            .map { it.data }

    /**
     * Works like shopList but also filters by shop id and product category id. The page offset
     * follows the same rule: page 1 sends pageStart 20.
     */
    fun goodsList(
        page: Int,
        shopId: String,
        kindId: String,
        keyWord: String,
        onSuccess: (ArrayList<ReportGoodsData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.post<BaseResponse<ResponseModel<ReportGoodsData>>>(ReportUrl.baseUrl.waterGoods)
            .isMultipart(true)
            .params(
                getParams(
                    "keyword" to keyWord,
                    "id" to shopId,
                    "productCategoryId" to kindId,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<ReportGoodsData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<ReportGoodsData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

    /**
     * map unwraps only the outer BaseResponse. onSuccess then passes the inner ResponseBean.data
     * on, and that value may be null. A blank beginDate or endDate is sent as an empty string
     * rather than as a bare time suffix.
     */
    fun shopSummary(
        page: Int,
        shopId: String,
        beginDate: String,
        endDate: String,
        onSuccess: (TotalModel?) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseBean<TotalModel>>>(ReportUrl.baseUrl.rptOrderSum)
            .params(
                getParams(
                    "id" to shopId,
                    // Dates are widened to cover the whole first and last day
                    "beginDate" to if (beginDate.isEmpty()) "" else "$beginDate 00:00:00",
                    "endDate" to if (endDate.isEmpty()) "" else "$endDate 23:59:59",
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JsonConvert<BaseResponse<ResponseBean<TotalModel>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseBean<TotalModel>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                this,
                onSuccess = {
                    onSuccess(it.data)
                },
                onFinally = onFinally
            )
    )

    /**
     * Uses the same date widening and page offset as shopSummary, but hands the whole OrderModel
     * from BaseResponse.data to onSuccess. Like productCat, it parses with JacksonConvert instead
     * of JsonConvert.
     */
    fun shopDetail(
        page: Int,
        shopId: String,
        product: String,
        beginDate: String,
        endDate: String,
        onSuccess: (OrderModel) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<OrderModel>>(ReportUrl.baseUrl.rptOrderDet)
            .params(
                getParams(
                    "id" to shopId,
                    "productId" to product,
                    "beginDate" to if (beginDate.isEmpty()) "" else "$beginDate 00:00:00",
                    "endDate" to if (endDate.isEmpty()) "" else "$endDate 23:59:59",
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            )
            .converter(object : JacksonConvert<BaseResponse<OrderModel>>() {})
            .adapt(FlowableBody<BaseResponse<OrderModel>>())
            .compose(applyFlowableSchedulers())
            .map { it.data }
            .subscribeByFinally(
                this,
                onSuccess = onSuccess,
                onFinally = onFinally
            )
    )

}
