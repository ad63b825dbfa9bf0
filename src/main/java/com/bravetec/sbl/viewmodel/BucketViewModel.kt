/*
 * Fetches barrel data for a card over HTTP: a stock list, an edit request to a URL the caller
 * supplies, and a paged list of shipping records. Each call builds its query through getParams and
 * unwraps the response body before emitting. bucketList subscribes at once, adds the subscription
 * to mDisposables and reports through callbacks. bucketEidt and bucketRcd return a Single or
 * Flowable, and nothing is sent until the caller subscribes.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.BucketModel
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.ResponseModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * bucketRcd sends pageStart as page times 20 with a fixed pageSize of 20, so page 2 asks for
 * records from offset 40.
 */
class BucketViewModel : CommonViewModel() {

    // 桶列表
    fun bucketList(
        cardId: String,
        onSuccess: (BucketModel) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<BucketModel>>("http://api.example/weex/member/barrel_stock/list.jhtml")
            .params(
                getParams(
                    "cardId" to cardId
                )
            )
            .converter(object : JacksonConvert<BaseResponse<BucketModel>>() {})
            .adapt(FlowableBody<BaseResponse<BucketModel>>())
            .compose(applyFlowableSchedulers())
            .map { t -> t.data }.subscribeByFinally(this, onSuccess = onSuccess, onFinally = onFinally)
    )

    // 桶编辑
    fun bucketEidt(
        url: String,
        vararg params: Pair<String, Any>
    ): Single<String> = RxSingleHelper.requestString(
        url = url,
        params = getParams(*params)
    )
        .compose(applySchedulers())
        .doOnSubscribe {
            // The loading indicator appears only when the caller subscribes, and again on each new
            // subscription.
            showLoading()
        }
        .doFinally {
            // doFinally runs on success, error or disposal, so the indicator is dismissed in each
            // case.
            dismissLoading()
        }

    // 桶记录
    fun bucketRcd(
        page: Int,
        cardId: String,
        barrelId: String,
    ): Flowable<ArrayList<CommonData>> = OkGo.get<BaseResponse<ResponseModel<CommonData>>>("http://api.example/weex/member/shippingBarrel/list.jhtml")
        .params(
            getParams(
                "id" to cardId,
                "barrelId" to barrelId,
                "pageStart" to page * 20,
                "pageSize" to 20
            )
        )
        .converter(object : JsonConvert<BaseResponse<ResponseModel<CommonData>>>() {})
        .adapt(FlowableBody<BaseResponse<ResponseModel<CommonData>>>())
        .compose(applyFlowableSchedulers())
        .map { t -> t.data.data }
}
